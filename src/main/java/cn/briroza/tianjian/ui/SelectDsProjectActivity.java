/*
 * Pages through project rows for a category and a type passed in the launching intent.
 * createViewBinding reads both extras before the base setup runs. loadData sends them with the
 * current page number and a page size of 15. Each response is merged into mDatas: page 1 replaces
 * the list, later pages append, and a failed page steps the page number back so it can be retried.
 */
package cn.briroza.tianjian.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.briroza.tianjian.common.basic.BasicSelectActivity;
import cn.briroza.tianjian.logic.bean.DsProjectList;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

public class SelectDsProjectActivity extends BasicSelectActivity<DsProjectList.ListBean> {
    private String mCategory;
    private String mType;

    @NonNull
    @Override
    protected void createViewBinding() {
        // Read before super.createViewBinding so mCategory and mType are already set if the base
        // setup starts a load.
        extras();
        super.createViewBinding();
    }

    private void extras() {
        Bundle bundle = getIntent().getExtras();
        // A missing key falls back to "", so the request still carries both parameters.
        mCategory = bundle.getString("category", "");
        mType = bundle.getString("type", "");
    }

    @Override
    protected void loadData() {
        EntityRequest request = new EntityRequest<>("http://service.example/2011/investigate/pageDangerStockProject", DsProjectList
                .class);
        request.add("category", mCategory);
        request.add("type", mType);
        // The page number comes from the shared page state, and each page asks for 15 rows.
        request.add("curPage", mPageBean.getPageId());
        request.add("pageSize", 15);
        request.excute(new ResponseListener<DsProjectList>() {
            @Override
            public void onSucceed(int what, Result<DsProjectList> result) {
                super.onSucceed(what, result);
                // A page id of 1 or less marks a fresh load and drops the old rows. For example,
                // page 2 keeps the first 15 rows and appends the next 15.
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
}
