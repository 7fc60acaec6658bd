/*
 * Loads the hazard-investigation home data and opens the risk list when the total or overdue tile
 * is tapped. The two request methods only build a request and pass it, with the caller's listener,
 * to the inherited execute, so the caller handles the results. onClick depends on each tile
 * carrying a HomeRiskLevel as its view tag. startRiskListActivity reads that tag and forwards its
 * level, along with a business type chosen by which tile was tapped.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.ActivityInvestigateBinding;
import cn.briroza.tianjian.logic.bean.HomeRiskLevel;
import cn.briroza.tianjian.logic.bean.UserNLevelNumber;
import cn.briroza.tianjian.ui.RiskListActivity;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;

import java.util.List;

public class InvestigateLogic extends BasicLogic<ActivityInvestigateBinding> implements View.OnClickListener {

    public InvestigateLogic(Activity activity, ActivityInvestigateBinding b) {
        super(activity, b);
    }

    /**
     * 隐患排查-首页-查询隐患列表
     */
    public void requestInvestigate(ResponseListener<List<HomeRiskLevel>> responseListener) {
        ListRequest<HomeRiskLevel> request = new ListRequest<>("http://app.example/2011/investigate/homeInvestigateList", HomeRiskLevel.class);
        execute(request, responseListener);
    }

    /**
     * 隐患排查-首页-获取隐患总台账数目接口
     */
    public void requestInvestigateNumber(ResponseListener<UserNLevelNumber> responseListener) {
        EntityRequest<UserNLevelNumber> request = new EntityRequest<>("http://app.example/2011/safetyHazard/findDangerByUserNLevelNumber", UserNLevelNumber.class);
        execute(request, responseListener);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the two tile ids react; any other view using this listener falls through the switch
        // and nothing happens.
        switch (v.getId()) {
            case R.id.amount_layout://总数
            case R.id.overdue_layout://超期

                startRiskListActivity(v);
                break;
        }
    }

    /**
     * 返回底部每项的点击监听器（空实现）
     */
    public View.OnClickListener getOnItemClickLinstener() {
        // Each call returns a new listener whose onClick is empty, so taps on bottom items are
        // absorbed with no effect.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        };
    }

    /**
     * 传递供下个界面获取信息
     *
     * @param v
     */
    private void startRiskListActivity(View v) {
        // The tile must have been tagged with a HomeRiskLevel when it was bound, because the cast
        // and getDsLevel below rely on it.
        HomeRiskLevel homeRiskLevel = (HomeRiskLevel) v.getTag();
        Intent intent = new Intent(mActivity, RiskListActivity.class);
        // The overdue tile sends investigate_overdue; any other id reaching here, which is only
        // the total tile, sends investigate_level.
        if (v.getId() == R.id.overdue_layout) {
            intent.putExtra("business_type", "investigate_overdue");
        } else {
            intent.putExtra("business_type", "investigate_level");
        }
        intent.putExtra("ds_level", homeRiskLevel.getDsLevel());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }
}
