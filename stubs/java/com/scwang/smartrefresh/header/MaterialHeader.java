// Stand-in for SmartRefreshHeader's MaterialHeader (not served): a plain view with a progress ring, over a bezier wave when asked.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWave = new Path();
    private final RectF mRing = new RectF();
    private boolean mShowBezierWave;

    public MaterialHeader(Context context) {
        super(context);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        mShowBezierWave = show;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (mShowBezierWave) {
            mWave.reset();
            mWave.moveTo(0, 0);
            mWave.quadTo(w / 2f, h, w, 0);
            mWave.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x202D7FE0);
            canvas.drawPath(mWave, mPaint);
        }
        float r = h / 4f;
        mRing.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF2D7FE0);
        // The ring is drawn as a still three-quarter arc, while the library's header spins it
        // during a refresh.
        canvas.drawArc(mRing, -90, 270, false, mPaint);
    }
}
