/*
 * Fetches the list of notice types and turns it into a tab strip with one NoticeFragment page per
 * type. requaetTabs issues the request. On success the returned types are appended to mTabs, and
 * initTabAndPager builds the pager adapter and tabs from that list. A failure only shows the error
 * as a toast and leaves the pager without an adapter. The adapter and the tab labels both read
 * mTabs by position, so page n and tab n always refer to the same notice type.
 */
package cn.briroza.tianjian.logic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.FragmentDynamicBinding;
import cn.briroza.tianjian.logic.bean.NoticeTypeInfo;
import cn.briroza.tianjian.ui.fragment.NoticeFragment;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * News tab: one tab and one NoticeFragment per notice type.
 */
public class DynamicLogic extends BasicLogic<FragmentDynamicBinding> {

    /**
     * Shared by the adapter and the tab loop: an entry's index is both its page position and its
     * tab position.
     */
    private List<NoticeTypeInfo.NoticeTab> mTabs = new ArrayList<>();

    public DynamicLogic(Fragment fragment, FragmentDynamicBinding binding) {
        super(fragment, binding);
    }

    public void requaetTabs() {
        EntityRequest<NoticeTypeInfo> request = new EntityRequest<>("http://app.example/2011/notice/getNoticeType", NoticeTypeInfo.class);
        execute(request, new ResponseListener<NoticeTypeInfo>() {
            @Override
            public void onSucceed(int what, Result<NoticeTypeInfo> result) {
                super.onSucceed(what, result);
                // A null result or a null type list still reaches initTabAndPager, which then
                // builds an adapter with zero pages and adds no tabs.
                if (result.getResult() != null && result.getResult().getNoticeType() != null) {
                    mTabs.addAll(result.getResult().getNoticeType());
                }
                initTabAndPager();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                new Toastor(mActivity).showSingletonToast(error);
            }
        });
    }

    private void initTabAndPager() {
        // The pages are hosted by mFragment's child fragment manager, as fragments nested inside a
        // fragment must be.
        mViewDataBinding.contentViewPager.setAdapter(new FragmentPagerAdapter(mFragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return NoticeFragment.newInstance(mTabs.get(position));
            }

            @Override
            public int getCount() {
                return mTabs.size();
            }
        });
        for (NoticeTypeInfo.NoticeTab tab : mTabs) {
            mViewDataBinding.tabSegment.addTab(new QMUITabSegment.Tab(tab.getNoticeName()));
        }
        mViewDataBinding.tabSegment.setHasIndicator(true);
        // Passing false keeps the tabs added in the loop rather than rebuilding them from adapter
        // page titles, which this adapter does not supply.
        mViewDataBinding.tabSegment.setupWithViewPager(mViewDataBinding.contentViewPager, false);
    }
}
