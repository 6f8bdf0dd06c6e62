package com.ralnenor.lib_network;

public final class BuildConfig {
  // 社区版：社区与服务首页两个tab
  public static final boolean SHOW_COMMUNITY = true;
}
