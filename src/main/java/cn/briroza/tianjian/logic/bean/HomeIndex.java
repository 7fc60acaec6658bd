/*
 * Describes one row of a home-screen list that carries one or more of several payloads: menus,
 * title, risk levels, banners, summary or progress totals. Each constructor sets only one payload,
 * and the others come through setters. getItemLayoutId picks the row layout from whichever payload
 * is non-null. Because it checks them in a fixed priority order, an object with several payloads
 * set gets only the layout of the first match.
 */
package cn.briroza.tianjian.logic.bean;

import android.text.TextUtils;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.inf.IBaseTypeInterface;

import java.util.List;

/**
 * 首页列表类型
 */
public class HomeIndex implements IBaseTypeInterface{
    private List<MenuList.Menu> menus;
    private String title;//标题
    private List<HomeRiskLevel> homeRiskLevels;//风险阶段
    private List<Banner> bananers;
    private Summary summary;
    private ProjectProgressTotal projectProgressTotal;

    public HomeIndex() {
    }

    public List<Banner> getBananers() {
        return bananers;
    }

    public void setBananers(List<Banner> bananers) {
        this.bananers = bananers;
    }

    public HomeIndex(List<MenuList.Menu> menus) {
        this.menus = menus;
    }

    public HomeIndex(String title) {
        this.title = title;
    }

    public List<MenuList.Menu> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuList.Menu> menus) {
        this.menus = menus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HomeRiskLevel> getHomeRiskLevels() {
        return homeRiskLevels;
    }

    public void setHomeRiskLevels(List<HomeRiskLevel> homeRiskLevels) {
        this.homeRiskLevels = homeRiskLevels;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public ProjectProgressTotal getProjectProgressTotal() {
        return projectProgressTotal;
    }

    public void setProjectProgressTotal(ProjectProgressTotal projectProgressTotal) {
        this.projectProgressTotal = projectProgressTotal;
    }

    /**
     * Priority runs menus or homeRiskLevels, then a non-empty title, then summary, then bananers,
     * then projectProgressTotal. For example, new HomeIndex("Risks") followed by setSummary(...)
     * still returns item_home_catagory_title, because the title branch is reached first. An empty
     * but non-null menus list still selects item_home_menu_list. An object with every field null,
     * or with only an empty title, falls through to the default item_home_catagory_title.
     */
    @Override
    public int getItemLayoutId() {
        int resId = R.layout.item_home_catagory_title;
        if (menus != null || homeRiskLevels != null) {
            resId = R.layout.item_home_menu_list;
        } else if (!TextUtils.isEmpty(title)) {
            resId = R.layout.item_home_catagory_title;
        } else if (summary != null) {
            resId = R.layout.item_home_summary_2;
        } else if (bananers != null) {
            resId = R.layout.fragment_home_bananer;
        } else if (projectProgressTotal != null) {
            resId = R.layout.item_project_progreess_total;
        }
        return resId;
    }

    @Override
    public String toString() {
        return "HomeIndex{" +
                "menus=" + menus +
                ", title='" + title + '\'' +
                ", homeRiskLevels=" + homeRiskLevels +
                ", bananers=" + bananers +
                '}';
    }
}
