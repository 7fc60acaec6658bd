/*
 * Offers the type names carried by a RiskStateBean in the launching intent as selectable items,
 * with no network request. extras builds dsTypes from them, and each loadData replaces mDatas with
 * those items.
 */
package cn.briroza.tianjian.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.briroza.tianjian.common.basic.BasicSelectActivity;
import cn.briroza.tianjian.logic.bean.RiskStateBean;
import cn.briroza.tianjian.logic.bean.SelectItemBean;

import java.util.ArrayList;

public class SelectDsTypeActivity extends BasicSelectActivity<SelectItemBean> {
    private ArrayList<SelectItemBean> dsTypes = new ArrayList<>();

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();
        extras();
    }

    private void extras() {
        Bundle bundle = getIntent().getExtras();
        RiskStateBean riskStateBean = bundle.getParcelable("riskStateBean");
        dsTypes = new ArrayList<>();
        for (String s : riskStateBean.typeList) {
            dsTypes.add(new SelectItemBean(s));
        }
    }

    @Override
    protected void loadData() {
        // Clearing first keeps a repeated load from showing the same types twice.
        mDatas.clear();
        mDatas.addAll(dsTypes);
        notifyDataSetChangge();
    }
}
