/*
 * Lists a project's accumulated actual cost entries, grouped by year. Opening the screen triggers
 * an automatic refresh; loadData then posts the project id, plus the user name when logged in, to
 * the cost list endpoint. On success the list is rebuilt with a blue title row before each run of
 * entries from the same year. On failure it shows the error and closes the screen.
 */
package cn.briroza.tianjian.ui;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ItemProjectCostBinding;
import cn.briroza.tianjian.logic.bean.ProjectCost;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.ArrayList;
import java.util.List;

public class ProjectCostListActivity extends BasicListActivity {

  /**
   * Holds real entries plus the title rows (id "-1") that processData inserts; the adapter shows
   * this list directly.
   */
  private List<ProjectCost> mDatas = new ArrayList<>();
  /**
   * Read from the "projectId" extra and sent with each request.
   */
  private String mProjectId;

  @Override
  @NonNull
  protected void createViewBinding() {
    super.createViewBinding();

    mProjectId = getIntent().getStringExtra("projectId");

    mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
    mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    mViewDataBinding.titleLayout.titleBar.setTitle("累计实际成本");
    mViewDataBinding.refreshlayout.autoRefresh();
  }

  @Override
  protected BaseBindingAdapter getAdapter() {
    mAdappter = new BaseBindingAdapter<ProjectCost, ItemProjectCostBinding>(this, mDatas, R.layout.item_project_cost) {
      @Override
      public void onBindViewHolder(BaseBindingVH<ItemProjectCostBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        ProjectCost projectInfo = getItem(position);
        // Colors are reset on every bind, because rows are recycled; without this, a reused title
        // row would keep its blue background on a normal entry.
        holder.getBinding().leftText.setTextColor(ProjectCostListActivity.this.getResources().getColor(R.color.title_color));
        holder.getBinding().getRoot().setBackgroundColor(Color.WHITE);
        // Title rows are told apart only by the id "-1", so a real entry must never use that id.
        if (projectInfo.getId().equals("-1")) {

          holder.getBinding().leftText.setText(projectInfo.getYear() + "年");
          holder.getBinding().getRoot().setBackgroundColor(ProjectCostListActivity.this.getResources().getColor(R.color.blue));
          holder.getBinding().leftText.setTextColor(Color.WHITE);
        }
      }
    };
    mAdappter.setItemPresenter(this);
    return mAdappter;
  }

  @Override
  protected void loadData() {
    ListRequest<ProjectCost> request = new ListRequest<>("http://app.example/2011/projectProgress/getProjectCostList", ProjectCost.class);
    UserBean userBean = AppData.instance().getLoginUser();
    if (userBean != null && userBean.hasLogin()) {
      // The user name is sent only for a logged-in user; otherwise the request carries just the
      // project id.
      request.add("userName", userBean.getUserName());//APP账号
    }

    request.add("projectId", mProjectId);
    request.excute(new ResponseListener<List<ProjectCost>>() {
      @Override
      public void onSucceed(int what, Result<List<ProjectCost>> result) {
        super.onSucceed(what, result);
        // The list is cleared first, so each refresh replaces the rows instead of adding to them.
        mDatas.clear();
        processData(result.getResult());
        notifyDataSetChangge();
      }

      @Override
      public void onFailed(int what, String error) {
        super.onFailed(what, error);
        new Toastor(ProjectCostListActivity.this).showToast(error);
        // The screen closes after the toast, so a failed load leaves no empty list on display.
        ProjectCostListActivity.this.finish();
        notifyDataSetChangge();
      }
    });
  }

  // Groups the entries by year, inserting a title row (id "-1") before each new year
  private void processData(List<ProjectCost> datas) {
    // Years A, A, B give: title(A), A, A, title(B), B. Entries must already arrive sorted by year,
    // since only neighbouring entries are compared; A, B, A would make two A titles. An empty list
    // leaves mDatas empty.
    for (int i = 0; i < datas.size(); i++) {
      ProjectCost data = datas.get(i);
      if (i == 0) {
        newTitle(data);
      } else if (containsYear(mDatas.get(mDatas.size() - 1), data)) {
        mDatas.add(data);
      } else {
        newTitle(data);
      }
    }
  }

  /**
   * False when left is null; right and left's year must be non-null.
   */
  public boolean containsYear(ProjectCost left, ProjectCost right) {
    return left != null && left.getYear().equals(right.getYear());
  }

  /**
   * The title row's period holds the year, and the entry goes in right after it.
   */
  private void newTitle(ProjectCost data) {
    ProjectCost totaltitle = new ProjectCost();
    totaltitle.setId("-1");
    totaltitle.setPeriod(data.getYear());
    mDatas.add(totaltitle);
    mDatas.add(data);
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {
    }
  }
}
