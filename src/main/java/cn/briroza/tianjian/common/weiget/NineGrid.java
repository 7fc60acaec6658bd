/*
 * Measures as a GridView whose height is limited only by its content; nothing else changes.
 */
package cn.briroza.tianjian.common.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid of picture thumbnails that takes the height of all its rows instead of scrolling.
 */
public class NineGrid extends GridView {

    public NineGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 stays inside a MeasureSpec's size bits, and AT_MOST with it lets
        // every row be shown.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
