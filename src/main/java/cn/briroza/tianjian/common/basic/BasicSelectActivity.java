/*
 * A base screen for choosing one item from a refreshable list. The title bar gets a back button
 * and a tick action, and the adapter hands the checked position to every row binding. Clicking a
 * row records its position and item and redraws the list. The tick action returns the recorded
 * item under EXTRA_SELECT with RESULT_OK, or closes without a result if nothing was clicked.
 * Subclasses fill mDatas, since loadData here does nothing, and may swap the row layout through
 * getItemLayout.
 */
package cn.briroza.tianjian.common.basic;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.ItemSelectItemBinding;
import cn.briroza.tianjian.logic.bean.BasicSelectItem;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.weiget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BasicSelectActivity<T extends BasicSelectItem> extends BasicListActivity implements BaseItemPresenter<BasicSelectItem> {

    /**
     * Intent extra key under which the chosen item goes back to the caller.
     */
    public static final String EXTRA_SELECT = "extra_select";
    protected List<T> mDatas = new ArrayList<>();
    /**
     * Checked row index; -1 means none, so no row matches it until a click.
     */
    protected int mCheckPosition = -1;
    protected String mSearchText = "";
    /**
     * Item behind mCheckPosition; stays null until a row is clicked, which decides whether the
     * tick action sets a result.
     */
    private T mItem;

    @Override
    @NonNull
    protected void createViewBinding() {
        super.createViewBinding();
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.titleLayout.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return null;
            }

            @Override
            public int getDrawable() {
                return R.drawable.dagou;
            }

            @Override
            public void performAction(View view) {
                // With no click, no result is set, so the caller gets the activity default of
                // RESULT_CANCELED.
                if (null != mItem) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SELECT, mItem);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });

        mViewDataBinding.titleLayout.titleBar.setTitle("请选择");
        mViewDataBinding.refreshlayout.autoRefresh();
    }


    @Override
    protected BaseBindingAdapter getAdapter() {
        // Every bind passes the shared checked index, so the row layout can draw its mark from it;
        // the notifyDataSetChanged in onItemClick relies on this to move the mark.
        mAdappter = new BaseBindingAdapter<BasicSelectItem, ItemSelectItemBinding>(BasicSelectActivity.this, mDatas, getItemLayout()) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemSelectItemBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.getBinding().setCheckPostion(mCheckPosition);
            }

        };
        // Sends row clicks back to onItemClick and onItemLongClick on this activity.
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {


    }

    protected int getItemLayout() {
        return R.layout.item_select_item;
    }

    @Override
    public void onItemClick(BasicSelectItem item, int position) {
        mCheckPosition = position;
        // The item is read from mDatas by position; clicking row 2 sets mCheckPosition to 2 and
        // mItem to mDatas.get(2).
        mItem = mDatas.get(position);
        mAdappter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(BasicSelectItem item, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

}
