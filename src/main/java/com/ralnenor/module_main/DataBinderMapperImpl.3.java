/*
 * Turns the root view of an inflated layout into the matching generated ViewDataBinding subclass,
 * as an implementation of the data-binding library's DataBinderMapper. Integer constants and a
 * SparseIntArray give layouts small internal ids, and the table is filled once while the class
 * initializes, before any instance method can run. The dispatch method takes one such internal id
 * together with the tag stored on the root view and switches on the id. Each handled id accepts
 * exactly one tag string and builds its binding from the given DataBindingComponent and view; a
 * different tag throws, and an id with no case yields null.
 */
package com.ralnenor.module_main;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.databinding.ActivityAboutBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAccountDeleteReasonBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAddBandCardBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAiAssistantBindingImpl;
import com.ralnenor.module_main.databinding.ActivityArticleDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtSeriesBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtSeriesGiveBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtSeriesGiveToListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtSeriesManageBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtSeriesReplyBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAuditDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAuditOpinionBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCircleNoticeBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityCirclePublicBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityCommentBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityIntroduceBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityMemberBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityPostDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityPostImagePublicBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityPostSignUpPublicBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityPostTextPublicBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunitySearchBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunitySignUpBindingImpl;
import com.ralnenor.module_main.databinding.ActivityConfirmWithdrawalOfIncomeBindingImpl;
import com.ralnenor.module_main.databinding.ActivityConfirmWithdrawalOfIncomeSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityConsumerRightBoardBindingImpl;
import com.ralnenor.module_main.databinding.ActivityConsumerRightsDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityConsumerWriteBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCreativeCenterBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCreativeCrashListBindingImpl;

/**
 * Holds only static state, so every instance shares one lookup table; the dispatch helper is an
 * instance method but reads no instance fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids for individual layouts, all between 497 and 529; they are plain ints, so two
   * constants with the same value would collide without any compiler warning, and each value
   * declared here is distinct.
   */
  private static final int LAYOUT_LAYOUTPOSTAUTHOR = 497;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWITEM = 498;

  private static final int LAYOUT_LINKAGEDIALOGBOTTOM = 500;

  private static final int LAYOUT_NEWAPPPOPPICTURE = 501;

  private static final int LAYOUT_POPUPCOMMONGRAYBG = 502;

  private static final int LAYOUT_POPUPLEADERDATATIME = 503;

  private static final int LAYOUT_POPUPREADNEWSPLAYER = 504;

  private static final int LAYOUT_PUBLISHDIALOGHOTTOPICITEMRVIEW = 505;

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

  private static final int LAYOUT_VIEWVIDEOLIST = 529;

  /**
   * SparseIntArray maps int keys to int values without boxing; 529, the largest id declared above,
   * is only an initial capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(529);

  static {
    // Runs during class initialization, which the JVM finishes before any other thread can use the
    // class, so the table is complete before the first lookup and later reads need no locking as
    // long as nothing writes to it afterwards.
    internalPopulateLayoutIdLookup0();
    // Runs second and fills the same array; if both calls put the same key, the value written here
    // is the one kept.
    internalPopulateLayoutIdLookup1();
  }

  // Maps an internal layout id and the root view's tag to the generated binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id alone; the tag is checked only inside the chosen case, so an id
    // with no case returns null whatever the tag is, while a known id with the wrong tag throws.
    switch(internalId) {
      // Worked case: id 1 with tag "layout/activity_about_0" returns a new
      // ActivityAboutBindingImpl; id 1 with tag "layout/activity_account_delete_reason_0" throws,
      // because that string belongs to id 2.
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception instead of raising NullPointerException; a tag that is not a String also
        // compares false.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is built on every call and nothing here caches it, so two calls
          // for the same view produce two distinct bindings.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag by string concatenation, which
        // prints "null" for a null tag, so the log shows what the root view actually carried.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Cases are not consecutive: after id 2 the next case is 7, so ids 3 to 6 match no case and
      // end at the null return.
      case  2: {
        if ("layout/activity_account_delete_reason_0".equals(tag)) {
          return new ActivityAccountDeleteReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_delete_reason is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_band_card_0".equals(tag)) {
          return new ActivityAddBandCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_band_card is invalid. Received: " + tag);
      }
      // Id 8 likewise has no case here and returns null.
      case  9: {
        if ("layout/activity_ai_assistant_0".equals(tag)) {
          return new ActivityAiAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_assistant is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      // Ids 11 to 13 match no case in this method; the cases from 14 to 20 follow one another
      // without gaps.
      case  14: {
        if ("layout/activity_at_series_0".equals(tag)) {
          return new ActivityAtSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_series is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_at_series_give_0".equals(tag)) {
          return new ActivityAtSeriesGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_series_give is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_at_series_give_to_list_0".equals(tag)) {
          return new ActivityAtSeriesGiveToListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_series_give_to_list is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_at_series_manage_0".equals(tag)) {
          return new ActivityAtSeriesManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_series_manage is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_at_series_reply_0".equals(tag)) {
          return new ActivityAtSeriesReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_series_reply is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_audit_detail_0".equals(tag)) {
          return new ActivityAuditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_audit_opinion_0".equals(tag)) {
          return new ActivityAuditOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_opinion is invalid. Received: " + tag);
      }
      // After 20 the next case is 27, so ids 21 through 26 return null here.
      case  27: {
        if ("layout/activity_circle_notice_0".equals(tag)) {
          return new ActivityCircleNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_notice is invalid. Received: " + tag);
      }
      // Ids 28 and 29 have no case; 30 through 37 are handled without gaps.
      case  30: {
        if ("layout/activity_community_0".equals(tag)) {
          return new ActivityCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_community_circle_public_0".equals(tag)) {
          return new ActivityCommunityCirclePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_circle_public is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_community_comment_0".equals(tag)) {
          return new ActivityCommunityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_comment is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_community_introduce_0".equals(tag)) {
          return new ActivityCommunityIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_introduce is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_community_member_0".equals(tag)) {
          return new ActivityCommunityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_member is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_community_post_detail_0".equals(tag)) {
          return new ActivityCommunityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_community_post_image_public_0".equals(tag)) {
          return new ActivityCommunityPostImagePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_image_public is invalid. Received: " + tag);
      }
      // Id 38 is skipped between 37 and 39 and returns null.
      case  39: {
        if ("layout/activity_community_post_sign_up_public_0".equals(tag)) {
          return new ActivityCommunityPostSignUpPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_sign_up_public is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_community_post_text_public_0".equals(tag)) {
          return new ActivityCommunityPostTextPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_text_public is invalid. Received: " + tag);
      }
      // Id 41 has no case, so it too returns null.
      case  42: {
        if ("layout/activity_community_search_0".equals(tag)) {
          return new ActivityCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_search is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_community_sign_up_0".equals(tag)) {
          return new ActivityCommunitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_sign_up is invalid. Received: " + tag);
      }
      // The tags for ids 44 and 45 differ only by the "_success" part; because equals compares the
      // whole string, passing the id 45 tag with id 44 throws rather than matching on a shared
      // prefix.
      case  44: {
        if ("layout/activity_confirm_withdrawal_of_income_0".equals(tag)) {
          return new ActivityConfirmWithdrawalOfIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_withdrawal_of_income is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_confirm_withdrawal_of_income_success_0".equals(tag)) {
          return new ActivityConfirmWithdrawalOfIncomeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_withdrawal_of_income_success is invalid. Received: " + tag);
      }
      case  46: {
        // Ids 46 to 50 follow the same pattern; the component and view reach the binding
        // constructor exactly as received.
        if ("layout/activity_consumer_right_board_0".equals(tag)) {
          return new ActivityConsumerRightBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumer_right_board is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_consumer_rights_detail_0".equals(tag)) {
          return new ActivityConsumerRightsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumer_rights_detail is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_consumer_write_0".equals(tag)) {
          return new ActivityConsumerWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumer_write is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_creative_center_0".equals(tag)) {
          return new ActivityCreativeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creative_center is invalid. Received: " + tag);
      }
      // Id 50 is the largest id this switch handles; any larger id, including the constants from
      // 497 up, goes to the null return below.
      case  50: {
        if ("layout/activity_creative_crash_list_0".equals(tag)) {
          return new ActivityCreativeCrashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creative_crash_list is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, since every case either returns or throws and none falls
    // through; null reports that this method has no binding for the id, unlike a tag mismatch,
    // which is reported by exception.
    return null;
  }

}
