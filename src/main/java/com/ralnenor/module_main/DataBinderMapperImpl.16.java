/*
 * Holds two static lookup tables for Android data binding. One maps small integer binding-variable
 * ids to variable names, and the other maps layout key strings to layout resource ids. Both tables
 * are static fields of private nested holder classes, so each is created when its holder is first
 * used and is shared by every mapper instance.
 */
package com.ralnenor.module_main;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 0 holds the name _all, and ids 1 to 3 hold the three variable names in alphabetical
   * order: author, postModel, vm.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 4 fits exactly the four entries the static block puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "postModel");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are strings of the form layout/<layout name>_0; for example, layout/view_video_list_0
     * leads to R.layout.view_video_list. A get for a key that is not listed returns null, because
     * that is how HashMap treats absent keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(529);

    /**
     * Each put adds one fixed pair, and every key appears once. Putting a key a second time would
     * silently replace the earlier id.
     */
    private static void internalPopulateLayoutIdLookup1() {
      sKeys.put("layout/newapp_pop_picture_0", com.ralnenor.module_main.R.layout.newapp_pop_picture);
      sKeys.put("layout/popup_common_gray_bg_0", com.ralnenor.module_main.R.layout.popup_common_gray_bg);
      sKeys.put("layout/popup_leader_data_time_0", com.ralnenor.module_main.R.layout.popup_leader_data_time);
      sKeys.put("layout/popup_read_news_player_0", com.ralnenor.module_main.R.layout.popup_read_news_player);
      sKeys.put("layout/publish_dialog_hot_topic_itemr_view_0", com.ralnenor.module_main.R.layout.publish_dialog_hot_topic_itemr_view);
      sKeys.put("layout/topic_item_commen_top_0", com.ralnenor.module_main.R.layout.topic_item_commen_top);
      sKeys.put("layout/topic_item_news_one_pic_1_big_0", com.ralnenor.module_main.R.layout.topic_item_news_one_pic_1_big);
      sKeys.put("layout/topic_item_news_pic_0_0", com.ralnenor.module_main.R.layout.topic_item_news_pic_0);
      sKeys.put("layout/topic_item_news_pic_1_0", com.ralnenor.module_main.R.layout.topic_item_news_pic_1);
      sKeys.put("layout/topic_item_news_pic_3_0", com.ralnenor.module_main.R.layout.topic_item_news_pic_3);
      sKeys.put("layout/topic_item_news_video_0", com.ralnenor.module_main.R.layout.topic_item_news_video);
      sKeys.put("layout/topic_item_news_video_right_0", com.ralnenor.module_main.R.layout.topic_item_news_video_right);
      sKeys.put("layout/view_ad_main_floating_0", com.ralnenor.module_main.R.layout.view_ad_main_floating);
      sKeys.put("layout/view_ad_manuscript_bottom_0", com.ralnenor.module_main.R.layout.view_ad_manuscript_bottom);
      sKeys.put("layout/view_at_select_info_0", com.ralnenor.module_main.R.layout.view_at_select_info);
      sKeys.put("layout/view_follow_num_0", com.ralnenor.module_main.R.layout.view_follow_num);
      sKeys.put("layout/view_follow_num_horizontal_0", com.ralnenor.module_main.R.layout.view_follow_num_horizontal);
      sKeys.put("layout/view_follow_num_mein_0", com.ralnenor.module_main.R.layout.view_follow_num_mein);
      sKeys.put("layout/view_follow_num_vertical_0", com.ralnenor.module_main.R.layout.view_follow_num_vertical);
      sKeys.put("layout/view_input_info_0", com.ralnenor.module_main.R.layout.view_input_info);
      sKeys.put("layout/view_leader_board_select_info_0", com.ralnenor.module_main.R.layout.view_leader_board_select_info);
      sKeys.put("layout/view_news_resource_publish_0", com.ralnenor.module_main.R.layout.view_news_resource_publish);
      sKeys.put("layout/view_publish_option_switch_0", com.ralnenor.module_main.R.layout.view_publish_option_switch);
      sKeys.put("layout/view_recommend_bottom_0", com.ralnenor.module_main.R.layout.view_recommend_bottom);
      sKeys.put("layout/view_reward_bottom_0", com.ralnenor.module_main.R.layout.view_reward_bottom);
      sKeys.put("layout/view_user_info_item_0", com.ralnenor.module_main.R.layout.view_user_info_item);
      // Like every entry above it, this key adds the _0 suffix to the layout name, while the value
      // is the plain layout resource id.
      sKeys.put("layout/view_video_list_0", com.ralnenor.module_main.R.layout.view_video_list);
    }
  }
}
