/*
 * Shows a project's details; all behaviour lives in ProjectDetailLogic, which gets the activity
 * and its binding.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.ActivityProjectDetailBinding;
import cn.briroza.tianjian.logic.ProjectDetailLogic;
import cn.briroza.xframework.base.BaseActivity;

public class ProjectDetailActivity extends BaseActivity<ActivityProjectDetailBinding> {

  private ProjectDetailLogic mLogic;

  @Override
  @NonNull
  protected void createViewBinding() {
    // The logic needs the binding, so it is created here rather than when the field is declared.
    mLogic = new ProjectDetailLogic(this, mViewDataBinding);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_project_detail;
  }
}
