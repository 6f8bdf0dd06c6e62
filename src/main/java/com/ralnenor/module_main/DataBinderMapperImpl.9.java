/*
 * Turns an internal layout id and the tag found on an inflated root view into the matching
 * generated data-binding object for this module's layouts. A private helper switches on the id,
 * checks that the view's tag is exactly the string expected for that layout, and only then
 * constructs the binding from the given component and view. A mismatched or null tag raises
 * IllegalArgumentException naming the expected layout and the tag received, while an id with no
 * case yields null. The class holds no fields, so each result depends only on the arguments passed
 * in.
 */
package com.ralnenor.module_main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.FragmentVideoRecommendBindingImpl;
import com.ralnenor.module_main.databinding.HeaderFollowNewBindingImpl;
import com.ralnenor.module_main.databinding.HomeItemLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.HomeItemShortVideoBindingImpl;
import com.ralnenor.module_main.databinding.HomeItemVerticalShortVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemAdCardPic1BindingImpl;
import com.ralnenor.module_main.databinding.ItemAdCardPic3BindingImpl;
import com.ralnenor.module_main.databinding.ItemAdCardPicBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemAdPic1BindingImpl;
import com.ralnenor.module_main.databinding.ItemAdPic3BindingImpl;
import com.ralnenor.module_main.databinding.ItemAdPicBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemAddBankCardBindingImpl;
import com.ralnenor.module_main.databinding.ItemAtDetailTagBindingImpl;
import com.ralnenor.module_main.databinding.ItemAtMessageDetailReplyBindingImpl;
import com.ralnenor.module_main.databinding.ItemAtSeriesManagerBindingImpl;
import com.ralnenor.module_main.databinding.ItemBankCardBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeActivitySquareBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeFollowNoPicBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeFollowPic1BindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeFollowPic3BindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeFollowPicBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeOneCircleBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeQuickNewsBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeUsersNewsBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHotBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardLeaderBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardNewsBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardOneStepServiceBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPic0BindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPic3BindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPicBannerBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPicBigBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPicBigVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPostBigImageBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPostImageBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardTopicBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardUserNewsDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardUsersDetailBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardZhengServiceBindingImpl;
import com.ralnenor.module_main.databinding.ItemChipTopicBindingImpl;
import com.ralnenor.module_main.databinding.ItemCircleBindingImpl;
import com.ralnenor.module_main.databinding.ItemCircleCardBindingImpl;

/**
 * Only the numeric id selects a case; the component and view are passed unchanged into the chosen
 * binding's constructor, so the helper can be called for any number of views without anything
 * carried over between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout IDs in the 301-350 range to their generated binding implementations,
   * checking each tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case body ends in either a return or a throw, so no break statements are needed and
    // control never falls from one case into the next. The ids handled run from 302 to 349 with
    // gaps; 301, 303, 308, 316, 317, 327, 336, 350 and any value outside that band match no case
    // and reach the final return instead.
    switch(internalId) {
      case  302: {
        // The literal sits on the left of equals, so a null tag is simply unequal rather than
        // causing a NullPointerException, and then goes on to the throw below. The comparison is
        // exact, so the tag must carry the full "layout/" prefix and "_0" suffix around the layout
        // name.
        if ("layout/fragment_video_recommend_0".equals(tag)) {
          // The binding is built only after the tag check passes, so a view inflated from some
          // other layout never reaches this constructor.
          return new FragmentVideoRecommendBindingImpl(component, view);
        }
        // Worked example: internalId 302 with tag "layout/home_item_live_video_0" fails the check
        // and throws "The tag for fragment_video_recommend is invalid. Received:
        // layout/home_item_live_video_0", showing both the layout expected and the tag that
        // arrived; a null tag is printed as "null" by string concatenation.
        throw new IllegalArgumentException("The tag for fragment_video_recommend is invalid. Received: " + tag);
      }
      // Ids 304 to 307 are consecutive, but 303 between this case and 302 has no branch and
      // returns null rather than throwing.
      case  304: {
        if ("layout/header_follow_new_0".equals(tag)) {
          return new HeaderFollowNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_follow_new is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/home_item_live_video_0".equals(tag)) {
          return new HomeItemLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_live_video is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/home_item_short_video_0".equals(tag)) {
          return new HomeItemShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_short_video is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/home_item_vertical_short_video_0".equals(tag)) {
          return new HomeItemVerticalShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_vertical_short_video is invalid. Received: " + tag);
      }
      // The six ad layouts at 309 to 314 differ only by "card" and a picture suffix, for instance
      // item_ad_card_pic_1 here against item_ad_pic_1 at 312; because matching is exact, a view
      // tagged for one never builds the binding of the other and instead throws.
      case  309: {
        if ("layout/item_ad_card_pic_1_0".equals(tag)) {
          return new ItemAdCardPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_card_pic_1 is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_ad_card_pic_3_0".equals(tag)) {
          return new ItemAdCardPic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_card_pic_3 is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_ad_card_pic_big_0".equals(tag)) {
          return new ItemAdCardPicBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_card_pic_big is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_ad_pic_1_0".equals(tag)) {
          return new ItemAdPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_pic_1 is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_ad_pic_3_0".equals(tag)) {
          return new ItemAdPic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_pic_3 is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_ad_pic_big_0".equals(tag)) {
          return new ItemAdPicBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_pic_big is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_add_bank_card_0".equals(tag)) {
          return new ItemAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_bank_card is invalid. Received: " + tag);
      }
      // Ids 316 and 317 have no case, so a request for either skips every branch and returns null
      // rather than throwing.
      case  318: {
        if ("layout/item_at_detail_tag_0".equals(tag)) {
          return new ItemAtDetailTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_detail_tag is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_at_message_detail_reply_0".equals(tag)) {
          return new ItemAtMessageDetailReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_message_detail_reply is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_at_series_manager_0".equals(tag)) {
          return new ItemAtSeriesManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_series_manager is invalid. Received: " + tag);
      }
      // item_bank_card here and item_add_bank_card at 315 are separate ids with separate tags; a
      // view tagged "layout/item_add_bank_card_0" is rejected by this case.
      case  321: {
        if ("layout/item_bank_card_0".equals(tag)) {
          return new ItemBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_card_home_activity_square_0".equals(tag)) {
          return new ItemCardHomeActivitySquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_activity_square is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_card_home_follow_no_pic_0".equals(tag)) {
          return new ItemCardHomeFollowNoPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_follow_no_pic is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_card_home_follow_pic_1_0".equals(tag)) {
          return new ItemCardHomeFollowPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_follow_pic_1 is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_card_home_follow_pic_3_0".equals(tag)) {
          return new ItemCardHomeFollowPic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_follow_pic_3 is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_card_home_follow_pic_big_0".equals(tag)) {
          return new ItemCardHomeFollowPicBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_follow_pic_big is invalid. Received: " + tag);
      }
      // Id 327 has no case and, like the other gaps, returns null whatever the tag.
      case  328: {
        if ("layout/item_card_home_one_circle_0".equals(tag)) {
          return new ItemCardHomeOneCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_one_circle is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_card_home_quick_news_0".equals(tag)) {
          return new ItemCardHomeQuickNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_quick_news is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_card_home_users_news_0".equals(tag)) {
          return new ItemCardHomeUsersNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_users_news is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_card_hot_0".equals(tag)) {
          return new ItemCardHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_hot is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_card_leader_0".equals(tag)) {
          return new ItemCardLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_leader is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_card_news_0".equals(tag)) {
          return new ItemCardNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_news is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_card_one_step_service_0".equals(tag)) {
          return new ItemCardOneStepServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_one_step_service is invalid. Received: " + tag);
      }
      // Here the layout name itself ends in 0, so the expected tag is "layout/item_card_pic_0_0":
      // the trailing "_0" is still appended after the full name, and a tag of just
      // "layout/item_card_pic_0" would throw.
      case  335: {
        if ("layout/item_card_pic_0_0".equals(tag)) {
          return new ItemCardPic0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pic_0 is invalid. Received: " + tag);
      }
      // Id 336 between this case and 335 has no branch and returns null.
      case  337: {
        if ("layout/item_card_pic_3_0".equals(tag)) {
          return new ItemCardPic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pic_3 is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_card_pic_banner_0".equals(tag)) {
          return new ItemCardPicBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pic_banner is invalid. Received: " + tag);
      }
      // Exact equals matters for this pair: "layout/item_card_pic_big_video_0" begins with the
      // text of item_card_pic_big but is not equal to "layout/item_card_pic_big_0", so id 339
      // throws for that tag and only id 340 accepts it.
      case  339: {
        if ("layout/item_card_pic_big_0".equals(tag)) {
          return new ItemCardPicBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pic_big is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_card_pic_big_video_0".equals(tag)) {
          return new ItemCardPicBigVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pic_big_video is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_card_post_big_image_0".equals(tag)) {
          return new ItemCardPostBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_post_big_image is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_card_post_image_0".equals(tag)) {
          return new ItemCardPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_post_image is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_card_topic_0".equals(tag)) {
          return new ItemCardTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_topic is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_card_user_news_detail_0".equals(tag)) {
          return new ItemCardUserNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_user_news_detail is invalid. Received: " + tag);
      }
      // item_card_users_detail here and item_card_user_news_detail at 344 differ by only a few
      // letters; the full tag string keeps them apart, so passing either view under the other's id
      // throws.
      case  345: {
        if ("layout/item_card_users_detail_0".equals(tag)) {
          return new ItemCardUsersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_users_detail is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_card_zheng_service_0".equals(tag)) {
          return new ItemCardZhengServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_zheng_service is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_chip_topic_0".equals(tag)) {
          return new ItemChipTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chip_topic is invalid. Received: " + tag);
      }
      // item_circle here and item_circle_card at 349 share a prefix; each id accepts only its own
      // full tag, so swapping the two ids throws rather than building the other binding.
      case  348: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_circle_card_0".equals(tag)) {
          return new ItemCircleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_card is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case; null here means the helper has no binding for that id,
    // unlike a wrong tag for a known id, which throws. Example: internalId 308 returns null
    // whatever tag is passed, and so does 350 or any id below 302.
    return null;
  }
}
