/*
 * Builds a static table that maps Android layout resource ids, taken from the generated R.layout
 * constants, to small internal integers for this data-binding mapper. Class loading drives the
 * whole flow. The outer class first creates an empty SparseIntArray. Its static block then reads a
 * field of a private nested holder class, which forces the holder to initialize and run two
 * populate methods one after the other. Both methods write fixed batches of put calls into that
 * same shared array, so once the outer class is initialized the table holds 419 entries with
 * values from 1 up to 529. All of this state is static, so no instance carries any of it.
 */
package com.ralnenor.module_main;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the androidx DataBinderMapper base. The only state here is static, so every instance
 * shares the one lookup table that is filled during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the internal numbers assigned in the populate methods.
   * The initial capacity of 529 matches the largest value used and exceeds the 419 entries
   * actually put, so the backing arrays never have to grow while the table fills.
   * SparseIntArray.get returns 0 for an absent key, and no value here is 0, so a 0 result can only
   * mean the layout has no entry. This declaration must stay above the static block, because
   * static initializers run in source order and the populate methods read this field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(529);

  static {
    // Touching the holder loads it, which fills INTERNAL_LAYOUT_ID_LOOKUP before any read.
    Object unused = InnerLayoutIdLookup.sKeys;
  }

  /**
   * Writes the first 392 entries, from activity_about mapped to 1 through linkage_dialog_bottom
   * mapped to 500. Values rise line by line but skip numbers, for example 2, then 7, then 9, so a
   * value is not a dense row index into this table. SparseIntArray.put replaces the value when the
   * key is already present, so putting the same layout twice would quietly keep only the later
   * number. The holder's static block calls this method first.
   */
  private static void internalPopulateLayoutIdLookup0() {
    // Local alias for the one shared static table. Every put below goes into that same array.
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    // Worked case: after filling, get(R.layout.activity_about) returns 1, the smallest value
    // anywhere in the table.
    array.put(R.layout.activity_about, 1);
    array.put(R.layout.activity_account_delete_reason, 2);
    // The value jumps here from 2 to 7. Neither populate method assigns 3 through 6, so no key in
    // the table maps to those numbers.
    array.put(R.layout.activity_add_band_card, 7);
    array.put(R.layout.activity_ai_assistant, 9);
    array.put(R.layout.activity_article_detail, 10);
    array.put(R.layout.activity_at_series, 14);
    array.put(R.layout.activity_at_series_give, 15);
    array.put(R.layout.activity_at_series_give_to_list, 16);
    array.put(R.layout.activity_at_series_manage, 17);
    array.put(R.layout.activity_at_series_reply, 18);
    array.put(R.layout.activity_audit_detail, 19);
    array.put(R.layout.activity_audit_opinion, 20);
    array.put(R.layout.activity_circle_notice, 27);
    array.put(R.layout.activity_community, 30);
    array.put(R.layout.activity_community_circle_public, 31);
    array.put(R.layout.activity_community_comment, 32);
    array.put(R.layout.activity_community_detail, 33);
    array.put(R.layout.activity_community_introduce, 34);
    array.put(R.layout.activity_community_member, 35);
    array.put(R.layout.activity_community_post_detail, 36);
    array.put(R.layout.activity_community_post_image_public, 37);
    array.put(R.layout.activity_community_post_sign_up_public, 39);
    array.put(R.layout.activity_community_post_text_public, 40);
    array.put(R.layout.activity_community_search, 42);
    array.put(R.layout.activity_community_sign_up, 43);
    array.put(R.layout.activity_confirm_withdrawal_of_income, 44);
    array.put(R.layout.activity_confirm_withdrawal_of_income_success, 45);
    array.put(R.layout.activity_consumer_right_board, 46);
    array.put(R.layout.activity_consumer_rights_detail, 47);
    array.put(R.layout.activity_consumer_write, 48);
    array.put(R.layout.activity_creative_center, 49);
    array.put(R.layout.activity_creative_crash_list, 50);
    array.put(R.layout.activity_creative_legal_right, 51);
    array.put(R.layout.activity_creative_legal_right_detail, 52);
    array.put(R.layout.activity_dd_interest_identification, 53);
    array.put(R.layout.activity_dd_interest_identification_success, 54);
    array.put(R.layout.activity_ddgovernment_identification, 55);
    array.put(R.layout.activity_ddgovernment_identification_success, 56);
    array.put(R.layout.activity_ddidentification, 57);
    array.put(R.layout.activity_ddmcnidentification_success, 58);
    array.put(R.layout.activity_ddmedia_identification_activity, 59);
    array.put(R.layout.activity_ddmedia_identification_success, 60);
    array.put(R.layout.activity_ddother_organs_identification, 61);
    array.put(R.layout.activity_ddother_organs_identification_success, 62);
    array.put(R.layout.activity_ddpersonal_identification, 63);
    array.put(R.layout.activity_ddpersonal_identification_success, 64);
    array.put(R.layout.activity_demo_list, 66);
    array.put(R.layout.activity_description, 67);
    array.put(R.layout.activity_draft_lib, 68);
    array.put(R.layout.activity_draft_list, 69);
    array.put(R.layout.activity_fan_list, 70);
    array.put(R.layout.activity_feed_back, 72);
    array.put(R.layout.activity_follow_new, 73);
    array.put(R.layout.activity_font_set, 74);
    array.put(R.layout.activity_home_more_video, 75);
    array.put(R.layout.activity_hot_list, 76);
    array.put(R.layout.activity_hot_report, 77);
    array.put(R.layout.activity_id_identified, 78);
    array.put(R.layout.activity_identify_pic_add, 80);
    array.put(R.layout.activity_identify_pic_show, 81);
    array.put(R.layout.activity_leader_board_search, 82);
    array.put(R.layout.activity_leader_data, 83);
    array.put(R.layout.activity_leader_message_detail, 84);
    array.put(R.layout.activity_leader_message_list, 85);
    array.put(R.layout.activity_login, 87);
    array.put(R.layout.activity_mcn_account_add, 89);
    array.put(R.layout.activity_mcn_account_checking, 90);
    array.put(R.layout.activity_mcn_identify, 91);
    array.put(R.layout.activity_message_comment_list, 92);
    array.put(R.layout.activity_message_like_list, 93);
    array.put(R.layout.activity_message_mcn, 94);
    array.put(R.layout.activity_message_system_list, 95);
    array.put(R.layout.activity_message_write, 96);
    array.put(R.layout.activity_message_write_at_check, 98);
    array.put(R.layout.activity_message_write_check, 99);
    array.put(R.layout.activity_message_write_consumer_check, 100);
    array.put(R.layout.activity_mine_artical, 101);
    array.put(R.layout.activity_my_appreciation_detail, 102);
    array.put(R.layout.activity_my_appreciative_list, 103);
    array.put(R.layout.activity_my_bank_card, 104);
    array.put(R.layout.activity_my_communmity, 105);
    array.put(R.layout.activity_my_create_circle, 106);
    array.put(R.layout.activity_my_follow, 107);
    array.put(R.layout.activity_my_join_circle, 108);
    array.put(R.layout.activity_my_leader_message_list, 109);
    array.put(R.layout.activity_my_produce, 111);
    array.put(R.layout.activity_one_step_service_hall, 114);
    array.put(R.layout.activity_open_pdf, 116);
    array.put(R.layout.activity_order_detail, 117);
    array.put(R.layout.activity_order_list, 118);
    array.put(R.layout.activity_other_follow, 119);
    array.put(R.layout.activity_pay_manager, 122);
    array.put(R.layout.activity_point_detail, 126);
    array.put(R.layout.activity_point_task, 128);
    array.put(R.layout.activity_preview_media, 129);
    array.put(R.layout.activity_produce_center, 130);
    array.put(R.layout.activity_province, 131);
    array.put(R.layout.activity_publish_article, 132);
    array.put(R.layout.activity_publish_new, 133);
    array.put(R.layout.activity_push_message, 134);
    array.put(R.layout.activity_read_history, 135);
    array.put(R.layout.activity_region, 136);
    array.put(R.layout.activity_reward, 137);
    array.put(R.layout.activity_reward_success, 138);
    array.put(R.layout.activity_scan_login, 139);
    array.put(R.layout.activity_scan_text_result, 140);
    array.put(R.layout.activity_search_circle, 143);
    array.put(R.layout.activity_search_location, 144);
    array.put(R.layout.activity_search_memeber, 145);
    array.put(R.layout.activity_select_age, 146);
    array.put(R.layout.activity_select_bank, 148);
    array.put(R.layout.activity_select_circle, 149);
    array.put(R.layout.activity_select_community, 150);
    array.put(R.layout.activity_select_interest, 151);
    array.put(R.layout.activity_select_sex, 152);
    array.put(R.layout.activity_select_video_thumb, 153);
    array.put(R.layout.activity_selector, 154);
    array.put(R.layout.activity_set_cover_atlas, 155);
    array.put(R.layout.activity_set_text_size, 156);
    // This entry gets 162, while the line above gave 156. Values 157 through 161 stay unassigned,
    // and so do 164, 165 and 167 in the lines that follow.
    array.put(R.layout.activity_three_check_search, 162);
    array.put(R.layout.activity_three_check_search_creator, 163);
    array.put(R.layout.activity_three_check_select_user, 166);
    array.put(R.layout.activity_three_check_video_publish, 168);
    array.put(R.layout.activity_topic, 169);
    array.put(R.layout.activity_topic_conversation_detail, 170);
    array.put(R.layout.activity_topic_detail, 171);
    array.put(R.layout.activity_topic_list, 172);
    array.put(R.layout.activity_topic_search, 173);
    array.put(R.layout.activity_topic_square, 174);
    array.put(R.layout.activity_user_info_input, 176);
    array.put(R.layout.activity_video_collection_detial, 177);
    array.put(R.layout.activity_video_cover_select, 178);
    array.put(R.layout.activity_video_publish, 180);
    array.put(R.layout.activity_web_agent, 183);
    array.put(R.layout.activity_withdrawal_of_incom, 184);
    array.put(R.layout.activity_zheng_service, 185);
    array.put(R.layout.alivc_editor_activity_cover_edit, 186);
    array.put(R.layout.banner_item_card_hot, 187);
    array.put(R.layout.dd_activity_one_step_service_hall, 189);
    array.put(R.layout.dd_item_one_step_service_sub_item, 190);
    array.put(R.layout.dialog_ad_main, 191);
    array.put(R.layout.dialog_circle_user_detail, 192);
    array.put(R.layout.dialog_community_share, 193);
    array.put(R.layout.dialog_confirm_red_button_style, 194);
    array.put(R.layout.dialog_id_failed, 195);
    array.put(R.layout.dialog_id_success, 196);
    array.put(R.layout.dialog_identification_select_type, 197);
    array.put(R.layout.dialog_leader_select, 198);
    array.put(R.layout.dialog_mcn_input, 199);
    array.put(R.layout.dialog_point_mall, 200);
    array.put(R.layout.dialog_select_bank, 201);
    array.put(R.layout.dialog_topic_category, 203);
    array.put(R.layout.dialog_write_category, 204);
    array.put(R.layout.follow_item_news_pic_0, 206);
    array.put(R.layout.follow_item_news_pic_1, 207);
    // This entry gets 210, while the line above gave 207, so 208 and 209 are never produced by a
    // lookup.
    array.put(R.layout.fragment_activities, 210);
    array.put(R.layout.fragment_activity_list, 212);
    array.put(R.layout.fragment_all_community, 214);
    array.put(R.layout.fragment_appreciative_income, 215);
    array.put(R.layout.fragment_article_appreciation, 216);
    array.put(R.layout.fragment_audit_photo_detail, 220);
    array.put(R.layout.fragment_audit_video_detail, 221);
    array.put(R.layout.fragment_care_select, 222);
    array.put(R.layout.fragment_circle_type_list, 223);
    array.put(R.layout.fragment_community, 224);
    array.put(R.layout.fragment_community2, 225);
    array.put(R.layout.fragment_community_circle, 226);
    array.put(R.layout.fragment_community_detail_list, 227);
    array.put(R.layout.fragment_community_recommend_post, 229);
    array.put(R.layout.fragment_community_search_hot, 231);
    array.put(R.layout.fragment_community_square, 232);
    array.put(R.layout.fragment_conversation_item, 233);
    array.put(R.layout.fragment_draft_lib, 236);
    array.put(R.layout.fragment_fans_follow_list, 237);
    array.put(R.layout.fragment_help, 239);
    array.put(R.layout.fragment_hot_comments, 244);
    array.put(R.layout.fragment_hot_report, 245);
    array.put(R.layout.fragment_hot_topic_list, 247);
    array.put(R.layout.fragment_lastest_posts, 248);
    array.put(R.layout.fragment_leader_board, 249);
    array.put(R.layout.fragment_leader_board_home, 250);
    array.put(R.layout.fragment_leader_bread_select, 251);
    array.put(R.layout.fragment_leader_data, 252);
    array.put(R.layout.fragment_leader_data_list, 253);
    array.put(R.layout.fragment_leader_message, 254);
    array.put(R.layout.fragment_leader_tag, 255);
    // This entry gets 262, while the previous line gave 255, which leaves 256 through 261
    // unassigned.
    array.put(R.layout.fragment_message_list, 262);
    array.put(R.layout.fragment_message_old, 263);
    array.put(R.layout.fragment_mine, 264);
    array.put(R.layout.fragment_mine_article, 265);
    array.put(R.layout.fragment_mine_leader_message, 266);
    array.put(R.layout.fragment_mine_pulish, 267);
    array.put(R.layout.fragment_my_community, 269);
    array.put(R.layout.fragment_my_follow_community, 270);
    array.put(R.layout.fragment_my_produce, 271);
    array.put(R.layout.fragment_nested_staggered, 273);
    array.put(R.layout.fragment_news, 274);
    array.put(R.layout.fragment_original_works, 275);
    array.put(R.layout.fragment_produce, 277);
    array.put(R.layout.fragment_select_fragment, 281);
    array.put(R.layout.fragment_select_topic_fragment, 282);
    array.put(R.layout.fragment_service_center, 283);
    array.put(R.layout.fragment_short_video, 286);
    array.put(R.layout.fragment_square_activity, 287);
    array.put(R.layout.fragment_square_more_activity, 288);
    array.put(R.layout.fragment_staggered, 289);
    array.put(R.layout.fragment_subsidized_proceeds, 291);
    array.put(R.layout.fragment_topic_artical, 293);
    array.put(R.layout.fragment_topic_hot, 294);
    array.put(R.layout.fragment_topic_list, 295);
    array.put(R.layout.fragment_total_income, 296);
    array.put(R.layout.fragment_video_appreciation, 299);
    array.put(R.layout.fragment_video_detail_item, 300);
    array.put(R.layout.fragment_video_recommend, 302);
    array.put(R.layout.header_follow_new, 304);
    array.put(R.layout.home_item_live_video, 305);
    array.put(R.layout.home_item_short_video, 306);
    array.put(R.layout.home_item_vertical_short_video, 307);
    // SparseIntArray keeps its keys sorted and finds them by binary search. A lookup in the
    // finished 419-entry table therefore takes at most nine comparisons, since two to the ninth is
    // 512. The trade-off is that each put may shift later keys along the array.
    array.put(R.layout.item_ad_card_pic_1, 309);
    array.put(R.layout.item_ad_card_pic_3, 310);
    array.put(R.layout.item_ad_card_pic_big, 311);
    array.put(R.layout.item_ad_pic_1, 312);
    array.put(R.layout.item_ad_pic_3, 313);
    array.put(R.layout.item_ad_pic_big, 314);
    array.put(R.layout.item_add_bank_card, 315);
    array.put(R.layout.item_at_detail_tag, 318);
    array.put(R.layout.item_at_message_detail_reply, 319);
    array.put(R.layout.item_at_series_manager, 320);
    array.put(R.layout.item_bank_card, 321);
    array.put(R.layout.item_card_home_activity_square, 322);
    array.put(R.layout.item_card_home_follow_no_pic, 323);
    array.put(R.layout.item_card_home_follow_pic_1, 324);
    array.put(R.layout.item_card_home_follow_pic_3, 325);
    array.put(R.layout.item_card_home_follow_pic_big, 326);
    array.put(R.layout.item_card_home_one_circle, 328);
    array.put(R.layout.item_card_home_quick_news, 329);
    array.put(R.layout.item_card_home_users_news, 330);
    array.put(R.layout.item_card_hot, 331);
    array.put(R.layout.item_card_leader, 332);
    array.put(R.layout.item_card_news, 333);
    array.put(R.layout.item_card_one_step_service, 334);
    array.put(R.layout.item_card_pic_0, 335);
    array.put(R.layout.item_card_pic_3, 337);
    array.put(R.layout.item_card_pic_banner, 338);
    array.put(R.layout.item_card_pic_big, 339);
    array.put(R.layout.item_card_pic_big_video, 340);
    array.put(R.layout.item_card_post_big_image, 341);
    array.put(R.layout.item_card_post_image, 342);
    array.put(R.layout.item_card_topic, 343);
    array.put(R.layout.item_card_user_news_detail, 344);
    array.put(R.layout.item_card_users_detail, 345);
    array.put(R.layout.item_card_zheng_service, 346);
    array.put(R.layout.item_chip_topic, 347);
    array.put(R.layout.item_circle, 348);
    array.put(R.layout.item_circle_card, 349);
    array.put(R.layout.item_communit_search_history, 351);
    array.put(R.layout.item_community_banner, 352);
    array.put(R.layout.item_community_home_post, 353);
    array.put(R.layout.item_community_home_post_unpass, 354);
    array.put(R.layout.item_consumer_detail_reply, 355);
    array.put(R.layout.item_consumer_right, 356);
    array.put(R.layout.item_covid_list, 357);
    array.put(R.layout.item_dialog_grid_creator_view, 359);
    array.put(R.layout.item_dialog_identification_select_type, 360);
    array.put(R.layout.item_draft_big_pic, 361);
    array.put(R.layout.item_draft_no_pic, 362);
    array.put(R.layout.item_draft_right_pic, 363);
    array.put(R.layout.item_draft_three_pic, 364);
    array.put(R.layout.item_empty_layout, 365);
    array.put(R.layout.item_feed_top, 366);
    array.put(R.layout.item_follow_post_big_image, 367);
    array.put(R.layout.item_follow_post_image, 368);
    array.put(R.layout.item_fragment_image_live_video, 369);
    array.put(R.layout.item_fragment_image_text_live_video, 370);
    array.put(R.layout.item_fragment_live_video, 371);
    array.put(R.layout.item_fragment_text_live_video, 372);
    array.put(R.layout.item_grid_image, 373);
    array.put(R.layout.item_home_conversation_topic_detail, 374);
    array.put(R.layout.item_home_follow_news, 375);
    array.put(R.layout.item_home_follow_news_bottom, 376);
    array.put(R.layout.item_home_follow_news_top, 377);
    array.put(R.layout.item_home_leader_message_detail, 378);
    array.put(R.layout.item_home_living_detail, 379);
    array.put(R.layout.item_home_top_number_detail, 380);
    array.put(R.layout.item_home_topic_detail, 381);
    array.put(R.layout.item_home_vertical_video_detail, 382);
    array.put(R.layout.item_home_video_detail, 383);
    array.put(R.layout.item_hot_circle, 384);
    array.put(R.layout.item_hot_list, 385);
    array.put(R.layout.item_hot_list_title, 386);
    array.put(R.layout.item_hot_topic, 387);
    array.put(R.layout.item_hot_topic_detail, 388);
    array.put(R.layout.item_hot_topic_follow, 389);
    array.put(R.layout.item_hot_topic_photo, 390);
    array.put(R.layout.item_hot_topic_photo_edit, 391);
    array.put(R.layout.item_hot_topic_search, 392);
    array.put(R.layout.item_hot_topic_video, 393);
    array.put(R.layout.item_item_image_live_video, 394);
    array.put(R.layout.item_item_news_pic_mult, 395);
    array.put(R.layout.item_kingkong_card, 396);
    array.put(R.layout.item_layout_push_message, 397);
    array.put(R.layout.item_leader_data_list, 398);
    array.put(R.layout.item_leader_detail_bottom, 399);
    array.put(R.layout.item_leader_detail_imag, 400);
    array.put(R.layout.item_leader_detail_reply, 401);
    array.put(R.layout.item_leader_level, 402);
    array.put(R.layout.item_leader_message, 403);
    array.put(R.layout.item_linkage_first, 404);
    array.put(R.layout.item_linkage_second, 406);
    array.put(R.layout.item_list_at_message_reply, 408);
    array.put(R.layout.item_list_at_select, 409);
    array.put(R.layout.item_list_at_select_grey, 410);
    array.put(R.layout.item_live_banner, 412);
    array.put(R.layout.item_live_chat_comment, 413);
    array.put(R.layout.item_live_chat_notice, 414);
    array.put(R.layout.item_live_subs, 415);
    array.put(R.layout.item_live_video, 416);
    array.put(R.layout.item_main_top_text, 417);
    array.put(R.layout.item_mcn_checking, 418);
    array.put(R.layout.item_mcn_peaple, 419);
    array.put(R.layout.item_media_link, 420);
    array.put(R.layout.item_message_mcn, 421);
    array.put(R.layout.item_mine_point_sign_in, 422);
    array.put(R.layout.item_my_appreciative_list, 423);
    array.put(R.layout.item_news_pic_0, 425);
    array.put(R.layout.item_news_pic_1, 426);
    array.put(R.layout.item_news_pic_3, 427);
    array.put(R.layout.item_news_pic_banner, 428);
    array.put(R.layout.item_news_pic_big, 429);
    array.put(R.layout.item_news_pic_multiple, 430);
    array.put(R.layout.item_news_pic_video, 431);
    array.put(R.layout.item_news_service_more, 432);
    array.put(R.layout.item_one_step_service, 433);
    array.put(R.layout.item_one_step_service_sub_item, 434);
    array.put(R.layout.item_one_step_service_sub_item_list_item, 435);
    array.put(R.layout.item_one_subs, 436);
    array.put(R.layout.item_order_list, 437);
    array.put(R.layout.item_point_mall, 438);
    array.put(R.layout.item_point_task, 440);
    array.put(R.layout.item_point_task_type, 441);
    array.put(R.layout.item_quick_news, 442);
    array.put(R.layout.item_rcv_photo_img, 443);
    array.put(R.layout.item_rcv_vote_text_image, 445);
    array.put(R.layout.item_recent_area, 446);
    array.put(R.layout.item_region_select, 447);
    array.put(R.layout.item_result_news_pic_0, 449);
    array.put(R.layout.item_result_news_pic_1, 450);
    array.put(R.layout.item_result_news_pic_3, 451);
    array.put(R.layout.item_result_news_pic_big, 452);
    array.put(R.layout.item_result_news_video_big, 453);
    array.put(R.layout.item_result_topic, 454);
    array.put(R.layout.item_search_history, 456);
    array.put(R.layout.item_select_age, 458);
    array.put(R.layout.item_select_circle, 459);
    array.put(R.layout.item_select_circle_none, 460);
    array.put(R.layout.item_select_interest, 461);
    array.put(R.layout.item_shapeable_image_r4, 462);
    array.put(R.layout.item_sign_up_add_custom_item, 463);
    array.put(R.layout.item_sign_up_add_pic, 464);
    array.put(R.layout.item_sign_up_custom_item, 465);
    array.put(R.layout.item_single_choice, 466);
    array.put(R.layout.item_staggered_draft, 467);
    array.put(R.layout.item_staggered_publish, 468);
    array.put(R.layout.item_subs, 469);
    array.put(R.layout.item_three_check_department, 470);
    array.put(R.layout.item_three_check_news_pic_0, 471);
    array.put(R.layout.item_three_check_news_pic_1, 472);
    array.put(R.layout.item_three_check_news_pic_3, 473);
    array.put(R.layout.item_three_check_news_pic_big, 474);
    array.put(R.layout.item_three_check_user, 475);
    array.put(R.layout.item_three_pic, 476);
    array.put(R.layout.item_thumb_item, 477);
    array.put(R.layout.item_topic, 478);
    array.put(R.layout.item_topic_detail, 479);
    array.put(R.layout.item_video_collection_right_img, 481);
    array.put(R.layout.item_video_collections, 482);
    array.put(R.layout.item_zheng_service, 484);
    array.put(R.layout.item_zheng_service_image, 485);
    array.put(R.layout.item_zheng_service_item, 486);
    array.put(R.layout.layout_auth_activity, 487);
    array.put(R.layout.layout_bread_select, 488);
    array.put(R.layout.layout_community_author, 489);
    array.put(R.layout.layout_consumer_board_header, 490);
    array.put(R.layout.layout_consumer_board_select, 491);
    array.put(R.layout.layout_detail_bottom_no_comment, 492);
    array.put(R.layout.layout_list_player_detail_view, 493);
    array.put(R.layout.layout_popup_leader, 494);
    array.put(R.layout.layout_popup_three_check_time, 495);
    array.put(R.layout.layout_popup_three_check_type, 496);
    array.put(R.layout.layout_post_author, 497);
    array.put(R.layout.layout_recycler_view_item, 498);
    // This is the last entry of the first batch, at 500. The value 499 is skipped just before it,
    // since the line above gave 498. The second method starts at 501, so the two batches never
    // assign the same value.
    array.put(R.layout.linkage_dialog_bottom, 500);
  }

  /**
   * Writes the remaining 27 entries, with values from 501 to 529, into the same array, bringing
   * the total to 392 plus 27, that is 419. It runs after the first method. No layout name here
   * also appears in the first batch, so running the two methods in the other order would give the
   * same final table.
   */
  private static void internalPopulateLayoutIdLookup1() {
    // Same alias as in the first method. Both methods must write this one array for their two
    // batches to form a single table.
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    // The value 501 follows straight on from 500 at the end of the first method, so the numbering
    // runs across both methods as one rising sequence.
    array.put(R.layout.newapp_pop_picture, 501);
    array.put(R.layout.popup_common_gray_bg, 502);
    array.put(R.layout.popup_leader_data_time, 503);
    array.put(R.layout.popup_read_news_player, 504);
    array.put(R.layout.publish_dialog_hot_topic_itemr_view, 505);
    // This entry jumps from 505 to 508, so 506 and 507 are never assigned.
    array.put(R.layout.topic_item_commen_top, 508);
    array.put(R.layout.topic_item_news_one_pic_1_big, 509);
    array.put(R.layout.topic_item_news_pic_0, 510);
    array.put(R.layout.topic_item_news_pic_1, 511);
    array.put(R.layout.topic_item_news_pic_3, 512);
    array.put(R.layout.topic_item_news_video, 513);
    array.put(R.layout.topic_item_news_video_right, 514);
    array.put(R.layout.view_ad_main_floating, 515);
    array.put(R.layout.view_ad_manuscript_bottom, 516);
    array.put(R.layout.view_at_select_info, 517);
    array.put(R.layout.view_follow_num, 518);
    array.put(R.layout.view_follow_num_horizontal, 519);
    array.put(R.layout.view_follow_num_mein, 520);
    array.put(R.layout.view_follow_num_vertical, 521);
    array.put(R.layout.view_input_info, 522);
    array.put(R.layout.view_leader_board_select_info, 523);
    array.put(R.layout.view_news_resource_publish, 524);
    array.put(R.layout.view_publish_option_switch, 525);
    array.put(R.layout.view_recommend_bottom, 526);
    array.put(R.layout.view_reward_bottom, 527);
    array.put(R.layout.view_user_info_item, 528);
    // view_video_list gets 529, the largest value in the table. That number is also the initial
    // capacity given both to the SparseIntArray and to sKeys.
    array.put(R.layout.view_video_list, 529);
  }

  /**
   * Holder whose class initialization does the actual filling. Java initializes it on the first
   * read of sKeys, which the outer static block performs after INTERNAL_LAYOUT_ID_LOOKUP is
   * assigned. If that read came earlier, the populate methods would run while the outer field was
   * still null. A thread that re-enters a class it is already initializing sees the partly set
   * fields, so the first put would throw NullPointerException. As a nested class, the holder can
   * call the outer class's private static methods directly.
   */
  private static class InnerLayoutIdLookup {

    /**
     * Created with capacity 529 before the static block below runs, since field initializers and
     * static blocks execute in source order. The outer class reads this field only to trigger this
     * holder's initialization. The populate calls below write to the outer SparseIntArray, not to
     * this map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(529);

    // Loading this holder fills the layout-id lookup table.
    static {
      // Runs first. At this point the outer table exists but is still empty, because the outer
      // static block has only just touched the holder.
      internalPopulateLayoutIdLookup0();
      // Once this returns the table holds all 419 entries and the outer class's initialization can
      // finish. Another thread touching the outer class blocks until that initialization
      // completes, so it never observes a partly filled table.
      internalPopulateLayoutIdLookup1();
    }
  }
}
