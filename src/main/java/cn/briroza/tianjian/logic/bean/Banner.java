package cn.briroza.tianjian.logic.bean;

/**
 * A home banner page (banner/list). No field is read by the app.
 */
public class Banner {
}
