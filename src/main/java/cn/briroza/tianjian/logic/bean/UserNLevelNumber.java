package cn.briroza.tianjian.logic.bean;

/**
 * Hazard counts per level (safetyHazard/findDangerByUserNLevelNumber). No field is read by the app.
 */
public class UserNLevelNumber {
}
