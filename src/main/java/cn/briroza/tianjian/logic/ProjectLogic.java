/*
 * Shows a paged, searchable list of projects in a fragment's RecyclerView. The constructor only
 * builds the adapter and the search-key handling and sends no request, so data arrives only once
 * refresh or loadMore is called. Both adjust the page id in mPageBean and then call
 * requestProjectHome. That request sends a page size of 15, the page id and an optional name
 * keyword. Its response replaces or extends mDatas and ends the pull layout's refresh and
 * load-more animations. Tapping a row opens ProjectDetailActivity with a "project" parcelable
 * built from that row.
 */
package cn.briroza.tianjian.logic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.FragmentProjectBinding;
import cn.briroza.tianjian.logic.bean.PageBean;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ZcProjectPaging;
import cn.briroza.tianjian.logic.bean.ZcProjectPagingList;
import cn.briroza.tianjian.ui.ProjectDetailActivity;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.weiget.decoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProjectLogic extends BasicLogic<FragmentProjectBinding> implements BaseItemPresenter<ZcProjectPaging> {
    private BaseBindingAdapter mAdapter;
    /**
     * Holds the current page id, shared by refresh, loadMore and both response handlers.
     */
    private PageBean mPageBean = new PageBean();
    /**
     * Rows shown by the adapter. It is cleared or extended in place, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<ZcProjectPaging> mDatas = new ArrayList<ZcProjectPaging>();

    public ProjectLogic(Fragment fragment, FragmentProjectBinding viewDataBinding) {
        super(fragment, viewDataBinding);
        initData();
        intSreachView();
    }

    private void intSreachView() {
        mViewDataBinding.searchLayout.etKeywords.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // A key press sends a key-down and a key-up; only the key-down searches.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    refresh();
                    return true;
                }
                return false;
            }
        });
        mViewDataBinding.searchLayout.etKeywords.setHint("请输入项目名");
    }

    private void initData() {
        mAdapter = new BaseBindingAdapter<ZcProjectPaging, cn.briroza.tianjian.databinding.ItemProjectBinding>(mActivity, mDatas, R.layout.item_project);

        mViewDataBinding.recycleview.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewDataBinding.recycleview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).size(1).color(mActivity.getResources().getColor(R.color.divider)).build());

        // Row clicks and long clicks are routed to this class's onItemClick and onItemLongClick.
        mAdapter.setItemPresenter(this);
        mViewDataBinding.recycleview.setAdapter(mAdapter);


    }

    public void requestProjectHome() {
        EntityRequest<ZcProjectPagingList> reqeust = new EntityRequest<>("http://api.example/2011/project/paging", ZcProjectPagingList.class);
        // The keyword is trimmed, so a box holding only spaces sends no projectName filter and
        // lists all projects.
        String keynows = mViewDataBinding.searchLayout.etKeywords.getText().toString().trim();

        reqeust.add("size", 15);
        // "start" carries the page id itself: refresh sends 1, and two later load-mores send 2 and
        // then 3.
        reqeust.add("start", mPageBean.getPageId());
        if (!TextUtils.isEmpty(keynows)) {
            reqeust.add("projectName", keynows);
        }


        execute(reqeust, new ResponseListener<ZcProjectPagingList>() {
            @Override
            public void onSucceed(int what, Result<ZcProjectPagingList> response) {
                super.onSucceed(what, response);
                // The first page replaces the list, later pages are appended
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                // The page's list is added after the optional clear, so on page 1 the old rows
                // vanish even if the new page is empty.
                mDatas.addAll(response.getResult().getList());
                mAdapter.notifyDataSetChanged();

                // The same handler serves both refresh and load-more, so both finish calls are
                // made whichever one started the request.
                mViewDataBinding.refreshlayout.finishLoadmore();
                mViewDataBinding.refreshlayout.finishRefresh();
            }

            @Override
            public void onFailed(int what, String errorString) {
                super.onFailed(what, errorString);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                new Toastor(mActivity).showSingletonToast(errorString);
                mViewDataBinding.refreshlayout.finishLoadmore();
                mViewDataBinding.refreshlayout.finishRefresh();

            }
        });


    }


    public void loadMore() {
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        requestProjectHome();
    }

    public void refresh() {
        // Resetting to 1 makes the success handler clear the old rows before adding the new ones.
        mPageBean.setPageId(1);
        requestProjectHome();
    }

    @Override
    public void onItemClick(ZcProjectPaging zcProjectPaging, int i) {
        // ProjectDetailLogic reads this "project" parcelable, using its name as the title and its
        // id for its requests.
        Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
        Bundle bundle = new Bundle();
        PrjPowerList.PrjPower project = new PrjPowerList.PrjPower();
        project.setCWR_PRJ_NAME(zcProjectPaging.getProject().getProjectName());
        project.setCWR_PRJID(zcProjectPaging.getProject().getId());
        bundle.putParcelable("project", project);
        intent.putExtras(bundle);

        mActivity.startActivity(intent);

    }

    @Override
    public boolean onItemLongClick(ZcProjectPaging zcProjectPaging, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }
}
