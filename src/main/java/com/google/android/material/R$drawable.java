/*
 * Maps each drawable name used by the Material components package to a fixed int resource
 * identifier, so code can pass a constant such as R$drawable.mtrl_ic_error to Android resource
 * lookups instead of a name string. The class holds only static final int fields and a private
 * constructor, so it keeps no state and needs no particular call order. The values rise from top
 * to bottom but skip ranges, and a few are written in hex rather than decimal without being a
 * different kind of value.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so it is only ever used through its static fields and can be
 * neither subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Each field is a static final int with a constant initializer, so the compiler copies its value
   * into every class that reads it; editing a number here leaves already compiled callers holding
   * the old value until they are rebuilt as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
  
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
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
  
  /**
   * The identifiers are not consecutive: abc_menu_hardkey_panel_mtrl_mult above is 2131230777 and
   * this field is 2131230877, a jump of 100, so code must not derive one identifier by adding an
   * offset to another.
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
  
  /**
   * Another skip: abc_spinner_textfield_background_material is 2131230890 and this field is
   * 2131230893, so two values in between belong to no field in this class.
   */
  public static final int abc_switch_thumb_material = 2131230893;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230894;
  
  public static final int abc_tab_indicator_material = 2131230895;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230896;
  
  public static final int abc_text_cursor_material = 2131230897;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230901;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230902;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230903;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230904;
  
  public static final int abc_textfield_search_material = 2131230905;
  
  public static final int abc_vector_test = 2131230906;
  
  /**
   * The values jump from 2131230906 for abc_vector_test to 2131230930 here, while the two password
   * animation fields that follow sit next to each other.
   */
  public static final int avd_hide_password = 2131230930;
  
  public static final int avd_show_password = 2131230931;
  
  public static final int btn_checkbox_checked_mtrl = 2131231251;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231252;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231253;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231254;
  
  public static final int btn_radio_off_mtrl = 2131231259;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231260;
  
  public static final int btn_radio_on_mtrl = 2131231261;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231262;
  
  public static final int design_fab_background = 2131231347;
  
  public static final int design_ic_visibility = 2131231348;
  
  public static final int design_ic_visibility_off = 2131231349;
  
  /**
   * The hex literal 0x7f080276 is the same int as 2131231350 (0x7f080000 is 2131230720, plus 0x276
   * which is 630), so it sits between design_ic_visibility_off at 2131231349 and
   * design_snackbar_background at 2131231351; hex and decimal fields compare and store alike.
   */
  public static final int design_password_eye = 0x7f080276;
  
  public static final int design_snackbar_background = 2131231351;
  
  public static final int ic_clock_black_24dp = 2131231465;
  
  public static final int ic_keyboard_black_24dp = 2131231477;
  
  public static final int ic_mtrl_checked_circle = 2131231488;
  
  public static final int ic_mtrl_chip_checked_black = 2131231489;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231490;
  
  public static final int ic_mtrl_chip_close_circle = 2131231491;
  
  public static final int material_cursor_drawable = 2131231811;
  
  /**
   * 0x7f080444 works out to 2131231812 (2131230720 plus 1092), one above material_cursor_drawable
   * and one below material_ic_clear_black_24dp, keeping the sequence unbroken.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080444;
  
  public static final int material_ic_clear_black_24dp = 2131231813;
  
  public static final int material_ic_edit_black_24dp = 0x7f080446;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231815;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231816;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231817;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231818;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231819;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231820;
  
  public static final int mtrl_dialog_background = 2131231828;
  
  /**
   * 0x7f080455 is 2131231829 and the next field, 0x7f080456, is 2131231830, so both follow
   * mtrl_dialog_background at 2131231828 with no gap despite the change of notation.
   */
  public static final int mtrl_dropdown_arrow = 0x7f080455;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080456;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231831;
  
  public static final int mtrl_ic_cancel = 0x7f080458;
  
  public static final int mtrl_ic_error = 2131231833;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08045a;
  
  public static final int mtrl_popupmenu_background = 2131231835;
  
  public static final int mtrl_popupmenu_background_dark = 2131231836;
  
  public static final int mtrl_tabs_default_indicator = 2131231837;
  
  /**
   * 0x7f08048d is 2131231885, which leaves a jump of 48 after mtrl_tabs_default_indicator at
   * 2131231837 and a jump of 9 before notification_action_background at 2131231894.
   */
  public static final int navigation_empty_icon = 0x7f08048d;
  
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
   * This value lies 953 above notify_panel_notification_icon_bg at 2131231905, the widest jump in
   * the class; the two tooltip frame fields after it follow at 2131232879 and 2131232880.
   */
  public static final int test_custom_background = 2131232858;
  
  public static final int tooltip_frame_dark = 2131232879;
  
  public static final int tooltip_frame_light = 2131232880;
  
  /**
   * Private and empty, so no code outside this class can create an instance; there is nothing
   * per-instance to set up since every member is static.
   */
  private R$drawable() {}
}
