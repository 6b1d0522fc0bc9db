/*
 * Maps drawable names to fixed int identifiers. The class holds nothing but public static final
 * int constants, so code elsewhere can refer to a drawable by name instead of writing its raw
 * number. From the first field through the last named entry, the values rise in steps of one from
 * 2131230729 (0x7F080009) to 2131232955 (0x7F0808BB), 2227 constants in all. They are declared in
 * ascending name order, so each name's position fixes its number. The last field, firstDrawableId,
 * breaks that order and sits one below the run at 2131230728. Nothing changes at run time and no
 * call order matters, because every value is a compile-time constant and the class cannot be
 * instantiated.
 */
package com.ixvirex.mjpet;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * created; it is purely a holder for the constants below. Each field is a static final int set
 * from a literal, so Java treats it as a constant expression and copies the number into every
 * class that reads it at compile time. Editing a value here therefore reaches callers only after
 * they are recompiled as well.
 */
public final class R$drawable {
  /**
   * This is the first constant of the contiguous run. 2131230729 is 0x7F080009, so its low 16 bits
   * are 9. Each later field in declaration order is exactly one higher, which gives a quick check
   * for any name: value = 2131230729 + its position counted from 0. For example, the constant at
   * position 271 works out to 2131230729 + 271 = 2131231000, and that is the number the file gives
   * it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

  /**
   * 2131230730 = 0x7F08000A, one above its neighbour, as every adjacent pair in the run is. Since
   * no two fields share a value, any of these constants can appear as a distinct case label in a
   * switch, which Java permits only because they are constant expressions.
   */
  public static final int abc_action_bar_item_background_material = 2131230730;

  public static final int abc_btn_borderless_material = 2131230731;

  public static final int abc_btn_check_material = 2131230732;

  public static final int abc_btn_check_material_anim = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

  public static final int abc_btn_colored_material = 2131230736;

  public static final int abc_btn_default_mtrl_shape = 2131230737;

  public static final int abc_btn_radio_material = 2131230738;

  public static final int abc_btn_radio_material_anim = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

  /**
   * 2131230742 is 0x7F080016, low part 22. The suffixes 00001 and 00012 are ordered as text,
   * character by character. The first four characters match, and at the fifth '0' (0x30) sorts
   * before '1' (0x31), so this name gets the smaller id.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

  public static final int abc_cab_background_internal_bg = 2131230744;

  public static final int abc_cab_background_top_material = 2131230745;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

  public static final int abc_control_background_material = 2131230747;

  public static final int abc_dialog_material_background = 2131230748;

  public static final int abc_edit_text_material = 2131230749;

  public static final int abc_ic_ab_back_material = 2131230750;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

  public static final int abc_ic_clear_material = 2131230752;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

  public static final int abc_ic_go_search_api_material = 2131230754;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

  public static final int abc_ic_menu_overflow_material = 2131230757;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

  public static final int abc_ic_search_api_material = 2131230761;

  public static final int abc_ic_voice_search_api_material = 2131230762;

  public static final int abc_item_background_holo_dark = 2131230763;

  public static final int abc_item_background_holo_light = 2131230764;

  public static final int abc_list_divider_material = 2131230765;

  public static final int abc_list_divider_mtrl_alpha = 2131230766;

  public static final int abc_list_focused_holo = 2131230767;

  public static final int abc_list_longpressed_holo = 2131230768;

  public static final int abc_list_pressed_holo_dark = 2131230769;

  public static final int abc_list_pressed_holo_light = 2131230770;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

  public static final int abc_list_selector_background_transition_holo_light = 2131230772;

  public static final int abc_list_selector_disabled_holo_dark = 2131230773;

  public static final int abc_list_selector_disabled_holo_light = 2131230774;

  public static final int abc_list_selector_holo_dark = 2131230775;

  public static final int abc_list_selector_holo_light = 2131230776;

  /**
   * This is the last unprefixed entry before the block whose names add the segment novel_ after
   * the shared three-letter prefix: 0x7F080039, low part 57. That block takes the next 99 ids,
   * 0x7F08003A through 0x7F08009C, because "abc_n" sorts between "abc_m" and "abc_p". The shorter
   * names resume once the block ends.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

  /**
   * This opens the 99-entry inner block, 2131230778 to 2131230876. Many of its names repeat an
   * earlier name with the extra segment, yet the numbers differ. This name is 2131230778, while
   * the shorter name it repeats is 2131230729, 49 lower. The two are distinct ids and cannot stand
   * in for each other.
   */
  public static final int abc_novel_ab_share_pack_mtrl_alpha = 2131230778;

  public static final int abc_novel_abc_control_background_material = 2131230779;

  public static final int abc_novel_action_bar_item_background_material = 2131230780;

  public static final int abc_novel_btn_borderless_material = 2131230781;

  public static final int abc_novel_btn_check_material = 2131230782;

  public static final int abc_novel_btn_check_material_anim = 2131230783;

  public static final int abc_novel_btn_check_to_on_mtrl_000 = 2131230784;

  public static final int abc_novel_btn_check_to_on_mtrl_015 = 2131230785;

  /**
   * The checkbox animation names sort after btn_check_to_on because "btn_checkb" beats
   * "btn_check_" at the tenth character: 'b' (0x62) is above '_' (0x5F). That yields 2131230786
   * here, directly after the _015 entry at 2131230785.
   */
  public static final int abc_novel_btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230786;

  public static final int abc_novel_btn_checkbox_unchecked_mtrl = 2131230787;

  public static final int abc_novel_btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230788;

  public static final int abc_novel_btn_colored_material = 2131230789;

  public static final int abc_novel_btn_default_mtrl_shape = 2131230790;

  public static final int abc_novel_btn_radio_material = 2131230791;

  public static final int abc_novel_btn_radio_material_anim = 2131230792;

  /**
   * The radio names here run off, off_to_on, on, on_to_off at 2131230793, 794, 795 and 796. "off"
   * sorts before "on" because 'f' precedes 'n', and a bare stem precedes any longer name that
   * extends it.
   */
  public static final int abc_novel_btn_radio_off_mtrl = 2131230793;

  public static final int abc_novel_btn_radio_off_to_on_mtrl_animation = 2131230794;

  public static final int abc_novel_btn_radio_on_mtrl = 2131230795;

  public static final int abc_novel_btn_radio_on_to_off_mtrl_animation = 2131230796;

  public static final int abc_novel_btn_radio_to_on_mtrl_000 = 2131230797;

  public static final int abc_novel_btn_radio_to_on_mtrl_015 = 2131230798;

  public static final int abc_novel_btn_switch_to_on_mtrl_00001 = 2131230799;

  public static final int abc_novel_btn_switch_to_on_mtrl_00012 = 2131230800;

  public static final int abc_novel_cab_background_internal_bg = 2131230801;

  public static final int abc_novel_cab_background_top_material = 2131230802;

  public static final int abc_novel_cab_background_top_mtrl_alpha = 2131230803;

  public static final int abc_novel_checkbox_checked_mtrl = 2131230804;

  public static final int abc_novel_dialog_material_background = 2131230805;

  public static final int abc_novel_edit_text_material = 2131230806;

  public static final int abc_novel_ic_ab_back_material = 2131230807;

  public static final int abc_novel_ic_arrow_drop_right_black_24dp = 2131230808;

  public static final int abc_novel_ic_clear_material = 2131230809;

  public static final int abc_novel_ic_commit_search_api_mtrl_alpha = 2131230810;

  public static final int abc_novel_ic_go_search_api_material = 2131230811;

  public static final int abc_novel_ic_menu_copy_mtrl_am_alpha = 2131230812;

  public static final int abc_novel_ic_menu_cut_mtrl_alpha = 2131230813;

  public static final int abc_novel_ic_menu_overflow_material = 2131230814;

  public static final int abc_novel_ic_menu_paste_mtrl_am_alpha = 2131230815;

  public static final int abc_novel_ic_menu_selectall_mtrl_alpha = 2131230816;

  public static final int abc_novel_ic_menu_share_mtrl_alpha = 2131230817;

  public static final int abc_novel_ic_search_api_material = 2131230818;

  public static final int abc_novel_ic_voice_search_api_material = 2131230819;

  public static final int abc_novel_item_background_holo_dark = 2131230820;

  public static final int abc_novel_item_background_holo_light = 2131230821;

  public static final int abc_novel_list_divider_material = 2131230822;

  public static final int abc_novel_list_divider_mtrl_alpha = 2131230823;

  public static final int abc_novel_list_focused_holo = 2131230824;

  public static final int abc_novel_list_longpressed_holo = 2131230825;

  public static final int abc_novel_list_pressed_holo_dark = 2131230826;

  public static final int abc_novel_list_pressed_holo_light = 2131230827;

  public static final int abc_novel_list_selector_background_transition_holo_dark = 2131230828;

  public static final int abc_novel_list_selector_background_transition_holo_light = 2131230829;

  public static final int abc_novel_list_selector_disabled_holo_dark = 2131230830;

  public static final int abc_novel_list_selector_disabled_holo_light = 2131230831;

  public static final int abc_novel_list_selector_holo_dark = 2131230832;

  public static final int abc_novel_list_selector_holo_light = 2131230833;

  public static final int abc_novel_menu_hardkey_panel_mtrl_mult = 2131230834;

  public static final int abc_novel_notification_action_background = 2131230835;

  public static final int abc_novel_notification_bg = 2131230836;

  public static final int abc_novel_notification_bg_low = 2131230837;

  public static final int abc_novel_notification_bg_low_normal = 2131230838;

  public static final int abc_novel_notification_bg_low_pressed = 2131230839;

  public static final int abc_novel_notification_bg_normal = 2131230840;

  public static final int abc_novel_notification_bg_normal_pressed = 2131230841;

  public static final int abc_novel_notification_icon_background = 2131230842;

  public static final int abc_novel_notification_tile_bg = 2131230843;

  public static final int abc_novel_notify_panel_notification_icon_bg = 2131230844;

  public static final int abc_novel_popup_background_mtrl_mult = 2131230845;

  public static final int abc_novel_ratingbar_indicator_material = 2131230846;

  public static final int abc_novel_ratingbar_material = 2131230847;

  public static final int abc_novel_ratingbar_small_material = 2131230848;

  public static final int abc_novel_scrubber_control_off_mtrl_alpha = 2131230849;

  public static final int abc_novel_scrubber_control_to_pressed_mtrl_000 = 2131230850;

  public static final int abc_novel_scrubber_control_to_pressed_mtrl_005 = 2131230851;

  public static final int abc_novel_scrubber_primary_mtrl_alpha = 2131230852;

  public static final int abc_novel_scrubber_track_mtrl_alpha = 2131230853;

  public static final int abc_novel_seekbar_thumb_material = 2131230854;

  public static final int abc_novel_seekbar_tick_mark_material = 2131230855;

  public static final int abc_novel_seekbar_track_material = 2131230856;

  public static final int abc_novel_spinner_mtrl_am_alpha = 2131230857;

  public static final int abc_novel_spinner_textfield_background_material = 2131230858;

  public static final int abc_novel_star_black_48dp = 2131230859;

  public static final int abc_novel_star_half_black_48dp = 2131230860;

  public static final int abc_novel_switch_thumb_material = 2131230861;

  public static final int abc_novel_switch_track_mtrl_alpha = 2131230862;

  public static final int abc_novel_tab_indicator_material = 2131230863;

  public static final int abc_novel_tab_indicator_mtrl_alpha = 2131230864;

  public static final int abc_novel_text_cursor_material = 2131230865;

  public static final int abc_novel_text_select_handle_left_mtrl = 2131230866;

  public static final int abc_novel_text_select_handle_middle_mtrl = 2131230867;

  public static final int abc_novel_text_select_handle_right_mtrl = 2131230868;

  public static final int abc_novel_textfield_activated_mtrl_alpha = 2131230869;

  public static final int abc_novel_textfield_default_mtrl_alpha = 2131230870;

  public static final int abc_novel_textfield_search_activated_mtrl_alpha = 2131230871;

  public static final int abc_novel_textfield_search_default_mtrl_alpha = 2131230872;

  public static final int abc_novel_textfield_search_material = 2131230873;

  public static final int abc_novel_tooltip_frame_dark = 2131230874;

  public static final int abc_novel_tooltip_frame_light = 2131230875;

  /**
   * This is the last of the inner block: 2131230876 = 0x7F08009C, low part 156. Counting 156 − 58
   * + 1 = 99 matches the number of declarations, so the block has no gaps.
   */
  public static final int abc_novel_vector_test = 2131230876;

  /**
   * The shorter names resume at 0x7F08009D (157). Thirty more constants follow, up to 0x7F0800BA
   * (186). That makes 79 entries outside the inner block and 178 sharing the three-letter prefix
   * overall.
   */
  public static final int abc_popup_background_mtrl_mult = 2131230877;

  public static final int abc_ratingbar_indicator_material = 2131230878;

  public static final int abc_ratingbar_material = 2131230879;

  public static final int abc_ratingbar_small_material = 2131230880;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230881;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230882;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230883;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230884;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230885;

  public static final int abc_seekbar_thumb_material = 2131230886;

  public static final int abc_seekbar_tick_mark_material = 2131230887;

  public static final int abc_seekbar_track_material = 2131230888;

  public static final int abc_spinner_mtrl_am_alpha = 2131230889;

  public static final int abc_spinner_textfield_background_material = 2131230890;

  public static final int abc_star_black_48dp = 2131230891;

  public static final int abc_star_half_black_48dp = 2131230892;

  public static final int abc_switch_thumb_material = 2131230893;

  public static final int abc_switch_track_mtrl_alpha = 2131230894;

  public static final int abc_tab_indicator_material = 2131230895;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230896;

  public static final int abc_text_cursor_material = 2131230897;

  public static final int abc_text_select_handle_left_mtrl = 2131230898;

  public static final int abc_text_select_handle_middle_mtrl = 2131230899;

  public static final int abc_text_select_handle_right_mtrl = 2131230900;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230901;

  public static final int abc_textfield_default_mtrl_alpha = 2131230902;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230903;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230904;

  public static final int abc_textfield_search_material = 2131230905;

  /**
   * 2131230906 = 0x7F0800BA is the last of the 178 constants with the three-letter prefix. The
   * next group starts at 0x7F0800BB, so no id is skipped between groups.
   */
  public static final int abc_vector_test = 2131230906;

  /**
   * Fifteen constants share this name's prefix, 2131230907 to 2131230921 (0x7F0800BB–0x7F0800C9).
   * Several come as plain, pressed and selector trios. Within a trio the ids rise in name order,
   * so the selector name holds the largest of the three: here 2131230909, 910 and 911.
   */
  public static final int action_bar_add_bookmark_selector = 2131230907;

  public static final int action_bar_add_bookmarkdir_selector = 2131230908;

  public static final int action_bar_back_normal = 2131230909;

  public static final int action_bar_back_pressed = 2131230910;

  public static final int action_bar_back_selector = 2131230911;

  public static final int action_bar_bg = 2131230912;

  public static final int action_bar_black_menu_normal = 2131230913;

  public static final int action_bar_black_menu_normal_pressed = 2131230914;

  public static final int action_bar_black_menu_normal_selector = 2131230915;

  public static final int action_bar_menu_light = 2131230916;

  public static final int action_bar_menu_light_pressed = 2131230917;

  public static final int action_bar_menu_light_selector = 2131230918;

  public static final int action_bar_menu_normal = 2131230919;

  public static final int action_bar_menu_normal_pressed = 2131230920;

  public static final int action_bar_menu_normal_selector = 2131230921;

  /**
   * 2131230922 = 0x7F0800CA (202). Only two names share this prefix, and the next name starts a
   * group of four at 0x7F0800CC. Short groups take ids exactly like long ones: one per name, in
   * sorted order.
   */
  public static final int ads_bg = 2131230922;

  public static final int ads_close = 2131230923;

  /**
   * For the four names from here, "all" sorts before "left", which sorts before "right". The bare
   * _selector name comes last because 's' is above 'a', 'l' and 'r'. The ids run 2131230924 to
   * 2131230927.
   */
  public static final int alertdialog_button_day_bg_all_selector = 2131230924;

  public static final int alertdialog_button_day_bg_left_selector = 2131230925;

  public static final int alertdialog_button_day_bg_right_selector = 2131230926;

  public static final int alertdialog_button_day_bg_selector = 2131230927;

  public static final int auto_orientation_dialog_btn_bg = 2131230928;

  public static final int auto_orientation_dialog_btn_bg_selector = 2131230929;

  /**
   * The show and hide names get 2131230930 and 2131230931. The order comes only from "hide"
   * sorting before "show", so the ids carry no meaning beyond that.
   */
  public static final int avd_hide_password = 2131230930;

  public static final int avd_show_password = 2131230931;

  public static final int back_info_search = 2131230932;

  /**
   * Forty constants share the prefix of this name, 0x7F0800D5 (213) through 0x7F0800FC (252). Many
   * form pairs in which the second name adds _n. When no other name sorts between them, a pair
   * sits on adjacent ids, as with the white background pair a few fields below at 2131230936 and
   * 2131230937.
   */
  public static final int bd_bg_blur_white = 2131230933;

  public static final int bd_bg_square_round_corner_blue = 2131230934;

  public static final int bd_checkbox_private = 2131230935;

  public static final int bd_dialog_bg_white_bg = 2131230936;

  public static final int bd_dialog_bg_white_bg_n = 2131230937;

  public static final int bd_dialog_bottom_close_button_bg_selector = 2131230938;

  public static final int bd_dialog_bottom_close_button_bg_selector_n = 2131230939;

  public static final int bd_dialog_button_bg_bottom_selector = 2131230940;

  public static final int bd_dialog_button_bg_bottom_selector_n = 2131230941;

  /**
   * The four bottom-button shape names run base, _n, _pressed, _pressed_n at 2131230942 to 945.
   * "_n" sorts before "_pressed", so each _n name lands directly after its base.
   */
  public static final int bd_dialog_button_bg_bottom_shap = 2131230942;

  public static final int bd_dialog_button_bg_bottom_shap_n = 2131230943;

  public static final int bd_dialog_button_bg_bottom_shap_pressed = 2131230944;

  public static final int bd_dialog_button_bg_bottom_shap_pressed_n = 2131230945;

  public static final int bd_dialog_button_bg_left_selector = 2131230946;

  public static final int bd_dialog_button_bg_left_selector_n = 2131230947;

  public static final int bd_dialog_button_bg_left_shap = 2131230948;

  public static final int bd_dialog_button_bg_left_shap_n = 2131230949;

  public static final int bd_dialog_button_bg_left_shap_pressed = 2131230950;

  public static final int bd_dialog_button_bg_left_shap_pressed_n = 2131230951;

  public static final int bd_dialog_button_bg_right_selector = 2131230952;

  public static final int bd_dialog_button_bg_right_selector_n = 2131230953;

  public static final int bd_dialog_button_bg_right_shap = 2131230954;

  public static final int bd_dialog_button_bg_right_shap_n = 2131230955;

  public static final int bd_dialog_button_bg_right_shap_pressed = 2131230956;

  public static final int bd_dialog_button_bg_right_shap_pressed_n = 2131230957;

  public static final int bd_dialog_button_bg_selector = 2131230958;

  public static final int bd_dialog_button_bg_selector_n = 2131230959;

  public static final int bd_dialog_button_bg_shap = 2131230960;

  public static final int bd_dialog_button_bg_shap_n = 2131230961;

  public static final int bd_dialog_button_bg_shap_pressed = 2131230962;

  public static final int bd_dialog_button_bg_shap_pressed_n = 2131230963;

  public static final int bd_dialog_close_button_white_bg_selector = 2131230964;

  public static final int bd_dialog_special_stress_button_blue_bg_shap = 2131230965;

  public static final int bd_dialog_special_stress_button_blue_bg_shap_n = 2131230966;

  public static final int bd_dialog_special_stress_button_white_bg_shap = 2131230967;

  public static final int bd_dialog_special_stress_button_white_bg_shap_n = 2131230968;

  public static final int bd_progress_bar_horizontal_blue = 2131230969;

  public static final int bd_reader_tag_vip_selector = 2131230970;

  public static final int bd_rsp_big_red_heart = 2131230971;

  public static final int bd_rsp_small_red_heart = 2131230972;

  /**
   * This starts a block of 214 constants sharing this name's prefix, the largest run so far. It
   * spans 2131230973 (0x7F0800FD, 253) to 2131231186 (0x7F0801D2, 466), and 466 − 253 + 1 = 214.
   */
  public static final int bdreader_action_bar_shelf_bg = 2131230973;

  public static final int bdreader_action_bar_shelf_bg_n = 2131230974;

  public static final int bdreader_action_button_pressed = 2131230975;

  public static final int bdreader_action_button_selector = 2131230976;

  public static final int bdreader_actionbar_comment_icon = 2131230977;

  public static final int bdreader_actionbar_comment_icon_day = 2131230978;

  public static final int bdreader_actionbar_comment_icon_n = 2131230979;

  public static final int bdreader_actionbar_comment_icon_night = 2131230980;

  public static final int bdreader_actionbar_danmu_close = 2131230981;

  public static final int bdreader_actionbar_danmu_close_n = 2131230982;

  public static final int bdreader_actionbar_danmu_open = 2131230983;

  public static final int bdreader_actionbar_danmu_open_n = 2131230984;

  public static final int bdreader_actionbar_detail = 2131230985;

  public static final int bdreader_actionbar_detail_n = 2131230986;

  public static final int bdreader_actionbar_more = 2131230987;

  public static final int bdreader_actionbar_more_night = 2131230988;

  public static final int bdreader_actionbar_person_red_dot = 2131230989;

  public static final int bdreader_actionbar_person_red_dot_night = 2131230990;

  public static final int bdreader_actionbar_vip_icon = 2131230991;

  public static final int bdreader_actionbar_vip_icon_night = 2131230992;

  public static final int bdreader_actionbar_vip_not_icon = 2131230993;

  public static final int bdreader_actionbar_vip_not_icon_night = 2131230994;

  public static final int bdreader_auto_buy_guide_bg = 2131230995;

  public static final int bdreader_auto_reader_fast = 2131230996;

  public static final int bdreader_auto_reader_fast_night = 2131230997;

  public static final int bdreader_auto_reader_slow = 2131230998;

  public static final int bdreader_auto_reader_slow_night = 2131230999;

  /**
   * 2131231000 is the first round thousand in the run, at position 271 from the top (0x7F080118,
   * low part 280). Where a _day and a _night name share a stem, "_d" sorts before "_n", so the day
   * variant gets the id one below the night variant, here 2131231000 and 2131231001.
   */
  public static final int bdreader_book_tail_left_quote_day = 2131231000;

  public static final int bdreader_book_tail_left_quote_night = 2131231001;

  public static final int bdreader_book_tail_right_quote_day = 2131231002;

  public static final int bdreader_book_tail_right_quote_night = 2131231003;

  /**
   * The eight bookmark-add names run base, _n, _null, _null_n, _pressed, _selector, _top, _top_n
   * at 2131231004 to 011. "_n" precedes "_null" because a shorter string that is a prefix of a
   * longer one sorts first.
   */
  public static final int bdreader_bookmark_add = 2131231004;

  public static final int bdreader_bookmark_add_n = 2131231005;

  public static final int bdreader_bookmark_add_null = 2131231006;

  public static final int bdreader_bookmark_add_null_n = 2131231007;

  public static final int bdreader_bookmark_add_pressed = 2131231008;

  public static final int bdreader_bookmark_add_selector = 2131231009;

  public static final int bdreader_bookmark_add_top = 2131231010;

  public static final int bdreader_bookmark_add_top_n = 2131231011;

  public static final int bdreader_bookmark_empty = 2131231012;

  public static final int bdreader_bookmark_empty_night = 2131231013;

  public static final int bdreader_bookmark_remove = 2131231014;

  public static final int bdreader_bookmark_remove_n = 2131231015;

  public static final int bdreader_bookmark_remove_night = 2131231016;

  public static final int bdreader_bookmark_remove_top = 2131231017;

  public static final int bdreader_bookmark_remove_top_n = 2131231018;

  public static final int bdreader_bubble_bg_drawable = 2131231019;

  public static final int bdreader_chapter_detail_skip_icon = 2131231020;

  public static final int bdreader_chapter_detail_skip_icon_n = 2131231021;

  public static final int bdreader_chapter_empty = 2131231022;

  public static final int bdreader_chapter_empty_night = 2131231023;

  public static final int bdreader_chapter_item_divider = 2131231024;

  /**
   * The group-indicator names order "expand" before "normal", each followed by its _n form, at
   * 2131231025 to 028. The _n forms are adjacent to their base names because nothing else shares
   * those stems.
   */
  public static final int bdreader_chapter_list_group_item_indicator_expand = 2131231025;

  public static final int bdreader_chapter_list_group_item_indicator_expand_n = 2131231026;

  public static final int bdreader_chapter_list_group_item_indicator_normal = 2131231027;

  public static final int bdreader_chapter_list_group_item_indicator_normal_n = 2131231028;

  public static final int bdreader_chapter_list_header_shadow = 2131231029;

  public static final int bdreader_chapter_list_item_selector = 2131231030;

  public static final int bdreader_chapter_list_scroll_bar_selector = 2131231031;

  public static final int bdreader_chapter_listview_bar_normal = 2131231032;

  public static final int bdreader_chapter_listview_bar_press = 2131231033;

  /**
   * The five close-icon names show that "_day" and "_day_press" come before "_n" and "_night":
   * 2131231034 for the bare name, then 035, 036, 037 and 038. Because extended names nest inside
   * this order, two related variants are not always next to each other.
   */
  public static final int bdreader_chapter_menu_close = 2131231034;

  public static final int bdreader_chapter_menu_close_day = 2131231035;

  public static final int bdreader_chapter_menu_close_day_press = 2131231036;

  public static final int bdreader_chapter_menu_close_n = 2131231037;

  public static final int bdreader_chapter_menu_close_night = 2131231038;

  public static final int bdreader_chapter_tab_indicator_bg = 2131231039;

  public static final int bdreader_chapter_tab_indicator_bg_n = 2131231040;

  public static final int bdreader_chapter_title_bg = 2131231041;

  public static final int bdreader_chapter_toast_bgcolor = 2131231042;

  public static final int bdreader_chapter_toast_bgcolor_n = 2131231043;

  /**
   * The four checkbox names order "checked" before "normal", with each _disable form right after
   * its base: 2131231044 to 047.
   */
  public static final int bdreader_checkbox_checked = 2131231044;

  public static final int bdreader_checkbox_checked_disable = 2131231045;

  public static final int bdreader_checkbox_normal = 2131231046;

  public static final int bdreader_checkbox_normal_disable = 2131231047;

  public static final int bdreader_common_right_arrow = 2131231048;

  public static final int bdreader_cover_night = 2131231049;

  public static final int bdreader_danmu_closed_guide_icon_day = 2131231050;

  public static final int bdreader_danmu_closed_guide_icon_night = 2131231051;

  public static final int bdreader_danmu_guide_arrow_down_day = 2131231052;

  public static final int bdreader_danmu_guide_arrow_down_night = 2131231053;

  public static final int bdreader_danmu_guide_arrow_up_day = 2131231054;

  public static final int bdreader_danmu_guide_arrow_up_night = 2131231055;

  public static final int bdreader_danmu_guide_background_day = 2131231056;

  public static final int bdreader_danmu_guide_background_night = 2131231057;

  public static final int bdreader_danmu_guide_close = 2131231058;

  public static final int bdreader_danmu_opened_guide_icon_day = 2131231059;

  public static final int bdreader_danmu_opened_guide_icon_night = 2131231060;

  public static final int bdreader_danmu_setting_guide_day = 2131231061;

  public static final int bdreader_danmu_setting_guide_night = 2131231062;

  public static final int bdreader_dialog_btn_bg_day_all = 2131231063;

  public static final int bdreader_dialog_btn_day_bg_all_selector = 2131231064;

  public static final int bdreader_error_tip_day = 2131231065;

  public static final int bdreader_error_tip_night = 2131231066;

  public static final int bdreader_failed_page_button_dark_bg_selector = 2131231067;

  public static final int bdreader_failed_page_button_dark_disable = 2131231068;

  public static final int bdreader_failed_page_button_dark_normal = 2131231069;

  public static final int bdreader_failed_page_button_dark_press = 2131231070;

  public static final int bdreader_failed_page_button_light_bg_selector = 2131231071;

  public static final int bdreader_failed_page_sub_region_button_light_black_normal = 2131231072;

  public static final int bdreader_failed_page_sub_region_button_light_normal = 2131231073;

  public static final int bdreader_failed_page_sub_region_button_light_press = 2131231074;

  public static final int bdreader_failed_site_change_button_icon = 2131231075;

  public static final int bdreader_footer_loading_progress_light = 2131231076;

  public static final int bdreader_footer_loading_progress_night = 2131231077;

  /**
   * 2131231078 = 0x7F080166 (358). The six hot-area names sort by their middle word (center, next,
   * pre) and then by "horizontal" before "vertical", giving 078 through 083.
   */
  public static final int bdreader_hot_area_center_horizontal = 2131231078;

  public static final int bdreader_hot_area_center_vertical = 2131231079;

  public static final int bdreader_hot_area_next_horizontal = 2131231080;

  public static final int bdreader_hot_area_next_vertical = 2131231081;

  public static final int bdreader_hot_area_pre_horizontal = 2131231082;

  public static final int bdreader_hot_area_pre_vertical = 2131231083;

  public static final int bdreader_icon_not_vip_tag = 2131231084;

  public static final int bdreader_icon_vip_tag = 2131231085;

  public static final int bdreader_interface_transparent_drawable = 2131231086;

  public static final int bdreader_list_item_day_selector = 2131231087;

  public static final int bdreader_list_item_night_selector = 2131231088;

  public static final int bdreader_loading_bg = 2131231089;

  public static final int bdreader_loading_light = 2131231090;

  public static final int bdreader_loading_night = 2131231091;

  public static final int bdreader_loadingx_light = 2131231092;

  public static final int bdreader_loadingx_night = 2131231093;

  /**
   * The auto-paging trio runs 2131231094, 095 and 096. The _disable name precedes _disable_n, one
   * more case of a bare stem sorting before its extension.
   */
  public static final int bdreader_menu_auto_paging = 2131231094;

  public static final int bdreader_menu_auto_paging_disable = 2131231095;

  public static final int bdreader_menu_auto_paging_disable_n = 2131231096;

  public static final int bdreader_menu_back_icon = 2131231097;

  public static final int bdreader_menu_back_icon_night = 2131231098;

  public static final int bdreader_menu_background = 2131231099;

  public static final int bdreader_menu_background_n = 2131231100;

  public static final int bdreader_menu_background_night = 2131231101;

  public static final int bdreader_menu_bright_decrease = 2131231102;

  public static final int bdreader_menu_bright_decrease_night = 2131231103;

  public static final int bdreader_menu_bright_increase = 2131231104;

  public static final int bdreader_menu_bright_increase_night = 2131231105;

  /**
   * The four system-brightness selected names take 2131231106 to 109: base, _lite, _night,
   * _night_lite. "_l" sorts before "_n", so _lite comes before _night even though the _night_lite
   * name is longer.
   */
  public static final int bdreader_menu_brightness_system_selected = 2131231106;

  public static final int bdreader_menu_brightness_system_selected_lite = 2131231107;

  public static final int bdreader_menu_brightness_system_selected_night = 2131231108;

  public static final int bdreader_menu_brightness_system_selected_night_lite = 2131231109;

  public static final int bdreader_menu_brightness_system_unselected = 2131231110;

  public static final int bdreader_menu_brightness_system_unselected_night = 2131231111;

  public static final int bdreader_menu_button_background_press = 2131231112;

  public static final int bdreader_menu_button_selector = 2131231113;

  public static final int bdreader_menu_change_font_icon = 2131231114;

  public static final int bdreader_menu_change_font_icon_night = 2131231115;

  public static final int bdreader_menu_directory_icon = 2131231116;

  public static final int bdreader_menu_directory_icon_night = 2131231117;

  public static final int bdreader_menu_font_size_decrease = 2131231118;

  public static final int bdreader_menu_font_size_decrease_night = 2131231119;

  public static final int bdreader_menu_font_size_increase = 2131231120;

  public static final int bdreader_menu_font_size_increase_night = 2131231121;

  public static final int bdreader_menu_footer_shadow = 2131231122;

  public static final int bdreader_menu_gobookhome_icon = 2131231123;

  public static final int bdreader_menu_gobookhome_icon_night = 2131231124;

  public static final int bdreader_menu_header_shadow = 2131231125;

  /**
   * Six colour-named menu backgrounds each have a _n twin. The twelve ids run 2131231126 to 137
   * and alternate base and _n: brown, default, gray, green, pink, yellow in name order. "gray"
   * precedes "green" because 'a' is below 'e'.
   */
  public static final int bdreader_menu_item_bgcolor_brown = 2131231126;

  public static final int bdreader_menu_item_bgcolor_brown_n = 2131231127;

  public static final int bdreader_menu_item_bgcolor_default = 2131231128;

  public static final int bdreader_menu_item_bgcolor_default_n = 2131231129;

  public static final int bdreader_menu_item_bgcolor_gray = 2131231130;

  public static final int bdreader_menu_item_bgcolor_gray_n = 2131231131;

  public static final int bdreader_menu_item_bgcolor_green = 2131231132;

  public static final int bdreader_menu_item_bgcolor_green_n = 2131231133;

  public static final int bdreader_menu_item_bgcolor_pink = 2131231134;

  public static final int bdreader_menu_item_bgcolor_pink_n = 2131231135;

  public static final int bdreader_menu_item_bgcolor_yellow = 2131231136;

  public static final int bdreader_menu_item_bgcolor_yellow_n = 2131231137;

  public static final int bdreader_menu_item_checkable_checked = 2131231138;

  public static final int bdreader_menu_item_checkable_checked_night = 2131231139;

  public static final int bdreader_menu_item_checkable_default = 2131231140;

  public static final int bdreader_menu_item_checkable_default_night = 2131231141;

  public static final int bdreader_menu_item_press_selector = 2131231142;

  public static final int bdreader_menu_more_settings = 2131231143;

  public static final int bdreader_menu_night_model_icon = 2131231144;

  public static final int bdreader_menu_night_model_icon_night = 2131231145;

  public static final int bdreader_menu_pirated_close_light = 2131231146;

  public static final int bdreader_menu_pirated_close_night = 2131231147;

  public static final int bdreader_menu_tts_icon = 2131231148;

  public static final int bdreader_menu_tts_icon_night = 2131231149;

  /**
   * The four no-connection names order dark, day, light, night at 2131231150 to 153. "da" then
   * "day" follows from the length rule, and 'l' precedes 'n'.
   */
  public static final int bdreader_no_wifi_dark = 2131231150;

  public static final int bdreader_no_wifi_day = 2131231151;

  public static final int bdreader_no_wifi_light = 2131231152;

  public static final int bdreader_no_wifi_night = 2131231153;

  public static final int bdreader_offline_day = 2131231154;

  public static final int bdreader_offline_day_forbid = 2131231155;

  public static final int bdreader_offline_night = 2131231156;

  public static final int bdreader_offline_night_forbid = 2131231157;

  public static final int bdreader_preference_item_middle = 2131231158;

  public static final int bdreader_preference_item_single = 2131231159;

  public static final int bdreader_preference_item_top = 2131231160;

  public static final int bdreader_preference_item_with_divider_normal = 2131231161;

  public static final int bdreader_preference_item_with_divider_pressed = 2131231162;

  public static final int bdreader_reader_catalog_slider = 2131231163;

  public static final int bdreader_reader_catalog_slider_night = 2131231164;

  public static final int bdreader_rest_remind_progress_day = 2131231165;

  public static final int bdreader_rest_remind_progress_night = 2131231166;

  public static final int bdreader_retry_button_background = 2131231167;

  public static final int bdreader_retry_button_background_night = 2131231168;

  public static final int bdreader_sdk_ad_bottom_default = 2131231169;

  public static final int bdreader_seekbar_progress_selector = 2131231170;

  public static final int bdreader_seekbar_progress_selector_night = 2131231171;

  public static final int bdreader_seekbar_thumb = 2131231172;

  public static final int bdreader_seekbar_thumb_n = 2131231173;

  public static final int bdreader_seekbar_thumb_night = 2131231174;

  public static final int bdreader_setting_checkbox_private = 2131231175;

  public static final int bdreader_setting_new_bg = 2131231176;

  public static final int bdreader_setting_new_dot = 2131231177;

  public static final int bdreader_switch_button_turn_off = 2131231178;

  public static final int bdreader_switch_button_turn_off_n = 2131231179;

  public static final int bdreader_switch_button_turn_on = 2131231180;

  public static final int bdreader_switch_button_turn_on_n = 2131231181;

  public static final int bdreader_timepicker_arrow = 2131231182;

  public static final int bdreader_timepicker_border_line = 2131231183;

  public static final int bdreader_txt_cover = 2131231184;

  public static final int bdreader_vip_toast_icon = 2131231185;

  /**
   * This is the last of the 214-entry block: 2131231186 = 0x7F0801D2. The next field starts a new
   * prefix at 0x7F0801D3.
   */
  public static final int bdreader_wheel_val = 2131231186;

  /**
   * This field's whole name is the two letters bg, with value 2131231187 (0x7F0801D3, 467). A bare
   * name sorts before every name that extends it, so it precedes the 42 names beginning bg_. Those
   * in turn come before the names beginning bga_, since '_' (0x5F) is below 'a' (0x61).
   */
  public static final int bg = 2131231187;

  public static final int bg_big_like = 2131231188;

  public static final int bg_bookself = 2131231189;

  public static final int bg_bookself_hot = 2131231190;

  public static final int bg_bookself_push = 2131231191;

  public static final int bg_charge_vip = 2131231192;

  public static final int bg_comment_edit = 2131231193;

  public static final int bg_comment_tag = 2131231194;

  public static final int bg_dialog_black_50 = 2131231195;

  public static final int bg_dialog_left_white = 2131231196;

  public static final int bg_dialog_right_white = 2131231197;

  public static final int bg_dialog_submit = 2131231198;

  public static final int bg_hotbean_info = 2131231199;

  public static final int bg_idea_num = 2131231200;

  public static final int bg_idea_release = 2131231201;

  /**
   * The _release and _release2 names hold 2131231201 and 2131231202. The digit suffix only places
   * the second name after the first; the numbers do not follow from the digit itself.
   */
  public static final int bg_idea_release2 = 2131231202;

  public static final int bg_member_first = 2131231203;

  public static final int bg_member_gl = 2131231204;

  public static final int bg_member_gl_1 = 2131231205;

  public static final int bg_member_list = 2131231206;

  public static final int bg_member_open = 2131231207;

  public static final int bg_member_photo = 2131231208;

  public static final int bg_member_photo_1 = 2131231209;

  public static final int bg_member_save = 2131231210;

  public static final int bg_member_to_pay = 2131231211;

  public static final int bg_member_to_pay_yy = 2131231212;

  public static final int bg_my_idea = 2131231213;

  public static final int bg_my_idea_list = 2131231214;

  public static final int bg_my_idea_next = 2131231215;

  public static final int bg_open_vip_over = 2131231216;

  public static final int bg_open_vip_tip = 2131231217;

  public static final int bg_pay_list = 2131231218;

  public static final int bg_pay_list_1 = 2131231219;

  public static final int bg_photo_vip = 2131231220;

  public static final int bg_read_over = 2131231221;

  public static final int bg_read_page_style = 2131231222;

  public static final int bg_round_buttong = 2131231223;

  public static final int bg_select_pay = 2131231224;

  public static final int bg_vip_tag = 2131231225;

  public static final int bg_welfare = 2131231226;

  public static final int bg_welfare_task = 2131231227;

  public static final int bg_welfare_task2 = 2131231228;

  public static final int bg_young_tips_pink = 2131231229;

  /**
   * Four constants share this prefix, 0x7F0801FE to 0x7F080201. The group crosses the boundary
   * where the low part passes 0x1FF. The ids stay consecutive across it because they are simply
   * counted, not split into fields.
   */
  public static final int bga_banner_point_disabled = 2131231230;

  public static final int bga_banner_point_enabled = 2131231231;

  public static final int bga_banner_selector_point_hollow = 2131231232;

  public static final int bga_banner_selector_point_solid = 2131231233;

  public static final int black_shimmer_loading = 2131231234;

  public static final int book_default_bg = 2131231235;

  public static final int book_ic_share = 2131231236;

  public static final int book_info_back = 2131231237;

  public static final int book_self_reco = 2131231238;

  public static final int book_tag_vip01 = 2131231239;

  public static final int book_tag_vip02 = 2131231240;

  public static final int book_wx_icon_bg = 2131231241;

  public static final int books_app_bg = 2131231242;

  public static final int bookself_icon = 2131231243;

  public static final int bookshelf_ic_add = 2131231244;

  public static final int bookshelf_ic_read_record = 2131231245;

  public static final int bookshelf_img_dujia = 2131231246;

  public static final int bookshelf_img_gengxin = 2131231247;

  public static final int bookshelf_img_notice = 2131231248;

  public static final int bottom_list_menu_item_bg = 2131231249;

  public static final int bottom_list_menu_item_bg_n = 2131231250;

  /**
   * Fourteen constants share the btn_ prefix, 0x7F080213 (531) to 0x7F080220 (544). They sit apart
   * from the same-sounding names in the 99-entry inner block, so those two groups never share an
   * id.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231251;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231252;

  public static final int btn_checkbox_unchecked_mtrl = 2131231253;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231254;

  public static final int btn_dialog_to_login = 2131231255;

  public static final int btn_out_young = 2131231256;

  public static final int btn_pre_select = 2131231257;

  public static final int btn_pre_unselect = 2131231258;

  public static final int btn_radio_off_mtrl = 2131231259;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231260;

  public static final int btn_radio_on_mtrl = 2131231261;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231262;

  public static final int btn_time_show = 2131231263;

  public static final int btn_young_to_out = 2131231264;

  public static final int bubble_bg_d20_drawable = 2131231265;

  public static final int bubble_bg_drawable = 2131231266;

  public static final int category_background = 2131231267;

  public static final int category_sub_words_item_bg_selected = 2131231268;

  public static final int category_tab_selected_bg = 2131231269;

  public static final int check_update_dialog_bg = 2131231270;

  /**
   * There are eight checkbox names, 0x7F080227 to 0x7F08022E. Here the _n form is not always next
   * to its base. The checked name is 2131231271, but checked_n is 2131231274, because
   * checked_disable and checked_disable_n sort between them ("_d" before "_n").
   */
  public static final int checkbox_checked = 2131231271;

  public static final int checkbox_checked_disable = 2131231272;

  public static final int checkbox_checked_disable_n = 2131231273;

  public static final int checkbox_checked_n = 2131231274;

  public static final int checkbox_normal = 2131231275;

  public static final int checkbox_normal_disable = 2131231276;

  public static final int checkbox_normal_disable_n = 2131231277;

  public static final int checkbox_normal_n = 2131231278;

  public static final int circle_shape = 2131231279;

  public static final int classification_tab_background = 2131231280;

  public static final int clickable_toast_icon = 2131231281;

  public static final int clickable_toast_view_bg = 2131231282;

  public static final int comment_praise_handle = 2131231283;

  public static final int comment_praise_handle_anim = 2131231284;

  public static final int comment_praise_number = 2131231285;

  public static final int comment_praise_number_bg_selector = 2131231286;

  public static final int comment_praise_number_forbid_bg = 2131231287;

  public static final int comment_praise_number_pressed = 2131231288;

  public static final int comment_text_num_background = 2131231289;

  /**
   * Forty-seven constants share the common_ prefix, 0x7F08023A (570) to 0x7F080268 (616). Within
   * them the normal, pressed and selector trios again rise in name order, for example the three
   * share-more names at 2131231292, 293 and 294.
   */
  public static final int common_badge = 2131231290;

  public static final int common_btn_share_face_normal = 2131231291;

  public static final int common_btn_share_more_normal = 2131231292;

  public static final int common_btn_share_more_pressed = 2131231293;

  public static final int common_btn_share_more_selector = 2131231294;

  public static final int common_btn_share_qq_normal = 2131231295;

  public static final int common_btn_share_qq_pressed = 2131231296;

  public static final int common_btn_share_qq_selector = 2131231297;

  public static final int common_btn_share_zone_normal = 2131231298;

  public static final int common_btn_share_zone_pressed = 2131231299;

  public static final int common_btn_share_zone_selector = 2131231300;

  public static final int common_icon_closedialog = 2131231301;

  public static final int common_item_delete_selector = 2131231302;

  public static final int common_menu_content_bg = 2131231303;

  public static final int common_menu_content_bg_n = 2131231304;

  public static final int common_menu_content_bg_photos = 2131231305;

  public static final int common_menu_content_bg_photos_n = 2131231306;

  public static final int common_menu_slide_indicator_normal = 2131231307;

  public static final int common_menu_slide_indicator_selected = 2131231308;

  public static final int common_scrollbar_horizontal = 2131231309;

  public static final int common_scrollbar_vertical = 2131231310;

  public static final int common_title_background = 2131231311;

  public static final int common_tool_bar_bg_normal = 2131231312;

  public static final int common_tool_bar_bg_normal_n = 2131231313;

  public static final int common_tool_bar_bg_photo = 2131231314;

  public static final int common_tool_bar_bg_photo_n = 2131231315;

  public static final int common_tool_bar_item_back_normal = 2131231316;

  public static final int common_tool_bar_item_back_normal_n = 2131231317;

  /**
   * The back-button names run normal, normal_n, normal_photos at 2131231316 to 318. "_n" sorts
   * before "_photos", so the photo variant follows the _n one.
   */
  public static final int common_tool_bar_item_back_normal_photos = 2131231318;

  public static final int common_tool_bar_item_close_btn_normal = 2131231319;

  public static final int common_tool_bar_item_close_btn_normal_n = 2131231320;

  public static final int common_tool_bar_item_comment_close = 2131231321;

  public static final int common_tool_bar_item_comment_close_n = 2131231322;

  public static final int common_tool_bar_item_comment_close_photos = 2131231323;

  public static final int common_tool_bar_item_comment_close_photos_n = 2131231324;

  public static final int common_tool_bar_item_comment_emotion = 2131231325;

  public static final int common_tool_bar_item_comment_emotion_n = 2131231326;

  public static final int common_tool_bar_item_comment_image = 2131231327;

  public static final int common_tool_bar_item_comment_image_n = 2131231328;

  public static final int common_tool_bar_item_more_normal = 2131231329;

  public static final int common_tool_bar_item_more_normal_n = 2131231330;

  public static final int common_tool_bar_item_share_arrow = 2131231331;

  public static final int common_tool_bar_item_share_arrow_n = 2131231332;

  public static final int common_tool_bar_item_share_arrow_photos = 2131231333;

  public static final int common_tool_bar_item_stared = 2131231334;

  public static final int common_tool_bar_item_stared_n = 2131231335;

  public static final int common_toolbar_menu_new_dot = 2131231336;

  public static final int context_menu_round_corner_selector = 2131231337;

  public static final int context_menu_top_corner_selector = 2131231338;

  public static final int custom_dialog_btn_corner_bg = 2131231339;

  public static final int custom_dialog_btn_corner_bg_selector = 2131231340;

  public static final int custom_dialog_btn_left_corner_bg = 2131231341;

  public static final int custom_dialog_btn_left_corner_bg_selector = 2131231342;

  public static final int custom_dialog_btn_right_corner_bg = 2131231343;

  public static final int custom_dialog_btn_right_corner_bg_selector = 2131231344;

  public static final int custom_dialog_corner_bg = 2131231345;

  public static final int customs_bubble_tip_btn_bg = 2131231346;

  /**
   * Five names share this prefix, 0x7F080273 to 0x7F080277. The visibility pair sorts base then
   * _off, at 2131231348 and 2131231349.
   */
  public static final int design_fab_background = 2131231347;

  public static final int design_ic_visibility = 2131231348;

  public static final int design_ic_visibility_off = 2131231349;

  public static final int design_password_eye = 2131231350;

  public static final int design_snackbar_background = 2131231351;

  /**
   * Fifteen constants share the dialog_ prefix, 0x7F080278 (632) to 0x7F080286 (646). The bare
   * dialog_background name sorts first because "dialog_b" beats "dialog_c" and "dialog_i".
   */
  public static final int dialog_background = 2131231352;

  public static final int dialog_bg_white = 2131231353;

  public static final int dialog_bottom_close_bg_bt = 2131231354;

  public static final int dialog_bottom_close_bg_bt_n = 2131231355;

  public static final int dialog_bottom_close_bg_bt_pressed = 2131231356;

  public static final int dialog_bottom_close_bg_bt_pressed_n = 2131231357;

  public static final int dialog_btn_bg_day_all = 2131231358;

  public static final int dialog_btn_bg_day_left = 2131231359;

  public static final int dialog_btn_bg_day_right = 2131231360;

  public static final int dialog_btn_bg_pressed_day = 2131231361;

  public static final int dialog_close_white_bg_bt = 2131231362;

  public static final int dialog_close_white_bg_bt_pressed = 2131231363;

  public static final int dialog_input_selected_bg_normal = 2131231364;

  public static final int dialog_input_selected_bg_selected = 2131231365;

  public static final int dialog_privacy_bg = 2131231366;

  public static final int discovery_feedback_menu_bg = 2131231367;

  public static final int discovery_home_menu_item_selector = 2131231368;

  public static final int download_finish_tip_bg = 2131231369;

  public static final int download_finish_tip_cancel_btn = 2131231370;

  public static final int download_finish_tip_cancel_btn_pressed = 2131231371;

  public static final int download_finish_tip_cancel_btn_selector = 2131231372;

  public static final int download_finish_tip_visitbtn_bg = 2131231373;

  public static final int download_finish_tip_visitbtn_press = 2131231374;

  public static final int download_finish_tip_visitbtn_selector = 2131231375;

  /**
   * The ten names from here form action trios: pause, resume, retry, each as base, press and
   * selector. They are followed by the run-progress name, at 2131231376 to 385. The pause press
   * name ends in "presse" and is used exactly as it stands.
   */
  public static final int downloading_item_action_pause = 2131231376;

  public static final int downloading_item_action_pause_presse = 2131231377;

  public static final int downloading_item_action_pause_selector = 2131231378;

  public static final int downloading_item_action_resume = 2131231379;

  public static final int downloading_item_action_resume_press = 2131231380;

  public static final int downloading_item_action_resume_selector = 2131231381;

  public static final int downloading_item_action_retry = 2131231382;

  public static final int downloading_item_action_retry_press = 2131231383;

  public static final int downloading_item_action_retry_selector = 2131231384;

  public static final int downloading_run_progress = 2131231385;

  /**
   * This name and the next are taken as written. Their numbers come only from where they sort:
   * 2131231386 (0x7F08029A, low part 666) and 2131231387.
   */
  public static final int dra_00ffffff = 2131231386;

  public static final int dra_4b000000 = 2131231387;

  public static final int drag_close = 2131231388;

  public static final int edit_bg = 2131231389;

  public static final int empty_icon_network = 2131231390;

  public static final int empty_icon_network_n = 2131231391;

  public static final int emptyview_btn_bg = 2131231392;

  public static final int emptyview_btn_bg_default = 2131231393;

  public static final int emptyview_btn_bg_default_n = 2131231394;

  public static final int emptyview_btn_bg_n = 2131231395;

  public static final int emptyview_btn_bg_pressed = 2131231396;

  public static final int emptyview_btn_bg_pressed_n = 2131231397;

  public static final int emptyview_btn_blue_bg = 2131231398;

  public static final int emptyview_btn_blue_bg_n = 2131231399;

  public static final int et_cursor = 2131231400;

  public static final int et_login_code = 2131231401;

  /**
   * 2131231402 = 0x7F0802AA (682). This name is a legal Java identifier because it begins with a
   * letter, and it sorts after the et_ names because 'f' is above 'e'.
   */
  public static final int f2f2f2 = 2131231402;

  public static final int face_bottom = 2131231403;

  public static final int failed_img = 2131231404;

  public static final int feed_header_refresh_result = 2131231405;

  public static final int feed_refresh_indicator_bg = 2131231406;

  public static final int ff191919 = 2131231407;

  public static final int ff242424 = 2131231408;

  public static final int ffffff = 2131231409;

  public static final int fragment_banner_normal = 2131231410;

  public static final int fragment_banner_selected = 2131231411;

  /**
   * Twenty-five constants share this prefix, 0x7F0802B4 (692) to 0x7F0802CC (716). The names with
   * an extra express_ or native_ segment fall among the plain ic_ names purely by spelling, so
   * related icons need not sit together.
   */
  public static final int gdt_ic_back = 2131231412;

  public static final int gdt_ic_browse = 2131231413;

  public static final int gdt_ic_download = 2131231414;

  public static final int gdt_ic_enter_fullscreen = 2131231415;

  public static final int gdt_ic_exit_fullscreen = 2131231416;

  public static final int gdt_ic_express_back_to_port = 2131231417;

  public static final int gdt_ic_express_close = 2131231418;

  public static final int gdt_ic_express_enter_fullscreen = 2131231419;

  public static final int gdt_ic_express_pause = 2131231420;

  public static final int gdt_ic_express_play = 2131231421;

  public static final int gdt_ic_express_volume_off = 2131231422;

  public static final int gdt_ic_express_volume_on = 2131231423;

  public static final int gdt_ic_native_back = 2131231424;

  public static final int gdt_ic_native_download = 2131231425;

  public static final int gdt_ic_native_volume_off = 2131231426;

  public static final int gdt_ic_native_volume_on = 2131231427;

  public static final int gdt_ic_pause = 2131231428;

  public static final int gdt_ic_play = 2131231429;

  public static final int gdt_ic_progress_thumb_normal = 2131231430;

  public static final int gdt_ic_replay = 2131231431;

  public static final int gdt_ic_seekbar_background = 2131231432;

  public static final int gdt_ic_seekbar_progress = 2131231433;

  public static final int gdt_ic_video_detail_close = 2131231434;

  public static final int gdt_ic_volume_off = 2131231435;

  public static final int gdt_ic_volume_on = 2131231436;

  public static final int global_tts_dialog_close = 2131231437;

  public static final int global_tts_dialog_close_n = 2131231438;

  public static final int global_tts_read_current_position_view_bg = 2131231439;

  public static final int guide_gesture = 2131231440;

  public static final int guide_next = 2131231441;

  public static final int guide_prev = 2131231442;

  /**
   * Seventeen constants share the home_ prefix, 0x7F0802D3 (723) to 0x7F0802E3 (739). The word
   * names pair a _normal form with a _white or _unselected form, each pair on adjacent ids.
   */
  public static final int home_ic_arrow_normal = 2131231443;

  public static final int home_ic_refresh_normal = 2131231444;

  public static final int home_ic_search_normal = 2131231445;

  public static final int home_ic_sort_normal = 2131231446;

  public static final int home_ic_welfare_normal = 2131231447;

  public static final int home_word_cainixihuan_normal = 2131231448;

  public static final int home_word_cainixihuan_white = 2131231449;

  public static final int home_word_jingxuan_normal = 2131231450;

  public static final int home_word_jingxuan_unselected = 2131231451;

  public static final int home_word_pinzhihaoshu_normal = 2131231452;

  public static final int home_word_pinzhihaoshu_white = 2131231453;

  public static final int home_word_renqihaoshu_normal = 2131231454;

  public static final int home_word_renqihaoshu_white = 2131231455;

  public static final int home_word_shuhuangjingxuan_normal = 2131231456;

  public static final int home_word_shuhuangjingxuan_white = 2131231457;

  public static final int home_word_wodeshujia_normal = 2131231458;

  public static final int home_word_zhubianlijian_normal = 2131231459;

  public static final int hot_first_bg = 2131231460;

  public static final int hot_search_bg = 2131231461;

  public static final int hot_search_second_bg = 2131231462;

  public static final int hot_search_thrid_bg = 2131231463;

  /**
   * Fifty-three constants share the ic_ prefix, 0x7F0802E8 (744) to 0x7F08031C (796), the largest
   * group with a two-letter prefix.
   */
  public static final int ic_book_loading = 2131231464;

  public static final int ic_clock_black_24dp = 2131231465;

  public static final int ic_enter_arrow_down = 2131231466;

  public static final int ic_enter_arrow_up = 2131231467;

  public static final int ic_hot_bean_desc = 2131231468;

  public static final int ic_hot_bean_detail = 2131231469;

  public static final int ic_hot_bean_exchange = 2131231470;

  public static final int ic_img_redou_normal = 2131231471;

  public static final int ic_invite_submit = 2131231472;

  public static final int ic_invite_validity = 2131231473;

  public static final int ic_item_category_activated = 2131231474;

  public static final int ic_item_category_download = 2131231475;

  public static final int ic_item_category_normal = 2131231476;

  public static final int ic_keyboard_black_24dp = 2131231477;

  /**
   * 2131231478 = 0x7F0802F6 (758). The two names that follow extend this one, so the three ids
   * climb in order: 2131231478 for the bare name, 479 for the suffix 1, and 480 for the suffix
   * 1_b.
   */
  public static final int ic_launcher = 2131231478;

  public static final int ic_launcher1 = 2131231479;

  public static final int ic_launcher1_b = 2131231480;

  /**
   * The three line-space names sort by text, not by size: large 2131231481, middle 482, small 483.
   */
  public static final int ic_line_space_large = 2131231481;

  public static final int ic_line_space_middle = 2131231482;

  public static final int ic_line_space_small = 2131231483;

  public static final int ic_menu_add_bookmark = 2131231484;

  public static final int ic_menu_add_bookmarkdir = 2131231485;

  public static final int ic_menu_add_bookmarkdir_pressed = 2131231486;

  public static final int ic_menu_overflow = 2131231487;

  public static final int ic_mtrl_checked_circle = 2131231488;

  public static final int ic_mtrl_chip_checked_black = 2131231489;

  public static final int ic_mtrl_chip_checked_circle = 2131231490;

  public static final int ic_mtrl_chip_close_circle = 2131231491;

  /**
   * The arrow names order enabled, night, unenabled at 2131231492 to 494. "e" < "n" < "u" decides
   * this, so the disabled form does not sit beside the enabled one.
   */
  public static final int ic_next_arrow_enabled = 2131231492;

  public static final int ic_next_arrow_night = 2131231493;

  public static final int ic_next_arrow_unenabled = 2131231494;

  public static final int ic_night = 2131231495;

  public static final int ic_no_data = 2131231496;

  public static final int ic_permission_images = 2131231497;

  public static final int ic_permission_phone = 2131231498;

  public static final int ic_pre_arrow_black = 2131231499;

  public static final int ic_pre_arrow_enabled = 2131231500;

  public static final int ic_pre_arrow_night = 2131231501;

  public static final int ic_pre_arrow_unenabled = 2131231502;

  public static final int ic_read_add_bookshelf = 2131231503;

  public static final int ic_read_book_category = 2131231504;

  public static final int ic_read_book_category_night = 2131231505;

  public static final int ic_read_book_shelf = 2131231506;

  public static final int ic_read_book_shelf_night = 2131231507;

  public static final int ic_read_bookshelf = 2131231508;

  public static final int ic_read_night_add_bookshelf = 2131231509;

  public static final int ic_read_night_share = 2131231510;

  public static final int ic_search_normal = 2131231511;

  public static final int ic_stat_bd_notif_download = 2131231512;

  public static final int ic_title_close = 2131231513;

  public static final int ic_title_return = 2131231514;

  public static final int ic_title_share = 2131231515;

  public static final int ic_vip_lock = 2131231516;

  /**
   * Twenty-five constants share the icon_ prefix, 0x7F08031D (797) to 0x7F080335 (821). They
   * follow the ic_ block because "ic_" sorts before "ico" ('_' is below 'o').
   */
  public static final int icon_bookself_push = 2131231517;

  public static final int icon_bookself_push2 = 2131231518;

  public static final int icon_close_light = 2131231519;

  public static final int icon_member_ad = 2131231520;

  public static final int icon_member_biaoshi = 2131231521;

  public static final int icon_member_book = 2131231522;

  public static final int icon_member_fanye = 2131231523;

  public static final int icon_member_lixian = 2131231524;

  public static final int icon_member_save = 2131231525;

  public static final int icon_novel = 2131231526;

  public static final int icon_pay_money = 2131231527;

  /**
   * The four select names take 2131231528 to 531 in the order bare, _1, _select, _unselect. The
   * digit '1' (0x31) sorts below every letter.
   */
  public static final int icon_pay_select = 2131231528;

  public static final int icon_pay_select_1 = 2131231529;

  public static final int icon_pay_select_select = 2131231530;

  public static final int icon_pay_select_unselect = 2131231531;

  public static final int icon_rmb = 2131231532;

  public static final int icon_splash_guard = 2131231533;

  public static final int icon_splash_privacy_background = 2131231534;

  public static final int icon_vip_book = 2131231535;

  public static final int icon_vip_tag = 2131231536;

  public static final int icon_vip_txt = 2131231537;

  public static final int icon_vip_txt_b = 2131231538;

  public static final int icon_vip_txt_g = 2131231539;

  public static final int icon_wx = 2131231540;

  public static final int icon_zhifubao = 2131231541;

  public static final int idea_ic_dianzan_normal = 2131231542;

  public static final int idea_ic_dianzan_pressed = 2131231543;

  public static final int idea_ic_enter_arrow = 2131231544;

  public static final int idea_ic_pinglun_normal = 2131231545;

  /**
   * Sixteen constants share the image_ prefix, 0x7F08033A (826) to 0x7F080349 (841). Default and
   * highlight pairs for each tab sit on adjacent ids, for example 2131231547 and 2131231548.
   */
  public static final int image_arrow_right = 2131231546;

  public static final int image_book_shelf_default = 2131231547;

  public static final int image_book_shelf_highlight = 2131231548;

  public static final int image_book_store_default = 2131231549;

  public static final int image_book_store_highlight = 2131231550;

  public static final int image_checkmark_default = 2131231551;

  public static final int image_checkmark_select = 2131231552;

  public static final int image_holder_light = 2131231553;

  public static final int image_mine_default = 2131231554;

  public static final int image_mine_highlight = 2131231555;

  public static final int image_night_mode = 2131231556;

  public static final int image_person_default = 2131231557;

  public static final int image_read_history = 2131231558;

  public static final int image_setting = 2131231559;

  public static final int image_wechat = 2131231560;

  public static final int image_xianmian = 2131231561;

  public static final int img_empty_no_record = 2131231562;

  public static final int img_open_vip_bg = 2131231563;

  public static final int img_teenagers_top = 2131231564;

  public static final int img_tips_title = 2131231565;

  public static final int img_tree = 2131231566;

  public static final int introduction_half_screen_close = 2131231567;

  public static final int introduction_half_screen_close_press = 2131231568;

  public static final int invite_code_bg = 2131231569;

  public static final int invite_tip_1 = 2131231570;

  public static final int invite_tip_2 = 2131231571;

  public static final int invite_tip_3 = 2131231572;

  public static final int isb_indicator_rounded_corners = 2131231573;

  public static final int isb_indicator_square_corners = 2131231574;

  public static final int iv_book_read_bright = 2131231575;

  public static final int iv_book_read_bright_system = 2131231576;

  public static final int iv_reader_category_order = 2131231577;

  public static final int iv_reader_category_order_night = 2131231578;

  /**
   * Twenty constants share this prefix, 0x7F08035B (859) to 0x7F08036E (878). They sort before the
   * next block's prefix because at the second character 'l' is below 's'.
   */
  public static final int klevin_apkdownloader_dialog_bg = 2131231579;

  public static final int klevin_apkdownloader_dialog_bottom_bg = 2131231580;

  public static final int klevin_apkdownloader_dialog_negative = 2131231581;

  public static final int klevin_apkdownloader_dialog_positive = 2131231582;

  public static final int klevin_apkdownloader_no_more_remebers_bg = 2131231583;

  public static final int klevin_apkdownloader_notification_progress = 2131231584;

  public static final int klevin_back = 2131231585;

  public static final int klevin_dialog_bg = 2131231586;

  public static final int klevin_dialog_bottom_bg = 2131231587;

  public static final int klevin_dialog_negative = 2131231588;

  public static final int klevin_dialog_positive = 2131231589;

  public static final int klevin_logo_half_ellipsebg = 2131231590;

  public static final int klevin_reward_download_bg = 2131231591;

  public static final int klevin_reward_interaction_top_bg = 2131231592;

  public static final int klevin_reward_skip_bg = 2131231593;

  public static final int klevin_reward_text_underline = 2131231594;

  public static final int klevin_splash_compliance_button_bg = 2131231595;

  public static final int klevin_splash_logo_ellipsebg = 2131231596;

  public static final int klevin_splash_skip_bg = 2131231597;

  public static final int klevin_splashad_slide_activated_bg = 2131231598;

  /**
   * This starts a block of 201 constants sharing this name's prefix, 0x7F08036F (879) to
   * 0x7F080437 (1079). 1079 − 879 + 1 = 201, so the block has no gaps.
   */
  public static final int ksad_ad_dislike_bottom = 2131231599;

  public static final int ksad_ad_dislike_gray = 2131231600;

  public static final int ksad_ad_dislike_white = 2131231601;

  public static final int ksad_ad_hand = 2131231602;

  public static final int ksad_api_default_app_icon = 2131231603;

  public static final int ksad_arrow_left = 2131231604;

  public static final int ksad_author_icon_bg = 2131231605;

  public static final int ksad_click_wave_bg = 2131231606;

  public static final int ksad_compliance_view_bg = 2131231607;

  public static final int ksad_compliance_white_bg = 2131231608;

  public static final int ksad_coupon_dialog_action_btn_bg = 2131231609;

  public static final int ksad_coupon_dialog_bg = 2131231610;

  public static final int ksad_default_app_icon = 2131231611;

  public static final int ksad_download_progress_mask_bg = 2131231612;

  public static final int ksad_draw_bottom_bg = 2131231613;

  public static final int ksad_draw_card_close = 2131231614;

  public static final int ksad_draw_card_white_bg = 2131231615;

  public static final int ksad_draw_concert_light_bg = 2131231616;

  public static final int ksad_draw_convert_light_press = 2131231617;

  public static final int ksad_draw_convert_light_unpress = 2131231618;

  public static final int ksad_draw_convert_normal_bg = 2131231619;

  public static final int ksad_draw_download_progress = 2131231620;

  public static final int ksad_feed_app_download_before_bg = 2131231621;

  public static final int ksad_feed_download_progress = 2131231622;

  public static final int ksad_feed_immerse_image_bg = 2131231623;

  public static final int ksad_feed_shake_bg = 2131231624;

  public static final int ksad_ic_arrow_right = 2131231625;

  public static final int ksad_ic_arrow_right_main_color = 2131231626;

  public static final int ksad_ic_clock = 2131231627;

  public static final int ksad_ic_clock_grey = 2131231628;

  public static final int ksad_ic_default_user_avatar = 2131231629;

  public static final int ksad_ic_fire = 2131231630;

  public static final int ksad_ic_reflux_recommend = 2131231631;

  public static final int ksad_ic_rotate_line = 2131231632;

  public static final int ksad_ic_rotate_phone = 2131231633;

  public static final int ksad_ic_shake_hand = 2131231634;

  public static final int ksad_ic_shake_phone = 2131231635;

  public static final int ksad_icon_auto_close = 2131231636;

  public static final int ksad_install_dialog_bg = 2131231637;

  public static final int ksad_install_tips_bg = 2131231638;

  public static final int ksad_install_tips_bottom_bg = 2131231639;

  public static final int ksad_install_tips_btn_install_bg = 2131231640;

  public static final int ksad_install_tips_btn_install_bottom_bg = 2131231641;

  public static final int ksad_install_tips_ic_close = 2131231642;

  public static final int ksad_interstitial_actionbar_app_progress = 2131231643;

  public static final int ksad_interstitial_btn_bg = 2131231644;

  public static final int ksad_interstitial_btn_voice = 2131231645;

  public static final int ksad_interstitial_btn_watch_continue_bg = 2131231646;

  public static final int ksad_interstitial_close = 2131231647;

  public static final int ksad_interstitial_intercept_dialog_bg = 2131231648;

  public static final int ksad_interstitial_left_arrow = 2131231649;

  public static final int ksad_interstitial_left_slide_bg = 2131231650;

  public static final int ksad_interstitial_mute = 2131231651;

  public static final int ksad_interstitial_playable_timer_bg = 2131231652;

  public static final int ksad_interstitial_right_arrow = 2131231653;

  public static final int ksad_interstitial_right_slide_bg = 2131231654;

  public static final int ksad_interstitial_toast_bg = 2131231655;

  public static final int ksad_interstitial_toast_logo = 2131231656;

  public static final int ksad_interstitial_unmute = 2131231657;

  public static final int ksad_interstitial_video_play = 2131231658;

  public static final int ksad_jinniu_light_sweep = 2131231659;

  public static final int ksad_ksad_reward_btn_blue_bg = 2131231660;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231661;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231662;

  public static final int ksad_live_icon_corner_badge_bg = 2131231663;

  public static final int ksad_live_top_back = 2131231664;

  public static final int ksad_logo_bg_big_radius = 2131231665;

  public static final int ksad_logo_gray = 2131231666;

  public static final int ksad_logo_white = 2131231667;

  public static final int ksad_main_color_card_bg = 2131231668;

  public static final int ksad_message_toast_2_bg = 2131231669;

  public static final int ksad_message_toast_bg = 2131231670;

  public static final int ksad_native_video_duration_bg = 2131231671;

  public static final int ksad_navi_back_selector = 2131231672;

  public static final int ksad_navi_close_selector = 2131231673;

  public static final int ksad_navigation_back = 2131231674;

  public static final int ksad_navigation_back_pressed = 2131231675;

  public static final int ksad_navigation_close = 2131231676;

  public static final int ksad_navigation_close_pressed = 2131231677;

  public static final int ksad_notification_control_btn_bg_checked = 2131231678;

  public static final int ksad_notification_control_btn_bg_unchecked = 2131231679;

  public static final int ksad_notification_default_icon = 2131231680;

  public static final int ksad_notification_install_bg = 2131231681;

  public static final int ksad_notification_progress = 2131231682;

  public static final int ksad_notification_small_icon = 2131231683;

  public static final int ksad_page_close = 2131231684;

  public static final int ksad_photo_video_play_icon_2 = 2131231685;

  public static final int ksad_play_again_dialog_img = 2131231686;

  public static final int ksad_play_again_dialog_img_bg = 2131231687;

  public static final int ksad_playable_pre_tips_bg = 2131231688;

  public static final int ksad_reflux_card_cover = 2131231689;

  public static final int ksad_reflux_card_divider = 2131231690;

  public static final int ksad_reflux_left_app_download_before_bg = 2131231691;

  public static final int ksad_reflux_left_download_progress = 2131231692;

  public static final int ksad_reflux_title_bg = 2131231693;

  public static final int ksad_reflux_top_app_download_before_bg = 2131231694;

  public static final int ksad_reflux_top_download_progress = 2131231695;

  public static final int ksad_reward_apk_stars_divider = 2131231696;

  public static final int ksad_reward_apk_tags_divider = 2131231697;

  public static final int ksad_reward_call_bg = 2131231698;

  /**
   * 2131231699 = 0x7F0803D3 (979), exactly 100 entries into the 201-entry block (979 − 879). This
   * is a midpoint check on the stride-one rule.
   */
  public static final int ksad_reward_card_bg = 2131231699;

  public static final int ksad_reward_card_close = 2131231700;

  public static final int ksad_reward_card_tag_bg = 2131231701;

  public static final int ksad_reward_card_tag_white_bg = 2131231702;

  public static final int ksad_reward_deep_task_icon_bg = 2131231703;

  public static final int ksad_reward_deep_task_view_bg = 2131231704;

  public static final int ksad_reward_follow_add = 2131231705;

  public static final int ksad_reward_follow_arrow_down = 2131231706;

  public static final int ksad_reward_gift = 2131231707;

  public static final int ksad_reward_install_btn_bg = 2131231708;

  public static final int ksad_reward_jinniu_close = 2131231709;

  public static final int ksad_reward_live_action_bottom_bg = 2131231710;

  public static final int ksad_reward_live_app_download_bg = 2131231711;

  public static final int ksad_reward_live_download_progress = 2131231712;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231713;

  public static final int ksad_reward_live_end_bottom_bg = 2131231714;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231715;

  public static final int ksad_reward_open_land_page_time_bg = 2131231716;

  public static final int ksad_reward_order_card_coupon_divider = 2131231717;

  public static final int ksad_reward_origrin_live_actionbar_bg = 2131231718;

  public static final int ksad_reward_origrin_live_button_bg = 2131231719;

  public static final int ksad_reward_preload = 2131231720;

  public static final int ksad_reward_preview_skip_div = 2131231721;

  public static final int ksad_reward_preview_skip_image = 2131231722;

  public static final int ksad_reward_red_right_arrow = 2131231723;

  public static final int ksad_reward_reflux_recommand = 2131231724;

  public static final int ksad_reward_reflux_title_close = 2131231725;

  public static final int ksad_reward_step_big_icon_forground = 2131231726;

  public static final int ksad_reward_step_icon_bg_unchecked = 2131231727;

  public static final int ksad_reward_step_icon_checked = 2131231728;

  public static final int ksad_reward_task_dialog_bg = 2131231729;

  public static final int ksad_sdk_logo = 2131231730;

  public static final int ksad_seekbar_btn_slider = 2131231731;

  public static final int ksad_seekbar_btn_slider_gray = 2131231732;

  public static final int ksad_shake_center_bg = 2131231733;

  public static final int ksad_shake_layout_bg = 2131231734;

  public static final int ksad_shake_tips_bg = 2131231735;

  public static final int ksad_shake_tips_icon_bg = 2131231736;

  public static final int ksad_skip_view_bg = 2131231737;

  public static final int ksad_splash_actionbar_bg = 2131231738;

  public static final int ksad_splash_bg_slide = 2131231739;

  public static final int ksad_splash_endcard_btn_bg = 2131231740;

  public static final int ksad_splash_endcard_close = 2131231741;

  public static final int ksad_splash_endcard_close_bg = 2131231742;

  public static final int ksad_splash_endcard_giftbox = 2131231743;

  public static final int ksad_splash_endcard_title = 2131231744;

  public static final int ksad_splash_float_white_bg = 2131231745;

  public static final int ksad_splash_hand = 2131231746;

  public static final int ksad_splash_hand_lb = 2131231747;

  public static final int ksad_splash_hand_lt = 2131231748;

  public static final int ksad_splash_hand_rb = 2131231749;

  public static final int ksad_splash_hand_rt = 2131231750;

  public static final int ksad_splash_logo = 2131231751;

  public static final int ksad_splash_logo_bg = 2131231752;

  public static final int ksad_splash_mute = 2131231753;

  public static final int ksad_splash_mute_pressed = 2131231754;

  public static final int ksad_splash_side_bg = 2131231755;

  public static final int ksad_splash_sound_selector = 2131231756;

  public static final int ksad_splash_unmute = 2131231757;

  public static final int ksad_splash_unmute_pressed = 2131231758;

  public static final int ksad_splash_vplus_close = 2131231759;

  public static final int ksad_split_mini_video_close_btn = 2131231760;

  public static final int ksad_star_checked = 2131231761;

  public static final int ksad_star_half = 2131231762;

  public static final int ksad_star_unchecked = 2131231763;

  public static final int ksad_tips_card_bg = 2131231764;

  public static final int ksad_toast_corner_bg = 2131231765;

  public static final int ksad_toast_text = 2131231766;

  public static final int ksad_video_actionbar_app_progress = 2131231767;

  public static final int ksad_video_actionbar_cover_bg = 2131231768;

  public static final int ksad_video_actionbar_cover_normal = 2131231769;

  public static final int ksad_video_actionbar_cover_pressed = 2131231770;

  public static final int ksad_video_actionbar_h5_bg = 2131231771;

  /**
   * The three app background names with 12, 16 and 20 in them take 2131231772, 773 and 774. Their
   * digits happen to sort the same way as text and as numbers, but only the text order sets the
   * ids.
   */
  public static final int ksad_video_app_12_bg = 2131231772;

  public static final int ksad_video_app_16_bg = 2131231773;

  public static final int ksad_video_app_20_bg = 2131231774;

  public static final int ksad_video_btn_bg = 2131231775;

  public static final int ksad_video_closedialog_bg = 2131231776;

  public static final int ksad_video_install_bg = 2131231777;

  public static final int ksad_video_play_165 = 2131231778;

  public static final int ksad_video_play_176 = 2131231779;

  public static final int ksad_video_player_back_btn = 2131231780;

  public static final int ksad_video_player_exit_fullscreen_btn = 2131231781;

  public static final int ksad_video_player_fullscreen_btn = 2131231782;

  public static final int ksad_video_player_pause_btn = 2131231783;

  public static final int ksad_video_player_pause_center = 2131231784;

  public static final int ksad_video_player_play_btn = 2131231785;

  public static final int ksad_video_progress = 2131231786;

  public static final int ksad_video_progress_normal = 2131231787;

  public static final int ksad_video_reward_deep_task_icon = 2131231788;

  public static final int ksad_video_reward_icon = 2131231789;

  public static final int ksad_video_skip_icon = 2131231790;

  public static final int ksad_video_sound_close = 2131231791;

  public static final int ksad_video_sound_open = 2131231792;

  public static final int ksad_video_sound_selector = 2131231793;

  public static final int ksad_web_exit_intercept_dialog_bg = 2131231794;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231795;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231796;

  public static final int ksad_web_reward_task_img = 2131231797;

  public static final int ksad_web_reward_task_text_bg = 2131231798;

  /**
   * This is the last of the 201-entry block: 2131231799 = 0x7F080437. The next group begins at
   * 0x7F080438.
   */
  public static final int ksad_web_tip_bar_close_button = 2131231799;

  public static final int layer_list_lesson_progress_bar = 2131231800;

  public static final int layer_list_lesson_progress_bar2 = 2131231801;

  /**
   * The bare loading name is 2131231802 (0x7F08043A). Its six numbered siblings follow at 803 to
   * 808, so for these names the suffix digit n maps to 2131231802 + n. That relation holds only
   * because no other name sorts between them.
   */
  public static final int loading = 2131231802;

  public static final int loading_1 = 2131231803;

  public static final int loading_2 = 2131231804;

  public static final int loading_3 = 2131231805;

  public static final int loading_4 = 2131231806;

  public static final int loading_5 = 2131231807;

  public static final int loading_6 = 2131231808;

  /**
   * 2131231809 here, then 2131231810 for the logo name with an underscore. The digit '7' (0x37)
   * sorts below '_' (0x5F), so this name comes first.
   */
  public static final int logo72x72 = 2131231809;

  public static final int logo_reader = 2131231810;

  /**
   * Ten constants share the material_ prefix, 0x7F080443 (1091) to 0x7F08044C (1100). The
   * keyboard-arrow names order left, next, previous, right, which is alphabetical, not
   * directional.
   */
  public static final int material_cursor_drawable = 2131231811;

  public static final int material_ic_calendar_black_24dp = 2131231812;

  public static final int material_ic_clear_black_24dp = 2131231813;

  public static final int material_ic_edit_black_24dp = 2131231814;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231815;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231816;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231817;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231818;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231819;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231820;

  public static final int menu_close = 2131231821;

  public static final int menu_close_n = 2131231822;

  public static final int met_ic_clear = 2131231823;

  public static final int more = 2131231824;

  public static final int more_catalog = 2131231825;

  public static final int more_config = 2131231826;

  public static final int more_info = 2131231827;

  /**
   * Ten constants share the mtrl_ prefix, 0x7F080454 (1108) to 0x7F08045D (1117). These stay
   * separate from the earlier names that contain mtrl in the middle, since grouping follows only
   * the leading characters.
   */
  public static final int mtrl_dialog_background = 2131231828;

  public static final int mtrl_dropdown_arrow = 2131231829;

  public static final int mtrl_ic_arrow_drop_down = 2131231830;

  public static final int mtrl_ic_arrow_drop_up = 2131231831;

  public static final int mtrl_ic_cancel = 2131231832;

  public static final int mtrl_ic_error = 2131231833;

  public static final int mtrl_navigation_bar_item_background = 2131231834;

  public static final int mtrl_popupmenu_background = 2131231835;

  public static final int mtrl_popupmenu_background_dark = 2131231836;

  public static final int mtrl_tabs_default_indicator = 2131231837;

  public static final int my_img_vip = 2131231838;

  public static final int my_img_vip_1 = 2131231839;

  /**
   * Forty-five constants share the na_ prefix, 0x7F080460 (1120) to 0x7F08048C (1164). Day and
   * night pairs here usually differ by one, for example 2131231840 and 2131231841.
   */
  public static final int na_chapter_directory_bottom_bg = 2131231840;

  public static final int na_chapter_directory_bottom_bg_night = 2131231841;

  public static final int na_error_jump_button_frame = 2131231842;

  public static final int na_error_jump_button_frame_night = 2131231843;

  public static final int na_from_sale_error = 2131231844;

  public static final int na_from_sale_error_night = 2131231845;

  public static final int na_novel_bottom_bar_return_day = 2131231846;

  public static final int na_novel_bottom_bar_return_day_selector = 2131231847;

  public static final int na_novel_bottom_bar_share_day = 2131231848;

  public static final int na_novel_bottom_bar_share_day_selector = 2131231849;

  public static final int na_novel_bottom_bar_star_day = 2131231850;

  public static final int na_novel_bottom_bar_star_day_selector = 2131231851;

  public static final int na_novel_bottom_bar_starred_day = 2131231852;

  public static final int na_novel_bottom_bar_starred_day_selector = 2131231853;

  public static final int na_novel_bottom_bar_starred_night = 2131231854;

  public static final int na_novel_bottom_bar_starred_night_selector = 2131231855;

  public static final int na_novel_close_menu_list = 2131231856;

  public static final int na_novel_color_select = 2131231857;

  public static final int na_novel_decrease_textsize_night_unable = 2131231858;

  public static final int na_novel_default_drawable = 2131231859;

  public static final int na_novel_green_drawable = 2131231860;

  public static final int na_novel_increase_textsize_night_unable = 2131231861;

  public static final int na_novel_menu_channel_night = 2131231862;

  public static final int na_novel_menu_list_sort_asce = 2131231863;

  public static final int na_novel_menu_list_sort_asce_night = 2131231864;

  public static final int na_novel_menu_list_sort_desc = 2131231865;

  public static final int na_novel_menu_list_sort_desc_night = 2131231866;

  public static final int na_novel_menu_source = 2131231867;

  public static final int na_novel_menu_source_night = 2131231868;

  public static final int na_novel_pink_drawable = 2131231869;

  public static final int na_novel_seekbar_back = 2131231870;

  public static final int na_novel_seekbar_back_night = 2131231871;

  public static final int na_novel_seekbar_bubble_background = 2131231872;

  public static final int na_novel_seekbar_bubble_night_background = 2131231873;

  public static final int na_novel_seekbar_indicator = 2131231874;

  public static final int na_novel_seekbar_indicator_night = 2131231875;

  public static final int na_novel_shelf = 2131231876;

  public static final int na_novel_text_size_frame = 2131231877;

  public static final int na_novel_text_size_frame_night = 2131231878;

  public static final int na_novel_text_size_frame_unable = 2131231879;

  public static final int na_novel_text_size_frame_unable_night = 2131231880;

  public static final int na_novel_yellow_drawable = 2131231881;

  public static final int na_search_view_frame = 2131231882;

  public static final int na_search_view_frame_night = 2131231883;

  public static final int na_top_photo = 2131231884;

  public static final int navigation_empty_icon = 2131231885;

  public static final int navigator_edit_input_focus = 2131231886;

  public static final int navigator_edit_input_normal = 2131231887;

  public static final int new_dot = 2131231888;

  public static final int new_order_center_loading = 2131231889;

  public static final int new_player_mute_close_selector = 2131231890;

  public static final int new_player_mute_open_selector = 2131231891;

  public static final int no_network = 2131231892;

  public static final int normal_toast_view_bg = 2131231893;

  /**
   * Eleven constants share the notification_ prefix, 0x7F080496 (1174) to 0x7F0804A0 (1184). They
   * are distinct from the like-named entries inside the inner three-letter block, which sit near
   * 0x7F080073.
   */
  public static final int notification_action_background = 2131231894;

  public static final int notification_bg = 2131231895;

  public static final int notification_bg_low = 2131231896;

  public static final int notification_bg_low_normal = 2131231897;

  public static final int notification_bg_low_pressed = 2131231898;

  public static final int notification_bg_normal = 2131231899;

  public static final int notification_bg_normal_pressed = 2131231900;

  public static final int notification_icon_background = 2131231901;

  public static final int notification_template_icon_bg = 2131231902;

  public static final int notification_template_icon_low_bg = 2131231903;

  public static final int notification_tile_bg = 2131231904;

  public static final int notify_panel_notification_icon_bg = 2131231905;

  /**
   * This opens the largest block, 765 constants sharing the novel_ prefix, from 0x7F0804A2 (1186)
   * to 0x7F08079E (1950). A name with a digit after the prefix sorts first because '3' is below
   * every letter.
   */
  public static final int novel_31_day_read_privilege_btn = 2131231906;

  public static final int novel_31_day_read_privilege_btn_night = 2131231907;

  public static final int novel_31_day_read_privilege_dialog_bg = 2131231908;

  public static final int novel_31_day_read_privilege_dialog_bg_night = 2131231909;

  public static final int novel_action_bar_novel_person_selector = 2131231910;

  public static final int novel_actionbar_edit_d20 = 2131231911;

  public static final int novel_actionbar_edit_d20_n = 2131231912;

  public static final int novel_actionbar_person = 2131231913;

  public static final int novel_actionbar_person_pressed = 2131231914;

  public static final int novel_actionbar_search = 2131231915;

  public static final int novel_actionbar_search_n = 2131231916;

  public static final int novel_actionbar_search_pressed = 2131231917;

  public static final int novel_ad_banner_download_icon_bg = 2131231918;

  public static final int novel_ad_banner_download_icon_bg_n = 2131231919;

  public static final int novel_ad_banner_video_play_icon = 2131231920;

  public static final int novel_ad_banner_video_play_icon_n = 2131231921;

  public static final int novel_ad_bottom_banner_close = 2131231922;

  public static final int novel_ad_bottom_banner_close_night = 2131231923;

  public static final int novel_ad_comment_icon = 2131231924;

  public static final int novel_ad_decoration_line = 2131231925;

  public static final int novel_ad_download_view = 2131231926;

  public static final int novel_ad_jili_download_view = 2131231927;

  public static final int novel_ad_jili_download_view_day = 2131231928;

  public static final int novel_ad_jili_download_view_night = 2131231929;

  public static final int novel_ad_jili_video_close_d20 = 2131231930;

  public static final int novel_ad_jili_video_lottie_static_light = 2131231931;

  public static final int novel_ad_jili_video_mute_close_d20 = 2131231932;

  public static final int novel_ad_jili_video_top_bg = 2131231933;

  public static final int novel_ad_quotation_back = 2131231934;

  public static final int novel_ad_quotation_front = 2131231935;

  public static final int novel_add_to_desktop_icon = 2131231936;

  public static final int novel_add_to_shelf_light = 2131231937;

  public static final int novel_add_to_shelf_night = 2131231938;

  public static final int novel_add_to_shelf_wangmeng_light = 2131231939;

  public static final int novel_add_to_shelf_wangmeng_night = 2131231940;

  public static final int novel_assistant_content_bg = 2131231941;

  public static final int novel_assistant_enter_arrow_light = 2131231942;

  public static final int novel_assistant_enter_arrow_night = 2131231943;

  public static final int novel_assistant_icon = 2131231944;

  public static final int novel_assistant_icon_arrow_light = 2131231945;

  public static final int novel_assistant_icon_close_light = 2131231946;

  public static final int novel_assistant_icon_summary_light = 2131231947;

  public static final int novel_auto_buy_check_bg = 2131231948;

  public static final int novel_auto_buy_check_bg_n = 2131231949;

  public static final int novel_auto_buy_uncheck_bg = 2131231950;

  public static final int novel_auto_buy_uncheck_bg_n = 2131231951;

  public static final int novel_badge_bg_small_text = 2131231952;

  public static final int novel_badge_bg_small_text_n = 2131231953;

  public static final int novel_baidudu_vip_tip_right_bottom = 2131231954;

  public static final int novel_baidudu_vip_tip_right_bottom_n = 2131231955;

  /**
   * A sub-block of 60 names continuing with bg_ starts here, 0x7F0804D4 (1236) to 0x7F08050F
   * (1295). Their order inside the larger block follows the same character comparison.
   */
  public static final int novel_bg_ad_close_tip_dialog = 2131231956;

  public static final int novel_bg_book_shelf_header = 2131231957;

  public static final int novel_bg_book_shelf_header_button = 2131231958;

  public static final int novel_bg_book_shelf_header_button_n = 2131231959;

  public static final int novel_bg_book_shelf_header_n = 2131231960;

  public static final int novel_bg_buy_free_ad_auth_remind_time_text = 2131231961;

  public static final int novel_bg_buy_free_ad_auth_remind_time_text_night = 2131231962;

  public static final int novel_bg_default_download_progressbar_day = 2131231963;

  public static final int novel_bg_default_download_progressbar_night = 2131231964;

  public static final int novel_bg_end_frame_close_ad_video = 2131231965;

  public static final int novel_bg_end_frame_element = 2131231966;

  public static final int novel_bg_jili_end_frame_download_progressbar_day = 2131231967;

  public static final int novel_bg_jili_video_download_progressbar_day = 2131231968;

  public static final int novel_bg_jili_video_progressbar = 2131231969;

  public static final int novel_bg_reader_top_notice_800_button_day = 2131231970;

  public static final int novel_bg_reader_top_notice_baoyue_button = 2131231971;

  public static final int novel_bg_reader_top_notice_baoyue_button_day = 2131231972;

  public static final int novel_bg_reader_top_notice_baoyue_button_n = 2131231973;

  public static final int novel_bg_reader_top_notice_gift_reward_button_day = 2131231974;

  public static final int novel_bg_reader_top_notice_operate_a_button_night = 2131231975;

  public static final int novel_bg_reader_top_notice_operate_a_night = 2131231976;

  public static final int novel_bg_reader_top_notice_view_800_day = 2131231977;

  public static final int novel_bg_reader_top_notice_view_800_night = 2131231978;

  public static final int novel_bg_reader_top_notice_view_baoyue_day = 2131231979;

  public static final int novel_bg_reader_top_notice_view_baoyue_night = 2131231980;

  public static final int novel_bg_reader_top_notice_view_gift_reward_day = 2131231981;

  public static final int novel_bg_reader_top_notice_view_vip_day = 2131231982;

  public static final int novel_bg_reader_top_notice_vip_button_day = 2131231983;

  /**
   * The shape names embed colour-like hex strings and corner sizes. They are used exactly as
   * written, and their ids, 2131231984 to 995, follow the character order of those strings alone.
   */
  public static final int novel_bg_shape_color_27000000_corners_12 = 2131231984;

  public static final int novel_bg_shape_color_99000000_corners_29 = 2131231985;

  public static final int novel_bg_shape_color_cc000000_left_corners_14 = 2131231986;

  public static final int novel_bg_shape_color_f2ffffff_corners_8_5 = 2131231987;

  public static final int novel_bg_shape_color_ff222222_corners_8_5 = 2131231988;

  public static final int novel_bg_shape_color_ff666666_left_corners_14 = 2131231989;

  public static final int novel_bg_shape_color_ff773214_corners_4 = 2131231990;

  public static final int novel_bg_shape_color_ffff5519_corners_4 = 2131231991;

  public static final int novel_bg_shape_color_ffff824a_corners_12 = 2131231992;

  public static final int novel_bg_shape_color_ffff824a_corners_16_5 = 2131231993;

  public static final int novel_bg_shape_stroke_color_7fffffff_corners_4 = 2131231994;

  public static final int novel_bg_shape_stroke_color_ffffffff_corners_4 = 2131231995;

  public static final int novel_bg_shelf_edit_menu = 2131231996;

  public static final int novel_bg_shelf_edit_menu_first_item = 2131231997;

  public static final int novel_bg_shelf_edit_menu_first_item_n = 2131231998;

  public static final int novel_bg_shelf_edit_menu_first_item_pressed = 2131231999;

  /**
   * 2131232000 = 0x7F080500 (1280) is the second round thousand, at position 1271 from the top:
   * 2131230729 + 1271 = 2131232000.
   */
  public static final int novel_bg_shelf_edit_menu_first_item_pressed_n = 2131232000;

  public static final int novel_bg_shelf_edit_menu_last_item = 2131232001;

  public static final int novel_bg_shelf_edit_menu_last_item_n = 2131232002;

  public static final int novel_bg_shelf_edit_menu_last_item_pressed = 2131232003;

  public static final int novel_bg_shelf_edit_menu_last_item_pressed_n = 2131232004;

  public static final int novel_bg_shelf_edit_menu_n = 2131232005;

  public static final int novel_bg_shelf_login_remind = 2131232006;

  public static final int novel_bg_shelf_login_remind_button = 2131232007;

  public static final int novel_bg_shelf_login_remind_button_n = 2131232008;

  public static final int novel_bg_shelf_recom_tab = 2131232009;

  public static final int novel_bg_shelf_recom_tab_n = 2131232010;

  public static final int novel_bg_video_progressbar = 2131232011;

  public static final int novel_bg_video_volume = 2131232012;

  public static final int novel_bg_vip_remind_time_text = 2131232013;

  public static final int novel_bg_vip_remind_time_text_night = 2131232014;

  public static final int novel_bg_vv_mask_bottom_large = 2131232015;

  public static final int novel_book_shelf_bookitem_placeholder_backgroud = 2131232016;

  public static final int novel_book_shelf_bookitem_placeholder_backgroud_n = 2131232017;

  public static final int novel_book_shelf_economic_dialog_button_background = 2131232018;

  public static final int novel_book_shelf_economic_dialog_button_background_n = 2131232019;

  public static final int novel_book_shelf_economic_tips_icon = 2131232020;

  public static final int novel_book_shelf_economic_tips_icon_n = 2131232021;

  public static final int novel_bookmark_empty = 2131232022;

  public static final int novel_bookshelf_cover = 2131232023;

  public static final int novel_button_radius_black_bg_shape = 2131232024;

  public static final int novel_button_radius_blue_bg_shape = 2131232025;

  /**
   * The buy-free auth names pair a base with _night and sometimes _n. For the remind-time
   * background the order is base 2131232035, _n 036, _night 037, because "_n" is a prefix of
   * "_night".
   */
  public static final int novel_button_radius_red_bg_shape = 2131232026;

  public static final int novel_buy_free_ad_auth_dialog_bg = 2131232027;

  public static final int novel_buy_free_ad_auth_dialog_bg_night = 2131232028;

  public static final int novel_buy_free_ad_auth_dialog_gradient_bottom = 2131232029;

  public static final int novel_buy_free_ad_auth_dialog_gradient_bottom_night = 2131232030;

  public static final int novel_buy_free_ad_auth_dialog_gradient_btn = 2131232031;

  public static final int novel_buy_free_ad_auth_dialog_gradient_btn_night = 2131232032;

  public static final int novel_buy_free_ad_auth_dialog_logo = 2131232033;

  public static final int novel_buy_free_ad_auth_dialog_logo_night = 2131232034;

  public static final int novel_buy_free_ad_auth_remind_time_bg = 2131232035;

  public static final int novel_buy_free_ad_auth_remind_time_bg_n = 2131232036;

  public static final int novel_buy_free_ad_auth_remind_time_bg_night = 2131232037;

  public static final int novel_buy_free_ad_auth_remind_time_qa = 2131232038;

  public static final int novel_buy_free_ad_auth_remind_time_qa_night = 2131232039;

  public static final int novel_buy_free_ad_auth_tips_close_night = 2131232040;

  public static final int novel_c_new_player_mute_close_enable = 2131232041;

  public static final int novel_c_new_player_mute_open_enable = 2131232042;

  public static final int novel_cash_back_bg = 2131232043;

  public static final int novel_cash_back_bg_night = 2131232044;

  public static final int novel_cash_back_close = 2131232045;

  public static final int novel_cash_back_close_night = 2131232046;

  public static final int novel_chapter_empty = 2131232047;

  public static final int novel_chapter_end_comment_arrow_right = 2131232048;

  public static final int novel_chapter_end_comment_arrow_right_n = 2131232049;

  public static final int novel_chapter_end_comment_icon = 2131232050;

  public static final int novel_chapter_end_comment_icon_n = 2131232051;

  public static final int novel_chapter_list_item_selector = 2131232052;

  public static final int novel_chapter_sort_icon = 2131232053;

  public static final int novel_chapter_sort_icon_n = 2131232054;

  public static final int novel_chapter_sort_inverse = 2131232055;

  public static final int novel_chapter_sort_inverse_icon = 2131232056;

  public static final int novel_chapter_sort_inverse_icon_n = 2131232057;

  public static final int novel_chapter_sort_inverse_n = 2131232058;

  public static final int novel_chapter_sort_n = 2131232059;

  public static final int novel_chapter_sort_n_n = 2131232060;

  public static final int novel_comment_input_dialog_emotion = 2131232061;

  public static final int novel_comment_input_dialog_emotion_n = 2131232062;

  public static final int novel_comment_input_dialog_keyboard = 2131232063;

  public static final int novel_comment_input_dialog_keyboard_n = 2131232064;

  public static final int novel_comment_list_divider = 2131232065;

  public static final int novel_comment_reply_icon = 2131232066;

  public static final int novel_comment_up_icon = 2131232067;

  public static final int novel_comment_user_image_frame = 2131232068;

  public static final int novel_common_badge_default_bg = 2131232069;

  public static final int novel_common_empty_btn_bg = 2131232070;

  public static final int novel_common_empty_btn_bg_pressed = 2131232071;

  public static final int novel_common_empty_btn_bg_selector = 2131232072;

  public static final int novel_common_icon_no_wifi = 2131232073;

  public static final int novel_common_item_delete_selector = 2131232074;

  public static final int novel_common_item_delete_selector_n = 2131232075;

  public static final int novel_common_menu_content_bg = 2131232076;

  public static final int novel_commonmenu_common_menu_content_bg = 2131232077;

  public static final int novel_commonmenu_common_menu_content_bg_photos = 2131232078;

  public static final int novel_commonmenu_common_menu_new_dot = 2131232079;

  public static final int novel_commonmenu_common_menu_new_ing = 2131232080;

  public static final int novel_cover_temp_free_banner = 2131232081;

  public static final int novel_cus_new_player_mute_open = 2131232082;

  public static final int novel_customs_common_item_delete_selector = 2131232083;

  public static final int novel_customs_new_dot = 2131232084;

  public static final int novel_customs_new_player_mute_open = 2131232085;

  public static final int novel_danmu_input_dialog_edit_text_cursor = 2131232086;

  public static final int novel_danmu_input_dialog_edit_text_cursor_n = 2131232087;

  public static final int novel_danmu_input_dialog_inputbox_bg = 2131232088;

  public static final int novel_danmu_input_dialog_inputbox_bg_n = 2131232089;

  public static final int novel_danmu_send_icon_disabled = 2131232090;

  public static final int novel_danmu_send_icon_disabled_n = 2131232091;

  public static final int novel_danmu_send_icon_enabled = 2131232092;

  public static final int novel_danmu_send_icon_enabled_n = 2131232093;

  public static final int novel_danmu_style_gift_view_bg = 2131232094;

  public static final int novel_danmu_style_gift_view_bg_n = 2131232095;

  public static final int novel_danmu_style_operate_view_bg = 2131232096;

  public static final int novel_danmu_style_operate_view_bg_n = 2131232097;

  public static final int novel_danmu_style_self_bg = 2131232098;

  public static final int novel_danmu_style_self_bg_n = 2131232099;

  public static final int novel_danmu_style_vip_view_bg = 2131232100;

  public static final int novel_danmu_style_vip_view_bg_n = 2131232101;

  public static final int novel_default_commenter_image = 2131232102;

  public static final int novel_discount_detail_new_day = 2131232103;

  public static final int novel_discount_detail_new_night = 2131232104;

  public static final int novel_dot = 2131232105;

  public static final int novel_dot_current = 2131232106;

  public static final int novel_download_chapter_all_downloaded_icon = 2131232107;

  public static final int novel_download_chapter_all_downloaded_icon_n = 2131232108;

  public static final int novel_download_chapter_have_select_vip_chapter = 2131232109;

  public static final int novel_download_chapter_have_select_vip_chapter_n = 2131232110;

  public static final int novel_download_chapter_list_close = 2131232111;

  public static final int novel_download_chapter_list_close_n = 2131232112;

  public static final int novel_download_chapter_list_open = 2131232113;

  public static final int novel_download_chapter_list_open_n = 2131232114;

  public static final int novel_download_chapters_all_downloaded = 2131232115;

  public static final int novel_download_chapters_all_downloaded_n = 2131232116;

  public static final int novel_download_chapters_all_select = 2131232117;

  public static final int novel_download_chapters_all_select_n = 2131232118;

  public static final int novel_download_chapters_button_bg = 2131232119;

  public static final int novel_download_chapters_cant_not_select = 2131232120;

  public static final int novel_download_chapters_cant_not_select_n = 2131232121;

  public static final int novel_download_chapters_not_select = 2131232122;

  public static final int novel_download_chapters_not_select_n = 2131232123;

  public static final int novel_download_chapters_part_select = 2131232124;

  public static final int novel_download_chapters_part_select_n = 2131232125;

  public static final int novel_download_chapters_vip = 2131232126;

  public static final int novel_download_chapters_vip_bg = 2131232127;

  public static final int novel_download_chapters_vip_n = 2131232128;

  public static final int novel_download_finish_tip_cancel_btn_selector = 2131232129;

  public static final int novel_download_finish_tip_visitbtn_selector = 2131232130;

  public static final int novel_download_list_button_bg_day = 2131232131;

  public static final int novel_download_list_button_bg_day_selector = 2131232132;

  public static final int novel_download_list_button_bg_night = 2131232133;

  public static final int novel_download_list_button_default_bg_day = 2131232134;

  public static final int novel_download_list_button_default_bg_night = 2131232135;

  public static final int novel_download_list_slider = 2131232136;

  public static final int novel_download_list_slider_night = 2131232137;

  public static final int novel_download_scrollbar_line = 2131232138;

  public static final int novel_download_scrollbar_line_drawable = 2131232139;

  public static final int novel_download_scrollbar_thumb_drawable = 2131232140;

  public static final int novel_download_scrollbar_thumb_drawable_night = 2131232141;

  public static final int novel_downloading_item_action_pause_selector = 2131232142;

  public static final int novel_downloading_item_action_resume_selector = 2131232143;

  public static final int novel_downloading_item_action_retry = 2131232144;

  public static final int novel_downloading_item_action_retry_selector = 2131232145;

  public static final int novel_downloading_run_progress = 2131232146;

  public static final int novel_drawable_ad_banner_default_icon_level = 2131232147;

  public static final int novel_empty_btn_bg_new = 2131232148;

  public static final int novel_empty_btn_bg_pressed = 2131232149;

  public static final int novel_empty_btn_bg_selector = 2131232150;

  public static final int novel_explore_back = 2131232151;

  public static final int novel_explore_clear = 2131232152;

  public static final int novel_explore_clear_disabled = 2131232153;

  public static final int novel_explore_clear_normal = 2131232154;

  public static final int novel_explore_white_button_normal = 2131232155;

  public static final int novel_explore_white_button_press_layers = 2131232156;

  public static final int novel_explore_white_button_selector = 2131232157;

  public static final int novel_feed_refresh_indicator_bg = 2131232158;

  public static final int novel_follow_button = 2131232159;

  public static final int novel_follow_button_press = 2131232160;

  public static final int novel_follow_button_selector = 2131232161;

  public static final int novel_follow_face_tip1 = 2131232162;

  public static final int novel_follow_face_tip2 = 2131232163;

  public static final int novel_follow_face_tip3 = 2131232164;

  public static final int novel_framework_new_order_center_loading = 2131232165;

  public static final int novel_framework_sociality_search_loading = 2131232166;

  public static final int novel_global_tts_read_current_position_close = 2131232167;

  public static final int novel_global_tts_read_current_position_close_n = 2131232168;

  public static final int novel_global_tts_read_current_position_icon = 2131232169;

  public static final int novel_global_tts_read_current_position_icon_n = 2131232170;

  public static final int novel_global_tts_upgrade_dialog_icon = 2131232171;

  public static final int novel_global_tts_upgrade_dialog_icon_n = 2131232172;

  public static final int novel_grid_auto_buy_check_bg = 2131232173;

  public static final int novel_grid_auto_buy_check_bg_n = 2131232174;

  public static final int novel_grid_auto_buy_uncheck_bg = 2131232175;

  public static final int novel_grid_auto_buy_uncheck_bg_n = 2131232176;

  public static final int novel_grid_bookshelf_txt_cover = 2131232177;

  public static final int novel_grid_shelf_no_cover = 2131232178;

  public static final int novel_group_info_expand_arrow = 2131232179;

  public static final int novel_group_name_background = 2131232180;

  public static final int novel_group_name_background_n = 2131232181;

  public static final int novel_group_tag_item_selector = 2131232182;

  public static final int novel_group_tag_item_selector_night = 2131232183;

  public static final int novel_half_screen_background = 2131232184;

  public static final int novel_half_screen_background_night = 2131232185;

  public static final int novel_highlight_toast_image_d20 = 2131232186;

  public static final int novel_highlight_toast_image_d20_n = 2131232187;

  public static final int novel_home_tab_loading = 2131232188;

  public static final int novel_home_tab_loading_n = 2131232189;

  /**
   * Sixty-eight names continue with ic_ inside the block, 0x7F0805BE (1470) to 0x7F080601 (1537).
   * Where four forms share a stem they follow day, night, pre_day, pre_night order, as in the
   * install icons at 2131232197 to 200.
   */
  public static final int novel_ic_ad_banner_default_icon_1 = 2131232190;

  public static final int novel_ic_ad_banner_default_icon_2 = 2131232191;

  public static final int novel_ic_ad_banner_default_icon_3 = 2131232192;

  public static final int novel_ic_ad_inner_detail_btn_icon_day = 2131232193;

  public static final int novel_ic_ad_inner_detail_btn_icon_night = 2131232194;

  public static final int novel_ic_ad_inner_detail_btn_icon_pre_day = 2131232195;

  public static final int novel_ic_ad_inner_detail_btn_icon_pre_night = 2131232196;

  public static final int novel_ic_ad_inner_download_btn_icon_install_day = 2131232197;

  public static final int novel_ic_ad_inner_download_btn_icon_install_night = 2131232198;

  public static final int novel_ic_ad_inner_download_btn_icon_install_pre_day = 2131232199;

  public static final int novel_ic_ad_inner_download_btn_icon_install_pre_night = 2131232200;

  public static final int novel_ic_ad_inner_download_btn_icon_none_day = 2131232201;

  public static final int novel_ic_ad_inner_download_btn_icon_none_night = 2131232202;

  public static final int novel_ic_ad_inner_download_btn_icon_none_pre_day = 2131232203;

  public static final int novel_ic_ad_inner_download_btn_icon_none_pre_night = 2131232204;

  public static final int novel_ic_ad_inner_download_btn_icon_open_day = 2131232205;

  public static final int novel_ic_ad_inner_download_btn_icon_open_night = 2131232206;

  public static final int novel_ic_ad_inner_download_btn_icon_open_pre_day = 2131232207;

  public static final int novel_ic_ad_inner_download_btn_icon_open_pre_night = 2131232208;

  public static final int novel_ic_ad_inner_download_star_color = 2131232209;

  public static final int novel_ic_ad_inner_download_star_color_n = 2131232210;

  public static final int novel_ic_ad_inner_download_star_gray = 2131232211;

  public static final int novel_ic_ad_inner_download_star_gray_n = 2131232212;

  public static final int novel_ic_ad_jili_end_frame_download_btn_finish = 2131232213;

  public static final int novel_ic_ad_jili_end_frame_download_btn_link = 2131232214;

  public static final int novel_ic_ad_jili_end_frame_download_btn_open = 2131232215;

  public static final int novel_ic_ad_jili_end_frame_download_btn_pause = 2131232216;

  public static final int novel_ic_ad_jili_end_frame_download_btn_start = 2131232217;

  public static final int novel_ic_ad_shelf_video_sign_day = 2131232218;

  public static final int novel_ic_ad_shelf_video_sign_day_n = 2131232219;

  public static final int novel_ic_ad_shelf_video_sign_night = 2131232220;

  public static final int novel_ic_book_detail_shuquan = 2131232221;

  public static final int novel_ic_bottom_banner_pic_11_append_default_img_day = 2131232222;

  public static final int novel_ic_bottom_banner_pic_11_append_default_img_night = 2131232223;

  public static final int novel_ic_bottom_banner_pic_169_placeholder_img_day = 2131232224;

  public static final int novel_ic_bottom_banner_pic_169_placeholder_img_night = 2131232225;

  public static final int novel_ic_bottom_banner_pic_32_placeholder_img_day = 2131232226;

  public static final int novel_ic_bottom_banner_pic_32_placeholder_img_night = 2131232227;

  public static final int novel_ic_close_with_circle = 2131232228;

  public static final int novel_ic_danmu_type_guide_logo = 2131232229;

  public static final int novel_ic_danmu_type_operate_logo = 2131232230;

  public static final int novel_ic_help_circle = 2131232231;

  public static final int novel_ic_help_circle_night = 2131232232;

  public static final int novel_ic_reader_top_notice_view_800 = 2131232233;

  public static final int novel_ic_reader_top_notice_view_add_shelf_default = 2131232234;

  public static final int novel_ic_reader_top_notice_view_baoyue = 2131232235;

  public static final int novel_ic_reader_top_notice_view_baoyue_n = 2131232236;

  public static final int novel_ic_reader_top_notice_view_git_reward = 2131232237;

  public static final int novel_ic_reader_top_notice_view_vip = 2131232238;

  public static final int novel_ic_set_checkbox_checked = 2131232239;

  public static final int novel_ic_set_checkbox_checked_n = 2131232240;

  public static final int novel_ic_set_checkbox_normal = 2131232241;

  public static final int novel_ic_set_checkbox_normal_n = 2131232242;

  public static final int novel_ic_shelf_login_remind_close = 2131232243;

  public static final int novel_ic_video_card_close_icon_day = 2131232244;

  public static final int novel_ic_video_card_close_icon_night = 2131232245;

  public static final int novel_ic_video_detail_btn_icon_day = 2131232246;

  public static final int novel_ic_video_detail_btn_icon_night = 2131232247;

  public static final int novel_ic_video_downlod_btn_icon_day = 2131232248;

  public static final int novel_ic_video_downlod_btn_icon_night = 2131232249;

  public static final int novel_ic_video_mute_icon_day = 2131232250;

  public static final int novel_ic_video_mute_icon_night = 2131232251;

  public static final int novel_ic_video_play_icon_day = 2131232252;

  public static final int novel_ic_video_play_icon_night = 2131232253;

  public static final int novel_ic_video_voice_icon_day = 2131232254;

  public static final int novel_ic_video_voice_icon_night = 2131232255;

  public static final int novel_ic_vv_replay_btn_day = 2131232256;

  /**
   * This is the last name in the ic_ sub-block, 0x7F080601. The icon_ names that follow start at
   * 0x7F080602, again because '_' sorts below 'o'.
   */
  public static final int novel_ic_vv_replay_btn_night = 2131232257;

  public static final int novel_icon_clock = 2131232258;

  public static final int novel_icon_female = 2131232259;

  public static final int novel_icon_male = 2131232260;

  public static final int novel_icon_ranking = 2131232261;

  public static final int novel_icon_shelf_limit_free = 2131232262;

  public static final int novel_icon_shelf_limit_free_update = 2131232263;

  public static final int novel_icon_shelf_update = 2131232264;

  public static final int novel_icon_shelf_web_source = 2131232265;

  public static final int novel_icon_sort = 2131232266;

  public static final int novel_image_cover_shadow = 2131232267;

  public static final int novel_img_stub = 2131232268;

  public static final int novel_img_stub_tale = 2131232269;

  public static final int novel_input_edittext_bg = 2131232270;

  public static final int novel_input_error = 2131232271;

  public static final int novel_jili_bg_end_frame_element = 2131232272;

  public static final int novel_jili_end_frame_shape_btn_download_normal = 2131232273;

  public static final int novel_jili_video_rate_star_color_d20 = 2131232274;

  public static final int novel_jili_video_rate_star_gray_d20 = 2131232275;

  public static final int novel_jili_video_shape_btn_download_normal = 2131232276;

  public static final int novel_last_page_title_left_pic = 2131232277;

  public static final int novel_last_page_triangle = 2131232278;

  public static final int novel_lastpage_left_background = 2131232279;

  public static final int novel_listview_divider = 2131232280;

  public static final int novel_lite_reader_gray_spot = 2131232281;

  public static final int novel_lite_reader_gray_spot_night = 2131232282;

  public static final int novel_loading_bg = 2131232283;

  public static final int novel_loading_progress = 2131232284;

  public static final int novel_menu_button_background_press = 2131232285;

  public static final int novel_menudata_photos_menu_item_feedback = 2131232286;

  public static final int novel_new_act_reward_done = 2131232287;

  public static final int novel_new_player_mute_close_half = 2131232288;

  public static final int novel_new_player_mute_open = 2131232289;

  public static final int novel_new_player_play_button = 2131232290;

  public static final int novel_new_user = 2131232291;

  public static final int novel_new_user_night = 2131232292;

  public static final int novel_no_wifi_day = 2131232293;

  public static final int novel_nobook_icon = 2131232294;

  public static final int novel_notification_icon_m = 2131232295;

  public static final int novel_novel_voice_noti_close = 2131232296;

  public static final int novel_novel_voice_noti_pause = 2131232297;

  public static final int novel_novel_voice_noti_play = 2131232298;

  public static final int novel_pay_pop_activity_vip_background = 2131232299;

  public static final int novel_pay_pop_activity_vip_background_n = 2131232300;

  public static final int novel_pay_pop_activity_vip_button_background = 2131232301;

  public static final int novel_pay_pop_activity_vip_button_background_default = 2131232302;

  public static final int novel_pay_pop_activity_vip_button_background_default_n = 2131232303;

  public static final int novel_pay_pop_activity_vip_button_background_n = 2131232304;

  public static final int novel_pay_pop_activity_vip_button_background_pressed = 2131232305;

  public static final int novel_pay_pop_activity_vip_button_background_pressed_n = 2131232306;

  public static final int novel_pay_pop_activity_vip_icon = 2131232307;

  public static final int novel_pay_pop_activity_vip_icon_n = 2131232308;

  public static final int novel_pay_pop_vip_button_textcolor = 2131232309;

  public static final int novel_pay_pop_vip_button_textcolor_n = 2131232310;

  /**
   * Thirty-six names continue with pay_preview_, 0x7F080637 (1591) to 0x7F08065A (1626). Their
   * order follows spelling only, including the names that use "bouns".
   */
  public static final int novel_pay_preview_account_close = 2131232311;

  public static final int novel_pay_preview_all_close_night = 2131232312;

  public static final int novel_pay_preview_auto_buy_more_icon = 2131232313;

  public static final int novel_pay_preview_auto_buy_more_icon_n = 2131232314;

  /**
   * The buy-more icon trio takes 2131232313 for the base, 314 for _n and 315 for _night. The same
   * rule puts _n ahead of _night wherever both exist.
   */
  public static final int novel_pay_preview_auto_buy_more_icon_night = 2131232315;

  public static final int novel_pay_preview_auto_buy_selected = 2131232316;

  public static final int novel_pay_preview_auto_buy_selected_night = 2131232317;

  public static final int novel_pay_preview_auto_buy_unselected = 2131232318;

  public static final int novel_pay_preview_auto_buy_unselected_n = 2131232319;

  public static final int novel_pay_preview_auto_buy_unselected_night = 2131232320;

  public static final int novel_pay_preview_bonus_activities_tip = 2131232321;

  public static final int novel_pay_preview_bonus_activities_tip_night = 2131232322;

  public static final int novel_pay_preview_bottom_banner_rightarrow_day = 2131232323;

  public static final int novel_pay_preview_bottom_banner_rightarrow_night = 2131232324;

  public static final int novel_pay_preview_bottombanner_daybg = 2131232325;

  public static final int novel_pay_preview_bottombanner_nightbg = 2131232326;

  public static final int novel_pay_preview_bouns_detail_daybg = 2131232327;

  public static final int novel_pay_preview_bouns_detail_nightbg = 2131232328;

  public static final int novel_pay_preview_bouns_detail_rightarrow = 2131232329;

  public static final int novel_pay_preview_bouns_detail_rightarrow_day = 2131232330;

  public static final int novel_pay_preview_bouns_detail_rightarrow_n = 2131232331;

  public static final int novel_pay_preview_bouns_detail_rightarrow_night = 2131232332;

  public static final int novel_pay_preview_buy_more_chapters_shape = 2131232333;

  public static final int novel_pay_preview_buy_more_chapters_shape_night = 2131232334;

  public static final int novel_pay_preview_buy_muti_chapters_itembg = 2131232335;

  public static final int novel_pay_preview_buy_muti_chapters_itembg_night = 2131232336;

  public static final int novel_pay_preview_buy_muti_chapters_itembg_selected = 2131232337;

  public static final int novel_pay_preview_buy_muti_chapters_itembg_selected_night = 2131232338;

  public static final int novel_pay_preview_buy_whole_book_dialog_icon = 2131232339;

  public static final int novel_pay_preview_buy_whole_book_dialog_icon_night = 2131232340;

  public static final int novel_pay_preview_comment_icon = 2131232341;

  public static final int novel_pay_preview_comment_icon_n = 2131232342;

  public static final int novel_pay_preview_muti_buy_left_arrow = 2131232343;

  public static final int novel_pay_preview_muti_buy_left_arrow_night = 2131232344;

  public static final int novel_pay_preview_paydiscount_timer_day = 2131232345;

  public static final int novel_pay_preview_paydiscount_timer_night = 2131232346;

  public static final int novel_pirated_guide_bg = 2131232347;

  public static final int novel_pirated_guide_bg_night = 2131232348;

  public static final int novel_private_ad_download_view = 2131232349;

  public static final int novel_private_bg_ad_close_tip_dialog = 2131232350;

  public static final int novel_private_bg_end_frame_element = 2131232351;

  public static final int novel_private_bg_video_progressbar = 2131232352;

  public static final int novel_private_button_radius_blue_bg_shape = 2131232353;

  public static final int novel_private_button_radius_red_bg_shape = 2131232354;

  public static final int novel_private_button_radius_red_border_shape = 2131232355;

  public static final int novel_private_item_button_selector = 2131232356;

  public static final int novel_private_item_button_selector_n = 2131232357;

  public static final int novel_private_listview_divider = 2131232358;

  public static final int novel_private_prompt_update_bg = 2131232359;

  public static final int novel_private_recommend_button_bg = 2131232360;

  public static final int novel_private_recommend_item_bg = 2131232361;

  public static final int novel_private_recommend_popup_bg = 2131232362;

  public static final int novel_private_reward_dlg_bg = 2131232363;

  public static final int novel_private_reward_item_bg = 2131232364;

  public static final int novel_private_reward_list_gradient_bottom = 2131232365;

  public static final int novel_private_reward_list_gradient_top = 2131232366;

  public static final int novel_private_shelf_position_guide_bg = 2131232367;

  public static final int novel_private_tab_selector_new = 2131232368;

  public static final int novel_private_video_selector_btn_download = 2131232369;

  public static final int novel_private_video_shape_btn_download_normal = 2131232370;

  public static final int novel_private_video_shape_btn_download_press = 2131232371;

  public static final int novel_private_write_comment_button_selector = 2131232372;

  public static final int novel_progressbar_loading_progress = 2131232373;

  public static final int novel_progressbar_loading_progress_animation = 2131232374;

  public static final int novel_prompt_update_bg = 2131232375;

  public static final int novel_prompt_update_tip = 2131232376;

  /**
   * Six pull-refresh names take 2131232377 to 382. The final one begins with "search" and so sorts
   * after all the "pull" names.
   */
  public static final int novel_pullrefresh_default_ptr_rotate = 2131232377;

  public static final int novel_pullrefresh_pull_refresh_arrow_down = 2131232378;

  public static final int novel_pullrefresh_pull_refresh_loading = 2131232379;

  public static final int novel_pullrefresh_pull_refresh_success_tip_bg = 2131232380;

  public static final int novel_pullrefresh_pull_refresh_success_tip_icon = 2131232381;

  public static final int novel_pullrefresh_search_msg_pull_arrow_down = 2131232382;

  public static final int novel_reader_set_preference_checkbox_selector = 2131232383;

  public static final int novel_reader_set_preference_checkbox_selector_n = 2131232384;

  public static final int novel_reader_set_preference_font_color_selector = 2131232385;

  public static final int novel_reader_set_preference_font_color_selector_n = 2131232386;

  public static final int novel_reader_set_preference_single_item_n = 2131232387;

  public static final int novel_reader_set_preference_single_item_n_n = 2131232388;

  public static final int novel_reader_set_preference_single_item_s = 2131232389;

  public static final int novel_reader_set_preference_single_item_s_n = 2131232390;

  public static final int novel_reader_set_preference_single_item_selector_bg = 2131232391;

  public static final int novel_reader_set_preference_single_item_selector_bg_n = 2131232392;

  public static final int novel_reader_tts_jili_dialog_close_day = 2131232393;

  public static final int novel_reader_tts_jili_dialog_close_night = 2131232394;

  public static final int novel_reader_vip_toast_bg = 2131232395;

  public static final int novel_reader_vip_toast_bg_night = 2131232396;

  public static final int novel_recommend_button_bg = 2131232397;

  public static final int novel_recommend_item_bg = 2131232398;

  public static final int novel_recommend_popup_bg = 2131232399;

  public static final int novel_recommend_popup_close = 2131232400;

  public static final int novel_reward_dlg_bg = 2131232401;

  public static final int novel_reward_item_bg = 2131232402;

  public static final int novel_reward_list_gradient_bottom = 2131232403;

  public static final int novel_reward_list_gradient_top = 2131232404;

  public static final int novel_shape_book_detail_add_to_shelf_bg = 2131232405;

  public static final int novel_shape_book_detail_add_to_shelf_bg_n = 2131232406;

  public static final int novel_shape_book_detail_start_read_bg = 2131232407;

  public static final int novel_shape_book_detail_start_read_bg_n = 2131232408;

  public static final int novel_shape_reader_btn_bg_nc1 = 2131232409;

  public static final int novel_shape_reader_btn_bg_nc1_n = 2131232410;

  public static final int novel_shelf_ad_close_day = 2131232411;

  public static final int novel_shelf_ad_close_night = 2131232412;

  public static final int novel_shelf_default_cover = 2131232413;

  public static final int novel_shelf_edit_menu_first_item_selector = 2131232414;

  public static final int novel_shelf_edit_menu_first_item_selector_n = 2131232415;

  public static final int novel_shelf_edit_menu_item_selector = 2131232416;

  public static final int novel_shelf_edit_menu_item_selector_n = 2131232417;

  public static final int novel_shelf_edit_menu_last_item_selector = 2131232418;

  public static final int novel_shelf_edit_menu_last_item_selector_n = 2131232419;

  public static final int novel_shelf_group_guide_pic = 2131232420;

  public static final int novel_shelf_group_nobook_icon = 2131232421;

  public static final int novel_shelf_header_tag = 2131232422;

  public static final int novel_shelf_icon_group = 2131232423;

  public static final int novel_shelf_icon_group_selected = 2131232424;

  public static final int novel_shelf_pop_close = 2131232425;

  public static final int novel_shelf_pop_close_n = 2131232426;

  public static final int novel_shelf_pop_menu_create_group = 2131232427;

  public static final int novel_shelf_pop_menu_create_group_n = 2131232428;

  public static final int novel_shelf_pop_menu_edit = 2131232429;

  public static final int novel_shelf_pop_menu_edit_n = 2131232430;

  public static final int novel_shelf_pop_menu_grid_mode = 2131232431;

  public static final int novel_shelf_pop_menu_grid_mode_n = 2131232432;

  public static final int novel_shelf_pop_menu_list_mode = 2131232433;

  public static final int novel_shelf_pop_menu_list_mode_n = 2131232434;

  public static final int novel_shelf_pop_menu_read_history = 2131232435;

  public static final int novel_shelf_pop_menu_read_history_n = 2131232436;

  public static final int novel_shelf_pop_menu_shortcut = 2131232437;

  public static final int novel_shelf_pop_menu_shortcut_n = 2131232438;

  public static final int novel_shelf_position_guide_bg = 2131232439;

  public static final int novel_shelf_position_guide_bg_add_shelf = 2131232440;

  public static final int novel_shelf_position_guide_bg_add_shelf_bt_left_light = 2131232441;

  public static final int novel_shelf_position_guide_bg_add_shelf_bt_right_light = 2131232442;

  public static final int novel_shelf_position_guide_bg_add_shelf_night = 2131232443;

  public static final int novel_shelf_position_guide_bg_night = 2131232444;

  public static final int novel_shelf_position_guide_pic = 2131232445;

  public static final int novel_slider_light = 2131232446;

  public static final int novel_slider_night = 2131232447;

  public static final int novel_speech_tune_btn_red_point = 2131232448;

  /**
   * Forty-eight names continue with styles_, 0x7F0806C1 (1729) to 0x7F0806F0 (1776). Many repeat a
   * name found outside the block, yet each has its own number, so the plain and styles_ versions
   * are not interchangeable.
   */
  public static final int novel_styles_action_bar_add_bookmarkdir_selector = 2131232449;

  public static final int novel_styles_action_bar_back_normal = 2131232450;

  public static final int novel_styles_action_bar_back_pressed = 2131232451;

  public static final int novel_styles_action_bar_back_selector = 2131232452;

  public static final int novel_styles_action_bar_black_menu_normal = 2131232453;

  public static final int novel_styles_alertdialog_button_day_bg_all_selector = 2131232454;

  public static final int novel_styles_alertdialog_button_day_bg_left_selector = 2131232455;

  public static final int novel_styles_alertdialog_button_day_bg_right_selector = 2131232456;

  public static final int novel_styles_big_pic_toast_btn_bg = 2131232457;

  public static final int novel_styles_big_pic_toast_close = 2131232458;

  public static final int novel_styles_big_pic_toast_close_clicked = 2131232459;

  public static final int novel_styles_big_pic_toast_close_selector = 2131232460;

  public static final int novel_styles_card_remind_radio_checked = 2131232461;

  public static final int novel_styles_card_remind_radio_unchecked = 2131232462;

  public static final int novel_styles_card_remind_radiobtn_selector = 2131232463;

  public static final int novel_styles_clickable_toast_icon = 2131232464;

  public static final int novel_styles_clickable_toast_view_bg = 2131232465;

  public static final int novel_styles_common_badge = 2131232466;

  public static final int novel_styles_custom_dialog_btn_corner_bg = 2131232467;

  public static final int novel_styles_custom_dialog_btn_corner_bg_selector = 2131232468;

  public static final int novel_styles_custom_dialog_btn_left_corner_bg = 2131232469;

  public static final int novel_styles_custom_dialog_btn_left_corner_bg_selector = 2131232470;

  public static final int novel_styles_custom_dialog_btn_right_corner_bg = 2131232471;

  public static final int novel_styles_custom_dialog_btn_right_corner_bg_selector = 2131232472;

  public static final int novel_styles_custom_dialog_corner_bg = 2131232473;

  public static final int novel_styles_default_placeholder_image = 2131232474;

  public static final int novel_styles_dialog_bg_white = 2131232475;

  public static final int novel_styles_dialog_btn_bg_day_all = 2131232476;

  public static final int novel_styles_dialog_btn_bg_day_left = 2131232477;

  public static final int novel_styles_dialog_btn_bg_day_right = 2131232478;

  public static final int novel_styles_download_item_checkbox_selected = 2131232479;

  public static final int novel_styles_download_item_checkbox_unselected = 2131232480;

  public static final int novel_styles_ic_menu_add_bookmarkdir = 2131232481;

  public static final int novel_styles_ic_menu_add_bookmarkdir_pressed = 2131232482;

  public static final int novel_styles_navigator_edit_input_focus = 2131232483;

  public static final int novel_styles_navigator_edit_input_normal = 2131232484;

  public static final int novel_styles_new_dot = 2131232485;

  public static final int novel_styles_normal_toast_view_bg = 2131232486;

  public static final int novel_styles_novel_loading_bg = 2131232487;

  public static final int novel_styles_novel_loading_progress = 2131232488;

  public static final int novel_styles_picture_tab_indicator = 2131232489;

  public static final int novel_styles_pull_refresh_loading = 2131232490;

  public static final int novel_styles_right_button_toast_view_bg = 2131232491;

  public static final int novel_styles_scroll_bar_thumb_vertical = 2131232492;

  public static final int novel_styles_searchbox_clear_text = 2131232493;

  public static final int novel_styles_searchbox_loading = 2131232494;

  public static final int novel_styles_tab_bar_bg = 2131232495;

  public static final int novel_styles_toast_button_view_bg = 2131232496;

  public static final int novel_tab_actionbar_search_selector = 2131232497;

  public static final int novel_tab_background = 2131232498;

  public static final int novel_tab_indicator = 2131232499;

  public static final int novel_tab_indicator_bg = 2131232500;

  public static final int novel_tab_indicator_bg_n = 2131232501;

  public static final int novel_tab_introduce_page1 = 2131232502;

  public static final int novel_tab_left_shadow_icon = 2131232503;

  public static final int novel_tab_left_shadow_icon_n = 2131232504;

  public static final int novel_tab_right_shadow_icon = 2131232505;

  public static final int novel_tab_right_shadow_icon_n = 2131232506;

  public static final int novel_tabbar_book_store = 2131232507;

  public static final int novel_tabbar_book_store_selected = 2131232508;

  public static final int novel_tabbar_free = 2131232509;

  public static final int novel_tabbar_free_selected = 2131232510;

  public static final int novel_tabbar_person = 2131232511;

  public static final int novel_tabbar_person_selected = 2131232512;

  public static final int novel_tabbar_recom = 2131232513;

  public static final int novel_tabbar_recom_night = 2131232514;

  public static final int novel_tabbar_recom_selected = 2131232515;

  public static final int novel_tabbar_shelf = 2131232516;

  public static final int novel_tabbar_shelf_selected = 2131232517;

  /**
   * The three tab-bar vip names order not_selected, not_selected_n, selected at 2131232518 to 520.
   * 'n' sorts below 's', so both "not" forms come first.
   */
  public static final int novel_tabbar_vip_not_selected = 2131232518;

  public static final int novel_tabbar_vip_not_selected_n = 2131232519;

  public static final int novel_tabbar_vip_selected = 2131232520;

  public static final int novel_template_2_btn_bg_d20 = 2131232521;

  public static final int novel_template_2_btn_bg_d20_n = 2131232522;

  public static final int novel_template_clear = 2131232523;

  public static final int novel_template_click_colorful_background = 2131232524;

  public static final int novel_template_click_white_background = 2131232525;

  public static final int novel_template_click_white_selector = 2131232526;

  public static final int novel_titile_bar_bg = 2131232527;

  public static final int novel_titlebar_add_comment = 2131232528;

  public static final int novel_titlebar_add_comment_bg_selector = 2131232529;

  public static final int novel_titlebar_add_comment_press = 2131232530;

  public static final int novel_toast_bg_d20 = 2131232531;

  public static final int novel_toast_bg_d20_n = 2131232532;

  public static final int novel_toast_loading_d20 = 2131232533;

  public static final int novel_toast_loading_d20_n = 2131232534;

  public static final int novel_toast_loading_pic_d20 = 2131232535;

  public static final int novel_toast_loading_pic_d20_n = 2131232536;

  public static final int novel_toast_right_jump_d20 = 2131232537;

  public static final int novel_toast_right_jump_d20_n = 2131232538;

  public static final int novel_toolbar_back_icon = 2131232539;

  public static final int novel_toolbar_back_icon_n = 2131232540;

  public static final int novel_toolbar_bg = 2131232541;

  public static final int novel_toolbar_bg_n = 2131232542;

  public static final int novel_transparent_drawable = 2131232543;

  public static final int novel_try_listen_bg = 2131232544;

  public static final int novel_try_listen_bg_n = 2131232545;

  public static final int novel_try_listen_light_bg = 2131232546;

  public static final int novel_try_listen_night_bg = 2131232547;

  /**
   * Thirty-eight names continue with tts_, 0x7F080724 (1828) to 0x7F080749 (1865). The tone names
   * order high before nomal, female before male, each with its _n twin next, at 2131232575 to 582.
   */
  public static final int novel_tts_btn_red_point_light = 2131232548;

  public static final int novel_tts_btn_red_point_night = 2131232549;

  public static final int novel_tts_btn_red_point_selector = 2131232550;

  public static final int novel_tts_catalog_list_item_selector = 2131232551;

  public static final int novel_tts_catalog_list_item_selector_n = 2131232552;

  public static final int novel_tts_chapter_list_item_selector = 2131232553;

  public static final int novel_tts_chapter_list_item_selector_n = 2131232554;

  public static final int novel_tts_countdown_selected_icon = 2131232555;

  public static final int novel_tts_countdown_selected_icon_n = 2131232556;

  public static final int novel_tts_multi_roles_checkbox_select = 2131232557;

  public static final int novel_tts_multi_roles_checkbox_select_night = 2131232558;

  public static final int novel_tts_multi_roles_checkbox_selector = 2131232559;

  public static final int novel_tts_multi_roles_checkbox_selector_night = 2131232560;

  public static final int novel_tts_multi_roles_checkbox_unselect = 2131232561;

  public static final int novel_tts_multi_roles_checkbox_unselect_night = 2131232562;

  public static final int novel_tts_pay_back_icon = 2131232563;

  public static final int novel_tts_pay_back_icon_n = 2131232564;

  public static final int novel_tts_pay_button_bg = 2131232565;

  public static final int novel_tts_pay_button_bg_n = 2131232566;

  public static final int novel_tts_shelf_item_cover_icon = 2131232567;

  public static final int novel_tts_shelf_item_cover_icon_n = 2131232568;

  public static final int novel_tts_shelft_item_bg = 2131232569;

  public static final int novel_tts_shelft_item_bg_n = 2131232570;

  public static final int novel_tts_tone_background = 2131232571;

  public static final int novel_tts_tone_background_n = 2131232572;

  public static final int novel_tts_tone_background_night_select = 2131232573;

  public static final int novel_tts_tone_background_night_unselect = 2131232574;

  public static final int novel_tts_tone_high_female = 2131232575;

  public static final int novel_tts_tone_high_female_n = 2131232576;

  public static final int novel_tts_tone_high_male = 2131232577;

  public static final int novel_tts_tone_high_male_n = 2131232578;

  public static final int novel_tts_tone_nomal_female = 2131232579;

  public static final int novel_tts_tone_nomal_female_n = 2131232580;

  public static final int novel_tts_tone_nomal_male = 2131232581;

  public static final int novel_tts_tone_nomal_male_n = 2131232582;

  public static final int novel_tts_tone_selected = 2131232583;

  public static final int novel_tts_tone_selected_n = 2131232584;

  public static final int novel_tts_try_listen_bg_selector = 2131232585;

  public static final int novel_video_end_frame_color = 2131232586;

  public static final int novel_video_end_frame_color_n = 2131232587;

  public static final int novel_video_end_frame_gray = 2131232588;

  public static final int novel_video_end_frame_gray_n = 2131232589;

  public static final int novel_video_player_count_down_bg_shape = 2131232590;

  public static final int novel_video_player_float_menu = 2131232591;

  public static final int novel_video_player_float_menu_n = 2131232592;

  public static final int novel_video_player_force_tip_bg_shape = 2131232593;

  public static final int novel_video_player_gradient_bg_shape = 2131232594;

  public static final int novel_video_player_time_bg_shape = 2131232595;

  public static final int novel_video_rate_star_color = 2131232596;

  public static final int novel_video_rate_star_gray = 2131232597;

  public static final int novel_video_selector_btn_download = 2131232598;

  public static final int novel_video_shape_btn_download_normal = 2131232599;

  public static final int novel_video_shape_btn_download_outter = 2131232600;

  public static final int novel_video_shape_btn_download_press = 2131232601;

  public static final int novel_vip_bubble_bg_drawable = 2131232602;

  public static final int novel_vip_bubble_bg_drawable_n = 2131232603;

  public static final int novel_vip_charge_close = 2131232604;

  public static final int novel_vip_charge_close_n = 2131232605;

  public static final int novel_vip_remind_time_bg = 2131232606;

  public static final int novel_vip_remind_time_bg_night = 2131232607;

  /**
   * Sixty names continue with voice_, 0x7F080760 (1888) to 0x7F08079B (1947). Most come as a base
   * and _n pair on adjacent ids, for example the play icon at 2131232640 and 641.
   */
  public static final int novel_voice_ad_change_icon = 2131232608;

  public static final int novel_voice_ad_container_bg = 2131232609;

  public static final int novel_voice_ad_container_bg_n = 2131232610;

  public static final int novel_voice_ai_mrt_tag_vip_selector = 2131232611;

  public static final int novel_voice_ai_mrt_tag_vip_selector_night = 2131232612;

  public static final int novel_voice_back_icon = 2131232613;

  public static final int novel_voice_back_icon_n = 2131232614;

  public static final int novel_voice_book_city_icon = 2131232615;

  public static final int novel_voice_book_city_icon_n = 2131232616;

  public static final int novel_voice_bookshelf_icon = 2131232617;

  public static final int novel_voice_bookshelf_icon_n = 2131232618;

  public static final int novel_voice_bt_vip_bg = 2131232619;

  public static final int novel_voice_bt_vip_bg_n = 2131232620;

  public static final int novel_voice_button_bg = 2131232621;

  public static final int novel_voice_button_bg_n = 2131232622;

  public static final int novel_voice_catalog_icon = 2131232623;

  public static final int novel_voice_catalog_icon_n = 2131232624;

  public static final int novel_voice_go_bookshelf_icon = 2131232625;

  public static final int novel_voice_go_bookshelf_icon_n = 2131232626;

  public static final int novel_voice_next_disablse_icon = 2131232627;

  public static final int novel_voice_next_disablse_icon_n = 2131232628;

  public static final int novel_voice_next_icon = 2131232629;

  public static final int novel_voice_next_icon_n = 2131232630;

  public static final int novel_voice_not_vip_tag = 2131232631;

  public static final int novel_voice_not_vip_tag_night = 2131232632;

  public static final int novel_voice_noti_smaller_icon = 2131232633;

  public static final int novel_voice_open_vip_bg = 2131232634;

  public static final int novel_voice_open_vip_bg_n = 2131232635;

  public static final int novel_voice_pause_icon = 2131232636;

  public static final int novel_voice_pause_icon_n = 2131232637;

  public static final int novel_voice_play_entrance_guide = 2131232638;

  public static final int novel_voice_play_entrance_guide_n = 2131232639;

  public static final int novel_voice_play_icon = 2131232640;

  public static final int novel_voice_play_icon_n = 2131232641;

  public static final int novel_voice_play_loading = 2131232642;

  public static final int novel_voice_play_loading_n = 2131232643;

  public static final int novel_voice_previous_disablse_icon = 2131232644;

  public static final int novel_voice_previous_disablse_icon_n = 2131232645;

  public static final int novel_voice_previous_icon = 2131232646;

  public static final int novel_voice_previous_icon_n = 2131232647;

  public static final int novel_voice_seekbar_progress = 2131232648;

  public static final int novel_voice_seekbar_progress_n = 2131232649;

  public static final int novel_voice_seekbar_thumb = 2131232650;

  public static final int novel_voice_seekbar_thumb_n = 2131232651;

  public static final int novel_voice_seekbar_thumb_normal = 2131232652;

  public static final int novel_voice_seekbar_thumb_normal_n = 2131232653;

  public static final int novel_voice_seekbar_thumb_pressed = 2131232654;

  public static final int novel_voice_seekbar_thumb_pressed_n = 2131232655;

  public static final int novel_voice_seekbar_tip_bg = 2131232656;

  public static final int novel_voice_seekbar_tip_bg_n = 2131232657;

  public static final int novel_voice_speed_icon = 2131232658;

  public static final int novel_voice_speed_icon_n = 2131232659;

  public static final int novel_voice_timbre_icon = 2131232660;

  public static final int novel_voice_timbre_icon_n = 2131232661;

  public static final int novel_voice_timer_icon = 2131232662;

  public static final int novel_voice_timer_icon_n = 2131232663;

  public static final int novel_voice_tts_ai_play_stop = 2131232664;

  public static final int novel_voice_tts_ai_play_stop_n = 2131232665;

  public static final int novel_voice_vip_tag = 2131232666;

  public static final int novel_voice_vip_tag_night = 2131232667;

  public static final int novel_write_comment_background_press = 2131232668;

  public static final int novel_write_comment_button_selector = 2131232669;

  /**
   * This is the last of the 765-entry block: 2131232670 = 0x7F08079E. 1950 − 1186 + 1 = 765
   * confirms the count.
   */
  public static final int novel_write_comment_icon = 2131232670;

  /**
   * This spelling differs from the block above at the second character: 'v' is above 'o'. So it
   * sorts after every name with the longer prefix, at 0x7F08079F, together with its _n twin at
   * 2131232672.
   */
  public static final int nvoel_baidudu_vip_guide = 2131232671;

  public static final int nvoel_baidudu_vip_guide_n = 2131232672;

  public static final int one_key_bg = 2131232673;

  public static final int overscroll_edge = 2131232674;

  public static final int pager_sub_tabbar_bg = 2131232675;

  public static final int pay_button_bg_day = 2131232676;

  public static final int pay_button_bg_day_disable = 2131232677;

  public static final int pay_button_bg_day_selector = 2131232678;

  public static final int pay_button_bg_night = 2131232679;

  public static final int pay_button_bg_night_disable = 2131232680;

  public static final int pay_button_bg_night_selector = 2131232681;

  public static final int peisonal_set_ic_account = 2131232682;

  public static final int permission_dialog_background = 2131232683;

  /**
   * Thirty-five constants share the personal_ prefix, 0x7F0807AC (1964) to 0x7F0807CE (1998). The
   * one spelled with "peisonal" two fields above sorts before them only because 'e' beats 'r'.
   */
  public static final int personal_bg_img_profit = 2131232684;

  public static final int personal_bg_img_vip = 2131232685;

  public static final int personal_bg_img_vip_1 = 2131232686;

  public static final int personal_ic_enter_arrow = 2131232687;

  public static final int personal_ic_idea_normal = 2131232688;

  public static final int personal_ic_invite_normal = 2131232689;

  public static final int personal_ic_invite_normal_dark = 2131232690;

  public static final int personal_ic_night_normal = 2131232691;

  public static final int personal_ic_notice_normal = 2131232692;

  public static final int personal_ic_read_preference = 2131232693;

  public static final int personal_ic_records_normal = 2131232694;

  public static final int personal_ic_records_normal_dark = 2131232695;

  public static final int personal_ic_set_about = 2131232696;

  public static final int personal_ic_set_arrow = 2131232697;

  public static final int personal_ic_set_arrow_w = 2131232698;

  public static final int personal_ic_set_autoupdate = 2131232699;

  public static final int personal_ic_set_eliminate = 2131232700;

  public static final int personal_ic_set_normal = 2131232701;

  public static final int personal_ic_set_normal_dark = 2131232702;

  public static final int personal_ic_set_opinion = 2131232703;

  public static final int personal_ic_set_teenagers = 2131232704;

  public static final int personal_ic_set_update = 2131232705;

  public static final int personal_ic_tasks_normal = 2131232706;

  public static final int personal_ic_tasks_normal_dark = 2131232707;

  public static final int personal_ic_writer_normal = 2131232708;

  public static final int personal_ic_writer_normal_dark = 2131232709;

  public static final int personal_img_notlogged_normal = 2131232710;

  public static final int personal_img_notlogged_normal_default = 2131232711;

  public static final int personal_img_redou_normal = 2131232712;

  public static final int personal_set_ic_night = 2131232713;

  public static final int personal_set_ic_photo_select = 2131232714;

  public static final int personal_set_ic_photo_unselect = 2131232715;

  public static final int personal_set_img_gender_boy = 2131232716;

  public static final int personal_set_img_gender_girl = 2131232717;

  public static final int personal_set_reco = 2131232718;

  public static final int phone_numbers_selector_dialog_background = 2131232719;

  public static final int picture_tab_indicator = 2131232720;

  public static final int pop_transparent_bg = 2131232721;

  public static final int privacy_btn_agree = 2131232722;

  public static final int privacy_btn_droi_agree = 2131232723;

  public static final int privacy_btn_exit = 2131232724;

  public static final int progress_button_loading_icon = 2131232725;

  public static final int ranking_ic_search_normal = 2131232726;

  public static final int read_indicator_thumb_drawable = 2131232727;

  public static final int reader_day_background = 2131232728;

  public static final int reader_night_background = 2131232729;

  public static final int reco_img = 2131232730;

  public static final int recommend_book_popularity = 2131232731;

  public static final int recommended_language = 2131232732;

  public static final int refresh_bg = 2131232733;

  public static final int reward_video_ad_ok_view_bg = 2131232734;

  public static final int scale_pay_discount_left_to_right = 2131232735;

  public static final int scale_pay_discount_left_to_right_night = 2131232736;

  public static final int scroll_bar_thumb_vertical = 2131232737;

  /**
   * Nine constants share the search_ prefix, 0x7F0807E2 (2018) to 0x7F0807EA (2026). The bare
   * search_icon sorts after the search_ic_ names because "search_ic_" has '_' where "search_ico"
   * has 'o'.
   */
  public static final int search_bg = 2131232738;

  public static final int search_box_bg = 2131232739;

  public static final int search_ic_book_normal = 2131232740;

  public static final int search_ic_clear_normal = 2131232741;

  public static final int search_ic_empty_normal = 2131232742;

  public static final int search_ic_refresh_normal = 2131232743;

  public static final int search_ic_search_normal = 2131232744;

  public static final int search_icon = 2131232745;

  public static final int search_no_data = 2131232746;

  public static final int searchbox_image_search_icon_gray_blue_normal = 2131232747;

  public static final int searchbox_image_search_icon_gray_blue_pressed = 2131232748;

  public static final int searchbox_loading = 2131232749;

  public static final int seekbar_bg = 2131232750;

  public static final int seekbar_thumb = 2131232751;

  public static final int seekbar_thumb_normal = 2131232752;

  public static final int seekbar_thumb_selected = 2131232753;

  public static final int selector_banner_unequal = 2131232754;

  public static final int selector_category_bg = 2131232755;

  public static final int selector_category_load = 2131232756;

  public static final int selector_category_unload = 2131232757;

  public static final int selector_turn_page_bg = 2131232758;

  public static final int semi_black = 2131232759;

  public static final int set_img_find = 2131232760;

  public static final int setting_switch_circle = 2131232761;

  public static final int setting_switch_normal = 2131232762;

  public static final int setting_switch_selected = 2131232763;

  public static final int setting_switch_selector = 2131232764;

  /**
   * Thirty-three constants share the shape_ prefix, 0x7F0807FD (2045) to 0x7F08081D (2077). The
   * corner names put 10 before 12 before 14 before 8, so digits compare as characters and 8 comes
   * last.
   */
  public static final int shape_btn_read_setting_night_normal = 2131232765;

  public static final int shape_btn_read_setting_normal = 2131232766;

  public static final int shape_corner_10_white_read_auto = 2131232767;

  public static final int shape_corner_12_gray = 2131232768;

  public static final int shape_corner_12_gray_linespace = 2131232769;

  public static final int shape_corner_12_gray_read_auto = 2131232770;

  public static final int shape_corner_12_orange = 2131232771;

  public static final int shape_corner_12_white = 2131232772;

  public static final int shape_corner_14_gray = 2131232773;

  public static final int shape_corner_8_white = 2131232774;

  public static final int shape_corners_invite_bg = 2131232775;

  public static final int shape_corners_invite_tips = 2131232776;

  public static final int shape_divider_col = 2131232777;

  public static final int shape_divider_dash = 2131232778;

  public static final int shape_divider_row = 2131232779;

  public static final int shape_invite_edit_bg = 2131232780;

  public static final int shape_lesson_progress_bar = 2131232781;

  public static final int shape_lesson_progress_bar2 = 2131232782;

  public static final int shape_login = 2131232783;

  public static final int shape_nonet_back = 2131232784;

  public static final int shape_nonet_retry = 2131232785;

  public static final int shape_noraml = 2131232786;

  public static final int shape_round_corner = 2131232787;

  public static final int shape_round_corner_dailog = 2131232788;

  public static final int shape_round_corner_dailog_bottom = 2131232789;

  public static final int shape_round_corner_with_blue = 2131232790;

  public static final int shape_round_corner_with_blue_8 = 2131232791;

  public static final int shape_round_corner_with_orange = 2131232792;

  public static final int shape_round_corner_with_red = 2131232793;

  public static final int shape_select_border = 2131232794;

  public static final int shape_selected = 2131232795;

  public static final int shape_writer_copy = 2131232796;

  public static final int shape_writer_platform = 2131232797;

  /**
   * Seventeen constants share this prefix, 0x7F08081E (2078) to 0x7F08082E (2094). The low part
   * passes 0x7FF to 0x800 just before this group, with no effect on the stride-one run.
   */
  public static final int sig_cta_bg = 2131232798;

  public static final int sig_dislike_layout_background = 2131232799;

  public static final int sig_dislike_suggest_ev = 2131232800;

  public static final int sig_image_shake = 2131232801;

  public static final int sig_image_video_back_left = 2131232802;

  public static final int sig_image_video_back_left_black = 2131232803;

  public static final int sig_image_video_back_right = 2131232804;

  public static final int sig_image_video_background_block = 2131232805;

  public static final int sig_image_video_background_white = 2131232806;

  public static final int sig_image_video_fullscreen = 2131232807;

  public static final int sig_image_video_mute = 2131232808;

  public static final int sig_image_video_play = 2131232809;

  public static final int sig_image_video_replay = 2131232810;

  public static final int sig_image_video_small = 2131232811;

  public static final int sig_image_video_unmute = 2131232812;

  public static final int sig_shake_layout_background = 2131232813;

  public static final int sig_video_bottom_progress = 2131232814;

  public static final int sign_agree_checkbox_selector = 2131232815;

  public static final int sign_ic_selected = 2131232816;

  public static final int sign_ic_unselected = 2131232817;

  public static final int sign_img_qq_normal = 2131232818;

  public static final int sign_img_wechat_normal = 2131232819;

  public static final int sociality_search_loading = 2131232820;

  /**
   * Eight constants share the splash_ prefix, 0x7F080835 (2101) to 0x7F08083C (2108). The paired
   * _b and _w forms sit on adjacent ids.
   */
  public static final int splash_bg = 2131232821;

  public static final int splash_bg_b = 2131232822;

  public static final int splash_bg_top = 2131232823;

  public static final int splash_logo_b = 2131232824;

  public static final int splash_logo_w = 2131232825;

  public static final int splash_preview_logo = 2131232826;

  public static final int splash_top_icon_b = 2131232827;

  public static final int splash_top_icon_w = 2131232828;

  public static final int startup_logo = 2131232829;

  /**
   * Twenty-five constants are grouped here by their tab_ and sub_ stems, 0x7F08083E (2110) to
   * 0x7F080856 (2134). Pressed and unpressed pairs put pressed first, for example 2131232840 and
   * 841.
   */
  public static final int sub_tab_bg = 2131232830;

  public static final int tab_background_selected = 2131232831;

  public static final int tab_background_unselected = 2131232832;

  public static final int tab_bar_bg = 2131232833;

  public static final int tab_bar_home_btn_bg = 2131232834;

  public static final int tab_bar_home_btn_bg_pressed = 2131232835;

  public static final int tab_bar_home_btn_bg_selector = 2131232836;

  public static final int tab_bookcity = 2131232837;

  public static final int tab_bytedance = 2131232838;

  public static final int tab_divider = 2131232839;

  public static final int tab_ic_personal_pressed = 2131232840;

  public static final int tab_ic_personal_unpressed = 2131232841;

  public static final int tab_ic_push_pressed = 2131232842;

  public static final int tab_ic_push_unpressed = 2131232843;

  public static final int tab_ic_refined_pressed = 2131232844;

  public static final int tab_ic_refined_unpressed = 2131232845;

  public static final int tab_ic_welfare_pressed = 2131232846;

  public static final int tab_ic_welfare_unpressed = 2131232847;

  public static final int tab_item_checked_bg = 2131232848;

  public static final int tab_item_selector = 2131232849;

  public static final int tab_item_unchecked_bg = 2131232850;

  public static final int tab_mine = 2131232851;

  public static final int tab_sub_item_normal_background = 2131232852;

  public static final int tab_sub_item_selector = 2131232853;

  public static final int tab_welfare = 2131232854;

  public static final int tablayout_indicator_color = 2131232855;

  public static final int tablayout_text_color = 2131232856;

  public static final int table_layout_background = 2131232857;

  /**
   * The test background name sorts before the two numbered test image names, 2131232858 then 859
   * and 860, because 'c' is below 'i'.
   */
  public static final int test_custom_background = 2131232858;

  public static final int test_img1 = 2131232859;

  public static final int test_img2 = 2131232860;

  public static final int textview_bg = 2131232861;

  public static final int textview_bg_blue = 2131232862;

  public static final int textview_bg_red = 2131232863;

  public static final int theme_leather_bg = 2131232864;

  public static final int tip_book_record = 2131232865;

  public static final int toast_bg_d20 = 2131232866;

  public static final int toast_bg_d20_n = 2131232867;

  public static final int toast_button_view_bg = 2131232868;

  public static final int toast_right_jump_d20 = 2131232869;

  public static final int toast_right_jump_d20_n = 2131232870;

  public static final int toolbar_back = 2131232871;

  public static final int toolbar_item_comment_input_bg_close_comment = 2131232872;

  public static final int toolbar_item_comment_input_bg_close_comment_n = 2131232873;

  public static final int toolbar_item_comment_input_bg_dark = 2131232874;

  public static final int toolbar_item_comment_input_bg_dark_n = 2131232875;

  public static final int toolbar_item_comment_input_bg_mini_video = 2131232876;

  public static final int toolbar_item_comment_input_bg_normal = 2131232877;

  public static final int toolbar_item_comment_input_bg_normal_n = 2131232878;

  public static final int tooltip_frame_dark = 2131232879;

  public static final int tooltip_frame_light = 2131232880;

  public static final int tree = 2131232881;

  /**
   * Seven constants share this prefix, 0x7F080872 (2162) to 0x7F080878 (2168). The next eleven,
   * 0x7F080879 to 0x7F080883, follow because the underscore here sorts before the letter 'd' at
   * the same spot.
   */
  public static final int tt_appdownloader_action_bg = 2131232882;

  public static final int tt_appdownloader_action_new_bg = 2131232883;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131232884;

  public static final int tt_appdownloader_detail_download_success_bg = 2131232885;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232886;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232887;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232888;

  public static final int ttdownloader_bg_appinfo_btn = 2131232889;

  public static final int ttdownloader_bg_appinfo_dialog = 2131232890;

  public static final int ttdownloader_bg_button_blue_corner = 2131232891;

  public static final int ttdownloader_bg_kllk_btn1 = 2131232892;

  public static final int ttdownloader_bg_kllk_btn2 = 2131232893;

  public static final int ttdownloader_bg_transparent = 2131232894;

  public static final int ttdownloader_bg_white_corner = 2131232895;

  public static final int ttdownloader_dash_line = 2131232896;

  public static final int ttdownloader_icon_back_arrow = 2131232897;

  public static final int ttdownloader_icon_download = 2131232898;

  public static final int ttdownloader_icon_yes = 2131232899;

  /**
   * Seventeen constants share this three-letter prefix, 0x7F080884 (2180) to 0x7F080894 (2196). It
   * sorts after the two-letter groups above because 't' beats 'd' at the third character.
   */
  public static final int ttt_ad_cover_btn_begin_bg = 2131232900;

  public static final int ttt_ad_load_bg_selector = 2131232901;

  public static final int ttt_ad_load_btn_bg_shape = 2131232902;

  public static final int ttt_ad_load_fail_bg_shape = 2131232903;

  public static final int ttt_ad_load_success_bg_shape = 2131232904;

  public static final int ttt_ad_unload_bg_shape = 2131232905;

  public static final int ttt_alert_selector = 2131232906;

  public static final int ttt_arrow_selector = 2131232907;

  public static final int ttt_btn_bg_blue = 2131232908;

  public static final int ttt_btn_bg_creative = 2131232909;

  public static final int ttt_btn_bg_red = 2131232910;

  public static final int ttt_card_bg = 2131232911;

  public static final int ttt_dialog_bg_shape = 2131232912;

  public static final int ttt_dislike_icon = 2131232913;

  public static final int ttt_mediation_card_bg = 2131232914;

  public static final int ttt_mute = 2131232915;

  public static final int ttt_rit_bidding_bg_shape = 2131232916;

  public static final int txt_viewer = 2131232917;

  public static final int type_2 = 2131232918;

  public static final int type_3 = 2131232919;

  /**
   * Twelve constants share this prefix, 0x7F080898 (2200) to 0x7F0808A3 (2211). The check and
   * uncheck images sit at opposite ends of the group only because of spelling.
   */
  public static final int umcsdk_check_image = 2131232920;

  public static final int umcsdk_load_dot_white = 2131232921;

  public static final int umcsdk_login_btn_bg = 2131232922;

  public static final int umcsdk_mobile_logo = 2131232923;

  public static final int umcsdk_return_bg = 2131232924;

  public static final int umcsdk_shanyan_authbackground = 2131232925;

  public static final int umcsdk_shanyan_btn_normal = 2131232926;

  public static final int umcsdk_shanyan_btn_press = 2131232927;

  public static final int umcsdk_shanyan_loading_bg = 2131232928;

  public static final int umcsdk_shanyan_progress_anim = 2131232929;

  public static final int umcsdk_shanyan_progress_bar_states = 2131232930;

  public static final int umcsdk_uncheck_image = 2131232931;

  public static final int vcv_edit_bg = 2131232932;

  /**
   * Twelve constants share the welfare_ prefix, 0x7F0808A5 (2213) to 0x7F0808B0 (2224).
   */
  public static final int welfare_bg_top = 2131232933;

  public static final int welfare_btn_finish_normal = 2131232934;

  public static final int welfare_btn_withdrawal_normal = 2131232935;

  public static final int welfare_img_ad = 2131232936;

  public static final int welfare_img_book = 2131232937;

  public static final int welfare_img_bubble = 2131232938;

  public static final int welfare_img_fillin = 2131232939;

  public static final int welfare_img_invite = 2131232940;

  public static final int welfare_img_privilege = 2131232941;

  public static final int welfare_img_signin = 2131232942;

  public static final int welfare_show_income = 2131232943;

  public static final int welfare_title = 2131232944;

  public static final int wenda_bottom_bar_split_line = 2131232945;

  public static final int wenda_bottom_bar_split_line_n = 2131232946;

  public static final int wh_emotionstore_progresscancelbtn = 2131232947;

  public static final int wh_search_bar_icon_normal = 2131232948;

  public static final int white_bg = 2131232949;

  public static final int white_shimmer_loading = 2131232950;

  /**
   * Five names share this prefix. The bare icon name holds 2131232952, and its suffixes 2, 3 and 4
   * follow at 953 to 955; no suffix 1 exists, so the digit is not an offset from 2131232951.
   */
  public static final int wx_app_icon = 2131232951;

  public static final int wx_icon = 2131232952;

  public static final int wx_icon_2 = 2131232953;

  public static final int wx_icon_3 = 2131232954;

  /**
   * This is the last value in the run: 2131232955 = 0x7F0808BB, low part 2235. The low 16 bits use
   * only 2235 of 65535, so every value keeps the upper 16 bits 0x7F08. All values also stay
   * positive, 16250692 below Integer.MAX_VALUE.
   */
  public static final int wx_icon_4 = 2131232955;

  /**
   * 2131230728 = 0x7F080008, low part 8. This is one less than the first run entry and equal to no
   * other field here. Alphabetically it belongs between the ffffff name and the fragment_ names,
   * so its place at the end is not set by name order.
   */
  public static final int firstDrawableId = 2131230728;

  /**
   * The empty private constructor blocks instantiation from outside; the class carries no instance
   * state, and all access goes through the static fields.
   */
  private R$drawable() {}
}
