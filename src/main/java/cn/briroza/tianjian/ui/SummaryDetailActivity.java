/*
 * Shows the risk summary list under a title bar with a back button. createViewBinding creates
 * mLogic after the base setup and then loads once. loadData shows a loading dialog, asks mLogic
 * for the rows, replaces mHomeIndexs on success and notifies the adapter built over that list. A
 * failure dismisses the dialog and shows the error as a long toast, leaving the earlier rows in
 * place. No paging state is used.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.databinding.ItemHomeWarningBinding;
import cn.briroza.tianjian.logic.SummaryLogic;
import cn.briroza.tianjian.logic.bean.HomeRiskLevel;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the risk summary rows returned by SummaryLogic. Clicks on each row are handled by the
 * listener that mLogic supplies.
 */
public class SummaryDetailActivity extends BasicListActivity {
    /**
     * Passed to the adapter in getAdapter and refilled in place on each successful load.
     */
    private List<HomeRiskLevel> mHomeIndexs = new ArrayList<>();
    private SummaryLogic mLogic;
    /**
     * Kept so loadData can notify it after refilling mHomeIndexs.
     */
    private BaseBindingAdapter mAdapter;
    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();

        // mLogic needs mViewDataBinding, so it is created after the base setup. It must also exist
        // before loadData and before any row is bound, because both use it.
        mLogic = new SummaryLogic(this, mViewDataBinding);
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R
                .drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener
                (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.titleLayout.titleBar.setTitle("安全隐患");

        // Loads once on creation; nothing here starts the refresh layout.
        loadData();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdapter = new BaseBindingAdapter<HomeRiskLevel, ItemHomeWarningBinding>(this,
                mHomeIndexs, R.layout.item_home_warning) {

            @Override
            public void onBindViewHolder(BaseBindingVH<ItemHomeWarningBinding> holder, int
                    position) {
                super.onBindViewHolder(holder, position);

                super.onBindViewHolder(holder, position);
                HomeRiskLevel homeRiskLevel = getItem(position);
                // A row whose item comes back null gets no tags and no click listener.
                if (homeRiskLevel != null) {
                    // Both clickable areas carry the row's HomeRiskLevel as their tag, so the one
                    // shared listener from mLogic can read the row from the clicked view.
                    holder.getBinding().amountLayout.setTag(homeRiskLevel);
                    holder.getBinding().overdueLayout.setTag(homeRiskLevel);

                    holder.getBinding().setClickListener(mLogic.getOnItemClickLinstener());
                }
            }
        };
        return mAdapter;
    }

    @Override
    protected void loadData() {
        // A new dialog is built on each call and captured by the listener, so each request
        // dismisses its own dialog.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
        mLogic.requestInvestigate(new ResponseListener<List<HomeRiskLevel>>() {
            @Override
            public void onSucceed(int what, Result<List<HomeRiskLevel>> result) {
                super.onSucceed(what, result);
                // Clearing before adding replaces the rows rather than appending, because this
                // list is loaded whole.
                mHomeIndexs.clear();
                mHomeIndexs.addAll(result.getResult());

                tipDialog.dismiss();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                tipDialog.dismiss();
                new Toastor(SummaryDetailActivity.this).showSingleLongToast(error);
            }
        });
    }
}
