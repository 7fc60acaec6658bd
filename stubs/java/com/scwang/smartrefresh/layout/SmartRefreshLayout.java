// Stand-in for SmartRefreshLayout 1.0.x (not served): the refresh layout, with only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * A layout around one list (its first child) that calls onRefresh when auto-refreshed or pulled down at the top,
 * and onLoadmore when pulled up at the bottom, until finishRefresh/finishLoadmore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private int[] mPrimaryColors;
    private boolean mHeaderTranslationContent = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private float mDownY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise
    private int mDragDirection;
    private int mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Header and footer heights are fixed here and the AttributeSet is not read for them,
        // unlike the library, which takes them from layout attributes.
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        // Added after the content, so they are drawn over it.
        if (sHeaderCreater != null) {
            mHeader = addEdgeView((View) sHeaderCreater.createRefreshHeader(getContext(), this));
        }
        if (sFooterCreater != null) {
            mFooter = addEdgeView((View) sFooterCreater.createRefreshFooter(getContext(), this));
        }
    }

    private View addEdgeView(View view) {
        if (mPrimaryColors != null) {
            view.setBackgroundColor(mPrimaryColors[0]);
        }
        addView(view);
        return view;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        // Only the first colour is used, and only as the background of header and footer views
        // added later in onFinishInflate. The library also passes the colours on to a header and
        // footer it already has.
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mHeaderTranslationContent = enabled;
        requestLayout();
        return this;
    }

    public RefreshLayout setEnableLoadmore(boolean enabled) {
        mEnableLoadmore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    /** Shows the header and calls onRefresh once the caller's code has run; false while a refresh or a load is still running. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                startRefresh();
            }
        });
        return true;
    }

    public RefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            moveTo(0);
        }
        return this;
    }

    public RefreshLayout finishLoadmore() {
        if (mLoading) {
            mLoading = false;
            moveTo(0);
        }
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        moveTo(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mLoading = true;
        moveTo(-mFooterHeight);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    /**
     * Offsets change at once with a relayout, while the library animates the header, footer and
     * content to the new offset.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        requestLayout();
    }

    /** Starts a drag when the list can scroll no further in the direction of the finger. */
    private void startDrag(float dy) {
        if (mRefreshing || mLoading || mContent == null) {
            return;
        }
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadmore && !mContent.canScrollVertically(1)) {
            mDragDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            startDrag(ev.getY() - mDownY);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger at half its distance.
                int dy = (int) (ev.getY() - mDownY) / 2;
                if (mDragDirection == 0) {
                    startDrag(ev.getY() - mDownY);
                }
                if (mDragDirection != 0) {
                    moveTo(mDragDirection > 0 ? Math.max(dy, 0) : Math.min(dy, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection > 0 && mOffset >= mHeaderHeight) {
                    startRefresh();
                } else if (mDragDirection < 0 && mOffset <= -mFooterHeight) {
                    startLoadmore();
                } else if (mDragDirection != 0) {
                    moveTo(0);
                }
                mDragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int height = child == mHeader ? mHeaderHeight : child == mFooter ? mFooterHeight : getMeasuredHeight();
            child.measure(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Without header translation the header slides over the content, which stays put.
        int contentTop = mHeaderTranslationContent || mOffset < 0 ? mOffset : 0;
        if (mContent != null) {
            mContent.layout(0, contentTop, width, contentTop + height);
        }
        if (mHeader != null) {
            mHeader.layout(0, mOffset - mHeaderHeight, width, mOffset);
        }
        if (mFooter != null) {
            mFooter.layout(0, height + mOffset, width, height + mOffset + mFooterHeight);
        }
    }
}
