// Stand-in for UltraViewPager (not served): only the members this app calls.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A ViewPager in a RelativeLayout, with a row of dots for the pages, auto scroll, and a loop back to the first page.
 */
public class UltraViewPager extends RelativeLayout {

    public enum ScrollMode {
        HORIZONTAL
    }

    public enum Orientation {
        HORIZONTAL
    }

    private final ViewPager mViewPager;
    private Indicator mIndicator;
    private boolean mInfiniteLoop;
    private int mAutoScrollInterval;

    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            int next = mViewPager.getCurrentItem() + 1;
            if (next < count) {
                mViewPager.setCurrentItem(next);
            } else if (mInfiniteLoop && count > 0) {
                mViewPager.setCurrentItem(0, false);
            }
            postDelayed(this, mAutoScrollInterval);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.invalidate();
                }
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Pages always scroll horizontally here. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    public IUltraIndicatorBuilder initIndicator() {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = new Indicator(getContext());
        return mIndicator;
    }

    public IUltraIndicatorBuilder getIndicator() {
        return mIndicator;
    }

    /** With a loop, auto scroll goes from the last page back to the first. */
    public void setInfiniteLoop(boolean infiniteLoop) {
        mInfiniteLoop = infiniteLoop;
    }

    /** Turns to the next page every intervalInMillis. */
    public void setAutoScroll(int intervalInMillis) {
        mAutoScrollInterval = intervalInMillis;
        removeCallbacks(mAutoScroll);
        postDelayed(mAutoScroll, intervalInMillis);
    }

    /** Shows the adapter's pages again after they changed. */
    public void refresh() {
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
        if (mIndicator != null) {
            mIndicator.requestLayout();
            mIndicator.invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoScroll);
        super.onDetachedFromWindow();
    }

    private class Indicator extends View implements IUltraIndicatorBuilder {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mFocusColor = Color.WHITE;
        private int mNormalColor = Color.GRAY;
        private int mRadius = (int) (3 * getResources().getDisplayMetrics().density);
        private int mGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        private final int[] mMargins = new int[4];

        Indicator(Context context) {
            super(context);
        }

        /** The dots always run horizontally here. */
        @Override
        public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setFocusColor(int focusColor) {
            mFocusColor = focusColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setNormalColor(int normalColor) {
            mNormalColor = normalColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            mMargins[0] = left;
            mMargins[1] = top;
            mMargins[2] = right;
            mMargins[3] = bottom;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        @Override
        public void build() {
            UltraViewPager.this.removeView(this);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            params.addRule(horizontal == Gravity.LEFT ? ALIGN_PARENT_LEFT
                    : horizontal == Gravity.RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
            params.addRule(vertical == Gravity.TOP ? ALIGN_PARENT_TOP
                    : vertical == Gravity.BOTTOM ? ALIGN_PARENT_BOTTOM : CENTER_VERTICAL);
            params.setMargins(mMargins[0], mMargins[1], mMargins[2], mMargins[3]);
            UltraViewPager.this.addView(this, params);
        }

        private int count() {
            PagerAdapter adapter = mViewPager.getAdapter();
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Dots of diameter 2r, one radius apart.
            int count = count();
            setMeasuredDimension(count == 0 ? 0 : count * 3 * mRadius - mRadius, 2 * mRadius);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < count(); i++) {
                mPaint.setColor(i == mViewPager.getCurrentItem() ? mFocusColor : mNormalColor);
                canvas.drawCircle(mRadius + i * 3 * mRadius, mRadius, mRadius, mPaint);
            }
        }
    }
}
