/*
 * Data binding variable ids. _all at 0 stands for every variable.
 */
package com.ralnenor.module_main;

/** Data binding variable ids of this module, at the positions DataBinderMapperImpl's BR lookup gives them. */
public class BR {
  public static final int _all = 0;

  public static final int author = 1;

  public static final int postModel = 2;

  public static final int vm = 3;
}
