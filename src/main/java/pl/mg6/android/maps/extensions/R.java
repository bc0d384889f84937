package pl.mg6.android.maps.extensions;

public final class R {

	public static final class attr {
		public static final int ambientEnabled = 0x7f01019c;

		public static final int buttonSize = 0x7f0101ee;

		public static final int cameraBearing = 0x7f01018d;

		public static final int cameraTargetLat = 0x7f01018e;

		public static final int cameraTargetLng = 0x7f01018f;

		public static final int cameraTilt = 0x7f010190;

		public static final int cameraZoom = 0x7f010191;

		public static final int circleCrop = 0x7f01018b;

		public static final int colorScheme = 0x7f0101ef;

		public static final int imageAspectRatio = 0x7f01018a;

		public static final int imageAspectRatioAdjust = 0x7f010189;

		public static final int liteMode = 0x7f010192;

		public static final int mapType = 0x7f01018c;

		public static final int scopeUris = 0x7f0101f0;

		public static final int uiCompass = 0x7f010193;

		public static final int uiMapToolbar = 0x7f01019b;

		public static final int uiRotateGestures = 0x7f010194;

		public static final int uiScrollGestures = 0x7f010195;

		public static final int uiTiltGestures = 0x7f010196;

		public static final int uiZoomControls = 0x7f010197;

		public static final int uiZoomGestures = 0x7f010198;

		public static final int useViewLifecycle = 0x7f010199;

		public static final int zOrderOnTop = 0x7f01019a;
	}

	public static final class color {
		public static final int common_action_bar_splitter = 0x7f0d002f;

		public static final int common_google_signin_btn_text_dark = 0x7f0d00cb;

		public static final int common_google_signin_btn_text_dark_default = 0x7f0d0030;

		public static final int common_google_signin_btn_text_dark_disabled = 0x7f0d0031;

		public static final int common_google_signin_btn_text_dark_focused = 0x7f0d0032;

		public static final int common_google_signin_btn_text_dark_pressed = 0x7f0d0033;

		public static final int common_google_signin_btn_text_light = 0x7f0d00cc;

		public static final int common_google_signin_btn_text_light_default = 0x7f0d0034;

		public static final int common_google_signin_btn_text_light_disabled = 0x7f0d0035;

		public static final int common_google_signin_btn_text_light_focused = 0x7f0d0036;

		public static final int common_google_signin_btn_text_light_pressed = 0x7f0d0037;

		public static final int common_plus_signin_btn_text_dark = 0x7f0d00cd;

		public static final int common_plus_signin_btn_text_dark_default = 0x7f0d0038;

		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0d0039;

		public static final int common_plus_signin_btn_text_dark_focused = 0x7f0d003a;

		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0d003b;

		public static final int common_plus_signin_btn_text_light = 0x7f0d00ce;

		public static final int common_plus_signin_btn_text_light_default = 0x7f0d003c;

		public static final int common_plus_signin_btn_text_light_disabled = 0x7f0d003d;

		public static final int common_plus_signin_btn_text_light_focused = 0x7f0d003e;

		public static final int common_plus_signin_btn_text_light_pressed = 0x7f0d003f;

		public static final int common_signin_btn_dark_text_default = 0x7f0d0040;

		public static final int common_signin_btn_dark_text_disabled = 0x7f0d0041;

		public static final int common_signin_btn_dark_text_focused = 0x7f0d0042;

		public static final int common_signin_btn_dark_text_pressed = 0x7f0d0043;

		public static final int common_signin_btn_default_background = 0x7f0d0044;

		public static final int common_signin_btn_light_text_default = 0x7f0d0045;

		public static final int common_signin_btn_light_text_disabled = 0x7f0d0046;

		public static final int common_signin_btn_light_text_focused = 0x7f0d0047;

		public static final int common_signin_btn_light_text_pressed = 0x7f0d0048;

		public static final int common_signin_btn_text_dark = 0x7f0d00cf;

		public static final int common_signin_btn_text_light = 0x7f0d00d0;
	}

	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7f0200db;

		public static final int common_google_signin_btn_icon_dark = 0x7f0200dc;

		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f0200dd;

		public static final int common_google_signin_btn_icon_dark_focused = 0x7f0200de;

		public static final int common_google_signin_btn_icon_dark_normal = 0x7f0200df;

		public static final int common_google_signin_btn_icon_dark_pressed = 0x7f0200e0;

		public static final int common_google_signin_btn_icon_light = 0x7f0200e1;

		public static final int common_google_signin_btn_icon_light_disabled = 0x7f0200e2;

		public static final int common_google_signin_btn_icon_light_focused = 0x7f0200e3;

		public static final int common_google_signin_btn_icon_light_normal = 0x7f0200e4;

		public static final int common_google_signin_btn_icon_light_pressed = 0x7f0200e5;

		public static final int common_google_signin_btn_text_dark = 0x7f0200e6;

		public static final int common_google_signin_btn_text_dark_disabled = 0x7f0200e7;

		public static final int common_google_signin_btn_text_dark_focused = 0x7f0200e8;

		public static final int common_google_signin_btn_text_dark_normal = 0x7f0200e9;

		public static final int common_google_signin_btn_text_dark_pressed = 0x7f0200ea;

		public static final int common_google_signin_btn_text_light = 0x7f0200eb;

		public static final int common_google_signin_btn_text_light_disabled = 0x7f0200ec;

		public static final int common_google_signin_btn_text_light_focused = 0x7f0200ed;

		public static final int common_google_signin_btn_text_light_normal = 0x7f0200ee;

		public static final int common_google_signin_btn_text_light_pressed = 0x7f0200ef;

		public static final int common_ic_googleplayservices = 0x7f0200f0;

		public static final int common_plus_signin_btn_icon_dark = 0x7f0200f1;

		public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f0200f2;

		public static final int common_plus_signin_btn_icon_dark_focused = 0x7f0200f3;

		public static final int common_plus_signin_btn_icon_dark_normal = 0x7f0200f4;

		public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f0200f5;

		public static final int common_plus_signin_btn_icon_light = 0x7f0200f6;

		public static final int common_plus_signin_btn_icon_light_disabled = 0x7f0200f7;

		public static final int common_plus_signin_btn_icon_light_focused = 0x7f0200f8;

		public static final int common_plus_signin_btn_icon_light_normal = 0x7f0200f9;

		public static final int common_plus_signin_btn_icon_light_pressed = 0x7f0200fa;

		public static final int common_plus_signin_btn_text_dark = 0x7f0200fb;

		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0200fc;

		public static final int common_plus_signin_btn_text_dark_focused = 0x7f0200fd;

		public static final int common_plus_signin_btn_text_dark_normal = 0x7f0200fe;

		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0200ff;

		public static final int common_plus_signin_btn_text_light = 0x7f020100;

		public static final int common_plus_signin_btn_text_light_disabled = 0x7f020101;

		public static final int common_plus_signin_btn_text_light_focused = 0x7f020102;

		public static final int common_plus_signin_btn_text_light_normal = 0x7f020103;

		public static final int common_plus_signin_btn_text_light_pressed = 0x7f020104;

		public static final int common_signin_btn_icon_dark = 0x7f020105;

		public static final int common_signin_btn_icon_disabled_dark = 0x7f020106;

		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020107;

		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020108;

		public static final int common_signin_btn_icon_disabled_light = 0x7f020109;

		public static final int common_signin_btn_icon_focus_dark = 0x7f02010a;

		public static final int common_signin_btn_icon_focus_light = 0x7f02010b;

		public static final int common_signin_btn_icon_light = 0x7f02010c;

		public static final int common_signin_btn_icon_normal_dark = 0x7f02010d;

		public static final int common_signin_btn_icon_normal_light = 0x7f02010e;

		public static final int common_signin_btn_icon_pressed_dark = 0x7f02010f;

		public static final int common_signin_btn_icon_pressed_light = 0x7f020110;

		public static final int common_signin_btn_text_dark = 0x7f020111;

		public static final int common_signin_btn_text_disabled_dark = 0x7f020112;

		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020113;

		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020114;

		public static final int common_signin_btn_text_disabled_light = 0x7f020115;

		public static final int common_signin_btn_text_focus_dark = 0x7f020116;

		public static final int common_signin_btn_text_focus_light = 0x7f020117;

		public static final int common_signin_btn_text_light = 0x7f020118;

		public static final int common_signin_btn_text_normal_dark = 0x7f020119;

		public static final int common_signin_btn_text_normal_light = 0x7f02011a;

		public static final int common_signin_btn_text_pressed_dark = 0x7f02011b;

		public static final int common_signin_btn_text_pressed_light = 0x7f02011c;
	}

	public static final class id {
		public static final int adjust_height = 0x7f0f007f;

		public static final int adjust_width = 0x7f0f0080;

		public static final int auto = 0x7f0f0049;

		public static final int dark = 0x7f0f009f;

		public static final int hybrid = 0x7f0f0081;

		public static final int icon_only = 0x7f0f009c;

		public static final int light = 0x7f0f00a0;

		public static final int none = 0x7f0f0030;

		public static final int normal = 0x7f0f0033;

		public static final int satellite = 0x7f0f0082;

		public static final int standard = 0x7f0f009d;

		public static final int terrain = 0x7f0f0083;

		public static final int wide = 0x7f0f009e;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f0c0007;
	}

	public static final class string {
		public static final int auth_client_availability_notification_title = 0x7f08015c;

		public static final int auth_client_play_services_err_notification_msg = 0x7f08015d;

		public static final int auth_client_requested_by_msg = 0x7f08015e;

		public static final int common_google_play_services_api_unavailable_text = 0x7f080013;

		public static final int common_google_play_services_enable_button = 0x7f080014;

		public static final int common_google_play_services_enable_text = 0x7f080015;

		public static final int common_google_play_services_enable_title = 0x7f080016;

		public static final int common_google_play_services_install_button = 0x7f080017;

		public static final int common_google_play_services_install_text_phone = 0x7f080018;

		public static final int common_google_play_services_install_text_tablet = 0x7f080019;

		public static final int common_google_play_services_install_title = 0x7f08001a;

		public static final int common_google_play_services_invalid_account_text = 0x7f08001b;

		public static final int common_google_play_services_invalid_account_title = 0x7f08001c;

		public static final int common_google_play_services_network_error_text = 0x7f08001d;

		public static final int common_google_play_services_network_error_title = 0x7f08001e;

		public static final int common_google_play_services_notification_ticker = 0x7f08001f;

		public static final int common_google_play_services_resolution_required_text = 0x7f080020;

		public static final int common_google_play_services_resolution_required_title = 0x7f080021;

		public static final int common_google_play_services_restricted_profile_text = 0x7f080022;

		public static final int common_google_play_services_restricted_profile_title = 0x7f080023;

		public static final int common_google_play_services_sign_in_failed_text = 0x7f080024;

		public static final int common_google_play_services_sign_in_failed_title = 0x7f080025;

		public static final int common_google_play_services_unknown_issue = 0x7f080026;

		public static final int common_google_play_services_unsupported_text = 0x7f080027;

		public static final int common_google_play_services_unsupported_title = 0x7f080028;

		public static final int common_google_play_services_update_button = 0x7f080029;

		public static final int common_google_play_services_update_text = 0x7f08002a;

		public static final int common_google_play_services_update_title = 0x7f08002b;

		public static final int common_google_play_services_updating_text = 0x7f08002c;

		public static final int common_google_play_services_updating_title = 0x7f08002d;

		public static final int common_google_play_services_wear_update_text = 0x7f08002e;

		public static final int common_open_on_phone = 0x7f08002f;

		public static final int common_signin_button_text = 0x7f080030;

		public static final int common_signin_button_text_long = 0x7f080031;

		public static final int location_client_ulr_inactive_age_under_13 = 0x7f0801c3;

		public static final int location_client_ulr_inactive_age_unknown = 0x7f0801c4;

		public static final int location_client_ulr_inactive_unknown_restriction = 0x7f0801c5;
	}

	public static final class styleable {
		public static final int LoadingImageView_circleCrop = 2;

		public static final int LoadingImageView_imageAspectRatio = 1;

		public static final int LoadingImageView_imageAspectRatioAdjust = 0;

		public static final int MapAttrs_ambientEnabled = 16;

		public static final int MapAttrs_cameraBearing = 1;

		public static final int MapAttrs_cameraTargetLat = 2;

		public static final int MapAttrs_cameraTargetLng = 3;

		public static final int MapAttrs_cameraTilt = 4;

		public static final int MapAttrs_cameraZoom = 5;

		public static final int MapAttrs_liteMode = 6;

		public static final int MapAttrs_uiCompass = 7;

		public static final int MapAttrs_uiMapToolbar = 15;

		public static final int MapAttrs_uiRotateGestures = 8;

		public static final int MapAttrs_uiScrollGestures = 9;

		public static final int MapAttrs_uiTiltGestures = 10;

		public static final int MapAttrs_uiZoomControls = 11;

		public static final int MapAttrs_uiZoomGestures = 12;

		public static final int MapAttrs_useViewLifecycle = 13;

		public static final int MapAttrs_zOrderOnTop = 14;

		public static final int MapAttrs_mapType = 0;

		public static final int SignInButton_buttonSize = 0;

		public static final int SignInButton_colorScheme = 1;

		public static final int SignInButton_scopeUris = 2;

		public static final int[] LoadingImageView = {
			0x7f010189, 0x7f01018a, 0x7f01018b
		};

		public static final int[] MapAttrs = {
			0x7f01018c, 0x7f01018d, 0x7f01018e, 0x7f01018f,
			0x7f010190, 0x7f010191, 0x7f010192, 0x7f010193,
			0x7f010194, 0x7f010195, 0x7f010196, 0x7f010197,
			0x7f010198, 0x7f010199, 0x7f01019a, 0x7f01019b,
			0x7f01019c
		};

		public static final int[] SignInButton = {
			0x7f0101ee, 0x7f0101ef, 0x7f0101f0
		};
	}
}
