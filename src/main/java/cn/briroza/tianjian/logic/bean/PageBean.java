/*
 * Gives every paged list bean one int page counter that the screens loading pages read and set; it
 * holds no other state.
 */
package cn.briroza.tianjian.logic.bean;

/**
 * Paging base. pageId is the page the screen asks for next (sent as start/curPage/pageId); it
 * starts at 0 and the lists set it to 1 on refresh.
 */
public class PageBean {

    private int pageId;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
