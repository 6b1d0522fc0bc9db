package com.ixvirex.mjpet;

/**
 * Each constant is an Android resource id in the form 0xPPTTEEEE: package byte 0x7f (the app
 * itself), type byte 0x09 (the id type here), and a 16-bit entry index. The resource build assigns
 * the values, so hand edits are replaced on the next build. Because the fields are static final
 * int constants, javac copies their values into every class that reads them. Code compiled against
 * an older copy of this class keeps the old numbers until it is recompiled too.
 */
public final class R$id {
  /**
   * Worked example: 0x7f0907f5 splits into package 0x7f, type 0x09 and entry 0x07f5, which is
   * 7*256 + 15*16 + 5 = 2037. Entries here rise by exactly one per field, in alphabetical order of
   * the names. Adding or removing any id whose name sorts earlier shifts every value below it, so
   * never store these ints in saved state that has to outlive a rebuild.
   */
  public static final int mtrl_calendar_main_pane = 0x7f0907f5;
  /**
   * Two names never share a value, so View.findViewById with any of these matches only views whose
   * android:id names this exact entry. On a miss it returns null rather than a view with a
   * neighbouring id.
   */
  public static final int mtrl_calendar_months = 0x7f0907f6;
  public static final int mtrl_calendar_selection_frame = 0x7f0907f7;
  public static final int mtrl_calendar_text_input_frame = 0x7f0907f8;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0907f9;
  public static final int mtrl_card_checked_layer_id = 0x7f0907fa;
  public static final int mtrl_child_content_container = 0x7f0907fb;
  /**
   * Any of these ids can be used as the key for View.setTag(int, Object). That method rejects keys
   * that are not application resource ids, and every value here carries package byte 0x7f, so each
   * one passes that check.
   */
  public static final int mtrl_internal_children_alpha_tag = 0x7f0907fc;
  public static final int mtrl_motion_snapshot_view = 0x7f0907fd;
  public static final int mtrl_picker_fullscreen = 0x7f0907fe;
  /**
   * The next value shows the carry: entry 0x07ff (2047) is followed by 0x0800 (2048). The low 16
   * bits are one counter, not separate nibble fields. Adding one to an id gives the id of the next
   * name in this list, not a related resource.
   */
  public static final int mtrl_picker_header = 0x7f0907ff;
  public static final int mtrl_picker_header_selection_text = 0x7f090800;
  public static final int mtrl_picker_header_title_and_selection = 0x7f090801;
  public static final int mtrl_picker_header_toggle = 0x7f090802;
  public static final int mtrl_picker_text_input_date = 0x7f090803;
  public static final int mtrl_picker_text_input_range_end = 0x7f090804;
  public static final int mtrl_picker_text_input_range_start = 0x7f090805;
  public static final int mtrl_picker_title_text = 0x7f090806;
  public static final int mtrl_view_tag_bottom_padding = 0x7f090807;
  public static final int multi_role_view = 0x7f090808;
  /**
   * This name also appears as a value of a layout attribute. The int here is only an id. It is not
   * the number such an attribute stores when the name is written in XML, so do not pass it where
   * that attribute value is expected.
   */
  public static final int multiply = 0x7f090809;
  public static final int mute_btn = 0x7f09080a;
  public static final int my_choice_view = 0x7f09080b;
  public static final int my_icon = 0x7f09080c;
  public static final int my_name = 0x7f09080d;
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
  /**
   * Same as above: this is an id entry whose name reads like an attribute option. Comparing it
   * with an attribute's parsed value does not tell whether that option was chosen.
   */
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
   * Mixed-case names such as this one keep the case used where they were declared. Renaming to
   * snake_case creates a different field, and every Java and XML reference must change with it.
   */
  public static final int noScroll = 0x7f090855;
  public static final int noState = 0x7f090856;
  public static final int no_data_error_view = 0x7f090857;
  public static final int no_data_textview = 0x7f090858;
  public static final int no_net_layout = 0x7f090859;
  public static final int no_net_message = 0x7f09085a;
  /**
   * Here "none" is the name of an id resource with a nonzero value. It is not View.NO_ID, which is
   * -1; no field in this class equals -1 or 0.
   */
  public static final int none = 0x7f09085b;
  public static final int normal = 0x7f09085c;
  public static final int normal_toast_text = 0x7f09085d;
  /**
   * Another entry named like an attribute option; the rule for multiply applies here as well.
   */
  public static final int north = 0x7f09085e;
  public static final int notification_background = 0x7f09085f;
  public static final int notification_container = 0x7f090860;
  public static final int notification_main_column = 0x7f090861;
  public static final int notification_main_column_container = 0x7f090862;
  public static final int notification_title = 0x7f090863;
  public static final int notify_download_progress = 0x7f090864;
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
   * Field names mirror the resource names exactly, including repeated underscores. Java code and
   * XML must spell the name the same way, or the build fails to resolve the reference.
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
  public static final int novel_reason = 0x7f0908d1;
  public static final int novel_reco_ll_1 = 0x7f0908d2;
  public static final int novel_reco_ll_2 = 0x7f0908d3;
  public static final int novel_reco_ll_3 = 0x7f0908d4;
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
  /**
   * The value is an ordinary id entry like its neighbours. Its uniqueness holds only among
   * resource ids in this app, and the number changes whenever the id list above it changes.
   */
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
  public static final int nrs_grade_star = 0x7f09094d;
  public static final int nsv_content = 0x7f09094e;
  /**
   * Entries from this point on are named like input-type and layout options. They are still plain
   * view ids, numbered in the same alphabetical sequence.
   */
  public static final int number = 0x7f09094f;
  public static final int numberPassword = 0x7f090950;
  /**
   * The value 0x7f090951 keeps the top bit clear, so every id here is a positive int. Sorting or
   * comparing them as signed ints keeps the order of the names.
   */
  public static final int off = 0x7f090951;
  public static final int offline_mark = 0x7f090952;
  /**
   * Short names such as ok, on and os sit in the same single id namespace as every other name
   * here. Giving a view any of these in XML refers to this one shared value.
   */
  public static final int ok = 0x7f090953;
  public static final int on = 0x7f090954;
  public static final int one_key_login_qq = 0x7f090955;
  public static final int one_key_logo = 0x7f090956;
  public static final int one_key_welcome = 0x7f090957;
  public static final int one_line_text = 0x7f090958;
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
  /**
   * Another entry named after an attribute option; the note at multiply applies.
   */
  public static final int overshoot = 0x7f090967;
  /**
   * Another entry named after an attribute option; the note at multiply applies.
   */
  public static final int packed = 0x7f090968;
  public static final int pager_tab_bar = 0x7f090969;
  public static final int pager_tab_bar_container = 0x7f09096a;
  public static final int pager_tab_bar_header = 0x7f09096b;
  public static final int pager_tab_bar_rl_all_container = 0x7f09096c;
  public static final int pager_tab_rl_container = 0x7f09096d;
  public static final int panel_root = 0x7f09096e;
  /**
   * Another entry named after an attribute option; the note at multiply applies.
   */
  public static final int parallax = 0x7f09096f;
  /**
   * The id "parent" is separate from the name used by layout attributes to point at the enclosing
   * container. A view given this id is matched only by findViewById, not by constraint or
   * alignment logic that refers to a parent.
   */
  public static final int parent = 0x7f090970;
  public static final int parentPanel = 0x7f090971;
  /**
   * Worked example: 0x7f090972 has entry 0x0972, which is 9*256 + 7*16 + 2 = 2418. From entry 2037
   * to 2418 inclusive that is 382 consecutive ids, one per field in this class. Because these are
   * compile-time constants, they can serve as case labels in a switch over a view's getId().
   */
  public static final int parentRelative = 0x7f090972;
}
