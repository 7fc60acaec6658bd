/*
 * Fetches the home page's investigate counts per risk level and turns taps on a level's amount or
 * overdue cell into a risk list screen. The cells must carry their HomeRiskLevel as the view tag,
 * which startRiskListActivity reads to pass the level on. getOnItemClickLinstener hands out this
 * object as the click listener for those cells.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.bean.HomeRiskLevel;
import cn.briroza.tianjian.ui.RiskListActivity;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;

import java.util.List;

public class SummaryLogic extends BasicLogic<ActivityBasicListBinding> implements View.OnClickListener {
    /**
     * Possible values of the type extra read into mType.
     */
    public static final int TYPE_KAOQIN = 1;
    public static final int TYPE_SHENGJIANGJI = 2;
    public static final int TYPE_TAJI = 3;

    private int mType;

    public SummaryLogic(Activity activity, ActivityBasicListBinding binding) {
        super(activity, binding);
        // Reads the type extra from the starting intent; it is 0 when the extra is absent.
        mType = mActivity.getIntent().getIntExtra("type", 0);
    }

    /**
     * Requests the investigate summary per risk level for the home page.
     */
    public void requestInvestigate(ResponseListener<List<HomeRiskLevel>> listener) {
        ListRequest request = new ListRequest<>("http://server.example/2011/investigate/homeInvestigateList", HomeRiskLevel.class);

        execute(request, listener);
    }

    @Override
    public void onClick(View view) {
        // Both cells open the same list screen; startRiskListActivity tells them apart by view id.
        switch (view.getId()) {
            case R.id.amount_layout:
                startRiskListActivity(view);
                break;
            case R.id.overdue_layout:
                startRiskListActivity(view);
                break;
        }

    }

    public View.OnClickListener getOnItemClickLinstener() {
        return this;
    }

    private void startRiskListActivity(View v) {
        // The tag must be a HomeRiskLevel; a null tag fails at level.getDsLevel.
        HomeRiskLevel level = (HomeRiskLevel) v.getTag();
        Intent intent = new Intent(mActivity, RiskListActivity.class);
        // An overdue tap opens the overdue list; any other tap opens the plain level list. Both
        // get the same level.
        if (v.getId() == R.id.overdue_layout) {
            intent.putExtra("business_type", "investigate_overdue");
        } else {
            intent.putExtra("business_type", "investigate_level");
        }
        intent.putExtra("ds_level", level.getDsLevel());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mActivity.startActivity(intent);
    }
}
