// Stand-in for UltraViewPager (not served): only the members this app calls.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain stand-in: a ViewPager in a frame; the indicator, loop and auto scroll settings are taken and not
 * drawn, as nothing in the app shows the banner.
 */
public class UltraViewPager extends FrameLayout implements IUltraIndicatorBuilder {

    public enum ScrollMode {
        HORIZONTAL
    }

    public enum Orientation {
        HORIZONTAL
    }

    private final ViewPager mViewPager;

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    /**
     * The pager itself is returned, so the indicator setters change nothing; the library's
     * UltraViewPager makes a separate indicator view here.
     */
    public IUltraIndicatorBuilder initIndicator() {
        return this;
    }

    public IUltraIndicatorBuilder getIndicator() {
        return this;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
    }

    public void setAutoScroll(int intervalInMillis) {
    }

    public void refresh() {
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setFocusColor(int focusColor) {
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setNormalColor(int normalColor) {
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setRadius(int radius) {
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setGravity(int gravity) {
        return this;
    }

    @Override
    public void build() {
    }
}
