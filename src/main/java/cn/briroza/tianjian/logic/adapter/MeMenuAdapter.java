/*
 * Backs the drag grid of the user's own apps with a shared AppData list that it edits in place.
 * getView reuses a recycled row's data binding, binds the item, then shows or hides the delete
 * mark according to mEdit. setEdit and endEdit flip that flag and redraw every tile. Removing a
 * tile, or dragging one (reorderItems, called through DragGridView.DragAdapter), changes mDatas
 * directly, and getDatas hands out that same list object.
 */
package cn.briroza.tianjian.logic.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.weiget.DragGridView;
import cn.briroza.tianjian.databinding.ItemGridviewBinding;
import cn.briroza.tianjian.logic.bean.AppDataBean;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;

import java.util.List;

/**
 * My apps in the drag grid. In edit mode each tile shows a remove mark, and tiles can be dragged
 * to a new place.
 */
public class MeMenuAdapter extends BaseAdapter implements DragGridView.DragAdapter {

    private Context mContext;
    private List<AppDataBean.AppData> mDatas;
    // The all-apps list, redrawn when a tile is removed here (its add/remove marks change).
    private BaseBindingAdapter mAllAppAdapter;
    /**
     * False until setEdit is called; every getView reads it to decide whether the tile shows the
     * delete mark.
     */
    private boolean mEdit;

    public MeMenuAdapter(Context context, List<AppDataBean.AppData> datas, BaseBindingAdapter allAppAdapter) {
        mContext = context;
        mDatas = datas;
        mAllAppAdapter = allAppAdapter;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public AppDataBean.AppData getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGridviewBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_gridview, parent, false);
        } else {
            // A recycled view was inflated by this method, so its binding can be fetched back
            // instead of inflating again.
            binding = DataBindingUtil.getBinding(convertView);
        }
        final AppDataBean.AppData data = getItem(position);
        binding.setData(data);
        // Applies the new item at once, so a reused view does not show the previous item for a
        // frame.
        binding.executePendingBindings();
        if (mEdit) {
            binding.deleteImg.setImageResource(R.drawable.menu_del);
            binding.deleteImg.setVisibility(View.VISIBLE);
            // A fresh listener on every bind captures this position's item and replaces any
            // listener left on a recycled view.
            binding.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object, not position, so the tap still hits the bound item even
                    // if positions have shifted. AppData keeps Object's equals, so this matches
                    // that exact instance, and only its first occurrence.
                    mDatas.remove(data);
                    notifyDataSetChanged();
                    mAllAppAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Hidden on every non-edit bind, because a recycled view may still show the mark and
            // listener from edit mode.
            binding.deleteImg.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void reorderItems(int from, int to) {
        // remove(from) shifts later items left before add inserts, so to indexes the list without
        // the moved item. For example, [A,B,C,D] with from 0 and to 2 becomes [B,C,A,D].
        mDatas.add(to, mDatas.remove(from));
        notifyDataSetChanged();
    }

    public boolean getEdit() {
        return mEdit;
    }

    /**
     * Calling it while already editing only redraws.
     */
    public void setEdit() {
        mEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        mEdit = false;
        notifyDataSetChanged();
    }

    public List<AppDataBean.AppData> getDatas() {
        return mDatas;
    }
}
