/*
 * Assigns a fixed int identifier to each of a long list of names, one public static final int per
 * name, with no methods, no mutable state and no behaviour of its own. Each value follows the
 * standard Android resource ID layout 0xPPTTEEEE: 0x7f in the package byte, 0x09 in the type byte,
 * and an entry index in the low 16 bits. Names are declared in ASCII code-unit order, and the
 * values rise strictly with that order, so every value in the class is distinct. As compile-time
 * constants, the values are copied into any class that reads them when that class is compiled.
 */
package com.ixvirex.mjpet;

/**
 * Declared final and given only static members, so nothing here depends on an instance, and fields
 * are read as R$id.NAME. No constructor is written, so Java supplies a public no-argument one, but
 * an instance would carry no data. Each field is a constant variable, so it can serve as a case
 * label in a switch over an int id, which a static field without a constant initializer could not.
 */
public final class R$id {
    /**
     * First entry, with entry index 0 in the low 16 bits. Worked value: 0x7f090000 = 127 ×
     * 16,777,216 + 9 × 65,536 = 2,130,706,432 + 589,824 = 2,131,296,256. The top bit is clear, so
     * this value and every value in the class stays positive as a Java int, well under
     * Integer.MAX_VALUE of 2,147,483,647. To decode any field, id >>> 24 gives 127, (id >>> 16) &
     * 0xFF gives 9, and id & 0xFFFF gives the entry.
     */
    public static final int ALT = 0x7f090000;
    /**
     * Uppercase names come first because the order compares code units: 'A' to 'Z' are 0x41 to
     * 0x5A, below '_' at 0x5F and below lowercase from 0x61. Between BL_TR and BOTTOM_END the
     * second letters decide, 'L' (0x4C) before 'O' (0x4F). So BL_TR takes entry 1, and the three
     * BOTTOM_ names take entries 2 to 4.
     */
    public static final int BL_TR = 0x7f090001;
    public static final int BOTTOM_END = 0x7f090002;
    public static final int BOTTOM_START = 0x7f090003;
    public static final int BOTTOM_TOP = 0x7f090004;
    public static final int BR_TL = 0x7f090005;
    /**
     * Backward sorts after BR_TL even though 'a' comes before 'R' in the alphabet. Lowercase 'a'
     * is 0x61 and uppercase 'R' is 0x52, and the comparison is by code unit, not case-folded. So
     * entry 6 lands here, between BR_TL at 5 and CTRL at 7. A reader who expects case-insensitive
     * order will look for Backward near ALT and not find it there.
     */
    public static final int Backward = 0x7f090006;
    public static final int CTRL = 0x7f090007;
    /**
     * No value here is 0 or -1, the numbers Android uses for "no resource" and for View.NO_ID, so
     * any of these fields can be told apart from an unset id. FILL itself is 0x7f090008, which is
     * 2,131,296,256 + 8 = 2,131,296,264.
     */
    public static final int FILL = 0x7f090008;
    public static final int FUNCTION = 0x7f090009;
    /**
     * Forward follows FUNCTION and precedes Full. At the second character, 'U' (0x55) is below 'o'
     * (0x6F), and 'o' is below 'u' (0x75). Java names are case-sensitive, so FILL, FUNCTION,
     * Forward and Full are four separate fields with entries 8, 9, 10 and 11. Writing Full where
     * FILL was meant compiles without complaint and yields 0x7f09000b instead of 0x7f090008.
     */
    public static final int Forward = 0x7f09000a;
    public static final int Full = 0x7f09000b;
    public static final int Half = 0x7f09000c;
    public static final int LEFT_RIGHT = 0x7f09000d;
    public static final int META = 0x7f09000e;
    /**
     * NO_DEBUG is a constant variable like the other fields, so code compiled against it stores
     * 0x7f09000f = 2,131,296,271 directly. Editing a value in this class therefore affects only
     * code compiled afterwards, and classes compiled earlier keep the old number until they are
     * rebuilt.
     */
    public static final int NO_DEBUG = 0x7f09000f;
    public static final int RIGHT_LEFT = 0x7f090010;
    public static final int SHIFT = 0x7f090011;
    /**
     * The three SHOW_ names share a prefix and split at the first character that differs. ALL
     * precedes PATH because 'A' < 'P', and PATH precedes PROGRESS because 'A' < 'R' at the next
     * letter. SHIFT (entry 17) precedes all three, since 'I' (0x49) is below 'O' (0x4F). The three
     * SHOW_ entries are 0x12, 0x13 and 0x14, that is 18, 19 and 20.
     */
    public static final int SHOW_ALL = 0x7f090012;
    public static final int SHOW_PATH = 0x7f090013;
    public static final int SHOW_PROGRESS = 0x7f090014;
    public static final int STROKE = 0x7f090015;
    public static final int SYM = 0x7f090016;
    public static final int TL_BR = 0x7f090017;
    /**
     * TL_BR (entry 23) sits before the TOP_ names because 'L' < 'O', and TR_BL (entry 27) sits
     * after them because 'O' < 'R'. Among TOP_BOTTOM, TOP_END and TOP_START, the letter after the
     * underscore decides: B, E and S give entries 24, 25 and 26. So the span 0x7f090017 to
     * 0x7f09001b is contiguous and in order.
     */
    public static final int TOP_BOTTOM = 0x7f090018;
    public static final int TOP_END = 0x7f090019;
    public static final int TOP_START = 0x7f09001a;
    public static final int TR_BL = 0x7f09001b;
    /**
     * This is the first lowercase name, at entry 0x1c = 28, directly after the last uppercase
     * name, TR_BL at 27. No gap separates the two cases, and the entries keep counting by one
     * across the boundary. So the 28 uppercase-initial fields occupy indices 0 to 27.
     */
    public static final int about_cooperation_item_ll = 0x7f09001c;
    public static final int about_item_ll = 0x7f09001d;
    public static final int about_tv_version = 0x7f09001e;
    public static final int accelerate = 0x7f09001f;
    public static final int accessibility_action_clickable_span = 0x7f090020;
    /**
     * The thirty-two accessibility_custom_action_ fields, with suffixes 0 to 31, are ordered as
     * strings, not as numbers. Suffix 0 is entry 0x21 = 33 and _1 is 0x22 = 34, but the next entry
     * goes to _10, not _2. So adding a number to the _0 value does not give that action:
     * 0x7f090021 + 2 = 0x7f090023, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f090021;
    public static final int accessibility_custom_action_1 = 0x7f090022;
    /**
     * _10 through _19 take entries 35 to 44 (0x23 to 0x2c). A name that is a prefix of a longer
     * one sorts first, so _1 precedes _10. Any digit after the '1' still ranks below '2', so all
     * ten two-digit names starting with 1 come before _2.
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
     * _2 lands at entry 0x2d = 45, ten places after _10, because the ten two-digit names beginning
     * with 1 sit between them. The pattern then repeats: _2 and _20 to _29 fill entries 45 to 55,
     * and _3 follows at 0x38 = 56.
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
    public static final int accessibility_custom_action_3 = 0x7f090038;
    /**
     * _30 and _31 are the only two-digit suffixes starting with 3. After _3 at 56 they take 57 and
     * 58, and _4 follows at 0x3b = 59. From _4 to _9 there are no two-digit companions, so the
     * single digits run consecutively and end with _9 at 0x40 = 64.
     */
    public static final int accessibility_custom_action_30 = 0x7f090039;
    public static final int accessibility_custom_action_31 = 0x7f09003a;
    public static final int accessibility_custom_action_4 = 0x7f09003b;
    public static final int accessibility_custom_action_5 = 0x7f09003c;
    public static final int accessibility_custom_action_6 = 0x7f09003d;
    public static final int accessibility_custom_action_7 = 0x7f09003e;
    public static final int accessibility_custom_action_8 = 0x7f09003f;
    public static final int accessibility_custom_action_9 = 0x7f090040;
    /**
     * accordion follows the accessibility_ block because 'r' (0x72) in "accor" is above 'e' (0x65)
     * in "acces". Its entry is 0x41 = 65, one past _9, so that block spans exactly entries 33 to
     * 64.
     */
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
    /**
     * action0 precedes actionDown because the digit '0' (0x30) sorts below uppercase 'D' (0x44).
     * The ranking is digits, then uppercase letters, then '_', then lowercase letters. So within
     * one prefix, a numbered variant comes first, then camel-case variants, then
     * underscore-separated ones. action0 is entry 0x4e = 78.
     */
    public static final int action0 = 0x7f09004e;
    public static final int actionDown = 0x7f09004f;
    /**
     * actionDownUp sits between actionDown and actionUp. actionDown is a prefix of it, so
     * actionDown sorts first, while 'D' < 'U' places both before actionUp. Their entries are 79,
     * 80 and 81, so names that share a tail such as "Up" are not grouped together.
     */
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
     * actionbar_root_frame_layout comes after action_text, even though 'b' would precede 't'
     * alphabetically. At the seventh character this name has 'b' (0x62) and action_text has '_'
     * (0x5F), and the underscore is lower. So every action_ name, ending at 0x62 = 98, precedes
     * this one at 0x63 = 99. actions follows at 100 because 'b' < 's'.
     */
    public static final int actionbar_root_frame_layout = 0x7f090063;
    public static final int actions = 0x7f090064;
    public static final int activity_chooser_view_content = 0x7f090065;
    /**
     * The ad_ block begins here at 0x66 = 102, after activity_chooser_view_content, because 'd' >
     * 'c' at the second character. Every name with the exact prefix ad_ sorts before names such as
     * adapter_ and add, since the '_' after "ad" is lower than any letter.
     */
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
    /**
     * ad_contentPanel follows ad_content because a prefix sorts first. It precedes
     * ad_force_remain_time_layout because 'c' < 'f' at the fourth character. The entries 0x74 =
     * 116 and 0x75 = 117 differ by one, so only the names tell these two neighbours apart.
     */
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
    public static final int ad_view_container_1 = 0x7f0900a2;
    public static final int ad_view_container_2 = 0x7f0900a3;
    public static final int ad_view_container_bitmap = 0x7f0900a4;
    /**
     * adapter_no_fit, at 0xa5 = 165, follows ad_view_container_bitmap at 164, so the ad_ names
     * fill entries 102 to 164, 63 fields in all. add, at 0xa8 = 168, comes after the three
     * adapter_ names because 'a' < 'd' at the third character.
     */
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
    /**
     * adns_info (0xb4 = 180) comes after all nine adn_ fields, because '_' (0x5F) is below 's'
     * (0x73). The adn_ group occupies entries 171 to 179, and agreement_check follows at 181.
     */
    public static final int adns_info = 0x7f0900b4;
    public static final int agreement_check = 0x7f0900b5;
    public static final int alertTitle = 0x7f0900b6;
    public static final int aligned = 0x7f0900b7;
    public static final int all = 0x7f0900b8;
    /**
     * allStates falls between all and all_book_author_textview. 'S' (0x53) is below '_' (0x5F), so
     * camel-case extensions of a stem come before underscore extensions. The entries are all at
     * 0xb8 = 184, allStates at 185, and the first all_book_ name at 186.
     */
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
    /**
     * applog_tag_view_id sits after appbar_layout because 'b' < 'l'. If an id like this is passed
     * as the key to View.setTag(int, Object), the framework expects an application resource id
     * there. The package byte 0x7f meets that, whereas a small literal such as 1 is not a resource
     * id.
     */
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
     * banner_data_key and banner_pos_key, at 0xf0 = 240 and 0xf3 = 243, are three entries apart,
     * with banner_indicatorId and banner_main_accordion between them. So names that look like a
     * pair are not neighbours in value. Nothing in this class links related names; only sort
     * position sets each value.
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
    /**
     * bd_alert_dialog, bd_btn_subtext and bd_btn_text (entries 251 to 253) precede the bdreader_
     * group, which starts at bdreader_cancel_tv (254), because '_' < 'r'. subtext precedes text
     * because 's' < 't'.
     */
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
    /**
     * beginOnFirstDraw (0x10e = 270) precedes beginning (271). Both start with "begin", and then
     * 'O' (0x4F) is below 'n' (0x6E). Entry counting continues past 255 without touching the upper
     * bytes, since the entry field is 16 bits wide and the largest entry in this class is 0x972 =
     * 2418.
     */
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
    /**
     * book_icon (0x137 = 311), book_icon2 (312) and book_icon_shadow_container (313) show that
     * digits sort before '_': '2' is 0x32 and '_' is 0x5F. book_img follows at 314 because 'c' <
     * 'm'.
     */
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
    /**
     * bookself and bookself_layout (0x164 = 356 and 357) come after every book_ name, and
     * bookshelf_toast (358) comes after them because 'e' < 'h' at the sixth character. So
     * book_self_layout (0x14d = 333) and bookself_layout are separate fields 24 entries apart,
     * told apart by a single underscore.
     */
    public static final int bookself = 0x7f090164;
    public static final int bookself_layout = 0x7f090165;
    public static final int bookshelf_toast = 0x7f090166;
    public static final int bot_des = 0x7f090167;
    public static final int bot_img = 0x7f090168;
    public static final int bot_layout = 0x7f090169;
    public static final int bot_name = 0x7f09016a;
    public static final int bot_state = 0x7f09016b;
    /**
     * bottom (0x16c = 364) precedes bottomAdView (365), which precedes bottom_banner_ad_container
     * (366) because 'A' < '_'. Both bottom and bottomAdView follow bot_state (363), because after
     * "bot" the characters are '_' and 't', and '_' is lower.
     */
    public static final int bottom = 0x7f09016c;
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
    /**
     * bright_menu_view (0x183 = 387) sorts before brightness_follow_sys (388). After "bright", one
     * name has '_' and the other has 'n', and 0x5F is below 0x6E.
     */
    public static final int bright_menu_view = 0x7f090183;
    public static final int brightness_follow_sys = 0x7f090184;
    public static final int brightness_seekbar_view = 0x7f090185;
    public static final int brightness_system_iv_select = 0x7f090186;
    public static final int brightness_system_rl_select = 0x7f090187;
    /**
     * bt_pay_submit (392) precedes btn_action (393) because '_' (0x5F) is below 'n'. So the bt_
     * prefix holds one field, and the btn_ group runs from 393 to 0x1a1 = 417, 25 fields.
     */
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
    /**
     * buttonDivider1 (0x1ac = 428), buttonPanel (429) and button_layout (430) appear in this order
     * because uppercase 'D' and 'P' both rank below '_', and 'D' ranks below 'P'. button_list
     * (431) follows button_layout because 'a' < 'i'.
     */
    public static final int buttonDivider1 = 0x7f0901ac;
    public static final int buttonPanel = 0x7f0901ad;
    public static final int button_layout = 0x7f0901ae;
    public static final int button_list = 0x7f0901af;
    public static final int buy_muti_chapters_view = 0x7f0901b0;
    public static final int cache_measures = 0x7f0901b1;
    public static final int callback_content = 0x7f0901b2;
    public static final int callback_info_layout = 0x7f0901b3;
    /**
     * callback_layout closes the first contiguous run. From ALT at 0 to here at 0x1b4 = 436, each
     * field is exactly one more than the one before, 437 fields in all. Its full value is
     * 2,131,296,256 + 436 = 2,131,296,692.
     */
    public static final int callback_layout = 0x7f0901b4;
	/**
	 * Values resume at 0x375 = 885 rather than at 0x1b5, so arithmetic on neighbouring ids is only
	 * meaningful within one contiguous run. Ordering still holds: 885 is greater than 436,
	 * matching "group_name" sorting after "callback_layout".
	 */
	public static final int group_name = 0x7f090375;
	public static final int group_novel_float = 0x7f090376;
	public static final int group_novel_num = 0x7f090377;
	public static final int grouping = 0x7f090378;
	public static final int groups = 0x7f090379;
	public static final int guide_image = 0x7f09037a;
	public static final int guide_line = 0x7f09037b;
	/**
	 * guideline (0x37c = 892), guideline1 (893) and guideline_icon (894) appear in this order
	 * because '1' (0x31) is below '_' (0x5F). guide_line (891), with an underscore after "guide",
	 * precedes all three because '_' < 'l'.
	 */
	public static final int guideline = 0x7f09037c;
	public static final int guideline1 = 0x7f09037d;
	public static final int guideline_icon = 0x7f09037e;
	public static final int gv_recommend = 0x7f09037f;
	public static final int gv_type = 0x7f090380;
	public static final int gvimg = 0x7f090381;
	public static final int gvtext = 0x7f090382;
	public static final int half_buy_view = 0x7f090383;
	public static final int hardware = 0x7f090384;
	public static final int header_layout = 0x7f090385;
	public static final int header_line = 0x7f090386;
	public static final int header_title = 0x7f090387;
	public static final int hideable = 0x7f090388;
	public static final int highlight = 0x7f090389;
	public static final int highlight_toast_imageView_d20 = 0x7f09038a;
	public static final int highlight_toast_loading_d20 = 0x7f09038b;
	public static final int highlight_toast_text_d20 = 0x7f09038c;
	public static final int home = 0x7f09038d;
	/**
	 * homeAsUp (0x38e = 910) lies between home (909) and home_book_shelf_iv (911). The
	 * home_tab_item_ names (912 to 916) follow home_book_ because 'b' < 't'. honorRequest (917)
	 * comes after them because 'm' < 'n'.
	 */
	public static final int homeAsUp = 0x7f09038e;
	public static final int home_book_shelf_iv = 0x7f09038f;
	public static final int home_tab_item_badge_viewstub = 0x7f090390;
	public static final int home_tab_item_imageview = 0x7f090391;
	public static final int home_tab_item_imageview_select = 0x7f090392;
	public static final int home_tab_item_loading_view = 0x7f090393;
	public static final int home_tab_item_textview = 0x7f090394;
	public static final int honorRequest = 0x7f090395;
	public static final int horizontal = 0x7f090396;
	public static final int horizontal_divide_line = 0x7f090397;
	public static final int horizontal_line_one = 0x7f090398;
	public static final int horizontal_line_two = 0x7f090399;
	public static final int horizontal_only = 0x7f09039a;
	public static final int hot_search_num = 0x7f09039b;
	public static final int hot_search_relative = 0x7f09039c;
	public static final int hot_search_title_textview = 0x7f09039d;
	public static final int hot_selection_author_textview = 0x7f09039e;
	public static final int hot_selection_categoryname_textview = 0x7f09039f;
	public static final int hot_selection_desc_textview = 0x7f0903a0;
	public static final int hot_selection_imageview = 0x7f0903a1;
	public static final int hot_selection_relative = 0x7f0903a2;
	public static final int hot_selection_title_textview = 0x7f0903a3;
	public static final int hotbean_balance = 0x7f0903a4;
	public static final int hotbean_icon = 0x7f0903a5;
	public static final int hotbean_num = 0x7f0903a6;
	public static final int hotbean_today_num = 0x7f0903a7;
	public static final int hotbean_total_num = 0x7f0903a8;
	public static final int hv_btn_content = 0x7f0903a9;
	public static final int hv_divider = 0x7f0903aa;
	public static final int ic_night_mode = 0x7f0903ab;
	public static final int ic_read_history = 0x7f0903ac;
	public static final int ic_setting = 0x7f0903ad;
	/**
	 * icon (0x3ae = 942) is a short, generic field name. Field names are unique within a class, so
	 * exactly one constant here answers to it. The icon_ names that extend it start at 943 with
	 * icon_female.
	 */
	public static final int icon = 0x7f0903ae;
	public static final int icon_female = 0x7f0903af;
	public static final int icon_group = 0x7f0903b0;
	public static final int icon_male = 0x7f0903b1;
	public static final int icon_nobook = 0x7f0903b2;
	public static final int icon_rank = 0x7f0903b3;
	public static final int icon_sort = 0x7f0903b4;
	public static final int icon_source_layout = 0x7f0903b5;
	public static final int idea_layout = 0x7f0903b6;
	public static final int ifRoom = 0x7f0903b7;
	public static final int ignore = 0x7f0903b8;
	public static final int ignoreRequest = 0x7f0903b9;
	/**
	 * image (954) precedes image_buy_muti_close_icon (955) because a prefix sorts first. img
	 * (0x3c2 = 962) comes after every image_ name because 'a' < 'g' at the third character, so
	 * image and img are eight entries apart.
	 */
	public static final int image = 0x7f0903ba;
	public static final int image_buy_muti_close_icon = 0x7f0903bb;
	public static final int image_container = 0x7f0903bc;
	public static final int image_half_buy_close_icon = 0x7f0903bd;
	public static final int image_muti_role_tips = 0x7f0903be;
	public static final int image_user_vip_tag = 0x7f0903bf;
	public static final int image_view = 0x7f0903c0;
	public static final int image_voice_anim = 0x7f0903c1;
	public static final int img = 0x7f0903c2;
	public static final int imgClose = 0x7f0903c3;
	public static final int img_female = 0x7f0903c4;
	public static final int img_male = 0x7f0903c5;
	public static final int img_more_catalog = 0x7f0903c6;
	public static final int img_mute = 0x7f0903c7;
	public static final int img_play = 0x7f0903c8;
	public static final int img_shelf_activity_background = 0x7f0903c9;
	public static final int img_title = 0x7f0903ca;
	public static final int immediateStop = 0x7f0903cb;
	public static final int immersion_custom_statusbar_view = 0x7f0903cc;
	public static final int included = 0x7f0903cd;
	public static final int indicator = 0x7f0903ce;
	public static final int indicator_arrow = 0x7f0903cf;
	public static final int indicator_container = 0x7f0903d0;
	public static final int indicator_layout = 0x7f0903d1;
	public static final int info = 0x7f0903d2;
	public static final int info_layout = 0x7f0903d3;
	public static final int inner_ad_image = 0x7f0903d4;
	/**
	 * inner_ad_image (0x3d4 = 980) and its numbered variants _1 to _3 (981 to 983) are
	 * consecutive. For these four only, inner_ad_image + n gives variant n for n from 1 to 3.
	 * inner_ad_root_layout follows at 984, so n = 4 lands outside the family.
	 */
	public static final int inner_ad_image_1 = 0x7f0903d5;
	public static final int inner_ad_image_2 = 0x7f0903d6;
	public static final int inner_ad_image_3 = 0x7f0903d7;
	public static final int inner_ad_root_layout = 0x7f0903d8;
	/**
	 * Each _bitmap field directly follows its base name. inner_ad_root_layout (984) is followed by
	 * its _bitmap (985), inner_ad_sign (986) by 987, and inner_ad_title (988) by 989. Appending a
	 * suffix keeps the base as a prefix, and no name here sorts between each base and its
	 * extension.
	 */
	public static final int inner_ad_root_layout_bitmap = 0x7f0903d9;
	public static final int inner_ad_sign = 0x7f0903da;
	public static final int inner_ad_sign_bitmap = 0x7f0903db;
	public static final int inner_ad_title = 0x7f0903dc;
	public static final int inner_ad_title_bitmap = 0x7f0903dd;
	public static final int inner_anim = 0x7f0903de;
	public static final int inner_detail_btn_desc = 0x7f0903df;
	public static final int inner_detail_btn_icon = 0x7f0903e0;
	public static final int inner_detail_btn_root_layout = 0x7f0903e1;
	public static final int inner_detail_btn_view = 0x7f0903e2;
	public static final int inner_download_btn_desc = 0x7f0903e3;
	public static final int inner_download_btn_divider = 0x7f0903e4;
	public static final int inner_download_btn_icon = 0x7f0903e5;
	public static final int inner_download_btn_progress_bar = 0x7f0903e6;
	public static final int inner_download_btn_sub_title = 0x7f0903e7;
	public static final int inner_download_btn_view = 0x7f0903e8;
	public static final int inner_download_btn_view_bitmap = 0x7f0903e9;
	public static final int inner_download_nrs_grade_star = 0x7f0903ea;
	public static final int inner_download_rl_app_info = 0x7f0903eb;
	public static final int inner_download_tv_app_name = 0x7f0903ec;
	public static final int inner_download_tv_developer_name = 0x7f0903ed;
	public static final int inner_download_tv_grade_info = 0x7f0903ee;
	public static final int inner_download_tv_permission = 0x7f0903ef;
	public static final int inner_download_tv_privacy = 0x7f0903f0;
	public static final int inner_download_tv_version = 0x7f0903f1;
	public static final int inner_vv_tv_developer_name = 0x7f0903f2;
	public static final int inner_vv_tv_permission = 0x7f0903f3;
	public static final int inner_vv_tv_privacy = 0x7f0903f4;
	public static final int inner_vv_tv_version = 0x7f0903f5;
	public static final int input_name = 0x7f0903f6;
	public static final int input_phone = 0x7f0903f7;
	public static final int input_sms = 0x7f0903f8;
	public static final int input_sms_valid_btn = 0x7f0903f9;
	public static final int input_text = 0x7f0903fa;
	public static final int input_tip = 0x7f0903fb;
	public static final int invisible = 0x7f0903fc;
	public static final int invite_layout = 0x7f0903fd;
	public static final int inward = 0x7f0903fe;
	/**
	 * isb_progress (0x3ff = 1023) and italic (0x400 = 1024) straddle a hexadecimal carry from
	 * 0x3ff to 0x400. The values are still consecutive integers, so italic is the next entry
	 * whether values are compared in hex or in decimal.
	 */
	public static final int isb_progress = 0x7f0903ff;
	public static final int italic = 0x7f090400;
	public static final int item = 0x7f090401;
	public static final int item_book_detail_brief = 0x7f090402;
	public static final int item_book_detail_category = 0x7f090403;
	public static final int item_book_detail_icon = 0x7f090404;
	public static final int item_book_detail_name = 0x7f090405;
	public static final int item_book_detail_rate = 0x7f090406;
	public static final int item_book_rcl = 0x7f090407;
	public static final int item_book_title = 0x7f090408;
	public static final int item_book_title_rl = 0x7f090409;
	public static final int item_book_title_tv = 0x7f09040a;
	public static final int item_change = 0x7f09040b;
	public static final int item_change_icon = 0x7f09040c;
	public static final int item_change_ll = 0x7f09040d;
	public static final int item_click_support = 0x7f09040e;
	public static final int item_detail_book_author = 0x7f09040f;
	public static final int item_icon2 = 0x7f090410;
	public static final int item_icon3 = 0x7f090411;
	public static final int item_icon4 = 0x7f090412;
	public static final int item_icon5 = 0x7f090413;
	public static final int item_icon6 = 0x7f090414;
	public static final int item_icon_idea = 0x7f090415;
	public static final int item_icon_msg = 0x7f090416;
	public static final int item_lay = 0x7f090417;
	/**
	 * item_touch_helper_previous_elevation (0x418 = 1048) is the last item_ name. iv_app_icon
	 * (1049) follows because 't' < 'v' at the second character.
	 */
	public static final int item_touch_helper_previous_elevation = 0x7f090418;
	public static final int iv_app_icon = 0x7f090419;
	public static final int iv_back = 0x7f09041a;
	public static final int iv_banner_close = 0x7f09041b;
	public static final int iv_bcak_to_bookstore_home_icon = 0x7f09041c;
	public static final int iv_bg = 0x7f09041d;
	public static final int iv_bg1 = 0x7f09041e;
	public static final int iv_bg2 = 0x7f09041f;
	/**
	 * iv_book1 to iv_book4 (1056 to 1059) precede iv_book_bg (1060), iv_book_detail and
	 * iv_book_icon, because digits rank below '_'. So iv_book1 + 3 equals iv_book4, but iv_book1 +
	 * 4 is iv_book_bg.
	 */
	public static final int iv_book1 = 0x7f090420;
	public static final int iv_book2 = 0x7f090421;
	public static final int iv_book3 = 0x7f090422;
	public static final int iv_book4 = 0x7f090423;
	public static final int iv_book_bg = 0x7f090424;
	public static final int iv_book_detail = 0x7f090425;
	public static final int iv_book_icon = 0x7f090426;
	public static final int iv_close = 0x7f090427;
	public static final int iv_cover_tag = 0x7f090428;
	public static final int iv_desc_icon = 0x7f090429;
	public static final int iv_detail_back = 0x7f09042a;
	public static final int iv_expand = 0x7f09042b;
	public static final int iv_first_img = 0x7f09042c;
	public static final int iv_group_checked = 0x7f09042d;
	public static final int iv_group_icon = 0x7f09042e;
	public static final int iv_hot_bean_desc = 0x7f09042f;
	public static final int iv_hot_bean_detail = 0x7f090430;
	public static final int iv_hot_bean_exchange = 0x7f090431;
	public static final int iv_icon = 0x7f090432;
	public static final int iv_icon_bitmap = 0x7f090433;
	public static final int iv_idea_photo = 0x7f090434;
	public static final int iv_image_stub = 0x7f090435;
	public static final int iv_img = 0x7f090436;
	public static final int iv_jili_rule_icon = 0x7f090437;
	public static final int iv_like = 0x7f090438;
	public static final int iv_like2 = 0x7f090439;
	public static final int iv_listitem_dislike = 0x7f09043a;
	public static final int iv_listitem_dislike_layout = 0x7f09043b;
	public static final int iv_listitem_express = 0x7f09043c;
	public static final int iv_listitem_icon = 0x7f09043d;
	public static final int iv_listitem_image = 0x7f09043e;
	public static final int iv_listitem_image1 = 0x7f09043f;
	public static final int iv_listitem_image2 = 0x7f090440;
	public static final int iv_listitem_image3 = 0x7f090441;
	public static final int iv_listitem_video = 0x7f090442;
	public static final int iv_logo = 0x7f090443;
	public static final int iv_money = 0x7f090444;
	public static final int iv_na_novel_chapter_list_item_indicator = 0x7f090445;
	public static final int iv_native_image = 0x7f090446;
	public static final int iv_nobook = 0x7f090447;
	public static final int iv_pay_preview_coupon_detail_arrow = 0x7f090448;
	public static final int iv_per_phone = 0x7f090449;
	public static final int iv_per_photo = 0x7f09044a;
	public static final int iv_photo = 0x7f09044b;
	public static final int iv_photo_bg = 0x7f09044c;
	public static final int iv_pic = 0x7f09044d;
	public static final int iv_play_icon = 0x7f09044e;
	public static final int iv_privacy_back = 0x7f09044f;
	public static final int iv_redou_normal = 0x7f090450;
	public static final int iv_replay_icon = 0x7f090451;
	public static final int iv_reply = 0x7f090452;
	public static final int iv_right_arrow = 0x7f090453;
	public static final int iv_role = 0x7f090454;
	public static final int iv_second_img = 0x7f090455;
	public static final int iv_select = 0x7f090456;
	public static final int iv_select1 = 0x7f090457;
	public static final int iv_select2 = 0x7f090458;
	public static final int iv_send_icon = 0x7f090459;
	public static final int iv_shuquan_tag = 0x7f09045a;
	public static final int iv_third_img = 0x7f09045b;
	/**
	 * iv_tip_1, _2 and _3 (1116 to 1118) come before iv_tip_top (1119), because digits rank below
	 * letters. iv_titlel (1120) follows because 'p' < 't' at the sixth character.
	 */
	public static final int iv_tip_1 = 0x7f09045c;
	public static final int iv_tip_2 = 0x7f09045d;
	public static final int iv_tip_3 = 0x7f09045e;
	public static final int iv_tip_top = 0x7f09045f;
	public static final int iv_titlel = 0x7f090460;
	public static final int iv_toast_vip = 0x7f090461;
	public static final int iv_top_icon = 0x7f090462;
	public static final int iv_top_menu_tts_icon = 0x7f090463;
	public static final int iv_vip = 0x7f090464;
	public static final int iv_vip_bg = 0x7f090465;
	public static final int iv_vip_lock = 0x7f090466;
	public static final int iv_voice_icon = 0x7f090467;
	public static final int jili_ad_comment_num = 0x7f090468;
	public static final int jili_end_frame_close_btn = 0x7f090469;
	/**
	 * jumpToEnd and jumpToStart (1130 and 1131) precede jump_area, jump_text and jump_view (1132
	 * to 1134), because uppercase 'T' ranks below '_'. The jili_ names come earlier because 'i' <
	 * 'u'.
	 */
	public static final int jumpToEnd = 0x7f09046a;
	public static final int jumpToStart = 0x7f09046b;
	public static final int jump_area = 0x7f09046c;
	public static final int jump_text = 0x7f09046d;
	public static final int jump_view = 0x7f09046e;
	public static final int keyword_layout = 0x7f09046f;
	/**
	 * The klevin_ group starts here at 0x470 = 1136 and ends at klevin_web_container (0x4b2 =
	 * 1202). That makes 67 consecutive entries sharing the prefix.
	 */
	public static final int klevin_ad_iv_close = 0x7f090470;
	public static final int klevin_bar_loading = 0x7f090471;
	public static final int klevin_btn_back = 0x7f090472;
	public static final int klevin_btn_download = 0x7f090473;
	public static final int klevin_close_button = 0x7f090474;
	public static final int klevin_close_message = 0x7f090475;
	public static final int klevin_close_negativeButton = 0x7f090476;
	public static final int klevin_close_positiveButton = 0x7f090477;
	public static final int klevin_close_title = 0x7f090478;
	public static final int klevin_dialog_content = 0x7f090479;
	public static final int klevin_divider_info = 0x7f09047a;
	public static final int klevin_divider_protocol = 0x7f09047b;
	public static final int klevin_divider_summary = 0x7f09047c;
	public static final int klevin_img_app_icon = 0x7f09047d;
	public static final int klevin_iv_ad_logo = 0x7f09047e;
	public static final int klevin_iv_back = 0x7f09047f;
	public static final int klevin_iv_close = 0x7f090480;
	public static final int klevin_iv_image_ad = 0x7f090481;
	public static final int klevin_iv_image_bg = 0x7f090482;
	public static final int klevin_iv_interstitial = 0x7f090483;
	public static final int klevin_iv_share = 0x7f090484;
	public static final int klevin_iv_sound = 0x7f090485;
	public static final int klevin_layout_video_frame = 0x7f090486;
	public static final int klevin_ll_compliance = 0x7f090487;
	public static final int klevin_ll_slide_hint_area = 0x7f090488;
	public static final int klevin_ll_slide_tv = 0x7f090489;
	public static final int klevin_ll_text_content = 0x7f09048a;
	public static final int klevin_ll_toolbar = 0x7f09048b;
	public static final int klevin_media_view = 0x7f09048c;
	public static final int klevin_notify_icon = 0x7f09048d;
	public static final int klevin_notify_message = 0x7f09048e;
	public static final int klevin_notify_pause_restart = 0x7f09048f;
	public static final int klevin_notify_title = 0x7f090490;
	public static final int klevin_reward_endcard_appdesc = 0x7f090491;
	public static final int klevin_reward_endcard_appicon = 0x7f090492;
	public static final int klevin_reward_endcard_appname = 0x7f090493;
	public static final int klevin_reward_endcard_container = 0x7f090494;
	public static final int klevin_reward_endcard_download_btn = 0x7f090495;
	public static final int klevin_reward_endcard_logo = 0x7f090496;
	public static final int klevin_reward_endcard_root = 0x7f090497;
	public static final int klevin_reward_toolbar = 0x7f090498;

	/**
	 * klevin_rl_reward_ad_root takes 0x499 = 1177, exactly one after klevin_reward_toolbar at
	 * 1176. The blank line before it has no effect on values, and the +1 step continues across it
	 * into the ksad_ names.
	 */
	public static final int klevin_rl_reward_ad_root = 0x7f090499;
	public static final int klevin_single_button = 0x7f09049a;
	public static final int klevin_slide_iv = 0x7f09049b;
	public static final int klevin_slide_tv = 0x7f09049c;
	public static final int klevin_splash_toolbar = 0x7f09049d;
	public static final int klevin_tv_ad_description = 0x7f09049e;
	public static final int klevin_tv_ad_title = 0x7f09049f;
	public static final int klevin_tv_compliance = 0x7f0904a0;
	public static final int klevin_tv_countdown = 0x7f0904a1;
	public static final int klevin_tv_sign = 0x7f0904a2;
	public static final int klevin_tv_tip = 0x7f0904a3;
	public static final int klevin_tv_title = 0x7f0904a4;
	public static final int klevin_txt_app_name = 0x7f0904a5;
	public static final int klevin_txt_developer = 0x7f0904a6;
	public static final int klevin_txt_privacy_protocol = 0x7f0904a7;
	public static final int klevin_txt_summary = 0x7f0904a8;
	public static final int klevin_txt_summary_title = 0x7f0904a9;
	public static final int klevin_txt_update_time = 0x7f0904aa;
	public static final int klevin_txt_update_time_title = 0x7f0904ab;
	public static final int klevin_txt_user_protocol = 0x7f0904ac;
	public static final int klevin_txt_version = 0x7f0904ad;
	public static final int klevin_txt_version_title = 0x7f0904ae;
	public static final int klevin_vv_video_container = 0x7f0904af;
	public static final int klevin_vv_videoview_container = 0x7f0904b0;
	/**
	 * klevin_webView_container (1201) precedes klevin_web_container (1202), because at the
	 * eleventh character 'V' (0x56) is below '_' (0x5F). The two names differ only in "View", yet
	 * they are separate constants with separate values.
	 */
	public static final int klevin_webView_container = 0x7f0904b1;
	public static final int klevin_web_container = 0x7f0904b2;
	/**
	 * The ksad_ names begin at 0x4b3 = 1203, right after the last klevin_ name, because 'l' < 's'
	 * at the second character. They run to ksad_detail_close_btn at 1298, 96 consecutive entries.
	 */
	public static final int ksad_actionbar_black_style_h5 = 0x7f0904b3;
	public static final int ksad_activity_apk_info_area_native = 0x7f0904b4;
	public static final int ksad_ad_btn_sub_title = 0x7f0904b5;
	public static final int ksad_ad_btn_title = 0x7f0904b6;
	public static final int ksad_ad_cover = 0x7f0904b7;
	public static final int ksad_ad_desc = 0x7f0904b8;
	public static final int ksad_ad_desc_layout = 0x7f0904b9;
	public static final int ksad_ad_developer_text = 0x7f0904ba;
	public static final int ksad_ad_dislike = 0x7f0904bb;
	public static final int ksad_ad_dislike_logo = 0x7f0904bc;
	public static final int ksad_ad_download_container = 0x7f0904bd;
	public static final int ksad_ad_endcard_appdesc = 0x7f0904be;
	public static final int ksad_ad_endcard_appname = 0x7f0904bf;
	public static final int ksad_ad_endcard_appversion = 0x7f0904c0;
	public static final int ksad_ad_endcard_close_root = 0x7f0904c1;
	public static final int ksad_ad_endcard_icon = 0x7f0904c2;
	public static final int ksad_ad_endcard_line = 0x7f0904c3;
	public static final int ksad_ad_endcard_logo = 0x7f0904c4;
	public static final int ksad_ad_endcard_second = 0x7f0904c5;
	public static final int ksad_ad_h5_container = 0x7f0904c6;
	public static final int ksad_ad_image = 0x7f0904c7;
	public static final int ksad_ad_image_left = 0x7f0904c8;
	public static final int ksad_ad_image_mid = 0x7f0904c9;
	public static final int ksad_ad_image_right = 0x7f0904ca;
	public static final int ksad_ad_info = 0x7f0904cb;
	public static final int ksad_ad_interstitial_logo = 0x7f0904cc;
	public static final int ksad_ad_label_play_bar = 0x7f0904cd;
	public static final int ksad_ad_land_page_native = 0x7f0904ce;
	public static final int ksad_ad_light_convert_btn = 0x7f0904cf;
	public static final int ksad_ad_normal_container = 0x7f0904d0;
	public static final int ksad_ad_normal_convert_btn = 0x7f0904d1;
	public static final int ksad_ad_normal_des = 0x7f0904d2;
	public static final int ksad_ad_normal_logo = 0x7f0904d3;
	public static final int ksad_ad_normal_title = 0x7f0904d4;
	public static final int ksad_ad_permission_text = 0x7f0904d5;
	public static final int ksad_ad_privacy_text = 0x7f0904d6;
	public static final int ksad_ad_title = 0x7f0904d7;
	/**
	 * ksad_app_ad_desc (0x4d8 = 1240) follows ksad_ad_title (1239), although both contain "ad".
	 * After "ksad_a" the next characters are 'd' and 'p', and 'd' is lower, so every ksad_ad_
	 * field precedes every ksad_app_ field.
	 */
	public static final int ksad_app_ad_desc = 0x7f0904d8;
	public static final int ksad_app_container = 0x7f0904d9;
	public static final int ksad_app_desc = 0x7f0904da;
	public static final int ksad_app_download = 0x7f0904db;
	public static final int ksad_app_download_btn = 0x7f0904dc;
	public static final int ksad_app_download_count = 0x7f0904dd;
	public static final int ksad_app_icon = 0x7f0904de;
	public static final int ksad_app_introduce = 0x7f0904df;
	public static final int ksad_app_name = 0x7f0904e0;
	public static final int ksad_app_score = 0x7f0904e1;
	public static final int ksad_app_title = 0x7f0904e2;
	public static final int ksad_author_animator = 0x7f0904e3;
	public static final int ksad_author_animator2 = 0x7f0904e4;
	public static final int ksad_author_arrow_down = 0x7f0904e5;
	public static final int ksad_author_btn_follow = 0x7f0904e6;
	public static final int ksad_author_icon = 0x7f0904e7;
	public static final int ksad_author_icon_frame = 0x7f0904e8;
	public static final int ksad_author_icon_layout = 0x7f0904e9;
	public static final int ksad_author_icon_outer = 0x7f0904ea;
	public static final int ksad_author_name_txt = 0x7f0904eb;
	/**
	 * ksad_auto_close_btn (1260) follows the ksad_author_ names because 'h' < 'o' after "aut".
	 * ksad_author_animator2 (1252) sits directly after ksad_author_animator (1251), because a
	 * prefix sorts first.
	 */
	public static final int ksad_auto_close_btn = 0x7f0904ec;
	public static final int ksad_auto_close_text = 0x7f0904ed;
	public static final int ksad_back_icon = 0x7f0904ee;
	public static final int ksad_blur_end_cover = 0x7f0904ef;
	public static final int ksad_blur_video_cover = 0x7f0904f0;
	public static final int ksad_card_ad_desc = 0x7f0904f1;
	public static final int ksad_card_app_close = 0x7f0904f2;
	public static final int ksad_card_app_container = 0x7f0904f3;
	public static final int ksad_card_app_desc = 0x7f0904f4;
	public static final int ksad_card_app_download_btn = 0x7f0904f5;
	public static final int ksad_card_app_download_count = 0x7f0904f6;
	public static final int ksad_card_app_icon = 0x7f0904f7;
	public static final int ksad_card_app_name = 0x7f0904f8;
	public static final int ksad_card_app_score = 0x7f0904f9;
	public static final int ksad_card_app_score_container = 0x7f0904fa;
	public static final int ksad_card_close = 0x7f0904fb;
	public static final int ksad_card_h5_container = 0x7f0904fc;
	public static final int ksad_card_h5_open_btn = 0x7f0904fd;
	public static final int ksad_card_logo = 0x7f0904fe;
	public static final int ksad_card_tips_root = 0x7f0904ff;
	public static final int ksad_card_tips_title = 0x7f090500;
	public static final int ksad_card_tips_view = 0x7f090501;
	public static final int ksad_center = 0x7f090502;
	public static final int ksad_click_mask = 0x7f090503;
	public static final int ksad_close_btn = 0x7f090504;
	public static final int ksad_compliance_view = 0x7f090505;
	public static final int ksad_container = 0x7f090506;
	public static final int ksad_continue_btn = 0x7f090507;
	public static final int ksad_coupon_dialog_bg = 0x7f090508;
	public static final int ksad_coupon_dialog_btn_action = 0x7f090509;
	public static final int ksad_coupon_dialog_card = 0x7f09050a;
	public static final int ksad_coupon_dialog_content = 0x7f09050b;
	public static final int ksad_coupon_dialog_desc = 0x7f09050c;
	public static final int ksad_coupon_dialog_title = 0x7f09050d;
	public static final int ksad_data_flow_container = 0x7f09050e;
	public static final int ksad_data_flow_play_btn = 0x7f09050f;
	public static final int ksad_data_flow_play_tip = 0x7f090510;
	public static final int ksad_detail_call_btn = 0x7f090511;
	/**
	 * This is the last field of the third run, at 0x512 = 1298, with a full value of 2,131,296,256
	 * + 1,298 = 2,131,297,554. ksad_detail_call_btn just above is 1297, so the two ksad_detail_
	 * names differ by one.
	 */
	public static final int ksad_detail_close_btn = 0x7f090512;
  /**
   * Values jump to 0x7f5 = 2037 here, and the rise over 1298 agrees with "mtrl" sorting after
   * "ksad" ('m' > 'k'). Within this last run the +1 step resumes and holds to the end of the
   * class.
   */
  public static final int mtrl_calendar_main_pane = 0x7f0907f5;
  public static final int mtrl_calendar_months = 0x7f0907f6;
  public static final int mtrl_calendar_selection_frame = 0x7f0907f7;
  public static final int mtrl_calendar_text_input_frame = 0x7f0907f8;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0907f9;
  /**
   * mtrl_card_checked_layer_id (2042) follows the five mtrl_calendar_ fields (2037 to 2041),
   * because 'l' < 'r' after "ca".
   */
  public static final int mtrl_card_checked_layer_id = 0x7f0907fa;
  public static final int mtrl_child_content_container = 0x7f0907fb;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0907fc;
  public static final int mtrl_motion_snapshot_view = 0x7f0907fd;
  public static final int mtrl_picker_fullscreen = 0x7f0907fe;
  public static final int mtrl_picker_header = 0x7f0907ff;
  /**
   * mtrl_picker_header_selection_text, at 0x800 = 2048, is the first entry that needs a twelfth
   * bit. The 16-bit entry field holds up to 0xFFFF = 65,535, so no carry reaches the type byte
   * 0x09, and the full value is still 0x7f090800.
   */
  public static final int mtrl_picker_header_selection_text = 0x7f090800;
  public static final int mtrl_picker_header_title_and_selection = 0x7f090801;
  public static final int mtrl_picker_header_toggle = 0x7f090802;
  public static final int mtrl_picker_text_input_date = 0x7f090803;
  public static final int mtrl_picker_text_input_range_end = 0x7f090804;
  public static final int mtrl_picker_text_input_range_start = 0x7f090805;
  public static final int mtrl_picker_title_text = 0x7f090806;
  public static final int mtrl_view_tag_bottom_padding = 0x7f090807;
  /**
   * multi_role_view, multiply and mute_btn (2056 to 2058) are ordered by two rules: "multi_" <
   * "multip" because '_' < 'p', and "mul" < "mut" because 'l' < 't'. The my_ names follow at 2059
   * to 2061 because 'u' < 'y'.
   */
  public static final int multi_role_view = 0x7f090808;
  public static final int multiply = 0x7f090809;
  public static final int mute_btn = 0x7f09080a;
  public static final int my_choice_view = 0x7f09080b;
  public static final int my_icon = 0x7f09080c;
  public static final int my_name = 0x7f09080d;
  /**
   * The na_ group runs from 0x80e = 2062 to na_top_search_photo at 0x838 = 2104, 43 entries.
   * Inside it the same code-unit order applies; for example, na_chapter_directory_bottom (2063)
   * precedes na_chapter_directory_bottom_divider (2064).
   */
  public static final int na_chapter_change_seekbar = 0x7f09080e;
  public static final int na_chapter_directory_bottom = 0x7f09080f;
  public static final int na_chapter_directory_bottom_divider = 0x7f090810;
  public static final int na_chapter_group_list_view = 0x7f090811;
  public static final int na_chapter_list_view = 0x7f090812;
  public static final int na_chapter_menu_close = 0x7f090813;
  public static final int na_chapter_menu_directory = 0x7f090814;
  public static final int na_chapter_menu_list_sort_text = 0x7f090815;
  public static final int na_chapter_menu_sort_image = 0x7f090816;
  public static final int na_chapter_name = 0x7f090817;
  public static final int na_chapter_total_sum = 0x7f090818;
  public static final int na_day_night_change_button = 0x7f090819;
  public static final int na_error_hint_text = 0x7f09081a;
  public static final int na_error_jump = 0x7f09081b;
  public static final int na_error_view = 0x7f09081c;
  public static final int na_fast_scroller_bar = 0x7f09081d;
  public static final int na_more_settings_brightness = 0x7f09081e;
  public static final int na_more_settings_button = 0x7f09081f;
  public static final int na_more_settings_container = 0x7f090820;
  public static final int na_more_settings_iv_turn_page = 0x7f090821;
  public static final int na_more_settings_text_size = 0x7f090822;
  public static final int na_more_settings_tv_turn_page = 0x7f090823;
  public static final int na_next_chap_button = 0x7f090824;
  public static final int na_novel_basic_button = 0x7f090825;
  public static final int na_novel_bottom_bar_container = 0x7f090826;
  public static final int na_novel_bottom_bar_return = 0x7f090827;
  public static final int na_novel_bottom_bar_share = 0x7f090828;
  public static final int na_novel_bottom_bar_star = 0x7f090829;
  public static final int na_novel_chapter_control = 0x7f09082a;
  public static final int na_novel_chapter_list_item_text = 0x7f09082b;
  public static final int na_novel_chapter_list_item_text_postfix = 0x7f09082c;
  public static final int na_novel_directory = 0x7f09082d;
  public static final int na_novel_goback = 0x7f09082e;
  public static final int na_novel_seekbar_bubble_back = 0x7f09082f;
  public static final int na_novel_seekbar_bubble_chapter = 0x7f090830;
  public static final int na_novel_seekbar_bubble_progress = 0x7f090831;
  public static final int na_novel_seekbar_indicator = 0x7f090832;
  public static final int na_novel_seekbar_vertical_divider = 0x7f090833;
  public static final int na_prev_chap_button = 0x7f090834;
  public static final int na_source_website_button = 0x7f090835;
  public static final int na_top_search_bd_icon = 0x7f090836;
  public static final int na_top_search_input = 0x7f090837;
  public static final int na_top_search_photo = 0x7f090838;
  /**
   * name (2105) comes after every na_ field, because "na_" < "nam" ('_' < 'm'). So the short word
   * name does not open the n section, and name_arrow follows at 2106.
   */
  public static final int name = 0x7f090839;
  public static final int name_arrow = 0x7f09083a;
  public static final int navigation_bar_item_icon_view = 0x7f09083b;
  public static final int navigation_bar_item_labels_group = 0x7f09083c;
  public static final int navigation_bar_item_large_label_view = 0x7f09083d;
  public static final int navigation_bar_item_small_label_view = 0x7f09083e;
  public static final int navigation_header_container = 0x7f09083f;
  public static final int negative_button = 0x7f090840;
  public static final int network_error_view = 0x7f090841;
  public static final int neutral_button = 0x7f090842;
  public static final int never = 0x7f090843;
  public static final int new_act_div_line = 0x7f090844;
  public static final int new_act_div_line_ver = 0x7f090845;
  public static final int new_act_dlg_root = 0x7f090846;
  public static final int new_act_list_gradient_bottom = 0x7f090847;
  public static final int new_act_list_gradient_top = 0x7f090848;
  public static final int new_act_reward_known = 0x7f090849;
  public static final int new_act_reward_list = 0x7f09084a;
  public static final int new_act_reward_more = 0x7f09084b;
  public static final int new_act_subtitle = 0x7f09084c;
  public static final int new_act_title = 0x7f09084d;
  public static final int new_tip_img = 0x7f09084e;
  public static final int new_user_task_bonus = 0x7f09084f;
  public static final int new_user_task_image = 0x7f090850;
  public static final int new_user_task_next = 0x7f090851;
  public static final int new_user_task_title = 0x7f090852;
  public static final int night_mode = 0x7f090853;
  public static final int night_mode_layout = 0x7f090854;
  /**
   * noScroll and noState (2133 and 2134) precede no_data_error_view (2135), because uppercase
   * ranks below '_'. none (0x85b = 2139) comes after the four no_ names, because '_' < 'n' after
   * "no".
   */
  public static final int noScroll = 0x7f090855;
  public static final int noState = 0x7f090856;
  public static final int no_data_error_view = 0x7f090857;
  public static final int no_data_textview = 0x7f090858;
  public static final int no_net_layout = 0x7f090859;
  public static final int no_net_message = 0x7f09085a;
  public static final int none = 0x7f09085b;
  public static final int normal = 0x7f09085c;
  public static final int normal_toast_text = 0x7f09085d;
  public static final int north = 0x7f09085e;
  public static final int notification_background = 0x7f09085f;
  public static final int notification_container = 0x7f090860;
  public static final int notification_main_column = 0x7f090861;
  public static final int notification_main_column_container = 0x7f090862;
  public static final int notification_title = 0x7f090863;
  public static final int notify_download_progress = 0x7f090864;
  /**
   * novel_7days_reclaim_btn opens the novel_ group at 0x865 = 2149. A Java identifier may contain
   * a digit after its first character, and '7' (0x37) ranks below every letter. So this name
   * precedes novel_ad_banner_download_icon (2150).
   */
  public static final int novel_7days_reclaim_btn = 0x7f090865;
  public static final int novel_ad_banner_download_icon = 0x7f090866;
  public static final int novel_ad_end_frame_stub = 0x7f090867;
  public static final int novel_ad_force_time_view = 0x7f090868;
  public static final int novel_ad_hv_blur_bg_view = 0x7f090869;
  public static final int novel_ad_hv_blur_bg_view_bitmap = 0x7f09086a;
  public static final int novel_ad_jili_video_guide_view = 0x7f09086b;
  public static final int novel_ad_jili_video_view = 0x7f09086c;
  public static final int novel_ad_jv_remain_time_view = 0x7f09086d;
  public static final int novel_ad_video_layer = 0x7f09086e;
  public static final int novel_ad_video_view = 0x7f09086f;
  /**
   * novel_add_to_book_shelf_root_layout (2160) follows the novel_ad_ names, the last of which is
   * novel_ad_video_view (2159). After "novel_ad", the next character is '_' in one name and 'd' in
   * the other.
   */
  public static final int novel_add_to_book_shelf_root_layout = 0x7f090870;
  public static final int novel_add_to_book_shelf_text_view = 0x7f090871;
  public static final int novel_add_to_shelf_image = 0x7f090872;
  public static final int novel_arc_image_view = 0x7f090873;
  public static final int novel_bg_center = 0x7f090874;
  public static final int novel_bonus_bg = 0x7f090875;
  public static final int novel_bottom_vip_area = 0x7f090876;
  public static final int novel_bottom_vip_banner_button = 0x7f090877;
  public static final int novel_bottom_vip_banner_icon = 0x7f090878;
  public static final int novel_bottom_vip_banner_layout = 0x7f090879;
  public static final int novel_bottom_vip_banner_night_mask = 0x7f09087a;
  public static final int novel_bottom_vip_banner_text = 0x7f09087b;
  public static final int novel_boylove = 0x7f09087c;
  public static final int novel_btn = 0x7f09087d;
  public static final int novel_btn_4_illegal = 0x7f09087e;
  public static final int novel_cancel_btn = 0x7f09087f;
  public static final int novel_category_gradientView = 0x7f090880;
  public static final int novel_categorytop = 0x7f090881;
  public static final int novel_center_guide = 0x7f090882;
  public static final int novel_chapter_detail_riv_poster = 0x7f090883;
  public static final int novel_chapter_detail_tv_author = 0x7f090884;
  public static final int novel_chapter_detail_tv_title = 0x7f090885;
  public static final int novel_chapter_detail_tv_update_chapter = 0x7f090886;
  public static final int novel_chapter_detail_tv_update_time = 0x7f090887;
  public static final int novel_chapter_detail_view_cover = 0x7f090888;
  public static final int novel_cloud_sync_close = 0x7f090889;
  public static final int novel_cloud_sync_hint = 0x7f09088a;
  public static final int novel_cloud_sync_login = 0x7f09088b;
  public static final int novel_comment_container = 0x7f09088c;
  public static final int novel_comment_edit_text = 0x7f09088d;
  public static final int novel_comment_id = 0x7f09088e;
  public static final int novel_comment_reply_icon = 0x7f09088f;
  public static final int novel_comment_reply_root = 0x7f090890;
  public static final int novel_comment_up_root = 0x7f090891;
  public static final int novel_confirm_btn = 0x7f090892;
  public static final int novel_cover = 0x7f090893;
  public static final int novel_cover1 = 0x7f090894;
  public static final int novel_cover2 = 0x7f090895;
  public static final int novel_cover3 = 0x7f090896;
  public static final int novel_cover4 = 0x7f090897;
  public static final int novel_cover_container = 0x7f090898;
  public static final int novel_detail_iv_close = 0x7f090899;
  public static final int novel_detail_webview = 0x7f09089a;
  public static final int novel_download_header_item = 0x7f09089b;
  /**
   * novel_download_interval_cell__dividing_line (2204) contains two adjacent underscores and
   * precedes novel_download_interval_cell_container (2205). After the shared "cell_", the next
   * characters are '_' and 'c', and '_' is lower.
   */
  public static final int novel_download_interval_cell__dividing_line = 0x7f09089c;
  public static final int novel_download_interval_cell_container = 0x7f09089d;
  public static final int novel_download_list_cover_view = 0x7f09089e;
  public static final int novel_download_list_root = 0x7f09089f;
  public static final int novel_download_network_error_view = 0x7f0908a0;
  public static final int novel_download_shimmer_view = 0x7f0908a1;
  public static final int novel_female = 0x7f0908a2;
  public static final int novel_followyourheart = 0x7f0908a3;
  public static final int novel_girllove = 0x7f0908a4;
  public static final int novel_gradientView = 0x7f0908a5;
  public static final int novel_icon_clock = 0x7f0908a6;
  public static final int novel_lastpage_comments = 0x7f0908a7;
  public static final int novel_lastpage_header = 0x7f0908a8;
  public static final int novel_lastpage_recomments = 0x7f0908a9;
  public static final int novel_layout_buy_free_ad_auth_new_tips_container = 0x7f0908aa;
  public static final int novel_layout_buy_free_ad_auth_tips_root = 0x7f0908ab;
  public static final int novel_line_one = 0x7f0908ac;
  public static final int novel_line_three = 0x7f0908ad;
  public static final int novel_line_two = 0x7f0908ae;
  public static final int novel_male = 0x7f0908af;
  public static final int novel_menu_item_red_point = 0x7f0908b0;
  public static final int novel_name = 0x7f0908b1;
  public static final int novel_native_bubble_container = 0x7f0908b2;
  public static final int novel_new_user_bonus_close = 0x7f0908b3;
  public static final int novel_new_user_bonus_desc_area = 0x7f0908b4;
  public static final int novel_new_user_bonus_desc_text = 0x7f0908b5;
  public static final int novel_new_user_bonus_image = 0x7f0908b6;
  public static final int novel_new_user_bonus_reclaim_btn = 0x7f0908b7;
  public static final int novel_new_user_bonus_sub_title = 0x7f0908b8;
  public static final int novel_new_user_bonus_title = 0x7f0908b9;
  public static final int novel_new_user_logo = 0x7f0908ba;
  /**
   * novel_newrank (2235) follows novel_new_user_logo (2234), because '_' < 'r' after "novel_new".
   * novel_next_page_btn (2236) comes after both because 'w' < 'x'.
   */
  public static final int novel_newrank = 0x7f0908bb;
  public static final int novel_next_page_btn = 0x7f0908bc;
  public static final int novel_normal_gradient_bg = 0x7f0908bd;
  public static final int novel_one_day_free_bottom_btn = 0x7f0908be;
  public static final int novel_one_day_free_upper_btn = 0x7f0908bf;
  public static final int novel_pay_pop_vip_button = 0x7f0908c0;
  public static final int novel_pay_pop_vip_container = 0x7f0908c1;
  public static final int novel_pay_pop_vip_content = 0x7f0908c2;
  public static final int novel_pay_pop_vip_icon = 0x7f0908c3;
  public static final int novel_pay_preview_loading = 0x7f0908c4;
  public static final int novel_pirated_dig_desc = 0x7f0908c5;
  public static final int novel_pirated_dig_title = 0x7f0908c6;
  public static final int novel_pirated_guide_bg = 0x7f0908c7;
  public static final int novel_pirated_website_view = 0x7f0908c8;
  public static final int novel_prompt_update_face = 0x7f0908c9;
  public static final int novel_rank = 0x7f0908ca;
  public static final int novel_read_activity_background = 0x7f0908cb;
  public static final int novel_read_current_position = 0x7f0908cc;
  public static final int novel_read_flow_coupon = 0x7f0908cd;
  public static final int novel_reader_activity_content = 0x7f0908ce;
  public static final int novel_reader_activity_icon = 0x7f0908cf;
  public static final int novel_reader_activity_title = 0x7f0908d0;
  /**
   * novel_reason (2257) follows novel_reader_activity_title (2256), because after "novel_rea" the
   * next characters are 'd' and 's'. The reco names that follow (2258 to 2261) come before
   * novel_replay_btn (2262), because 'c' < 'p'.
   */
  public static final int novel_reason = 0x7f0908d1;
  public static final int novel_reco_ll_1 = 0x7f0908d2;
  public static final int novel_reco_ll_2 = 0x7f0908d3;
  public static final int novel_reco_ll_3 = 0x7f0908d4;
  /**
   * novel_recommend_title (2261) sorts after novel_reco_ll_3 (2260). After "reco", the next
   * characters are '_' (0x5F) and 'm' (0x6D).
   */
  public static final int novel_recommend_title = 0x7f0908d5;
  public static final int novel_replay_btn = 0x7f0908d6;
  public static final int novel_second_webview = 0x7f0908d7;
  public static final int novel_seven_free_share_img = 0x7f0908d8;
  public static final int novel_share_close = 0x7f0908d9;
  public static final int novel_share_confirm = 0x7f0908da;
  public static final int novel_shelf_cloud_sync_layout = 0x7f0908db;
  public static final int novel_shelf_headview_root = 0x7f0908dc;
  public static final int novel_shelf_position_guide_close_btn = 0x7f0908dd;
  public static final int novel_shelf_position_guide_image = 0x7f0908de;
  public static final int novel_shelf_position_space_line = 0x7f0908df;
  public static final int novel_shelf_shortcut_guide_close_btn = 0x7f0908e0;
  public static final int novel_shelf_shortcut_guide_unknown_reason = 0x7f0908e1;
  public static final int novel_shelf_shortcut_image = 0x7f0908e2;
  public static final int novel_shelf_shortcut_space_line = 0x7f0908e3;
  public static final int novel_shelf_shortcut_unknown_guide_close_btn = 0x7f0908e4;
  public static final int novel_shelf_shortcut_unknown_image = 0x7f0908e5;
  public static final int novel_shelf_shortcut_unknown_space_line = 0x7f0908e6;
  public static final int novel_sign_in_root_container = 0x7f0908e7;
  public static final int novel_sort = 0x7f0908e8;
  public static final int novel_space_line_hor = 0x7f0908e9;
  public static final int novel_space_line_hor_layout = 0x7f0908ea;
  public static final int novel_space_line_hor_night_mask = 0x7f0908eb;
  public static final int novel_space_line_ver = 0x7f0908ec;
  public static final int novel_space_line_ver_night_mask = 0x7f0908ed;
  public static final int novel_tab_introduce_dots = 0x7f0908ee;
  public static final int novel_tab_introduce_sign_in_bg = 0x7f0908ef;
  public static final int novel_tab_introduce_viewPager = 0x7f0908f0;
  public static final int novel_tab_under_line = 0x7f0908f1;
  public static final int novel_tag = 0x7f0908f2;
  public static final int novel_temp_free_text = 0x7f0908f3;
  /**
   * novel_temp_free_text (2291) precedes the two novel_template_ names (2292 and 2293), because
   * '_' < 'l' after "temp". Between those two, tag_text precedes title_text because 'a' < 'i'.
   */
  public static final int novel_template_header_tag_text = 0x7f0908f4;
  public static final int novel_template_header_title_text = 0x7f0908f5;
  public static final int novel_tip_bar = 0x7f0908f6;
  public static final int novel_top_download_list_area = 0x7f0908f7;
  public static final int novel_top_download_list_layout = 0x7f0908f8;
  public static final int novel_top_tip = 0x7f0908f9;
  public static final int novel_top_tip_tv = 0x7f0908fa;
  public static final int novel_top_title_all_select_im = 0x7f0908fb;
  public static final int novel_top_title_all_select_ll = 0x7f0908fc;
  public static final int novel_top_title_all_select_tv = 0x7f0908fd;
  public static final int novel_top_title_area = 0x7f0908fe;
  public static final int novel_top_title_bottom_divide = 0x7f0908ff;
  public static final int novel_top_title_close = 0x7f090900;
  public static final int novel_top_title_title = 0x7f090901;
  public static final int novel_view_ad_inner_vv_download_app_info = 0x7f090902;
  public static final int novel_view_book_bg = 0x7f090903;
  public static final int novel_vip_balance = 0x7f090904;
  public static final int novel_vip_balance_container = 0x7f090905;
  public static final int novel_vip_charge = 0x7f090906;
  public static final int novel_vip_coupon_detail_arrow = 0x7f090907;
  public static final int novel_vip_need_pay = 0x7f090908;
  public static final int novel_vip_price = 0x7f090909;
  public static final int novel_vip_price_coupon = 0x7f09090a;
  public static final int novel_vip_selected_chapter = 0x7f09090b;
  public static final int novel_vip_submit = 0x7f09090c;
  public static final int novel_vip_tip = 0x7f09090d;
  public static final int novel_vip_tip_declaration = 0x7f09090e;
  public static final int novel_vip_tip_download = 0x7f09090f;
  public static final int novel_voice_ad_cl_bookinfos = 0x7f090910;
  public static final int novel_voice_ad_iv_change = 0x7f090911;
  public static final int novel_voice_ad_ll_change = 0x7f090912;
  public static final int novel_voice_ad_rcv_book_image_bg = 0x7f090913;
  public static final int novel_voice_ad_rl_bookinfo1 = 0x7f090914;
  public static final int novel_voice_ad_rl_bookinfo2 = 0x7f090915;
  public static final int novel_voice_ad_rl_bookinfo3 = 0x7f090916;
  public static final int novel_voice_ad_rl_bookinfo4 = 0x7f090917;
  public static final int novel_voice_ad_rl_root = 0x7f090918;
  public static final int novel_voice_ad_rl_title = 0x7f090919;
  public static final int novel_voice_ad_sdv_book_image = 0x7f09091a;
  public static final int novel_voice_ad_tv_book_name = 0x7f09091b;
  public static final int novel_voice_ad_tv_change = 0x7f09091c;
  public static final int novel_voice_ad_tv_guess_like = 0x7f09091d;
  /**
   * novel_voice_adview_container (2334) comes after all the novel_voice_ad_ fields (2320 to 2333).
   * After "novel_voice_ad", the next characters are '_' and 'v'.
   */
  public static final int novel_voice_adview_container = 0x7f09091e;
  public static final int novel_voice_bdv_root_bg = 0x7f09091f;
  public static final int novel_voice_cl_controller_layer = 0x7f090920;
  public static final int novel_voice_fl_play_wrapper = 0x7f090921;
  public static final int novel_voice_fl_root_container = 0x7f090922;
  public static final int novel_voice_float_menu_root = 0x7f090923;
  public static final int novel_voice_iv_back = 0x7f090924;
  public static final int novel_voice_lav_play = 0x7f090925;
  public static final int novel_voice_ll_back = 0x7f090926;
  public static final int novel_voice_middle_operation_content = 0x7f090927;
  public static final int novel_voice_play_notification_id = 0x7f090928;
  public static final int novel_voice_rl_bookshelf = 0x7f090929;
  public static final int novel_voice_rl_catalog = 0x7f09092a;
  public static final int novel_voice_rl_open_vip = 0x7f09092b;
  public static final int novel_voice_rl_play_container = 0x7f09092c;
  public static final int novel_voice_rl_seekbar_container = 0x7f09092d;
  public static final int novel_voice_rl_seekbar_tip_container = 0x7f09092e;
  public static final int novel_voice_rl_speed = 0x7f09092f;
  public static final int novel_voice_rl_timbre = 0x7f090930;
  public static final int novel_voice_sb_seekbar = 0x7f090931;
  public static final int novel_voice_sbtv_tip = 0x7f090932;
  public static final int novel_voice_sdv_book = 0x7f090933;
  /**
   * novel_voice_sib_book_city (2356) precedes novel_voice_sib_bookshelf (2357), because after
   * "book" one name has '_' and the other has 's'. The tv_ counterparts follow the same rule:
   * tv_book_city at 2366, tv_book_name at 2367 and tv_bookshelf at 2368, with book_name between
   * them because 'c' < 'n'.
   */
  public static final int novel_voice_sib_book_city = 0x7f090934;
  public static final int novel_voice_sib_bookshelf = 0x7f090935;
  public static final int novel_voice_sib_catalog = 0x7f090936;
  public static final int novel_voice_sib_float_menu = 0x7f090937;
  public static final int novel_voice_sib_next = 0x7f090938;
  public static final int novel_voice_sib_previous = 0x7f090939;
  public static final int novel_voice_sib_speed = 0x7f09093a;
  public static final int novel_voice_sib_timbre = 0x7f09093b;
  public static final int novel_voice_sib_timer = 0x7f09093c;
  public static final int novel_voice_sv_background = 0x7f09093d;
  public static final int novel_voice_tv_book_city = 0x7f09093e;
  public static final int novel_voice_tv_book_name = 0x7f09093f;
  public static final int novel_voice_tv_bookshelf = 0x7f090940;
  public static final int novel_voice_tv_catalog = 0x7f090941;
  public static final int novel_voice_tv_chapter_name = 0x7f090942;
  public static final int novel_voice_tv_current_time = 0x7f090943;
  public static final int novel_voice_tv_open_vip = 0x7f090944;
  public static final int novel_voice_tv_open_vip_info = 0x7f090945;
  public static final int novel_voice_tv_seekbar_tip = 0x7f090946;
  public static final int novel_voice_tv_speed = 0x7f090947;
  public static final int novel_voice_tv_text_content = 0x7f090948;
  public static final int novel_voice_tv_timbre = 0x7f090949;
  public static final int novel_voice_tv_timer = 0x7f09094a;
  public static final int novel_voice_tv_total_time = 0x7f09094b;
  public static final int novel_write_comment_icon = 0x7f09094c;
  /**
   * nrs_grade_star (2381) follows the novel_ names because 'o' < 'r' at the second character.
   * Those novel_ names run from 2149 to 2380, which makes 232 consecutive fields.
   */
  public static final int nrs_grade_star = 0x7f09094d;
  public static final int nsv_content = 0x7f09094e;
  public static final int number = 0x7f09094f;
  /**
   * number (2383) and numberPassword (2384) are ordered because a prefix sorts first. off (2385)
   * opens the o section because 'n' < 'o'.
   */
  public static final int numberPassword = 0x7f090950;
  public static final int off = 0x7f090951;
  public static final int offline_mark = 0x7f090952;
  public static final int ok = 0x7f090953;
  public static final int on = 0x7f090954;
  public static final int one_key_login_qq = 0x7f090955;
  public static final int one_key_logo = 0x7f090956;
  public static final int one_key_welcome = 0x7f090957;
  public static final int one_line_text = 0x7f090958;
  /**
   * The one_ names (2389 to 2392) precede online (2393). After "one" comes '_' against 'l', and
   * '_' is lower. on itself, at 2388, precedes them all as their shared prefix.
   */
  public static final int online = 0x7f090959;
  public static final int operation_layout = 0x7f09095a;
  public static final int order = 0x7f09095b;
  public static final int orientation_info = 0x7f09095c;
  public static final int orientation_layout = 0x7f09095d;
  public static final int orientation_type = 0x7f09095e;
  public static final int orientation_type_edit = 0x7f09095f;
  public static final int origin = 0x7f090960;
  public static final int os = 0x7f090961;
  public static final int other_login_divider = 0x7f090962;
  public static final int outline = 0x7f090963;
  public static final int outter_anim = 0x7f090964;
  public static final int outward = 0x7f090965;
  public static final int oval = 0x7f090966;
  public static final int overshoot = 0x7f090967;
  public static final int packed = 0x7f090968;
  public static final int pager_tab_bar = 0x7f090969;
  public static final int pager_tab_bar_container = 0x7f09096a;
  public static final int pager_tab_bar_header = 0x7f09096b;
  public static final int pager_tab_bar_rl_all_container = 0x7f09096c;
  public static final int pager_tab_rl_container = 0x7f09096d;
  public static final int panel_root = 0x7f09096e;
  public static final int parallax = 0x7f09096f;
  public static final int parent = 0x7f090970;
  public static final int parentPanel = 0x7f090971;
  /**
   * parentRelative is the final and largest value, 0x972 = 2418. Its full value is 2,131,296,256 +
   * 2,418 = 2,131,298,674, still far below Integer.MAX_VALUE. parent, parentPanel and
   * parentRelative (2416 to 2418) are ordered by prefix first, then by 'P' (0x50) before 'R'
   * (0x52).
   */
  public static final int parentRelative = 0x7f090972;
}
