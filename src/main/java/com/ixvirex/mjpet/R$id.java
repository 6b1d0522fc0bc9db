package com.ixvirex.mjpet;

/**
 * Holds one int constant per view identifier name. Every value shares the upper half 0x7f09, and
 * the lower half counts up by one from 0x0000 in the order the names appear. Because each field is
 * a static final int with a constant initializer, Java inlines the number into every class that
 * reads it at compile time. Changing a value here therefore leaves already-compiled callers
 * holding the old number until they are rebuilt too. Code that looks views up by these numbers
 * relies on every value being distinct, and in this listing no two fields share one.
 */
public final class R$id {
    /**
     * The first entry takes index 0. Each later name takes the next index, so adding or removing a
     * name anywhere shifts the value of every name after it. Nothing outside the class should
     * store these numbers, for example in saved state or persisted data, expecting them to stay
     * fixed across builds.
     */
    public static final int ALT = 0x7f090000;
    public static final int BL_TR = 0x7f090001;
    public static final int BOTTOM_END = 0x7f090002;
    public static final int BOTTOM_START = 0x7f090003;
    public static final int BOTTOM_TOP = 0x7f090004;
    public static final int BR_TL = 0x7f090005;
    public static final int Backward = 0x7f090006;
    public static final int CTRL = 0x7f090007;
    public static final int FILL = 0x7f090008;
    public static final int FUNCTION = 0x7f090009;
    public static final int Forward = 0x7f09000a;
    public static final int Full = 0x7f09000b;
    public static final int Half = 0x7f09000c;
    public static final int LEFT_RIGHT = 0x7f09000d;
    public static final int META = 0x7f09000e;
    public static final int NO_DEBUG = 0x7f09000f;
    public static final int RIGHT_LEFT = 0x7f090010;
    public static final int SHIFT = 0x7f090011;
    public static final int SHOW_ALL = 0x7f090012;
    public static final int SHOW_PATH = 0x7f090013;
    public static final int SHOW_PROGRESS = 0x7f090014;
    public static final int STROKE = 0x7f090015;
    public static final int SYM = 0x7f090016;
    public static final int TL_BR = 0x7f090017;
    public static final int TOP_BOTTOM = 0x7f090018;
    public static final int TOP_END = 0x7f090019;
    public static final int TOP_START = 0x7f09001a;
    public static final int TR_BL = 0x7f09001b;
    /**
     * Names run in plain character-code order, so every name starting with an uppercase letter
     * comes before the first lowercase one. For example, about_cooperation_item_ll is the 29th
     * field, so its index is 28, or 0x1c, giving 0x7f09001c.
     */
    public static final int about_cooperation_item_ll = 0x7f09001c;
    public static final int about_item_ll = 0x7f09001d;
    public static final int about_tv_version = 0x7f09001e;
    public static final int accelerate = 0x7f09001f;
    public static final int accessibility_action_clickable_span = 0x7f090020;
    /**
     * The numbered suffixes sort as text, not as numbers. So _0, _1, then _10 through _19 come
     * before _2, and _3 follows _29. The numeric value of an accessibility_custom_action_N field
     * therefore cannot be computed from N with a fixed offset. Code needing the field for a given
     * N has to name it directly.
     */
    public static final int accessibility_custom_action_0 = 0x7f090021;
    public static final int accessibility_custom_action_1 = 0x7f090022;
    /**
     * _10 sorts directly after _1 because only the characters are compared. Its index, 0x23, is
     * two more than _0's, not ten.
     */
    public static final int accessibility_custom_action_10 = 0x7f090023;
    public static final int accessibility_custom_action_11 = 0x7f090024;
    public static final int accessibility_custom_action_12 = 0x7f090025;
    public static final int accessibility_custom_action_13 = 0x7f090026;
    public static final int accessibility_custom_action_14 = 0x7f090027;
    public static final int accessibility_custom_action_15 = 0x7f090028;
    public static final int accessibility_custom_action_16 = 0x7f090029;
    public static final int accessibility_custom_action_17 = 0x7f09002a;
    public static final int accessibility_custom_action_18 = 0x7f09002b;
    public static final int accessibility_custom_action_19 = 0x7f09002c;
    /**
     * _2 lands after _19 because the character '2' follows '1'. Its index, 0x2d, sits between _19
     * and _20.
     */
    public static final int accessibility_custom_action_2 = 0x7f09002d;
    public static final int accessibility_custom_action_20 = 0x7f09002e;
    public static final int accessibility_custom_action_21 = 0x7f09002f;
    public static final int accessibility_custom_action_22 = 0x7f090030;
    public static final int accessibility_custom_action_23 = 0x7f090031;
    public static final int accessibility_custom_action_24 = 0x7f090032;
    public static final int accessibility_custom_action_25 = 0x7f090033;
    public static final int accessibility_custom_action_26 = 0x7f090034;
    public static final int accessibility_custom_action_27 = 0x7f090035;
    public static final int accessibility_custom_action_28 = 0x7f090036;
    public static final int accessibility_custom_action_29 = 0x7f090037;
    /**
     * _3 follows _29, the last of the twenties, for the same character-order reason. _30 and _31
     * come next, and then _4 through _9 close the group at 0x40.
     */
    public static final int accessibility_custom_action_3 = 0x7f090038;
    public static final int accessibility_custom_action_30 = 0x7f090039;
    public static final int accessibility_custom_action_31 = 0x7f09003a;
    public static final int accessibility_custom_action_4 = 0x7f09003b;
    public static final int accessibility_custom_action_5 = 0x7f09003c;
    public static final int accessibility_custom_action_6 = 0x7f09003d;
    public static final int accessibility_custom_action_7 = 0x7f09003e;
    public static final int accessibility_custom_action_8 = 0x7f09003f;
    public static final int accessibility_custom_action_9 = 0x7f090040;
    public static final int accordion = 0x7f090041;
    public static final int account = 0x7f090042;
    public static final int account_close = 0x7f090043;
    public static final int account_close_icon = 0x7f090044;
    public static final int account_divider1 = 0x7f090045;
    public static final int account_divider2 = 0x7f090046;
    public static final int account_info_view = 0x7f090047;
    public static final int account_left_bottom = 0x7f090048;
    public static final int account_left_up = 0x7f090049;
    public static final int account_right_bottom = 0x7f09004a;
    public static final int account_right_up = 0x7f09004b;
    public static final int account_sum_desc = 0x7f09004c;
    public static final int account_title = 0x7f09004d;
    public static final int action0 = 0x7f09004e;
    /**
     * A capital letter sorts before the underscore. So actionDown, actionDownUp and actionUp all
     * come ahead of action_bar, even though they look like later entries.
     */
    public static final int actionDown = 0x7f09004f;
    public static final int actionDownUp = 0x7f090050;
    public static final int actionUp = 0x7f090051;
    public static final int action_bar = 0x7f090052;
    public static final int action_bar_activity_content = 0x7f090053;
    public static final int action_bar_container = 0x7f090054;
    public static final int action_bar_root = 0x7f090055;
    public static final int action_bar_spinner = 0x7f090056;
    public static final int action_bar_subtitle = 0x7f090057;
    public static final int action_bar_title = 0x7f090058;
    public static final int action_container = 0x7f090059;
    public static final int action_context_bar = 0x7f09005a;
    public static final int action_divider = 0x7f09005b;
    public static final int action_image = 0x7f09005c;
    public static final int action_menu_divider = 0x7f09005d;
    public static final int action_menu_presenter = 0x7f09005e;
    public static final int action_mode_bar = 0x7f09005f;
    public static final int action_mode_bar_stub = 0x7f090060;
    public static final int action_mode_close_button = 0x7f090061;
    public static final int action_text = 0x7f090062;
    /**
     * The underscore sorts before every lowercase letter. That is why actionbar_root_frame_layout
     * follows the whole action_ group rather than sitting next to action_bar.
     */
    public static final int actionbar_root_frame_layout = 0x7f090063;
    public static final int actions = 0x7f090064;
    public static final int activity_chooser_view_content = 0x7f090065;
    public static final int ad_banner_desc = 0x7f090066;
    public static final int ad_banner_inside = 0x7f090067;
    public static final int ad_banner_nrs_grade_star = 0x7f090068;
    public static final int ad_banner_pic = 0x7f090069;
    public static final int ad_banner_pic_layout = 0x7f09006a;
    public static final int ad_banner_play_pic = 0x7f09006b;
    public static final int ad_banner_tv_grade_info = 0x7f09006c;
    public static final int ad_banner_tv_permission = 0x7f09006d;
    public static final int ad_banner_tv_privacy = 0x7f09006e;
    public static final int ad_banner_tv_version = 0x7f09006f;
    public static final int ad_banner_view_layout = 0x7f090070;
    public static final int ad_bottom_dialog_view = 0x7f090071;
    public static final int ad_comment_num = 0x7f090072;
    public static final int ad_container = 0x7f090073;
    public static final int ad_content = 0x7f090074;
    public static final int ad_contentPanel = 0x7f090075;
    public static final int ad_force_remain_time_layout = 0x7f090076;
    public static final int ad_go_download = 0x7f090077;
    public static final int ad_icon = 0x7f090078;
    public static final int ad_id = 0x7f090079;
    public static final int ad_id_tv = 0x7f09007a;
    public static final int ad_jili_download_ll_app_info = 0x7f09007b;
    public static final int ad_jili_download_tv_developer_name = 0x7f09007c;
    public static final int ad_jili_download_tv_permission = 0x7f09007d;
    public static final int ad_jili_download_tv_privacy = 0x7f09007e;
    public static final int ad_jili_download_tv_version = 0x7f09007f;
    public static final int ad_jili_text_view = 0x7f090080;
    public static final int ad_jili_text_view_layout = 0x7f090081;
    public static final int ad_list = 0x7f090082;
    public static final int ad_load_btn = 0x7f090083;
    public static final int ad_load_desc = 0x7f090084;
    public static final int ad_load_status = 0x7f090085;
    public static final int ad_load_title = 0x7f090086;
    public static final int ad_name = 0x7f090087;
    public static final int ad_pirated_banner = 0x7f090088;
    public static final int ad_rating = 0x7f090089;
    public static final int ad_rating_star = 0x7f09008a;
    public static final int ad_remain_time_layout = 0x7f09008b;
    public static final int ad_root_layout = 0x7f09008c;
    public static final int ad_shelf_desc = 0x7f09008d;
    public static final int ad_shelf_download_bottom_barrier = 0x7f09008e;
    public static final int ad_shelf_download_click_area = 0x7f09008f;
    public static final int ad_shelf_download_desc = 0x7f090090;
    public static final int ad_shelf_download_icon = 0x7f090091;
    public static final int ad_shelf_download_top_barrier = 0x7f090092;
    public static final int ad_shelf_item_view = 0x7f090093;
    public static final int ad_shelf_name = 0x7f090094;
    public static final int ad_shelf_pic = 0x7f090095;
    public static final int ad_shelf_pic_bg = 0x7f090096;
    public static final int ad_shelf_sign = 0x7f090097;
    public static final int ad_shelf_video_sign = 0x7f090098;
    public static final int ad_shelf_view_layout = 0x7f090099;
    public static final int ad_sign = 0x7f09009a;
    public static final int ad_source_tag = 0x7f09009b;
    public static final int ad_tips_dialog = 0x7f09009c;
    public static final int ad_title = 0x7f09009d;
    public static final int ad_title_creative_btn_layout = 0x7f09009e;
    public static final int ad_type = 0x7f09009f;
    public static final int ad_video_layer_bg = 0x7f0900a0;
    public static final int ad_view_container = 0x7f0900a1;
    /**
     * ad_view_container_1 and _2 are separate identifiers with their own values. They are not
     * derived from ad_view_container by adding an offset.
     */
    public static final int ad_view_container_1 = 0x7f0900a2;
    public static final int ad_view_container_2 = 0x7f0900a3;
    public static final int ad_view_container_bitmap = 0x7f0900a4;
    public static final int adapter_no_fit = 0x7f0900a5;
    public static final int adapter_status = 0x7f0900a6;
    public static final int adapter_version = 0x7f0900a7;
    public static final int add = 0x7f0900a8;
    public static final int add_bookself = 0x7f0900a9;
    public static final int add_layout = 0x7f0900aa;
    public static final int adn_icon = 0x7f0900ab;
    public static final int adn_info = 0x7f0900ac;
    public static final int adn_layout = 0x7f0900ad;
    public static final int adn_list = 0x7f0900ae;
    public static final int adn_name = 0x7f0900af;
    public static final int adn_no_fit = 0x7f0900b0;
    public static final int adn_num = 0x7f0900b1;
    public static final int adn_type = 0x7f0900b2;
    public static final int adn_version = 0x7f0900b3;
    public static final int adns_info = 0x7f0900b4;
    public static final int agreement_check = 0x7f0900b5;
    public static final int alertTitle = 0x7f0900b6;
    public static final int aligned = 0x7f0900b7;
    public static final int all = 0x7f0900b8;
    public static final int allStates = 0x7f0900b9;
    public static final int all_book_author_textview = 0x7f0900ba;
    public static final int all_book_categoryname_textview = 0x7f0900bb;
    public static final int all_book_desc_textview = 0x7f0900bc;
    public static final int all_book_imageview = 0x7f0900bd;
    public static final int all_book_layout = 0x7f0900be;
    public static final int all_book_recyclerview = 0x7f0900bf;
    public static final int all_book_relative = 0x7f0900c0;
    public static final int all_book_title_textview = 0x7f0900c1;
    public static final int alpha = 0x7f0900c2;
    public static final int always = 0x7f0900c3;
    public static final int animateToEnd = 0x7f0900c4;
    public static final int animateToStart = 0x7f0900c5;
    public static final int antiClockwise = 0x7f0900c6;
    public static final int app_id = 0x7f0900c7;
    public static final int app_key = 0x7f0900c8;
    public static final int app_layout = 0x7f0900c9;
    public static final int appbar_layout = 0x7f0900ca;
    public static final int applog_tag_view_id = 0x7f0900cb;
    public static final int arc = 0x7f0900cc;
    public static final int asConfigured = 0x7f0900cd;
    public static final int async = 0x7f0900ce;
    public static final int author = 0x7f0900cf;
    public static final int author_desc = 0x7f0900d0;
    public static final int author_icon = 0x7f0900d1;
    public static final int author_image = 0x7f0900d2;
    public static final int author_info_layout = 0x7f0900d3;
    public static final int author_info_top_layout = 0x7f0900d4;
    public static final int author_name = 0x7f0900d5;
    public static final int auto = 0x7f0900d6;
    public static final int autoComplete = 0x7f0900d7;
    public static final int autoCompleteToEnd = 0x7f0900d8;
    public static final int autoCompleteToStart = 0x7f0900d9;
    public static final int auto_scroll = 0x7f0900da;
    public static final int auto_scroll_btn = 0x7f0900db;
    public static final int auto_scroll_btn_bg = 0x7f0900dc;
    public static final int autobuyguide = 0x7f0900dd;
    public static final int automatic = 0x7f0900de;
    public static final int avatar_image = 0x7f0900df;
    public static final int avatar_layout = 0x7f0900e0;
    public static final int back = 0x7f0900e1;
    public static final int back_view = 0x7f0900e2;
    public static final int badge_view = 0x7f0900e3;
    /**
     * The numbered banner_book_icon, banner_book_name and banner_book_small_ll fields each form a
     * run of three consecutive values. That holds only while no other name sorts between them, so
     * code should not count on icon2 being icon1 plus one.
     */
    public static final int banner_book_icon1 = 0x7f0900e4;
    public static final int banner_book_icon2 = 0x7f0900e5;
    public static final int banner_book_icon3 = 0x7f0900e6;
    public static final int banner_book_name1 = 0x7f0900e7;
    public static final int banner_book_name2 = 0x7f0900e8;
    public static final int banner_book_name3 = 0x7f0900e9;
    public static final int banner_book_shelf = 0x7f0900ea;
    public static final int banner_book_shelf_rectangleIndicator = 0x7f0900eb;
    public static final int banner_book_small_ll_1 = 0x7f0900ec;
    public static final int banner_book_small_ll_2 = 0x7f0900ed;
    public static final int banner_book_small_ll_3 = 0x7f0900ee;
    public static final int banner_container = 0x7f0900ef;
    /**
     * banner_data_key and banner_pos_key are separate constants with different values. Anything
     * keyed by one of them cannot be read back with the other.
     */
    public static final int banner_data_key = 0x7f0900f0;
    public static final int banner_indicatorId = 0x7f0900f1;
    public static final int banner_main_accordion = 0x7f0900f2;
    public static final int banner_pos_key = 0x7f0900f3;
    public static final int barrier = 0x7f0900f4;
    public static final int baseline = 0x7f0900f5;
    public static final int bbiv_auto_buy_check_icon = 0x7f0900f6;
    public static final int bbiv_auto_buy_more_icon = 0x7f0900f7;
    public static final int bbiv_bottom_banner_right_arrow = 0x7f0900f8;
    public static final int bbiv_pay_preview_buy_bottom_left_icon = 0x7f0900f9;
    public static final int bbiv_pay_preview_buy_oprate_tip_timer = 0x7f0900fa;
    public static final int bd_alert_dialog = 0x7f0900fb;
    public static final int bd_btn_subtext = 0x7f0900fc;
    public static final int bd_btn_text = 0x7f0900fd;
    public static final int bdreader_cancel_tv = 0x7f0900fe;
    public static final int bdreader_chapter_list_footer_text = 0x7f0900ff;
    public static final int bdreader_failed_site_change_button = 0x7f090100;
    public static final int bdreader_failed_site_change_button_text = 0x7f090101;
    public static final int bdreader_failed_site_report_button = 0x7f090102;
    public static final int bdreader_failed_site_retry_button = 0x7f090103;
    public static final int bdreader_failed_sub_region_button = 0x7f090104;
    public static final int bdreader_loading_error_icon = 0x7f090105;
    public static final int bdreader_loading_icon = 0x7f090106;
    public static final int bdreader_loading_message = 0x7f090107;
    public static final int bdreader_main_menu_bottome_view_id = 0x7f090108;
    public static final int bdreader_more_barrage = 0x7f090109;
    public static final int bdreader_more_comment_tv = 0x7f09010a;
    public static final int bdreader_more_detail_tv = 0x7f09010b;
    public static final int bdreader_more_mark_tv = 0x7f09010c;
    public static final int bean_info = 0x7f09010d;
    public static final int beginOnFirstDraw = 0x7f09010e;
    public static final int beginning = 0x7f09010f;
    public static final int bestChoice = 0x7f090110;
    public static final int bg_item_color_brown = 0x7f090111;
    public static final int bg_item_color_default = 0x7f090112;
    public static final int bg_item_color_gray = 0x7f090113;
    public static final int bg_item_color_green = 0x7f090114;
    public static final int bg_item_color_pink = 0x7f090115;
    public static final int bg_item_color_yellow = 0x7f090116;
    public static final int bg_layout = 0x7f090117;
    public static final int bidding_ad = 0x7f090118;
    public static final int big_text = 0x7f090119;
    public static final int birth = 0x7f09011a;
    public static final int birth_arrow = 0x7f09011b;
    public static final int blocking = 0x7f09011c;
    public static final int bold = 0x7f09011d;
    public static final int book_author = 0x7f09011e;
    public static final int book_back = 0x7f09011f;
    public static final int book_bottom_share = 0x7f090120;
    /**
     * book_btm_lime and book_btm_line are two distinct fields with adjacent values. Referring to
     * one when the other is meant compiles cleanly and simply targets a different view.
     */
    public static final int book_btm_lime = 0x7f090121;
    public static final int book_btm_line = 0x7f090122;
    public static final int book_card_icon = 0x7f090123;
    public static final int book_catalog = 0x7f090124;
    public static final int book_catalog_back = 0x7f090125;
    public static final int book_catalog_lay = 0x7f090126;
    public static final int book_catalog_list = 0x7f090127;
    public static final int book_catalog_share = 0x7f090128;
    public static final int book_catalog_size = 0x7f090129;
    public static final int book_catalog_state = 0x7f09012a;
    public static final int book_category = 0x7f09012b;
    public static final int book_chapter = 0x7f09012c;
    public static final int book_check = 0x7f09012d;
    public static final int book_check_img = 0x7f09012e;
    public static final int book_counts = 0x7f09012f;
    public static final int book_description = 0x7f090130;
    public static final int book_detail = 0x7f090131;
    public static final int book_detail_refresh = 0x7f090132;
    public static final int book_detail_score = 0x7f090133;
    public static final int book_detail_title = 0x7f090134;
    public static final int book_dialog_horizontal_divider = 0x7f090135;
    public static final int book_dialog_vertical_divider = 0x7f090136;
    public static final int book_icon = 0x7f090137;
    public static final int book_icon2 = 0x7f090138;
    public static final int book_icon_shadow_container = 0x7f090139;
    public static final int book_img = 0x7f09013a;
    public static final int book_info = 0x7f09013b;
    public static final int book_info_back = 0x7f09013c;
    public static final int book_info_lay = 0x7f09013d;
    public static final int book_info_layout = 0x7f09013e;
    public static final int book_info_line = 0x7f09013f;
    public static final int book_info_line_1 = 0x7f090140;
    public static final int book_info_line_2 = 0x7f090141;
    public static final int book_info_search = 0x7f090142;
    public static final int book_info_share = 0x7f090143;
    public static final int book_line = 0x7f090144;
    public static final int book_list_recyclerview = 0x7f090145;
    public static final int book_list_state = 0x7f090146;
    public static final int book_name = 0x7f090147;
    public static final int book_popularity = 0x7f090148;
    public static final int book_rate = 0x7f090149;
    public static final int book_recommand = 0x7f09014a;
    public static final int book_remove = 0x7f09014b;
    public static final int book_rl_bottom_share = 0x7f09014c;
    public static final int book_self_layout = 0x7f09014d;
    public static final int book_self_null = 0x7f09014e;
    public static final int book_self_reco = 0x7f09014f;
    public static final int book_self_reco_img = 0x7f090150;
    public static final int book_self_reco_img2 = 0x7f090151;
    public static final int book_self_title = 0x7f090152;
    public static final int book_self_type = 0x7f090153;
    public static final int book_self_type_img = 0x7f090154;
    public static final int book_self_upd_tag = 0x7f090155;
    public static final int book_shelf_banner_rl = 0x7f090156;
    public static final int book_shelf_banner_small_rl = 0x7f090157;
    public static final int book_shelf_container = 0x7f090158;
    public static final int book_shelf_more = 0x7f090159;
    public static final int book_size = 0x7f09015a;
    public static final int book_state = 0x7f09015b;
    public static final int book_sub_title = 0x7f09015c;
    public static final int book_tab = 0x7f09015d;
    public static final int book_title = 0x7f09015e;
    public static final int book_title_name = 0x7f09015f;
    public static final int book_title_search = 0x7f090160;
    public static final int book_type = 0x7f090161;
    public static final int book_viewpager = 0x7f090162;
    public static final int bookmark_listitem_container = 0x7f090163;
    public static final int bookself = 0x7f090164;
    public static final int bookself_layout = 0x7f090165;
    public static final int bookshelf_toast = 0x7f090166;
    public static final int bot_des = 0x7f090167;
    public static final int bot_img = 0x7f090168;
    public static final int bot_layout = 0x7f090169;
    public static final int bot_name = 0x7f09016a;
    public static final int bot_state = 0x7f09016b;
    public static final int bottom = 0x7f09016c;
    /**
     * bottomAdView sorts ahead of all the bottom_ names because 'A' comes before '_'. A new name
     * starting with "bottom" followed by a capital letter would land here and push every bottom_
     * value up by one.
     */
    public static final int bottomAdView = 0x7f09016d;
    public static final int bottom_banner_ad_container = 0x7f09016e;
    public static final int bottom_banner_layout = 0x7f09016f;
    public static final int bottom_banner_tv = 0x7f090170;
    public static final int bottom_card_ad_tag_root_layout = 0x7f090171;
    public static final int bottom_close_bt = 0x7f090172;
    public static final int bottom_detail_btn_view = 0x7f090173;
    public static final int bottom_divider = 0x7f090174;
    public static final int bottom_download_btn_view = 0x7f090175;
    public static final int bottom_layout = 0x7f090176;
    public static final int bottom_looming_tv = 0x7f090177;
    public static final int bottom_normal_tv = 0x7f090178;
    public static final int bottom_padding = 0x7f090179;
    public static final int botton_icon_first = 0x7f09017a;
    public static final int botton_icon_second = 0x7f09017b;
    public static final int bounce = 0x7f09017c;
    public static final int bounceBoth = 0x7f09017d;
    public static final int bounceEnd = 0x7f09017e;
    public static final int bounceStart = 0x7f09017f;
    public static final int boy_imageview = 0x7f090180;
    public static final int boy_relative = 0x7f090181;
    public static final int boy_textview = 0x7f090182;
    public static final int bright_menu_view = 0x7f090183;
    public static final int brightness_follow_sys = 0x7f090184;
    public static final int brightness_seekbar_view = 0x7f090185;
    public static final int brightness_system_iv_select = 0x7f090186;
    public static final int brightness_system_rl_select = 0x7f090187;
    public static final int bt_pay_submit = 0x7f090188;
    public static final int btn_action = 0x7f090189;
    public static final int btn_add_to_shelf = 0x7f09018a;
    public static final int btn_area = 0x7f09018b;
    public static final int btn_auto_turn_page = 0x7f09018c;
    public static final int btn_buy = 0x7f09018d;
    public static final int btn_close = 0x7f09018e;
    public static final int btn_enter = 0x7f09018f;
    public static final int btn_exit = 0x7f090190;
    public static final int btn_invite_submit = 0x7f090191;
    public static final int btn_lay = 0x7f090192;
    public static final int btn_listitem_creative = 0x7f090193;
    public static final int btn_listitem_remove = 0x7f090194;
    public static final int btn_listitem_stop = 0x7f090195;
    public static final int btn_more = 0x7f090196;
    public static final int btn_native_creative = 0x7f090197;
    public static final int btn_negative = 0x7f090198;
    public static final int btn_next = 0x7f090199;
    public static final int btn_novel_pay_login = 0x7f09019a;
    public static final int btn_panel = 0x7f09019b;
    public static final int btn_positive = 0x7f09019c;
    public static final int btn_protect_eyes = 0x7f09019d;
    public static final int btn_remove_ad = 0x7f09019e;
    public static final int btn_single = 0x7f09019f;
    public static final int btn_start_read = 0x7f0901a0;
    public static final int btn_text = 0x7f0901a1;
    public static final int bubble_arrow_down = 0x7f0901a2;
    public static final int bubble_arrow_up = 0x7f0901a3;
    public static final int bubble_bai_du_du = 0x7f0901a4;
    public static final int bubble_image_view = 0x7f0901a5;
    public static final int bubble_iv_arrow = 0x7f0901a6;
    public static final int bubble_layout_container = 0x7f0901a7;
    public static final int bubble_text = 0x7f0901a8;
    public static final int bubble_tv_content = 0x7f0901a9;
    public static final int bubble_view_bg = 0x7f0901aa;
    public static final int bubble_view_guide = 0x7f0901ab;
    public static final int buttonDivider1 = 0x7f0901ac;
    public static final int buttonPanel = 0x7f0901ad;
    public static final int button_layout = 0x7f0901ae;
    public static final int button_list = 0x7f0901af;
    public static final int buy_muti_chapters_view = 0x7f0901b0;
    public static final int cache_measures = 0x7f0901b1;
    public static final int callback_content = 0x7f0901b2;
    public static final int callback_info_layout = 0x7f0901b3;
    /**
     * The last entry has index 0x1b4, so the class holds 437 fields. All values stay below
     * 0x7fffffff and are positive ints. A comparison or sort on them as signed ints follows the
     * same order as the names above.
     */
    public static final int callback_layout = 0x7f0901b4;
}
