/*
 * Turns an integer id plus a view's tag into a concrete ViewDataBinding for that view, inside a
 * subclass of the data binding library's DataBinderMapper. The one helper switches on the id, then
 * requires the tag to equal one exact string for that id before it builds the matching binding
 * class from the given component and view. A call ends in one of three ways: a new binding, an
 * IllegalArgumentException when the id has a case but the tag differs, or null when the id has no
 * case. The helper reads and writes no state, so calls can come in any order and can repeat.
 */
package com.ralnenor.module_main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.ItemResultNewsPic3BindingImpl;
import com.ralnenor.module_main.databinding.ItemResultNewsPicBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemResultNewsVideoBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemResultTopicBindingImpl;
import com.ralnenor.module_main.databinding.ItemSearchHistoryBindingImpl;
import com.ralnenor.module_main.databinding.ItemSelectAgeBindingImpl;
import com.ralnenor.module_main.databinding.ItemSelectCircleBindingImpl;
import com.ralnenor.module_main.databinding.ItemSelectCircleNoneBindingImpl;
import com.ralnenor.module_main.databinding.ItemSelectInterestBindingImpl;
import com.ralnenor.module_main.databinding.ItemShapeableImageR4BindingImpl;
import com.ralnenor.module_main.databinding.ItemSignUpAddCustomItemBindingImpl;
import com.ralnenor.module_main.databinding.ItemSignUpAddPicBindingImpl;
import com.ralnenor.module_main.databinding.ItemSignUpCustomItemBindingImpl;
import com.ralnenor.module_main.databinding.ItemSingleChoiceBindingImpl;
import com.ralnenor.module_main.databinding.ItemStaggeredDraftBindingImpl;
import com.ralnenor.module_main.databinding.ItemStaggeredPublishBindingImpl;
import com.ralnenor.module_main.databinding.ItemSubsBindingImpl;
import com.ralnenor.module_main.databinding.ItemThreeCheckDepartmentBindingImpl;
import com.ralnenor.module_main.databinding.ItemThreeCheckNewsPic0BindingImpl;
import com.ralnenor.module_main.databinding.ItemThreeCheckNewsPic1BindingImpl;
import com.ralnenor.module_main.databinding.ItemThreeCheckNewsPic3BindingImpl;
import com.ralnenor.module_main.databinding.ItemThreeCheckNewsPicBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemThreeCheckUserBindingImpl;
import com.ralnenor.module_main.databinding.ItemThreePicBindingImpl;
import com.ralnenor.module_main.databinding.ItemThumbItemBindingImpl;
import com.ralnenor.module_main.databinding.ItemTopicBindingImpl;
import com.ralnenor.module_main.databinding.ItemTopicDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemVideoCollectionRightImgBindingImpl;
import com.ralnenor.module_main.databinding.ItemVideoCollectionsBindingImpl;
import com.ralnenor.module_main.databinding.ItemZhengServiceBindingImpl;
import com.ralnenor.module_main.databinding.ItemZhengServiceImageBindingImpl;
import com.ralnenor.module_main.databinding.ItemZhengServiceItemBindingImpl;
import com.ralnenor.module_main.databinding.LayoutAuthActivityBindingImpl;
import com.ralnenor.module_main.databinding.LayoutBreadSelectBindingImpl;
import com.ralnenor.module_main.databinding.LayoutCommunityAuthorBindingImpl;
import com.ralnenor.module_main.databinding.LayoutConsumerBoardHeaderBindingImpl;
import com.ralnenor.module_main.databinding.LayoutConsumerBoardSelectBindingImpl;
import com.ralnenor.module_main.databinding.LayoutDetailBottomNoCommentBindingImpl;
import com.ralnenor.module_main.databinding.LayoutListPlayerDetailViewBindingImpl;
import com.ralnenor.module_main.databinding.LayoutPopupLeaderBindingImpl;
import com.ralnenor.module_main.databinding.LayoutPopupThreeCheckTimeBindingImpl;
import com.ralnenor.module_main.databinding.LayoutPopupThreeCheckTypeBindingImpl;
import com.ralnenor.module_main.databinding.LayoutPostAuthorBindingImpl;
import com.ralnenor.module_main.databinding.LayoutRecyclerViewItemBindingImpl;
import com.ralnenor.module_main.databinding.LinkageDialogBottomBindingImpl;

/**
 * The helper below is private, so only code within this class can call it, and it touches no
 * fields, so its result depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 451 to 500 to their bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids are matched by exact int value with no range check, so an id below 451, above 500, or
    // between handled cases skips every branch and reaches the final return null. The component
    // and view go to the constructor unchanged and are neither checked nor stored here, and each
    // successful call builds a new binding object instead of reusing one.
    switch(internalId) {
      // Example for this case: id 451 with tag "layout/item_result_news_pic_3_0" returns a new
      // ItemResultNewsPic3BindingImpl, but id 451 with "layout/item_result_news_pic_big_0", which
      // is the tag expected under 452, throws. A tag only counts when it comes with its own id.
      case  451: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException, and a tag that is not a String, such as an Integer, also gives
        // false. Every expected tag is "layout/", then the name used in that case's error message,
        // then "_0".
        if ("layout/item_result_news_pic_3_0".equals(tag)) {
          return new ItemResultNewsPic3BindingImpl(component, view);
        }
        // This throw runs only after a failed match and ends the case, so control never falls into
        // case 452. The message adds the tag by string concatenation, which prints "null" for a
        // null tag and the tag's toString() otherwise.
        throw new IllegalArgumentException("The tag for item_result_news_pic_3 is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/item_result_news_pic_big_0".equals(tag)) {
          return new ItemResultNewsPicBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_news_pic_big is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/item_result_news_video_big_0".equals(tag)) {
          return new ItemResultNewsVideoBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_news_video_big is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_result_topic_0".equals(tag)) {
          return new ItemResultTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_topic is invalid. Received: " + tag);
      }
      // No case exists for 455, so id 455 returns null rather than throwing, whatever its tag. The
      // same holds for 457 just below.
      case  456: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_select_age_0".equals(tag)) {
          return new ItemSelectAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_age is invalid. Received: " + tag);
      }
      // Ids 459 and 460 expect tags that both begin "layout/item_select_circle". Because equals
      // compares the whole string, "layout/item_select_circle_none_0" under id 459 throws instead
      // of matching on the shared start.
      case  459: {
        if ("layout/item_select_circle_0".equals(tag)) {
          return new ItemSelectCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_circle is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/item_select_circle_none_0".equals(tag)) {
          return new ItemSelectCircleNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_circle_none is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/item_select_interest_0".equals(tag)) {
          return new ItemSelectInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_interest is invalid. Received: " + tag);
      }
      // The check-then-throw shape repeats unchanged in every case. A new id added here needs its
      // own case with a matching tag literal and binding class, or it will return null.
      case  462: {
        if ("layout/item_shapeable_image_r4_0".equals(tag)) {
          return new ItemShapeableImageR4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shapeable_image_r4 is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/item_sign_up_add_custom_item_0".equals(tag)) {
          return new ItemSignUpAddCustomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up_add_custom_item is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/item_sign_up_add_pic_0".equals(tag)) {
          return new ItemSignUpAddPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up_add_pic is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_sign_up_custom_item_0".equals(tag)) {
          return new ItemSignUpCustomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up_custom_item is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_single_choice_0".equals(tag)) {
          return new ItemSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_staggered_draft_0".equals(tag)) {
          return new ItemStaggeredDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staggered_draft is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_staggered_publish_0".equals(tag)) {
          return new ItemStaggeredPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staggered_publish is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_subs_0".equals(tag)) {
          return new ItemSubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subs is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_three_check_department_0".equals(tag)) {
          return new ItemThreeCheckDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_check_department is invalid. Received: " + tag);
      }
      // Ids 471 to 473 differ only in the digit after news_pic, and the tag for 471 ends in
      // "_0_0". The digit before the final "_0" belongs to the name, so editing any of these tags
      // must keep both digits exactly.
      case  471: {
        if ("layout/item_three_check_news_pic_0_0".equals(tag)) {
          return new ItemThreeCheckNewsPic0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_check_news_pic_0 is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/item_three_check_news_pic_1_0".equals(tag)) {
          return new ItemThreeCheckNewsPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_check_news_pic_1 is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/item_three_check_news_pic_3_0".equals(tag)) {
          return new ItemThreeCheckNewsPic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_check_news_pic_3 is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_three_check_news_pic_big_0".equals(tag)) {
          return new ItemThreeCheckNewsPicBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_check_news_pic_big is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_three_check_user_0".equals(tag)) {
          return new ItemThreeCheckUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_check_user is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_three_pic_0".equals(tag)) {
          return new ItemThreePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_pic is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_thumb_item_0".equals(tag)) {
          return new ItemThumbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumb_item is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_topic_detail_0".equals(tag)) {
          return new ItemTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_detail is invalid. Received: " + tag);
      }
      // No case exists for 480, so id 480 returns null. The sequence picks up again at 481 and
      // 482.
      case  481: {
        if ("layout/item_video_collection_right_img_0".equals(tag)) {
          return new ItemVideoCollectionRightImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_collection_right_img is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_video_collections_0".equals(tag)) {
          return new ItemVideoCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_collections is invalid. Received: " + tag);
      }
      // Id 483 likewise has no case and returns null. From here on, every id from 484 through 498
      // has a case.
      case  484: {
        if ("layout/item_zheng_service_0".equals(tag)) {
          return new ItemZhengServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zheng_service is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_zheng_service_image_0".equals(tag)) {
          return new ItemZhengServiceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zheng_service_image is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_zheng_service_item_0".equals(tag)) {
          return new ItemZhengServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zheng_service_item is invalid. Received: " + tag);
      }
      // From 487 on, the names start with layout_ and then linkage_ rather than item_, but the tag
      // check and the error message follow the same pattern.
      case  487: {
        if ("layout/layout_auth_activity_0".equals(tag)) {
          return new LayoutAuthActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_activity is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/layout_bread_select_0".equals(tag)) {
          return new LayoutBreadSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bread_select is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/layout_community_author_0".equals(tag)) {
          return new LayoutCommunityAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_author is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/layout_consumer_board_header_0".equals(tag)) {
          return new LayoutConsumerBoardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consumer_board_header is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/layout_consumer_board_select_0".equals(tag)) {
          return new LayoutConsumerBoardSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consumer_board_select is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/layout_detail_bottom_no_comment_0".equals(tag)) {
          return new LayoutDetailBottomNoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_bottom_no_comment is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/layout_list_player_detail_view_0".equals(tag)) {
          return new LayoutListPlayerDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_player_detail_view is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/layout_popup_leader_0".equals(tag)) {
          return new LayoutPopupLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_leader is invalid. Received: " + tag);
      }
      // The tags for 495 and 496 differ only in their last word, time versus type. Passing one
      // under the other's id fails equals and throws rather than building the wrong binding.
      case  495: {
        if ("layout/layout_popup_three_check_time_0".equals(tag)) {
          return new LayoutPopupThreeCheckTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_three_check_time is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/layout_popup_three_check_type_0".equals(tag)) {
          return new LayoutPopupThreeCheckTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_three_check_type is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/layout_post_author_0".equals(tag)) {
          return new LayoutPostAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_author is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/layout_recycler_view_item_0".equals(tag)) {
          return new LayoutRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view_item is invalid. Received: " + tag);
      }
      // 500 is the highest id with a case, and 499 has none, so after 498 the only id here that
      // can still yield a binding is 500.
      case  500: {
        if ("layout/linkage_dialog_bottom_0".equals(tag)) {
          return new LinkageDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linkage_dialog_bottom is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matched, because every case either returns or throws.
    // A null result therefore means the id is not handled here, while an IllegalArgumentException
    // means the id is handled but the tag was wrong.
    return null;
  }

}
