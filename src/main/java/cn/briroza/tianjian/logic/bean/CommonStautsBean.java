/*
 * Carries one string result in data; toString renders it as CommonStautsBean{data='...'}.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

public class CommonStautsBean extends BaseBean {

    /**
     * data : 更新成功！
     */

    public String data;

    @Override
    public String toString() {
        return "CommonStautsBean{" +
                "data='" + data + '\'' +
                '}';
    }
}
