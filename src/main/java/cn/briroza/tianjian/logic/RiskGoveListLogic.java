/*
 * Requests one page of undone security tasks from the server, filtered by project name, and hands
 * the response to the caller's listener. The start position comes from the PageBean given at
 * construction, and the page size is fixed at 15.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;

import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.bean.PageBean;
import cn.briroza.tianjian.logic.bean.RiskGovernList;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;

public class RiskGoveListLogic extends BasicLogic<ActivityBasicListBinding> {
    private PageBean mPage;

    public RiskGoveListLogic(Activity ctx, ActivityBasicListBinding viewDataBinding, PageBean page) {
        super(ctx, viewDataBinding);
        mPage = page;
    }

    /**
     * mPage is read on every call, so changes to the shared PageBean between calls change the
     * requested page.
     */
    public void securityUndoneTasks(String keywords, ResponseListener<RiskGovernList> listener ) {
        EntityRequest request = new EntityRequest<>("http://api.example/2011/securitytask/pageSecurityUnDoneTask",RiskGovernList.class);
        request.add("start", mPage.getPageId());
        request.add("size", 15);
        request.add("projectName", keywords);
        execute(request, listener);
    }
}
