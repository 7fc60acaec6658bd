/*
 * Draws a solid horizontal bar under each list row and reserves the same height below the row so
 * the bar fits into that gap. Build it through Builder; it copies the builder's color, size,
 * margins and last-row flag once and never changes them. getItemOffsets and onDraw both ask
 * hasDivider, so a row gets space only when it also gets a bar.
 */
package cn.briroza.xframework.core.weiget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表行之间的横向分割线
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint();
    /**
     * Bar thickness in pixels, used both as the bottom gap and as the height of the drawn
     * rectangle.
     */
    private int mSize;
    private int mLeftMargin;
    private int mRightMargin;
    private boolean mShowLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
        mLeftMargin = builder.mLeftMargin;
        mRightMargin = builder.mRightMargin;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /**
     * No bar for a view with no adapter position, such as one being removed, and none under the
     * final item unless showLastDivider was called; with 5 items, positions 0 to 3 get one and
     * position 4 only with the flag.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && (mShowLastDivider || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, by exactly mSize, which matches the rectangle onDraw paints
        // from the child's bottom edge.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mSize : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The bar spans the list's padded width, narrowed by the left and right margins.
        int left = parent.getPaddingLeft() + mLeftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // Adding the translation keeps the bar attached to a row while it is moved by an
                // item animation.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + mSize, mPaint);
            }
        }
    }

    public static class Builder {
        private int mColor;
        /**
         * Defaults to a 1-pixel bar when size is never set.
         */
        private int mSize = 1;
        private int mLeftMargin;
        private int mRightMargin;
        private boolean mShowLastDivider;

        public Builder(Context context) {
        }

        public Builder size(int size) {
            mSize = size;
            return this;
        }

        public Builder color(int color) {
            mColor = color;
            return this;
        }

        public Builder margin(int leftMargin, int rightMargin) {
            mLeftMargin = leftMargin;
            mRightMargin = rightMargin;
            return this;
        }

        public Builder showLastDivider() {
            mShowLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
