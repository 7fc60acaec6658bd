/*
 * Represents one node of a project-progress tree. Each node keeps its own ids, names, timing
 * strings and file ids, plus childNodes holding nested nodes of the same type. Every value is a
 * String or a list of Strings, so no date or number is parsed here. getStatus merges nodeState and
 * logDay into the single text shown for the node.
 */
package cn.briroza.tianjian.logic.bean;

import android.text.TextUtils;

import cn.briroza.xframework.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectNodeInfoList extends BaseBean {

    private String id; //节点id,在项目进度中代表节点
    private String pid;//项目进度id
    private String nodeName;//节点名称
    private String projectId; //项目id
    private String nodeId; //节点编码
    private String nodeNo;//主要节点编码
    /**
     * nodeState and logDay together decide the result of getStatus; no other method in this class
     * reads them.
     */
    private String nodeState;//节点状态,可以是延迟天数 也可以是 已完成 等
    private String node_Progress;//节点进度
    private String logDay;//延迟天数
    private String nodeLagTime;//滞后时间
    private String nodeNameTime;//节点名称时间
    private String nodeOkTime;//节点完成时间
    private String projectPeople;//项目经理姓名
    private String projectTime;//项目时间(预计完成)
    private String startTime;//预计开始时间
    private String endTime;//预计结束时间
    private String nodeMeasures;//整改措施
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances; it
     * stays null until set.
     */
    private ArrayList<String> fileids;//项目节点文件id

    /**
     * Children have this same type, so the tree can nest to any depth, and each child's
     * getChildNodes lets callers walk it recursively.
     */
    private List<ProjectNodeInfoList> childNodes;//子节点


    /**
     * On the first call with no list set, creates and stores an empty ArrayList, so callers never
     * receive null and can add children directly. Calling setChildNodes(null) returns it to that
     * lazy state.
     */
    public List<ProjectNodeInfoList> getChildNodes() {
        if (childNodes == null) {
            childNodes = new ArrayList<>();
        }
        return childNodes;
    }

    public void setChildNodes(List<ProjectNodeInfoList> childNodes) {
        this.childNodes = childNodes;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeNo() {
        return nodeNo;
    }

    public void setNodeNo(String nodeNo) {
        this.nodeNo = nodeNo;
    }

    public String getNodeState() {
        return nodeState;
    }

    public void setNodeState(String nodeState) {
        this.nodeState = nodeState;
    }

    public String getLogDay() {
        return logDay;
    }

    public void setLogDay(String logDay) {
        this.logDay = logDay;
    }

    public String getNode_Progress() {
        return node_Progress;
    }

    public void setNode_Progress(String node_Progress) {
        this.node_Progress = node_Progress;
    }

    public String getNodeLagTime() {
        return nodeLagTime;
    }

    public void setNodeLagTime(String nodeLagTime) {
        this.nodeLagTime = nodeLagTime;
    }

    public String getNodeNameTime() {
        return nodeNameTime;
    }

    public void setNodeNameTime(String nodeNameTime) {
        this.nodeNameTime = nodeNameTime;
    }

    public String getNodeOkTime() {
        return nodeOkTime;
    }

    public void setNodeOkTime(String nodeOkTime) {
        this.nodeOkTime = nodeOkTime;
    }

    public String getProjectPeople() {
        return projectPeople;
    }

    public void setProjectPeople(String projectPeople) {
        this.projectPeople = projectPeople;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ArrayList<String> getFileids() {
        return fileids;
    }

    public void setFileids(ArrayList<String> fileids) {
        this.fileids = fileids;
    }

    public String getNodeMeasures() {
        return nodeMeasures;
    }

    public void setNodeMeasures(String nodeMeasures) {
        this.nodeMeasures = nodeMeasures;
    }


    /**
     * 获取状态，直接显示
     */
    public String getStatus() {
        // logDay wins only when it is non-empty and nodeState is not "正常". For example, logDay "5"
        // with nodeState null returns "5", and logDay "0" returns "正常". logDay "5" with nodeState
        // "正常" skips this branch and returns "正常" from the else branch.
        if (!TextUtils.isEmpty(logDay) && !"正常".equals(nodeState)) {
            //表示滞后
            if ("0".equals(logDay)) {
                return "正常";
            } else {
                return logDay;
            }
        } else {
            // Reached when logDay is empty or nodeState is already "正常". A null or empty nodeState
            // yields "", so getStatus never returns null.
            if (TextUtils.isEmpty(nodeState)) {
                return "";
            } else {
                return nodeState;
            }
        }
    }
}
