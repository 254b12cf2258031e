package com.raldero.liveplayer;

public final class R {
    private R() {}

    public static final class color {

        public static final int black_40 = 2131099693;

        public static final int color_006E62 = 2131099730;

        public static final int color_333C4F = 2131099733;

        public static final int color_344058 = 2131099734;

        public static final int color_8692AC = 2131099739;

        public static final int color_888888 = 2131099740;

        public static final int color_CCCCCC = 2131099743;

        public static final int color_E6E6E6 = 2131099744;

        public static final int color_F7F7F7 = 2131099746;

        public static final int color_F8F8F7 = 2131099747;

        public static final int color_F8F8F8 = 2131099748;

        public static final int color_FBFBFB = 2131099749;

        public static final int color_FCFCFC = 2131099750;

        public static final int color_FEFEFE = 2131099751;

        public static final int color_FFC714 = 2131099753;

        public static final int color_FFCC00 = 2131099754;

        public static final int purple_200 = 2131100350;

        public static final int purple_500 = 2131100351;

        public static final int purple_700 = 2131100352;

        public static final int select_live_stream_bg = 2131100360;

        public static final int teal_200 = 2131100367;

        public static final int teal_700 = 2131100368;

        public static final int white = 2131100374;

        public static final int white_20 = 2131100375;

        private color() {}
    }

    public static final class drawable {

        public static final int bg_car_model_living = 2131230910;

        public static final int bg_car_model_living_n = 2131230911;

        public static final int bg_car_model_living_s = 2131230912;

        public static final int bg_live_title = 2131230914;

        public static final int bg_pop_edit_icon = 2131230917;

        public static final int bg_pop_select = 2131230918;

        public static final int bg_pop_select_status = 2131230919;

        public static final int bg_unfollow = 2131230921;

        public static final int control_selector = 2131230941;

        public static final int follow_bg = 2131231026;

        public static final int ic_followed = 2131231034;

        public static final int ic_launcher_background = 2131231036;

        public static final int ic_launcher_foreground = 2131231037;

        public static final int line = 2131231045;

        public static final int livepusher_content_bg = 2131231046;

        public static final int living = 2131231047;

        public static final int model_bg = 2131231066;

        public static final int pop_bg_333 = 2131231090;

        public static final int pop_bg_696969 = 2131231091;

        public static final int pop_item_divider = 2131231092;

        public static final int shape_bg_tb_logout = 2131231156;

        public static final int shape_bg_white_lineno_r5 = 2131231157;

        public static final int shape_point = 2131231158;

        public static final int shape_search_bg_1 = 2131231160;

        public static final int shape_short_video_bottom = 2131231162;

        public static final int shape_update_cancel = 2131231164;

        public static final int shape_update_submit = 2131231165;

        private drawable() {}
    }

    public static final class font {

        public static final int alibaba_puhuiti_heavy = 2131296256;

        public static final int puhui_h = 2131296257;

        private font() {}
    }

    public static final class id {

        public static final int appCompatImageView3 = 2131361879;

        public static final int appCompatImageView4 = 2131361880;

        public static final int appCompatTextView = 2131361881;

        public static final int appCompatTextView11 = 2131361882;

        public static final int appCompatTextView13 = 2131361883;

        public static final int appCompatTextView14 = 2131361884;

        public static final int appCompatTextView2 = 2131361885;

        public static final int appCompatTextView3 = 2131361886;

        public static final int appCompatTextView4 = 2131361887;

        public static final int appCompatTextView5 = 2131361888;

        public static final int bottom_bg = 2131361933;

        public static final int cardView = 2131361953;

        public static final int cardView2 = 2131361954;

        public static final int cardView3 = 2131361955;

        public static final int cardView4 = 2131361956;

        public static final int cardView5 = 2131361957;

        public static final int card_layout = 2131361958;

        public static final int card_live_now = 2131361959;

        public static final int change_stream = 2131361971;

        public static final int check_update = 2131361972;

        public static final int cl_layout = 2131361987;

        public static final int edit_user_city = 2131362058;

        public static final int edit_user_gender = 2131362059;

        public static final int edit_user_icon = 2131362060;

        public static final int edit_user_name = 2131362061;

        public static final int edit_user_nick_name = 2131362062;

        public static final int edit_user_phone = 2131362063;

        public static final int et_new_nick_name = 2131362078;

        public static final int et_search = 2131362079;

        public static final int fl_title_layout = 2131362149;

        public static final int fl_video_layout = 2131362150;

        public static final int group = 2131362166;

        public static final int group1 = 2131362167;

        public static final int guideline7 = 2131362172;

        public static final int head_tag = 2131362173;

        public static final int index_bar = 2131362197;

        public static final int iv_4s_tag = 2131362211;

        public static final int iv_back = 2131362212;

        public static final int iv_banner = 2131362213;

        public static final int iv_bg = 2131362214;

        public static final int iv_bottom_bg = 2131362215;

        public static final int iv_bottom_line = 2131362216;

        public static final int iv_brand_logo = 2131362217;

        public static final int iv_close = 2131362218;

        public static final int iv_cover = 2131362219;

        public static final int iv_del_history = 2131362220;

        public static final int iv_delete = 2131362221;

        public static final int iv_empty = 2131362222;

        public static final int iv_first_1 = 2131362223;

        public static final int iv_first_2 = 2131362224;

        public static final int iv_first_3 = 2131362225;

        public static final int iv_follow_store_arrow = 2131362226;

        public static final int iv_level = 2131362228;

        public static final int iv_live_note_arrow = 2131362229;

        public static final int iv_live_plan_arrow = 2131362230;

        public static final int iv_location = 2131362231;

        public static final int iv_lock = 2131362232;

        public static final int iv_logo = 2131362233;

        public static final int iv_look_history_arrow = 2131362234;

        public static final int iv_mine_head = 2131362235;

        public static final int iv_model_img = 2131362236;

        public static final int iv_search = 2131362245;

        public static final int iv_sel = 2131362246;

        public static final int iv_seller_head_img = 2131362247;

        public static final int iv_seller_level = 2131362248;

        public static final int iv_series_desc_bg = 2131362249;

        public static final int iv_series_img = 2131362250;

        public static final int iv_shop_mall = 2131362251;

        public static final int iv_store_head_img = 2131362252;

        public static final int iv_title_bg = 2131362253;

        public static final int iv_windmill = 2131362254;

        public static final int linearLayout = 2131362265;

        public static final int linearLayout2 = 2131362266;

        public static final int linearLayout3 = 2131362267;

        public static final int linearLayout4 = 2131362268;

        public static final int linearLayout5 = 2131362269;

        public static final int live_player_video_view = 2131362273;

        public static final int live_type_1 = 2131362274;

        public static final int live_type_2 = 2131362275;

        public static final int livepusher_tx_cloud_view = 2131362276;

        public static final int ll_camera = 2131362277;

        public static final int ll_check_live = 2131362278;

        public static final int ll_city = 2131362279;

        public static final int ll_follow_seller = 2131362280;

        public static final int ll_follow_store = 2131362281;

        public static final int ll_gallery = 2131362282;

        public static final int ll_history = 2131362283;

        public static final int ll_live_fail = 2131362284;

        public static final int ll_live_notes = 2131362285;

        public static final int ll_live_plan = 2131362286;

        public static final int ll_live_series = 2131362287;

        public static final int ll_living = 2131362288;

        public static final int ll_look_history = 2131362289;

        public static final int ll_man = 2131362290;

        public static final int ll_model = 2131362291;

        public static final int ll_model_name = 2131362292;

        public static final int ll_rest_chose = 2131362296;

        public static final int ll_rotate = 2131362297;

        public static final int ll_select_date = 2131362298;

        public static final int ll_seller = 2131362299;

        public static final int ll_selling_car_model = 2131362300;

        public static final int ll_sound = 2131362301;

        public static final int ll_store = 2131362302;

        public static final int ll_store_name = 2131362303;

        public static final int ll_title = 2131362304;

        public static final int ll_woman = 2131362305;

        public static final int mine = 2131362339;

        public static final int push_screen = 2131362451;

        public static final int refresh_layout = 2131362458;

        public static final int rv_city_list = 2131362482;

        public static final int rv_content = 2131362483;

        public static final int rv_hot_search = 2131362484;

        public static final int rv_list = 2131362485;

        public static final int rv_live_list = 2131362486;

        public static final int rv_lived_list = 2131362487;

        public static final int rv_search_history = 2131362488;

        public static final int search_page = 2131362509;

        public static final int search_title = 2131362512;

        public static final int set = 2131362519;

        public static final int state_layout = 2131362564;

        public static final int title_view = 2131362625;

        public static final int tv_activity_key_1 = 2131362652;

        public static final int tv_activity_key_2 = 2131362653;

        public static final int tv_activity_key_3 = 2131362654;

        public static final int tv_activity_value_1 = 2131362655;

        public static final int tv_activity_value_2 = 2131362656;

        public static final int tv_activity_value_3 = 2131362657;

        public static final int tv_agree = 2131362658;

        public static final int tv_big_desc = 2131362661;

        public static final int tv_big_title = 2131362662;

        public static final int tv_brand_name = 2131362663;

        public static final int tv_cancel = 2131362664;

        public static final int tv_cancel_search = 2131362666;

        public static final int tv_choose_stream = 2131362667;

        public static final int tv_city_name = 2131362668;

        public static final int tv_desc = 2131362674;

        public static final int tv_download = 2131362675;

        public static final int tv_edit_profile = 2131362677;

        public static final int tv_empty = 2131362678;

        public static final int tv_follow = 2131362680;

        public static final int tv_follow_num = 2131362681;

        public static final int tv_hot_search_tag = 2131362683;

        public static final int tv_letter = 2131362684;

        public static final int tv_level = 2131362685;

        public static final int tv_live_notes_num = 2131362686;

        public static final int tv_live_time = 2131362687;

        public static final int tv_lived_hours = 2131362688;

        public static final int tv_local = 2131362689;

        public static final int tv_local_city_name = 2131362690;

        public static final int tv_location = 2131362691;

        public static final int tv_logout = 2131362693;

        public static final int tv_model_name = 2131362696;

        public static final int tv_model_price = 2131362697;

        public static final int tv_name = 2131362698;

        public static final int tv_not_live = 2131362699;

        public static final int tv_privacy_pact = 2131362707;

        public static final int tv_push_screen = 2131362708;

        public static final int tv_remind = 2131362709;

        public static final int tv_search_history = 2131362713;

        public static final int tv_seller_name = 2131362715;

        public static final int tv_series_name = 2131362716;

        public static final int tv_show_all = 2131362717;

        public static final int tv_start_push = 2131362718;

        public static final int tv_store_name = 2131362719;

        public static final int tv_text = 2131362721;

        public static final int tv_time = 2131362722;

        public static final int tv_title = 2131362723;

        public static final int tv_type = 2131362725;

        public static final int tv_user_privacy = 2131362727;

        public static final int view = 2131362742;

        public static final int view10 = 2131362743;

        public static final int view7 = 2131362744;

        private id() {}
    }

    public static final class layout {

        public static final int activity_city_list = 2131558445;

        public static final int activity_edit_nick_name = 2131558446;

        public static final int activity_edit_profile = 2131558447;

        public static final int activity_first = 2131558448;

        public static final int activity_follow_store = 2131558449;

        public static final int activity_main = 2131558451;

        public static final int activity_mine = 2131558452;

        public static final int activity_other = 2131558453;

        public static final int activity_selling_car_model = 2131558454;

        public static final int activity_store_mine = 2131558455;

        public static final int item_car_desc = 2131558503;

        public static final int item_city_list = 2131558504;

        public static final int item_layout_follow_seller = 2131558505;

        public static final int item_layout_follow_store = 2131558506;

        public static final int item_layout_selling_car_model = 2131558507;

        public static final int item_live_list = 2131558508;

        public static final int item_live_paln = 2131558509;

        public static final int item_look_history = 2131558510;

        public static final int item_otehr_seller_live_list = 2131558511;

        public static final int item_pop_select_brand = 2131558512;

        public static final int item_pop_select_city = 2131558513;

        public static final int item_pop_select_head = 2131558514;

        public static final int item_pop_select_store = 2131558515;

        public static final int item_search_hisotry = 2131558516;

        public static final int item_store_live_notes = 2131558517;

        public static final int layout_net_error = 2131558520;

        public static final int layout_no_result = 2131558521;

        public static final int layout_search_page = 2131558523;

        public static final int layout_search_title = 2131558524;

        public static final int liveplayer_fragment_live_pusher_main = 2131558525;

        public static final int pop_edit_gender = 2131558591;

        public static final int pop_edit_icon = 2131558592;

        public static final int pop_live_select = 2131558594;

        public static final int pop_live_set = 2131558595;

        public static final int pop_privacy_agreement = 2131558596;

        public static final int pop_push_screen = 2131558597;

        public static final int pop_select_stream = 2131558598;

        public static final int pop_update_view = 2131558599;

        public static final int view_live_type = 2131558644;

        public static final int view_live_type2 = 2131558645;

        private layout() {}
    }

    public static final class mipmap {

        public static final int back3 = 2131689473;

        public static final int ic_4s_tag = 2131689475;

        public static final int ic_activity_value_bg = 2131689476;

        public static final int ic_arrow_bottom_sel = 2131689477;

        public static final int ic_arrow_white = 2131689478;

        public static final int ic_arrow_white_2 = 2131689479;

        public static final int ic_back = 2131689480;

        public static final int ic_button_red_bg = 2131689481;

        public static final int ic_calendar = 2131689482;

        public static final int ic_camera = 2131689483;

        public static final int ic_change_stream = 2131689484;

        public static final int ic_click_title = 2131689485;

        public static final int ic_close_sound = 2131689486;

        public static final int ic_del = 2131689487;

        public static final int ic_del_search_history = 2131689488;

        public static final int ic_edit_profile = 2131689489;

        public static final int ic_follow_seller = 2131689490;

        public static final int ic_follow_store = 2131689491;

        public static final int ic_gallery = 2131689492;

        public static final int ic_home_red_bg = 2131689493;

        public static final int ic_launcher = 2131689494;

        public static final int ic_level_1 = 2131689495;

        public static final int ic_level_2 = 2131689496;

        public static final int ic_line_1 = 2131689497;

        public static final int ic_live_faile = 2131689498;

        public static final int ic_live_notes = 2131689499;

        public static final int ic_live_plan = 2131689500;

        public static final int ic_liveing_1 = 2131689501;

        public static final int ic_living = 2131689502;

        public static final int ic_location = 2131689503;

        public static final int ic_location_2 = 2131689504;

        public static final int ic_lock = 2131689506;

        public static final int ic_look_history = 2131689508;

        public static final int ic_main_set_bg = 2131689509;

        public static final int ic_mine = 2131689510;

        public static final int ic_mine_top_bg = 2131689511;

        public static final int ic_net_error = 2131689512;

        public static final int ic_no_result = 2131689513;

        public static final int ic_no_search_result = 2131689514;

        public static final int ic_open_sound = 2131689515;

        public static final int ic_pop_close = 2131689516;

        public static final int ic_pop_push_screen_sel = 2131689517;

        public static final int ic_pop_push_screen_tag = 2131689518;

        public static final int ic_pop_push_screen_un_sel = 2131689519;

        public static final int ic_pop_select = 2131689520;

        public static final int ic_push_screen = 2131689521;

        public static final int ic_rotate = 2131689524;

        public static final int ic_search = 2131689526;

        public static final int ic_sell_car_model = 2131689527;

        public static final int ic_set = 2131689528;

        public static final int ic_shop_mall = 2131689529;

        public static final int ic_splash = 2131689530;

        public static final int ic_store_mine_top_bg = 2131689531;

        public static final int ic_unlock = 2131689532;

        public static final int ic_update_version_top = 2131689533;

        public static final int ic_windmill = 2131689535;

        public static final int img = 2131689536;

        private mipmap() {}
    }

    public static final class string {

        public static final int app_name = 2131886132;

        public static final int title_activity_mine_profile = 2131886569;

        private string() {}
    }

    public static final class style {

        public static final int SplashActivityTheme = 2131952039;

        public static final int Theme_MyApplication = 2131952277;

        private style() {}
    }

    public static final class xml {

        public static final int backup_rules = 2132082688;

        public static final int common_provider_paths = 2132082690;

        public static final int data_extraction_rules = 2132082691;

        public static final int network_security_config = 2132082692;

        private xml() {}
    }
}
