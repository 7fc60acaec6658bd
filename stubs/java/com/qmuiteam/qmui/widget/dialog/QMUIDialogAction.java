// Stand-in for QMUI 1.x QMUIDialogAction (not served): one button of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    final CharSequence mText;
    final ActionListener mListener;

    QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    public interface ActionListener {

        void onClick(QMUIDialog dialog, int index);
    }
}
