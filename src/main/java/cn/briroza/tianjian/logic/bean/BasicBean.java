/*
 * Declares no fields or methods and extends only Object.
 */
package cn.briroza.tianjian.logic.bean;

public class BasicBean {
}
