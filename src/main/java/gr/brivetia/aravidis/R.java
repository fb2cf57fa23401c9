package gr.brivetia.aravidis;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 2131034161;
        public static int colorBlack = 2131034162;
        public static int colorPrimary = 2131034163;
        public static int colorPrimaryDark = 2131034164;
        public static int colorWhite = 2131034165;
        public static int ic_launcher_aravidis_background = 2131034219;
        public static int ic_launcher_background = 2131034220;
        public static int ic_launcher_drainakis_background = 2131034221;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131099730;

        public static int activity_vertical_margin = 2131099731;
        public static int fab_margin = 2131099796;
        public static int nav_header_height = 2131099960;
        public static int nav_header_vertical_spacing = 2131099961;
    }

    public static final class drawable {
        private drawable() {}

        public static int aravidis2 = 2131165270;
        public static int drainakis_logo = 2131165290;
        public static int drawable_app_item_details_floater = 2131165291;
        public static int drawable_app_item_details_stats_iv = 2131165292;
        public static int ic_back = 2131165297;
        public static int ic_calendar_add = 2131165298;
        public static int ic_call = 2131165300;
        public static int ic_edit = 2131165302;
        public static int ic_email = 2131165304;
        public static int ic_home = 2131165305;

        public static int ic_launcher_background = 2131165308;

        public static int ic_launcher_foreground = 2131165309;

        public static int ic_location = 2131165310;
        public static int ic_logout = 2131165311;
        public static int ic_more_vert = 2131165314;
        public static int ic_pp = 2131165319;
        public static int ic_profile = 2131165320;
        public static int ic_schedule = 2131165321;
        public static int ic_settings = 2131165322;
        public static int ic_tos = 2131165323;
        public static int ic_website = 2131165324;
        public static int ic_x = 2131165325;
        public static int side_nav_bar = 2131165349;
    }

    public static final class id {
        private id() {}

        public static int action_settings = 2131230788;
        public static int addRecyEntryBgIv = 2131230793;
        public static int addRecyEntryBtn = 2131230794;
        public static int addRecyEntryContainer = 2131230795;
        public static int addRecyEntryContent1Et = 2131230796;
        public static int addRecyEntryContent2Et = 2131230797;
        public static int addRecyEntryContent3Et = 2131230798;
        public static int addRecyEntryContentTv = 2131230799;
        public static int addRecyEntryExtraCommentsContentEt = 2131230800;
        public static int addRecyEntryExtraCommentsTitleTv = 2131230801;
        public static int addRecyEntryExtraDetailsContentEt = 2131230802;
        public static int addRecyEntryExtraDetailsTitleTv = 2131230803;
        public static int addRecyEntryScrollView = 2131230804;
        public static int addRecyEntryScrollableContainer = 2131230805;
        public static int addRecyEntryTitle1Tv = 2131230806;
        public static int addRecyEntryTitle2Tv = 2131230807;
        public static int addRecyEntryTitle3Tv = 2131230808;
        public static int addRecyEntryTitleTv = 2131230809;
        public static int addRecyEntryToolbar = 2131230810;
        public static int addRecyEntryToolbarTv = 2131230811;
        public static int appItemAddRecyEntryBtn = 2131230821;
        public static int appItemDetailsContainer = 2131230822;
        public static int appItemDetailsFloater = 2131230823;
        public static int appItemDetailsIv = 2131230824;
        public static int appItemDetailsRecy = 2131230825;
        public static int appItemDetailsRecyIconIv = 2131230826;
        public static int appItemDetailsRecyLine = 2131230827;
        public static int appItemDetailsRecyMoreIv = 2131230828;
        public static int appItemDetailsRecyText1ContentTv = 2131230829;
        public static int appItemDetailsRecyText1TitleTv = 2131230830;
        public static int appItemDetailsRecyText2ContentTv = 2131230831;
        public static int appItemDetailsRecyText2TitleTv = 2131230832;
        public static int appItemDetailsRecyText3ContentTv = 2131230833;
        public static int appItemDetailsRecyText3TitleTv = 2131230834;
        public static int appItemDetailsRecyTitleTv = 2131230835;
        public static int appItemDetailsStatsIv = 2131230836;
        public static int appItemDetailsToolbar = 2131230837;
        public static int appItemDetailsToolbarTv = 2131230838;
        public static int appItemRecyEntryDetailsContainer = 2131230839;
        public static int appItemRecyEntryDetailsDetailsTv = 2131230840;
        public static int appItemRecyEntryDetailsInnerRecy = 2131230841;
        public static int appItemRecyEntryDetailsLine = 2131230842;
        public static int appItemRecyEntryDetailsSlideshow = 2131230843;
        public static int appItemRecyEntryDetailsText1ContentTv = 2131230844;
        public static int appItemRecyEntryDetailsText1TitleTv = 2131230845;
        public static int appItemRecyEntryDetailsText2ContentTv = 2131230846;
        public static int appItemRecyEntryDetailsText2TitleTv = 2131230847;
        public static int appItemRecyEntryDetailsText3ContentTv = 2131230848;
        public static int appItemRecyEntryDetailsText3TitleTv = 2131230849;
        public static int appItemRecyEntryDetailsToolbar = 2131230850;
        public static int appItemRecyEntryDetailsToolbarTv = 2131230851;
        public static int appItemRecyExtraCommentsTitleTv = 2131230852;
        public static int appItemRecyExtraCommentsTv = 2131230853;
        public static int appItemStatsBtn = 2131230854;
        public static int appItemStatsContainer = 2131230855;
        public static int appItemStatsEditableRecy = 2131230856;
        public static int appItemStatsLockedRecy = 2131230857;
        public static int appItemStatsRecyEditIv = 2131230858;
        public static int appItemStatsRecyNameTv = 2131230859;
        public static int appItemStatsRecyValueEt = 2131230860;
        public static int appItemStatsToolbar = 2131230861;
        public static int appItemStatsToolbarTv = 2131230862;
        public static int btmNav1ErrorTv = 2131230881;
        public static int btmNav1ImageSlideshow = 2131230882;
        public static int btmNav1Recy = 2131230883;
        public static int btmNav1RecyItemTv = 2131230884;
        public static int btmNav1RecyMoreIv = 2131230885;
        public static int btmNav1RecyTitleTv = 2131230886;
        public static int btmNav2ErrorTv = 2131230887;
        public static int btmNav2Recy = 2131230888;
        public static int btmNav2RecyContentTv = 2131230889;
        public static int btmNav2RecyIv = 2131230890;
        public static int btmNav2RecyTitleTv = 2131230891;
        public static int btmNav4ErrorTv = 2131230892;
        public static int btmNav4Recy = 2131230893;
        public static int btmNav4RecyContentTv = 2131230894;
        public static int btmNav4RecyDateTv = 2131230895;
        public static int btmNav4RecyMoreIv = 2131230896;
        public static int btmNav4RecyTitleTv = 2131230897;
        public static int btmNavContactAddressIv = 2131230898;
        public static int btmNavContactAddressTitleTv = 2131230899;
        public static int btmNavContactAddressTv = 2131230900;
        public static int btmNavContactEmailIv = 2131230901;
        public static int btmNavContactEmailTitleTv = 2131230902;
        public static int btmNavContactEmailTv = 2131230903;
        public static int btmNavContactPhoneIv = 2131230904;
        public static int btmNavContactPhoneTitleTv = 2131230905;
        public static int btmNavContactPhoneTv = 2131230906;
        public static int btmNavContactScheduleIv = 2131230907;
        public static int btmNavContactScheduleTitleTv = 2131230908;
        public static int btmNavContactScheduleTv = 2131230909;
        public static int btmNavContactScrolledContainer = 2131230910;
        public static int btmNavContactScrollview = 2131230911;
        public static int btmNavContactWebsiteIv = 2131230912;
        public static int btmNavContactWebsiteTitleTv = 2131230913;
        public static int btmNavContactWebsiteTv = 2131230914;
        public static int btm_nav_1 = 2131230915;
        public static int btm_nav_2 = 2131230916;
        public static int btm_nav_3 = 2131230917;
        public static int btm_nav_4 = 2131230918;
        public static int contactIv = 2131230944;
        public static int drawer_layout = 2131230985;
        public static int floaterCalendarBtnView = 2131231011;
        public static int floaterCalendarIv = 2131231012;
        public static int floaterCalendarText = 2131231013;
        public static int floaterLine1 = 2131231014;
        public static int floaterLine2 = 2131231015;
        public static int floaterLine3 = 2131231016;
        public static int floaterText1Content = 2131231017;
        public static int floaterText1Title = 2131231018;
        public static int floaterText2Content = 2131231019;
        public static int floaterText2Title = 2131231020;
        public static int floaterText3Content = 2131231021;
        public static int floaterText3Title = 2131231022;
        public static int imageActivityExitBtn = 2131231047;
        public static int imageActivityPhotoView = 2131231048;
        public static int innerRecyTv = 2131231052;
        public static int iv_auto_image_slider = 2131231056;
        public static int loginBtn = 2131231070;
        public static int loginContainer = 2131231071;
        public static int loginEmailEt = 2131231072;
        public static int loginPasswordEt = 2131231073;
        public static int loginSignupText = 2131231074;
        public static int loginTitleTv = 2131231075;
        public static int loginToolbar = 2131231076;
        public static int loginToolbarTv = 2131231077;
        public static int mainIv = 2131231078;
        public static int mainLayout = 2131231079;
        public static int navHeaderIv = 2131231117;
        public static int navHeaderLayout = 2131231118;
        public static int navHomeBtmNav = 2131231119;
        public static int navHomeFragmentContainer = 2131231120;

        public static int nav_home = 2131231122;
        public static int nav_logout = 2131231124;
        public static int nav_pp = 2131231125;
        public static int nav_profile = 2131231126;
        public static int nav_settings = 2131231127;
        public static int nav_tos = 2131231128;

        public static int nav_view = 2131231129;
        public static int ppTv = 2131231162;
        public static int primaryContainer = 2131231163;
        public static int primarySuperContent = 2131231164;
        public static int primaryToolbar = 2131231165;
        public static int primaryToolbarTv = 2131231166;
        public static int profileEmailTitleTv = 2131231167;
        public static int profileEmailTv = 2131231168;
        public static int profileFirstNameTitleTv = 2131231169;
        public static int profileFirstNameTv = 2131231170;
        public static int profileLastNameTitleTv = 2131231171;
        public static int profileLastNameTv = 2131231172;
        public static int profileLoginTv = 2131231173;
        public static int profilePhoneTitleTv = 2131231174;
        public static int profilePhoneTv = 2131231175;
        public static int profileScrollView = 2131231176;
        public static int settingsNotificationsPushSwitch = 2131231212;
        public static int settingsNotificationsTitleTv = 2131231213;
        public static int tab2DetailsContainer = 2131231256;
        public static int tab2DetailsToolbar = 2131231257;
        public static int tab2DetailsToolbarTv = 2131231258;
        public static int tab2ItemDetailsContentTv = 2131231259;
        public static int tab2ItemDetailsIv = 2131231260;
        public static int tab2ItemDetailsTitleTv = 2131231261;
        public static int textView = 2131231284;
        public static int textViewChangePassword = 2131231285;
        public static int tosTv = 2131231300;
        public static int view = 2131231317;
        public static int view2 = 2131231318;
    }

    public static final class layout {
        private layout() {}

        public static int activity_add_app_item_recy_entry = 2131427356;
        public static int activity_app_item_details = 2131427357;
        public static int activity_app_item_recy_entry_details = 2131427358;
        public static int activity_app_item_stats = 2131427359;
        public static int activity_image_view = 2131427360;
        public static int activity_login = 2131427361;
        public static int activity_main = 2131427362;

        public static int activity_primary = 2131427363;
        public static int activity_tab2_item_details = 2131427364;
        public static int adapter_app_item_details_recy = 2131427365;
        public static int adapter_app_item_stats_recy = 2131427366;
        public static int adapter_btm_nav_1_recy = 2131427367;
        public static int adapter_btm_nav_2_recy = 2131427368;
        public static int adapter_btm_nav_4_recy = 2131427369;
        public static int adapter_inner_recy = 2131427370;

        public static int app_bar_primary = 2131427372;

        public static int content_primary = 2131427373;
        public static int fragment_bottom_nav1 = 2131427390;
        public static int fragment_bottom_nav2 = 2131427391;
        public static int fragment_bottom_nav4 = 2131427392;
        public static int fragment_bottom_nav_contact = 2131427393;
        public static int fragment_nav_home = 2131427394;
        public static int fragment_nav_pp = 2131427395;
        public static int fragment_nav_profile = 2131427396;
        public static int fragment_nav_settings = 2131427397;
        public static int fragment_nav_tos = 2131427398;
        public static int image_slider_layout_item = 2131427399;

        public static int nav_header_primary = 2131427428;
    }

    public static final class menu {
        private menu() {}

        public static int activity_primary_drawer = 2131492864;
        public static int bottom_nav_menu = 2131492865;
        public static int primary = 2131492866;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558400;

        public static int ic_launcher_aravidis = 2131558401;
        public static int ic_launcher_aravidis_foreground = 2131558402;
        public static int ic_launcher_aravidis_round = 2131558403;
        public static int ic_launcher_drainakis = 2131558404;
        public static int ic_launcher_drainakis_foreground = 2131558405;
        public static int ic_launcher_drainakis_round = 2131558406;
        public static int ic_launcher_foreground = 2131558407;
        public static int ic_launcher_round = 2131558408;

        public static int placeholder_img = 2131558409;
        public static int splash_img = 2131558410;
    }

    public static final class string {
        private string() {}

        public static int add = 2131689500;
        public static int add_calendar = 2131689501;
        public static int address = 2131689502;
        public static int app_add_recy_entry_failure = 2131689503;
        public static int app_add_recy_entry_success = 2131689504;
        public static int app_item_recy_entry_details_title = 2131689505;
        public static int app_item_recy_extra_comments_title = 2131689506;
        public static int app_item_update_failure = 2131689507;
        public static int app_item_update_none = 2131689508;
        public static int app_item_update_success = 2131689509;
        public static int app_name = 2131689510;
        public static int btm_nav_1_error_text = 2131689513;
        public static int cancel = 2131689514;
        public static int change_password = 2131689515;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131689521;
        public static int comments = 2131689522;
        public static int default_web_client_id = 2131689525;
        public static int details = 2131689526;
        public static int dialog_connection_error = 2131689528;
        public static int dialog_error = 2131689530;
        public static int dialog_fill_required_fields = 2131689531;
        public static int dialog_internet_first_launch = 2131689532;
        public static int dialog_loading = 2131689533;
        public static int dialog_loading_body = 2131689534;
        public static int dialog_warning = 2131689536;
        public static int email = 2131689537;
        public static int error_change_password_failure = 2131689538;
        public static int fill_email = 2131689544;
        public static int fill_valid_email = 2131689545;
        public static int forgot_password = 2131689546;
        public static int gcm_defaultSenderId = 2131689547;
        public static int google_api_key = 2131689548;
        public static int google_app_id = 2131689549;
        public static int google_crash_reporting_api_key = 2131689550;
        public static int google_storage_bucket = 2131689551;
        public static int hello_blank_fragment = 2131689552;
        public static int login = 2131689555;
        public static int login_failure = 2131689556;
        public static int login_message = 2131689557;
        public static int login_message_long = 2131689558;
        public static int logout_failure = 2131689559;
        public static int logout_success = 2131689560;
        public static int nav_home = 2131689597;
        public static int nav_logout = 2131689598;
        public static int nav_pp = 2131689599;
        public static int nav_profile = 2131689600;
        public static int nav_settings = 2131689601;
        public static int nav_tos = 2131689602;
        public static int navigation_drawer_close = 2131689603;
        public static int navigation_drawer_open = 2131689604;
        public static int no = 2131689605;
        public static int ok = 2131689606;
        public static int password = 2131689607;
        public static int password_change = 2131689608;
        public static int phone = 2131689614;
        public static int placeholder = 2131689615;
        public static int placeholder_short = 2131689616;
        public static int profile_email = 2131689617;
        public static int profile_firstname = 2131689618;
        public static int profile_lastname = 2131689619;
        public static int profile_phone = 2131689620;
        public static int project_id = 2131689621;
        public static int save_changes = 2131689622;
        public static int schedule = 2131689623;
        public static int settings_notifications_title = 2131689625;
        public static int settings_push = 2131689626;
        public static int success_change_password = 2131689628;
        public static int title_activity_primary = 2131689629;
        public static int website = 2131689630;
        public static int yes = 2131689631;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131755015;

        public static int AppTheme_AppBarOverlay = 2131755016;

        public static int AppTheme_NoActionBar = 2131755017;

        public static int AppTheme_PopupOverlay = 2131755018;
    }
}
