/*
 * Grid whose items can be dragged. After startDrag(position), each finger move over another cell
 * asks the adapter, which must implement DragAdapter, to move the item there. Lifting or
 * cancelling the touch ends the drag.
 */
package cn.briroza.tianjian.common.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A grid (all rows shown, no scrolling) whose items can be dragged to a new place after
 * startDrag(position); its adapter moves the item.
 */
public class DragGridView extends GridView {

    /**
     * INVALID_POSITION means no drag is in progress, so touches go to the normal grid handling.
     */
    private int mDragPosition = INVALID_POSITION;

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startDrag(int position) {
        mDragPosition = position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (position != INVALID_POSITION && position != mDragPosition) {
                    ((DragAdapter) getAdapter()).reorderItems(mDragPosition, position);
                    mDragPosition = position;
                }
                // Consuming the move keeps the grid's own handling out of it during the drag.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragPosition = INVALID_POSITION;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 stays within the MeasureSpec size bits; AT_MOST with it lets the
        // grid take the height of all rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public interface DragAdapter {
        void reorderItems(int from, int to);
    }
}
