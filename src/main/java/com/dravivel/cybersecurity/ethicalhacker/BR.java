/*
 * Fixed int ids for binding variables. Bindings compare them in setVariable and pass them to
 * notifyPropertyChanged, so each name needs its own value.
 */
package com.dravivel.cybersecurity.ethicalhacker;

/**
 * Ids of the binding variables, as the bindings' setVariable and notifyPropertyChanged use them.
 */
public class BR {
  /**
   * When passed to notifyPropertyChanged, 0 stands for all properties at once.
   */
  public static final int _all = 0;

  public static final int visible = 1;

  public static final int course = 2;

  public static final int courseState = 3;

  public static final int fragment = 4;

  public static final int handler = 5;

  public static final int loading = 6;

  public static final int lesson = 7;

  public static final int isSubscribed = 8;

  public static final int offer = 9;

  public static final int offers = 10;

  public static final int showNativeBanner = 11;

  public static final int section = 13;

  public static final int position = 14;

  public static final int selected = 15;

  public static final int isVisible = 16;

  /**
   * This is the only id that LessonCountBinding's setVariable accepts.
   */
  public static final int viewModel = 17;
}
