/*
 * Turns an internal layout id and the tag found on a view into a concrete ViewDataBinding for one
 * of the activity layouts imported above. A switch on the id picks one layout. The tag is compared
 * with the exact string expected for that layout, and the binding class is built with the given
 * DataBindingComponent and View only when they match. A tag that does not match makes the call
 * throw IllegalArgumentException instead of building a binding on the wrong view, while an id with
 * no case gives back null. The method keeps no state, so each call depends only on its arguments.
 */
package com.ralnenor.module_main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.ActivityMineArticalBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyAppreciationDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyAppreciativeListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyBankCardBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyCommunmityBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyCreateCircleBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyFollowBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyJoinCircleBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyLeaderMessageListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyProduceBindingImpl;
import com.ralnenor.module_main.databinding.ActivityOneStepServiceHallBindingImpl;
import com.ralnenor.module_main.databinding.ActivityOpenPdfBindingImpl;
import com.ralnenor.module_main.databinding.ActivityOrderDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityOrderListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityOtherFollowBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPayManagerBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPointDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPointTaskBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPreviewMediaBindingImpl;
import com.ralnenor.module_main.databinding.ActivityProduceCenterBindingImpl;
import com.ralnenor.module_main.databinding.ActivityProvinceBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPublishArticleBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPublishNewBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPushMessageBindingImpl;
import com.ralnenor.module_main.databinding.ActivityReadHistoryBindingImpl;
import com.ralnenor.module_main.databinding.ActivityRegionBindingImpl;
import com.ralnenor.module_main.databinding.ActivityRewardBindingImpl;
import com.ralnenor.module_main.databinding.ActivityRewardSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityScanLoginBindingImpl;
import com.ralnenor.module_main.databinding.ActivityScanTextResultBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySearchCircleBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySearchLocationBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySearchMemeberBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectAgeBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectBankBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectCircleBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectCommunityBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper; the helper below reads only its
 * parameters and no fields, so repeated calls with the same id and tag give the same kind of
 * result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Internal layout ids 101-150: check the root tag and create the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default branch, so an id that no case lists skips every tag check and
    // reaches the null return at the end; an unknown id never throws here.
    switch(internalId) {
      // Each case has the same shape: compare the tag, build the binding on a match, otherwise
      // throw. Trace for id 101 with tag "layout/activity_mine_artical_0": equals is true, so an
      // ActivityMineArticalBindingImpl wrapping view is returned and the throw is never reached.
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and goes on to the throw. The match is exact and case-sensitive, so
        // a tag ending in "_1" or carrying extra whitespace also fails.
        if ("layout/activity_mine_artical_0".equals(tag)) {
          // component and view are passed straight to the constructor. Construction happens only
          // after the tag check succeeds, so a view whose tag names another layout never reaches
          // this binding's constructor.
          return new ActivityMineArticalBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message then ends
        // "Received: null". Throwing ends the call, so no later case and no null return is
        // reached.
        throw new IllegalArgumentException("The tag for activity_mine_artical is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_my_appreciation_detail_0".equals(tag)) {
          return new ActivityMyAppreciationDetailBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it leaves this method without a throws clause,
        // and the caller must catch it or let it propagate.
        throw new IllegalArgumentException("The tag for activity_my_appreciation_detail is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_my_appreciative_list_0".equals(tag)) {
          return new ActivityMyAppreciativeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_appreciative_list is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_my_bank_card_0".equals(tag)) {
          return new ActivityMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_my_communmity_0".equals(tag)) {
          return new ActivityMyCommunmityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_communmity is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_my_create_circle_0".equals(tag)) {
          return new ActivityMyCreateCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_create_circle is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_my_join_circle_0".equals(tag)) {
          return new ActivityMyJoinCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_join_circle is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_my_leader_message_list_0".equals(tag)) {
          return new ActivityMyLeaderMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_leader_message_list is invalid. Received: " + tag);
      }
      // Case 111 follows 109 directly, so id 110 has no branch and gets null instead of a tag
      // check.
      case  111: {
        if ("layout/activity_my_produce_0".equals(tag)) {
          return new ActivityMyProduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_produce is invalid. Received: " + tag);
      }
      // Every expected tag is the layout name with a "layout/" prefix and a "_0" suffix, while the
      // error message uses the bare name. Here id 114 expects
      // "layout/activity_one_step_service_hall_0" and reports activity_one_step_service_hall on a
      // mismatch.
      case  114: {
        if ("layout/activity_one_step_service_hall_0".equals(tag)) {
          return new ActivityOneStepServiceHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_step_service_hall is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_open_pdf_0".equals(tag)) {
          return new ActivityOpenPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_pdf is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_other_follow_0".equals(tag)) {
          return new ActivityOtherFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_follow is invalid. Received: " + tag);
      }
      // Java picks the branch by the value of internalId, not by source order, so reordering cases
      // changes nothing. Two cases with the same id would not compile.
      case  122: {
        if ("layout/activity_pay_manager_0".equals(tag)) {
          return new ActivityPayManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_manager is invalid. Received: " + tag);
      }
      // Trace for a mismatch: id 126 with tag "layout/activity_point_task_0", the tag that case
      // 128 expects, fails equals here and throws an exception naming activity_point_detail. The
      // tag is checked only against the layout that the id selects.
      case  126: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_point_task_0".equals(tag)) {
          return new ActivityPointTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_task is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_preview_media_0".equals(tag)) {
          return new ActivityPreviewMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_media is invalid. Received: " + tag);
      }
      // When a layout is added, its case needs the id, the tag literal and the binding class to
      // agree. If the literal differs from the tag the view carries, every call for that layout
      // throws here.
      case  130: {
        if ("layout/activity_produce_center_0".equals(tag)) {
          return new ActivityProduceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_produce_center is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_province_0".equals(tag)) {
          return new ActivityProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_publish_article_0".equals(tag)) {
          return new ActivityPublishArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_publish_new_0".equals(tag)) {
          return new ActivityPublishNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_new is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_push_message_0".equals(tag)) {
          return new ActivityPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_message is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_read_history_0".equals(tag)) {
          return new ActivityReadHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_region_0".equals(tag)) {
          return new ActivityRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_region is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_reward_0".equals(tag)) {
          return new ActivityRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_reward_success_0".equals(tag)) {
          return new ActivityRewardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_success is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_scan_login_0".equals(tag)) {
          return new ActivityScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_scan_text_result_0".equals(tag)) {
          return new ActivityScanTextResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_text_result is invalid. Received: " + tag);
      }
      // After 140 the next case is 143, so ids 141 and 142 also fall through to the null return.
      case  143: {
        if ("layout/activity_search_circle_0".equals(tag)) {
          return new ActivitySearchCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_circle is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_search_location_0".equals(tag)) {
          return new ActivitySearchLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_search_memeber_0".equals(tag)) {
          return new ActivitySearchMemeberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_memeber is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_select_age_0".equals(tag)) {
          return new ActivitySelectAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_age is invalid. Received: " + tag);
      }
      // 148 follows 146, so id 147 has no branch and returns null.
      case  148: {
        if ("layout/activity_select_bank_0".equals(tag)) {
          return new ActivitySelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_select_circle_0".equals(tag)) {
          return new ActivitySelectCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_circle is invalid. Received: " + tag);
      }
      // This is the highest id in the switch; any larger id, like any unlisted smaller one,
      // matches no case and reaches the null return.
      case  150: {
        if ("layout/activity_select_community_0".equals(tag)) {
          return new ActivitySelectCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_community is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label equals internalId, because every case either returns a
    // binding or throws. A null result therefore means the id is not one this switch lists, never
    // that a tag check failed.
    return null;
  }

}
