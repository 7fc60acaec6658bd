/*
 * Holds three private int counters, taskCount, readCount and totalInvestigateCount. Each starts at
 * 0 and changes only through its setter.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

public class HomeMsgCountBean extends BaseBean {
    /**
     * 用于检查统计
     */
    private int totalInvestigateCount;

    /**
     * 消息统计
     * taskCount : 0
     * readCount : 1
     * totalInvestigateCount: 2
     */
    private int taskCount;
    private int readCount;

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getTotalInvestigateCount() {
        return totalInvestigateCount;
    }

    public void setTotalInvestigateCount(int totalInvestigateCount) {
        this.totalInvestigateCount = totalInvestigateCount;
    }

    @Override
    public String toString() {
        return "HomeMsgBean{" +
                "taskCount=" + taskCount +
                ", readCount=" + readCount +
                '}';
    }
}
