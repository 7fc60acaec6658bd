/*
 * Flat record for one risk item, with public fields and no methods: identifiers, check details,
 * hazard description, rectification and review results, and creator info. It extends nothing and
 * is not Parcelable, unlike RiskDsBean.ListBean.
 */
package cn.briroza.tianjian.logic.bean;

public class RiskBean {
    public String activityId;//流程id
    public String troubleshootingId;//排查id
    public String id;
    /**
     * Status is kept twice, as the int statusFlag and as the statusName text; nothing here keeps
     * the two in step.
     */
    public int statusFlag;//审核通过未通过
    public String statusName;//待审核/已通过/未通过
    public String projectName;
    public String projectId;
    public String checkUserId;
    public String checkUserName;
    public String checkDate;
    public String checkPart;
    public String checkDategory;

    public String dsPorject;
    public String dsCause;

    public String dsCode;
    public String dsType;
    public String dsLevel;
    public String dsDescribe;//描述
    public String rectificationMeasures;//整改措施
    public String planCompleteDate;//计划完成日期

    public String existDanger;//是否存在危险源
    public String rectificationResult;//整改结果
    public String rectificationStatus;//整改状态

    public String dsDategory;//类别

    public String dsCodeX;//代码
    public int rectificationMoney;
    public String rectificationDepartment;//单位名称
    public String rectificationReply;//回复信息
    public int rectificationState;
    public String rectificationUserId;
    public String rectificationUserName;
    public String rectificationDate;

    public String reviewOpinion;
    public String reviewResult;
    public String reviewerId;
    public String reviewer;
    public String reviewDate;

    public String createUserIdX;
    public String createUserNameX;

    /**
     * createDate is a long, while checkDate, rectificationDate and reviewDate are Strings, so the
     * two kinds of date need different handling.
     */
    public long createDate;
    public String createUserId;
    public String createUserName;

    public int reviewState;
    public boolean review;//不用管
    public boolean isReview;//不用管
    public boolean rectification;//不用管
    public boolean isRectification;//不用管
}
