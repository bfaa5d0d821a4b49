package cn.com.solnenor.gcordsdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int no_anim = 2130771986;

        private anim() {}
    }

    public static final class color {
        public static final int sdk_breakline = 2131099849;
        public static final int sdk_dialtab_dialpad_breakline = 2131099850;
        public static final int sdk_std_black = 2131099851;
        public static final int sdk_std_blue = 2131099852;
        public static final int sdk_std_gray_bg = 2131099853;
        public static final int sdk_std_gray_text = 2131099854;
        public static final int sdk_std_gray_text_2 = 2131099855;
        public static final int sdk_std_green = 2131099856;
        public static final int sdk_std_red = 2131099857;
        public static final int sdk_std_white = 2131099858;
        public static final int sdk_std_white_translucent = 2131099859;
        public static final int std_bg = 2131099866;
        public static final int std_white = 2131099867;

        private color() {}
    }

    public static final class dimen {
        public static final int fp_tab_height = 2131165320;
        public static final int uiv2_dialtab_dialpad_hor_spacing = 2131165455;
        public static final int uiv2_dialtab_dialpad_ver_spacing = 2131165456;

        private dimen() {}
    }

    public static final class drawable {
        public static final int accept_call = 2131230810;
        public static final int accept_call_bg = 2131230811;
        public static final int accept_call_flag = 2131230812;
        public static final int accept_call_on = 2131230813;
        public static final int btn_dialpad_del_d = 2131230863;
        public static final int btn_incall_back = 2131230866;
        public static final int btn_incall_handsfree_d = 2131230867;
        public static final int btn_incall_keyboard_d = 2131230868;
        public static final int btn_incall_mute_d = 2131230869;
        public static final int btn_incall_record_d = 2131230870;
        public static final int btn_selector_center_d = 2131230876;
        public static final int gray_bg = 2131230890;
        public static final int gray_bg_d = 2131230891;
        public static final int gray_bg_on = 2131230892;
        public static final int green_bg = 2131230893;
        public static final int green_bg_d = 2131230894;
        public static final int green_bg_on = 2131230895;
        public static final int hang_off = 2131230896;
        public static final int hang_off_bg = 2131230897;
        public static final int hang_off_flag = 2131230898;
        public static final int hang_off_on = 2131230899;
        public static final int list_bg = 2131230915;
        public static final int red_bg = 2131230945;
        public static final int red_bg_d = 2131230946;
        public static final int red_bg_on = 2131230947;
        public static final int shape_bottom_round_white = 2131230998;
        public static final int uiv2_dialtab_num_00_d = 2131231002;
        public static final int uiv2_dialtab_num_01_d = 2131231003;
        public static final int uiv2_dialtab_num_02_d = 2131231004;
        public static final int uiv2_dialtab_num_03_d = 2131231005;
        public static final int uiv2_dialtab_num_04_d = 2131231006;
        public static final int uiv2_dialtab_num_05_d = 2131231007;
        public static final int uiv2_dialtab_num_06_d = 2131231008;
        public static final int uiv2_dialtab_num_07_d = 2131231009;
        public static final int uiv2_dialtab_num_08_d = 2131231010;
        public static final int uiv2_dialtab_num_09_d = 2131231011;
        public static final int uiv2_dialtab_num_sharp_d = 2131231012;
        public static final int uiv2_dialtab_num_star_d = 2131231013;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_add = 2131296313;
        public static final int btn_big_dial = 2131296315;
        public static final int btn_del = 2131296317;
        public static final int btn_flash = 2131296320;
        public static final int btn_handsfree = 2131296321;
        public static final int btn_hangoff = 2131296322;
        public static final int btn_keyboard = 2131296325;
        public static final int btn_record = 2131296328;
        public static final int call_in_answer = 2131296335;
        public static final int call_in_container = 2131296336;
        public static final int call_in_hangoff = 2131296337;
        public static final int call_in_reject = 2131296338;
        public static final int container_dial_pad_up = 2131296369;
        public static final int container_left = 2131296370;
        public static final int container_picked_up = 2131296371;
        public static final int container_right = 2131296372;
        public static final int container_text = 2131296373;
        public static final int dialpad = 2131296400;
        public static final int digits = 2131296401;
        public static final int eight = 2131296406;
        public static final int five = 2131296432;
        public static final int four = 2131296443;
        public static final int icon_btn_dial = 2131296457;
        public static final int icon_dial_mode_arrow = 2131296458;
        public static final int icon_dial_mode_line = 2131296459;
        public static final int image = 2131296481;
        public static final int image_head = 2131296483;
        public static final int incall_btn_container = 2131296486;
        public static final int incall_dial_pad = 2131296487;
        public static final int incall_dialpad_container = 2131296488;
        public static final int iv_incall_back = 2131296508;
        public static final int main_container = 2131296587;
        public static final int nine = 2131296610;
        public static final int one = 2131296619;
        public static final int pager = 2131296622;
        public static final int pound = 2131296629;
        public static final int seven = 2131296708;
        public static final int six = 2131296715;
        public static final int star = 2131296727;
        public static final int text_call_timer = 2131296750;
        public static final int text_contact_name = 2131296751;
        public static final int text_head = 2131296752;
        public static final int text_keyboard = 2131296754;
        public static final int text_large_time = 2131296755;
        public static final int text_location = 2131296756;
        public static final int text_position = 2131296757;
        public static final int text_select_default_dial_mode = 2131296758;
        public static final int text_tag = 2131296760;
        public static final int three = 2131296765;
        public static final int top_container = 2131296777;
        public static final int tvDot = 2131296785;
        public static final int tvHour = 2131296787;
        public static final int tvMin = 2131296788;
        public static final int tv_time = 2131296873;
        public static final int two = 2131296878;
        public static final int zero = 2131296894;

        private id() {}
    }

    public static final class layout {
        public static final int activity_dial2 = 2131492895;
        public static final int activity_incall2 = 2131492896;
        public static final int activity_wall_paper = 2131492906;
        public static final int dial_pad = 2131492948;
        public static final int incall_dial_pad = 2131492968;
        public static final int item_pager_image = 2131492970;
        public static final int layout_clock = 2131492973;
        public static final int layout_incall_floating_window = 2131492974;

        private layout() {}
    }

    public static final class mipmap {
        public static final int bottom_pants_bg = 2131558437;
        public static final int btn_dialpad_del = 2131558441;
        public static final int btn_dialpad_del_on = 2131558442;
        public static final int btn_incall_handsfree = 2131558453;
        public static final int btn_incall_handsfree_on = 2131558454;
        public static final int btn_incall_keyboard = 2131558455;
        public static final int btn_incall_keyboard_on = 2131558456;
        public static final int btn_incall_mute = 2131558457;
        public static final int btn_incall_mute_on = 2131558458;
        public static final int btn_incall_record = 2131558459;
        public static final int btn_incall_record_on = 2131558460;
        public static final int btn_selector_center = 2131558465;
        public static final int btn_selector_center_on = 2131558466;
        public static final int call_bg = 2131558470;
        public static final int ic_incall_back = 2131558496;
        public static final int ic_incall_back_on = 2131558497;
        public static final int ic_incall_floating_window_bg = 2131558498;
        public static final int icon_flash = 2131558547;
        public static final int icon_incall_answer = 2131558552;
        public static final int icon_incall_mute = 2131558553;
        public static final int icon_record_hint = 2131558587;
        public static final int uiv2_num_0 = 2131558645;
        public static final int uiv2_num_0_on = 2131558646;
        public static final int uiv2_num_1 = 2131558647;
        public static final int uiv2_num_1_on = 2131558648;
        public static final int uiv2_num_2 = 2131558649;
        public static final int uiv2_num_2_on = 2131558650;
        public static final int uiv2_num_3 = 2131558651;
        public static final int uiv2_num_3_on = 2131558652;
        public static final int uiv2_num_4 = 2131558653;
        public static final int uiv2_num_4_on = 2131558654;
        public static final int uiv2_num_5 = 2131558655;
        public static final int uiv2_num_5_on = 2131558656;
        public static final int uiv2_num_6 = 2131558657;
        public static final int uiv2_num_6_on = 2131558658;
        public static final int uiv2_num_7 = 2131558659;
        public static final int uiv2_num_7_on = 2131558660;
        public static final int uiv2_num_8 = 2131558661;
        public static final int uiv2_num_8_on = 2131558662;
        public static final int uiv2_num_9 = 2131558663;
        public static final int uiv2_num_9_on = 2131558664;
        public static final int uiv2_num_sharp = 2131558665;
        public static final int uiv2_num_sharp_on = 2131558666;
        public static final int uiv2_num_star = 2131558667;
        public static final int uiv2_num_star_on = 2131558668;

        private mipmap() {}
    }

    public static final class raw {
        public static final int gt_defaultring = 2131623937;

        private raw() {}
    }

    public static final class string {
        public static final int descr_image = 2131689532;
        public static final int flash = 2131689537;
        public static final int global_top_contacts = 2131689538;
        public static final int keyboard = 2131689543;
        public static final int record = 2131689602;
        public static final int record_is_saved = 2131689603;
        public static final int speaker = 2131689610;
        public static final int start_recording = 2131689611;
        public static final int wait_for_dial = 2131689615;

        private string() {}
    }

    public static final class style {
        public static final int DialtactsDigitsTextAppearance = 2131755216;
        public static final int Title = 2131755411;
        public static final int defaultTextViewStyle = 2131755533;
        public static final int dialtab_dialpad_breakline = 2131755535;
        public static final int inCallDialTabDialPadStyle = 2131755536;
        public static final int uiv2DialTabDialPadStyle = 2131755557;

        private style() {}
    }
}
