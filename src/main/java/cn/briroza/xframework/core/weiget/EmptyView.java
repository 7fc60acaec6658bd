/*
 * Grey, centred placeholder text for lists with no data.
 */
package cn.briroza.xframework.core.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表无数据时的提示
 */
public class EmptyView extends TextView {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        // Set after super applies the XML attributes, so any text given in the layout is replaced.
        setText("暂无数据");
    }
}
