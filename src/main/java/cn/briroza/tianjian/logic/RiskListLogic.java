/*
 * Builds paged, optionally level-filtered requests to two investigate endpoints and runs them
 * through the inherited execute. Both methods read the page number from the PageBean the caller
 * passes in. The caller moves that page and handles the reply in its own listener.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.text.TextUtils;

import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.bean.PageBean;
import cn.briroza.tianjian.logic.bean.RiskList;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;

public class RiskListLogic extends BasicLogic<ActivityBasicListBinding> {
    /**
     * Held by reference, so its page id is read when each request is built, not when this object
     * is made.
     */
    private PageBean mPage;
    private String dsLevel;

    public RiskListLogic(Activity activity, ActivityBasicListBinding binding, PageBean page, String dsLevel) {
        super(activity, binding);
        mPage = page;
        this.dsLevel = dsLevel;
    }

    /**
     * Sends the page id as start with a size of 12. The keywords go as both projectName and name,
     * and dsLevel is added only when it is non-empty.
     */
    public void paging(String keywords, ResponseListener<RiskList> listener) {
        EntityRequest request = new EntityRequest<>("http://server.example/2011/investigate/paging", RiskList.class);
        if (!TextUtils.isEmpty(dsLevel)) {
            request.add("dsLevel", dsLevel);
        }
        request.add("start", mPage.getPageId());
        request.add("size", 12);
        request.add("projectName", keywords);
        request.add("name", keywords);
        execute(request, listener);
    }

    /**
     * Unlike paging, the keywords are sent only as projectName.
     */
    public void investigateList(String keywords, ResponseListener listener){
        EntityRequest request = new EntityRequest<>("http://server.example/2011/investigate/investigateList", RiskList.class);
        if (!TextUtils.isEmpty(dsLevel)) {
            request.add("dsLevel", dsLevel);
        }
        request.add("size", 12);
        request.add("start", mPage.getPageId());
        request.add("projectName", keywords);
        execute(request, listener);
    }
}
