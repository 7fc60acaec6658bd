/*
 * Page of ZcProjectPaging rows: PageBean supplies the paging state, and the private list is
 * reached through getList and setList.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class ZcProjectPagingList extends PageBean {

    private List<ZcProjectPaging> list;

    public List<ZcProjectPaging> getList() {
        return list;
    }

    public void setList(List<ZcProjectPaging> list) {
        this.list = list;
    }
}
