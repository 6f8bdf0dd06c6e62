/*
 * Turns a layout id and the tag read from an inflated view into the matching generated
 * data-binding object for that layout. The private helper switches on the id, and each case
 * accepts exactly one tag string of the form "layout/<layout name>_0". A match builds a new
 * binding from the supplied component and view, and a mismatch throws IllegalArgumentException
 * naming the layout and the tag it received. An id with no case gives null, so the caller can tell
 * an unknown layout apart from a known layout carrying the wrong tag.
 */
package com.ralnenor.module_main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.FragmentLeaderBreadSelectBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLeaderDataBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLeaderDataListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLeaderMessageBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLeaderTagBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMessageListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMessageOldBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMineArticleBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMineBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMineLeaderMessageBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMinePulishBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMyCommunityBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMyFollowCommunityBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMyProduceBindingImpl;
import com.ralnenor.module_main.databinding.FragmentNestedStaggeredBindingImpl;
import com.ralnenor.module_main.databinding.FragmentNewsBindingImpl;
import com.ralnenor.module_main.databinding.FragmentOriginalWorksBindingImpl;
import com.ralnenor.module_main.databinding.FragmentProduceBindingImpl;
import com.ralnenor.module_main.databinding.FragmentSelectFragmentBindingImpl;
import com.ralnenor.module_main.databinding.FragmentSelectTopicFragmentBindingImpl;
import com.ralnenor.module_main.databinding.FragmentServiceCenterBindingImpl;
import com.ralnenor.module_main.databinding.FragmentShortVideoBindingImpl;
import com.ralnenor.module_main.databinding.FragmentSquareActivityBindingImpl;
import com.ralnenor.module_main.databinding.FragmentSquareMoreActivityBindingImpl;
import com.ralnenor.module_main.databinding.FragmentStaggeredBindingImpl;
import com.ralnenor.module_main.databinding.FragmentSubsidizedProceedsBindingImpl;
import com.ralnenor.module_main.databinding.FragmentTopicArticalBindingImpl;
import com.ralnenor.module_main.databinding.FragmentTopicHotBindingImpl;
import com.ralnenor.module_main.databinding.FragmentTopicListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentTotalIncomeBindingImpl;
import com.ralnenor.module_main.databinding.FragmentVideoAppreciationBindingImpl;
import com.ralnenor.module_main.databinding.FragmentVideoDetailItemBindingImpl;

/**
 * Subclass of the library's DataBinderMapper. The helper below reads no fields and writes none, so
 * its result depends only on its four arguments. Every successful call constructs a fresh binding
 * object, so two calls for the same view give two separate bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 251 to 300 to their generated binding implementations, checking the layout
   * tag for each one and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int layoutId, Object tag) {
      // The id is checked before the tag, and there is no default branch. For example, id 256 has
      // no case, so even with the tag "layout/fragment_leader_tag_0" the switch is skipped and the
      // method returns null rather than throwing.
      switch(layoutId) {
        // Every case follows the same pattern and ends in either a return or a throw, so no break
        // is needed and control never falls into the next case. The braces give each case its own
        // block scope.
        case  251: {
          // The literal is the receiver of equals, so a null tag simply compares false. That path
          // leads to the exception below with "Received: null" in the message, not to a
          // NullPointerException.
          if ("layout/fragment_leader_bread_select_0".equals(tag)) {
            return new FragmentLeaderBreadSelectBindingImpl(component, view);
          }
          // Once the id has matched a case, any other tag is treated as an error rather than as
          // "unknown". The message repeats the layout name and the tag actually received.
          throw new IllegalArgumentException("The tag for fragment_leader_bread_select is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/fragment_leader_data_0".equals(tag)) {
            return new FragmentLeaderDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_data is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/fragment_leader_data_list_0".equals(tag)) {
            return new FragmentLeaderDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_data_list is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/fragment_leader_message_0".equals(tag)) {
            return new FragmentLeaderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_message is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/fragment_leader_tag_0".equals(tag)) {
            return new FragmentLeaderTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_tag is invalid. Received: " + tag);
        }
        // Ids 256 through 261 have no case, so they leave the switch and reach the final null
        // return. The ids handled here are not contiguous.
        case  262: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/fragment_message_old_0".equals(tag)) {
            return new FragmentMessageOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_old is invalid. Received: " + tag);
        }
        // Worked case: layoutId 264 with tag "layout/fragment_mine_0" returns a new
        // FragmentMineBindingImpl built from the given component and view. The same id with any
        // other string, or with null, throws from the line below this branch.
        case  264: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/fragment_mine_article_0".equals(tag)) {
            return new FragmentMineArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_article is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/fragment_mine_leader_message_0".equals(tag)) {
            return new FragmentMineLeaderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_leader_message is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/fragment_mine_pulish_0".equals(tag)) {
            return new FragmentMinePulishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_pulish is invalid. Received: " + tag);
        }
        // Id 268 has no case, so it yields null, while its neighbours 267 and 269 each map to a
        // binding.
        case  269: {
          if ("layout/fragment_my_community_0".equals(tag)) {
            return new FragmentMyCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_community is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/fragment_my_follow_community_0".equals(tag)) {
            return new FragmentMyFollowCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_follow_community is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/fragment_my_produce_0".equals(tag)) {
            return new FragmentMyProduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_produce is invalid. Received: " + tag);
        }
        // Id 272 is skipped in the same way and returns null.
        case  273: {
          if ("layout/fragment_nested_staggered_0".equals(tag)) {
            return new FragmentNestedStaggeredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nested_staggered is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/fragment_original_works_0".equals(tag)) {
            return new FragmentOriginalWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_original_works is invalid. Received: " + tag);
        }
        // Id 276 is skipped, so the next handled id after 275 is 277.
        case  277: {
          if ("layout/fragment_produce_0".equals(tag)) {
            return new FragmentProduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_produce is invalid. Received: " + tag);
        }
        // Ids 278 through 280 fall outside every case and end at the null return.
        case  281: {
          if ("layout/fragment_select_fragment_0".equals(tag)) {
            return new FragmentSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_fragment is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/fragment_select_topic_fragment_0".equals(tag)) {
            return new FragmentSelectTopicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_topic_fragment is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/fragment_service_center_0".equals(tag)) {
            return new FragmentServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_center is invalid. Received: " + tag);
        }
        // Ids 284 and 285 are not handled, so for them the method returns null.
        case  286: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/fragment_square_activity_0".equals(tag)) {
            return new FragmentSquareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square_activity is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/fragment_square_more_activity_0".equals(tag)) {
            return new FragmentSquareMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square_more_activity is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/fragment_staggered_0".equals(tag)) {
            return new FragmentStaggeredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staggered is invalid. Received: " + tag);
        }
        // Id 290 has no case. Id 292, between this case and the next, likewise returns null.
        case  291: {
          if ("layout/fragment_subsidized_proceeds_0".equals(tag)) {
            return new FragmentSubsidizedProceedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subsidized_proceeds is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/fragment_topic_artical_0".equals(tag)) {
            return new FragmentTopicArticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_artical is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/fragment_topic_hot_0".equals(tag)) {
            return new FragmentTopicHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_hot is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new FragmentTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/fragment_total_income_0".equals(tag)) {
            return new FragmentTotalIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_income is invalid. Received: " + tag);
        }
        // Ids 297 and 298 are not handled, so the last run of cases covers only 299 and 300.
        case  299: {
          if ("layout/fragment_video_appreciation_0".equals(tag)) {
            return new FragmentVideoAppreciationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_appreciation is invalid. Received: " + tag);
        }
        // Id 300 is the highest id with a case here. Any larger id, like any id below 251, reaches
        // the null return.
        case  300: {
          if ("layout/fragment_video_detail_item_0".equals(tag)) {
            return new FragmentVideoDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail_item is invalid. Received: " + tag);
        }
      }
    // Reached only when no case matched, because every matched case has already returned or
    // thrown. Callers therefore have to check for null before using the result. A non-null result
    // always means the tag matched exactly.
    return null;
  }

}
