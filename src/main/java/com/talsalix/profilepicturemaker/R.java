package com.talsalix.profilepicturemaker;

public final class R {

    public static final class anim {
        public static final int fragment_fast_out_extra_slow_in = 2130771996;
        public static final int item_animation_from_bottom = 2130771997;
        public static final int item_animation_from_bottom_scale = 2130771998;
        public static final int layout_animation_from_bottom = 2130771999;
        public static final int layout_animation_from_bottom_scale = 2130772000;
        public static final int rotate = 2130772018;

        private anim() {
        }
    }

    public static final class array {
        public static final int array_technology = 2130903040;
        public static final int array_technology1 = 2130903041;
        public static final int array_technology2 = 2130903042;
        public static final int array_technology5 = 2130903043;
        public static final int array_technology6 = 2130903044;
        public static final int array_technology7 = 2130903045;
        public static final int array_captions = 2130903173;

        private array() {
        }
    }

    public static final class attr {
        public static final int animationDuration = 2130968632;
        public static final int aspectRatio = 2130968639;
        public static final int gridLayoutManagerColumns = 2130969093;
        public static final int layoutAnimation = 2130969185;
        public static final int layoutManagerOrientation = 2130969189;
        public static final int layoutManagerReverse = 2130969190;
        public static final int layoutManagerType = 2130969191;
        public static final int spanCount = 2130969552;

        private attr() {
        }
    }

    public static final class color {
        public static final int active_color = 2131099675;
        public static final int app_bg = 2131099678;
        public static final int app_color = 2131099679;
        public static final int black = 2131099684;
        public static final int black_50 = 2131099685;
        public static final int blue = 2131099686;
        public static final int blue_color_picker = 2131099687;
        public static final int border = 2131099688;
        public static final int borderGrey = 2131099689;
        public static final int border_color = 2131099690;
        public static final int bottom_navigation_selector = 2131099691;
        public static final int brown_color_picker = 2131099698;
        public static final int cherry = 2131099711;
        public static final int colo_bottom_background = 2131099712;
        public static final int colorAccent = 2131099713;
        public static final int colorPrimary = 2131099714;
        public static final int colorPrimaryDark = 2131099715;
        public static final int color_background = 2131099716;
        public static final int content_body_color = 2131099728;
        public static final int content_edit_text_background_color = 2131099729;
        public static final int content_line_color = 2131099730;
        public static final int content_sub_text_color = 2131099731;
        public static final int content_text_color = 2131099732;
        public static final int dark = 2131099733;
        public static final int dark_purple = 2131099734;
        public static final int dialog_choose_icon_color = 2131099773;
        public static final int dialog_choose_text_color = 2131099774;
        public static final int dot_dark_screen3 = 2131099779;
        public static final int dot_dark_screen4 = 2131099780;
        public static final int dot_dark_screen5 = 2131099781;
        public static final int dot_dark_screen6 = 2131099782;
        public static final int dot_dark_screen7 = 2131099783;
        public static final int dot_light_screen1 = 2131099784;
        public static final int dot_light_screen2 = 2131099785;
        public static final int dot_light_screen3 = 2131099786;
        public static final int dot_light_screen4 = 2131099787;
        public static final int dot_light_screen5 = 2131099788;
        public static final int dot_light_screen6 = 2131099789;
        public static final int dot_light_screen7 = 2131099790;
        public static final int download_top = 2131099791;
        public static final int error_color_material_dark = 2131099792;
        public static final int error_color_material_light = 2131099793;
        public static final int function1 = 2131099796;
        public static final int function2 = 2131099797;
        public static final int function3 = 2131099798;
        public static final int function4 = 2131099799;
        public static final int function5 = 2131099800;
        public static final int function_bg = 2131099801;
        public static final int gray = 2131099802;
        public static final int gray_scale = 2131099803;
        public static final int green = 2131099804;
        public static final int green_chat = 2131099805;
        public static final int green_color_picker = 2131099806;
        public static final int grey = 2131099807;
        public static final int header_background_color = 2131099808;
        public static final int header_icon_tint_color = 2131099809;
        public static final int header_text_color = 2131099810;
        public static final int heart = 2131099811;
        public static final int ic_launcher_background = 2131099814;
        public static final int imageback = 2131099815;
        public static final int in_active_color = 2131099816;
        public static final int inactive_color = 2131099817;
        public static final int lightPink = 2131099818;
        public static final int lightYellow = 2131099819;
        public static final int line_background = 2131099820;
        public static final int lite_dark = 2131099821;
        public static final int menu_card_background_color = 2131100421;
        public static final int message_back = 2131100422;
        public static final int multiple_color__0 = 2131100478;
        public static final int navigation_bg_color = 2131100479;
        public static final int orange = 2131100483;
        public static final int orange_color_picker = 2131100484;
        public static final int pink = 2131100485;
        public static final int progress_max_active = 2131100494;
        public static final int progress_primary = 2131100495;
        public static final int progress_secondary = 2131100496;
        public static final int purchase_text = 2131100497;
        public static final int red = 2131100501;
        public static final int red_color_picker = 2131100502;
        public static final int red_orange_color_picker = 2131100503;
        public static final int sky_blue_color_picker = 2131100510;
        public static final int tab_indicator_color = 2131100517;
        public static final int tagView = 2131100518;
        public static final int theamColor = 2131100521;
        public static final int transparent = 2131100524;
        public static final int transperent = 2131100525;
        public static final int transperentPink = 2131100526;
        public static final int txt_color = 2131100527;
        public static final int txt_color_crop = 2131100528;
        public static final int violet_color_picker = 2131100554;
        public static final int white = 2131100555;
        public static final int yellow = 2131100556;
        public static final int yellow_color_picker = 2131100557;
        public static final int yellow_green_color_picker = 2131100558;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dots_height = 2131166102;
        public static final int subtitle_txt = 2131166758;
        public static final int thumbnail_size = 2131166759;
        public static final int title_txt = 2131166760;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int add_photo = 2131230843;
        public static final int alarm = 2131230846;
        public static final int ambilwarna_alphacheckered_tiled = 2131230848;
        public static final int app_round = 2131230854;
        public static final int back = 2131230857;
        public static final int back_rate = 2131230858;
        public static final int background_rate_main = 2131230859;
        public static final int bg_dailog = 2131230860;
        public static final int bt_close = 2131230861;
        public static final int btn_bg = 2131230862;
        public static final int btn_bg_dailog = 2131230863;
        public static final int buttonbg = 2131230872;
        public static final int cercle = 2131230873;
        public static final int circle_frame = 2131230874;
        public static final int circle_frame_black = 2131230875;
        public static final int circle_hole = 2131230876;
        public static final int circle_shape = 2131230877;
        public static final int color = 2131230878;
        public static final int corner_stroke = 2131230898;
        public static final int dialog_bg = 2131230904;
        public static final int disk_view = 2131230906;
        public static final int emoji = 2131230907;
        public static final int facebook = 2131230909;
        public static final int fb_bg_dp = 2131230910;
        public static final int feedback = 2131230911;
        public static final int filter = 2131230913;
        public static final int followerbox = 2131230914;
        public static final int frames = 2131230915;
        public static final int frames1 = 2131230916;
        public static final int googleg_disabled_color_18 = 2131230917;
        public static final int googleg_standard_color_18 = 2131230918;
        public static final int gradiant_btn = 2131230919;
        public static final int gradiant_btn_low = 2131230920;
        public static final int gradiant_round = 2131230921;
        public static final int grid = 2131230922;
        public static final int gridbox = 2131230923;
        public static final int hashtagco = 2131230924;
        public static final int heart_color_box = 2131230925;
        public static final int highlightinsta = 2131230926;
        public static final int ic_about = 2131230927;
        public static final int ic_ads_video = 2131230928;
        public static final int ic_back = 2131230930;
        public static final int ic_baseline_close_24 = 2131230931;
        public static final int ic_baseline_delete_24_a = 2131230932;
        public static final int ic_baseline_email_24 = 2131230933;
        public static final int ic_baseline_expand_less_24 = 2131230934;
        public static final int ic_baseline_expand_more_24 = 2131230935;
        public static final int ic_baseline_favorite_24 = 2131230936;
        public static final int ic_baseline_favorite_24_blue = 2131230937;
        public static final int ic_baseline_favorite_border_24 = 2131230938;
        public static final int ic_baseline_file_copy_24 = 2131230939;
        public static final int ic_baseline_get_app_24 = 2131230940;
        public static final int ic_baseline_home_24 = 2131230941;
        public static final int ic_baseline_how_to_reg_24 = 2131230942;
        public static final int ic_baseline_image_24 = 2131230943;
        public static final int ic_baseline_link_24 = 2131230944;
        public static final int ic_baseline_link_accent_24 = 2131230945;
        public static final int ic_baseline_movie_24 = 2131230946;
        public static final int ic_baseline_pause_24 = 2131230947;
        public static final int ic_baseline_play_24 = 2131230948;
        public static final int ic_baseline_play_arrow_24 = 2131230949;
        public static final int ic_baseline_post_add_24 = 2131230950;
        public static final int ic_baseline_refresh_24 = 2131230951;
        public static final int ic_baseline_remove_red_eye_24 = 2131230952;
        public static final int ic_baseline_rotate_left_24 = 2131230953;
        public static final int ic_baseline_rotate_right_24 = 2131230954;
        public static final int ic_baseline_share_24 = 2131230955;
        public static final int ic_baseline_star_24 = 2131230956;
        public static final int ic_baseline_star_border_24 = 2131230957;
        public static final int ic_baseline_wc_24 = 2131230958;
        public static final int ic_baseline_zoom_out_map_24 = 2131230959;
        public static final int ic_baseline_zoom_out_map_24_selected = 2131230960;
        public static final int ic_bio = 2131230961;
        public static final int ic_blur = 2131230962;
        public static final int ic_blur_white = 2131230963;
        public static final int ic_captions = 2131230970;
        public static final int ic_chat_close = 2131230971;
        public static final int ic_chat_open = 2131230972;
        public static final int ic_check_fill = 2131230973;
        public static final int ic_check_unfill = 2131230974;
        public static final int ic_clear = 2131230975;
        public static final int ic_clock_black_24dp = 2131230977;
        public static final int ic_close_black_24dp = 2131230978;
        public static final int ic_close_white_24dp = 2131230979;
        public static final int ic_color = 2131230980;
        public static final int ic_color_white = 2131230981;
        public static final int ic_colorpicker = 2131230982;
        public static final int ic_comment = 2131230983;
        public static final int ic_copy = 2131230984;
        public static final int ic_delete = 2131230985;
        public static final int ic_delete_sent_follow_request = 2131230986;
        public static final int ic_don_t_follow_me_back = 2131230987;
        public static final int ic_done = 2131230988;
        public static final int ic_dp = 2131230989;
        public static final int ic_file_download_white_24dp = 2131230991;
        public static final int ic_generate = 2131230992;
        public static final int ic_get_generate_hashtag = 2131230993;
        public static final int ic_grid_maker = 2131230994;
        public static final int ic_home = 2131230995;
        public static final int ic_image = 2131230996;
        public static final int ic_insta = 2131230997;
        public static final int ic_instagram = 2131230998;
        public static final int ic_keyboard_black_24dp = 2131230999;
        public static final int ic_launcher_background = 2131231000;
        public static final int ic_launcher_foreground = 2131231001;
        public static final int ic_launcher_foreground__0 = 2131231002;
        public static final int ic_like = 2131231003;
        public static final int ic_logout_new = 2131231004;
        public static final int ic_magic_text_24 = 2131231008;
        public static final int ic_menu = 2131231009;
        public static final int ic_message = 2131231010;
        public static final int ic_more = 2131231011;
        public static final int ic_next = 2131231016;
        public static final int ic_panorama_post = 2131231018;
        public static final int ic_pause_white_24dp = 2131231019;
        public static final int ic_photo_black_48dp = 2131231020;
        public static final int ic_photo_camera_black_48dp = 2131231021;
        public static final int ic_play_arrow_white_24dp = 2131231022;
        public static final int ic_post = 2131231023;
        public static final int ic_privacy = 2131231024;
        public static final int ic_quote = 2131231025;
        public static final int ic_rotate = 2131231026;
        public static final int ic_round_gradiant = 2131231027;
        public static final int ic_save = 2131231028;
        public static final int ic_save_highlights = 2131231029;
        public static final int ic_setting = 2131231031;
        public static final int ic_shadow_adder = 2131231032;
        public static final int ic_share = 2131231033;
        public static final int ic_share_black_24dp = 2131231034;
        public static final int ic_share_white_24dp = 2131231035;
        public static final int ic_share_with_friend = 2131231036;
        public static final int ic_stylish_font = 2131231037;
        public static final int ic_support = 2131231038;
        public static final int ic_sync_new = 2131231039;
        public static final int ic_tutorial = 2131231040;
        public static final int ic_unavailable = 2131231041;
        public static final int ic_view = 2131231042;
        public static final int icon_app_ad = 2131231043;
        public static final int icon_app_ad1 = 2131231044;
        public static final int icon_round = 2131231045;
        public static final int icon_squere = 2131231046;
        public static final int image_back = 2131231047;
        public static final int image_for_sample = 2131231048;
        public static final int instagram = 2131231050;
        public static final int instagram_dialog = 2131231051;
        public static final int instagram_dialog__0 = 2131231052;
        public static final int instagram_dialog__1 = 2131231053;
        public static final int instagram_dialog__2 = 2131231054;
        public static final int item_selecte_underline = 2131231055;
        public static final int language = 2131231056;
        public static final int layout_box_error = 2131231057;
        public static final int layout_box_white = 2131231058;
        public static final int layout_button_grey_round_bottom = 2131231059;
        public static final int layout_button_purple_round = 2131231060;
        public static final int left_message_back = 2131231061;
        public static final int left_message_back1 = 2131231062;
        public static final int loading = 2131231063;
        public static final int lock = 2131231064;
        public static final int logo2 = 2131231065;
        public static final int magic_text_bg = 2131231077;
        public static final int main_bg = 2131231078;
        public static final int main_layout_bg = 2131231079;
        public static final int main_rounded = 2131231080;
        public static final int main_screen_bg = 2131231081;
        public static final int main_top = 2131231082;
        public static final int main_vector = 2131231083;
        public static final int message_bg = 2131231094;
        public static final int moreapp = 2131231095;
        public static final int multiple_colors = 2131231133;
        public static final int navigation_empty_icon = 2131231134;
        public static final int neon = 2131231135;
        public static final int no_image = 2131231136;
        public static final int notification_bg = 2131231138;
        public static final int notification_bg_low = 2131231139;
        public static final int notification_icon_background = 2131231144;
        public static final int notification_tile_bg = 2131231148;
        public static final int notify_panel_notification_icon_bg = 2131231149;
        public static final int outline_select = 2131231150;
        public static final int oval_view = 2131231151;
        public static final int play_pause_bg = 2131231152;
        public static final int premium = 2131231153;
        public static final int premium_back = 2131231154;
        public static final int preview_background = 2131231155;
        public static final int primary_background = 2131231156;
        public static final int privacypolicy = 2131231157;
        public static final int priview = 2131231158;
        public static final int problem_back = 2131231159;
        public static final int progress = 2131231160;
        public static final int rate = 2131231161;
        public static final int reel = 2131231162;
        public static final int reel_icon = 2131231163;
        public static final int remove_back = 2131231164;
        public static final int right_message_back = 2131231165;
        public static final int rotate = 2131231166;
        public static final int round_bg = 2131231167;
        public static final int round_download = 2131231168;
        public static final int round_shadow = 2131231169;
        public static final int round_view = 2131231170;
        public static final int rounded_bg_color = 2131231171;
        public static final int rounded_border = 2131231172;
        public static final int seekbar_progress = 2131231173;
        public static final int seekbar_progress_style = 2131231174;
        public static final int seekbar_thumb = 2131231175;
        public static final int seekbar_track = 2131231176;
        public static final int seen_msg = 2131231177;
        public static final int selecte_filter_background = 2131231178;
        public static final int share_black_24dp = 2131231179;
        public static final int skip_back = 2131231180;
        public static final int splas_name = 2131231181;
        public static final int splash_bg = 2131231182;
        public static final int splash_icons = 2131231183;
        public static final int star_1 = 2131231184;
        public static final int star_2 = 2131231185;
        public static final int tab_color_selector = 2131231186;
        public static final int tab_indicator = 2131231187;
        public static final int tag = 2131231188;
        public static final int test_custom_background = 2131231189;
        public static final int test_level_drawable = 2131231190;
        public static final int toolbar_selector = 2131231191;
        public static final int toolbarshape = 2131231192;
        public static final int top_rounded = 2131231195;
        public static final int triangle = 2131231196;
        public static final int ucrop_ic_angle = 2131231198;
        public static final int ucrop_ic_done = 2131231202;
        public static final int ucrop_shadow_upside = 2131231210;
        public static final int user = 2131231215;
        public static final int vignette = 2131231216;
        public static final int whatsapp = 2131231217;
        public static final int whatsapp_dialog = 2131231218;
        public static final int whatsapptab = 2131231219;
        public static final int white_circle_shape = 2131231220;

        private drawable() {
        }
    }

    public static final class font {
        public static final int barlow_thinitalic = 2131296257;
        public static final int caudex_italic = 2131296258;
        public static final int lexenddeca_bold = 2131296259;
        public static final int lexenddeca_medium = 2131296260;
        public static final int lexenddeca_regular = 2131296261;
        public static final int lexenddeca_semibold = 2131296262;
        public static final int lexenddeca_thin = 2131296263;

        private font() {
        }
    }

    public static final class id {
        public static final int ColorRecyclerView = 2131361797;
        public static final int adContainerNativeAd1 = 2131361863;
        public static final int adNativeBannar = 2131361864;
        public static final int adViewBanner = 2131361865;
        public static final int add30 = 2131361876;
        public static final int addImage = 2131361877;
        public static final int addto = 2131361878;
        public static final int adsView = 2131361881;
        public static final int appbar = 2131361901;
        public static final int appbarLayout = 2131361902;
        public static final int backBtn = 2131361911;
        public static final int blur_image = 2131361917;
        public static final int blur_layout = 2131361918;
        public static final int blur_seekbar = 2131361919;
        public static final int bookmark = 2131361920;
        public static final int boysfragment = 2131361923;
        public static final int btnCopy = 2131361929;
        public static final int btnExit = 2131361930;
        public static final int btnInsta = 2131361931;
        public static final int btnShare = 2131361932;
        public static final int btn_back = 2131361933;
        public static final int btn_price = 2131361934;
        public static final int btncanceled = 2131361935;
        public static final int btnnext = 2131361936;
        public static final int button = 2131361937;
        public static final int cancel = 2131361939;
        public static final int caption = 2131361942;
        public static final int card = 2131361943;
        public static final int card_view = 2131361944;
        public static final int card_view_DF = 2131361945;
        public static final int cat_name = 2131361946;
        public static final int categoryName = 2131361947;
        public static final int clear = 2131361959;
        public static final int clearall = 2131361961;
        public static final int colorSlection = 2131361966;
        public static final int color_picker_view = 2131361968;
        public static final int color_piker = 2131361969;
        public static final int color_select_layout = 2131361970;
        public static final int content = 2131361974;
        public static final int copy = 2131361980;
        public static final int copyH = 2131361981;
        public static final int count = 2131361983;
        public static final int countLabel = 2131361984;
        public static final int delete = 2131361996;
        public static final int delete_image = 2131361997;
        public static final int delete_images = 2131361998;
        public static final int descriptionTV = 2131362000;
        public static final int description_text_view_DF = 2131362001;
        public static final int dialog_cancel = 2131362008;
        public static final int dialog_save = 2131362009;
        public static final int done = 2131362016;
        public static final int download = 2131362017;
        public static final int dp = 2131362018;
        public static final int edit_text_DF = 2131362031;
        public static final int edit_text_FF = 2131362032;
        public static final int em_text = 2131362035;
        public static final int empty_list = 2131362037;
        public static final int empty_text = 2131362038;
        public static final int fav = 2131362049;
        public static final int favBtn = 2131362050;
        public static final int fbdp = 2131362051;
        public static final int file_chooser = 2131362052;
        public static final int filterImageRecycler = 2131362057;
        public static final int filterSelection = 2131362058;
        public static final int filter_selector = 2131362059;
        public static final int first_layout = 2131362060;
        public static final int fl_src = 2131362067;
        public static final int folders = 2131362070;
        public static final int follower_c = 2131362071;
        public static final int following_c = 2131362072;
        public static final int frameSelection = 2131362075;
        public static final int framelayout_img = 2131362076;
        public static final int framesRecyclerView = 2131362077;
        public static final int framesViewPager = 2131362078;
        public static final int gen = 2131362080;
        public static final int gotocollection = 2131362089;
        public static final int gotocollection1 = 2131362090;
        public static final int grid = 2131362093;
        public static final int grid_image = 2131362094;
        public static final int grid_image_count = 2131362095;
        public static final int home = 2131362102;
        public static final int horizontal = 2131362105;
        public static final int icon = 2131362106;
        public static final int image = 2131362113;
        public static final int imageView = 2131362114;
        public static final int image_layout = 2131362115;
        public static final int image_preview = 2131362116;
        public static final int image_view_layout = 2131362118;
        public static final int imageview = 2131362123;
        public static final int img_backgroudn_color = 2131362124;
        public static final int img_blur = 2131362125;
        public static final int importedImage = 2131362126;
        public static final int input = 2131362129;
        public static final int insta_dp = 2131362130;
        public static final int item1 = 2131362134;
        public static final int item2 = 2131362135;
        public static final int item3 = 2131362136;
        public static final int item4 = 2131362137;
        public static final int itemv = 2131362139;
        public static final int ivClose = 2131362140;
        public static final int l1 = 2131362143;
        public static final int layoutDots = 2131362146;
        public static final int layout_blur_btn = 2131362148;
        public static final int layout_colorpicker_btn = 2131362149;
        public static final int layout_loading = 2131362150;
        public static final int linear = 2131362159;
        public static final int listCount = 2131362160;
        public static final int ll = 2131362163;
        public static final int llAdReelMaker = 2131362164;
        public static final int llCreateDP = 2131362165;
        public static final int ll_ad_magic_text = 2131362166;
        public static final int ll_count = 2131362167;
        public static final int loading = 2131362168;
        public static final int lock = 2131362169;
        public static final int lottie_layer = 2131362170;
        public static final int mTabLayout = 2131362173;
        public static final int mainAppbar = 2131362174;
        public static final int main_content = 2131362175;
        public static final int main_layout = 2131362176;
        public static final int menu_crop = 2131362202;
        public static final int menu_loader = 2131362204;
        public static final int message = 2131362205;
        public static final int nameTv = 2131362239;
        public static final int nav_about = 2131362240;
        public static final int nav_privacy = 2131362241;
        public static final int nav_share = 2131362242;
        public static final int never = 2131362250;
        public static final int new_budge = 2131362251;
        public static final int ok = 2131362259;
        public static final int post_count = 2131362296;
        public static final int posts = 2131362297;
        public static final int preview = 2131362299;
        public static final int previewTabLayout = 2131362300;
        public static final int previewToolbar = 2131362301;
        public static final int previewViewPager = 2131362302;
        public static final int priceText = 2131362303;
        public static final int progress = 2131362305;
        public static final int progress1 = 2131362306;
        public static final int progress2 = 2131362307;
        public static final int progressFrames = 2131362308;
        public static final int progressSeFrameActivity = 2131362309;
        public static final int progressshape = 2131362312;
        public static final int r = 2131362313;
        public static final int rate_now = 2131362315;
        public static final int recycle_view_DF = 2131362319;
        public static final int recycle_view_FF = 2131362320;
        public static final int recycler_view = 2131362321;
        public static final int recycler_view_grid = 2131362322;
        public static final int recyler_view = 2131362323;
        public static final int recyler_view1 = 2131362324;
        public static final int remindme = 2131362325;
        public static final int rings = 2131362334;
        public static final int rlAdViewSocket1 = 2131362335;
        public static final int rlNativeBannarSokes = 2131362336;
        public static final int rl_recycle = 2131362337;
        public static final int rotate = 2131362338;
        public static final int rotateSeekBar = 2131362339;
        public static final int sCount = 2131362343;
        public static final int save = 2131362344;
        public static final int save_image = 2131362345;
        public static final int save_images = 2131362346;
        public static final int seconde_layout = 2131362368;
        public static final int selected_card = 2131362371;
        public static final int selections = 2131362373;
        public static final int setCircleFrame = 2131362374;
        public static final int setFrameImagesR = 2131362375;
        public static final int setFrameToolbar = 2131362376;
        public static final int setFramesRecyclerView = 2131362377;
        public static final int set_frame_item = 2131362378;
        public static final int setting = 2131362379;
        public static final int settingFrameLayout = 2131362380;
        public static final int share_image = 2131362382;
        public static final int share_post = 2131362383;
        public static final int simpleRatingBar = 2131362388;
        public static final int slide_up = 2131362392;
        public static final int slup = 2131362393;
        public static final int sp = 2131362399;
        public static final int sp1 = 2131362400;
        public static final int storieslabel = 2131362423;
        public static final int swipeContainer = 2131362427;
        public static final int ta = 2131362428;
        public static final int tabLayout = 2131362429;
        public static final int tabLayoutSetFrame = 2131362430;
        public static final int tag_group = 2131362436;
        public static final int tb_back = 2131362446;
        public static final int tb_title = 2131362447;
        public static final int text = 2131362448;
        public static final int textView = 2131362455;
        public static final int thumbnail = 2131362468;
        public static final int title = 2131362470;
        public static final int titleTV = 2131362472;
        public static final int title_text_view_DF = 2131362474;
        public static final int toolbar = 2131362476;
        public static final int toolbarFrames = 2131362477;
        public static final int tvExportMsg = 2131362493;
        public static final int tvNativeBannar = 2131362494;
        public static final int txt_cancel = 2131362497;
        public static final int txt_continue = 2131362498;
        public static final int txt_one = 2131362499;
        public static final int txt_title = 2131362500;
        public static final int txt_two = 2131362501;
        public static final int usernameTv = 2131362510;
        public static final int v = 2131362511;
        public static final int vertical = 2131362512;
        public static final int video = 2131362513;
        public static final int viewPager = 2131362514;
        public static final int whatsappDp = 2131362523;
        public static final int z = 2131362534;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_blur_image = 2131558428;
        public static final int activity_caption_type = 2131558429;
        public static final int activity_frames = 2131558430;
        public static final int activity_grid_result = 2131558431;
        public static final int activity_hash_tag = 2131558432;
        public static final int activity_hashtag_collections = 2131558433;
        public static final int activity_list = 2131558434;
        public static final int activity_main_boy = 2131558435;
        public static final int activity_main_magic_text = 2131558436;
        public static final int activity_preview = 2131558437;
        public static final int activity_result = 2131558438;
        public static final int activity_save_dialog = 2131558439;
        public static final int activity_set_frame = 2131558440;
        public static final int activity_splash = 2131558441;
        public static final int activity_square_preview = 2131558442;
        public static final int adapter_decoration = 2131558443;
        public static final int adapter_font = 2131558444;
        public static final int button_item = 2131558452;
        public static final int caption_item = 2131558453;
        public static final int caption_type_item = 2131558454;
        public static final int colletion_item = 2131558455;
        public static final int color_item = 2131558457;
        public static final int color_picker_item_list = 2131558458;
        public static final int crop_size_item = 2131558462;
        public static final int custom_layout = 2131558464;
        public static final int dialog_validation_share = 2131558480;
        public static final int error_dialog = 2131558482;
        public static final int exit_dialog = 2131558483;
        public static final int file_selection_view = 2131558484;
        public static final int filter_item = 2131558485;
        public static final int font_item = 2131558486;
        public static final int fragment_bios1boy = 2131558487;
        public static final int fragment_bios1girl = 2131558488;
        public static final int fragment_bios2boy = 2131558489;
        public static final int fragment_bios2girl = 2131558490;
        public static final int fragment_bios3boy = 2131558491;
        public static final int fragment_bios3girl = 2131558492;
        public static final int fragment_facebook = 2131558493;
        public static final int fragment_frames_fragment = 2131558494;
        public static final int fragment_instagram = 2131558495;
        public static final int fragment_magic_text_decoration = 2131558496;
        public static final int fragment_magic_text_font = 2131558497;
        public static final int fragment_whatsapp = 2131558498;
        public static final int grid_preview_item = 2131558499;
        public static final int hashtag_item = 2131558500;
        public static final int item_inapp = 2131558503;
        public static final int item_list = 2131558504;
        public static final int item_remove_ads = 2131558505;
        public static final int layout_grid_item = 2131558506;
        public static final int list_item = 2131558507;
        public static final int mylist = 2131558559;
        public static final int post_adapter = 2131558576;
        public static final int priview_item = 2131558577;
        public static final int rate_us_layout = 2131558579;
        public static final int save_dialog = 2131558580;
        public static final int selected_hashtag_view = 2131558585;
        public static final int set_frame_item = 2131558586;
        public static final int subscriopn_item = 2131558589;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_navigation_menu = 2131689472;
        public static final int example_menu = 2131689473;
        public static final int example_menu2 = 2131689474;
        public static final int main_menu = 2131689475;
        public static final int main_tabs = 2131689476;
        public static final int post_tabs = 2131689479;
        public static final int ucrop_menu_activity = 2131689480;

        private menu() {
        }
    }

    public static final class raw {
        public static final int animal1 = 2131820544;
        public static final int circleanimation = 2131820545;
        public static final int dosearch = 2131820547;
        public static final int empylist = 2131820548;
        public static final int error = 2131820549;
        public static final int f = 2131820550;
        public static final int fr = 2131820553;
        public static final int go_premium = 2131820554;
        public static final int heart = 2131820555;
        public static final int like = 2131820556;
        public static final int lo_delete = 2131820557;
        public static final int loading_insta = 2131820558;
        public static final int login_requried = 2131820559;
        public static final int login_vector = 2131820560;
        public static final int no_internet = 2131820561;
        public static final int nopost = 2131820562;
        public static final int place_holder = 2131820563;
        public static final int premium = 2131820564;
        public static final int robo = 2131820565;
        public static final int smilee = 2131820566;
        public static final int tap = 2131820567;
        public static final int time = 2131820568;
        public static final int video = 2131820569;

        private raw() {
        }
    }

    public static final class string {
        public static final int AnimalPrinted = 2131886080;
        public static final int AppDescription = 2131886081;
        public static final int Badge = 2131886082;
        public static final int Basic = 2131886083;
        public static final int Boho = 2131886084;
        public static final int Colors = 2131886085;
        public static final int Cute = 2131886086;
        public static final int Feedback = 2131886087;
        public static final int Filter = 2131886088;
        public static final int Floral = 2131886089;
        public static final int Gold = 2131886090;
        public static final int MoreAppText = 2131886091;
        public static final int MyCreation = 2131886092;
        public static final int Nature = 2131886093;
        public static final int Neon = 2131886094;
        public static final int Pattern = 2131886095;
        public static final int Popular = 2131886096;
        public static final int Preview = 2131886097;
        public static final int PrivacyPolicyText = 2131886098;
        public static final int ProfilePictureBorderFrame = 2131886099;
        public static final int RateAppText = 2131886100;
        public static final int Rotate = 2131886101;
        public static final int Save = 2131886102;
        public static final int Setting = 2131886103;
        public static final int ShareAppText = 2131886104;
        public static final int Text = 2131886105;
        public static final int Texture = 2131886106;
        public static final int admob_app_id = 2131886135;
        public static final int admob_banner = 2131886136;
        public static final int admob_intrestial = 2131886137;
        public static final int admob_native = 2131886138;
        public static final int admob_openads = 2131886139;
        public static final int admob_rewarded = 2131886140;
        public static final int app_name = 2131886143;
        public static final int april = 2131886145;
        public static final int ask_for_exit = 2131886146;
        public static final int audrey = 2131886147;
        public static final int bluemess = 2131886148;
        public static final int boy_instabio = 2131886155;
        public static final int cancel = 2131886163;
        public static final int clear_text_end_icon_content_description = 2131886168;
        public static final int close = 2131886169;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886170;
        public static final int delete = 2131886191;
        public static final int dp_description = 2131886192;
        public static final int exit = 2131886195;
        public static final int facebook = 2131886199;
        public static final int female = 2131886204;
        public static final int folder_crop = 2131886205;
        public static final int folder_grid = 2131886206;
        public static final int folder_name = 2131886207;
        public static final int folder_panorama = 2131886208;
        public static final int frame = 2131886209;
        public static final int gcm_defaultSenderId = 2131886210;
        public static final int girl_instabio = 2131886211;
        public static final int google_api_key = 2131886212;
        public static final int google_app_id = 2131886213;
        public static final int google_crash_reporting_api_key = 2131886214;
        public static final int google_storage_bucket = 2131886215;
        public static final int haan = 2131886216;
        public static final int hateApp = 2131886217;
        public static final int icon_content_description = 2131886219;
        public static final int image = 2131886220;
        public static final int instagram = 2131886221;
        public static final int item_view_role_description = 2131886222;
        public static final int label_cancel = 2131886223;
        public static final int label_ok = 2131886224;
        public static final int language = 2131886225;
        public static final int later = 2131886226;
        public static final int likeApp = 2131886227;
        public static final int magic_text = 2131886249;
        public static final int magic_text_edit_hint = 2131886250;
        public static final int male = 2131886251;
        public static final int more_apps = 2131886277;
        public static final int my_suggeston = 2131886340;
        public static final int offline_notification_text = 2131886349;
        public static final int offline_notification_title = 2131886350;
        public static final int offline_opt_in_confirm = 2131886351;
        public static final int offline_opt_in_confirmation = 2131886352;
        public static final int offline_opt_in_decline = 2131886353;
        public static final int offline_opt_in_message = 2131886354;
        public static final int offline_opt_in_title = 2131886355;
        public static final int open = 2131886357;
        public static final int password_toggle_content_description = 2131886358;
        public static final int permission_read_storage_rationale = 2131886366;
        public static final int permission_title_rationale = 2131886367;
        public static final int permission_write_storage_rationale = 2131886368;
        public static final int privacy_policy = 2131886369;
        public static final int project_id = 2131886370;
        public static final int rate_us_text = 2131886371;
        public static final int rate_us_text_1 = 2131886372;
        public static final int rate_us_text_2 = 2131886373;
        public static final int rteAppDes = 2131886377;
        public static final int saveDescription = 2131886385;
        public static final int saveImage = 2131886386;
        public static final int search_menu_title = 2131886387;
        public static final int setAsDp = 2131886391;
        public static final int share = 2131886392;
        public static final int share_frame = 2131886393;
        public static final int share_instagram = 2131886394;
        public static final int skip = 2131886397;
        public static final int starlit = 2131886398;
        public static final int status_bar_notification_info_overflow = 2131886399;
        public static final int struck = 2131886400;
        public static final int text_center = 2131886401;
        public static final int text_left = 2131886402;
        public static final int text_right = 2131886403;
        public static final int thanksGiving = 2131886404;
        public static final int title = 2131886405;
        public static final int title_camera = 2131886406;
        public static final int title_choose_image_provider = 2131886407;
        public static final int title_gallery = 2131886408;
        public static final int toast_cannot_retrieve_cropped_image = 2131886410;
        public static final int toast_cannot_retrieve_selected_image = 2131886411;
        public static final int view = 2131886420;
        public static final int what_will_you_make_n_today = 2131886422;
        public static final int whatsapp = 2131886423;
        public static final int whisper = 2131886424;
        public static final int america = 2131886744;
        public static final int classiko = 2131886745;
        public static final int grey = 2131886746;
        public static final int lix = 2131886747;
        public static final int menage = 2131886748;
        public static final int milano = 2131886749;
        public static final int napoli = 2131886750;
        public static final int rouxls = 2131886751;
        public static final int westerlies = 2131886752;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951627;
        public static final int AppTheme_NoDisplay = 2131951628;
        public static final int BackButton = 2131951629;
        public static final int CustomText = 2131951909;
        public static final int HeaderTitle = 2131951912;
        public static final int MenuCardView = 2131951933;
        public static final int MyDialogTheme = 2131951934;
        public static final int PickerEditText = 2131951935;
        public static final int Theme_Dialog = 2131952374;
        public static final int appbar = 2131952759;
        public static final int badgeText = 2131952760;
        public static final int functionText = 2131952761;
        public static final int h1 = 2131952762;
        public static final int h2 = 2131952763;
        public static final int h3 = 2131952764;
        public static final int h4 = 2131952765;
        public static final int headerText = 2131952766;
        public static final int messageTxt = 2131952767;
        public static final int messageTxt1 = 2131952768;
        public static final int myTabTextStyle = 2131952769;
        public static final int userText = 2131952776;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AnimatedRecyclerView_animationDuration = 0x00000000;
        public static final int AnimatedRecyclerView_gridLayoutManagerColumns = 0x00000001;
        public static final int AnimatedRecyclerView_layoutAnimation = 0x00000002;
        public static final int AnimatedRecyclerView_layoutManagerOrientation = 0x00000003;
        public static final int AnimatedRecyclerView_layoutManagerReverse = 0x00000004;
        public static final int AnimatedRecyclerView_layoutManagerType = 0x00000005;
        public static final int SpannedGridLayoutManager_android_orientation = 0x00000000;
        public static final int SpannedGridLayoutManager_aspectRatio = 0x00000001;
        public static final int SpannedGridLayoutManager_spanCount = 0x00000002;
        public static final int[] AnimatedRecyclerView = {2130968632, 2130969093, 2130969185, 2130969189, 2130969190, 2130969191};
        public static final int[] SpannedGridLayoutManager = {android.R.attr.orientation, 2130968639, 2130969552};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_provider_paths = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
