package com.melbetia.yiyu;

public final class R {

    public static final class anim {
        public static final int slide_in_right = 2130772006;
        public static final int slide_out_left = 2130772007;

        private anim() {
        }
    }

    public static final class attr {
        public static final int appWidgetInnerRadius = 2130903090;
        public static final int appWidgetPadding = 2130903091;
        public static final int appWidgetRadius = 2130903092;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int edit_activate = 2131034206;
        public static final int edit_nomarl = 2131034207;
        public static final int hint = 2131034217;
        public static final int purple_200 = 2131034313;
        public static final int purple_500 = 2131034314;
        public static final int purple_700 = 2131034315;
        public static final int remind_close = 2131034317;
        public static final int remind_open = 2131034318;
        public static final int teal_200 = 2131034332;
        public static final int teal_700 = 2131034333;
        public static final int textColor = 2131034336;
        public static final int versyic = 2131034380;
        public static final int white = 2131034381;

        private color() {
        }
    }

    public static final class dimen {
        public static final int auth_bottom = 2131099731;
        public static final int auth_end = 2131099732;
        public static final int backtotoday_end = 2131099733;
        public static final int backtotoday_high = 2131099734;
        public static final int backtotoday_top = 2131099735;
        public static final int backtotoday_wigth = 2131099736;
        public static final int btn_bottom = 2131099737;
        public static final int btn_high = 2131099738;
        public static final int close_btn_end = 2131099743;
        public static final int close_btn_size = 2131099744;
        public static final int close_btn_top = 2131099745;
        public static final int close_img_size = 2131099746;
        public static final int dia_share_btn_high = 2131099803;
        public static final int dia_share_btn_width = 2131099804;
        public static final int dia_share_text_top = 2131099805;
        public static final int font_10 = 2131099814;
        public static final int font_12 = 2131099815;
        public static final int font_14 = 2131099816;
        public static final int font_15 = 2131099817;
        public static final int font_16 = 2131099818;
        public static final int font_17 = 2131099819;
        public static final int font_18 = 2131099820;
        public static final int font_21 = 2131099821;
        public static final int font_22 = 2131099822;
        public static final int font_24 = 2131099823;
        public static final int font_28 = 2131099824;
        public static final int font_30 = 2131099825;
        public static final int img_high = 2131099833;
        public static final int img_start = 2131099834;
        public static final int link = 2131099838;
        public static final int logo1_img_high = 2131099839;
        public static final int logo1_img_start = 2131099840;
        public static final int logo1_img_top = 2131099841;
        public static final int logo1_img_wigth = 2131099842;
        public static final int my_module_start_top = 2131100073;
        public static final int nav_high = 2131100074;
        public static final int nav_top = 2131100075;
        public static final int nav_wigth = 2131100076;
        public static final int nav_wigth1 = 2131100077;
        public static final int share_btn_left_start = 2131100093;
        public static final int share_btn_size = 2131100094;
        public static final int share_img_size = 2131100095;
        public static final int share_lay_left_start = 2131100096;
        public static final int share_layout_bottom = 2131100097;
        public static final int share_text_top = 2131100098;
        public static final int vertical_end = 2131100146;
        public static final int vertical_high = 2131100147;
        public static final int vertical_high_widget = 2131100148;
        public static final int vertical_top = 2131100149;
        public static final int vertical_wigth = 2131100150;
        public static final int widget_margin = 2131100151;
        public static final int yuwu_high = 2131100152;
        public static final int yuwu_wigth = 2131100153;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int app_widget_background = 2131165269;
        public static final int arrow = 2131165270;
        public static final int backtohome = 2131165273;
        public static final int backtotoday = 2131165274;
        public static final int checkon = 2131165283;
        public static final int checkout = 2131165284;
        public static final int cusor_bg = 2131165285;
        public static final int download = 2131165294;
        public static final int favor = 2131165295;
        public static final int favored = 2131165296;
        public static final int footer_bg = 2131165297;
        public static final int header_bg = 2131165298;
        public static final int headimg = 2131165299;
        public static final int home_bg = 2131165300;
        public static final int iphone = 2131165307;
        public static final int iphone2 = 2131165308;
        public static final int iphonepic = 2131165309;
        public static final int linkto = 2131165311;
        public static final int login_phone = 2131165312;
        public static final int login_weixin = 2131165313;
        public static final int logo1 = 2131165314;
        public static final int logo_opacity = 2131165315;
        public static final int message = 2131165326;
        public static final int message_go = 2131165327;
        public static final int message_new = 2131165328;
        public static final int model_fontsize_bg = 2131165329;
        public static final int my_aboutus = 2131165340;
        public static final int my_account = 2131165341;
        public static final int my_favor = 2131165342;
        public static final int my_module = 2131165343;
        public static final int my_remind = 2131165344;
        public static final int my_share = 2131165345;
        public static final int point_my = 2131165359;
        public static final int rectangle = 2131165360;
        public static final int remind_close_btn = 2131165361;
        public static final int remind_open_btn = 2131165362;
        public static final int remind_time_bg = 2131165363;
        public static final int share = 2131165378;
        public static final int share_background = 2131165379;
        public static final int share_pengyou = 2131165380;
        public static final int share_qq = 2131165381;
        public static final int share_webcat = 2131165382;
        public static final int share_weibo = 2131165383;
        public static final int splashscreen1 = 2131165384;
        public static final int splashscreen2 = 2131165385;
        public static final int splashscreen3 = 2131165386;
        public static final int splashscreen4 = 2131165387;
        public static final int splashscreen5 = 2131165388;
        public static final int textview_bg = 2131165390;
        public static final int toast_bg_img = 2131165391;
        public static final int unlogin_text = 2131165452;
        public static final int user = 2131165457;
        public static final int vertical = 2131165458;
        public static final int wecat = 2131165459;
        public static final int wechat = 2131165460;
        public static final int widget_back = 2131165463;
        public static final int widget_yinhao = 2131165464;
        public static final int widgetxt = 2131165465;
        public static final int yulu_back = 2131165466;
        public static final int yulu_back_noradius = 2131165467;
        public static final int yulu_back_radiusbottom = 2131165468;
        public static final int yulu_back_radiustop = 2131165469;
        public static final int yulu_seven = 2131165470;
        public static final int yulu_tomorr = 2131165471;

        private drawable() {
        }
    }

    public static final class id {
        public static final int AboutusFragment = 2131230721;
        public static final int AccountInfoFragment = 2131230722;
        public static final int ContactusFragment = 2131230726;
        public static final int FavorDetailFragment = 2131230728;
        public static final int FavoredFragment = 2131230729;
        public static final int HelpFragment = 2131230730;
        public static final int HomeFragment = 2131230731;
        public static final int LoginFragment = 2131230732;
        public static final int LoginLayout = 2131230733;
        public static final int LoginPhoneFragment = 2131230734;
        public static final int LogoutFragment = 2131230735;
        public static final int MessageFragment = 2131230737;
        public static final int ModuleFontFragment = 2131230738;
        public static final int MyFragment = 2131230739;
        public static final int PrivacyProtocolFragment = 2131230741;
        public static final int RemindFragment = 2131230742;
        public static final int SafeFragment = 2131230748;
        public static final int ShareFragment = 2131230749;
        public static final int accountInfo_lay = 2131230786;
        public static final int account_birthday = 2131230787;
        public static final int account_headimg = 2131230788;
        public static final int account_nickname = 2131230789;
        public static final int account_safe = 2131230790;
        public static final int account_sex = 2131230791;
        public static final int action_AboutusFragment_to_ContactusFragment = 2131230793;
        public static final int action_AboutusFragment_to_HelpFragment = 2131230794;
        public static final int action_AboutusFragment_to_PrivacyProtocolFragment = 2131230795;
        public static final int action_DetailFragment_to_ShareFragment = 2131230796;
        public static final int action_FavorDetailFragment_to_HelpFragment = 2131230797;
        public static final int action_FavorDetailFragment_to_MyFragment = 2131230798;
        public static final int action_FavoredFragment_to_DetailFragment = 2131230799;
        public static final int action_FavoredFragment_to_HomeFragment = 2131230800;
        public static final int action_HomeFragment_to_HelpFragment = 2131230801;
        public static final int action_HomeFragment_to_LoginFragment = 2131230802;
        public static final int action_HomeFragment_to_MyFragment = 2131230803;
        public static final int action_HomeFragment_to_ShareFragment = 2131230804;
        public static final int action_LoginFragment_to_LoginPhoneFragment = 2131230805;
        public static final int action_LoginFragment_to_MyFragment = 2131230806;
        public static final int action_LoginFragment_to_PrivacyProtocolFragment = 2131230807;
        public static final int action_LogoutFragment_to_MyFragment = 2131230808;
        public static final int action_MyFragment_to_AboutusFragment = 2131230809;
        public static final int action_MyFragment_to_AccountInfoFragment = 2131230810;
        public static final int action_MyFragment_to_FavoredFragment = 2131230811;
        public static final int action_MyFragment_to_HomeFragment = 2131230812;
        public static final int action_MyFragment_to_LoginFragment = 2131230813;
        public static final int action_MyFragment_to_MessageFragment = 2131230814;
        public static final int action_MyFragment_to_ModuleFragment = 2131230815;
        public static final int action_MyFragment_to_RemindFragment = 2131230816;
        public static final int action_MyFragment_to_SafeFragment = 2131230817;
        public static final int action_SafeFragment_to_LoginPhoneFragment = 2131230818;
        public static final int action_SafeFragment_to_LogoutFragment = 2131230819;
        public static final int action_ShareFragment_to_HomeFragment = 2131230820;
        public static final int appwidget_lay = 2131230849;
        public static final int appwidget_text = 2131230850;
        public static final int auth = 2131230854;
        public static final int backtoday = 2131230859;
        public static final int backtoday_lay = 2131230860;
        public static final int backtotoaday_img = 2131230861;
        public static final int banner = 2131230862;
        public static final int big_font = 2131230869;
        public static final int birthday_img = 2131230870;
        public static final int birthday_text = 2131230871;
        public static final int bottom_cl = 2131230874;
        public static final int caclebtn = 2131230878;
        public static final int chdayAndsolar = 2131230888;
        public static final int chday_solar_lay = 2131230889;
        public static final int checkBtn = 2131230890;
        public static final int choosepage_cancel = 2131230898;
        public static final int choosepage_sure = 2131230899;
        public static final int close_layout = 2131230907;
        public static final int constraintLayout = 2131230910;
        public static final int constraintLayout2 = 2131230911;
        public static final int constraintLayout3 = 2131230912;
        public static final int constraintLayout4 = 2131230913;
        public static final int constraintLayout5 = 2131230914;
        public static final int date_picker = 2131230928;
        public static final int day = 2131230930;
        public static final int day_ri = 2131230931;
        public static final int default_font = 2131230936;
        public static final int dialog_custom_no = 2131230945;
        public static final int dialog_custom_title = 2131230946;
        public static final int dialog_custom_yes = 2131230947;
        public static final int download = 2131230957;
        public static final int download_img = 2131230958;
        public static final int favorText = 2131230981;
        public static final int favor_img = 2131230982;
        public static final int favor_layout = 2131230983;
        public static final int favors = 2131230984;
        public static final int getVeriry = 2131230996;
        public static final int gomessage = 2131231000;
        public static final int grayline = 2131231004;
        public static final int headImg = 2131231009;
        public static final int headimg_text = 2131231011;
        public static final int help_webview = 2131231012;
        public static final int holidays = 2131231017;
        public static final int homeLayout = 2131231020;
        public static final int imageView = 2131231029;
        public static final int imageView11 = 2131231030;
        public static final int imageView12 = 2131231031;
        public static final int imageView13 = 2131231032;
        public static final int imageView14 = 2131231033;
        public static final int imageView15 = 2131231034;
        public static final int imageView16 = 2131231035;
        public static final int imageView2 = 2131231036;
        public static final int imageView4 = 2131231037;
        public static final int imageView5 = 2131231038;
        public static final int imageView6 = 2131231039;
        public static final int imageView7 = 2131231040;
        public static final int imageView8 = 2131231041;
        public static final int imageView9 = 2131231042;
        public static final int iphone = 2131231048;
        public static final int iphone_img = 2131231049;
        public static final int iphone_text = 2131231050;
        public static final int item_ll_tv = 2131231052;
        public static final int item_tv = 2131231054;
        public static final int linearLayoutCompat = 2131231066;
        public static final int linearLayoutCompat2 = 2131231067;
        public static final int linkTo = 2131231068;
        public static final int login = 2131231071;
        public static final int loginBack = 2131231072;
        public static final int login_weixin_text = 2131231073;
        public static final int loginll = 2131231074;
        public static final int logo1_img = 2131231075;
        public static final int logout_text = 2131231076;
        public static final int logout_text2 = 2131231077;
        public static final int man = 2131231078;
        public static final int messageCl = 2131231100;
        public static final int messageContent = 2131231101;
        public static final int messageDate = 2131231102;
        public static final int messageImg = 2131231103;
        public static final int messageTitle = 2131231104;
        public static final int messageUrl = 2131231105;
        public static final int messages = 2131231106;
        public static final int modify_nickname = 2131231109;
        public static final int mouth = 2131231117;
        public static final int mouth_yue = 2131231118;
        public static final int myBack = 2131231143;
        public static final int my_text = 2131231144;
        public static final int myaboutus_lay = 2131231145;
        public static final int myaboutus_text = 2131231146;
        public static final int myaccount_text = 2131231147;
        public static final int myfavor_lay = 2131231148;
        public static final int myfavor_text = 2131231149;
        public static final int mymodule_lay = 2131231150;
        public static final int mymodule_text = 2131231151;
        public static final int mypoint_lay = 2131231152;
        public static final int mypoint_text = 2131231153;
        public static final int myshare_lay = 2131231154;
        public static final int myshare_text = 2131231155;
        public static final int name_text = 2131231157;
        public static final int nav_graph = 2131231160;
        public static final int nav_host_fragment_content_main = 2131231162;
        public static final int nickname = 2131231169;
        public static final int nickname_img = 2131231170;
        public static final int nickname_text = 2131231171;
        public static final int nomessagecl = 2131231173;
        public static final int nomore1 = 2131231174;
        public static final int nomore2 = 2131231175;
        public static final int onekeylogin = 2131231184;
        public static final int option = 2131231185;
        public static final int pengyou_img = 2131231198;
        public static final int phone_lay = 2131231200;
        public static final int phone_text = 2131231201;
        public static final int phonenum = 2131231202;
        public static final int privacy = 2131231207;
        public static final int qq_img = 2131231212;
        public static final int remindImg = 2131231218;
        public static final int remind_lay = 2131231219;
        public static final int remind_text = 2131231220;
        public static final int remindbg = 2131231221;
        public static final int remindtime_text = 2131231222;
        public static final int sevenday_img = 2131231258;
        public static final int sevenday_text = 2131231259;
        public static final int sex_img = 2131231260;
        public static final int sex_text = 2131231261;
        public static final int shadowlayout = 2131231262;
        public static final int share_download_text = 2131231263;
        public static final int share_img = 2131231264;
        public static final int share_layout = 2131231265;
        public static final int share_pengyou = 2131231266;
        public static final int share_pengyou_text = 2131231267;
        public static final int share_qq = 2131231268;
        public static final int share_qq_text = 2131231269;
        public static final int share_title_text = 2131231270;
        public static final int share_weibo = 2131231271;
        public static final int share_weibo_text = 2131231272;
        public static final int share_weixin = 2131231273;
        public static final int share_weixin_text = 2131231274;
        public static final int size_lay = 2131231281;
        public static final int small_font = 2131231285;
        public static final int splashcl = 2131231294;
        public static final int succsebtn = 2131231316;
        public static final int teamintro = 2131231331;
        public static final int temind_time = 2131231332;
        public static final int textView = 2131231344;
        public static final int textView2 = 2131231345;
        public static final int textView3 = 2131231346;
        public static final int textView4 = 2131231347;
        public static final int textView5 = 2131231348;
        public static final int textView6 = 2131231349;
        public static final int textView8 = 2131231350;
        public static final int textView9 = 2131231351;
        public static final int textlike = 2131231364;
        public static final int textlike1 = 2131231365;
        public static final int textlike2 = 2131231366;
        public static final int time_picker = 2131231371;
        public static final int title_pri = 2131231374;
        public static final int toast_title = 2131231376;
        public static final int tomorr_img = 2131231378;
        public static final int tomorr_text1 = 2131231379;
        public static final int tomorr_text2 = 2131231380;
        public static final int user_img = 2131231475;
        public static final int user_layout = 2131231476;
        public static final int userprotocol = 2131231477;
        public static final int veriry_text = 2131231478;
        public static final int version = 2131231479;
        public static final int week = 2131231492;
        public static final int week1 = 2131231493;
        public static final int weibo_img = 2131231494;
        public static final int weixin_arrow = 2131231495;
        public static final int weixin_lay = 2131231496;
        public static final int weixin_login = 2131231497;
        public static final int weixin_text = 2131231498;
        public static final int widget_auth = 2131231499;
        public static final int widget_authimg = 2131231500;
        public static final int women = 2131231503;
        public static final int yulu = 2131231509;
        public static final int yulu_cl = 2131231510;
        public static final int yulu_lurk = 2131231511;
        public static final int yulu_seven = 2131231512;
        public static final int yulu_tomorr = 2131231513;
        public static final int zixing = 2131231515;
        public static final int zixingcon = 2131231516;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427357;
        public static final int activity_message = 2131427358;
        public static final int activity_splash = 2131427359;
        public static final int content_main = 2131427360;
        public static final int dialog_custom = 2131427377;
        public static final int dialog_datepicker = 2131427378;
        public static final int dialog_nickname = 2131427379;
        public static final int dialog_onlyconfir = 2131427380;
        public static final int dialog_sex = 2131427381;
        public static final int dialog_share = 2131427382;
        public static final int dialog_timepicker = 2131427383;
        public static final int diaologlayout = 2131427384;
        public static final int favor_item = 2131427385;
        public static final int fragment_aboutus = 2131427387;
        public static final int fragment_accountinfo = 2131427388;
        public static final int fragment_contactus = 2131427389;
        public static final int fragment_favordetail = 2131427390;
        public static final int fragment_help = 2131427391;
        public static final int fragment_home = 2131427392;
        public static final int fragment_login = 2131427393;
        public static final int fragment_loginphone = 2131427394;
        public static final int fragment_logout = 2131427395;
        public static final int fragment_message = 2131427396;
        public static final int fragment_module = 2131427397;
        public static final int fragment_my = 2131427398;
        public static final int fragment_myfavor = 2131427399;
        public static final int fragment_privacy = 2131427400;
        public static final int fragment_remind = 2131427401;
        public static final int fragment_safe = 2131427402;
        public static final int fragment_share = 2131427403;
        public static final int fragment_yulu = 2131427404;
        public static final int message_item = 2131427423;
        public static final int permisiondiaologlayout = 2131427460;
        public static final int privacy_item = 2131427461;
        public static final int toast_custom = 2131427482;
        public static final int yi_yu_widget = 2131427505;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131558400;

        private navigation() {
        }
    }

    public static final class string {
        public static final int add_widget = 2131689499;
        public static final int app_name = 2131689502;
        public static final int app_widget_description = 2131689503;
        public static final int appwidget_text = 2131689505;
        public static final int configure = 2131689517;
        public static final int first_fragment_label = 2131689527;
        public static final int priv = 2131689628;
        public static final int second_fragment_label = 2131689632;
        public static final int userpro = 2131689691;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialog = 2131755008;
        public static final int MyEditText = 2131755254;
        public static final int RYZZE_DATE_PICKER = 2131755271;
        public static final int Theme_YiYu = 2131755483;
        public static final int Theme_YiYu_AppWidgetContainer = 2131755484;
        public static final int Theme_YiYu_AppWidgetContainerParent = 2131755485;
        public static final int Theme_YiYu_NoActionBar = 2131755486;
        public static final int Theme_yiyu_Splash1 = 2131755536;
        public static final int Theme_yiyu_Splash2 = 2131755537;
        public static final int Widget_YiYu_AppWidget_Container = 2131755744;
        public static final int Widget_YiYu_AppWidget_InnerView = 2131755745;
        public static final int dialog = 2131755746;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static final int AppWidgetAttrs_appWidgetPadding = 1;
        public static final int AppWidgetAttrs_appWidgetRadius = 2;
        public static final int[] AppWidgetAttrs = {R.attr.appWidgetInnerRadius, R.attr.appWidgetPadding, R.attr.appWidgetRadius};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int filepaths = 2131886080;
        public static final int yi_yu_widget_info = 2131886089;

        private xml() {
        }
    }

    private R() {
    }
}
