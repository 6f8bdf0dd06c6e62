/*
 * Maps Android layout resource ids to data-binding objects for the layouts of this module. The
 * class first turns a layout resource id into a small internal id through a static lookup table.
 * It then checks the root view's tag and builds the matching binding implementation. The
 * single-view path groups internal ids into bands of fifty and hands each band to its own helper
 * method. Layouts this module does not register resolve to null or 0, and collectDependencies
 * supplies four further mappers that cover other layouts.
 */
package com.ralnenor.module_main;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.NewappPopPictureBindingImpl;
import com.ralnenor.module_main.databinding.PopupCommonGrayBgBindingImpl;
import com.ralnenor.module_main.databinding.PopupLeaderDataTimeBindingImpl;
import com.ralnenor.module_main.databinding.PopupReadNewsPlayerBindingImpl;
import com.ralnenor.module_main.databinding.PublishDialogHotTopicItemrViewBindingImpl;
import com.ralnenor.module_main.databinding.TopicItemCommenTopBindingImpl;
import com.ralnenor.module_main.databinding.TopicItemNewsOnePic1BigBindingImpl;
import com.ralnenor.module_main.databinding.TopicItemNewsPic0BindingImpl;
import com.ralnenor.module_main.databinding.TopicItemNewsPic1BindingImpl;
import com.ralnenor.module_main.databinding.TopicItemNewsPic3BindingImpl;
import com.ralnenor.module_main.databinding.TopicItemNewsVideoBindingImpl;
import com.ralnenor.module_main.databinding.TopicItemNewsVideoRightBindingImpl;
import com.ralnenor.module_main.databinding.ViewAdMainFloatingBindingImpl;
import com.ralnenor.module_main.databinding.ViewAdManuscriptBottomBindingImpl;
import com.ralnenor.module_main.databinding.ViewAtSelectInfoBindingImpl;
import com.ralnenor.module_main.databinding.ViewFollowNumBindingImpl;
import com.ralnenor.module_main.databinding.ViewFollowNumHorizontalBindingImpl;
import com.ralnenor.module_main.databinding.ViewFollowNumMeinBindingImpl;
import com.ralnenor.module_main.databinding.ViewFollowNumVerticalBindingImpl;
import com.ralnenor.module_main.databinding.ViewInputInfoBindingImpl;
import com.ralnenor.module_main.databinding.ViewLeaderBoardSelectInfoBindingImpl;
import com.ralnenor.module_main.databinding.ViewNewsResourcePublishBindingImpl;
import com.ralnenor.module_main.databinding.ViewPublishOptionSwitchBindingImpl;
import com.ralnenor.module_main.databinding.ViewRecommendBottomBindingImpl;
import com.ralnenor.module_main.databinding.ViewRewardBottomBindingImpl;
import com.ralnenor.module_main.databinding.ViewUserInfoItemBindingImpl;
import com.ralnenor.module_main.databinding.ViewVideoListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every override here is stateless apart from the static lookup table, so one instance can be
 * shared and called repeatedly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 501 upward. Each one falls in the band 501..550, so the division in
   * getDataBinder sends all of them to internalGetViewDataBinding10. An id of 0 is never used,
   * because the lookup table returns 0 for "not found".
   */
  private static final int LAYOUT_NEWAPPPOPPICTURE = 501;

  private static final int LAYOUT_POPUPCOMMONGRAYBG = 502;

  private static final int LAYOUT_POPUPLEADERDATATIME = 503;

  private static final int LAYOUT_POPUPREADNEWSPLAYER = 504;

  private static final int LAYOUT_PUBLISHDIALOGHOTTOPICITEMRVIEW = 505;

  private static final int LAYOUT_THREECHECKUSERSUBITEM = 506;

  private static final int LAYOUT_TOASTCOLLECTIONPOINT = 507;

  private static final int LAYOUT_TOPICITEMCOMMENTOP = 508;

  private static final int LAYOUT_TOPICITEMNEWSONEPIC1BIG = 509;

  private static final int LAYOUT_TOPICITEMNEWSPIC0 = 510;

  private static final int LAYOUT_TOPICITEMNEWSPIC1 = 511;

  private static final int LAYOUT_TOPICITEMNEWSPIC3 = 512;

  private static final int LAYOUT_TOPICITEMNEWSVIDEO = 513;

  private static final int LAYOUT_TOPICITEMNEWSVIDEORIGHT = 514;

  private static final int LAYOUT_VIEWADMAINFLOATING = 515;

  private static final int LAYOUT_VIEWADMANUSCRIPTBOTTOM = 516;

  private static final int LAYOUT_VIEWATSELECTINFO = 517;

  private static final int LAYOUT_VIEWFOLLOWNUM = 518;

  private static final int LAYOUT_VIEWFOLLOWNUMHORIZONTAL = 519;

  private static final int LAYOUT_VIEWFOLLOWNUMMEIN = 520;

  private static final int LAYOUT_VIEWFOLLOWNUMVERTICAL = 521;

  private static final int LAYOUT_VIEWINPUTINFO = 522;

  private static final int LAYOUT_VIEWLEADERBOARDSELECTINFO = 523;

  private static final int LAYOUT_VIEWNEWSRESOURCEPUBLISH = 524;

  private static final int LAYOUT_VIEWPUBLISHOPTIONSWITCH = 525;

  private static final int LAYOUT_VIEWRECOMMENDBOTTOM = 526;

  private static final int LAYOUT_VIEWREWARDBOTTOM = 527;

  private static final int LAYOUT_VIEWUSERINFOITEM = 528;

  /**
   * The highest internal id is 529. A new id above 550 would move into band 11, which the switch
   * in getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_VIEWVIDEOLIST = 529;

  /**
   * The table is keyed by R.layout resource id and holds internal ids. The 529 is only an initial
   * capacity, not a limit. SparseIntArray.get returns 0 for a missing key, which is how unknown
   * layouts are detected.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(529);

  static {
    // This static block runs once when the class loads, before any lookup. If a key were put
    // twice, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newapp_pop_picture, LAYOUT_NEWAPPPOPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_common_gray_bg, LAYOUT_POPUPCOMMONGRAYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_leader_data_time, LAYOUT_POPUPLEADERDATATIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_read_news_player, LAYOUT_POPUPREADNEWSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_dialog_hot_topic_itemr_view, LAYOUT_PUBLISHDIALOGHOTTOPICITEMRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_commen_top, LAYOUT_TOPICITEMCOMMENTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_news_one_pic_1_big, LAYOUT_TOPICITEMNEWSONEPIC1BIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_news_pic_0, LAYOUT_TOPICITEMNEWSPIC0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_news_pic_1, LAYOUT_TOPICITEMNEWSPIC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_news_pic_3, LAYOUT_TOPICITEMNEWSPIC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_news_video, LAYOUT_TOPICITEMNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_news_video_right, LAYOUT_TOPICITEMNEWSVIDEORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad_main_floating, LAYOUT_VIEWADMAINFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad_manuscript_bottom, LAYOUT_VIEWADMANUSCRIPTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_at_select_info, LAYOUT_VIEWATSELECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_num, LAYOUT_VIEWFOLLOWNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_num_horizontal, LAYOUT_VIEWFOLLOWNUMHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_num_mein, LAYOUT_VIEWFOLLOWNUMMEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_num_vertical, LAYOUT_VIEWFOLLOWNUMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_info, LAYOUT_VIEWINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_leader_board_select_info, LAYOUT_VIEWLEADERBOARDSELECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_resource_publish, LAYOUT_VIEWNEWSRESOURCEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_publish_option_switch, LAYOUT_VIEWPUBLISHOPTIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_bottom, LAYOUT_VIEWRECOMMENDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reward_bottom, LAYOUT_VIEWREWARDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_info_item, LAYOUT_VIEWUSERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_list, LAYOUT_VIEWVIDEOLIST);
  }

  /**
   * This helper serves internal ids in the 501..550 band. It checks that the tag matches the
   * layout and then constructs the binding with the given component and root view.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case compares the tag with the string "layout/<name>_0" for its layout. Calling equals
    // on the literal means a non-string or unexpected tag simply fails the comparison.
    switch(internalId) {
      case  LAYOUT_NEWAPPPOPPICTURE: {
        if ("layout/newapp_pop_picture_0".equals(tag)) {
          return new NewappPopPictureBindingImpl(component, view);
        }
        // When the tag does not match, an IllegalArgumentException is thrown and its message
        // includes the tag that was received. A registered layout whose root view carries a wrong
        // tag is never silently ignored.
        throw new IllegalArgumentException("The tag for newapp_pop_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOMMONGRAYBG: {
        if ("layout/popup_common_gray_bg_0".equals(tag)) {
          return new PopupCommonGrayBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_gray_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLEADERDATATIME: {
        if ("layout/popup_leader_data_time_0".equals(tag)) {
          return new PopupLeaderDataTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_leader_data_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREADNEWSPLAYER: {
        if ("layout/popup_read_news_player_0".equals(tag)) {
          return new PopupReadNewsPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_read_news_player is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHDIALOGHOTTOPICITEMRVIEW: {
        if ("layout/publish_dialog_hot_topic_itemr_view_0".equals(tag)) {
          return new PublishDialogHotTopicItemrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_dialog_hot_topic_itemr_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEMCOMMENTOP: {
        if ("layout/topic_item_commen_top_0".equals(tag)) {
          return new TopicItemCommenTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_commen_top is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEMNEWSONEPIC1BIG: {
        if ("layout/topic_item_news_one_pic_1_big_0".equals(tag)) {
          return new TopicItemNewsOnePic1BigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_news_one_pic_1_big is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEMNEWSPIC0: {
        if ("layout/topic_item_news_pic_0_0".equals(tag)) {
          return new TopicItemNewsPic0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_news_pic_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEMNEWSPIC1: {
        if ("layout/topic_item_news_pic_1_0".equals(tag)) {
          return new TopicItemNewsPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_news_pic_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEMNEWSPIC3: {
        if ("layout/topic_item_news_pic_3_0".equals(tag)) {
          return new TopicItemNewsPic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_news_pic_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEMNEWSVIDEO: {
        if ("layout/topic_item_news_video_0".equals(tag)) {
          return new TopicItemNewsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_news_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEMNEWSVIDEORIGHT: {
        if ("layout/topic_item_news_video_right_0".equals(tag)) {
          return new TopicItemNewsVideoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_news_video_right is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADMAINFLOATING: {
        if ("layout/view_ad_main_floating_0".equals(tag)) {
          return new ViewAdMainFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ad_main_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADMANUSCRIPTBOTTOM: {
        if ("layout/view_ad_manuscript_bottom_0".equals(tag)) {
          return new ViewAdManuscriptBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ad_manuscript_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWATSELECTINFO: {
        if ("layout/view_at_select_info_0".equals(tag)) {
          return new ViewAtSelectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_at_select_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUM: {
        if ("layout/view_follow_num_0".equals(tag)) {
          return new ViewFollowNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUMHORIZONTAL: {
        if ("layout/view_follow_num_horizontal_0".equals(tag)) {
          return new ViewFollowNumHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUMMEIN: {
        if ("layout/view_follow_num_mein_0".equals(tag)) {
          return new ViewFollowNumMeinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num_mein is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUMVERTICAL: {
        if ("layout/view_follow_num_vertical_0".equals(tag)) {
          return new ViewFollowNumVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTINFO: {
        if ("layout/view_input_info_0".equals(tag)) {
          return new ViewInputInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLEADERBOARDSELECTINFO: {
        if ("layout/view_leader_board_select_info_0".equals(tag)) {
          return new ViewLeaderBoardSelectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_leader_board_select_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSRESOURCEPUBLISH: {
        if ("layout/view_news_resource_publish_0".equals(tag)) {
          return new ViewNewsResourcePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_resource_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPUBLISHOPTIONSWITCH: {
        if ("layout/view_publish_option_switch_0".equals(tag)) {
          // The constructor for this binding takes a View array, so the single root view is
          // wrapped in a one-element array. The multi-view getDataBinder overload passes the
          // caller's array to the same constructor.
          return new ViewPublishOptionSwitchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_publish_option_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECOMMENDBOTTOM: {
        if ("layout/view_recommend_bottom_0".equals(tag)) {
          return new ViewRecommendBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recommend_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDBOTTOM: {
        if ("layout/view_reward_bottom_0".equals(tag)) {
          return new ViewRewardBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERINFOITEM: {
        if ("layout/view_user_info_item_0".equals(tag)) {
          // The same wrapping applies here, for the same reason as the publish-option switch: this
          // binding's constructor accepts a View array.
          return new ViewUserInfoItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOLIST: {
        if ("layout/view_video_list_0".equals(tag)) {
          return new ViewVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_list is invalid. Received: " + tag);
      }
    }
    // Execution reaches this line only when an id in the band has no case below 530. The result is
    // null rather than an exception.
    return null;
  }

  /**
   * This is the single-root-view entry point. It resolves the resource id, requires a tag on the
   * view, and dispatches by band to a helper that builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = 0;
    Object tag = null;
    // The starting values set above are overwritten right away. If the layout id is not in the
    // table, the result is 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means this module does not own the layout. The tag is then never read and the
    // method falls through to return null, so a caller can try other mappers.
    if (internalId > 0) {
      tag = view.getTag();
      if (tag == null) {
        // A registered layout whose root view has no tag fails here with a RuntimeException,
        // before any band dispatch takes place.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the band. For example, the internal id 517 gives (517 - 1) / 50 =
      // 516 / 50 = 10, so internalGetViewDataBinding10 is called. The subtraction of 1 keeps 550
      // in band 10 and moves 551 into band 11.
      switch ((internalId - 1) / 50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case  5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
        case  6: {
          return internalGetViewDataBinding6(component, view, internalId, tag);
        }
        case  7: {
          return internalGetViewDataBinding7(component, view, internalId, tag);
        }
        case  8: {
          return internalGetViewDataBinding8(component, view, internalId, tag);
        }
        case  9: {
          return internalGetViewDataBinding9(component, view, internalId, tag);
        }
        case  10: {
          return internalGetViewDataBinding10(component, view, internalId, tag);
        }
      }
    }
    // Unregistered layouts, and bands with no case, both end here with null.
    return null;
  }

  /**
   * This is the overload for layouts whose binding is built from several root views. Its switch
   * covers only the two layouts whose constructors take a View array. Every other registered
   * layout gets null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int internalId = 0;
    Object tag = null;
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read and checked. Tags on any later views in the array are
      // not examined.
      tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch works on the raw internal id rather than on a band, because only two ids have
      // to be handled.
      switch(internalId) {
        case  LAYOUT_VIEWPUBLISHOPTIONSWITCH: {
          if ("layout/view_publish_option_switch_0".equals(tag)) {
            return new ViewPublishOptionSwitchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_publish_option_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERINFOITEM: {
          if ("layout/view_user_info_item_0".equals(tag)) {
            return new ViewUserInfoItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_info_item is invalid. Received: " + tag);
        }
      }
    }
    // A registered layout that has no multi-view binding also ends here with null. The single-view
    // overload has to be used for it.
    return null;
  }

  /**
   * This method is the reverse direction of the layout lookup. It turns a tag string back into a
   * layout id, using 0 to mean unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, so the lookup below never receives null.
    if (tag == null) {
      return 0;
    }
    // The value is read as an Integer, so a missing key can be told apart from a real entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0, the same "unknown" value that the lookup table uses. A found
    // value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The method returns whatever InnerBrLookup holds for this id. It adds no default and no check
    // of its own.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list with new mapper instances is built on each call, so callers do not share one
   * mutable list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The four mappers are added in a fixed order: the androidx base adapters first, then the
    // mappers of three further packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralnenor.lib_base.DataBinderMapperImpl());
    result.add(new com.ralnenor.lib_common.DataBinderMapperImpl());
    return result;
  }

}
