/*
 * Integer ids for data-binding variables: _all is 0 and the named variables are numbered in
 * alphabetical order, so adding a variable can shift every later id.
 */
package cn.briroza.xframework;

public class BR {
  public static final int _all = 0;

  public static final int checkPostion = 1;

  public static final int clickListener = 2;

  public static final int data = 3;

  public static final int itemP = 4;

  public static final int level1 = 5;

  public static final int level2 = 6;

  public static final int level3 = 7;

  public static final int level4 = 8;

  public static final int level5 = 9;

  public static final int position = 10;

  public static final int projectBaseInfo = 11;

  public static final int projectProgressTotal = 12;

  public static final int zcProjectHome = 13;
}
