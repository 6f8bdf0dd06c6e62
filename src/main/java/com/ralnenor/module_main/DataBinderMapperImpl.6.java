/*
 * Maps an internal layout number and the tag on a layout's root view to a new generated binding
 * object. The one method shown picks a case by number, then compares the tag with the single
 * string expected for that layout. When they match it builds the binding from the given component
 * and view; when they don't it throws IllegalArgumentException. Numbers that have no case get null
 * back. The method reads no fields and keeps no state between calls, so calls need no set order.
 */
package com.ralnenor.module_main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.ActivitySelectInterestBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectSexBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectVideoThumbBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectorBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySetCoverAtlasBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySetTextSizeBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckSearchBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckSearchCreatorBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckSelectUserBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckVideoPublishBindingImpl;
import com.ralnenor.module_main.databinding.ActivityTopicBindingImpl;
import com.ralnenor.module_main.databinding.ActivityTopicConversationDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityTopicDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityTopicListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityTopicSearchBindingImpl;
import com.ralnenor.module_main.databinding.ActivityTopicSquareBindingImpl;
import com.ralnenor.module_main.databinding.ActivityUserInfoInputBindingImpl;
import com.ralnenor.module_main.databinding.ActivityVideoCollectionDetialBindingImpl;
import com.ralnenor.module_main.databinding.ActivityVideoCoverSelectBindingImpl;
import com.ralnenor.module_main.databinding.ActivityVideoPublishBindingImpl;
import com.ralnenor.module_main.databinding.ActivityWebAgentBindingImpl;
import com.ralnenor.module_main.databinding.ActivityWithdrawalOfIncomBindingImpl;
import com.ralnenor.module_main.databinding.ActivityZhengServiceBindingImpl;
import com.ralnenor.module_main.databinding.AlivcEditorActivityCoverEditBindingImpl;
import com.ralnenor.module_main.databinding.BannerItemCardHotBindingImpl;
import com.ralnenor.module_main.databinding.DdActivityOneStepServiceHallBindingImpl;
import com.ralnenor.module_main.databinding.DdItemOneStepServiceSubItemBindingImpl;
import com.ralnenor.module_main.databinding.DialogAdMainBindingImpl;
import com.ralnenor.module_main.databinding.DialogCircleUserDetailBindingImpl;
import com.ralnenor.module_main.databinding.DialogCommunityShareBindingImpl;
import com.ralnenor.module_main.databinding.DialogConfirmRedButtonStyleBindingImpl;
import com.ralnenor.module_main.databinding.DialogIdFailedBindingImpl;
import com.ralnenor.module_main.databinding.DialogIdSuccessBindingImpl;
import com.ralnenor.module_main.databinding.DialogIdentificationSelectTypeBindingImpl;
import com.ralnenor.module_main.databinding.DialogLeaderSelectBindingImpl;
import com.ralnenor.module_main.databinding.DialogMcnInputBindingImpl;
import com.ralnenor.module_main.databinding.DialogPointMallBindingImpl;

/**
 * Extends the androidx DataBinderMapper base type, which turns inflated views into ViewDataBinding
 * objects. The helper below is private and only creates objects: it holds no cache, so each
 * successful call returns a fresh binding for the view it was given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the internal layout ids 151 to 200.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The number picks the case and the tag only confirms it, so both must agree. A matching
    // number with a wrong tag fails loudly rather than returning null. The cases are not a full
    // run: some numbers between 151 and 200 have none and reach the null return below.
    switch(internalId) {
        // Worked example: internalId 151 with tag "layout/activity_select_interest_0" builds
        // ActivitySelectInterestBindingImpl. The same id with any other tag, including null,
        // throws. String.equals returns false for null, so a missing tag gives the message
        // "Received: null" instead of a NullPointerException.
        case  151: {
          // The literal sits on the left of equals so a null tag is safe to compare. Every tag in
          // this method has the form "layout/" plus the layout name plus "_0", so renaming a
          // layout means changing the string, the message and the class together.
          if ("layout/activity_select_interest_0".equals(tag)) {
            return new ActivitySelectInterestBindingImpl(component, view);
          }
          // The message names the layout and prints the tag that arrived. A caller can see from it
          // whether the view was inflated from another layout or carried no tag at all.
          throw new IllegalArgumentException("The tag for activity_select_interest is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/activity_select_sex_0".equals(tag)) {
            return new ActivitySelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/activity_select_video_thumb_0".equals(tag)) {
            return new ActivitySelectVideoThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video_thumb is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/activity_selector_0".equals(tag)) {
            return new ActivitySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selector is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/activity_set_cover_atlas_0".equals(tag)) {
            return new ActivitySetCoverAtlasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_cover_atlas is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/activity_set_text_size_0".equals(tag)) {
            return new ActivitySetTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_text_size is invalid. Received: " + tag);
        }
        // The ids jump from 156 to 162 here. An id of 157 through 161 matches no case in this
        // switch and returns null, not an exception.
        case  162: {
          if ("layout/activity_three_check_search_0".equals(tag)) {
            return new ActivityThreeCheckSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_search is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/activity_three_check_search_creator_0".equals(tag)) {
            return new ActivityThreeCheckSearchCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_search_creator is invalid. Received: " + tag);
        }
        // After 163 the next case is 166, so 164 and 165 fall through to the null return. The same
        // happens for 167, just below.
        case  166: {
          if ("layout/activity_three_check_select_user_0".equals(tag)) {
            return new ActivityThreeCheckSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_select_user is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/activity_three_check_video_publish_0".equals(tag)) {
            return new ActivityThreeCheckVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_video_publish is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/activity_topic_conversation_detail_0".equals(tag)) {
            return new ActivityTopicConversationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_conversation_detail is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/activity_topic_list_0".equals(tag)) {
            return new ActivityTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/activity_topic_search_0".equals(tag)) {
            return new ActivityTopicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/activity_topic_square_0".equals(tag)) {
            return new ActivityTopicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_square is invalid. Received: " + tag);
        }
        // The ids skip 175 between activity_topic_square and activity_user_info_input, so a call
        // with 175 ends at the null return.
        case  176: {
          if ("layout/activity_user_info_input_0".equals(tag)) {
            return new ActivityUserInfoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_input is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/activity_video_collection_detial_0".equals(tag)) {
            return new ActivityVideoCollectionDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_collection_detial is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/activity_video_cover_select_0".equals(tag)) {
            return new ActivityVideoCoverSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cover_select is invalid. Received: " + tag);
        }
        // The ids 179 and then 181 and 182 have no case either side of this one. They return null,
        // like the other gaps.
        case  180: {
          if ("layout/activity_video_publish_0".equals(tag)) {
            return new ActivityVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_publish is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/activity_web_agent_0".equals(tag)) {
            return new ActivityWebAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_agent is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/activity_withdrawal_of_incom_0".equals(tag)) {
            return new ActivityWithdrawalOfIncomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_of_incom is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/activity_zheng_service_0".equals(tag)) {
            // Not every layout in this range starts with activity or dialog. Cases 186, 187, 189
            // and 190 use the names alivc_editor, banner_item and dd_. Their tags still follow the
            // same "layout/...\_0" form and are matched exactly.
            return new ActivityZhengServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zheng_service is invalid. Received: " + tag);
        }
        case  186: {
          // From here to 200 the ids run with no gaps, and each one builds a dialog binding. An id
          // in 191 to 200 always yields a binding or an exception and never null.
          if ("layout/alivc_editor_activity_cover_edit_0".equals(tag)) {
            return new AlivcEditorActivityCoverEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alivc_editor_activity_cover_edit is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/banner_item_card_hot_0".equals(tag)) {
            return new BannerItemCardHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item_card_hot is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/dd_activity_one_step_service_hall_0".equals(tag)) {
            return new DdActivityOneStepServiceHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dd_activity_one_step_service_hall is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/dd_item_one_step_service_sub_item_0".equals(tag)) {
            return new DdItemOneStepServiceSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dd_item_one_step_service_sub_item is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/dialog_ad_main_0".equals(tag)) {
            return new DialogAdMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_main is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/dialog_circle_user_detail_0".equals(tag)) {
            return new DialogCircleUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_circle_user_detail is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/dialog_community_share_0".equals(tag)) {
            return new DialogCommunityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_share is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/dialog_confirm_red_button_style_0".equals(tag)) {
            return new DialogConfirmRedButtonStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_red_button_style is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/dialog_id_failed_0".equals(tag)) {
            return new DialogIdFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_failed is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/dialog_id_success_0".equals(tag)) {
            return new DialogIdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_success is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/dialog_identification_select_type_0".equals(tag)) {
            return new DialogIdentificationSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_identification_select_type is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/dialog_leader_select_0".equals(tag)) {
            return new DialogLeaderSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leader_select is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/dialog_mcn_input_0".equals(tag)) {
            return new DialogMcnInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mcn_input is invalid. Received: " + tag);
        }
        // This is the highest id handled here, and it matches the top of the range in the existing
        // comment. An id above 200 matches no case and returns null.
        case  200: {
          if ("layout/dialog_point_mall_0".equals(tag)) {
            return new DialogPointMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_point_mall is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched the number, because every case either returns or throws.
    // Null tells the caller that this method has no binding for the id. It is a normal outcome and
    // differs from the tag mismatch, which throws. The tag is not read on this path, so even an
    // unexpected tag gives null here.
    return null;
  }

}
