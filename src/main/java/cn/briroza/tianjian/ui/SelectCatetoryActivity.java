/*
 * Picker screen whose options are check categories. They are fetched as a plain list of strings,
 * and each one is wrapped in a Category item for BasicSelectActivity to show.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;

import cn.briroza.tianjian.common.basic.BasicSelectActivity;
import cn.briroza.tianjian.logic.bean.Category;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查分类
 */

public class SelectCatetoryActivity extends BasicSelectActivity<Category> {


    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();
    }


    @Override
    protected void loadData() {
        ListRequest<String> request = new ListRequest<>("http://app.example/2011/investigate/listCheckType", String.class);
        request.excute(new ResponseListener<List<String>>() {
            @Override
            public void onSucceed(int what, Result<List<String>> result) {
                super.onSucceed(what, result);

                List<Category> items = new ArrayList<>();
                // A null result gives an empty list, and that still clears the rows shown before.
                if (result.getResult() != null) {

                    for (String s : result.getResult()) {
                        items.add(new Category(s));
                    }
                }
                // The answer is the whole list, so it replaces the rows.
                mDatas.clear();
                mDatas.addAll(items);

                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);

                // On failure the rows stay as they were, and the adapter is only notified.
                notifyDataSetChangge();
            }
        });

    }


}
