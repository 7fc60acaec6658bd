/*
 * Picker screen for a danger description, filtered by the category, type and project passed in as
 * extras and fetched in pages of 15. Each row's binding gets the currently checked position so the
 * layout can mark the chosen item. Pages follow the same rule as the list screens: page 1 replaces
 * the rows and later pages append.
 */
package cn.briroza.tianjian.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicSelectActivity;
import cn.briroza.tianjian.databinding.ItemDsDescribeBinding;
import cn.briroza.tianjian.logic.bean.BasicSelectItem;
import cn.briroza.tianjian.logic.bean.RiskDsBean;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐患描述
 */

public class SelectDsDescribeActivity extends BasicSelectActivity<RiskDsBean.ListBean> {

    /**
     * Filter values from the launching intent. A key that is absent becomes an empty string and is
     * sent that way.
     */
    private String mDsDategory;
    private String mDsType;
    private String mDsPorject;

    @NonNull
    @Override
    protected void createViewBinding() {

        // The extras are read before super.createViewBinding, so the filters are already set when
        // the base setup runs.
        extras();
        super.createViewBinding();


    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_ds_describe;
    }

    private void extras() {
        // getExtras returns null when the intent has no extras at all, so the caller must put at
        // least one extra or the next line throws.
        Bundle bundle = getIntent().getExtras();
        mDsDategory = bundle.getString("dsDategory", "");
        mDsType = bundle.getString("dsType", "");
        mDsPorject = bundle.getString("dsPorject", "");
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<BasicSelectItem, ItemDsDescribeBinding>(this, mDatas, getItemLayout()) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemDsDescribeBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // mCheckPosition is pushed into each row as it is bound, so a change to it shows
                // only once the rows are bound again.
                holder.getBinding().setCheckPostion(mCheckPosition);
            }
        };
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }


    @Override
    protected void loadData() {
        String dsUrl = "http://app.example/2011/investigate/pagingDangerStock";
        Map<String, Object> params = new HashMap<>();
        params.put("dsDategory", mDsDategory);
        params.put("dsType", mDsType);
        params.put("dsPorject", mDsPorject);
        // start is the page id itself: page 3 sends start 3 and size 15.
        params.put("start", String.valueOf(mPageBean.getPageId()));
        params.put("size", String.valueOf(15));

        EntityRequest<RiskDsBean> request = new EntityRequest<>(dsUrl, RiskDsBean.class);
        request.add(params);
        request.excute(new ResponseListener<RiskDsBean>() {
            @Override
            public void onSucceed(int what, Result<RiskDsBean> result) {
                super.onSucceed(what, result);

                // Page 1 replaces the rows, later pages are appended.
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
