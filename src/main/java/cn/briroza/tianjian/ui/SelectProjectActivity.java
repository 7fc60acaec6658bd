/*
 * Lists projects page by page, with an optional name search. Pressing Enter in the search field
 * above the list stores its text in mKeywords, resets to page 1 and loads. A pull-to-refresh
 * clears mKeywords first. loadData sends mKeywords, the page number as start and a page size of
 * 15, then merges each page into mDatas.
 */
package cn.briroza.tianjian.ui;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicSelectActivity;
import cn.briroza.tianjian.databinding.ItemRiskDialogSearchBinding;
import cn.briroza.tianjian.logic.bean.RiskProjectBean;
import cn.briroza.tianjian.logic.bean.RiskProjectListBean;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.InputMethodUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class SelectProjectActivity extends BasicSelectActivity<RiskProjectBean> {
    /**
     * Holds the last searched text. It is null until the first search or refresh, and later loads
     * such as load-more reuse it.
     */
    protected String mKeywords;

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();
        intSreachView();
    }

    private void intSreachView() {
        // Inflated without a parent and then added to topPanel, so it sits above the list.
        final ItemRiskDialogSearchBinding searchBinding = DataBindingUtil.inflate(LayoutInflater
                .from(this), R.layout.item_risk_dialog_search, null, false);
        mViewDataBinding.topPanel.addView(searchBinding.getRoot());
        searchBinding.etKeywords.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // A key press sends a key-down and a key-up; only the key-down searches.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    //请求数据
                    mPageBean.setPageId(1);
                    // The text is captured only on Enter, so typing without pressing Enter does
                    // not change what later pages request.
                    mKeywords = searchBinding.etKeywords.getText().toString();
                    InputMethodUtils.hideSoftInput(SelectProjectActivity.this);
                    loadData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("projectName", mKeywords);
        // The page number itself is sent as start, not a row offset; for example, page 2 sends
        // start=2 with pageSize=15.
        params.put("start", String.valueOf(mPageBean.getPageId()));
        params.put("pageSize", String.valueOf(15));

        EntityRequest<RiskProjectListBean> request = new EntityRequest<>(
                "http://service.example/2011/investigate/pagingPassProject", RiskProjectListBean.class);
        request.add(params);
        request.excute(new ResponseListener<RiskProjectListBean>() {
            @Override
            public void onSucceed(int what, Result<RiskProjectListBean> result) {
                super.onSucceed(what, result);
                // Page 1 or less replaces the rows, so a new search never shows results from the
                // previous one.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                mDatas.addAll(result.getResult().list);
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                notifyDataSetChangge();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Cleared before super.onRefresh, so any load the base refresh starts carries an empty
        // projectName.
        mKeywords = "";
        super.onRefresh(refreshlayout);
    }
}
