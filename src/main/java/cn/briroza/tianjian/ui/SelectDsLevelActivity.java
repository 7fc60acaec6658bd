/*
 * Lists risk grades fetched from the server as selectable items. loadData empties the shared list
 * mDatas and starts one request. On success addLevels wraps each grade in a SelectItemBean and
 * refreshes the view. A failure shows the error as a toast and closes the screen. The request
 * sends no page parameters, and the page state of the base class is not read here.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;

import cn.briroza.tianjian.common.basic.BasicSelectActivity;
import cn.briroza.tianjian.logic.bean.RiskGrade;
import cn.briroza.tianjian.logic.bean.SelectItemBean;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.ArrayList;
import java.util.List;

public class SelectDsLevelActivity extends BasicSelectActivity<SelectItemBean> {
    /**
     * Refilled on every successful response, so it holds just the latest grades before they are
     * copied into mDatas.
     */
    private ArrayList<SelectItemBean> dsLevels = new ArrayList<>();

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();

    }

    private void requestLevel() {
        ListRequest<RiskGrade> request = new ListRequest<>("http://service.example/2011/riskGrade/list",
                RiskGrade.class);
        // onSucceed hands the raw grade list, which may be null, to addLevels.
        request.excute(new ResponseListener<List<RiskGrade>>() {
            @Override
            public void onSucceed(int what, Result<List<RiskGrade>> result) {
                super.onSucceed(what, result);
                addLevels(result.getResult());
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                new Toastor(SelectDsLevelActivity.this).showSingletonToast(error);
                // Closing on failure returns the user to the previous screen rather than leaving
                // an empty selection list open.
                finish();
            }
        });
    }

    /**
     * Rebuilds dsLevels from the response and appends it to mDatas. A null list leaves dsLevels
     * empty but still refreshes the view. This method only appends, so loadData clears mDatas
     * first.
     */
    private void addLevels(List<RiskGrade> riskGrades) {
        dsLevels.clear();
        if (riskGrades != null) {
            for (RiskGrade riskGrade : riskGrades) {
                dsLevels.add(new SelectItemBean(riskGrade.getRiskGrade()));
            }
        }
        mDatas.addAll(dsLevels);
        notifyDataSetChangge();
    }

    @Override
    protected void loadData() {
        mDatas.clear();
        requestLevel();
    }
}
