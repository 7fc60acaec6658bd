/*
 * Full-screen image viewer that pages through a list of file ids. It builds one FileInfoImageView
 * per id up front and uses a plain PagerAdapter that adds and removes those same view instances. A
 * counter in the form "current/total" follows the selected page.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.weiget.FileInfoImageView;
import cn.briroza.tianjian.databinding.ActivityPhotoviewBinding;
import cn.briroza.xframework.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity<ActivityPhotoviewBinding> {

  private String mUrl;
  private int mPosition;
  /**
   * Must come from the "fileids" extra. It is iterated without a null check, so the caller has to
   * supply it.
   */
  private List<String> fileids;

  /**
   * One view per file id, in the same order; the adapter's positions index straight into this
   * list.
   */
  private List<FileInfoImageView> fileInfoImageViews = new ArrayList<>();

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

    mViewDataBinding.titleLayout.titleBar.setTitle("查看图片");
    // Index of the image to show first; 0 when the extra is absent.
    mPosition = getIntent().getIntExtra("position", 0);

    fileids = getIntent().getStringArrayListExtra("fileids");
    for (String fileId : fileids) {
      fileInfoImageViews.add(new FileInfoImageView(PhotoViewActivity.this, fileId));
    }

    mViewDataBinding.viewPager.setAdapter(new PagerAdapter() {
      @Override
      public View instantiateItem(ViewGroup container, int position) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(fileInfoImageViews.get(position), params);
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity.
        return fileInfoImageViews.get(position);
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the instance stays in the list and is added back if the page is
        // shown again.
        container.removeView(fileInfoImageViews.get(position));
      }

      @Override
      public int getCount() {
        return fileInfoImageViews.size();
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
      }
    });

    mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Positions are zero-based, so for three images position 0 shows "1/3".
        mViewDataBinding.currentPageText.setText((position + 1) + "/" + fileInfoImageViews.size());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // The counter is set here as well, because onPageSelected does not fire when the starting page
    // is already the current one, e.g. mPosition 0.
    mViewDataBinding.currentPageText.setText((mPosition + 1) + "/" + fileInfoImageViews.size());
    mViewDataBinding.viewPager.setCurrentItem(mPosition);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_photoview;
  }
}
