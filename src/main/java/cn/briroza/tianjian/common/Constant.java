/*
 * Holds shared request address constants used by the screens.
 */
package cn.briroza.tianjian.common;

public class Constant {

    /**
     * 隐患流程角色人员
     */
    public static final String FIND_FLOW_ROLE = "http://service.example/2011/investigate/findFlowRole";
}
