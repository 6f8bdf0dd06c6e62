/*
 * Maps an integer layout id and a tag object to a new androidx data-binding object for the given
 * view, covering layout ids 351 through 400. The private helper switches on the id, then compares
 * the tag with the one string that id expects. A match builds the binding class for that layout,
 * passing the component and view through unchanged. A mismatch throws IllegalArgumentException,
 * and an id with no case returns null. The helper reads and writes no state, so its result depends
 * only on its arguments.
 */
package com.ralnenor.module_main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.ItemCommunitSearchHistoryBindingImpl;
import com.ralnenor.module_main.databinding.ItemCommunityBannerBindingImpl;
import com.ralnenor.module_main.databinding.ItemCommunityHomePostBindingImpl;
import com.ralnenor.module_main.databinding.ItemCommunityHomePostUnpassBindingImpl;
import com.ralnenor.module_main.databinding.ItemConsumerDetailReplyBindingImpl;
import com.ralnenor.module_main.databinding.ItemConsumerRightBindingImpl;
import com.ralnenor.module_main.databinding.ItemCovidListBindingImpl;
import com.ralnenor.module_main.databinding.ItemDialogGridCreatorViewBindingImpl;
import com.ralnenor.module_main.databinding.ItemDialogIdentificationSelectTypeBindingImpl;
import com.ralnenor.module_main.databinding.ItemDraftBigPicBindingImpl;
import com.ralnenor.module_main.databinding.ItemDraftNoPicBindingImpl;
import com.ralnenor.module_main.databinding.ItemDraftRightPicBindingImpl;
import com.ralnenor.module_main.databinding.ItemDraftThreePicBindingImpl;
import com.ralnenor.module_main.databinding.ItemEmptyLayoutBindingImpl;
import com.ralnenor.module_main.databinding.ItemFeedTopBindingImpl;
import com.ralnenor.module_main.databinding.ItemFollowPostBigImageBindingImpl;
import com.ralnenor.module_main.databinding.ItemFollowPostImageBindingImpl;
import com.ralnenor.module_main.databinding.ItemFragmentImageLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemFragmentImageTextLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemFragmentLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemFragmentTextLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemGridImageBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeConversationTopicDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeFollowNewsBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeFollowNewsBottomBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeFollowNewsTopBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeLeaderMessageDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeLivingDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeTopNumberDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeTopicDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeVerticalVideoDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHomeVideoDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotCircleBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotListBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotListTitleBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotTopicBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotTopicDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotTopicFollowBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotTopicPhotoBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotTopicPhotoEditBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotTopicSearchBindingImpl;
import com.ralnenor.module_main.databinding.ItemHotTopicVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemItemImageLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemItemNewsPicMultBindingImpl;
import com.ralnenor.module_main.databinding.ItemKingkongCardBindingImpl;
import com.ralnenor.module_main.databinding.ItemLayoutPushMessageBindingImpl;
import com.ralnenor.module_main.databinding.ItemLeaderDataListBindingImpl;
import com.ralnenor.module_main.databinding.ItemLeaderDetailBottomBindingImpl;
import com.ralnenor.module_main.databinding.ItemLeaderDetailImagBindingImpl;

/**
 * The subclass of androidx DataBinderMapper shown here holds only the private helper below and
 * declares no fields, so nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Returns the binding for layout ids 351 to 400 after checking the tag; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch selects on the int id alone, and the tag is checked only inside the chosen case.
    // There are 49 cases: 351 to 357 and 359 to 400. Any other id, including 358 and anything
    // below 351 or above 400, skips every case and reaches the final return null.
    switch(internalId) {
      // Every case follows the same pattern. For example, id 351 with tag
      // "layout/item_communit_search_history_0" returns a new
      // ItemCommunitSearchHistoryBindingImpl. The spelling "communit" must stay exactly as
      // written, because the comparison is an exact string match.
      case 351: {
        // The string literal is the receiver of equals, so a null tag returns false instead of
        // throwing NullPointerException. The null tag then falls to the IllegalArgumentException
        // below, and its message ends in "Received: null".
        if ("layout/item_communit_search_history_0".equals(tag)) {
          // The new expression builds a fresh binding object on every call. Calling twice with the
          // same view gives two distinct objects, because nothing here remembers earlier results.
          return new ItemCommunitSearchHistoryBindingImpl(component, view);
        }
        // The case body ends here, so the switch never falls through into case 352. The message is
        // built by string concatenation, which calls the tag's toString, or prints "null" when the
        // tag is null.
        throw new IllegalArgumentException("The tag for item_communit_search_history is invalid. Received: " + tag);
      }
      // A tag from a neighbouring layout is still rejected. For id 352 with tag
      // "layout/item_community_home_post_0", the equals check fails, and the call throws with "The
      // tag for item_community_banner is invalid. Received: layout/item_community_home_post_0".
      case 352: {
        if ("layout/item_community_banner_0".equals(tag)) {
          return new ItemCommunityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner is invalid. Received: " + tag);
      }
      // Ids 353 and 354 expect tags that share a prefix, but equals compares whole strings. So
      // "layout/item_community_home_post_unpass_0" fails here under 353 and matches only under
      // 354.
      case 353: {
        if ("layout/item_community_home_post_0".equals(tag)) {
          return new ItemCommunityHomePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post is invalid. Received: " + tag);
      }
      // Each id is paired with exactly one tag string and one binding class. Changing the id, the
      // tag literal or the class in one case without the others makes that case throw, or build
      // the wrong class, for views that carried the old pairing.
      case 354: {
        if ("layout/item_community_home_post_unpass_0".equals(tag)) {
          return new ItemCommunityHomePostUnpassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post_unpass is invalid. Received: " + tag);
      }
      // The tag comparison is case-sensitive. A tag such as "layout/Item_consumer_detail_reply_0"
      // fails the check and throws, even though it differs only in letter case.
      case 355: {
        if ("layout/item_consumer_detail_reply_0".equals(tag)) {
          return new ItemConsumerDetailReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumer_detail_reply is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_consumer_right_0".equals(tag)) {
          return new ItemConsumerRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumer_right is invalid. Received: " + tag);
      }
      // Id 357 is the last case before the numbering skips. The next case is 359, so a call with
      // 358 goes through no case and gets null back rather than an exception.
      case 357: {
        if ("layout/item_covid_list_0".equals(tag)) {
          return new ItemCovidListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_covid_list is invalid. Received: " + tag);
      }
      // Id 358 has no case, so the cases jump from 357 to 359. A null result therefore means the
      // id was not handled here at all. An IllegalArgumentException means the id was handled but
      // its tag did not match.
      case 359: {
        if ("layout/item_dialog_grid_creator_view_0".equals(tag)) {
          return new ItemDialogGridCreatorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grid_creator_view is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_dialog_identification_select_type_0".equals(tag)) {
          return new ItemDialogIdentificationSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_identification_select_type is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_draft_big_pic_0".equals(tag)) {
          return new ItemDraftBigPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_big_pic is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_draft_no_pic_0".equals(tag)) {
          return new ItemDraftNoPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_no_pic is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_draft_right_pic_0".equals(tag)) {
          return new ItemDraftRightPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_right_pic is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_draft_three_pic_0".equals(tag)) {
          return new ItemDraftThreePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_three_pic is invalid. Received: " + tag);
      }
      // An empty-named layout gets the same strict check. Id 365 accepts only
      // "layout/item_empty_layout_0", and an empty string or any other tag throws.
      case 365: {
        if ("layout/item_empty_layout_0".equals(tag)) {
          return new ItemEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_feed_top_0".equals(tag)) {
          return new ItemFeedTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_top is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_follow_post_big_image_0".equals(tag)) {
          return new ItemFollowPostBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_post_big_image is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_follow_post_image_0".equals(tag)) {
          return new ItemFollowPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_post_image is invalid. Received: " + tag);
      }
      // Ids 369 to 372 are four separate live-video layouts whose tags differ only in their middle
      // words. The order of the cases does not matter, because Java's switch jumps straight to the
      // matching int label.
      case 369: {
        if ("layout/item_fragment_image_live_video_0".equals(tag)) {
          return new ItemFragmentImageLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_image_live_video is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_fragment_image_text_live_video_0".equals(tag)) {
          return new ItemFragmentImageTextLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_image_text_live_video is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_fragment_live_video_0".equals(tag)) {
          return new ItemFragmentLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_live_video is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_fragment_text_live_video_0".equals(tag)) {
          return new ItemFragmentTextLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_text_live_video is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/item_grid_image_0".equals(tag)) {
          return new ItemGridImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_image is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_home_conversation_topic_detail_0".equals(tag)) {
          return new ItemHomeConversationTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_conversation_topic_detail is invalid. Received: " + tag);
      }
      // Ids 375 to 377 expect "layout/item_home_follow_news_0", "..._bottom_0" and "..._top_0". A
      // view tagged for the bottom variant but looked up with 375 throws and does not fall back to
      // another case.
      case 375: {
        if ("layout/item_home_follow_news_0".equals(tag)) {
          return new ItemHomeFollowNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_follow_news is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/item_home_follow_news_bottom_0".equals(tag)) {
          return new ItemHomeFollowNewsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_follow_news_bottom is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/item_home_follow_news_top_0".equals(tag)) {
          return new ItemHomeFollowNewsTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_follow_news_top is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/item_home_leader_message_detail_0".equals(tag)) {
          return new ItemHomeLeaderMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_leader_message_detail is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/item_home_living_detail_0".equals(tag)) {
          return new ItemHomeLivingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_living_detail is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/item_home_top_number_detail_0".equals(tag)) {
          return new ItemHomeTopNumberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_number_detail is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/item_home_topic_detail_0".equals(tag)) {
          return new ItemHomeTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_topic_detail is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/item_home_vertical_video_detail_0".equals(tag)) {
          return new ItemHomeVerticalVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_vertical_video_detail is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/item_home_video_detail_0".equals(tag)) {
          return new ItemHomeVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_detail is invalid. Received: " + tag);
      }
      // Any non-null tag that is not a String, such as an Integer, can never equal the literal.
      // Under id 384 such a tag throws, and its toString text appears after "Received: ".
      case 384: {
        if ("layout/item_hot_circle_0".equals(tag)) {
          return new ItemHotCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_circle is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/item_hot_list_0".equals(tag)) {
          return new ItemHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_list is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/item_hot_list_title_0".equals(tag)) {
          return new ItemHotListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_list_title is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/item_hot_topic_0".equals(tag)) {
          return new ItemHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/item_hot_topic_detail_0".equals(tag)) {
          return new ItemHotTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_detail is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/item_hot_topic_follow_0".equals(tag)) {
          return new ItemHotTopicFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_follow is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/item_hot_topic_photo_0".equals(tag)) {
          return new ItemHotTopicPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_photo is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/item_hot_topic_photo_edit_0".equals(tag)) {
          return new ItemHotTopicPhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_photo_edit is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/item_hot_topic_search_0".equals(tag)) {
          return new ItemHotTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_search is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/item_hot_topic_video_0".equals(tag)) {
          return new ItemHotTopicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_video is invalid. Received: " + tag);
      }
      // The tag string repeats the word "item" exactly as written in the layout name. Removing the
      // duplicate from either the tag or the literal breaks the match for id 394.
      case 394: {
        if ("layout/item_item_image_live_video_0".equals(tag)) {
          return new ItemItemImageLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_image_live_video is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/item_item_news_pic_mult_0".equals(tag)) {
          return new ItemItemNewsPicMultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_news_pic_mult is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/item_kingkong_card_0".equals(tag)) {
          return new ItemKingkongCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kingkong_card is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/item_layout_push_message_0".equals(tag)) {
          return new ItemLayoutPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_push_message is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/item_leader_data_list_0".equals(tag)) {
          return new ItemLeaderDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leader_data_list is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/item_leader_detail_bottom_0".equals(tag)) {
          return new ItemLeaderDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leader_detail_bottom is invalid. Received: " + tag);
      }
      // Id 400 is the highest handled value. Id 401, or any larger int, skips every case and gets
      // null, just like 358 and ids below 351.
      case 400: {
        if ("layout/item_leader_detail_imag_0".equals(tag)) {
          return new ItemLeaderDetailImagBindingImpl(component, view);
        }
        // This throw, like each throw above, names the layout that the id expected and not the one
        // the tag came from. Read the "Received:" part of the message to find the view's actual
        // tag.
        throw new IllegalArgumentException("The tag for item_leader_detail_imag is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case label equals internalId. Every case either returns a
    // binding or throws, so none of them can get here.
    return null;
  }

}
