/*
 * Assigns an integer key to each of 214 data-binding layouts, held as private static final int
 * fields of a DataBinderMapper subclass. Read top to bottom, the names run alphabetically and fall
 * into prefix groups: FRAGMENT keys fill 244 to 302, HEADERFOLLOWNEW takes 304, HOMEITEM takes 305
 * to 307, ITEM takes 309 to 486 and LAYOUT takes 487 to 496. Keys are pairwise distinct and mostly
 * rise with the names, but they are not contiguous, so a lookup must match exact values. Being
 * private compile-time constants, they are inlined only into this class and carry no per-instance
 * state.
 */
package com.ralnenor.module_main;

import androidx.databinding.DataBinderMapper;

/**
 * Private layout ID constants that map generated layout names to their integer keys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lowest key here; every other constant is larger, so any value under 244 matches none of them.
   */
  private static final int LAYOUT_FRAGMENTHOTCOMMENTS = 244;

  /**
   * The next key after 245 is 247, so no constant holds 246, and no integer between 244 and 496
   * can be assumed to name a layout.
   */
  private static final int LAYOUT_FRAGMENTHOTREPORT = 245;

  private static final int LAYOUT_FRAGMENTHOTTOPICLIST = 247;

  private static final int LAYOUT_FRAGMENTLASTESTPOSTS = 248;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 249;

  private static final int LAYOUT_FRAGMENTLEADERBOARDHOME = 250;

  /**
   * Keys must stay pairwise distinct, because Java rejects two case labels with the same value in
   * one switch; reusing a number here would clash with its other owner.
   */
  private static final int LAYOUT_FRAGMENTLEADERBREADSELECT = 251;

  private static final int LAYOUT_FRAGMENTLEADERDATA = 252;

  private static final int LAYOUT_FRAGMENTLEADERDATALIST = 253;

  private static final int LAYOUT_FRAGMENTLEADERMESSAGE = 254;

  private static final int LAYOUT_FRAGMENTLEADERTAG = 255;

  /**
   * Jumps from 255 to 262, leaving 256 to 261 unused, the widest gap in the class; name order
   * still holds across it, so gaps affect only the values.
   */
  private static final int LAYOUT_FRAGMENTMESSAGELIST = 262;

  private static final int LAYOUT_FRAGMENTMESSAGEOLD = 263;

  private static final int LAYOUT_FRAGMENTMINE = 264;

  private static final int LAYOUT_FRAGMENTMINEARTICLE = 265;

  private static final int LAYOUT_FRAGMENTMINELEADERMESSAGE = 266;

  private static final int LAYOUT_FRAGMENTMINEPULISH = 267;

  /**
   * 269 follows 267, so 268 is unused. Because these private constants are inlined only into code
   * in this class, renumbering a key requires recompiling this class alone.
   */
  private static final int LAYOUT_FRAGMENTMYCOMMUNITY = 269;

  private static final int LAYOUT_FRAGMENTMYFOLLOWCOMMUNITY = 270;

  private static final int LAYOUT_FRAGMENTMYPRODUCE = 271;

  private static final int LAYOUT_FRAGMENTNESTEDSTAGGERED = 273;

  private static final int LAYOUT_FRAGMENTNEWS = 274;

  private static final int LAYOUT_FRAGMENTORIGINALWORKS = 275;

  private static final int LAYOUT_FRAGMENTPRODUCE = 277;

  /**
   * 281 follows 277, so 278 to 280 are unused: three values between PRODUCE and SELECTFRAGMENT
   * where numbers could still rise in step with the names.
   */
  private static final int LAYOUT_FRAGMENTSELECTFRAGMENT = 281;

  private static final int LAYOUT_FRAGMENTSELECTTOPICFRAGMENT = 282;

  private static final int LAYOUT_FRAGMENTSERVICECENTER = 283;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 286;

  private static final int LAYOUT_FRAGMENTSQUAREACTIVITY = 287;

  private static final int LAYOUT_FRAGMENTSQUAREMOREACTIVITY = 288;

  private static final int LAYOUT_FRAGMENTSTAGGERED = 289;

  private static final int LAYOUT_FRAGMENTSUBSIDIZEDPROCEEDS = 291;

  private static final int LAYOUT_FRAGMENTTOPICARTICAL = 293;

  private static final int LAYOUT_FRAGMENTTOPICHOT = 294;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 295;

  private static final int LAYOUT_FRAGMENTTOTALINCOME = 296;

  private static final int LAYOUT_FRAGMENTVIDEOAPPRECIATION = 299;

  private static final int LAYOUT_FRAGMENTVIDEODETAILITEM = 300;

  /**
   * Last FRAGMENT key at 302; 301 is unused, and so is 303, since HEADERFOLLOWNEW below takes 304.
   */
  private static final int LAYOUT_FRAGMENTVIDEORECOMMEND = 302;

  /**
   * Only HEADER-prefixed key, placed between the FRAGMENT block ending at 302 and the HOMEITEM
   * block starting at 305.
   */
  private static final int LAYOUT_HEADERFOLLOWNEW = 304;

  /**
   * HOMEITEM keys take 305, 306 and 307 without a break, then 308 is skipped before the ITEM block
   * opens at 309.
   */
  private static final int LAYOUT_HOMEITEMLIVEVIDEO = 305;

  private static final int LAYOUT_HOMEITEMSHORTVIDEO = 306;

  private static final int LAYOUT_HOMEITEMVERTICALSHORTVIDEO = 307;

  private static final int LAYOUT_ITEMADCARDPIC1 = 309;

  private static final int LAYOUT_ITEMADCARDPIC3 = 310;

  private static final int LAYOUT_ITEMADCARDPICBIG = 311;

  /**
   * Out of numeric order: 315 comes before 312, 313 and 314 because ITEMADD sorts before ITEMADP
   * by name, so reading the fields in declaration order does not yield rising keys.
   */
  private static final int LAYOUT_ITEMADDBANKCARD = 315;

  /**
   * Numbering drops back to 312 after the 315 above, and ITEMADPIC3 and ITEMADPICBIG continue with
   * 313 and 314.
   */
  private static final int LAYOUT_ITEMADPIC1 = 312;

  private static final int LAYOUT_ITEMADPIC3 = 313;

  private static final int LAYOUT_ITEMADPICBIG = 314;

  /**
   * 318 follows the ITEMADPIC keys, so 316 and 317 are unused; 315 is not among them because
   * ITEMADDBANKCARD holds it.
   */
  private static final int LAYOUT_ITEMATDETAILTAG = 318;

  private static final int LAYOUT_ITEMATMESSAGEDETAILREPLY = 319;

  private static final int LAYOUT_ITEMATSERIESMANAGER = 320;

  private static final int LAYOUT_ITEMBANKCARD = 321;

  private static final int LAYOUT_ITEMCARDHOMEACTIVITYSQUARE = 322;

  private static final int LAYOUT_ITEMCARDHOMEFOLLOWNOPIC = 323;

  private static final int LAYOUT_ITEMCARDHOMEFOLLOWPIC1 = 324;

  private static final int LAYOUT_ITEMCARDHOMEFOLLOWPIC3 = 325;

  private static final int LAYOUT_ITEMCARDHOMEFOLLOWPICBIG = 326;

  /**
   * 328 follows 326, leaving 327 unused, which ends the run that began at 318.
   */
  private static final int LAYOUT_ITEMCARDHOMEONECIRCLE = 328;

  private static final int LAYOUT_ITEMCARDHOMEQUICKNEWS = 329;

  private static final int LAYOUT_ITEMCARDHOMEUSERSNEWS = 330;

  private static final int LAYOUT_ITEMCARDHOT = 331;

  private static final int LAYOUT_ITEMCARDLEADER = 332;

  private static final int LAYOUT_ITEMCARDNEWS = 333;

  private static final int LAYOUT_ITEMCARDONESTEPSERVICE = 334;

  private static final int LAYOUT_ITEMCARDPIC0 = 335;

  private static final int LAYOUT_ITEMCARDPIC3 = 337;

  private static final int LAYOUT_ITEMCARDPICBANNER = 338;

  private static final int LAYOUT_ITEMCARDPICBIG = 339;

  private static final int LAYOUT_ITEMCARDPICBIGVIDEO = 340;

  private static final int LAYOUT_ITEMCARDPOSTBIGIMAGE = 341;

  private static final int LAYOUT_ITEMCARDPOSTIMAGE = 342;

  private static final int LAYOUT_ITEMCARDTOPIC = 343;

  private static final int LAYOUT_ITEMCARDUSERNEWSDETAIL = 344;

  private static final int LAYOUT_ITEMCARDUSERSDETAIL = 345;

  private static final int LAYOUT_ITEMCARDZHENGSERVICE = 346;

  private static final int LAYOUT_ITEMCHIPTOPIC = 347;

  private static final int LAYOUT_ITEMCIRCLE = 348;

  private static final int LAYOUT_ITEMCIRCLECARD = 349;

  private static final int LAYOUT_ITEMCOMMUNITSEARCHHISTORY = 351;

  private static final int LAYOUT_ITEMCOMMUNITYBANNER = 352;

  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOST = 353;

  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOSTUNPASS = 354;

  private static final int LAYOUT_ITEMCONSUMERDETAILREPLY = 355;

  private static final int LAYOUT_ITEMCONSUMERRIGHT = 356;

  private static final int LAYOUT_ITEMCOVIDLIST = 357;

  private static final int LAYOUT_ITEMDIALOGGRIDCREATORVIEW = 359;

  private static final int LAYOUT_ITEMDIALOGIDENTIFICATIONSELECTTYPE = 360;

  private static final int LAYOUT_ITEMDRAFTBIGPIC = 361;

  private static final int LAYOUT_ITEMDRAFTNOPIC = 362;

  private static final int LAYOUT_ITEMDRAFTRIGHTPIC = 363;

  private static final int LAYOUT_ITEMDRAFTTHREEPIC = 364;

  private static final int LAYOUT_ITEMEMPTYLAYOUT = 365;

  private static final int LAYOUT_ITEMFEEDTOP = 366;

  private static final int LAYOUT_ITEMFOLLOWPOSTBIGIMAGE = 367;

  private static final int LAYOUT_ITEMFOLLOWPOSTIMAGE = 368;

  private static final int LAYOUT_ITEMFRAGMENTIMAGELIVEVIDEO = 369;

  private static final int LAYOUT_ITEMFRAGMENTIMAGETEXTLIVEVIDEO = 370;

  private static final int LAYOUT_ITEMFRAGMENTLIVEVIDEO = 371;

  private static final int LAYOUT_ITEMFRAGMENTTEXTLIVEVIDEO = 372;

  private static final int LAYOUT_ITEMGRIDIMAGE = 373;

  private static final int LAYOUT_ITEMHOMECONVERSATIONTOPICDETAIL = 374;

  private static final int LAYOUT_ITEMHOMEFOLLOWNEWS = 375;

  private static final int LAYOUT_ITEMHOMEFOLLOWNEWSBOTTOM = 376;

  private static final int LAYOUT_ITEMHOMEFOLLOWNEWSTOP = 377;

  private static final int LAYOUT_ITEMHOMELEADERMESSAGEDETAIL = 378;

  private static final int LAYOUT_ITEMHOMELIVINGDETAIL = 379;

  private static final int LAYOUT_ITEMHOMETOPICDETAIL = 381;

  /**
   * Holds 380, one below the line above; the swap still leaves 379 and 382 on the neighbouring
   * lines, so no value between them is skipped.
   */
  private static final int LAYOUT_ITEMHOMETOPNUMBERDETAIL = 380;

  private static final int LAYOUT_ITEMHOMEVERTICALVIDEODETAIL = 382;

  private static final int LAYOUT_ITEMHOMEVIDEODETAIL = 383;

  private static final int LAYOUT_ITEMHOTCIRCLE = 384;

  private static final int LAYOUT_ITEMHOTLIST = 385;

  private static final int LAYOUT_ITEMHOTLISTTITLE = 386;

  private static final int LAYOUT_ITEMHOTTOPIC = 387;

  private static final int LAYOUT_ITEMHOTTOPICDETAIL = 388;

  private static final int LAYOUT_ITEMHOTTOPICFOLLOW = 389;

  private static final int LAYOUT_ITEMHOTTOPICPHOTO = 390;

  private static final int LAYOUT_ITEMHOTTOPICPHOTOEDIT = 391;

  private static final int LAYOUT_ITEMHOTTOPICSEARCH = 392;

  private static final int LAYOUT_ITEMHOTTOPICVIDEO = 393;

  private static final int LAYOUT_ITEMITEMIMAGELIVEVIDEO = 394;

  private static final int LAYOUT_ITEMITEMNEWSPICMULT = 395;

  private static final int LAYOUT_ITEMKINGKONGCARD = 396;

  private static final int LAYOUT_ITEMLAYOUTPUSHMESSAGE = 397;

  private static final int LAYOUT_ITEMLEADERDATALIST = 398;

  private static final int LAYOUT_ITEMLEADERDETAILBOTTOM = 399;

  private static final int LAYOUT_ITEMLEADERDETAILIMAG = 400;

  private static final int LAYOUT_ITEMLEADERDETAILREPLY = 401;

  private static final int LAYOUT_ITEMLEADERLEVEL = 402;

  private static final int LAYOUT_ITEMLEADERMESSAGE = 403;

  /**
   * Closes the longest unbroken run in the class, 359 through 404, with 380 and 381 swapped inside
   * it; 405 is then unused.
   */
  private static final int LAYOUT_ITEMLINKAGEFIRST = 404;

  /**
   * 406 sits between 404 and 408, so both 405 and 407 are unused around it.
   */
  private static final int LAYOUT_ITEMLINKAGESECOND = 406;

  private static final int LAYOUT_ITEMLISTATMESSAGEREPLY = 408;

  private static final int LAYOUT_ITEMLISTATSELECT = 409;

  private static final int LAYOUT_ITEMLISTATSELECTGREY = 410;

  /**
   * 412 follows 410, leaving 411 unused; from here the keys rise one at a time through 423.
   */
  private static final int LAYOUT_ITEMLIVEBANNER = 412;

  private static final int LAYOUT_ITEMLIVECHATCOMMENT = 413;

  private static final int LAYOUT_ITEMLIVECHATNOTICE = 414;

  private static final int LAYOUT_ITEMLIVESUBS = 415;

  private static final int LAYOUT_ITEMLIVEVIDEO = 416;

  private static final int LAYOUT_ITEMMAINTOPTEXT = 417;

  private static final int LAYOUT_ITEMMCNCHECKING = 418;

  private static final int LAYOUT_ITEMMCNPEAPLE = 419;

  private static final int LAYOUT_ITEMMEDIALINK = 420;

  private static final int LAYOUT_ITEMMESSAGEMCN = 421;

  private static final int LAYOUT_ITEMMINEPOINTSIGNIN = 422;

  private static final int LAYOUT_ITEMMYAPPRECIATIVELIST = 423;

  /**
   * 425 follows 423, so 424 is unused; the NEWSPIC keys then run from 425 to 431 in step with
   * their names.
   */
  private static final int LAYOUT_ITEMNEWSPIC0 = 425;

  private static final int LAYOUT_ITEMNEWSPIC1 = 426;

  private static final int LAYOUT_ITEMNEWSPIC3 = 427;

  private static final int LAYOUT_ITEMNEWSPICBANNER = 428;

  private static final int LAYOUT_ITEMNEWSPICBIG = 429;

  private static final int LAYOUT_ITEMNEWSPICMULTIPLE = 430;

  private static final int LAYOUT_ITEMNEWSPICVIDEO = 431;

  private static final int LAYOUT_ITEMNEWSSERVICEMORE = 432;

  private static final int LAYOUT_ITEMONESTEPSERVICE = 433;

  private static final int LAYOUT_ITEMONESTEPSERVICESUBITEM = 434;

  private static final int LAYOUT_ITEMONESTEPSERVICESUBITEMLISTITEM = 435;

  private static final int LAYOUT_ITEMONESUBS = 436;

  private static final int LAYOUT_ITEMORDERLIST = 437;

  private static final int LAYOUT_ITEMPOINTMALL = 438;

  /**
   * 440 follows 438, so 439 is unused; likewise 444 and 448 are skipped further down this ITEM
   * stretch.
   */
  private static final int LAYOUT_ITEMPOINTTASK = 440;

  private static final int LAYOUT_ITEMPOINTTASKTYPE = 441;

  private static final int LAYOUT_ITEMQUICKNEWS = 442;

  private static final int LAYOUT_ITEMRCVPHOTOIMG = 443;

  private static final int LAYOUT_ITEMRCVVOTETEXTIMAGE = 445;

  private static final int LAYOUT_ITEMRECENTAREA = 446;

  private static final int LAYOUT_ITEMREGIONSELECT = 447;

  private static final int LAYOUT_ITEMRESULTNEWSPIC0 = 449;

  private static final int LAYOUT_ITEMRESULTNEWSPIC1 = 450;

  private static final int LAYOUT_ITEMRESULTNEWSPIC3 = 451;

  private static final int LAYOUT_ITEMRESULTNEWSPICBIG = 452;

  private static final int LAYOUT_ITEMRESULTNEWSVIDEOBIG = 453;

  private static final int LAYOUT_ITEMRESULTTOPIC = 454;

  /**
   * Around this 456, two values are unused, 455 below and 457 above.
   */
  private static final int LAYOUT_ITEMSEARCHHISTORY = 456;

  /**
   * From 458 the keys climb by one each through 479, twenty-two values in a row.
   */
  private static final int LAYOUT_ITEMSELECTAGE = 458;

  private static final int LAYOUT_ITEMSELECTCIRCLE = 459;

  private static final int LAYOUT_ITEMSELECTCIRCLENONE = 460;

  private static final int LAYOUT_ITEMSELECTINTEREST = 461;

  private static final int LAYOUT_ITEMSHAPEABLEIMAGER4 = 462;

  private static final int LAYOUT_ITEMSIGNUPADDCUSTOMITEM = 463;

  private static final int LAYOUT_ITEMSIGNUPADDPIC = 464;

  private static final int LAYOUT_ITEMSIGNUPCUSTOMITEM = 465;

  private static final int LAYOUT_ITEMSINGLECHOICE = 466;

  private static final int LAYOUT_ITEMSTAGGEREDDRAFT = 467;

  private static final int LAYOUT_ITEMSTAGGEREDPUBLISH = 468;

  private static final int LAYOUT_ITEMSUBS = 469;

  private static final int LAYOUT_ITEMTHREECHECKDEPARTMENT = 470;

  private static final int LAYOUT_ITEMTHREECHECKNEWSPIC0 = 471;

  private static final int LAYOUT_ITEMTHREECHECKNEWSPIC1 = 472;

  private static final int LAYOUT_ITEMTHREECHECKNEWSPIC3 = 473;

  private static final int LAYOUT_ITEMTHREECHECKNEWSPICBIG = 474;

  private static final int LAYOUT_ITEMTHREECHECKUSER = 475;

  private static final int LAYOUT_ITEMTHREEPIC = 476;

  private static final int LAYOUT_ITEMTHUMBITEM = 477;

  private static final int LAYOUT_ITEMTOPIC = 478;

  private static final int LAYOUT_ITEMTOPICDETAIL = 479;

  /**
   * 481 follows 479, so 480 is unused, and 483 is skipped before ITEMZHENGSERVICE at 484.
   */
  private static final int LAYOUT_ITEMVIDEOCOLLECTIONRIGHTIMG = 481;

  private static final int LAYOUT_ITEMVIDEOCOLLECTIONS = 482;

  private static final int LAYOUT_ITEMZHENGSERVICE = 484;

  private static final int LAYOUT_ITEMZHENGSERVICEIMAGE = 485;

  private static final int LAYOUT_ITEMZHENGSERVICEITEM = 486;

  /**
   * LAYOUT-prefixed keys start at 487, right after the last ITEM key at 486, and run without a gap
   * through 496.
   */
  private static final int LAYOUT_LAYOUTAUTHACTIVITY = 487;

  private static final int LAYOUT_LAYOUTBREADSELECT = 488;

  private static final int LAYOUT_LAYOUTCOMMUNITYAUTHOR = 489;

  private static final int LAYOUT_LAYOUTCONSUMERBOARDHEADER = 490;

  private static final int LAYOUT_LAYOUTCONSUMERBOARDSELECT = 491;

  private static final int LAYOUT_LAYOUTDETAILBOTTOMNOCOMMENT = 492;

  private static final int LAYOUT_LAYOUTLISTPLAYERDETAILVIEW = 493;

  private static final int LAYOUT_LAYOUTPOPUPLEADER = 494;

  private static final int LAYOUT_LAYOUTPOPUPTHREECHECKTIME = 495;

  /**
   * Highest key in the class. With 244 as the lowest, the fields span 496 - 244 + 1 = 253
   * integers, and the 214 constants leave 39 of them unused.
   */
  private static final int LAYOUT_LAYOUTPOPUPTHREECHECKTYPE = 496;

}
