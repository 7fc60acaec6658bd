// Stand-in for SmartRefreshLayout's ClassicsFooter (not served): a plain row of a spinner and a label.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar mProgress;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        addView(mProgress);
        TextView label = new TextView(context);
        // The label stays fixed, unlike the library's footer, whose text changes with the loading
        // state.
        label.setText("加载更多");
        addView(label);
    }

    /** Size of the spinner, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        mProgress.setLayoutParams(new LayoutParams(px, px));
        return this;
    }
}
