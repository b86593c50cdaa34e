package com.calviren.RepairBatteryLife;

public final class R {

	public static final class drawable {
		public static final int arrowbottom=0x7f020000;
		public static final int arrowtop=0x7f020001;
		public static final int bad1=0x7f020002;
		public static final int bad2=0x7f020003;
		public static final int bg_round=0x7f020004;
		public static final int bgk=0x7f020005;
		public static final int bground=0x7f020006;
		public static final int bgroundpin=0x7f020007;
		public static final int btnbackground=0x7f020008;
		public static final int btnfinish=0x7f020009;
		public static final int button=0x7f02000a;
		public static final int button_ground=0x7f02000b;
		public static final int button_ground_blue=0x7f02000c;
		public static final int button_on=0x7f02000d;
		public static final int button_selector=0x7f02000e;
		public static final int button_top=0x7f02000f;
		public static final int button_top_brow=0x7f020010;
		public static final int common_full_open_on_phone=0x7f020011;
		public static final int common_google_signin_btn_icon_dark=0x7f020012;
		public static final int common_google_signin_btn_icon_dark_focused=0x7f020013;
		public static final int common_google_signin_btn_icon_dark_normal=0x7f020014;
		public static final int common_google_signin_btn_icon_dark_normal_background=0x7f020015;
		public static final int common_google_signin_btn_icon_disabled=0x7f020016;
		public static final int common_google_signin_btn_icon_light=0x7f020017;
		public static final int common_google_signin_btn_icon_light_focused=0x7f020018;
		public static final int common_google_signin_btn_icon_light_normal=0x7f020019;
		public static final int common_google_signin_btn_icon_light_normal_background=0x7f02001a;
		public static final int common_google_signin_btn_text_dark=0x7f02001b;
		public static final int common_google_signin_btn_text_dark_focused=0x7f02001c;
		public static final int common_google_signin_btn_text_dark_normal=0x7f02001d;
		public static final int common_google_signin_btn_text_dark_normal_background=0x7f02001e;
		public static final int common_google_signin_btn_text_disabled=0x7f02001f;
		public static final int common_google_signin_btn_text_light=0x7f020020;
		public static final int common_google_signin_btn_text_light_focused=0x7f020021;
		public static final int common_google_signin_btn_text_light_normal=0x7f020022;
		public static final int common_google_signin_btn_text_light_normal_background=0x7f020023;
		public static final int customprogressbar=0x7f020024;
		public static final int fan=0x7f020025;
		public static final int finishbtn=0x7f020026;
		public static final int frame=0x7f020027;
		public static final int gesture=0x7f020028;
		public static final int googleg_disabled_color_18=0x7f020029;
		public static final int googleg_standard_color_18=0x7f02002a;
		public static final int gradient=0x7f02002b;
		public static final int gradient_xanh=0x7f02002c;
		public static final int gradientblueradial=0x7f02002d;
		public static final int gradientdo=0x7f02002e;
		public static final int gradienttrang=0x7f02002f;
		public static final int gradienttrang0=0x7f020030;
		public static final int gradientxam=0x7f020031;
		public static final int gradientxanh=0x7f020032;
		public static final int gradientxanhradial=0x7f020033;
		public static final int graphview=0x7f020034;
		public static final int graphview1=0x7f020035;
		public static final int graphview2=0x7f020036;
		public static final int ic_battery_capacity=0x7f020037;
		public static final int ic_battery_charged_method=0x7f020038;
		public static final int ic_battery_current_capacity=0x7f020039;
		public static final int ic_battery_full=0x7f02003a;
		public static final int ic_battery_health=0x7f02003b;
		public static final int ic_battery_status=0x7f02003c;
		public static final int ic_battery_temp=0x7f02003d;
		public static final int ic_battery_type=0x7f02003e;
		public static final int ic_battery_voltage=0x7f02003f;
		public static final int ic_eighth=0x7f020040;
		public static final int ic_fifth=0x7f020041;
		public static final int ic_first=0x7f020042;
		public static final int ic_fourth=0x7f020043;
		public static final int ic_launcher=0x7f020044;
		public static final int ic_second=0x7f020045;
		public static final int ic_seventh=0x7f020046;
		public static final int ic_sixth=0x7f020047;
		public static final int ic_third=0x7f020048;
		public static final int icon_about_us=0x7f020049;
		public static final int icon_calendar=0x7f02004a;
		public static final int icon_email=0x7f02004b;
		public static final int icon_home=0x7f02004c;
		public static final int icon_profile=0x7f02004d;
		public static final int icon_profile_author=0x7f02004e;
		public static final int icon_repair=0x7f02004f;
		public static final int icon_settings=0x7f020050;
		public static final int icon_temp=0x7f020051;
		public static final int icon_website=0x7f020052;
		public static final int menu_background=0x7f020053;
		public static final int menu_backgroundd=0x7f020054;
		public static final int ok=0x7f020055;
		public static final int redcolor=0x7f020056;
		public static final int shadow=0x7f020057;
		public static final int splash1=0x7f020058;
		public static final int splash2=0x7f020059;
		public static final int splash_img=0x7f02005a;
		public static final int splashbackground=0x7f02005b;
		public static final int splashwrong=0x7f02005c;
		public static final int text_bgk_green=0x7f02005d;
		public static final int text_bgk_red=0x7f02005e;
		public static final int title_bar_menu=0x7f02005f;
		public static final int title_bar_menu_on=0x7f020060;
		public static final int titlebar_menu_selector=0x7f020061;
	}

	public static final class color {
		public static final int common_google_signin_btn_text_dark_default=0x7f050004;
		public static final int common_google_signin_btn_text_dark_disabled=0x7f050005;
		public static final int common_google_signin_btn_text_dark_focused=0x7f050006;
		public static final int common_google_signin_btn_text_dark_pressed=0x7f050007;
		public static final int common_google_signin_btn_text_light_default=0x7f050008;
		public static final int common_google_signin_btn_text_light_disabled=0x7f050009;
		public static final int common_google_signin_btn_text_light_focused=0x7f05000a;
		public static final int common_google_signin_btn_text_light_pressed=0x7f05000b;
		public static final int den=0x7f05000c;
		public static final int foreground_dar=0x7f05000d;
		public static final int trang=0x7f05000e;
		public static final int xanhlama=0x7f05000f;
		public static final int colorPrimary=0x7f050002;
		public static final int colorPrimaryDark=0x7f050003;
		public static final int colorAccent=0x7f050001;
		public static final int cam=0x7f050000;
		public static final int common_google_signin_btn_text_dark=0x7f050010;
		public static final int common_google_signin_btn_text_light=0x7f050011;
		public static final int common_google_signin_btn_tint=0x7f050012;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f070000;
		public static final int activity_vertical_margin=0x7f070001;
	}

	public static final class id {
		public static final int none=0x7f060000;
		public static final int adjust_width=0x7f060001;
		public static final int adjust_height=0x7f060002;
		public static final int standard=0x7f060003;
		public static final int wide=0x7f060004;
		public static final int icon_only=0x7f060005;
		public static final int dark=0x7f060006;
		public static final int light=0x7f060007;
		public static final int auto=0x7f060008;
		public static final int listView=0x7f060009;
		public static final int activity_main=0x7f06000a;
		public static final int textView=0x7f06000b;
		public static final int arc_progress_battery=0x7f06000c;
		public static final int txtTemp=0x7f06000d;
		public static final int imageView8=0x7f06000e;
		public static final int txtHealth=0x7f06000f;
		public static final int imageView7=0x7f060010;
		public static final int txtVol=0x7f060011;
		public static final int imageView6=0x7f060012;
		public static final int txtTechBat=0x7f060013;
		public static final int imageView5=0x7f060014;
		public static final int txtCapacityCurent=0x7f060015;
		public static final int imageView4=0x7f060016;
		public static final int txtBatCapacityCurent=0x7f060017;
		public static final int imageView3=0x7f060018;
		public static final int textView6=0x7f060019;
		public static final int txTem=0x7f06001a;
		public static final int imageView1=0x7f06001b;
		public static final int txtStatus=0x7f06001c;
		public static final int adView=0x7f06001d;
		public static final int layout_top=0x7f06001e;
		public static final int title_bar_left_menu=0x7f06001f;
		public static final int title_bar_right_menu=0x7f060020;
		public static final int main_fragment=0x7f060021;
		public static final int myCanvasView=0x7f060022;
		public static final int fan=0x7f060023;
		public static final int txtTempR=0x7f060024;
		public static final int txtLoadingApps=0x7f060025;
		public static final int txtAppsOptimization=0x7f060026;
		public static final int btnBeginReduce=0x7f060027;
		public static final int progressBarTop=0x7f060029;
		public static final int textView2=0x7f06002a;
		public static final int textViewPercent=0x7f06002b;
		public static final int gv=0x7f06002c;
		public static final int btnBeginScan=0x7f06002d;
		public static final int btnBeginFixing=0x7f06002e;
		public static final int activity_fix_pin=0x7f060028;
		public static final int iv_background=0x7f06002f;
		public static final int iv_shadow=0x7f060030;
		public static final int sv_menu_holder=0x7f060031;
		public static final int sv_left_menu=0x7f060032;
		public static final int layout_left_menu=0x7f060033;
		public static final int sv_right_menu=0x7f060034;
		public static final int layout_right_menu=0x7f060035;
		public static final int iv_icon=0x7f060036;
		public static final int tv_title=0x7f060037;
		public static final int txtChargingMethod=0x7f060038;
	}

	public static final class integer {
		public static final int google_play_services_version=0x7f080000;
	}

	public static final class layout {
		public static final int calendar=0x7f040000;
		public static final int home=0x7f040001;
		public static final int main=0x7f040002;
		public static final int profile=0x7f040003;
		public static final int reduce_temp=0x7f040004;
		public static final int repair=0x7f040005;
		public static final int residemenu_custom=0x7f040006;
		public static final int residemenu_custom_left_scrollview=0x7f040007;
		public static final int residemenu_custom_right_scrollview=0x7f040008;
		public static final int residemenu_item=0x7f040009;
		public static final int settings=0x7f04000a;
	}

	public static final class mipmap {
		public static final int ic_launcher=0x7f030000;
		public static final int icon=0x7f030001;
	}

	public static final class string {
		public static final int app_name=0x7f090018;
		public static final int current_capacity=0x7f090032;
		public static final int charging_method=0x7f09001e;
		public static final int battery_capacity=0x7f090019;
		public static final int temperature=0x7f09003d;
		public static final int voltage=0x7f09003e;
		public static final int BATTERY_STATUS_CHARGING=0x7f090005;
		public static final int BATTERY_STATUS_DISCHARGING=0x7f090006;
		public static final int BATTERY_STATUS_NOT_CHARGING=0x7f090008;
		public static final int BATTERY_STATUS_FULL=0x7f090007;
		public static final int hello_blank_fragment=0x7f090039;
		public static final int health_battery=0x7f090038;
		public static final int battery_status=0x7f09001c;
		public static final int battery_info=0x7f09001a;
		public static final int HEALTH_UNKNOWN=0x7f090010;
		public static final int BATTERY_HEALTH_DEAD=0x7f090000;
		public static final int BATTERY_HEALTH_GOOD=0x7f090001;
		public static final int BATTERY_HEALTH_OVERHEAT=0x7f090002;
		public static final int BATTERY_HEALTH_OVER_VOLTAGE=0x7f090003;
		public static final int BATTERY_HEALTH_UNSPECIFIED_FAILURE=0x7f090004;
		public static final int FIX_BATTERY=0x7f09000e;
		public static final int SCAN=0x7f090015;
		public static final int BEGIN_FIX=0x7f090009;
		public static final int FIX=0x7f09000c;
		public static final int Error_Cells=0x7f09000b;
		public static final int ERROR_CELL=0x7f09000a;
		public static final int NORMAL_CELL=0x7f090011;
		public static final int FIXED_CELL=0x7f09000d;
		public static final int PROCESS=0x7f090012;
		public static final int Press_to_Fix=0x7f090013;
		public static final int Finish=0x7f09000f;
		public static final int accept=0x7f090017;
		public static final int battery_repair=0x7f09001b;
		public static final int battery_type=0x7f09001d;
		public static final int REDUCE_TEMP=0x7f090014;
		public static final int Scan_First=0x7f090016;
		public static final int settings=0x7f09003a;
		public static final int create_calendar_title=0x7f090031;
		public static final int common_signin_button_text=0x7f09002e;
		public static final int common_signin_button_text_long=0x7f09002f;
		public static final int common_google_play_services_enable_button=0x7f09001f;
		public static final int common_google_play_services_enable_text=0x7f090020;
		public static final int common_google_play_services_enable_title=0x7f090021;
		public static final int common_google_play_services_install_button=0x7f090022;
		public static final int common_google_play_services_install_text=0x7f090023;
		public static final int common_google_play_services_install_title=0x7f090024;
		public static final int common_google_play_services_notification_ticker=0x7f090025;
		public static final int common_google_play_services_unsupported_text=0x7f090027;
		public static final int common_google_play_services_update_button=0x7f090028;
		public static final int common_google_play_services_update_text=0x7f090029;
		public static final int common_google_play_services_update_title=0x7f09002a;
		public static final int common_google_play_services_updating_text=0x7f09002b;
		public static final int common_google_play_services_wear_update_text=0x7f09002c;
		public static final int common_open_on_phone=0x7f09002d;
		public static final int decline=0x7f090037;
		public static final int create_calendar_message=0x7f090030;
		public static final int common_google_play_services_unknown_issue=0x7f090026;
		public static final int store_picture_title=0x7f09003c;
		public static final int store_picture_message=0x7f09003b;
		public static final int debug_menu_title=0x7f090035;
		public static final int debug_menu_troubleshooting=0x7f090036;
		public static final int debug_menu_ad_information=0x7f090033;
		public static final int debug_menu_creative_preview=0x7f090034;
	}

	public static final class style {
		public static final int Theme_IAPTheme=0x7f0a0000;
		public static final int fragment_text=0x7f0a0001;
	}

	public static final class attr {
		public static final int adSize=0x7f010000;
		public static final int adSizes=0x7f010001;
		public static final int adUnitId=0x7f010002;
		public static final int imageAspectRatioAdjust=0x7f01002a;
		public static final int imageAspectRatio=0x7f01002b;
		public static final int circleCrop=0x7f01002c;
		public static final int buttonSize=0x7f01002d;
		public static final int colorScheme=0x7f01002e;
		public static final int scopeUris=0x7f01002f;
		public static final int arc_progress=0x7f010003;
		public static final int arc_angle=0x7f010004;
		public static final int arc_stroke_width=0x7f010005;
		public static final int arc_max=0x7f010006;
		public static final int arc_unfinished_color=0x7f010007;
		public static final int arc_finished_color=0x7f010008;
		public static final int arc_text_size=0x7f010009;
		public static final int arc_text_color=0x7f01000a;
		public static final int arc_suffix_text=0x7f01000b;
		public static final int arc_suffix_text_size=0x7f01000c;
		public static final int arc_suffix_text_padding=0x7f01000d;
		public static final int arc_bottom_text=0x7f01000e;
		public static final int arc_bottom_text_size=0x7f01000f;
		public static final int circle_progress=0x7f010010;
		public static final int circle_max=0x7f010011;
		public static final int circle_unfinished_color=0x7f010012;
		public static final int circle_finished_color=0x7f010013;
		public static final int circle_text_size=0x7f010014;
		public static final int circle_text_color=0x7f010015;
		public static final int circle_prefix_text=0x7f010016;
		public static final int circle_suffix_text=0x7f010017;
		public static final int donut_progress=0x7f010018;
		public static final int donut_max=0x7f010019;
		public static final int donut_unfinished_color=0x7f01001a;
		public static final int donut_finished_color=0x7f01001b;
		public static final int donut_finished_stroke_width=0x7f01001c;
		public static final int donut_unfinished_stroke_width=0x7f01001d;
		public static final int donut_text_size=0x7f01001e;
		public static final int donut_text_color=0x7f01001f;
		public static final int donut_prefix_text=0x7f010020;
		public static final int donut_suffix_text=0x7f010021;
		public static final int donut_text=0x7f010022;
		public static final int donut_background_color=0x7f010023;
		public static final int donut_inner_bottom_text=0x7f010024;
		public static final int donut_inner_bottom_text_size=0x7f010025;
		public static final int donut_inner_bottom_text_color=0x7f010026;
		public static final int donut_circle_starting_degree=0x7f010027;
		public static final int donut_show_text=0x7f010028;
		public static final int donut_inner_drawable=0x7f010029;
		public static final int circleProgressStyle=0x7f010030;
		public static final int donutProgressStyle=0x7f010031;
		public static final int arcProgressStyle=0x7f010032;
	}

	public static final class styleable {
		public static final int[] Themes=new int[]{2130772016 /*0x7f010030*/,2130772017 /*0x7f010031*/,2130772018 /*0x7f010032*/};
		public static final int Themes_circleProgressStyle=0;
		public static final int Themes_donutProgressStyle=1;
		public static final int Themes_arcProgressStyle=2;

		public static final int[] AdsAttrs=new int[]{2130771968 /*0x7f010000*/,2130771969 /*0x7f010001*/,2130771970 /*0x7f010002*/};
		public static final int AdsAttrs_adSize=0;
		public static final int AdsAttrs_adSizes=1;
		public static final int AdsAttrs_adUnitId=2;

		public static final int[] ArcProgress=new int[]{2130771971 /*0x7f010003*/,2130771972 /*0x7f010004*/,2130771973 /*0x7f010005*/,2130771974 /*0x7f010006*/,2130771975 /*0x7f010007*/,2130771976 /*0x7f010008*/,2130771977 /*0x7f010009*/,2130771978 /*0x7f01000a*/,2130771979 /*0x7f01000b*/,2130771980 /*0x7f01000c*/,2130771981 /*0x7f01000d*/,2130771982 /*0x7f01000e*/,2130771983 /*0x7f01000f*/};
		public static final int ArcProgress_arc_progress=0;
		public static final int ArcProgress_arc_angle=1;
		public static final int ArcProgress_arc_stroke_width=2;
		public static final int ArcProgress_arc_max=3;
		public static final int ArcProgress_arc_unfinished_color=4;
		public static final int ArcProgress_arc_finished_color=5;
		public static final int ArcProgress_arc_text_size=6;
		public static final int ArcProgress_arc_text_color=7;
		public static final int ArcProgress_arc_suffix_text=8;
		public static final int ArcProgress_arc_suffix_text_size=9;
		public static final int ArcProgress_arc_suffix_text_padding=10;
		public static final int ArcProgress_arc_bottom_text=11;
		public static final int ArcProgress_arc_bottom_text_size=12;

		public static final int[] CircleProgress=new int[]{2130771984 /*0x7f010010*/,2130771985 /*0x7f010011*/,2130771986 /*0x7f010012*/,2130771987 /*0x7f010013*/,2130771988 /*0x7f010014*/,2130771989 /*0x7f010015*/,2130771990 /*0x7f010016*/,2130771991 /*0x7f010017*/};
		public static final int CircleProgress_circle_progress=0;
		public static final int CircleProgress_circle_max=1;
		public static final int CircleProgress_circle_unfinished_color=2;
		public static final int CircleProgress_circle_finished_color=3;
		public static final int CircleProgress_circle_text_size=4;
		public static final int CircleProgress_circle_text_color=5;
		public static final int CircleProgress_circle_prefix_text=6;
		public static final int CircleProgress_circle_suffix_text=7;

		public static final int[] DonutProgress=new int[]{2130771992 /*0x7f010018*/,2130771993 /*0x7f010019*/,2130771994 /*0x7f01001a*/,2130771995 /*0x7f01001b*/,2130771996 /*0x7f01001c*/,2130771997 /*0x7f01001d*/,2130771998 /*0x7f01001e*/,2130771999 /*0x7f01001f*/,2130772000 /*0x7f010020*/,2130772001 /*0x7f010021*/,2130772002 /*0x7f010022*/,2130772003 /*0x7f010023*/,2130772004 /*0x7f010024*/,2130772005 /*0x7f010025*/,2130772006 /*0x7f010026*/,2130772007 /*0x7f010027*/,2130772008 /*0x7f010028*/,2130772009 /*0x7f010029*/};
		public static final int DonutProgress_donut_progress=0;
		public static final int DonutProgress_donut_max=1;
		public static final int DonutProgress_donut_unfinished_color=2;
		public static final int DonutProgress_donut_finished_color=3;
		public static final int DonutProgress_donut_finished_stroke_width=4;
		public static final int DonutProgress_donut_unfinished_stroke_width=5;
		public static final int DonutProgress_donut_text_size=6;
		public static final int DonutProgress_donut_text_color=7;
		public static final int DonutProgress_donut_prefix_text=8;
		public static final int DonutProgress_donut_suffix_text=9;
		public static final int DonutProgress_donut_text=10;
		public static final int DonutProgress_donut_background_color=11;
		public static final int DonutProgress_donut_inner_bottom_text=12;
		public static final int DonutProgress_donut_inner_bottom_text_size=13;
		public static final int DonutProgress_donut_inner_bottom_text_color=14;
		public static final int DonutProgress_donut_circle_starting_degree=15;
		public static final int DonutProgress_donut_show_text=16;
		public static final int DonutProgress_donut_inner_drawable=17;

		public static final int[] LoadingImageView=new int[]{2130772010 /*0x7f01002a*/,2130772011 /*0x7f01002b*/,2130772012 /*0x7f01002c*/};
		public static final int LoadingImageView_imageAspectRatioAdjust=0;
		public static final int LoadingImageView_imageAspectRatio=1;
		public static final int LoadingImageView_circleCrop=2;

		public static final int[] SignInButton=new int[]{2130772013 /*0x7f01002d*/,2130772014 /*0x7f01002e*/,2130772015 /*0x7f01002f*/};
		public static final int SignInButton_buttonSize=0;
		public static final int SignInButton_colorScheme=1;
		public static final int SignInButton_scopeUris=2;

	}
}
