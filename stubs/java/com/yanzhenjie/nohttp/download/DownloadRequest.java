/** Stand-in for NoHttp's download.DownloadRequest (not served): a file to fetch into a folder. */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

public class DownloadRequest extends BasicRequest {

    private String mFolder;
    private boolean mDeleteOld;

    /**
     * isRange (resuming a part-downloaded file) is not done: every download starts from the
     * beginning.
     */
    public DownloadRequest(String url, RequestMethod requestMethod, String fileFolder, boolean isRange, boolean isDeleteOld) {
        super(url, requestMethod);
        mFolder = fileFolder;
        mDeleteOld = isDeleteOld;
    }

    String getFolder() {
        return mFolder;
    }

    boolean isDeleteOld() {
        return mDeleteOld;
    }
}
