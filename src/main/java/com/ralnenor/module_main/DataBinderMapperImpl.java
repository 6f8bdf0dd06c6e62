/*
 * Maps this module's layout resource ids to their generated data-binding classes, and maps binding
 * tags and variable ids back to layout ids and names. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * value into a small internal number. getDataBinder reads the root view's tag, sorts that number
 * into blocks of fifty, and hands it to one of eleven switch methods. Each switch method compares
 * the tag with "layout/<name>_0" and builds the matching *BindingImpl. A separate map, filled on
 * first use, turns a tag string back into an R.layout value, and a four-entry table turns a
 * variable id into its name. Layouts this mapper does not know give null or 0 rather than an
 * error; a known layout with the wrong tag throws.
 */
package com.ralnenor.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.databinding.ActivityAccountSettingBindingImpl;
import com.ralnenor.module_main.databinding.ActivityActivitiesSquareBindingImpl;
import com.ralnenor.module_main.databinding.ActivityActivitySignUpSuccessBindingImpl;
import com.ralnenor.module_main.databinding.ActivityActivitySquareSearchBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAddHotTopicBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtFamousRecommendBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAtMessageListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAuditPublishArticleBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAuditPublishPhotosBindingImpl;
import com.ralnenor.module_main.databinding.ActivityAuditPublishVideoBindingImpl;
import com.ralnenor.module_main.databinding.ActivityChangePhoneOriginBindingImpl;
import com.ralnenor.module_main.databinding.ActivityChannelManageBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCheckLoginBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCodeVerifyBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommentInputBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityPostPublicBindingImpl;
import com.ralnenor.module_main.databinding.ActivityCommunityReportBindingImpl;
import com.ralnenor.module_main.databinding.ActivityDeleteAccountBindingImpl;
import com.ralnenor.module_main.databinding.ActivityFansFollowListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityIdIdentifyBindingImpl;
import com.ralnenor.module_main.databinding.ActivityLiveVideoDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMainBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMessageWriteAtBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMyMessageBindingImpl;
import com.ralnenor.module_main.databinding.ActivityMySignUpListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityNewsDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityOneStepServiceSubListBindingImpl;
import com.ralnenor.module_main.databinding.ActivityOwnerPersonalPageBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPasswordBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPersonShareBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPersonalPageBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPhotosDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityPointRecordBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySearchAtBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySearchBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySelectAreaForChannelBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySettingBindingImpl;
import com.ralnenor.module_main.databinding.ActivitySubscribeBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckArticleDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckFirstBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckPublishArticleNextBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckSearchUserBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckSelectCreatorBindingImpl;
import com.ralnenor.module_main.databinding.ActivityThreeCheckUserSubBindingImpl;
import com.ralnenor.module_main.databinding.ActivityUserInfoBindingImpl;
import com.ralnenor.module_main.databinding.ActivityVideoDetailBindingImpl;
import com.ralnenor.module_main.databinding.ActivityVpImgeditBindingImpl;
import com.ralnenor.module_main.databinding.ActivityWebBindingImpl;
import com.ralnenor.module_main.databinding.CommonDialogAddNewsBindingImpl;
import com.ralnenor.module_main.databinding.DialogShareBindingImpl;
import com.ralnenor.module_main.databinding.FollowItemCommenTopBindingImpl;
import com.ralnenor.module_main.databinding.FollowItemNewsPicMultBindingImpl;
import com.ralnenor.module_main.databinding.FollowItemNewsVideoBindingImpl;
import com.ralnenor.module_main.databinding.FragmentActivityJoinBindingImpl;
import com.ralnenor.module_main.databinding.FragmentActivityOngoingBindingImpl;
import com.ralnenor.module_main.databinding.FragmentAtHomeSeriesBindingImpl;
import com.ralnenor.module_main.databinding.FragmentAtMessageReplyListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentAtSeriesBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunityMineBindingImpl;
import com.ralnenor.module_main.databinding.FragmentCommunitySearchCommonBindingImpl;
import com.ralnenor.module_main.databinding.FragmentDdHomeHotBindingImpl;
import com.ralnenor.module_main.databinding.FragmentDdHotBindingImpl;
import com.ralnenor.module_main.databinding.FragmentFollowBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHomeBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHomeCommunityBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHomeFeedBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHomeTopicFeedBindingImpl;
import com.ralnenor.module_main.databinding.FragmentHotTopicFollowBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLiveVideoBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLiveVideoChatBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLiveVideoIamgeTextBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLiveVideoIntroduceBindingImpl;
import com.ralnenor.module_main.databinding.FragmentLocateWeatherBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMessageBindingImpl;
import com.ralnenor.module_main.databinding.FragmentMyAtMessageBindingImpl;
import com.ralnenor.module_main.databinding.FragmentNestedFeedBindingImpl;
import com.ralnenor.module_main.databinding.FragmentOwnerAllNewsBindingImpl;
import com.ralnenor.module_main.databinding.FragmentResultAtMessageBindingImpl;
import com.ralnenor.module_main.databinding.FragmentResultAtUserBindingImpl;
import com.ralnenor.module_main.databinding.FragmentResultListBindingImpl;
import com.ralnenor.module_main.databinding.FragmentServiceHallBindingImpl;
import com.ralnenor.module_main.databinding.FragmentServiceHomeBindingImpl;
import com.ralnenor.module_main.databinding.FragmentSubTabsBindingImpl;
import com.ralnenor.module_main.databinding.FragmentTabVideoBindingImpl;
import com.ralnenor.module_main.databinding.FragmentUserFollowBindingImpl;
import com.ralnenor.module_main.databinding.FragmentVerticalShortVideoBindingImpl;
import com.ralnenor.module_main.databinding.FragmentVideoHotBindingImpl;
import com.ralnenor.module_main.databinding.FragmentVideoTabSelectBindingImpl;
import com.ralnenor.module_main.databinding.HomeKingkongTagBindingImpl;
import com.ralnenor.module_main.databinding.ItemAreaBindingImpl;
import com.ralnenor.module_main.databinding.ItemArticleCoverBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardHomeLeaderMessageBindingImpl;
import com.ralnenor.module_main.databinding.ItemCardPic1BindingImpl;
import com.ralnenor.module_main.databinding.ItemCollectionPointBindingImpl;
import com.ralnenor.module_main.databinding.ItemDdHomeLeaderHotBindingImpl;
import com.ralnenor.module_main.databinding.ItemLinkageOnlyOneBindingImpl;
import com.ralnenor.module_main.databinding.ItemListAtMessageBindingImpl;
import com.ralnenor.module_main.databinding.ItemListFamousBindingImpl;
import com.ralnenor.module_main.databinding.ItemNewsHotBindingImpl;
import com.ralnenor.module_main.databinding.ItemPointRecordBindingImpl;
import com.ralnenor.module_main.databinding.ItemRcvRectangleImgBindingImpl;
import com.ralnenor.module_main.databinding.ItemResultHotTopicBindingImpl;
import com.ralnenor.module_main.databinding.ItemResultVideoBindingImpl;
import com.ralnenor.module_main.databinding.ItemSearchHotBindingImpl;
import com.ralnenor.module_main.databinding.ItemTopicOfConversationHotBindingImpl;
import com.ralnenor.module_main.databinding.ItemVideoHotBindingImpl;
import com.ralnenor.module_main.databinding.LayoutWeatherHeaderBindingImpl;
import com.ralnenor.module_main.databinding.ThreeCheckUserSubItemBindingImpl;
import com.ralnenor.module_main.databinding.ToastCollectionPointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Integer layout ID constants that the data binding mapper uses to identify each layout.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant gives a layout an internal number, counted upward from 1. No layout uses
   * 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * handled here". The lookup table and most case labels repeat these numbers as plain literals.
   * Changing a constant alone does not move a layout: the value in the table, the case label and
   * the block it falls in must all change together.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDELETEREASON = 2;

  /**
   * 3 is the smallest number stored in INTERNAL_LAYOUT_ID_LOOKUP, for
   * R.layout.activity_account_setting. getDataBinder computes (3 - 1) / 50 = 0 and sends it to
   * internalGetViewDataBinding0, where case 3 builds ActivityAccountSettingBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 3;

  private static final int LAYOUT_ACTIVITYACTIVITIESSQUARE = 4;

  private static final int LAYOUT_ACTIVITYACTIVITYSIGNUPSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYACTIVITYSQUARESEARCH = 6;

  private static final int LAYOUT_ACTIVITYADDBANDCARD = 7;

  private static final int LAYOUT_ACTIVITYADDHOTTOPIC = 8;

  private static final int LAYOUT_ACTIVITYAIASSISTANT = 9;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYATDETAIL = 11;

  private static final int LAYOUT_ACTIVITYATFAMOUSRECOMMEND = 12;

  private static final int LAYOUT_ACTIVITYATMESSAGELIST = 13;

  private static final int LAYOUT_ACTIVITYATSERIES = 14;

  private static final int LAYOUT_ACTIVITYATSERIESGIVE = 15;

  private static final int LAYOUT_ACTIVITYATSERIESGIVETOLIST = 16;

  private static final int LAYOUT_ACTIVITYATSERIESMANAGE = 17;

  private static final int LAYOUT_ACTIVITYATSERIESREPLY = 18;

  private static final int LAYOUT_ACTIVITYAUDITDETAIL = 19;

  private static final int LAYOUT_ACTIVITYAUDITOPINION = 20;

  private static final int LAYOUT_ACTIVITYAUDITPUBLISHARTICLE = 21;

  private static final int LAYOUT_ACTIVITYAUDITPUBLISHPHOTOS = 22;

  private static final int LAYOUT_ACTIVITYAUDITPUBLISHVIDEO = 23;

  private static final int LAYOUT_ACTIVITYCHANGEPHONEORIGIN = 24;

  private static final int LAYOUT_ACTIVITYCHANNELMANAGE = 25;

  private static final int LAYOUT_ACTIVITYCHECKLOGIN = 26;

  private static final int LAYOUT_ACTIVITYCIRCLENOTICE = 27;

  private static final int LAYOUT_ACTIVITYCODEVERIFY = 28;

  private static final int LAYOUT_ACTIVITYCOMMENTINPUT = 29;

  private static final int LAYOUT_ACTIVITYCOMMUNITY = 30;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCIRCLEPUBLIC = 31;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCOMMENT = 32;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 33;

  private static final int LAYOUT_ACTIVITYCOMMUNITYINTRODUCE = 34;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMEMBER = 35;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTIMAGEPUBLIC = 37;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTPUBLIC = 38;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTSIGNUPPUBLIC = 39;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTTEXTPUBLIC = 40;

  private static final int LAYOUT_ACTIVITYCOMMUNITYREPORT = 41;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSIGNUP = 43;

  private static final int LAYOUT_ACTIVITYCONFIRMWITHDRAWALOFINCOME = 44;

  private static final int LAYOUT_ACTIVITYCONFIRMWITHDRAWALOFINCOMESUCCESS = 45;

  private static final int LAYOUT_ACTIVITYCONSUMERRIGHTBOARD = 46;

  private static final int LAYOUT_ACTIVITYCONSUMERRIGHTSDETAIL = 47;

  private static final int LAYOUT_ACTIVITYCONSUMERWRITE = 48;

  private static final int LAYOUT_ACTIVITYCREATIVECENTER = 49;

  /**
   * 50 is the last number in the first block, since (50 - 1) / 50 = 0. A layout given this number
   * would have to be handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCREATIVECRASHLIST = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. Numbers from 51 to 100 are routed to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCREATIVELEGALRIGHT = 51;

  private static final int LAYOUT_ACTIVITYCREATIVELEGALRIGHTDETAIL = 52;

  private static final int LAYOUT_ACTIVITYDDINTERESTIDENTIFICATION = 53;

  private static final int LAYOUT_ACTIVITYDDINTERESTIDENTIFICATIONSUCCESS = 54;

  private static final int LAYOUT_ACTIVITYDDGOVERNMENTIDENTIFICATION = 55;

  private static final int LAYOUT_ACTIVITYDDGOVERNMENTIDENTIFICATIONSUCCESS = 56;

  private static final int LAYOUT_ACTIVITYDDIDENTIFICATION = 57;

  private static final int LAYOUT_ACTIVITYDDMCNIDENTIFICATIONSUCCESS = 58;

  private static final int LAYOUT_ACTIVITYDDMEDIAIDENTIFICATIONACTIVITY = 59;

  private static final int LAYOUT_ACTIVITYDDMEDIAIDENTIFICATIONSUCCESS = 60;

  private static final int LAYOUT_ACTIVITYDDOTHERORGANSIDENTIFICATION = 61;

  private static final int LAYOUT_ACTIVITYDDOTHERORGANSIDENTIFICATIONSUCCESS = 62;

  private static final int LAYOUT_ACTIVITYDDPERSONALIDENTIFICATION = 63;

  private static final int LAYOUT_ACTIVITYDDPERSONALIDENTIFICATIONSUCCESS = 64;

  /**
   * 65 is the first number that has a case in internalGetViewDataBinding1: (65 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 65;

  private static final int LAYOUT_ACTIVITYDEMOLIST = 66;

  private static final int LAYOUT_ACTIVITYDESCRIPTION = 67;

  private static final int LAYOUT_ACTIVITYDRAFTLIB = 68;

  private static final int LAYOUT_ACTIVITYDRAFTLIST = 69;

  private static final int LAYOUT_ACTIVITYFANLIST = 70;

  private static final int LAYOUT_ACTIVITYFANSFOLLOWLIST = 71;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 72;

  private static final int LAYOUT_ACTIVITYFOLLOWNEW = 73;

  private static final int LAYOUT_ACTIVITYFONTSET = 74;

  private static final int LAYOUT_ACTIVITYHOMEMOREVIDEO = 75;

  private static final int LAYOUT_ACTIVITYHOTLIST = 76;

  private static final int LAYOUT_ACTIVITYHOTREPORT = 77;

  private static final int LAYOUT_ACTIVITYIDIDENTIFIED = 78;

  private static final int LAYOUT_ACTIVITYIDIDENTIFY = 79;

  private static final int LAYOUT_ACTIVITYIDENTIFYPICADD = 80;

  private static final int LAYOUT_ACTIVITYIDENTIFYPICSHOW = 81;

  private static final int LAYOUT_ACTIVITYLEADERBOARDSEARCH = 82;

  private static final int LAYOUT_ACTIVITYLEADERDATA = 83;

  private static final int LAYOUT_ACTIVITYLEADERMESSAGEDETAIL = 84;

  private static final int LAYOUT_ACTIVITYLEADERMESSAGELIST = 85;

  private static final int LAYOUT_ACTIVITYLIVEVIDEODETAIL = 86;

  private static final int LAYOUT_ACTIVITYLOGIN = 87;

  /**
   * 88 belongs to R.layout.activity_main in the lookup table. (88 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 handles it with case 88.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 88;

  private static final int LAYOUT_ACTIVITYMCNACCOUNTADD = 89;

  private static final int LAYOUT_ACTIVITYMCNACCOUNTCHECKING = 90;

  private static final int LAYOUT_ACTIVITYMCNIDENTIFY = 91;

  private static final int LAYOUT_ACTIVITYMESSAGECOMMENTLIST = 92;

  private static final int LAYOUT_ACTIVITYMESSAGELIKELIST = 93;

  private static final int LAYOUT_ACTIVITYMESSAGEMCN = 94;

  private static final int LAYOUT_ACTIVITYMESSAGESYSTEMLIST = 95;

  private static final int LAYOUT_ACTIVITYMESSAGEWRITE = 96;

  private static final int LAYOUT_ACTIVITYMESSAGEWRITEAT = 97;

  private static final int LAYOUT_ACTIVITYMESSAGEWRITEATCHECK = 98;

  private static final int LAYOUT_ACTIVITYMESSAGEWRITECHECK = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1. The next number, 101, gives 100 / 50 = 2 and
   * moves to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEWRITECONSUMERCHECK = 100;

  private static final int LAYOUT_ACTIVITYMINEARTICAL = 101;

  private static final int LAYOUT_ACTIVITYMYAPPRECIATIONDETAIL = 102;

  private static final int LAYOUT_ACTIVITYMYAPPRECIATIVELIST = 103;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 104;

  private static final int LAYOUT_ACTIVITYMYCOMMUNMITY = 105;

  private static final int LAYOUT_ACTIVITYMYCREATECIRCLE = 106;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 107;

  private static final int LAYOUT_ACTIVITYMYJOINCIRCLE = 108;

  private static final int LAYOUT_ACTIVITYMYLEADERMESSAGELIST = 109;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 110;

  private static final int LAYOUT_ACTIVITYMYPRODUCE = 111;

  private static final int LAYOUT_ACTIVITYMYSIGNUPLIST = 112;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 113;

  private static final int LAYOUT_ACTIVITYONESTEPSERVICEHALL = 114;

  private static final int LAYOUT_ACTIVITYONESTEPSERVICESUBLIST = 115;

  private static final int LAYOUT_ACTIVITYOPENPDF = 116;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 117;

  private static final int LAYOUT_ACTIVITYORDERLIST = 118;

  private static final int LAYOUT_ACTIVITYOTHERFOLLOW = 119;

  private static final int LAYOUT_ACTIVITYOWNERPERSONALPAGE = 120;

  private static final int LAYOUT_ACTIVITYPASSWORD = 121;

  private static final int LAYOUT_ACTIVITYPAYMANAGER = 122;

  private static final int LAYOUT_ACTIVITYPERSONSHARE = 123;

  private static final int LAYOUT_ACTIVITYPERSONALPAGE = 124;

  private static final int LAYOUT_ACTIVITYPHOTOSDETAIL = 125;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 126;

  private static final int LAYOUT_ACTIVITYPOINTRECORD = 127;

  private static final int LAYOUT_ACTIVITYPOINTTASK = 128;

  private static final int LAYOUT_ACTIVITYPREVIEWMEDIA = 129;

  private static final int LAYOUT_ACTIVITYPRODUCECENTER = 130;

  private static final int LAYOUT_ACTIVITYPROVINCE = 131;

  private static final int LAYOUT_ACTIVITYPUBLISHARTICLE = 132;

  private static final int LAYOUT_ACTIVITYPUBLISHNEW = 133;

  private static final int LAYOUT_ACTIVITYPUSHMESSAGE = 134;

  private static final int LAYOUT_ACTIVITYREADHISTORY = 135;

  private static final int LAYOUT_ACTIVITYREGION = 136;

  private static final int LAYOUT_ACTIVITYREWARD = 137;

  private static final int LAYOUT_ACTIVITYREWARDSUCCESS = 138;

  private static final int LAYOUT_ACTIVITYSCANLOGIN = 139;

  private static final int LAYOUT_ACTIVITYSCANTEXTRESULT = 140;

  private static final int LAYOUT_ACTIVITYSEARCH = 141;

  private static final int LAYOUT_ACTIVITYSEARCHAT = 142;

  private static final int LAYOUT_ACTIVITYSEARCHCIRCLE = 143;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 144;

  private static final int LAYOUT_ACTIVITYSEARCHMEMEBER = 145;

  private static final int LAYOUT_ACTIVITYSELECTAGE = 146;

  private static final int LAYOUT_ACTIVITYSELECTAREAFORCHANNEL = 147;

  private static final int LAYOUT_ACTIVITYSELECTBANK = 148;

  private static final int LAYOUT_ACTIVITYSELECTCIRCLE = 149;

  /**
   * 150 is the last number routed to internalGetViewDataBinding2, since (150 - 1) / 50 = 2. 151
   * starts the block of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYSELECTCOMMUNITY = 150;

  private static final int LAYOUT_ACTIVITYSELECTINTEREST = 151;

  private static final int LAYOUT_ACTIVITYSELECTSEX = 152;

  private static final int LAYOUT_ACTIVITYSELECTVIDEOTHUMB = 153;

  private static final int LAYOUT_ACTIVITYSELECTOR = 154;

  private static final int LAYOUT_ACTIVITYSETCOVERATLAS = 155;

  private static final int LAYOUT_ACTIVITYSETTEXTSIZE = 156;

  private static final int LAYOUT_ACTIVITYSETTING = 157;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 158;

  private static final int LAYOUT_ACTIVITYTHREECHECKARTICLEDETAIL = 159;

  private static final int LAYOUT_ACTIVITYTHREECHECKFIRST = 160;

  private static final int LAYOUT_ACTIVITYTHREECHECKPUBLISHARTICLENEXT = 161;

  private static final int LAYOUT_ACTIVITYTHREECHECKSEARCH = 162;

  private static final int LAYOUT_ACTIVITYTHREECHECKSEARCHCREATOR = 163;

  private static final int LAYOUT_ACTIVITYTHREECHECKSEARCHUSER = 164;

  private static final int LAYOUT_ACTIVITYTHREECHECKSELECTCREATOR = 165;

  private static final int LAYOUT_ACTIVITYTHREECHECKSELECTUSER = 166;

  private static final int LAYOUT_ACTIVITYTHREECHECKUSERSUB = 167;

  private static final int LAYOUT_ACTIVITYTHREECHECKVIDEOPUBLISH = 168;

  private static final int LAYOUT_ACTIVITYTOPIC = 169;

  private static final int LAYOUT_ACTIVITYTOPICCONVERSATIONDETAIL = 170;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 171;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 172;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 173;

  private static final int LAYOUT_ACTIVITYTOPICSQUARE = 174;

  private static final int LAYOUT_ACTIVITYUSERINFO = 175;

  private static final int LAYOUT_ACTIVITYUSERINFOINPUT = 176;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTIONDETIAL = 177;

  private static final int LAYOUT_ACTIVITYVIDEOCOVERSELECT = 178;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 179;

  private static final int LAYOUT_ACTIVITYVIDEOPUBLISH = 180;

  private static final int LAYOUT_ACTIVITYVPIMGEDIT = 181;

  private static final int LAYOUT_ACTIVITYWEB = 182;

  private static final int LAYOUT_ACTIVITYWEBAGENT = 183;

  private static final int LAYOUT_ACTIVITYWITHDRAWALOFINCOM = 184;

  private static final int LAYOUT_ACTIVITYZHENGSERVICE = 185;

  private static final int LAYOUT_ALIVCEDITORACTIVITYCOVEREDIT = 186;

  private static final int LAYOUT_BANNERITEMCARDHOT = 187;

  private static final int LAYOUT_COMMONDIALOGADDNEWS = 188;

  private static final int LAYOUT_DDACTIVITYONESTEPSERVICEHALL = 189;

  private static final int LAYOUT_DDITEMONESTEPSERVICESUBITEM = 190;

  private static final int LAYOUT_DIALOGADMAIN = 191;

  private static final int LAYOUT_DIALOGCIRCLEUSERDETAIL = 192;

  private static final int LAYOUT_DIALOGCOMMUNITYSHARE = 193;

  private static final int LAYOUT_DIALOGCONFIRMREDBUTTONSTYLE = 194;

  private static final int LAYOUT_DIALOGIDFAILED = 195;

  private static final int LAYOUT_DIALOGIDSUCCESS = 196;

  private static final int LAYOUT_DIALOGIDENTIFICATIONSELECTTYPE = 197;

  private static final int LAYOUT_DIALOGLEADERSELECT = 198;

  private static final int LAYOUT_DIALOGMCNINPUT = 199;

  /**
   * 200 ends the block of internalGetViewDataBinding3, since (200 - 1) / 50 = 3. 201 gives 200 /
   * 50 = 4, the block of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_DIALOGPOINTMALL = 200;

  private static final int LAYOUT_DIALOGSELECTBANK = 201;

  private static final int LAYOUT_DIALOGSHARE = 202;

  private static final int LAYOUT_DIALOGTOPICCATEGORY = 203;

  private static final int LAYOUT_DIALOGWRITECATEGORY = 204;

  private static final int LAYOUT_FOLLOWITEMCOMMENTOP = 205;

  private static final int LAYOUT_FOLLOWITEMNEWSPIC0 = 206;

  private static final int LAYOUT_FOLLOWITEMNEWSPIC1 = 207;

  private static final int LAYOUT_FOLLOWITEMNEWSPICMULT = 208;

  private static final int LAYOUT_FOLLOWITEMNEWSVIDEO = 209;

  private static final int LAYOUT_FRAGMENTACTIVITIES = 210;

  private static final int LAYOUT_FRAGMENTACTIVITYJOIN = 211;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 212;

  private static final int LAYOUT_FRAGMENTACTIVITYONGOING = 213;

  private static final int LAYOUT_FRAGMENTALLCOMMUNITY = 214;

  private static final int LAYOUT_FRAGMENTAPPRECIATIVEINCOME = 215;

  private static final int LAYOUT_FRAGMENTARTICLEAPPRECIATION = 216;

  private static final int LAYOUT_FRAGMENTATHOMESERIES = 217;

  private static final int LAYOUT_FRAGMENTATMESSAGEREPLYLIST = 218;

  private static final int LAYOUT_FRAGMENTATSERIES = 219;

  private static final int LAYOUT_FRAGMENTAUDITPHOTODETAIL = 220;

  private static final int LAYOUT_FRAGMENTAUDITVIDEODETAIL = 221;

  private static final int LAYOUT_FRAGMENTCARESELECT = 222;

  private static final int LAYOUT_FRAGMENTCIRCLETYPELIST = 223;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 224;

  private static final int LAYOUT_FRAGMENTCOMMUNITY2 = 225;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCIRCLE = 226;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAILLIST = 227;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMINE = 228;

  private static final int LAYOUT_FRAGMENTCOMMUNITYRECOMMENDPOST = 229;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHCOMMON = 230;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHHOT = 231;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSQUARE = 232;

  private static final int LAYOUT_FRAGMENTCONVERSATIONITEM = 233;

  private static final int LAYOUT_FRAGMENTDDHOMEHOT = 234;

  private static final int LAYOUT_FRAGMENTDDHOT = 235;

  private static final int LAYOUT_FRAGMENTDRAFTLIB = 236;

  private static final int LAYOUT_FRAGMENTFANSFOLLOWLIST = 237;

  private static final int LAYOUT_FRAGMENTFOLLOW = 238;

  private static final int LAYOUT_FRAGMENTHELP = 239;

  private static final int LAYOUT_FRAGMENTHOME = 240;

  private static final int LAYOUT_FRAGMENTHOMECOMMUNITY = 241;

  private static final int LAYOUT_FRAGMENTHOMEFEED = 242;

  /**
   * From here the numbers stop running one after another: 243 is followed by 246, then 256. Any
   * value skipped here has no constant in this class and no entry in the lookup table.
   */
  private static final int LAYOUT_FRAGMENTHOMETOPICFEED = 243;

  /**
   * 246 still falls in the 201–250 block, since (246 - 1) / 50 = 4. internalGetViewDataBinding4
   * therefore carries case 246 next to cases in the low 200s.
   */
  private static final int LAYOUT_FRAGMENTHOTTOPICFOLLOW = 246;

  /**
   * 256 is the first number in the 251–300 block: (256 - 1) / 50 = 5, which selects
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_FRAGMENTLIVEVIDEO = 256;

  private static final int LAYOUT_FRAGMENTLIVEVIDEOCHAT = 257;

  private static final int LAYOUT_FRAGMENTLIVEVIDEOIAMGETEXT = 258;

  private static final int LAYOUT_FRAGMENTLIVEVIDEOINTRODUCE = 259;

  private static final int LAYOUT_FRAGMENTLOCATEWEATHER = 260;

  private static final int LAYOUT_FRAGMENTMESSAGE = 261;

  private static final int LAYOUT_FRAGMENTMYATMESSAGE = 268;

  private static final int LAYOUT_FRAGMENTNESTEDFEED = 272;

  private static final int LAYOUT_FRAGMENTOWNERALLNEWS = 276;

  private static final int LAYOUT_FRAGMENTRESULTATMESSAGE = 278;

  private static final int LAYOUT_FRAGMENTRESULTATUSER = 279;

  private static final int LAYOUT_FRAGMENTRESULTLIST = 280;

  private static final int LAYOUT_FRAGMENTSERVICEHALL = 284;

  private static final int LAYOUT_FRAGMENTSERVICEHOME = 285;

  private static final int LAYOUT_FRAGMENTSUBTABS = 290;

  private static final int LAYOUT_FRAGMENTTABVIDEO = 292;

  private static final int LAYOUT_FRAGMENTUSERFOLLOW = 297;

  private static final int LAYOUT_FRAGMENTVERTICALSHORTVIDEO = 298;

  /**
   * 301 gives (301 - 1) / 50 = 6, so it belongs to internalGetViewDataBinding6, not to the method
   * that holds 298.
   */
  private static final int LAYOUT_FRAGMENTVIDEOHOT = 301;

  private static final int LAYOUT_FRAGMENTVIDEOTABSELECT = 303;

  private static final int LAYOUT_HOMEKINGKONGTAG = 308;

  private static final int LAYOUT_ITEMAREA = 316;

  private static final int LAYOUT_ITEMARTICLECOVER = 317;

  private static final int LAYOUT_ITEMCARDHOMELEADERMESSAGE = 327;

  private static final int LAYOUT_ITEMCARDPIC1 = 336;

  private static final int LAYOUT_ITEMCOLLECTIONPOINT = 350;

  /**
   * 358 is the only number in the 351–400 block: (358 - 1) / 50 = 7. For that reason
   * internalGetViewDataBinding7 has a single case.
   */
  private static final int LAYOUT_ITEMDDHOMELEADERHOT = 358;

  /**
   * 405 gives (405 - 1) / 50 = 8, the first number handled by internalGetViewDataBinding8.
   */
  private static final int LAYOUT_ITEMLINKAGEONLYONE = 405;

  private static final int LAYOUT_ITEMLISTATMESSAGE = 407;

  private static final int LAYOUT_ITEMLISTFAMOUS = 411;

  private static final int LAYOUT_ITEMNEWSHOT = 424;

  private static final int LAYOUT_ITEMPOINTRECORD = 439;

  private static final int LAYOUT_ITEMRCVRECTANGLEIMG = 444;

  private static final int LAYOUT_ITEMRESULTHOTTOPIC = 448;

  /**
   * 455 gives (455 - 1) / 50 = 9, so it opens the cases of internalGetViewDataBinding9.
   */
  private static final int LAYOUT_ITEMRESULTVIDEO = 455;

  private static final int LAYOUT_ITEMSEARCHHOT = 457;

  private static final int LAYOUT_ITEMTOPICOFCONVERSATIONHOT = 480;

  private static final int LAYOUT_ITEMVIDEOHOT = 483;

  /**
   * 499 stays in block 9, since (499 - 1) / 50 = 9. Anything from 501 up goes to
   * internalGetViewDataBinding10.
   */
  private static final int LAYOUT_LAYOUTWEATHERHEADER = 499;

  /**
   * 506 gives (506 - 1) / 50 = 10. internalGetViewDataBinding10 uses this constant by name as its
   * case label, so its value must keep matching the literal 506 stored in
   * internalPopulateLayoutIdLookup1.
   */
  private static final int LAYOUT_THREECHECKUSERSUBITEM = 506;

  /**
   * 507 gives (507 - 1) / 50 = 10. Like 506, it is named as a case label and stored as a literal
   * in internalPopulateLayoutIdLookup1.
   */
  private static final int LAYOUT_TOASTCOLLECTIONPOINT = 507;

  /**
   * Keys are R.layout resource values and values are the internal numbers above. The 529 is only
   * an initial capacity; put grows the array as needed. The array is written only while the class
   * is being initialized, and both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(529);

  static {
    // Static initializers run in source order. This block comes after the field declaration, so it
    // sees INTERNAL_LAYOUT_ID_LOOKUP already created. Moved above that declaration, the field
    // would still be null and the first put would throw NullPointerException.
    internalPopulateLayoutIdLookup0();
    // The two fill methods write different layout keys, so calling them in either order gives the
    // same table.
    internalPopulateLayoutIdLookup1();
  }

  private static void internalPopulateLayoutIdLookup0() {
    // array is a local name for the same static SparseIntArray, so each put below changes the
    // shared table.
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    // Every value stored here must equal a case label in the switch method chosen by (value - 1) /
    // 50. A value with no case would get past the tag check and then end as null. The key is the
    // same resource value a caller passes to getDataBinder as layoutId.
    array.put(R.layout.activity_account_setting, 3);
    array.put(R.layout.activity_activities_square, 4);
    array.put(R.layout.activity_activity_sign_up_success, 5);
    array.put(R.layout.activity_activity_square_search, 6);
    array.put(R.layout.activity_add_hot_topic, 8);
    array.put(R.layout.activity_at_detail, 11);
    array.put(R.layout.activity_at_famous_recommend, 12);
    array.put(R.layout.activity_at_message_list, 13);
    array.put(R.layout.activity_audit_publish_article, 21);
    array.put(R.layout.activity_audit_publish_photos, 22);
    array.put(R.layout.activity_audit_publish_video, 23);
    array.put(R.layout.activity_change_phone_origin, 24);
    array.put(R.layout.activity_channel_manage, 25);
    array.put(R.layout.activity_check_login, 26);
    array.put(R.layout.activity_code_verify, 28);
    array.put(R.layout.activity_comment_input, 29);
    array.put(R.layout.activity_community_post_public, 38);
    array.put(R.layout.activity_community_report, 41);
    array.put(R.layout.activity_delete_account, 65);
    array.put(R.layout.activity_fans_follow_list, 71);
    array.put(R.layout.activity_id_identify, 79);
    array.put(R.layout.activity_live_video_detail, 86);
    // Worked example: getDataBinder with R.layout.activity_main reads 88 here, computes (88 - 1) /
    // 50 = 1, and reaches case 88 in internalGetViewDataBinding1, which builds
    // ActivityMainBindingImpl.
    array.put(R.layout.activity_main, 88);
    array.put(R.layout.activity_message_write_at, 97);
    array.put(R.layout.activity_my_message, 110);
    array.put(R.layout.activity_my_sign_up_list, 112);
    array.put(R.layout.activity_news_detail, 113);
    array.put(R.layout.activity_one_step_service_sub_list, 115);
    array.put(R.layout.activity_owner_personal_page, 120);
    array.put(R.layout.activity_password, 121);
    array.put(R.layout.activity_person_share, 123);
    array.put(R.layout.activity_personal_page, 124);
    array.put(R.layout.activity_photos_detail, 125);
    array.put(R.layout.activity_point_record, 127);
    array.put(R.layout.activity_search, 141);
    array.put(R.layout.activity_search_at, 142);
    array.put(R.layout.activity_select_area_for_channel, 147);
    array.put(R.layout.activity_setting, 157);
    array.put(R.layout.activity_subscribe, 158);
    array.put(R.layout.activity_three_check_article_detail, 159);
    array.put(R.layout.activity_three_check_first, 160);
    array.put(R.layout.activity_three_check_publish_article_next, 161);
    array.put(R.layout.activity_three_check_search_user, 164);
    array.put(R.layout.activity_three_check_select_creator, 165);
    array.put(R.layout.activity_three_check_user_sub, 167);
    array.put(R.layout.activity_user_info, 175);
    array.put(R.layout.activity_video_detail, 179);
    array.put(R.layout.activity_vp_imgedit, 181);
    array.put(R.layout.activity_web, 182);
    // The value 188 falls in block 3, since (188 - 1) / 50 = 3. internalGetViewDataBinding3
    // therefore handles this layout, although its name does not start with activity_.
    array.put(R.layout.common_dialog_add_news, 188);
    array.put(R.layout.dialog_share, 202);
    array.put(R.layout.follow_item_commen_top, 205);
    array.put(R.layout.follow_item_news_pic_mult, 208);
    array.put(R.layout.follow_item_news_video, 209);
    array.put(R.layout.fragment_activity_join, 211);
    array.put(R.layout.fragment_activity_ongoing, 213);
    array.put(R.layout.fragment_at_home_series, 217);
    array.put(R.layout.fragment_at_message_reply_list, 218);
    array.put(R.layout.fragment_at_series, 219);
    array.put(R.layout.fragment_community_mine, 228);
    array.put(R.layout.fragment_community_search_common, 230);
    array.put(R.layout.fragment_dd_home_hot, 234);
    array.put(R.layout.fragment_dd_hot, 235);
    array.put(R.layout.fragment_follow, 238);
    array.put(R.layout.fragment_home, 240);
    array.put(R.layout.fragment_home_community, 241);
    array.put(R.layout.fragment_home_feed, 242);
    array.put(R.layout.fragment_home_topic_feed, 243);
    // 246 comes after the gap in the numbering but still routes to internalGetViewDataBinding4,
    // since (246 - 1) / 50 = 4.
    array.put(R.layout.fragment_hot_topic_follow, 246);
    array.put(R.layout.fragment_live_video, 256);
    array.put(R.layout.fragment_live_video_chat, 257);
    array.put(R.layout.fragment_live_video_iamge_text, 258);
    array.put(R.layout.fragment_live_video_introduce, 259);
    array.put(R.layout.fragment_locate_weather, 260);
    array.put(R.layout.fragment_message, 261);
    array.put(R.layout.fragment_my_at_message, 268);
    array.put(R.layout.fragment_nested_feed, 272);
    array.put(R.layout.fragment_owner_all_news, 276);
    array.put(R.layout.fragment_result_at_message, 278);
    array.put(R.layout.fragment_result_at_user, 279);
    array.put(R.layout.fragment_result_list, 280);
    array.put(R.layout.fragment_service_hall, 284);
    array.put(R.layout.fragment_service_home, 285);
    array.put(R.layout.fragment_sub_tabs, 290);
    array.put(R.layout.fragment_tab_video, 292);
    array.put(R.layout.fragment_user_follow, 297);
    array.put(R.layout.fragment_vertical_short_video, 298);
    array.put(R.layout.fragment_video_hot, 301);
    array.put(R.layout.fragment_video_tab_select, 303);
    array.put(R.layout.home_kingkong_tag, 308);
    array.put(R.layout.item_area, 316);
    array.put(R.layout.item_article_cover, 317);
    array.put(R.layout.item_card_home_leader_message, 327);
    array.put(R.layout.item_card_pic_1, 336);
    array.put(R.layout.item_collection_point, 350);
    // 358 is the only entry that lands in block 7, since (358 - 1) / 50 = 7.
    array.put(R.layout.item_dd_home_leader_hot, 358);
    array.put(R.layout.item_linkage_only_one, 405);
    array.put(R.layout.item_list_at_message, 407);
    array.put(R.layout.item_list_famous, 411);
    array.put(R.layout.item_news_hot, 424);
    array.put(R.layout.item_point_record, 439);
    array.put(R.layout.item_rcv_rectangle_img, 444);
    // This layout name ends in an underscore. The tag later checked for it is therefore
    // "layout/item_result_hot_topic__0", with two underscores, because "_0" is added after the
    // full name.
    array.put(R.layout.item_result_hot_topic_, 448);
    array.put(R.layout.item_result_video, 455);
    array.put(R.layout.item_search_hot, 457);
    array.put(R.layout.item_topic_of_conversation_hot, 480);
    array.put(R.layout.item_video_hot, 483);
    // 499 is the highest value this method stores, and (499 - 1) / 50 = 9. The two values in block
    // 10 are added by internalPopulateLayoutIdLookup1.
    array.put(R.layout.layout_weather_header, 499);
  }

  private static void internalPopulateLayoutIdLookup1() {
    // This method writes to the same shared table as internalPopulateLayoutIdLookup0. Its two
    // entries both fall in block 10.
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    // 506 gives (506 - 1) / 50 = 10. internalGetViewDataBinding10 matches it through
    // LAYOUT_THREECHECKUSERSUBITEM, whose value is the same number.
    array.put(R.layout.three_check_user_sub_item, 506);
    array.put(R.layout.toast_collection_point, 507);
  }

  // Maps an internal layout id and the root view's tag to the generated binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value read from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value. Each
    // case compares the whole tag with a fixed string made of "layout/", the layout name and "_0".
    // Because equals is called on the literal, a tag of another type, or any other string, does
    // not match.
    switch(internalId) {
      // 3 is the value stored for R.layout.activity_account_setting. Only that layout reaches this
      // case.
      case  3: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ActivityAccountSettingBindingImpl(component, view);
        }
        // A matched number with the wrong tag throws, and the message shows the tag received. A
        // number with no case here instead falls through to the null at the end of the method.
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_activities_square_0".equals(tag)) {
          return new ActivityActivitiesSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activities_square is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_activity_sign_up_success_0".equals(tag)) {
          return new ActivityActivitySignUpSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_sign_up_success is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_activity_square_search_0".equals(tag)) {
          return new ActivityActivitySquareSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_square_search is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_hot_topic_0".equals(tag)) {
          return new ActivityAddHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_hot_topic is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_at_detail_0".equals(tag)) {
          return new ActivityAtDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_at_famous_recommend_0".equals(tag)) {
          return new ActivityAtFamousRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_famous_recommend is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_at_message_list_0".equals(tag)) {
          return new ActivityAtMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_message_list is invalid. Received: " + tag);
      }
      // 21, 22 and 23 sit between 13 and 24 because the numbers in between have no table entry.
      // Those numbers never reach this switch.
      case  21: {
        if ("layout/activity_audit_publish_article_0".equals(tag)) {
          return new ActivityAuditPublishArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_publish_article is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_audit_publish_photos_0".equals(tag)) {
          return new ActivityAuditPublishPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_publish_photos is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_audit_publish_video_0".equals(tag)) {
          return new ActivityAuditPublishVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_publish_video is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_change_phone_origin_0".equals(tag)) {
          return new ActivityChangePhoneOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_origin is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_channel_manage_0".equals(tag)) {
          return new ActivityChannelManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_manage is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_check_login_0".equals(tag)) {
          return new ActivityCheckLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_login is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_code_verify_0".equals(tag)) {
          return new ActivityCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_verify is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_comment_input_0".equals(tag)) {
          return new ActivityCommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_input is invalid. Received: " + tag);
      }
      // 38 gives (38 - 1) / 50 = 0, which is why this case sits in the first switch method.
      case  38: {
        if ("layout/activity_community_post_public_0".equals(tag)) {
          return new ActivityCommunityPostPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_public is invalid. Received: " + tag);
      }
      // 41 is the highest case in this method. Any number up to 50 would also be routed here, but
      // without a case it would end in the null below.
      case  41: {
        if ("layout/activity_community_report_0".equals(tag)) {
          return new ActivityCommunityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_report is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in the 1–50 block that has no case. getDataBinder returns this
    // null to its own caller unchanged.
    return null;
  }

  // Turns a layout id from 51 to 100 and its tag into the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId holds the same internal number the other switch methods receive as
    // internalId, not an R.layout value. It ranges over 51 to 100.
    switch(localizedLayoutId) {
      // 65 gives (65 - 1) / 50 = 1 and is the lowest case this method handles.
      case  65: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_fans_follow_list_0".equals(tag)) {
          return new ActivityFansFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_follow_list is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_id_identify_0".equals(tag)) {
          return new ActivityIdIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_identify is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_live_video_detail_0".equals(tag)) {
          return new ActivityLiveVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_video_detail is invalid. Received: " + tag);
      }
      // Case 88 pairs R.layout.activity_main with ActivityMainBindingImpl. The tag compared is
      // "layout/activity_main_0".
      case  88: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // 97 is the highest case in this block. Up to 100 would still route here, but only numbers
      // with a case produce a binding.
      case  97: {
        if ("layout/activity_message_write_at_0".equals(tag)) {
          return new ActivityMessageWriteAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_write_at is invalid. Received: " + tag);
      }
    }
    // Reached for a number in the 51–100 block that has no case.
    return null;
  }

  // Internal layout ids 101-150: check the root tag and create the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 101 to 150 arrive here: for example (110 - 1) / 50 = 2 and (147 - 1) / 50 = 2.
    switch(internalId) {
      case  110: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_my_sign_up_list_0".equals(tag)) {
          return new ActivityMySignUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sign_up_list is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_one_step_service_sub_list_0".equals(tag)) {
          return new ActivityOneStepServiceSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_step_service_sub_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_owner_personal_page_0".equals(tag)) {
          return new ActivityOwnerPersonalPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_owner_personal_page is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_person_share_0".equals(tag)) {
          return new ActivityPersonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_share is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_personal_page_0".equals(tag)) {
          return new ActivityPersonalPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_page is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_photos_detail_0".equals(tag)) {
          return new ActivityPhotosDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos_detail is invalid. Received: " + tag);
      }
      // 127 gives (127 - 1) / 50 = 2. The layout name ends in _record, and the tag checked is
      // "layout/activity_point_record_0".
      case  127: {
        if ("layout/activity_point_record_0".equals(tag)) {
          return new ActivityPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_record is invalid. Received: " + tag);
      }
      // 141 and 142 are separate layouts with separate binding classes: activity_search and
      // activity_search_at. Their tags differ only by the "_at" part.
      case  141: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_search_at_0".equals(tag)) {
          return new ActivitySearchAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_at is invalid. Received: " + tag);
      }
      // 147 is the highest case here, since (147 - 1) / 50 = 2. 150 would still route to this
      // method.
      case  147: {
        if ("layout/activity_select_area_for_channel_0".equals(tag)) {
          return new ActivitySelectAreaForChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_area_for_channel is invalid. Received: " + tag);
      }
    }
    // Returned for a number in the 101–150 block that has no case.
    return null;
  }

  // Handles the internal layout ids 151 to 200.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 151 to 200 arrive here. The lowest case is 157, since (157 - 1) / 50 = 3, and the
    // highest is 188.
    switch(internalId) {
        case  157: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/activity_subscribe_0".equals(tag)) {
            return new ActivitySubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/activity_three_check_article_detail_0".equals(tag)) {
            return new ActivityThreeCheckArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_article_detail is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/activity_three_check_first_0".equals(tag)) {
            return new ActivityThreeCheckFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_first is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/activity_three_check_publish_article_next_0".equals(tag)) {
            return new ActivityThreeCheckPublishArticleNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_publish_article_next is invalid. Received: " + tag);
        }
        // 164 follows 161 directly in the cases; 162 and 163 have no table entry, so they never
        // reach this switch.
        case  164: {
          if ("layout/activity_three_check_search_user_0".equals(tag)) {
            return new ActivityThreeCheckSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_search_user is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/activity_three_check_select_creator_0".equals(tag)) {
            return new ActivityThreeCheckSelectCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_select_creator is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/activity_three_check_user_sub_0".equals(tag)) {
            return new ActivityThreeCheckUserSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_user_sub is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/activity_vp_imgedit_0".equals(tag)) {
            return new ActivityVpImgeditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vp_imgedit is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // 188 belongs to common_dialog_add_news, the only layout in this block whose name does not
        // start with activity_. It is routed purely by its number: (188 - 1) / 50 = 3.
        case  188: {
          if ("layout/common_dialog_add_news_0".equals(tag)) {
            return new CommonDialogAddNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_add_news is invalid. Received: " + tag);
        }
    }
    // Returned for a number in the 151–200 block that has no case.
    return null;
  }

  /**
   * Builds the binding implementation for layouts 201 to 250, checking
   * each layout tag before returning the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 201 to 250 arrive here, including 246, which lies past the gap after 243.
    switch(internalId) {
        // 202 gives (202 - 1) / 50 = 4 and is the lowest case here.
        case  202: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // The tag string keeps the layout name exactly as written, "commen" included. The check
        // only passes if the root view's tag was produced from that same name.
        case  205: {
          if ("layout/follow_item_commen_top_0".equals(tag)) {
            return new FollowItemCommenTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_commen_top is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/follow_item_news_pic_mult_0".equals(tag)) {
            return new FollowItemNewsPicMultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_news_pic_mult is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/follow_item_news_video_0".equals(tag)) {
            return new FollowItemNewsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_news_video is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/fragment_activity_join_0".equals(tag)) {
            return new FragmentActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_join is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/fragment_activity_ongoing_0".equals(tag)) {
            return new FragmentActivityOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_ongoing is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/fragment_at_home_series_0".equals(tag)) {
            return new FragmentAtHomeSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_at_home_series is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/fragment_at_message_reply_list_0".equals(tag)) {
            return new FragmentAtMessageReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_at_message_reply_list is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/fragment_at_series_0".equals(tag)) {
            return new FragmentAtSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_at_series is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/fragment_community_mine_0".equals(tag)) {
            return new FragmentCommunityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_mine is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/fragment_community_search_common_0".equals(tag)) {
            return new FragmentCommunitySearchCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search_common is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/fragment_dd_home_hot_0".equals(tag)) {
            return new FragmentDdHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dd_home_hot is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/fragment_dd_hot_0".equals(tag)) {
            return new FragmentDdHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dd_hot is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/fragment_home_community_0".equals(tag)) {
            return new FragmentHomeCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_community is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/fragment_home_feed_0".equals(tag)) {
            return new FragmentHomeFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_feed is invalid. Received: " + tag);
        }
        // 243 is the last number in the unbroken run that starts at 1.
        case  243: {
          if ("layout/fragment_home_topic_feed_0".equals(tag)) {
            return new FragmentHomeTopicFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_topic_feed is invalid. Received: " + tag);
        }
        // 246 gives (246 - 1) / 50 = 4, so it lives here even though the numbering skips 244 and
        // 245.
        case  246: {
          if ("layout/fragment_hot_topic_follow_0".equals(tag)) {
            return new FragmentHotTopicFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_topic_follow is invalid. Received: " + tag);
        }
    }
    // Returned for a number in the 201–250 block that has no case.
    return null;
  }

  /**
   * Maps layout ids 251 to 300 to their generated binding implementations, checking the layout
   * tag for each one and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Numbers 251 to 300 arrive here. The cases run from 256 to 298 with gaps; numbers inside a
      // gap have no table entry.
      switch(layoutId) {
        // 256 gives (256 - 1) / 50 = 5 and is the lowest case in this block.
        case  256: {
          if ("layout/fragment_live_video_0".equals(tag)) {
            return new FragmentLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_video is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/fragment_live_video_chat_0".equals(tag)) {
            return new FragmentLiveVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_video_chat is invalid. Received: " + tag);
        }
        // The tag keeps the layout name's spelling "iamge". The check compares the full string
        // exactly, with no loose or partial matching.
        case  258: {
          if ("layout/fragment_live_video_iamge_text_0".equals(tag)) {
            return new FragmentLiveVideoIamgeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_video_iamge_text is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/fragment_live_video_introduce_0".equals(tag)) {
            return new FragmentLiveVideoIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_video_introduce is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/fragment_locate_weather_0".equals(tag)) {
            return new FragmentLocateWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_weather is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/fragment_my_at_message_0".equals(tag)) {
            return new FragmentMyAtMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_at_message is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/fragment_nested_feed_0".equals(tag)) {
            return new FragmentNestedFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nested_feed is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/fragment_owner_all_news_0".equals(tag)) {
            return new FragmentOwnerAllNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_all_news is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/fragment_result_at_message_0".equals(tag)) {
            return new FragmentResultAtMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_at_message is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/fragment_result_at_user_0".equals(tag)) {
            return new FragmentResultAtUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_at_user is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/fragment_result_list_0".equals(tag)) {
            return new FragmentResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_list is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/fragment_service_hall_0".equals(tag)) {
            return new FragmentServiceHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_hall is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/fragment_service_home_0".equals(tag)) {
            return new FragmentServiceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_home is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/fragment_sub_tabs_0".equals(tag)) {
            return new FragmentSubTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_tabs is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/fragment_tab_video_0".equals(tag)) {
            return new FragmentTabVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/fragment_user_follow_0".equals(tag)) {
            return new FragmentUserFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_follow is invalid. Received: " + tag);
        }
        // 298 is the highest case here. The next stored number, 301, moves to
        // internalGetViewDataBinding6.
        case  298: {
          if ("layout/fragment_vertical_short_video_0".equals(tag)) {
            return new FragmentVerticalShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vertical_short_video is invalid. Received: " + tag);
        }
      }
    // Returned for a number in the 251–300 block that has no case.
    return null;
  }

  /**
   * Maps layout IDs in the 301-350 range to their generated binding implementations,
   * checking each tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // Numbers 301 to 350 arrive here, from the fragment_video_* layouts through to
    // item_collection_point.
    switch(internalId) {
      case  301: {
        if ("layout/fragment_video_hot_0".equals(tag)) {
          return new FragmentVideoHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_hot is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_video_tab_select_0".equals(tag)) {
          return new FragmentVideoTabSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_tab_select is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/home_kingkong_tag_0".equals(tag)) {
          return new HomeKingkongTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_kingkong_tag is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_article_cover_0".equals(tag)) {
          return new ItemArticleCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_cover is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_card_home_leader_message_0".equals(tag)) {
          return new ItemCardHomeLeaderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_leader_message is invalid. Received: " + tag);
      }
      // The layout name already ends in "_1", so the tag becomes "layout/item_card_pic_1_0". Only
      // the final "_0" is added.
      case  336: {
        if ("layout/item_card_pic_1_0".equals(tag)) {
          return new ItemCardPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pic_1 is invalid. Received: " + tag);
      }
      // 350 is exactly the top of this block, since (350 - 1) / 50 = 6. 351 would route to
      // internalGetViewDataBinding7.
      case  350: {
        if ("layout/item_collection_point_0".equals(tag)) {
          return new ItemCollectionPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_point is invalid. Received: " + tag);
      }
    }
    // Returned for a number in the 301–350 block that has no case.
    return null;
  }

  // Returns the binding for layout ids 351 to 400 after checking the tag; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers 351 to 400 arrive here. 358 is the only one stored in the table, so it is the only
    // case.
    switch(internalId) {
      case 358: {
        if ("layout/item_dd_home_leader_hot_0".equals(tag)) {
          return new ItemDdHomeLeaderHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_home_leader_hot is invalid. Received: " + tag);
      }
    }
    // Returned for any other number in the 351–400 block.
    return null;
  }

  // Layout ids 401 to 450: checks the view's layout tag and returns the matching binding.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 401 to 450 arrive here. The lowest case is 405, since (405 - 1) / 50 = 8, and the
    // highest is 448.
    switch(internalId) {
      case  405: {
        if ("layout/item_linkage_only_one_0".equals(tag)) {
          return new ItemLinkageOnlyOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linkage_only_one is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/item_list_at_message_0".equals(tag)) {
          return new ItemListAtMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_at_message is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/item_list_famous_0".equals(tag)) {
          return new ItemListFamousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_famous is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/item_news_hot_0".equals(tag)) {
          return new ItemNewsHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_hot is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/item_point_record_0".equals(tag)) {
          return new ItemPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_record is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/item_rcv_rectangle_img_0".equals(tag)) {
          return new ItemRcvRectangleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_rectangle_img is invalid. Received: " + tag);
      }
      // The double underscore in "item_result_hot_topic__0" comes from the layout name ending in
      // "_", with "_0" added after it. Removing either underscore would make every tag for this
      // layout fail the check.
      case  448: {
        if ("layout/item_result_hot_topic__0".equals(tag)) {
          return new ItemResultHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_hot_topic_ is invalid. Received: " + tag);
      }
    }
    // Returned for a number in the 401–450 block that has no case.
    return null;
  }

  // Maps layout ids 451 to 500 to their bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 451 to 500 arrive here. 499 is the highest, since (499 - 1) / 50 = 9.
    switch(internalId) {
      case  455: {
        if ("layout/item_result_video_0".equals(tag)) {
          return new ItemResultVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_video is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new ItemSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_topic_of_conversation_hot_0".equals(tag)) {
          return new ItemTopicOfConversationHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_of_conversation_hot is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_video_hot_0".equals(tag)) {
          return new ItemVideoHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_hot is invalid. Received: " + tag);
      }
      // 499 is the last case before block 10. Its tag is "layout/layout_weather_header_0", where
      // the first "layout" is the common prefix and the second is part of the layout name.
      case  499: {
        if ("layout/layout_weather_header_0".equals(tag)) {
          return new LayoutWeatherHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather_header is invalid. Received: " + tag);
      }
    }
    // Returned for a number in the 451–500 block that has no case.
    return null;
  }

  /**
   * Handles block 10, numbers 501 to 550. Here the case labels name the LAYOUT_ constants, which
   * Java accepts because static final int fields with constant initializers are compile-time
   * constants.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Because these labels use the constants, changing LAYOUT_THREECHECKUSERSUBITEM or
    // LAYOUT_TOASTCOLLECTIONPOINT moves the case. internalPopulateLayoutIdLookup1 still stores the
    // literals 506 and 507, so the two places must be changed together.
    switch(internalId) {
      case  LAYOUT_THREECHECKUSERSUBITEM: {
        if ("layout/three_check_user_sub_item_0".equals(tag)) {
          return new ThreeCheckUserSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for three_check_user_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTCOLLECTIONPOINT: {
        if ("layout/toast_collection_point_0".equals(tag)) {
          return new ToastCollectionPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_collection_point is invalid. Received: " + tag);
      }
    }
    // Returned for a number in the 501–550 block that has no case.
    return null;
  }

  /**
   * Builds the binding for a layout inflated as one root view. layoutId is an R.layout value. The
   * result is a new *BindingImpl, null when the layout is not registered here, or an exception
   * when the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = 0;
    Object tag = null;
    // SparseIntArray.get returns 0 for a missing key. A layoutId from another module, or one
    // without a binding, therefore yields 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go on. An unregistered layout returns null without getTag ever being
    // called on the view.
    if (internalId > 0) {
      // The tag is read from the root view. Each case checks it against that layout's
      // "layout/<name>_0" string.
      tag = view.getTag();
      // A registered layout whose root has no tag fails here, before any block is chosen, so the
      // switch methods never see a null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts numbers into blocks of fifty, and subtracting 1 first keeps
      // multiples of 50 at the end of their block. Examples: 50 gives 49 / 50 = 0, 51 gives 50 /
      // 50 = 1, 88 gives 1, and 507 gives 506 / 50 = 10.
      switch ((internalId - 1) / 50) {
        case  0: {
          // Block 0, numbers 1 to 50. The method's result, a binding or null, is returned
          // directly; an exception from a tag mismatch passes through to the caller.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case  5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
        case  6: {
          return internalGetViewDataBinding6(component, view, internalId, tag);
        }
        case  7: {
          return internalGetViewDataBinding7(component, view, internalId, tag);
        }
        case  8: {
          return internalGetViewDataBinding8(component, view, internalId, tag);
        }
        case  9: {
          return internalGetViewDataBinding9(component, view, internalId, tag);
        }
        case  10: {
          // Block 10, numbers 501 to 550. The largest number stored in the table is 507, so no
          // stored number gives a quotient above 10.
          return internalGetViewDataBinding10(component, view, internalId, tag);
        }
      }
    }
    // Reached when the lookup gave 0. It is also reached if the quotient had no case, which would
    // need a number above 550.
    return null;
  }

  /**
   * Overload for a layout that supplies several root views. Only the first view's tag is checked.
   * A null or empty array returns null before the lookup table is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int internalId = 0;
    Object tag = null;
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unregistered layout returns null without
    // reading any tag.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is inspected; the tags of any later views in the array are not read.
      tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For a registered layout whose first view has a non-null
      // tag, execution always continues to the null below.
      switch(internalId) {
      }
    }
    // Returned for an empty array, an unregistered layout, or any registered layout whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_main_0" to its R.layout value. 0
   * means the tag is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not loaded by a null call. Its map is
    // first built on the first call with a real tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that holder class, which runs its
    // static block and fills the map. The JVM runs a class's initialization only once, even when
    // several threads trigger it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing: unboxing a missing Integer would throw
    // NullPointerException. For example, "layout/activity_main_0" returns R.layout.activity_main's
    // value, while "layout/activity_main_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only ids 0 to 3 are stored here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 3 gives "vm" and 4 gives null. The first
    // call also loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables sit beside this module's own. This method
   * only creates them and returns them in order; it does not call them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Fully qualified names are needed because all four classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralnenor.lib_base.DataBinderMapperImpl());
    result.add(new com.ralnenor.lib_common.DataBinderMapperImpl());
    // Every call builds a new list and four new mapper objects; nothing is cached between calls.
    return result;
  }

  /**
   * A holder class, so that its table is built on first use by convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. The capacity of 4 equals the
     * number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". Any other id outside 0 to 3 has no entry and gives null.
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "postModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * A holder class, so that its map is built only when getLayoutId first reads sKeys with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to R.layout values. The 529 is an initial capacity, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(529);

    // Loading this holder fills the layout-id lookup table.
    static {
      // Inside this nested class, these unqualified calls resolve to its own private methods of
      // the same names. The outer class's methods of the same names fill the SparseIntArray
      // instead; these fill the HashMap.
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }

    // Fills the table from layout tag keys to layout resource ids.
    private static void internalPopulateLayoutIdLookup0() {
      // The local sKeys refers to the same map as the field, so each put below fills the shared
      // table.
      HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
      // Each key is the exact string that a switch case compares with the view tag. Thus
      // "layout/activity_account_setting_0" gives R.layout.activity_account_setting, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that value to 3.
      sKeys.put("layout/activity_account_setting_0", Integer.valueOf(R.layout.activity_account_setting));
      sKeys.put("layout/activity_activities_square_0", Integer.valueOf(R.layout.activity_activities_square));
      sKeys.put("layout/activity_activity_sign_up_success_0", Integer.valueOf(R.layout.activity_activity_sign_up_success));
      sKeys.put("layout/activity_activity_square_search_0", Integer.valueOf(R.layout.activity_activity_square_search));
      sKeys.put("layout/activity_add_hot_topic_0", Integer.valueOf(R.layout.activity_add_hot_topic));
      sKeys.put("layout/activity_at_detail_0", Integer.valueOf(R.layout.activity_at_detail));
      sKeys.put("layout/activity_at_famous_recommend_0", Integer.valueOf(R.layout.activity_at_famous_recommend));
      sKeys.put("layout/activity_at_message_list_0", Integer.valueOf(R.layout.activity_at_message_list));
      sKeys.put("layout/activity_audit_publish_article_0", Integer.valueOf(R.layout.activity_audit_publish_article));
      sKeys.put("layout/activity_audit_publish_photos_0", Integer.valueOf(R.layout.activity_audit_publish_photos));
      sKeys.put("layout/activity_audit_publish_video_0", Integer.valueOf(R.layout.activity_audit_publish_video));
      sKeys.put("layout/activity_change_phone_origin_0", Integer.valueOf(R.layout.activity_change_phone_origin));
      sKeys.put("layout/activity_channel_manage_0", Integer.valueOf(R.layout.activity_channel_manage));
      sKeys.put("layout/activity_check_login_0", Integer.valueOf(R.layout.activity_check_login));
      sKeys.put("layout/activity_code_verify_0", Integer.valueOf(R.layout.activity_code_verify));
      sKeys.put("layout/activity_comment_input_0", Integer.valueOf(R.layout.activity_comment_input));
      sKeys.put("layout/activity_community_post_public_0", Integer.valueOf(R.layout.activity_community_post_public));
      sKeys.put("layout/activity_community_report_0", Integer.valueOf(R.layout.activity_community_report));
      sKeys.put("layout/activity_delete_account_0", Integer.valueOf(R.layout.activity_delete_account));
      sKeys.put("layout/activity_fans_follow_list_0", Integer.valueOf(R.layout.activity_fans_follow_list));
      sKeys.put("layout/activity_id_identify_0", Integer.valueOf(R.layout.activity_id_identify));
      sKeys.put("layout/activity_live_video_detail_0", Integer.valueOf(R.layout.activity_live_video_detail));
      // Round trip: "layout/activity_main_0" gives R.layout.activity_main here, and getDataBinder
      // with that value routes through 88 to ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
      sKeys.put("layout/activity_message_write_at_0", Integer.valueOf(R.layout.activity_message_write_at));
      sKeys.put("layout/activity_my_message_0", Integer.valueOf(R.layout.activity_my_message));
      sKeys.put("layout/activity_my_sign_up_list_0", Integer.valueOf(R.layout.activity_my_sign_up_list));
      sKeys.put("layout/activity_news_detail_0", Integer.valueOf(R.layout.activity_news_detail));
      sKeys.put("layout/activity_one_step_service_sub_list_0", Integer.valueOf(R.layout.activity_one_step_service_sub_list));
      sKeys.put("layout/activity_owner_personal_page_0", Integer.valueOf(R.layout.activity_owner_personal_page));
      sKeys.put("layout/activity_password_0", Integer.valueOf(R.layout.activity_password));
      sKeys.put("layout/activity_person_share_0", Integer.valueOf(R.layout.activity_person_share));
      sKeys.put("layout/activity_personal_page_0", Integer.valueOf(R.layout.activity_personal_page));
      sKeys.put("layout/activity_photos_detail_0", Integer.valueOf(R.layout.activity_photos_detail));
      sKeys.put("layout/activity_point_record_0", Integer.valueOf(R.layout.activity_point_record));
      sKeys.put("layout/activity_search_0", Integer.valueOf(R.layout.activity_search));
      sKeys.put("layout/activity_search_at_0", Integer.valueOf(R.layout.activity_search_at));
      sKeys.put("layout/activity_select_area_for_channel_0", Integer.valueOf(R.layout.activity_select_area_for_channel));
      sKeys.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
      sKeys.put("layout/activity_subscribe_0", Integer.valueOf(R.layout.activity_subscribe));
      sKeys.put("layout/activity_three_check_article_detail_0", Integer.valueOf(R.layout.activity_three_check_article_detail));
      sKeys.put("layout/activity_three_check_first_0", Integer.valueOf(R.layout.activity_three_check_first));
      sKeys.put("layout/activity_three_check_publish_article_next_0", Integer.valueOf(R.layout.activity_three_check_publish_article_next));
      sKeys.put("layout/activity_three_check_search_user_0", Integer.valueOf(R.layout.activity_three_check_search_user));
      sKeys.put("layout/activity_three_check_select_creator_0", Integer.valueOf(R.layout.activity_three_check_select_creator));
      sKeys.put("layout/activity_three_check_user_sub_0", Integer.valueOf(R.layout.activity_three_check_user_sub));
      sKeys.put("layout/activity_user_info_0", Integer.valueOf(R.layout.activity_user_info));
      sKeys.put("layout/activity_video_detail_0", Integer.valueOf(R.layout.activity_video_detail));
      sKeys.put("layout/activity_vp_imgedit_0", Integer.valueOf(R.layout.activity_vp_imgedit));
      sKeys.put("layout/activity_web_0", Integer.valueOf(R.layout.activity_web));
      // The tag keys are not grouped by the internal numbers: this key's layout is numbered 188
      // and the next key's is 202. The map does not depend on the order of the puts.
      sKeys.put("layout/common_dialog_add_news_0", Integer.valueOf(R.layout.common_dialog_add_news));
      sKeys.put("layout/dialog_share_0", Integer.valueOf(R.layout.dialog_share));
      sKeys.put("layout/follow_item_commen_top_0", Integer.valueOf(R.layout.follow_item_commen_top));
      sKeys.put("layout/follow_item_news_pic_mult_0", Integer.valueOf(R.layout.follow_item_news_pic_mult));
      sKeys.put("layout/follow_item_news_video_0", Integer.valueOf(R.layout.follow_item_news_video));
      sKeys.put("layout/fragment_activity_join_0", Integer.valueOf(R.layout.fragment_activity_join));
      sKeys.put("layout/fragment_activity_ongoing_0", Integer.valueOf(R.layout.fragment_activity_ongoing));
      sKeys.put("layout/fragment_at_home_series_0", Integer.valueOf(R.layout.fragment_at_home_series));
      sKeys.put("layout/fragment_at_message_reply_list_0", Integer.valueOf(R.layout.fragment_at_message_reply_list));
      sKeys.put("layout/fragment_at_series_0", Integer.valueOf(R.layout.fragment_at_series));
      sKeys.put("layout/fragment_community_mine_0", Integer.valueOf(R.layout.fragment_community_mine));
      sKeys.put("layout/fragment_community_search_common_0", Integer.valueOf(R.layout.fragment_community_search_common));
      sKeys.put("layout/fragment_dd_home_hot_0", Integer.valueOf(R.layout.fragment_dd_home_hot));
      sKeys.put("layout/fragment_dd_hot_0", Integer.valueOf(R.layout.fragment_dd_hot));
      sKeys.put("layout/fragment_follow_0", Integer.valueOf(R.layout.fragment_follow));
      sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      sKeys.put("layout/fragment_home_community_0", Integer.valueOf(R.layout.fragment_home_community));
      sKeys.put("layout/fragment_home_feed_0", Integer.valueOf(R.layout.fragment_home_feed));
      sKeys.put("layout/fragment_home_topic_feed_0", Integer.valueOf(R.layout.fragment_home_topic_feed));
      sKeys.put("layout/fragment_hot_topic_follow_0", Integer.valueOf(R.layout.fragment_hot_topic_follow));
      sKeys.put("layout/fragment_live_video_0", Integer.valueOf(R.layout.fragment_live_video));
      sKeys.put("layout/fragment_live_video_chat_0", Integer.valueOf(R.layout.fragment_live_video_chat));
      sKeys.put("layout/fragment_live_video_iamge_text_0", Integer.valueOf(R.layout.fragment_live_video_iamge_text));
      sKeys.put("layout/fragment_live_video_introduce_0", Integer.valueOf(R.layout.fragment_live_video_introduce));
      sKeys.put("layout/fragment_locate_weather_0", Integer.valueOf(R.layout.fragment_locate_weather));
      sKeys.put("layout/fragment_message_0", Integer.valueOf(R.layout.fragment_message));
      sKeys.put("layout/fragment_my_at_message_0", Integer.valueOf(R.layout.fragment_my_at_message));
      sKeys.put("layout/fragment_nested_feed_0", Integer.valueOf(R.layout.fragment_nested_feed));
      sKeys.put("layout/fragment_owner_all_news_0", Integer.valueOf(R.layout.fragment_owner_all_news));
      sKeys.put("layout/fragment_result_at_message_0", Integer.valueOf(R.layout.fragment_result_at_message));
      sKeys.put("layout/fragment_result_at_user_0", Integer.valueOf(R.layout.fragment_result_at_user));
      sKeys.put("layout/fragment_result_list_0", Integer.valueOf(R.layout.fragment_result_list));
      sKeys.put("layout/fragment_service_hall_0", Integer.valueOf(R.layout.fragment_service_hall));
      sKeys.put("layout/fragment_service_home_0", Integer.valueOf(R.layout.fragment_service_home));
      sKeys.put("layout/fragment_sub_tabs_0", Integer.valueOf(R.layout.fragment_sub_tabs));
      sKeys.put("layout/fragment_tab_video_0", Integer.valueOf(R.layout.fragment_tab_video));
      sKeys.put("layout/fragment_user_follow_0", Integer.valueOf(R.layout.fragment_user_follow));
      sKeys.put("layout/fragment_vertical_short_video_0", Integer.valueOf(R.layout.fragment_vertical_short_video));
      sKeys.put("layout/fragment_video_hot_0", Integer.valueOf(R.layout.fragment_video_hot));
      sKeys.put("layout/fragment_video_tab_select_0", Integer.valueOf(R.layout.fragment_video_tab_select));
      sKeys.put("layout/home_kingkong_tag_0", Integer.valueOf(R.layout.home_kingkong_tag));
      sKeys.put("layout/item_area_0", Integer.valueOf(R.layout.item_area));
      sKeys.put("layout/item_article_cover_0", Integer.valueOf(R.layout.item_article_cover));
      sKeys.put("layout/item_card_home_leader_message_0", Integer.valueOf(R.layout.item_card_home_leader_message));
      sKeys.put("layout/item_card_pic_1_0", Integer.valueOf(R.layout.item_card_pic_1));
      sKeys.put("layout/item_collection_point_0", Integer.valueOf(R.layout.item_collection_point));
      sKeys.put("layout/item_dd_home_leader_hot_0", Integer.valueOf(R.layout.item_dd_home_leader_hot));
      sKeys.put("layout/item_linkage_only_one_0", Integer.valueOf(R.layout.item_linkage_only_one));
      sKeys.put("layout/item_list_at_message_0", Integer.valueOf(R.layout.item_list_at_message));
      sKeys.put("layout/item_list_famous_0", Integer.valueOf(R.layout.item_list_famous));
      sKeys.put("layout/item_news_hot_0", Integer.valueOf(R.layout.item_news_hot));
      sKeys.put("layout/item_point_record_0", Integer.valueOf(R.layout.item_point_record));
      sKeys.put("layout/item_rcv_rectangle_img_0", Integer.valueOf(R.layout.item_rcv_rectangle_img));
      // The key has two underscores before the 0 because the layout name itself ends in "_". It
      // must stay identical to the string checked in case 448.
      sKeys.put("layout/item_result_hot_topic__0", Integer.valueOf(R.layout.item_result_hot_topic_));
      sKeys.put("layout/item_result_video_0", Integer.valueOf(R.layout.item_result_video));
      sKeys.put("layout/item_search_hot_0", Integer.valueOf(R.layout.item_search_hot));
      sKeys.put("layout/item_topic_of_conversation_hot_0", Integer.valueOf(R.layout.item_topic_of_conversation_hot));
      sKeys.put("layout/item_video_hot_0", Integer.valueOf(R.layout.item_video_hot));
      // The last key of the first method; its layout is numbered 499. The two remaining keys are
      // added by internalPopulateLayoutIdLookup1 below.
      sKeys.put("layout/layout_weather_header_0", Integer.valueOf(R.layout.layout_weather_header));
    }

    /**
     * Here the unqualified sKeys refers to the holder's static field, the same map that the first
     * method filled through a local name.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // com.ralnenor.module_main.R is this package's own R, the same class the unqualified R
      // refers to elsewhere. The int is autoboxed by the compiler, which uses Integer.valueOf, so
      // the stored value matches the explicit Integer.valueOf calls above.
      sKeys.put("layout/three_check_user_sub_item_0", com.ralnenor.module_main.R.layout.three_check_user_sub_item);
      // The last key in the map. Its layout's internal number, 507, is the highest one stored in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toast_collection_point_0", com.ralnenor.module_main.R.layout.toast_collection_point);
    }
  }
}
