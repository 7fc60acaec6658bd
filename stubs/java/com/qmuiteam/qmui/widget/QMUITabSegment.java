// Stand-in for QMUI 1.x QMUITabSegment (not served): only the members this app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs (text, or an icon over text) with one selected, an optional indicator line, and an optional
 * ViewPager kept in step.
 */
public class QMUITabSegment extends HorizontalScrollView {

    public static final int MODE_FIXED = 1;

    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private int mMode = MODE_FIXED;
    private int mNormalColor = 0xFF666666;
    private int mSelectedColor = 0xFF2D7FE0;
    private boolean mHasIndicator;
    private int mSelectedIndex = -1;
    private int mLastTapIndex = -1;
    private long mLastTapTime;
    private ViewPager mViewPager;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mContainer = new LinearLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public QMUITabSegment addTab(Tab tab) {
        final int index = mTabs.size();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tab.mView = new TextView(getContext());
        tab.mView.setGravity(Gravity.CENTER);
        tab.mView.setPadding(padding, padding, padding, padding);
        tab.mView.setText(tab.mText);
        tab.mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(index);
            }
        });
        mTabs.add(tab);
        mContainer.addView(tab.mView, tabLayoutParams());
        updateTab(index);
        return this;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** MODE_FIXED shares the width equally among the tabs; any other mode lets the row scroll. */
    public void setMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (Tab tab : mTabs) {
            tab.mView.setLayoutParams(tabLayoutParams());
        }
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
        updateTabs();
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        updateTabs();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void selectTab(int index) {
        if (index == mSelectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int old = mSelectedIndex;
        mSelectedIndex = index;
        updateTabs();
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(index);
        }
    }

    /** Keeps the pager and the tabs in step; with useAdapterTitle the tabs are remade from the page titles. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            mTabs.clear();
            mContainer.removeAllViews();
            mSelectedIndex = -1;
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(new Tab(adapter.getPageTitle(i)));
            }
        }
        // Tabs follow the pager only when a page is selected, and the adapter is read just once
        // here. QMUI's tab segment also moves its indicator while the pages scroll, and refills
        // the tabs when the adapter's data change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelectedIndex) {
                    selectTab(position);
                }
            }
        });
        int current = viewPager.getCurrentItem();
        if (current != mSelectedIndex && current < mTabs.size()) {
            selectTab(current);
        }
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        if (index == mLastTapIndex && now - mLastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onDoubleTap(index);
            }
        }
        mLastTapIndex = index;
        mLastTapTime = now;
        selectTab(index);
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            updateTab(i);
        }
        invalidate();
    }

    private void updateTab(int index) {
        Tab tab = mTabs.get(index);
        boolean selected = index == mSelectedIndex;
        int color = selected ? mSelectedColor : mNormalColor;
        tab.mView.setTextColor(color);
        Drawable icon = selected && tab.mSelectedIcon != null ? tab.mSelectedIcon : tab.mNormalIcon;
        if (icon != null && tab.mDynamicChangeIconColor) {
            icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        tab.mView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The indicator jumps straight under the selected tab as a fixed 2dp line, while QMUI's
        // indicator slides between tabs.
        if (mHasIndicator && mSelectedIndex >= 0) {
            View view = mTabs.get(mSelectedIndex).mView;
            int left = mContainer.getLeft() + view.getLeft();
            int bottom = mContainer.getTop() + view.getBottom();
            mIndicatorPaint.setColor(mSelectedColor);
            canvas.drawRect(left, bottom - 2 * getResources().getDisplayMetrics().density,
                    left + view.getWidth(), bottom, mIndicatorPaint);
        }
    }

    public static class Tab {

        private final Drawable mNormalIcon;
        private final Drawable mSelectedIcon;
        private final CharSequence mText;
        private final boolean mDynamicChangeIconColor;
        private TextView mView;

        public Tab(CharSequence text) {
            this(null, null, text, false);
        }

        /** With dynamicChangeIconColor the icon is tinted in the tab's text colour. */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            mNormalIcon = normalIcon;
            mSelectedIcon = selectedIcon;
            mText = text;
            mDynamicChangeIconColor = dynamicChangeIconColor;
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
