/*
 * Turns an integer layout id plus the root view's tag into the matching data binding object for
 * one of the module's dialog, list item and fragment layouts. The private method switches on the
 * id, and each matched case compares the tag against one expected string. An exact match builds
 * the binding from the given component and view. A mismatch throws IllegalArgumentException naming
 * the layout and the tag received. Ids with no case produce null, and no state is kept between
 * calls, so each lookup depends only on its arguments.
 */
package com.ralnenor.module_main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.DialogSelectBankBindingImpl;
import com.ralnenor.module_main.databinding.DialogTopicCategoryBindingImpl;
import com.ralnenor.module_main.databinding.DialogWriteCategoryBindingImpl;
import com.ralnenor.module_main.databinding.FollowItemNewsPic0BindingImpl;
import com.ralnenor.module_main.databinding.FollowItemNewsPic1BindingImpl;
import com.ralnenor.module_main.databinding.FragmentActivitiesBindingImpl;
import com.ralnenor.module_main.databinding.FragmentActivityListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentAllCommunityBindingImpl;
import com.ralnenor.module_main.databinding.FragmentAppreciativeIncomeBindingImpl;
import com.ralnenor.module_main.databinding.FragmentArticleAppreciationBindingImpl;
import com.ralnenor.module_main.databinding.FragmentAuditPhotoDetailBindingImpl;
import com.ralnenor.module_main.databinding.FragmentAuditVideoDetailBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCareSelectBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCircleTypeListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunity2BindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunityBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunityCircleBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunityDetailListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunityRecommendPostBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunitySearchHotBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunitySquareBindingImpl;
import com.ralnenor.module_main.databinding.FragmentConversationItemBindingImpl;
import com.ralnenor.module_main.databinding.FragmentDraftLibBindingImpl;
import com.ralnenor.module_main.databinding.FragmentFansFollowListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHelpBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHotCommentsBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHotReportBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHotTopicListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLastestPostsBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLeaderBoardBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLeaderBoardHomeBindingImpl;

/**
 * The class extends the data binding library's DataBinderMapper, the type the library consults to
 * map layouts to binding classes. In the shown code it declares no fields, so the helper below
 * behaves the same no matter which instance runs it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding implementation for layouts 201 to 250, checking
   * each layout tag before returning the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids in the range are not contiguous. The ids 202, 205, 208, 209, 211, 213, 217 to 219, 228,
    // 230, 234, 235, 238, 240 to 243 and 246 have no case, so they skip the switch entirely and
    // reach the final return null.
    switch(internalId) {
        // Every case below follows one pattern: return a new binding when the tag matches exactly,
        // otherwise throw, so no case falls through into the next. Because the string literal is
        // the receiver of equals, a null tag just fails the comparison and leads to the exception,
        // whose message then ends in "null", rather than causing a NullPointerException.
        case  201: {
          if ("layout/dialog_select_bank_0".equals(tag)) {
            // A fresh binding is constructed on every call from the component and view passed in.
            // Nothing is cached here, so two calls with the same view yield two separate objects.
            return new DialogSelectBankBindingImpl(component, view);
          }
          // Throwing instead of returning null keeps a known id with a wrong tag distinct from an
          // unknown id. For example, id 201 with tag "layout/fragment_help_0" fails here, even
          // though that tag is the valid one for id 239.
          throw new IllegalArgumentException("The tag for dialog_select_bank is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/dialog_topic_category_0".equals(tag)) {
            return new DialogTopicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_topic_category is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/dialog_write_category_0".equals(tag)) {
            return new DialogWriteCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_category is invalid. Received: " + tag);
        }
        case  206: {
          // The layout name itself ends in a digit, so the tag carries two numeric suffixes. Id
          // 206 accepts only "layout/follow_item_news_pic_0_0" and id 207 accepts only
          // "layout/follow_item_news_pic_1_0", so swapping the two throws.
          if ("layout/follow_item_news_pic_0_0".equals(tag)) {
            return new FollowItemNewsPic0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_news_pic_0 is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/follow_item_news_pic_1_0".equals(tag)) {
            return new FollowItemNewsPic1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_news_pic_1 is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/fragment_activities_0".equals(tag)) {
            return new FragmentActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/fragment_activity_list_0".equals(tag)) {
            return new FragmentActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/fragment_all_community_0".equals(tag)) {
            return new FragmentAllCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_community is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/fragment_appreciative_income_0".equals(tag)) {
            return new FragmentAppreciativeIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appreciative_income is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/fragment_article_appreciation_0".equals(tag)) {
            return new FragmentArticleAppreciationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_appreciation is invalid. Received: " + tag);
        }
        case  220: {
          // Ids 220 and 221 differ only in the photo or video part of the tag, and each id accepts
          // just its own string.
          if ("layout/fragment_audit_photo_detail_0".equals(tag)) {
            return new FragmentAuditPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_photo_detail is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/fragment_audit_video_detail_0".equals(tag)) {
            return new FragmentAuditVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_video_detail is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/fragment_care_select_0".equals(tag)) {
            return new FragmentCareSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_care_select is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/fragment_circle_type_list_0".equals(tag)) {
            return new FragmentCircleTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_type_list is invalid. Received: " + tag);
        }
        case  224: {
          // Matching is exact string equality, so similar names do not collide. Id 224 with
          // "layout/fragment_community_0" builds FragmentCommunityBindingImpl, while the same id
          // with "layout/fragment_community2_0" throws, since that tag only fits id 225.
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/fragment_community2_0".equals(tag)) {
            return new FragmentCommunity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community2 is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/fragment_community_circle_0".equals(tag)) {
            return new FragmentCommunityCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_circle is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/fragment_community_detail_list_0".equals(tag)) {
            return new FragmentCommunityDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_detail_list is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/fragment_community_recommend_post_0".equals(tag)) {
            return new FragmentCommunityRecommendPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_recommend_post is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/fragment_community_search_hot_0".equals(tag)) {
            return new FragmentCommunitySearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search_hot is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/fragment_community_square_0".equals(tag)) {
            return new FragmentCommunitySquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_square is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/fragment_conversation_item_0".equals(tag)) {
            return new FragmentConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_item is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/fragment_draft_lib_0".equals(tag)) {
            return new FragmentDraftLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draft_lib is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/fragment_fans_follow_list_0".equals(tag)) {
            return new FragmentFansFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_follow_list is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/fragment_hot_comments_0".equals(tag)) {
            return new FragmentHotCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_comments is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/fragment_hot_report_0".equals(tag)) {
            return new FragmentHotReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_report is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/fragment_hot_topic_list_0".equals(tag)) {
            return new FragmentHotTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_topic_list is invalid. Received: " + tag);
        }
        case  248: {
          // The expected tag must match this spelling character for character. Any other spelling
          // of the layout name falls through to the exception below.
          if ("layout/fragment_lastest_posts_0".equals(tag)) {
            return new FragmentLastestPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lastest_posts is invalid. Received: " + tag);
        }
        case  249: {
          // A tag that is a prefix of another does not match it. Id 249 rejects
          // "layout/fragment_leader_board_home_0", which belongs to id 250, and id 250 rejects the
          // shorter tag in turn.
          if ("layout/fragment_leader_board_0".equals(tag)) {
            return new FragmentLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
        }
        // Id 250 is the highest case this method handles. Any larger id, such as 251, finds no
        // case here and reaches the return null below.
        case  250: {
          if ("layout/fragment_leader_board_home_0".equals(tag)) {
            return new FragmentLeaderBoardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board_home is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches none of the cases, for instance 202, 246 or any
    // negative id. A matched id never gets here, because its case either returns or throws.
    // Callers should therefore read null as an id this method does not handle, not as a tag
    // problem.
    return null;
  }

}
