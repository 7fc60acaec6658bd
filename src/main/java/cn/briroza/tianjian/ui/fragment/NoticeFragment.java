/*
 * Shows one notice list for the NoticeTab that newInstance stores in the arguments.
 * createViewBinding reads the tab back, builds a NoticeLogic with it and the binding, and starts
 * an auto refresh, so the fragment must always be created through newInstance, because
 * "noticeType" is read without a null check.
 */
package cn.briroza.tianjian.ui.fragment;

import android.os.Bundle;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.FragmentNoticeBinding;
import cn.briroza.tianjian.logic.NoticeLogic;
import cn.briroza.tianjian.logic.bean.NoticeTypeInfo;
import cn.briroza.xframework.base.BaseFragment;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding> {


    public static NoticeFragment newInstance(NoticeTypeInfo.NoticeTab noticeType) {

        Bundle args = new Bundle();
        // Keeping the tab in the arguments lets a fragment that the system creates again read the
        // same tab in createViewBinding.
        args.putParcelable("noticeType", noticeType);
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    private NoticeLogic mLogic;
    private NoticeTypeInfo.NoticeTab mNoticeTab;

    @Override
    protected void createViewBinding() {
        mNoticeTab = getArguments().getParcelable("noticeType");
        mLogic = new NoticeLogic(this, mViewDataBinding, mNoticeTab);
        mViewDataBinding.refreshlayout.autoRefresh();
    }


}
