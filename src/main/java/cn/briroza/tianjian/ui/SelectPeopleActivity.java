/*
 * Lets the user pick a person for the risk project passed in the intent, from one of two server
 * lists chosen by a tab. createViewBinding adds the tab bar and search field above the list, reads
 * the extras, derives mRoleName from the selection type and starts a refresh. loadData reads the
 * search text, and requetsPeoples sends it to findSysUser for the first tab or to findFlowRole for
 * the second, which can also filter by role name. Both requests page 12 rows and merge the results
 * into mDatas the same way.
 */
package cn.briroza.tianjian.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.Constant;
import cn.briroza.tianjian.common.basic.BasicSelectActivity;
import cn.briroza.tianjian.databinding.LayoutPeopleTypeBinding;
import cn.briroza.tianjian.logic.bean.PersonNameList;
import cn.briroza.tianjian.logic.bean.RiskProjectBean;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.InputMethodUtils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.HashMap;
import java.util.Map;

public class SelectPeopleActivity extends BasicSelectActivity<PersonNameList.ListBean> {
    /**
     * Read from the selectUserNameType extra, and 0 when that extra is missing.
     */
    private int mSelectUserNameType;//1=整改负责人，2=安全员
    private RiskProjectBean mRiskProject;
    /**
     * Holds the tab bar and the search field; loadData and requetsPeoples read from it on every
     * load.
     */
    private LayoutPeopleTypeBinding peopleTypeBinding;
    private String mRoleName;

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();

        // Inflated without a parent and then added to topPanel, so it sits above the list.
        peopleTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .layout_people_type, null, false);
        mViewDataBinding.topPanel.addView(peopleTypeBinding.getRoot
                ());

        peopleTypeBinding.tabSegment.setHasIndicator(true);
        peopleTypeBinding.tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        peopleTypeBinding.tabSegment.addTab(new QMUITabSegment.Tab("整改负责人"));
        peopleTypeBinding.tabSegment.addTab(new QMUITabSegment.Tab("组织机构"));

        // The first tab is selected before the listener is added, so this initial selection does
        // not clear or refresh the list.
        peopleTypeBinding.tabSegment.selectTab(0);

        peopleTypeBinding.tabSegment.addOnTabSelectedListener(new QMUITabSegment
                .OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Switching tabs drops the other source's rows at once, then the auto refresh
                // reloads from the newly selected source.
                mDatas.clear();
                mAdappter.notifyDataSetChanged();
                mViewDataBinding.refreshlayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(int index) {


            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        // extras must run before selectPersonName, which reads mSelectUserNameType. Both must run
        // before the refresh, because its load reads mRiskProject and mRoleName.
        extras();
        selectPersonName();
        intSreachView();
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    private void intSreachView() {
        peopleTypeBinding.searchLayout.etKeywords.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter starts a search from page 1 with the current text of the field. Returning
                // true consumes the key so the field does not handle it as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // A key press sends a key-down and a key-up; only the key-down searches.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    //请求数据
                    InputMethodUtils.hideSoftInput(SelectPeopleActivity.this);
                    // Resetting to page 1 makes the success handler replace the old rows instead
                    // of appending the search results to them.
                    mPageBean.setPageId(1);
                    loadData();
                    return true;
                }
                return false;
            }
        });
    }

    private void extras() {
        Bundle bundle = getIntent().getExtras();
        mSelectUserNameType = bundle.getInt("selectUserNameType", 0);
        mRiskProject = bundle.getParcelable("riskProject");
    }

    /**
     * Maps the selection type to the role name that findFlowRole sends. Any value other than 1 or
     * 2 gives an empty name, which findFlowRole leaves out of the request.
     */
    private void selectPersonName() {
        if (mSelectUserNameType == 2) {
            mRoleName = "安全员";
        } else if (mSelectUserNameType == 1) {
            mRoleName = "整改负责人";
        } else {
            mRoleName = "";
        }
    }

    @Override
    protected void loadData() {
        // The field's current text is used on every load, including refreshes and load-more, so
        // paging keeps the active search.
        String keywords = peopleTypeBinding.searchLayout.etKeywords.getText().toString();

        requetsPeoples(keywords);
    }

    /**
     * Sends keyWords as userName and the project id, with the current page number and a page size
     * of 12. Page 1 or less replaces mDatas and later pages append; for example, page 3 adds rows
     * 25 to 36.
     */
    public void findSysUser(String keyWords, String projectId) {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(mPageBean.getPageId()));
        params.put("pageSize", String.valueOf(12));
        params.put("userName", keyWords);
        params.put("projectId", projectId);

        EntityRequest<PersonNameList> request = new EntityRequest<>("http://service.example/2011/investigate/findSysUser",
                PersonNameList.class);
        request.add(params);
        request.excute(new ResponseListener<PersonNameList>() {
            @Override
            public void onSucceed(int what, Result<PersonNameList> result) {
                super.onSucceed(what, result);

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

    /**
     * Pages and merges results exactly like findSysUser, but calls the flow-role endpoint and can
     * add a role filter.
     */
    public void findFlowRole(String keyWords, String projectId, String roleName) {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(mPageBean.getPageId()));
        params.put("pageSize", String.valueOf(12));
        params.put("userName", keyWords);
        params.put("projectId", projectId);
        // TextUtils.isEmpty treats null and "" alike, so an unset role sends no roleName key at
        // all instead of an empty value.
        if (!TextUtils.isEmpty(roleName)) {
            params.put("roleName", roleName);
        }

        EntityRequest<PersonNameList> request = new EntityRequest<>(Constant.FIND_FLOW_ROLE,
                PersonNameList.class);
        request.add(params);
        request.excute(new ResponseListener<PersonNameList>() {
            @Override
            public void onSucceed(int what, Result<PersonNameList> result) {
                super.onSucceed(what, result);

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

    private void requetsPeoples(String keyWords) {
        // Index 0 is the first tab added in createViewBinding; any other index goes to
        // findFlowRole.
        if (peopleTypeBinding.tabSegment.getSelectedIndex() == 0) {
            findSysUser(keyWords, mRiskProject.id);
        } else {
            findFlowRole(keyWords, mRiskProject.id, mRoleName);
        }
    }
}
