/*
 * Shows the progress nodes of one project period as a collapsible two-level list with photos.
 * request fetches a flat node list for the project id and period. nodeListPid groups it into
 * top-level nodes with their children attached, and nodelist inflates one row per node into the
 * nodeInfo container. getFileInfo then fetches each attached file and adds a thumbnail to that
 * row. The bottom buttons reload the period, open its past periods, or open the project detail,
 * all reusing the id, period and name from the launching intent.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityProjectNodeInfoListBinding;
import cn.briroza.tianjian.databinding.ItemNodeInfoBinding;
import cn.briroza.tianjian.logic.bean.FileInfo;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ProjectNodeInfoList;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.tianjian.utils.GlideUtils;
import cn.briroza.tianjian.utils.Utils;
import cn.briroza.xframework.base.BaseActivity;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.DialogUtil;
import cn.briroza.xframework.core.common.utils.DisplayUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class ProjectNodeInfoListActivity extends BaseActivity<ActivityProjectNodeInfoListBinding> {

    private String mProjectId;
    private String mPeriod;
    private String mProjectName;
    /**
     * Top-level nodes after grouping; stays null until the first successful load.
     */
    private List<ProjectNodeInfoList> mDatas;

    @NonNull
    @Override
    protected void createViewBinding() {
        mProjectId = getIntent().getStringExtra("projectId");
        mPeriod = getIntent().getStringExtra("period");
        mProjectName = getIntent().getStringExtra("projectName");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing project name gives an empty title rather than null.
        mViewDataBinding.titleLayout.titleBar.setTitle(TextUtils.isEmpty(mProjectName) ? "" : mProjectName);
        // Binds the layout's buttons to onClick below.
        mViewDataBinding.setClickListener(this);
        request();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_node_info_list;
    }

    /**
     * Loads the period's nodes. A loading dialog stays up until either callback dismisses it; a
     * failure shows the error and closes the screen.
     */
    private void request() {
        ListRequest<ProjectNodeInfoList> request = new ListRequest<>("http://server.example/2011/projectProgress/getProjectNodeInfoList", ProjectNodeInfoList.class);
        UserBean bean = AppData.instance().getLoginUser();
        if (bean != null && bean.hasLogin()) {
            request.add("userName", bean.getUserName());
        }
        request.add("projectId", mProjectId);
        request.add("period", mPeriod);
        QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(this);
        request.excute(new ResponseListener<List<ProjectNodeInfoList>>() {
            @Override
            public void onSucceed(int what, Result<List<ProjectNodeInfoList>> result) {
                super.onSucceed(what, result);
                // The flat response is regrouped first, so mDatas holds only top-level nodes.
                mDatas = nodeListPid(result.getResult());
                if (mDatas != null && mDatas.size() > 0) {
                    // Rows are rebuilt only for a non-empty result, and the header binds to the
                    // first top-level node.
                    nodelist(mDatas, mViewDataBinding.nodeInfo);
                    mViewDataBinding.setData(mDatas.get(0));
                }
                tipDialog.dismiss();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                new Toastor(ProjectNodeInfoListActivity.this).showLongToast(error);
                tipDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Builds one level of nesting. Nodes with an empty pid become roots; every other node is
     * attached to the first root whose id equals its pid. A node whose pid matches no root is left
     * out, including nodes whose parent is itself a child. Example: A (no pid), B (pid A), C (pid
     * B) gives [A with child B], and C is dropped.
     */
    private List<ProjectNodeInfoList> nodeListPid(List<ProjectNodeInfoList> nodeInfoLists) {
        // A null response is treated as empty, giving an empty result.
        List<ProjectNodeInfoList> infoLists = nodeInfoLists == null ? new ArrayList<ProjectNodeInfoList>() : nodeInfoLists;
        List<ProjectNodeInfoList> fatherNodes = new ArrayList<>();
        List<ProjectNodeInfoList> childNodes = new ArrayList<>();

        for (ProjectNodeInfoList nodeInfoList : infoLists) {
            if (TextUtils.isEmpty(nodeInfoList.getPid())) {
                fatherNodes.add(nodeInfoList);
            } else {
                childNodes.add(nodeInfoList);
            }
        }
        for (ProjectNodeInfoList child : childNodes) {
            for (ProjectNodeInfoList father : fatherNodes) {
                // getPid is non-empty here, since empty-pid nodes went to fatherNodes.
                if (child.getPid().equals(father.getId())) {
                    father.getChildNodes().add(child);
                    break;
                }
            }
        }
        return fatherNodes;
    }

    /**
     * Clears the container, then adds one row per node. It recurses so that each node's children
     * go into that row's own childNodes container, which makes the view tree follow the node tree.
     */
    private void nodelist(List<ProjectNodeInfoList> nodeInfoLists, ViewGroup root) {
        root.removeAllViews();
        for (final ProjectNodeInfoList item : nodeInfoLists) {
            // Inflated without a parent and attached later with addView.
            final ItemNodeInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_node_info, null, false);
            binding.setData(item);
            binding.nodeState.setTextColor(Utils.getSatusColor(item.getNodeState()));
            binding.nodeTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads visibility before toggling: a hidden progress section is shown with
                    // arrow_up, and a shown one is hidden with arrow_down.
                    int vis = binding.projectProgress.getVisibility();
                    binding.projectProgress.setVisibility(vis == View.GONE ? View.VISIBLE : View.GONE);
                    Drawable drawable = getResources().getDrawable(vis == View.GONE ? R.drawable.arrow_up : R.drawable.arrow_down);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its own size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    binding.nodeState.setCompoundDrawables(null, null, drawable, null);//画在右边
                }
            });
            // Child rows (non-empty pid) are indented: 20dp for the name and 36dp for the progress
            // section.
            if (!TextUtils.isEmpty(item.getPid())) {
                binding.nodeName.setPadding(DisplayUtil.dp2px(this,20), 0, 0, 0);
                binding.projectProgress.setPadding(DisplayUtil.dp2px(this,36), 0, 0, 0);
            }
            root.addView(binding.getRoot());
            // Thumbnails load per row, after the row is already attached.
            getFileInfo(item, binding);
            nodelist(item.getChildNodes(), binding.childNodes);
        }
    }

    /**
     * Sends one request per file id. Each success adds one thumbnail, so thumbnails appear in the
     * order responses arrive, which may differ from the id order. A failure adds nothing. If the
     * id list is null, nothing is cleared or requested.
     */
    private void getFileInfo(final ProjectNodeInfoList nodeInfoList, final ItemNodeInfoBinding binding) {
        if (nodeInfoList.getFileids() != null) {
            binding.imageLay.removeAllViews();
            for (int i = 0; i < nodeInfoList.getFileids().size(); i++) {
                String fileId = nodeInfoList.getFileids().get(i);
                // The index is captured per request so each thumbnail later opens at its own
                // file's place in the list.
                final int position = i;
                EntityRequest<FileInfo> request = new EntityRequest<>("http://server.example/2011/projectProgress/getFileInfo", FileInfo.class);
                UserBean bean = AppData.instance().getLoginUser();
                if (bean != null && bean.hasLogin()) {
                    request.add("userName", bean.getUserName());
                }
                request.add("fileId", fileId);
                request.excute(new ResponseListener<FileInfo>() {
                    @Override
                    public void onSucceed(int what, Result<FileInfo> result) {
                        super.onSucceed(what, result);
                        if (result.getResult() != null)
                            fileInfoToImageLayout(position, result.getResult(), nodeInfoList.getFileids(), binding);
                    }

                    @Override
                    public void onFailed(int what, String error) {
                        super.onFailed(what, error);
                    }
                });

            }
        }
    }

    /**
     * Adds a 100dp square thumbnail with a 2dp margin. Tapping it opens PhotoViewActivity with the
     * node's full file id list and this file's index, so the viewer can page through all of them.
     */
    private void fileInfoToImageLayout(final int i, FileInfo fileInfo, final ArrayList<String> fileids, ItemNodeInfoBinding binding) {
        ImageView imgView = new ImageView(this);
        int size = DisplayUtil.dp2px(this, 100);
        int margin = DisplayUtil.dp2px(this, 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        imgView.setLayoutParams(params);
        // The image URL is the file's address followed directly by its download path.
        String url = fileInfo.getAddress() + fileInfo.getDownloadpath();
        GlideUtils.loadImageView(imgView, url);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectNodeInfoListActivity.this, PhotoViewActivity.class);
                intent.putExtra("position", i);
                intent.putStringArrayListExtra("fileids", fileids);
                startActivity(intent);
            }
        });
        binding.imageLay.addView(imgView);
    }

    private int getPositon(FileInfo fileInfo, List<String> fileids) {
        for (int i = 0; i < fileids.size(); i++) {
            if (fileInfo.getId().equals(fileids.get(i))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // currentProgress reruns request for the same period, futuresSchedule opens the period
        // history with the same three extras, and checkAll opens the project detail with a
        // PrjPower built from the id and name.
        switch (v.getId()) {
            case R.id.currentProgress://当期进度
                request();
                break;
            case R.id.futuresSchedule://项目往期进度
                Intent intent = new Intent(this, ProjectNodePeriodListActivity.class);
                intent.putExtra("projectId", mProjectId);
                intent.putExtra("period", mPeriod);
                intent.putExtra("projectName", mProjectName);
                startActivity(intent);
                break;
            case R.id.checkAll:
                // Reuses the intent variable declared in the earlier case, because a switch shares
                // one scope.
                intent = new Intent(this, ProjectDetailActivity.class);
                PrjPowerList.PrjPower prjPower = new PrjPowerList.PrjPower();
                prjPower.setCWR_PRJID(mProjectId);
                prjPower.setCWR_PRJ_NAME(mProjectName);
                intent.putExtra("project", prjPower);
                startActivity(intent);
                break;
        }
    }

}
