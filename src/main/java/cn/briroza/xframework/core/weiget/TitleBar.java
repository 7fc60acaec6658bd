/*
 * Title bar built entirely in code: a left icon, a title centred in the bar, and a right-aligned
 * row of actions that callers add one at a time. Each action becomes a text view or an image view,
 * depending on whether it has text. All of them share the same 12dp horizontal padding, which is
 * computed once in the constructor.
 */
package cn.briroza.xframework.core.weiget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briroza.xframework.core.common.utils.DisplayUtil;

/**
 * 标题栏：左侧图标，居中标题，右侧动作（文字或图标）
 */
public class TitleBar extends RelativeLayout {

    private ImageView mLeftImage;
    private TextView mTitleText;
    private LinearLayout mActionLayout;
    private int mPadding;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp is converted once to pixels and reused for the icon and every action.
        mPadding = DisplayUtil.dp2px(context, 12);

        mLeftImage = new ImageView(context);
        mLeftImage.setPadding(mPadding, 0, mPadding, 0);
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        // The icon fills the bar's height, so its whole vertical strip responds to clicks.
        addView(mLeftImage, leftParams);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.WHITE);
        mTitleText.setTextSize(18);
        mTitleText.setSingleLine();
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole bar, not in the space between the icon and the
        // actions. It stays on one line and ends with an ellipsis when it is too long.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleText, titleParams);

        mActionLayout = new LinearLayout(context);
        LayoutParams actionParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionParams.addRule(ALIGN_PARENT_RIGHT);
        // LinearLayout defaults to horizontal, so actions line up in the order they are added,
        // with the first added furthest left.
        addView(mActionLayout, actionParams);
    }

    public void setLeftImageResource(int resId) {
        mLeftImage.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    /**
     * 添加右侧动作：有文字显示文字，否则显示图标
     */
    public View addAction(final Action action) {
        View view;
        // Non-empty text wins: the action shows its text, with the drawable as a left compound
        // drawable.
        if (!TextUtils.isEmpty(action.getText())) {
            TextView textView = new TextView(getContext());
            textView.setText(action.getText());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER);
            // A drawable id of 0 means no compound drawable, so a text-only action shows just its
            // text.
            textView.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
            view = textView;
        } else {
            ImageView imageView = new ImageView(getContext());
            // With no text, the drawable id becomes the image.
            imageView.setImageResource(action.getDrawable());
            view = imageView;
        }
        // Every action gets the same horizontal padding, which widens its touch area.
        view.setPadding(mPadding, 0, mPadding, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // Actions fill the bar's height. The view is returned so the caller can change or hide it
        // later.
        mActionLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        mActionLayout.removeAllViews();
    }

    /**
     * Describes one title bar action: getText selects text or icon mode, getDrawable is a drawable
     * resource id, and performAction receives the view that was clicked.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }
}
