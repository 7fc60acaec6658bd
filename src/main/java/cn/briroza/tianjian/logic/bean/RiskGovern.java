/*
 * Plain data holder with public mutable fields and no methods. String fields start as null,
 * emergencyDegree starts at 0 and modified starts at false until something assigns them.
 */
package cn.briroza.tianjian.logic.bean;

public class RiskGovern {

    public String userId;
    public String account;
    public String id;
    public String state;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    public int emergencyDegree;
    public String description;
    public String name;
    public String type;
    public String procInstState;
    public String executionState;
    public String processName;
    public String owner;
    public String processDefinitionId;
    public String userName;
    public String activityName;
    public String startTime;
    public String endTime;
    public String creationMode;
    public boolean modified;
    public String executionId;
    public String activityId;
    public String fromTaskOwnerName;
    public String processCode;
    public String processId;
    public String processInstanceId;
    public String bizId;
}
