/*
 * Shows one notice category (mNoticeTab) as a paged list with pull-to-refresh and load-more, and
 * fetches each row's picture lazily. Refresh sets the page to 1 and load-more adds one; both then
 * call requestNotices, which replaces the list on page 1 and appends on later pages.
 * notifyDataSetChangge then stops both spinners and toggles the empty view. Binding a row sends
 * its own request, which turns the notice's picture id into an image URL that is loaded into the
 * row. The constructor only wires the views, so the first fetch has to be started by a caller or
 * by a refresh.
 */
package cn.briroza.tianjian.logic;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.FragmentNoticeBinding;
import cn.briroza.tianjian.databinding.ItemNoticeBinding;
import cn.briroza.tianjian.logic.bean.NoticeMessageList;
import cn.briroza.tianjian.logic.bean.NoticeTypeInfo;
import cn.briroza.tianjian.logic.bean.PageBean;
import cn.briroza.tianjian.ui.NoticeDetailActivity;
import cn.briroza.tianjian.utils.GlideUtils;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.http.StringReqeust;
import cn.briroza.xframework.core.common.utils.DisplayUtil;
import cn.briroza.xframework.core.weiget.decoration.HorizontalDividerItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeLogic extends BasicLogic<FragmentNoticeBinding> implements OnRefreshLoadmoreListener, BaseItemPresenter<NoticeMessageList.NoticeMessage> {

    private BaseBindingAdapter mAdapter;
    /**
     * Shared with mAdapter, so changes show after notifyDataSetChangge.
     */
    private List<NoticeMessageList.NoticeMessage> mDatas = new ArrayList<NoticeMessageList.NoticeMessage>();
    /**
     * Page counter moved by onRefresh, onLoadmore and onFailed and read by requestNotices when it
     * builds the request.
     */
    private PageBean mPageBean = new PageBean();
    private NoticeTypeInfo.NoticeTab mNoticeTab;

    public NoticeLogic(Fragment fragment, FragmentNoticeBinding binding, NoticeTypeInfo.NoticeTab noticeTab) {
        super(fragment, binding);
        this.mNoticeTab = noticeTab;
        initDatas();
    }

    private void initDatas() {
        mAdapter = new BaseBindingAdapter<NoticeMessageList.NoticeMessage, ItemNoticeBinding>(mActivity, mDatas, R.layout.item_notice) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemNoticeBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // Every bind, including a rebind of a recycled row, sends a new picture lookup for
                // that row's notice.
                bindNoticeImage(getItem(position), holder.getBinding().noticeIv);
            }
        };
        mAdapter.setItemPresenter(this);
        // The divider has a 10dp inset at each end, converted to pixels for this screen.
        HorizontalDividerItemDecoration item = new HorizontalDividerItemDecoration.Builder(mActivity)
                .size(1)
                .margin(DisplayUtil.dp2px(mActivity, 10), DisplayUtil.dp2px(mActivity, 10))
                .color(mActivity.getResources().getColor(R.color.divider))
                .build();
        mViewDataBinding.recycleview.addItemDecoration(item);
        mViewDataBinding.recycleview.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewDataBinding.recycleview.setAdapter(mAdapter);
        // This class handles both the refresh and the load-more gestures.
        mViewDataBinding.refreshlayout.setOnRefreshLoadmoreListener(this);
    }


    public void requestNotices() {
        EntityRequest<NoticeMessageList> request = new EntityRequest<>("http://app.example/2011/notice/getNoticeList", NoticeMessageList.class);
        request.add("TypeName", mNoticeTab.getNoticeName());
        request.add("CurPage", mPageBean.getPageId());
        // The page size is fixed at 15; the next page number is found only by counting, with no
        // total checked.
        request.add("PageSize", 15);
        execute(request, new ResponseListener<NoticeMessageList>() {
            @Override
            public void onSucceed(int what, Result<NoticeMessageList> result) {
                super.onSucceed(what, result);
                // Page 1 or lower means a fresh load, so old rows are dropped. For example, a
                // refresh (page 1) replaces the list, and the load-more that follows (page 2)
                // appends.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                mDatas.addAll(result.getResult().getList());
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                // Also runs on failure so the spinners stop even though no rows changed.
                notifyDataSetChangge();
            }
        });
    }

    private void bindNoticeImage(NoticeMessageList.NoticeMessage message, ImageView iv) {
        // The view remembers the notice it shows, so an answer that comes after the row was reused
        // for another notice is dropped.
        iv.setTag(R.id.notice_iv, message);
        StringReqeust request = new StringReqeust("http://app.example/webapi/toone_notice/API_GetNoticeFileUrl");
        // The notice's picture field is sent as the file id to look up.
        request.add("FileID", message.getPicture());
        execute(request, new ResponseListener<String>() {
            @Override
            public void onSucceed(int what, Result<String> result) {
                super.onSucceed(what, result);
                if (iv.getTag(R.id.notice_iv) != message) {
                    return;
                }
                // The reply is expected to be a JSON object whose URL field holds a path, which is
                // then prefixed with the server base.
                String json = result.getResult();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jb = new JSONObject(json);
                        String url = jb.optString("URL", "");
                        if (!TextUtils.isEmpty(url)) {
                            String finalurl = "http://app.example/" + url;
                            // The resolved URL is stored on the notice, so it goes with the notice
                            // if the row is opened later.
                            message.setCover(finalurl);
                            // Set visible again because a reused row may have been hidden by an
                            // earlier notice with no picture.
                            iv.setVisibility(View.VISIBLE);
                            GlideUtils.loadImageView(iv, finalurl);
                        } else {
                            // An empty URL field hides the picture, as do an empty reply and a
                            // JSON parse error below.
                            iv.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        iv.setVisibility(View.GONE);
                    }
                } else {
                    iv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int what, String error) {
                // On failure the image view is left with whatever visibility and picture it
                // already had.
                super.onFailed(what, error);
            }
        });
    }

    public void notifyDataSetChangge() {
        mViewDataBinding.refreshlayout.finishLoadmore();
        mViewDataBinding.refreshlayout.finishRefresh();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // The empty view follows the row count. For example, a first page that returns zero
            // notices shows it, and any row hides it.
            if (mAdapter.getItemCount() == 0) {
                mViewDataBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.emptyView.setVisibility(View.GONE);
            }
        } else {
            mViewDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request; onFailed moves it back if the request fails.
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        requestNotices();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPageBean.setPageId(1);
        requestNotices();
    }

    @Override
    public void onItemClick(NoticeMessageList.NoticeMessage data, int position) {
        Intent intent = new Intent(mActivity, NoticeDetailActivity.class);
        // The notice object itself is passed as the intent extra, including any cover URL already
        // resolved.
        intent.putExtra("noticeMessage", data);
        mActivity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(NoticeMessageList.NoticeMessage data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
