/*
 * Shows a loading tip dialog with the fixed text "正在加载".
 */
package cn.briroza.xframework.core.common.utils;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class DialogUtil {

    /**
     * 显示加载框
     */
    public static QMUITipDialog showLoadingDialog(Context context) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        // The dialog is shown before it is returned; the caller keeps it and dismisses it when
        // loading ends.
        tipDialog.show();
        return tipDialog;
    }
}
