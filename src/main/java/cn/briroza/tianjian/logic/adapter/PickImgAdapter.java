/*
 * Feeds a grid of picture cells from a list of image sources loaded with Glide. In EDIT mode one
 * extra last cell shows an add icon, and tapping it calls the registered OnClickListener; in ECHO
 * mode only the pictures are shown. setStatus and updateData each redraw the grid.
 */
package cn.briroza.tianjian.logic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.briroza.tianjian.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PickImgAdapter extends BaseAdapter {
    private static final String TAG = PickImgAdapter.class.getSimpleName();

    /**
     * EDIT adds the add-picture cell; ECHO shows the stored pictures only.
     */
    public enum Status {
        EDIT, ECHO
    }

    private Status mStatus = Status.EDIT;

    private Context mContext;

    private ArrayList<String> mImgList = new ArrayList<>();

    public PickImgAdapter(Context context) {
        mContext = context;
    }

    public void setStatus(Status status) {
        mStatus = status;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty: EDIT then shows just the add cell, and ECHO shows nothing.
        int i = mImgList == null ? 0 : mImgList.size();
        // in edit mode an extra trailing cell holds the "add picture" button
        if (mStatus == Status.EDIT) {
            i++;
        }
        return i;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // New cells keep their ViewHolder in the view tag, so reused cells skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pick_img, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // With 3 pictures, EDIT gives count 4, so position 3 is the add cell and is never read
        // from the list. ECHO gives count 3, so position 2 is the last picture.
        if (position == getCount() - 1) {
            if (mStatus == Status.ECHO) {
                // Reused cells may still hold the add listener, so picture cells clear it.
                holder.mIvImg.setOnClickListener(null);
                Glide.with(mContext).load(mImgList.get(position)).into(holder.mIvImg);
            } else {
                Glide.with(mContext).load(R.drawable.icon_add_pic).into(holder.mIvImg);
                holder.mIvImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onAddPicture();
                        }
                    }
                });
            }

        } else {
            holder.mIvImg.setOnClickListener(null);
            Glide.with(mContext).load(mImgList.get(position)).into(holder.mIvImg);
        }

        return view;
    }

    public void updateData(ArrayList<String> imgList) {
        // Keeps the caller's list itself, and getData returns that same list.
        mImgList = imgList;

        notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return mImgList;
    }

    class ViewHolder {
        View view;
        ImageView mIvImg;

        ViewHolder(View view) {
            this.view = view;
            mIvImg = view.findViewById(R.id.iv_img);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * May be null; the add cell then ignores taps.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onAddPicture();
    }
}
