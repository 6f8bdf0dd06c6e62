/*
 * Turns an integer layout id and the tag object of a root view into a newly built data binding for
 * that layout, passing the given DataBindingComponent and View straight to the binding's
 * constructor. A switch on the id picks one case, and each case accepts exactly one tag string. A
 * match returns the new binding; any other tag throws IllegalArgumentException naming the layout
 * and echoing what was received. Ids with no case return null instead of throwing. The class
 * declares no fields, so each call depends only on its four arguments and keeps nothing between
 * calls.
 */
package com.ralnenor.module_main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.ActivityCreativeLegalRightBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCreativeLegalRightDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdInterestIdentificationBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdInterestIdentificationSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdgovernmentIdentificationBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdgovernmentIdentificationSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdidentificationBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdmcnidentificationSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdmediaIdentificationActivityBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdmediaIdentificationSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdotherOrgansIdentificationBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdotherOrgansIdentificationSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdpersonalIdentificationBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDdpersonalIdentificationSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDemoListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDescriptionBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDraftLibBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDraftListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityFanListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityFeedBackBindingImpl;
import com.ralnenor.module_main.databinding.ActivityFollowNewBindingImpl;
import com.ralnenor.module_main.databinding.ActivityFontSetBindingImpl;
import com.ralnenor.module_main.databinding.ActivityHomeMoreVideoBindingImpl;
import com.ralnenor.module_main.databinding.ActivityHotListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityHotReportBindingImpl;
import com.ralnenor.module_main.databinding.ActivityIdIdentifiedBindingImpl;
import com.ralnenor.module_main.databinding.ActivityIdentifyPicAddBindingImpl;
import com.ralnenor.module_main.databinding.ActivityIdentifyPicShowBindingImpl;
import com.ralnenor.module_main.databinding.ActivityLeaderBoardSearchBindingImpl;
import com.ralnenor.module_main.databinding.ActivityLeaderDataBindingImpl;
import com.ralnenor.module_main.databinding.ActivityLeaderMessageDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityLeaderMessageListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityLoginBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMcnAccountAddBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMcnAccountCheckingBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMcnIdentifyBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageCommentListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageLikeListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageMcnBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageSystemListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageWriteAtCheckBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageWriteBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageWriteCheckBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageWriteConsumerCheckBindingImpl;

/**
 * Subclass of the AndroidX DataBinderMapper; the only method shown is private, so by Java access
 * rules it can be called only from code inside this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Turns a layout id from 51 to 100 and its tag into the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next. The
    // ids are not contiguous: 65, 71, 79, 86, 88 and 97 have no case, and neither has any id below
    // 51 or above 100, so all of those skip the switch and reach the null return at the bottom.
    switch(localizedLayoutId) {
      case  51: {
        // Calling equals on the literal rather than on tag means a null tag compares false instead
        // of raising NullPointerException, so a null tag ends in the IllegalArgumentException
        // below with the text "Received: null".
        if ("layout/activity_creative_legal_right_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached, so two calls with
          // the same view and tag yield two distinct instances.
          return new ActivityCreativeLegalRightBindingImpl(component, view);
        }
        // String concatenation turns tag into text through String.valueOf, so any Object, not just
        // a String, can appear in the message; the message names the layout without the "layout/"
        // prefix and "_0" suffix that the tag check uses.
        throw new IllegalArgumentException("The tag for activity_creative_legal_right is invalid. Received: " + tag);
      }
      case  52: {
        // The check is an exact, case-sensitive String.equals, so a tag that is only a prefix of
        // the accepted text does not match: id 52 with "layout/activity_creative_legal_right_0",
        // the tag case 51 accepts, throws here.
        if ("layout/activity_creative_legal_right_detail_0".equals(tag)) {
          return new ActivityCreativeLegalRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creative_legal_right_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_dd_interest_identification_0".equals(tag)) {
          return new ActivityDdInterestIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_interest_identification is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_dd_interest_identification_success_0".equals(tag)) {
          return new ActivityDdInterestIdentificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_interest_identification_success is invalid. Received: " + tag);
      }
      case  55: {
        // Each of the paired base and _success layouts has its own id and its own tag, and neither
        // case accepts the other's tag, so id 55 with the tag accepted by 56 throws.
        if ("layout/activity_ddgovernment_identification_0".equals(tag)) {
          return new ActivityDdgovernmentIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddgovernment_identification is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_ddgovernment_identification_success_0".equals(tag)) {
          return new ActivityDdgovernmentIdentificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddgovernment_identification_success is invalid. Received: " + tag);
      }
      case  57: {
        // The return type is ViewDataBinding, so a caller sees the concrete
        // ActivityDdidentificationBindingImpl only through a cast.
        if ("layout/activity_ddidentification_0".equals(tag)) {
          return new ActivityDdidentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddidentification is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_ddmcnidentification_success_0".equals(tag)) {
          return new ActivityDdmcnidentificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddmcnidentification_success is invalid. Received: " + tag);
      }
      case  59: {
        // The accepted tag has "activity" both at the start and just before "_0"; the comparison
        // is literal, so both must be present for id 59 to succeed.
        if ("layout/activity_ddmedia_identification_activity_0".equals(tag)) {
          return new ActivityDdmediaIdentificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddmedia_identification_activity is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_ddmedia_identification_success_0".equals(tag)) {
          return new ActivityDdmediaIdentificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddmedia_identification_success is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_ddother_organs_identification_0".equals(tag)) {
          return new ActivityDdotherOrgansIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddother_organs_identification is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_ddother_organs_identification_success_0".equals(tag)) {
          return new ActivityDdotherOrgansIdentificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddother_organs_identification_success is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_ddpersonal_identification_0".equals(tag)) {
          return new ActivityDdpersonalIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddpersonal_identification is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_ddpersonal_identification_success_0".equals(tag)) {
          return new ActivityDdpersonalIdentificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddpersonal_identification_success is invalid. Received: " + tag);
      }
      // Case 66 directly follows 64; id 65 has no case, so it returns null for any tag, whereas a
      // known id with a wrong tag throws.
      case  66: {
        if ("layout/activity_demo_list_0".equals(tag)) {
          return new ActivityDemoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo_list is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_description_0".equals(tag)) {
          return new ActivityDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_description is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_draft_lib_0".equals(tag)) {
          return new ActivityDraftLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_lib is invalid. Received: " + tag);
      }
      case  69: {
        // The tags for ids 68 and 69 differ only in lib versus list; exact matching keeps them
        // apart, so each id accepts only its own.
        if ("layout/activity_draft_list_0".equals(tag)) {
          return new ActivityDraftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_list is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_fan_list_0".equals(tag)) {
          return new ActivityFanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_list is invalid. Received: " + tag);
      }
      // No case exists for 71; that id returns null without reaching any tag check.
      case  72: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_follow_new_0".equals(tag)) {
          return new ActivityFollowNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_new is invalid. Received: " + tag);
      }
      case  74: {
        // The component argument is passed through unchanged to every constructor; this method
        // neither reads it nor checks it for null, and the same holds for view.
        if ("layout/activity_font_set_0".equals(tag)) {
          return new ActivityFontSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_set is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_home_more_video_0".equals(tag)) {
          return new ActivityHomeMoreVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_more_video is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_hot_list_0".equals(tag)) {
          return new ActivityHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_list is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_hot_report_0".equals(tag)) {
          return new ActivityHotReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_report is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_id_identified_0".equals(tag)) {
          return new ActivityIdIdentifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_identified is invalid. Received: " + tag);
      }
      // Id 79 has no case between 78 and 80, so it leaves the switch and reaches the null return.
      case  80: {
        if ("layout/activity_identify_pic_add_0".equals(tag)) {
          return new ActivityIdentifyPicAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_pic_add is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_identify_pic_show_0".equals(tag)) {
          return new ActivityIdentifyPicShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_pic_show is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_leader_board_search_0".equals(tag)) {
          return new ActivityLeaderBoardSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board_search is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_leader_data_0".equals(tag)) {
          return new ActivityLeaderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_data is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_leader_message_detail_0".equals(tag)) {
          return new ActivityLeaderMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_message_detail is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_leader_message_list_0".equals(tag)) {
          return new ActivityLeaderMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_message_list is invalid. Received: " + tag);
      }
      // Worked example: id 87 with tag "layout/activity_login_0" returns a new
      // ActivityLoginBindingImpl built from component and view, while id 87 with
      // "layout/activity_login_1" throws "The tag for activity_login is invalid. Received:
      // layout/activity_login_1". Id 86, just before it, has no case.
      case  87: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 88 has no case, so the run of handled ids resumes here at 89.
      case  89: {
        if ("layout/activity_mcn_account_add_0".equals(tag)) {
          return new ActivityMcnAccountAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mcn_account_add is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_mcn_account_checking_0".equals(tag)) {
          return new ActivityMcnAccountCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mcn_account_checking is invalid. Received: " + tag);
      }
      case  91: {
        // Ids 89 to 91 each still accept one tag; on a mismatch the message names the layout for
        // the id passed in, not the layout the received tag belongs to.
        if ("layout/activity_mcn_identify_0".equals(tag)) {
          return new ActivityMcnIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mcn_identify is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_message_comment_list_0".equals(tag)) {
          return new ActivityMessageCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_comment_list is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_message_like_list_0".equals(tag)) {
          return new ActivityMessageLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_like_list is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_message_mcn_0".equals(tag)) {
          return new ActivityMessageMcnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_mcn is invalid. Received: " + tag);
      }
      case  95: {
        // With id 95 and the tag accepted by 93, the exception's message names
        // activity_message_system_list and shows the like-list tag after "Received:".
        if ("layout/activity_message_system_list_0".equals(tag)) {
          return new ActivityMessageSystemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_system_list is invalid. Received: " + tag);
      }
      // Id 96 accepts only the activity_message_write tag. The tags accepted by 98, 99 and 100
      // share its "layout/activity_message_write" start but differ after it, so passing any of
      // them with 96 throws.
      case  96: {
        if ("layout/activity_message_write_0".equals(tag)) {
          return new ActivityMessageWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_write is invalid. Received: " + tag);
      }
      // Id 97 has no case; it returns null for any tag, even one accepted by a neighbouring id.
      case  98: {
        if ("layout/activity_message_write_at_check_0".equals(tag)) {
          return new ActivityMessageWriteAtCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_write_at_check is invalid. Received: " + tag);
      }
      case  99: {
        // The tag for id 99 ends in write_check, while the one for 100 puts consumer before check;
        // the strings differ, so neither id accepts the other's tag.
        if ("layout/activity_message_write_check_0".equals(tag)) {
          return new ActivityMessageWriteCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_write_check is invalid. Received: " + tag);
      }
      // This is the highest id the switch handles; 101 and above go on to the null return.
      case  100: {
        if ("layout/activity_message_write_consumer_check_0".equals(tag)) {
          return new ActivityMessageWriteConsumerCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_write_consumer_check is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no case, since every case either returns a binding or
    // throws. A caller therefore gets null for an id with no case and an IllegalArgumentException
    // for a known id with the wrong tag.
    return null;
  }
}
