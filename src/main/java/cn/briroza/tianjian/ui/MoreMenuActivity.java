/*
 * App management screen: a grid of menu items that can be reordered by dragging, with an edit/done
 * toggle in the title bar. A long press on an item and the edit action both enter edit mode
 * through MoreMenuLogic.edit(0). Tapping done calls edit(1) and then saves the menu.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.ActivityMoreMenuBinding;
import cn.briroza.tianjian.logic.MoreMenuLogic;
import cn.briroza.tianjian.logic.bean.AppDataBean;
import cn.briroza.xframework.base.BaseActivity;
import cn.briroza.xframework.core.weiget.TitleBar;

public class MoreMenuActivity extends BaseActivity<ActivityMoreMenuBinding> {

  private MoreMenuLogic mLogic;

  @Override
  @NonNull
  protected void createViewBinding() {

    mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
    mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    mViewDataBinding.titleLayout.titleBar.setTitle("应用管理");
    // Type 0 starts as the edit action.
    mViewDataBinding.titleLayout.titleBar.addAction(new RightAtion(0));

    mLogic = new MoreMenuLogic(this, mViewDataBinding);
    mViewDataBinding.gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press enters edit mode just as the edit action does: the title bar switches to
        // the done action, the logic goes into mode 0 and dragging starts on the pressed item.
        mViewDataBinding.titleLayout.titleBar.removeAllActions();
        mViewDataBinding.titleLayout.titleBar.addAction(new RightAtion(1));
        mLogic.edit(0);
        mViewDataBinding.gridview.startDrag(position);
        return true;
      }
    });

    mViewDataBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is looked up in the logic's adapter, which must back this grid so
        // positions match.
        AppDataBean.AppData data = mLogic.mMeMenuAdapter.getItem(position);
        mLogic.clickMenuItem(data);
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_more_menu;
  }

  /**
   * Title-bar action with two states: type 0 shows the edit label and type 1 shows the done label.
   * It has no icon, because getDrawable returns 0.
   */
  private class RightAtion implements TitleBar.Action {

    int type;

    public RightAtion(int type) {
      this.type = type;
    }

    @Override
    public String getText() {
      return type == 0 ? "编辑" : "完成";
    }

    @Override
    public int getDrawable() {
      return 0;
    }

    @Override
    public void performAction(View view) {
      mLogic.edit(type);
      mViewDataBinding.titleLayout.titleBar.removeAllActions();
      // The action is replaced by its opposite type, so the bar toggles between edit and done on
      // each tap.
      mViewDataBinding.titleLayout.titleBar.addAction(new RightAtion(type == 0 ? 1 : 0));

      // Only leaving edit mode (type 1) saves the menu; entering it saves nothing.
      if (type != 0) {
        mLogic.saveMeMenu();
      }
    }
  }

}
