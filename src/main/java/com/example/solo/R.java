package com.example.solo;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int animation_loading1 = 2131820544;
        public static int animation_loading2 = 2131820545;
        public static int animation_loading3 = 2131820546;

        private raw() {
        }
    }

    public static final class drawable {
        public static int add_plus_icon = 2131165303;
        public static int alphabet_l_icon = 2131165304;
        public static int alphabet_o_icon = 2131165305;
        public static int alphabet_s_icon = 2131165306;
        public static int arrow_down = 2131165307;
        public static int arrow_up = 2131165308;
        public static int bucket_color_icon = 2131165319;
        public static int close_icon = 2131165320;
        public static int color_bucket_icon = 2131165321;
        public static int export2_icon = 2131165327;
        public static int export3_icon = 2131165328;
        public static int filter_icon = 2131165329;
        public static int history_icon = 2131165330;
        public static int ic_collaps = 2131165340;
        public static int ic_drop_down = 2131165341;
        public static int ic_drop_down2 = 2131165342;
        public static int ic_expand = 2131165343;
        public static int ic_launcher_background = 2131165345;
        public static int ic_launcher_foreground = 2131165346;
        public static int ic_options_vertical = 2131165354;
        public static int import2_icon = 2131165356;
        public static int import3_icon = 2131165357;
        public static int logout_icon = 2131165359;
        public static int menu_icon = 2131165381;
        public static int popup_menu_background = 2131165433;
        public static int product_icon = 2131165434;
        public static int rectangle_icon = 2131165435;
        public static int rounded_corner = 2131165436;
        public static int rounded_corner2 = 2131165437;
        public static int rounded_corner2_stroke = 2131165438;
        public static int rounded_corner_all = 2131165439;
        public static int rounded_corner_shimmer = 2131165440;
        public static int rounded_corner_spinner = 2131165441;
        public static int rounded_corner_stroke = 2131165442;
        public static int rounded_corner_stroke_order_1 = 2131165443;
        public static int rounded_corner_stroke_order_2 = 2131165444;
        public static int rounded_corner_top = 2131165445;
        public static int save2_icon = 2131165446;
        public static int sort_icon = 2131165447;
        public static int spinner_bg = 2131165448;
        public static int standby2_icon = 2131165449;
        public static int switch_bg = 2131165450;
        public static int switch_thumb_selector = 2131165451;
        public static int switch_thumb_selector2 = 2131165452;
        public static int switch_track_selector = 2131165453;
        public static int switch_track_selector2 = 2131165454;
        public static int ve_circle_green = 2131165459;
        public static int ve_circle_red = 2131165460;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_add_model = 2131492892;
        public static int activity_add_order = 2131492893;
        public static int activity_add_product = 2131492894;
        public static int activity_depo = 2131492895;
        public static int activity_factor = 2131492896;
        public static int activity_history = 2131492897;
        public static int activity_history2 = 2131492898;
        public static int activity_login = 2131492899;
        public static int activity_main = 2131492900;
        public static int activity_model_list = 2131492901;
        public static int activity_orders = 2131492902;
        public static int activity_splash = 2131492903;
        public static int activity_state = 2131492904;
        public static int dialogue_delete = 2131492922;
        public static int dialogue_factor = 2131492923;
        public static int dialogue_filter = 2131492924;
        public static int dialogue_order_edit = 2131492925;
        public static int dialogue_order_edit2 = 2131492926;
        public static int dialogue_sort = 2131492927;
        public static int each_item = 2131492928;
        public static int filter_dialogue_edittext = 2131492929;
        public static int filter_dialogue_edittext2 = 2131492930;
        public static int filter_dialogue_spinner = 2131492931;
        public static int fragment_model_color = 2131492932;
        public static int fragment_product = 2131492933;
        public static int include_checks_product = 2131492936;
        public static int include_select_product = 2131492937;
        public static int item_add_order = 2131492938;
        public static int item_add_product_to_order = 2131492939;
        public static int item_factor = 2131492940;
        public static int item_filter_include = 2131492941;
        public static int item_history = 2131492942;
        public static int item_history2 = 2131492943;
        public static int item_history_order = 2131492944;
        public static int item_history_shimmer = 2131492945;
        public static int item_model_color_list = 2131492946;
        public static int item_order_sub = 2131492947;
        public static int item_orders = 2131492948;
        public static int item_product_list = 2131492949;
        public static int item_product_list_expandable = 2131492950;
        public static int item_product_list_shimmer = 2131492951;
        public static int item_spinner = 2131492952;
        public static int item_spinner2 = 2131492953;
        public static int item_state_new = 2131492954;
        public static int item_state_shimmer = 2131492955;
        public static int nested_item = 2131493007;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class menu {
        public static int item_list_menu_order = 2131623936;
        public static int item_list_menu_order_completed = 2131623937;
        public static int item_list_menu_simple = 2131623938;
        public static int item_list_sub_order_simple = 2131623939;

        private menu() {
        }
    }

    public static final class id {
        public static int ac_import = 2131296271;
        public static int add_btn = 2131296329;
        public static int add_code = 2131296330;
        public static int add_model_button = 2131296331;
        public static int add_model_color = 2131296332;
        public static int add_model_model = 2131296333;
        public static int add_model_price = 2131296334;
        public static int add_model_product_code = 2131296335;
        public static int add_name = 2131296336;
        public static int add_space = 2131296337;
        public static int add_space2 = 2131296338;
        public static int add_space3 = 2131296339;
        public static int allocation = 2131296344;
        public static int animationView = 2131296348;
        public static int animationView_color = 2131296349;
        public static int animationView_model = 2131296350;
        public static int animationView_price = 2131296351;
        public static int animationView_total_price = 2131296352;
        public static int arro_imageview = 2131296356;
        public static int button = 2131296378;
        public static int checkBoxGrade = 2131296392;
        public static int checkBoxGrade3 = 2131296393;
        public static int checks = 2131296396;
        public static int child_rv = 2131296397;
        public static int chip4 = 2131296398;
        public static int clayout = 2131296401;
        public static int close_option = 2131296406;
        public static int code = 2131296408;
        public static int count = 2131296420;
        public static int cslayout = 2131296423;
        public static int current_count = 2131296425;
        public static int customer_code = 2131296428;
        public static int customer_code_title = 2131296429;
        public static int customer_name = 2131296430;
        public static int customer_name_title = 2131296431;
        public static int date = 2131296433;
        public static int date_title = 2131296437;
        public static int delete_date = 2131296443;
        public static int delete_option = 2131296444;
        public static int description = 2131296447;
        public static int dialogue_cancel = 2131296455;
        public static int dialogue_edit_order_animationView = 2131296456;
        public static int dialogue_edit_order_count = 2131296457;
        public static int dialogue_edit_order_count_tv = 2131296458;
        public static int dialogue_edit_order_ly_ok = 2131296459;
        public static int dialogue_edit_order_ok = 2131296460;
        public static int dialogue_edit_order_standby = 2131296461;
        public static int dialogue_edit_order_standby_tv = 2131296462;
        public static int dialogue_factor_animationView = 2131296463;
        public static int dialogue_factor_date = 2131296464;
        public static int dialogue_factor_ly_ok = 2131296465;
        public static int dialogue_factor_number = 2131296466;
        public static int dialogue_factor_ok = 2131296467;
        public static int dialogue_ok = 2131296468;
        public static int dialogue_title = 2131296469;
        public static int download_imageView = 2131296478;
        public static int edit_count_option = 2131296493;
        public static int edit_option = 2131296494;
        public static int expandable_layout = 2131296507;
        public static int factor_code = 2131296509;
        public static int factor_code_title = 2131296510;
        public static int factor_number = 2131296511;
        public static int factor_number_tv = 2131296512;
        public static int factor_option = 2131296513;
        public static int factor_recycler = 2131296514;
        public static int filter_date = 2131296520;
        public static int filter_include = 2131296521;
        public static int filter_spinner = 2131296522;
        public static int filter_spinner_color = 2131296523;
        public static int filter_spinner_model = 2131296524;
        public static int floatingActionButton = 2131296533;
        public static int history = 2131296550;
        public static int history_card = 2131296551;
        public static int history_date = 2131296552;
        public static int history_imageView = 2131296553;
        public static int history_order_code = 2131296554;
        public static int history_order_code_title = 2131296555;
        public static int history_product_code = 2131296556;
        public static int history_product_code_title = 2131296557;
        public static int history_recycler = 2131296558;
        public static int history_tv1 = 2131296559;
        public static int history_tv1_title = 2131296560;
        public static int history_tv3 = 2131296561;
        public static int history_user = 2131296562;
        public static int ic_delete = 2131296568;
        public static int ic_edit = 2131296569;
        public static int ic_option = 2131296570;
        public static int imageView = 2131296577;
        public static int imageView2 = 2131296578;
        public static int imageView3 = 2131296579;
        public static int imageView4 = 2131296580;
        public static int imageView5 = 2131296581;
        public static int imageView6 = 2131296582;
        public static int imageViewSort = 2131296583;
        public static int img_expand = 2131296584;
        public static int include_edittext_first_date = 2131296586;
        public static int include_edittext_second_date = 2131296587;
        public static int include_spinner_color = 2131296588;
        public static int include_spinner_customer = 2131296589;
        public static int include_spinner_grade = 2131296590;
        public static int include_spinner_model = 2131296591;
        public static int include_spinner_shine = 2131296592;
        public static int include_spinner_sort = 2131296593;
        public static int include_spinner_state = 2131296594;
        public static int info = 2131296597;
        public static int info_title = 2131296598;
        public static int itemTv = 2131296603;
        public static int item_code = 2131296604;
        public static int item_model_list_tv_color = 2131296605;
        public static int item_model_list_tv_name = 2131296606;
        public static int item_model_list_tv_price = 2131296607;
        public static int item_name = 2131296608;
        public static int item_state_color = 2131296609;
        public static int item_state_color_title = 2131296610;
        public static int item_state_count = 2131296611;
        public static int item_state_count_title = 2131296612;
        public static int item_state_date = 2131296613;
        public static int item_state_free = 2131296614;
        public static int item_state_free_title = 2131296615;
        public static int item_state_model = 2131296616;
        public static int item_state_model_title = 2131296617;
        public static int item_state_price = 2131296618;
        public static int item_state_price_title = 2131296619;
        public static int item_state_total_count = 2131296620;
        public static int item_state_total_count_tv = 2131296621;
        public static int item_state_total_price = 2131296622;
        public static int item_state_total_price_title = 2131296623;
        public static int layoutGlossyMatte = 2131296629;
        public static int layoutImportExport = 2131296630;
        public static int layout_price = 2131296631;
        public static int layout_spinner_color = 2131296632;
        public static int layout_total_price = 2131296633;
        public static int linearLayout = 2131296641;
        public static int linearLayout2 = 2131296642;
        public static int linearLayout3 = 2131296643;
        public static int linearLayout4 = 2131296644;
        public static int linearLayout5 = 2131296645;
        public static int linear_layout = 2131296646;
        public static int list_model_list_tv_code = 2131296649;
        public static int login_button = 2131296650;
        public static int login_pass = 2131296651;
        public static int login_username = 2131296652;
        public static int ly_count = 2131296654;
        public static int ly_date = 2131296655;
        public static int ly_standby = 2131296656;
        public static int ly_textView2 = 2131296657;
        public static int ly_total_price = 2131296658;
        public static int main_logout = 2131296660;
        public static int main_parent = 2131296661;
        public static int menu = 2131296687;
        public static int model_list_recycler = 2131296691;
        public static int nestedItemTv = 2131296732;
        public static int option_imageview = 2131296761;
        public static int order_btn = 2131296762;
        public static int order_card = 2131296763;
        public static int order_code = 2131296764;
        public static int order_code_title = 2131296765;
        public static int order_complete_date = 2131296766;
        public static int order_count = 2131296767;
        public static int order_customer = 2131296768;
        public static int order_date = 2131296769;
        public static int order_delete = 2131296770;
        public static int order_edit = 2131296771;
        public static int order_name = 2131296772;
        public static int order_number = 2131296773;
        public static int order_number_tv = 2131296774;
        public static int order_recycler = 2131296775;
        public static int order_released = 2131296776;
        public static int order_standby = 2131296777;
        public static int order_title = 2131296778;
        public static int order_total_price = 2131296779;
        public static int order_total_price_title = 2131296780;
        public static int order_totral_price = 2131296781;
        public static int orders_recycler = 2131296782;
        public static int port_title = 2131296799;
        public static int price = 2131296804;
        public static int product_count = 2131296805;
        public static int product_name = 2131296806;
        public static int product_price = 2131296807;
        public static int query = 2131296810;
        public static int recycler = 2131296815;
        public static int recycler_order_detail = 2131296816;
        public static int release_option = 2131296817;
        public static int screenshot_layout = 2131296834;
        public static int select_product_include = 2131296851;
        public static int shimmer_layout = 2131296856;
        public static int space = 2131296871;
        public static int space1 = 2131296872;
        public static int space2 = 2131296873;
        public static int space_d = 2131296874;
        public static int spinner_color = 2131296877;
        public static int spinner_customer = 2131296878;
        public static int spinner_item_search = 2131296879;
        public static int spinner_item_text = 2131296880;
        public static int spinner_model = 2131296881;
        public static int spinner_order = 2131296882;
        public static int state_btn = 2131296897;
        public static int state_recyclerview = 2131296898;
        public static int sub_layout_1 = 2131296903;
        public static int sub_layout_2 = 2131296904;
        public static int submit_btn = 2131296907;
        public static int switchExport = 2131296909;
        public static int switchGlossyMatte = 2131296910;
        public static int switchImport = 2131296911;
        public static int switchImportExport = 2131296912;
        public static int tabLayout = 2131296913;
        public static int textView2 = 2131296935;
        public static int title = 2131296946;
        public static int title_filter_date = 2131296948;
        public static int tooman = 2131296952;
        public static int total = 2131296956;
        public static int total_box = 2131296957;
        public static int total_price = 2131296958;
        public static int total_price_title = 2131296959;
        public static int total_tv = 2131296960;
        public static int tvSwitchGlossy = 2131296973;
        public static int tvSwitchMatte = 2131296974;
        public static int tv_order_customer = 2131296975;
        public static int tv_textView2 = 2131296976;
        public static int tv_total_price = 2131296977;
        public static int viewPager = 2131296985;

        private id() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int color_gray = 2131034160;
        public static int color_main1 = 2131034161;
        public static int color_main2 = 2131034162;
        public static int color_main3 = 2131034163;
        public static int color_main4 = 2131034164;
        public static int deep_green = 2131034165;
        public static int export_ic = 2131034210;
        public static int green = 2131034213;
        public static int ic_launcher_background = 2131034216;
        public static int import_ic = 2131034217;
        public static int olive_green = 2131034874;
        public static int shimmerColor = 2131034889;
        public static int standby_ic = 2131034890;
        public static int white = 2131034899;

        private color() {
        }
    }

    public static final class string {
        public static int add_product = 2131886107;
        public static int alloc_product = 2131886108;
        public static int app_name = 2131886110;
        public static int clear = 2131886128;
        public static int close = 2131886130;
        public static int code = 2131886131;
        public static int color_list = 2131886132;
        public static int complete = 2131886133;
        public static int completed_order_list = 2131886134;
        public static int count = 2131886135;
        public static int customer_list = 2131886136;
        public static int date = 2131886137;
        public static int delete = 2131886138;
        public static int delete_filter = 2131886139;
        public static int depo = 2131886140;
        public static int description = 2131886141;
        public static int dialogue_cancel = 2131886142;
        public static int dialogue_complete_text = 2131886143;
        public static int dialogue_complete_text_with_order = 2131886144;
        public static int dialogue_complete_title = 2131886145;
        public static int dialogue_delete_text = 2131886146;
        public static int dialogue_delete_title = 2131886147;
        public static int dialogue_factor_text = 2131886148;
        public static int dialogue_factor_title = 2131886149;
        public static int dialogue_logout_text = 2131886150;
        public static int dialogue_logout_title = 2131886151;
        public static int dialogue_ok = 2131886152;
        public static int dialogue_order_edit_title = 2131886153;
        public static int dialogue_release_text = 2131886154;
        public static int dialogue_release_title = 2131886155;
        public static int do_ = 2131886156;
        public static int edit = 2131886157;
        public static int enter = 2131886158;
        public static int error_in_add_product_to_order = 2131886161;
        public static int error_in_add_standby_to_order = 2131886162;
        public static int error_in_count = 2131886163;
        public static int error_in_customer = 2131886164;
        public static int error_in_database = 2131886165;
        public static int error_in_date = 2131886166;
        public static int error_in_duplicate = 2131886167;
        public static int error_in_field = 2131886168;
        public static int error_in_login = 2131886169;
        public static int error_in_operation = 2131886170;
        public static int error_in_order_count = 2131886171;
        public static int error_in_permission = 2131886172;
        public static int error_in_receive = 2131886173;
        public static int error_in_release = 2131886174;
        public static int error_in_select = 2131886175;
        public static int export_ = 2131886176;
        public static int factor = 2131886180;
        public static int factor_number = 2131886181;
        public static int grade1 = 2131886182;
        public static int grade2 = 2131886183;
        public static int grade3 = 2131886184;
        public static int import_ = 2131886187;
        public static int import_export_ = 2131886188;
        public static int in_progress_order_list = 2131886189;
        public static int matte = 2131886229;
        public static int model_list = 2131886230;
        public static int name = 2131886293;
        public static int ok_ = 2131886294;
        public static int order_register = 2131886295;
        public static int orders = 2131886296;
        public static int password = 2131886297;
        public static int phi_price = 2131886303;
        public static int price = 2131886304;
        public static int product_list = 2131886305;
        public static int product_name = 2131886306;
        public static int register = 2131886307;
        public static int release = 2131886308;
        public static int released = 2131886309;
        public static int select_color = 2131886314;
        public static int select_customer = 2131886315;
        public static int select_grade = 2131886316;
        public static int select_model = 2131886317;
        public static int select_order = 2131886318;
        public static int select_product = 2131886319;
        public static int select_shine = 2131886320;
        public static int select_state = 2131886321;
        public static int sh_MySharedPref = 2131886322;
        public static int sh_login = 2131886323;
        public static int sh_privilege = 2131886324;
        public static int sh_user = 2131886325;
        public static int sh_user_code = 2131886326;
        public static int shine = 2131886327;
        public static int sort = 2131886330;
        public static int sort_new_to_old = 2131886331;
        public static int sort_old_to_new = 2131886332;
        public static int standby = 2131886333;
        public static int state_ = 2131886334;
        public static int state_complete_order = 2131886335;
        public static int state_import = 2131886336;
        public static int state_standby = 2131886337;
        public static int submit = 2131886339;
        public static int successful = 2131886340;
        public static int successful_save = 2131886341;
        public static int title_from_date = 2131886342;
        public static int title_to_date = 2131886343;
        public static int total_price = 2131886344;
        public static int tv_code = 2131886345;
        public static int tv_color_name = 2131886346;
        public static int tv_count = 2131886347;
        public static int tv_count_free = 2131886348;
        public static int tv_current_count = 2131886349;
        public static int tv_customer_name = 2131886350;
        public static int tv_factor_code = 2131886351;
        public static int tv_model_name = 2131886352;
        public static int tv_order_code = 2131886353;
        public static int tv_order_total_price = 2131886354;
        public static int tv_price = 2131886355;
        public static int tv_product_code = 2131886356;
        public static int tv_product_name = 2131886357;
        public static int tv_query = 2131886358;
        public static int tv_query_frees = 2131886359;
        public static int tv_total_price = 2131886360;
        public static int user_name = 2131886361;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Solo = 2131951736;
        public static int CustomButtonStyle = 2131951907;
        public static int CustomDialogTitleText = 2131951908;
        public static int EditText1 = 2131951909;
        public static int EditText2 = 2131951910;
        public static int MineCustomTabText = 2131951931;
        public static int MyAutoCompleteTextStyle = 2131951932;
        public static int MyPopup = 2131951933;
        public static int MySpinnerStyle = 2131951934;
        public static int MytextAppearanceLargePopupMenu = 2131951935;
        public static int Textview1 = 2131952149;
        public static int Theme_Solo = 2131952255;
        public static int customNumberPicker = 2131952754;
        public static int recyclerItem1 = 2131952755;
        public static int textviewItem = 2131952756;
        public static int textviewItem2 = 2131952757;
        public static int textviewItem2Bold = 2131952758;
        public static int textviewItem3 = 2131952759;
        public static int textviewItem4Bold = 2131952760;
        public static int textviewItem5Bold = 2131952761;
        public static int textviewItemBold = 2131952762;
        public static int textviewTitle = 2131952763;
        public static int toastTextStyle = 2131952764;

        private style() {
        }
    }

    public static final class font {
        public static int vazir = 2131230720;
        public static int vazir_bold = 2131230721;
        public static int vazir_light = 2131230722;
        public static int vazir_medium = 2131230723;
        public static int vazir_thin = 2131230724;

        private font() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
