package com.raldero.common;

public final class R {
    private R() {

    }

    public static final class attr {
        public static final int common_item_view_left_drawable = 2130968884;
        public static final int common_item_view_left_drawable_padding = 2130968885;
        public static final int common_item_view_left_drawable_type = 2130968886;
        public static final int common_item_view_left_text = 2130968887;
        public static final int common_item_view_right_hint_text = 2130968888;
        public static final int common_item_view_right_img = 2130968889;
        public static final int common_item_view_right_img_circle = 2130968890;
        public static final int common_item_view_right_text = 2130968891;
        public static final int common_item_view_right_text_color = 2130968892;
        public static final int common_item_view_right_type = 2130968893;
        public static final int common_item_view_show_right_arrow = 2130968894;
        public static final int common_title_back_img = 2130968895;
        public static final int common_title_background = 2130968896;
        public static final int common_title_bottom_line_color = 2130968897;
        public static final int common_title_right_img = 2130968898;
        public static final int common_title_right_text = 2130968899;
        public static final int common_title_right_text_color = 2130968900;
        public static final int common_title_text = 2130968901;
        public static final int common_title_text_color = 2130968902;
        public static final int common_title_text_drawable = 2130968903;
        public static final int img_and_text_color = 2130969151;
        public static final int img_and_text_corner_radius = 2130969152;
        public static final int img_and_text_middle_padding = 2130969153;
        public static final int img_and_text_position = 2130969154;
        public static final int img_and_text_size = 2130969155;
        public static final int img_and_text_src = 2130969156;
        public static final int img_and_text_src_size = 2130969157;
        public static final int img_and_text_txt = 2130969158;
        private attr() {

        }
    }

    public static final class color {
        public static final int black = 2131099692;
        public static final int color_333333 = 2131099732;
        public static final int color_344058 = 2131099734;
        public static final int color_7889AC = 2131099738;
        public static final int color_999999 = 2131099741;
        public static final int color_CCCCCC = 2131099743;
        public static final int color_e6e6e6 = 2131099755;
        public static final int white = 2131100374;
        private color() {

        }
    }

    public static final class drawable {
        public static final int shape_ask_price_2 = 2131231155;
        public static final int shape_round_fb1a48 = 2131231159;
        public static final int shape_set_dialog_nor = 2131231161;
        public static final int shape_white_raidus_5 = 2131231166;
        private drawable() {

        }
    }

    public static final class id {
        public static final int bottom_line = 2131361934;
        public static final int cl_layout = 2131361987;
        public static final int fl_layout = 2131362148;
        public static final int imageView = 2131362189;
        public static final int img_end = 2131362190;
        public static final int img_start = 2131362191;
        public static final int iv_back = 2131362212;
        public static final int iv_permission_tag = 2131362237;
        public static final int iv_permission_tag_1 = 2131362238;
        public static final int iv_right = 2131362242;
        public static final int iv_right_arrow = 2131362243;
        public static final int iv_right_img = 2131362244;
        public static final int left = 2131362259;
        public static final int linearLayout9 = 2131362270;
        public static final int ll_phone_state = 2131362293;
        public static final int none = 2131362389;
        public static final int red_dot = 2131362457;
        public static final int right = 2131362470;
        public static final int textView = 2131362603;
        public static final int tv_cancel_permission = 2131362665;
        public static final int tv_permission_desc = 2131362702;
        public static final int tv_permission_name = 2131362703;
        public static final int tv_permission_title = 2131362704;
        public static final int tv_phone_state = 2131362705;
        public static final int tv_phone_state_desc = 2131362706;
        public static final int tv_right = 2131362710;
        public static final int tv_right_text = 2131362711;
        public static final int tv_success_permission = 2131362720;
        public static final int tv_title = 2131362723;
        public static final int web = 2131362756;
        private id() {

        }
    }

    public static final class layout {
        public static final int activity_web = 2131558456;
        public static final int layout_common_title = 2131558519;
        public static final int layout_person_data = 2131558522;
        public static final int pop_get_permission = 2131558593;
        private layout() {

        }
    }

    public static final class mipmap {
        public static final int back2 = 2131689472;
        public static final int back_right2 = 2131689474;
        public static final int ic_location_4 = 2131689505;
        public static final int ic_save = 2131689525;
        public static final int ic_user_icon_def = 2131689534;
        private mipmap() {

        }
    }

    public static final class styleable {
        public static final int[] CommonItemView = { 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894 };
        public static final int CommonItemView_common_item_view_left_drawable = 0;
        public static final int CommonItemView_common_item_view_left_drawable_padding = 1;
        public static final int CommonItemView_common_item_view_left_drawable_type = 2;
        public static final int CommonItemView_common_item_view_left_text = 3;
        public static final int CommonItemView_common_item_view_right_hint_text = 4;
        public static final int CommonItemView_common_item_view_right_img = 5;
        public static final int CommonItemView_common_item_view_right_img_circle = 6;
        public static final int CommonItemView_common_item_view_right_text = 7;
        public static final int CommonItemView_common_item_view_right_text_color = 8;
        public static final int CommonItemView_common_item_view_right_type = 9;
        public static final int CommonItemView_common_item_view_show_right_arrow = 10;
        public static final int[] CommonTitleView = { 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903 };
        public static final int CommonTitleView_common_title_back_img = 0;
        public static final int CommonTitleView_common_title_background = 1;
        public static final int CommonTitleView_common_title_bottom_line_color = 2;
        public static final int CommonTitleView_common_title_right_img = 3;
        public static final int CommonTitleView_common_title_right_text = 4;
        public static final int CommonTitleView_common_title_right_text_color = 5;
        public static final int CommonTitleView_common_title_text = 6;
        public static final int CommonTitleView_common_title_text_color = 7;
        public static final int CommonTitleView_common_title_text_drawable = 8;
        public static final int[] ImageAndTextButton = { 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158 };
        public static final int ImageAndTextButton_img_and_text_color = 0;
        public static final int ImageAndTextButton_img_and_text_corner_radius = 1;
        public static final int ImageAndTextButton_img_and_text_middle_padding = 2;
        public static final int ImageAndTextButton_img_and_text_position = 3;
        public static final int ImageAndTextButton_img_and_text_size = 4;
        public static final int ImageAndTextButton_img_and_text_src = 5;
        public static final int ImageAndTextButton_img_and_text_src_size = 6;
        public static final int ImageAndTextButton_img_and_text_txt = 7;
        private styleable() {

        }
    }
}
