/*
 * Supplies a ViewPager with one freshly inflated item_banner view per page, and the size of the
 * banner list sets the page count. Each page view is both added to the container and returned as
 * its key object. That lets isViewFromObject compare by identity and lets destroyItem cast the key
 * back to a View to remove it.
 */
package cn.briroza.tianjian.logic.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briroza.tianjian.databinding.ItemBannerBinding;
import cn.briroza.tianjian.logic.bean.Banner;

import java.util.List;

/**
 * Home banner pages, one item_banner per banner.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private List<Banner> mBanners;

    public BannerPagerAdapter(List<Banner> banners) {
        mBanners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false, so it stays detached until the next line
        // adds it.
        ItemBannerBinding binding = ItemBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mBanners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the very view instantiateItem returned for that page.
        return view == object;
    }
}
