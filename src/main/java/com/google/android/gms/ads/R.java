package com.google.android.gms.ads;

public final class R
{
  public static final class styleable
  {
    public static final int[] AdsAttrs = { 2130771999, 2130772000, 2130772001 };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] LoadingImageView = { 2130772019, 2130772020, 2130772021 };
  }

  public static final class style
  {
    public static final int Theme_IAPTheme = 2131624139;
  }

  public static final class string
  {
    public static final int accept = 2131558417;
    public static final int auth_google_play_services_client_facebook_display_name = 2131558421;
    public static final int auth_google_play_services_client_google_display_name = 2131558422;
    public static final int common_android_wear_notification_needs_update_text = 2131558423;
    public static final int common_android_wear_update_text = 2131558424;
    public static final int common_android_wear_update_title = 2131558425;
    public static final int common_google_play_services_api_unavailable_text = 2131558426;
    public static final int common_google_play_services_enable_button = 2131558427;
    public static final int common_google_play_services_enable_text = 2131558428;
    public static final int common_google_play_services_enable_title = 2131558429;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131558430;
    public static final int common_google_play_services_install_button = 2131558431;
    public static final int common_google_play_services_install_text_phone = 2131558432;
    public static final int common_google_play_services_install_text_tablet = 2131558433;
    public static final int common_google_play_services_install_title = 2131558434;
    public static final int common_google_play_services_invalid_account_text = 2131558435;
    public static final int common_google_play_services_invalid_account_title = 2131558436;
    public static final int common_google_play_services_needs_enabling_title = 2131558437;
    public static final int common_google_play_services_network_error_text = 2131558438;
    public static final int common_google_play_services_network_error_title = 2131558439;
    public static final int common_google_play_services_notification_needs_update_title = 2131558440;
    public static final int common_google_play_services_notification_ticker = 2131558441;
    public static final int common_google_play_services_sign_in_failed_text = 2131558442;
    public static final int common_google_play_services_sign_in_failed_title = 2131558443;
    public static final int common_google_play_services_unknown_issue = 2131558444;
    public static final int common_google_play_services_unsupported_text = 2131558445;
    public static final int common_google_play_services_unsupported_title = 2131558446;
    public static final int common_google_play_services_update_button = 2131558447;
    public static final int common_google_play_services_update_text = 2131558448;
    public static final int common_google_play_services_update_title = 2131558449;
    public static final int common_google_play_services_updating_text = 2131558450;
    public static final int common_google_play_services_updating_title = 2131558451;
    public static final int common_open_on_phone = 2131558452;
    public static final int common_signin_button_text = 2131558453;
    public static final int common_signin_button_text_long = 2131558454;
    public static final int create_calendar_message = 2131558455;
    public static final int create_calendar_title = 2131558456;
    public static final int decline = 2131558457;
    public static final int store_picture_message = 2131558463;
    public static final int store_picture_title = 2131558464;
  }

  public static final class raw
  {
    public static final int gtm_analytics = 2131099648;
  }

  public static final class integer
  {
    public static final int google_play_services_version = 2131492867;
  }

  public static final class id
  {
    public static final int adjust_height = 2131427351;
    public static final int adjust_width = 2131427352;
    public static final int none = 2131427343;
    public static final int normal = 2131427339;
    public static final int wrap_content = 2131427360;
  }

  public static final class drawable
  {
    public static final int common_full_open_on_phone = 2130837614;
    public static final int common_ic_googleplayservices = 2130837615;
    public static final int common_signin_btn_icon_dark = 2130837616;
    public static final int common_signin_btn_icon_disabled_dark = 2130837617;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837618;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837619;
    public static final int common_signin_btn_icon_disabled_light = 2130837620;
    public static final int common_signin_btn_icon_focus_dark = 2130837621;
    public static final int common_signin_btn_icon_focus_light = 2130837622;
    public static final int common_signin_btn_icon_light = 2130837623;
    public static final int common_signin_btn_icon_normal_dark = 2130837624;
    public static final int common_signin_btn_icon_normal_light = 2130837625;
    public static final int common_signin_btn_icon_pressed_dark = 2130837626;
    public static final int common_signin_btn_icon_pressed_light = 2130837627;
    public static final int common_signin_btn_text_dark = 2130837628;
    public static final int common_signin_btn_text_disabled_dark = 2130837629;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837630;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837631;
    public static final int common_signin_btn_text_disabled_light = 2130837632;
    public static final int common_signin_btn_text_focus_dark = 2130837633;
    public static final int common_signin_btn_text_focus_light = 2130837634;
    public static final int common_signin_btn_text_light = 2130837635;
    public static final int common_signin_btn_text_normal_dark = 2130837636;
    public static final int common_signin_btn_text_normal_light = 2130837637;
    public static final int common_signin_btn_text_pressed_dark = 2130837638;
    public static final int common_signin_btn_text_pressed_light = 2130837639;
  }

  public static final class color
  {
    public static final int common_action_bar_splitter = 2131296274;
    public static final int common_signin_btn_dark_text_default = 2131296275;
    public static final int common_signin_btn_dark_text_disabled = 2131296276;
    public static final int common_signin_btn_dark_text_focused = 2131296277;
    public static final int common_signin_btn_dark_text_pressed = 2131296278;
    public static final int common_signin_btn_default_background = 2131296279;
    public static final int common_signin_btn_light_text_default = 2131296280;
    public static final int common_signin_btn_light_text_disabled = 2131296281;
    public static final int common_signin_btn_light_text_focused = 2131296282;
    public static final int common_signin_btn_light_text_pressed = 2131296283;
    public static final int common_signin_btn_text_dark = 2131296326;
    public static final int common_signin_btn_text_light = 2131296327;
  }

  public static final class attr
  {
    public static final int adSize = 2130771999;
    public static final int adSizes = 2130772000;
    public static final int adUnitId = 2130772001;
    public static final int circleCrop = 2130772021;
    public static final int imageAspectRatio = 2130772020;
    public static final int imageAspectRatioAdjust = 2130772019;
  }
}
