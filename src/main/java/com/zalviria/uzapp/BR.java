/*
 * Holds the integer ids that data binding uses for the variables named in the layouts. The same
 * numbers map back to names in DataBinderMapperImpl's BR lookup, so the two tables must agree.
 */
package com.zalviria.uzapp;

public class BR {
  /**
   * Id 0 is the data binding signal that every bound property changed. It is not a real variable.
   */
  public static final int _all = 0;

  public static final int abandonButton = 1;

  public static final int abandonButtonColor = 2;

  public static final int abandonButtonTextColor = 3;

  public static final int bottomBarBackgroundColor = 4;

  public static final int favIcon = 5;

  public static final int handler = 6;

  public static final int leftFrameColor = 7;

  public static final int loading = 8;

  public static final int logoImage = 9;

  public static final int mainActivity = 10;

  public static final int model = 11;

  public static final int selected = 12;

  public static final int singleButton = 13;

  public static final int state = 14;

  public static final int successButton = 15;

  public static final int successButtonColor = 16;

  public static final int successButtonTextColor = 17;

  public static final int tabIndex = 18;

  public static final int tabModel = 19;

  public static final int taskDescription = 20;

  public static final int taskTitle = 21;

  public static final int title = 22;
}
