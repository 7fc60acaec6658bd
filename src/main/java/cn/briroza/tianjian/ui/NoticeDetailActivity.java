/*
 * Shows one notice in the shared web view screen. It takes the notice from the intent, titles the
 * bar with it and renders its HTML content instead of loading a URL. The web view gets 10 dp
 * padding and margins and sits below the toolbar.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicWebViewActivity;
import cn.briroza.tianjian.logic.bean.NoticeMessageList;
import cn.briroza.xframework.core.common.utils.DisplayUtil;

public class NoticeDetailActivity extends BasicWebViewActivity {
    private NoticeMessageList.NoticeMessage mNoticeMessage;

    @NonNull
    @Override
    protected void createViewBinding() {
        // The starting intent must carry a parcelable "noticeMessage"; the next line reads its
        // title straight away.
        mNoticeMessage = getIntent().getParcelableExtra("noticeMessage");
        mViewDataBinding.toolbarLayout.titleBar.setTitle(mNoticeMessage.getMainTitle());

        super.createViewBinding();

        mViewDataBinding.toolbarLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        // The listener is on the whole title bar, so a tap anywhere on it closes the screen.
        mViewDataBinding.toolbarLayout.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        int padding = DisplayUtil.dp2px(this, 10);
        mViewDataBinding.webView.setPadding(padding, padding, padding, padding);
        // New layout params replace the old ones, so the BELOW rule has to be added here again to
        // keep the web view under the toolbar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW,R.id.toolbarLayout);
        layoutParams.setMargins(padding,padding,padding,padding);

        mViewDataBinding.webView.setLayoutParams(layoutParams);
    }

    @Override
    protected void loadUrl() {
        // The notice content is rendered as an HTML string with a null base URL, so no network
        // address is loaded.
        mViewDataBinding.webView.loadDataWithBaseURL(null, mNoticeMessage.getContent(), "text/html", "UTF-8", null);
        // Text is drawn at 250% of its normal size.
        mViewDataBinding.webView.getSettings().setTextZoom(250);
    }
}
