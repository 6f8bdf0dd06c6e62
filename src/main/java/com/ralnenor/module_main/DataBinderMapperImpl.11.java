/*
 * Turns a layout id and the view inflated for that layout into a concrete binding object, for
 * layouts with ids from 401 to 450. The single private method switches on the id and compares the
 * view's tag with the one tag string expected for that layout. When they match, it constructs the
 * matching binding class from the given component and view. A tag that does not match raises
 * IllegalArgumentException naming the layout and the tag received, while an id with no case label
 * yields null. No fields are read or written, so calls share no state and may come in any order.
 */
package com.ralnenor.module_main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.ItemLeaderDetailReplyBindingImpl;
import com.ralnenor.module_main.databinding.ItemLeaderLevelBindingImpl;
import com.ralnenor.module_main.databinding.ItemLeaderMessageBindingImpl;
import com.ralnenor.module_main.databinding.ItemLinkageFirstBindingImpl;
import com.ralnenor.module_main.databinding.ItemLinkageSecondBindingImpl;
import com.ralnenor.module_main.databinding.ItemListAtMessageReplyBindingImpl;
import com.ralnenor.module_main.databinding.ItemListAtSelectBindingImpl;
import com.ralnenor.module_main.databinding.ItemListAtSelectGreyBindingImpl;
import com.ralnenor.module_main.databinding.ItemLiveBannerBindingImpl;
import com.ralnenor.module_main.databinding.ItemLiveChatCommentBindingImpl;
import com.ralnenor.module_main.databinding.ItemLiveChatNoticeBindingImpl;
import com.ralnenor.module_main.databinding.ItemLiveSubsBindingImpl;
import com.ralnenor.module_main.databinding.ItemLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemMainTopTextBindingImpl;
import com.ralnenor.module_main.databinding.ItemMcnCheckingBindingImpl;
import com.ralnenor.module_main.databinding.ItemMcnPeapleBindingImpl;
import com.ralnenor.module_main.databinding.ItemMediaLinkBindingImpl;
import com.ralnenor.module_main.databinding.ItemMessageMcnBindingImpl;
import com.ralnenor.module_main.databinding.ItemMinePointSignInBindingImpl;
import com.ralnenor.module_main.databinding.ItemMyAppreciativeListBindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsPic0BindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsPic1BindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsPic3BindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsPicBannerBindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsPicBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsPicMultipleBindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsPicVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsServiceMoreBindingImpl;
import com.ralnenor.module_main.databinding.ItemOneStepServiceBindingImpl;
import com.ralnenor.module_main.databinding.ItemOneStepServiceSubItemBindingImpl;
import com.ralnenor.module_main.databinding.ItemOneStepServiceSubItemListItemBindingImpl;
import com.ralnenor.module_main.databinding.ItemOneSubsBindingImpl;
import com.ralnenor.module_main.databinding.ItemOrderListBindingImpl;
import com.ralnenor.module_main.databinding.ItemPointMallBindingImpl;
import com.ralnenor.module_main.databinding.ItemPointTaskBindingImpl;
import com.ralnenor.module_main.databinding.ItemPointTaskTypeBindingImpl;
import com.ralnenor.module_main.databinding.ItemQuickNewsBindingImpl;
import com.ralnenor.module_main.databinding.ItemRcvPhotoImgBindingImpl;
import com.ralnenor.module_main.databinding.ItemRcvVoteTextImageBindingImpl;
import com.ralnenor.module_main.databinding.ItemRecentAreaBindingImpl;
import com.ralnenor.module_main.databinding.ItemRegionSelectBindingImpl;
import com.ralnenor.module_main.databinding.ItemResultNewsPic0BindingImpl;
import com.ralnenor.module_main.databinding.ItemResultNewsPic1BindingImpl;

/**
 * Data binding mapper that creates binding objects for layouts after checking each layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 401 to 450: checks the view's layout tag and returns the matching binding.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The branch is chosen from internalId alone, and the tag is checked only inside that branch,
    // so a correct tag under the wrong id still fails. For example, internalId 402 with tag
    // "layout/item_leader_message_0" never reaches case 403; it throws from case 402 instead.
    switch(internalId) {
      // Every case has the same shape: one string comparison, one constructor call, and a throw if
      // the comparison fails. No case falls through into the next, because each one ends in either
      // return or throw.
      case  401: {
        // Calling equals on the literal rather than on tag means a null tag just compares false
        // instead of raising NullPointerException. A view with no tag therefore ends in the
        // IllegalArgumentException below, whose message reads "Received: null".
        if ("layout/item_leader_detail_reply_0".equals(tag)) {
          // The new binding gets the same component and view that were passed in; nothing is
          // stored here, so each call builds a fresh object.
          return new ItemLeaderDetailReplyBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the trailing "_0" of the
        // expected tag, and appends the received tag through string concatenation, so any object
        // prints via its toString.
        throw new IllegalArgumentException("The tag for item_leader_detail_reply is invalid. Received: " + tag);
      }
      case  402: {
        // Only this exact constant is accepted; an empty string, or the tag of any other layout
        // such as "layout/item_leader_detail_reply_0", fails the check and throws.
        if ("layout/item_leader_level_0".equals(tag)) {
          return new ItemLeaderLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leader_level is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/item_leader_message_0".equals(tag)) {
          return new ItemLeaderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leader_message is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/item_linkage_first_0".equals(tag)) {
          return new ItemLinkageFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linkage_first is invalid. Received: " + tag);
      }
      // The case labels are not contiguous: 404 is followed by 406, so an id of 405 matches no
      // case here and leaves the switch to return null rather than throwing.
      case  406: {
        if ("layout/item_linkage_second_0".equals(tag)) {
          return new ItemLinkageSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linkage_second is invalid. Received: " + tag);
      }
      // Likewise 407 has no label between 406 and 408, so that id also reaches the null return
      // instead of any tag check.
      case  408: {
        if ("layout/item_list_at_message_reply_0".equals(tag)) {
          return new ItemListAtMessageReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_at_message_reply is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/item_list_at_select_0".equals(tag)) {
          return new ItemListAtSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_at_select is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_list_at_select_grey_0".equals(tag)) {
          return new ItemListAtSelectGreyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_at_select_grey is invalid. Received: " + tag);
      }
      // From 410 the labels skip to 412; as with 405 and 407, an id of 411 gets null back, not an
      // exception.
      case  412: {
        if ("layout/item_live_banner_0".equals(tag)) {
          return new ItemLiveBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_banner is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/item_live_chat_comment_0".equals(tag)) {
          return new ItemLiveChatCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_chat_comment is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/item_live_chat_notice_0".equals(tag)) {
          return new ItemLiveChatNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_chat_notice is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/item_live_subs_0".equals(tag)) {
          // Only ItemLiveSubsBindingImpl can come out of this case, but the declared return type
          // is ViewDataBinding, so code that needs the concrete binding type has to cast the
          // result.
          return new ItemLiveSubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_subs is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/item_live_video_0".equals(tag)) {
          return new ItemLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_video is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/item_main_top_text_0".equals(tag)) {
          return new ItemMainTopTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_text is invalid. Received: " + tag);
      }
      // The comparison is exact and case-sensitive; any difference in spelling, letter case or
      // surrounding whitespace from "layout/item_mcn_checking_0" throws.
      case  418: {
        if ("layout/item_mcn_checking_0".equals(tag)) {
          return new ItemMcnCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mcn_checking is invalid. Received: " + tag);
      }
      // Layout names are used exactly as written, so the tag must spell item_mcn_peaple letter for
      // letter for this binding to be built.
      case  419: {
        if ("layout/item_mcn_peaple_0".equals(tag)) {
          return new ItemMcnPeapleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mcn_peaple is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_media_link_0".equals(tag)) {
          return new ItemMediaLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_link is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_message_mcn_0".equals(tag)) {
          return new ItemMessageMcnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_mcn is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/item_mine_point_sign_in_0".equals(tag)) {
          return new ItemMinePointSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_point_sign_in is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_my_appreciative_list_0".equals(tag)) {
          return new ItemMyAppreciativeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_appreciative_list is invalid. Received: " + tag);
      }
      // Id 424 has no label, so it returns null. Here the layout name itself ends in a digit, so
      // the expected tag has two numeric parts: item_news_pic_0 plus the trailing _0 gives
      // "layout/item_news_pic_0_0", and dropping either part fails the check.
      case  425: {
        if ("layout/item_news_pic_0_0".equals(tag)) {
          return new ItemNewsPic0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pic_0 is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/item_news_pic_1_0".equals(tag)) {
          return new ItemNewsPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pic_1 is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/item_news_pic_3_0".equals(tag)) {
          return new ItemNewsPic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pic_3 is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/item_news_pic_banner_0".equals(tag)) {
          return new ItemNewsPicBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pic_banner is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/item_news_pic_big_0".equals(tag)) {
          return new ItemNewsPicBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pic_big is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/item_news_pic_multiple_0".equals(tag)) {
          return new ItemNewsPicMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pic_multiple is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_news_pic_video_0".equals(tag)) {
          return new ItemNewsPicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pic_video is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/item_news_service_more_0".equals(tag)) {
          return new ItemNewsServiceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_service_more is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/item_one_step_service_0".equals(tag)) {
          return new ItemOneStepServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_step_service is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_one_step_service_sub_item_0".equals(tag)) {
          return new ItemOneStepServiceSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_step_service_sub_item is invalid. Received: " + tag);
      }
      // Even the longest tag here follows the same rule: the prefix "layout/", then the layout
      // name item_one_step_service_sub_item_list_item, then "_0".
      case  435: {
        if ("layout/item_one_step_service_sub_item_list_item_0".equals(tag)) {
          return new ItemOneStepServiceSubItemListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_step_service_sub_item_list_item is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_one_subs_0".equals(tag)) {
          return new ItemOneSubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_subs is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/item_point_mall_0".equals(tag)) {
          return new ItemPointMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_mall is invalid. Received: " + tag);
      }
      // Labels jump from 438 to 440, so an id of 439 reaches the null return.
      case  440: {
        if ("layout/item_point_task_0".equals(tag)) {
          return new ItemPointTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_task is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_point_task_type_0".equals(tag)) {
          return new ItemPointTaskTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_task_type is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_quick_news_0".equals(tag)) {
          return new ItemQuickNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_news is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/item_rcv_photo_img_0".equals(tag)) {
          return new ItemRcvPhotoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_photo_img is invalid. Received: " + tag);
      }
      // Labels jump from 443 to 445; an id of 444 matches nothing and yields null.
      case  445: {
        if ("layout/item_rcv_vote_text_image_0".equals(tag)) {
          return new ItemRcvVoteTextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_vote_text_image is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/item_recent_area_0".equals(tag)) {
          return new ItemRecentAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_area is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/item_region_select_0".equals(tag)) {
          return new ItemRegionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_select is invalid. Received: " + tag);
      }
      // The tag gets the same double suffix as case 425, so item_result_news_pic_0 is expected as
      // "layout/item_result_news_pic_0_0". Id 448, just below, has no label and returns null.
      case  449: {
        if ("layout/item_result_news_pic_0_0".equals(tag)) {
          return new ItemResultNewsPic0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_news_pic_0 is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method; a larger value, or any value below 401,
      // also reaches the null return.
      case  450: {
        if ("layout/item_result_news_pic_1_0".equals(tag)) {
          return new ItemResultNewsPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_news_pic_1 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case label, for example 405, 407, 424 or any id
    // outside 401 to 450. A listed id with a bad tag never gets here, because its case throws
    // first. A null result therefore means an id not handled here, while an exception means the
    // tag was wrong.
    return null;
  }
}
