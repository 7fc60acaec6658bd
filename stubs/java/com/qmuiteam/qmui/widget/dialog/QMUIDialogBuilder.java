// Stand-in for QMUI 1.x QMUIDialogBuilder (not served): a title, the subclass's content, then a row of actions.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {

    protected final Context mContext;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();
    private String mTitle;

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        mTitle = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(text, listener));
        return (T) this;
    }

    protected abstract void onCreateContent(LinearLayout parent);

    public QMUIDialog show() {
        final QMUIDialog dialog = new QMUIDialog(mContext);
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (mTitle != null) {
            TextView title = new TextView(mContext);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(mTitle);
            root.addView(title);
        }
        onCreateContent(root);
        LinearLayout actions = new LinearLayout(mContext);
        actions.setGravity(Gravity.END);
        for (int i = 0; i < mActions.size(); i++) {
            final int index = i;
            final QMUIDialogAction action = mActions.get(i);
            TextView button = new TextView(mContext);
            button.setPadding(padding, padding, 0, 0);
            // The action colour and padding are fixed here, while the library takes them from the
            // QMUI dialog theme.
            button.setTextColor(0xFF2D7FE0);
            button.setText(action.mText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.mListener.onClick(dialog, index);
                }
            });
            actions.addView(button);
        }
        root.addView(actions);
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
