/*
 * Image view that shows the picture of one file id. The constructor starts a getFileInfo request,
 * and on success the result's address joined to its download path is loaded with GlideUtils.
 */
package cn.briroza.tianjian.common.weiget;

import android.content.Context;
import android.widget.ImageView;

import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.logic.bean.FileInfo;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.tianjian.utils.GlideUtils;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

/**
 * Shows the picture of one file id: the id is resolved through getFileInfo, then loaded.
 */
public class FileInfoImageView extends ImageView {

    public FileInfoImageView(Context context, String fileId) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        // The request starts as soon as the view is built, so the view must be created with the
        // final file id.
        getFileInfo(fileId);
    }

    private void getFileInfo(String fileId) {
        EntityRequest<FileInfo> request = new EntityRequest<>("http://server.example/2011/projectProgress/getFileInfo", FileInfo.class);
        UserBean bean = AppData.instance().getLoginUser();
        // Same rule as addPublishParams in BasicListActivity: userName is sent only for a
        // logged-in user.
        if (bean.hasLogin()) {
            request.add("userName", bean.getUserName());
        }
        request.add("fileId", fileId);
        request.excute(new ResponseListener<FileInfo>() {
            @Override
            public void onSucceed(int what, Result<FileInfo> result) {
                super.onSucceed(what, result);
                // A response without a result leaves the view empty; no other outcome is handled
                // here.
                if (result.getResult() != null) {
                    GlideUtils.loadImageView(FileInfoImageView.this, result.getResult().getAddress() + result.getResult().getDownloadpath());
                }
            }
        });
    }
}
