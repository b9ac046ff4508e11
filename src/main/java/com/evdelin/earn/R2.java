/*
 * Holds only compile-time int constants that name Android resource IDs, grouped into three nested
 * classes so each reference reads as R2.id.x, R2.layout.x or R2.string.x. Each value follows the
 * platform's packed resource ID layout 0xPPTTEEEE: the top byte is the package, the next byte is
 * the resource type, and the low 16 bits are the entry index within that type. Every constant here
 * has package byte 0x7f. Each nested class uses one type byte throughout: 0x0a for id, 0x0c for
 * layout and 0x11 for string. There are no methods, no mutable state and no call order to respect;
 * callers only read fields.
 */
package com.evdelin.earn;

/**
 * Has only static members, so it serves purely as a namespace for the three groups below. Every
 * field is a static final int set from a literal, which makes it a constant expression. The
 * compiler therefore copies each value into any class that reads it, and the value can be used in
 * switch case labels. Editing a number here has no effect on already compiled callers until they
 * are rebuilt as well.
 */
public final class R2 {
    /**
     * View identifiers, all of type byte 0x0a. Values rise in declaration order, and that order
     * follows the ASCII order of the names: uppercase before underscore before lowercase, so
     * listMode comes before list_item. Entry indexes have gaps, so no value can be worked out from
     * a neighbour or from a name's position; read each one as written. Names are unique inside
     * this class but not across classes: page3_banner, page3_count and monthly_income_title also
     * appear in string with different values, so the nested class must always be named.
     */
    public static final class id {
        /**
         * Worked split: 0x7f0a0016 is package 0x7f, type 0x0a and entry 0x0016, which is 22
         * decimal. The next constant, 0x7f0a0019, skips entries 23 and 24. These literals only
         * reach the intended item while they equal the IDs in the compiled resource table the app
         * runs with. Adding or removing resources can shift entries and leave hard-coded numbers
         * pointing elsewhere.
         */
        public static final int action0 = 0x7f0a0016;
        public static final int action_bar = 0x7f0a0019;
        public static final int action_bar_activity_content = 0x7f0a001a;
        public static final int action_bar_container = 0x7f0a001b;
        public static final int action_bar_root = 0x7f0a001c;
        public static final int action_bar_spinner = 0x7f0a001d;
        public static final int action_bar_subtitle = 0x7f0a001e;
        public static final int action_bar_title = 0x7f0a001f;
        public static final int action_container = 0x7f0a0020;
        public static final int action_context_bar = 0x7f0a0021;
        public static final int action_divider = 0x7f0a0024;
        public static final int action_image = 0x7f0a0028;
        public static final int action_menu_divider = 0x7f0a0029;
        public static final int action_menu_presenter = 0x7f0a002a;
        public static final int action_mode_bar = 0x7f0a002b;
        public static final int action_mode_bar_stub = 0x7f0a002c;
        public static final int action_mode_close_button = 0x7f0a002d;
        public static final int action_text = 0x7f0a0031;
        public static final int actions = 0x7f0a0033;
        /**
         * This id name and the layout name un_activity_add_descrpition are spelled differently
         * from each other. Copying one spelling to reach the other fails to compile. They are also
         * distinct constants of different resource types, with type bytes 0x0a and 0x0c.
         */
        public static final int activity_add_descripition = 0x7f0a0035;
        public static final int activity_add_item = 0x7f0a0036;
        public static final int activity_chooser_view_content = 0x7f0a0037;
        public static final int activity_main = 0x7f0a0038;
        public static final int add = 0x7f0a0039;
        public static final int add_button = 0x7f0a003d;
        public static final int add_cost_button = 0x7f0a0046;
        public static final int add_description = 0x7f0a0047;
        public static final int add_earn_button = 0x7f0a0048;
        public static final int add_finish = 0x7f0a0049;
        public static final int afterRelease = 0x7f0a004a;
        public static final int alertTitle = 0x7f0a004b;
        public static final int all = 0x7f0a004e;
        public static final int always = 0x7f0a004f;
        public static final int basic = 0x7f0a006a;
        public static final int beginning = 0x7f0a0077;
        public static final int bevel = 0x7f0a0078;
        public static final int bold = 0x7f0a007b;
        public static final int bold_italic = 0x7f0a007c;
        public static final int bottom = 0x7f0a007d;
        public static final int buffer = 0x7f0a0093;
        public static final int butt = 0x7f0a0094;
        public static final int buttonPanel = 0x7f0a0099;
        public static final int calculator_banner = 0x7f0a00a2;
        public static final int calculator_sidebar = 0x7f0a00a3;
        public static final int cancel_action = 0x7f0a00a5;
        public static final int center = 0x7f0a00a7;
        public static final int center_view_two = 0x7f0a00ab;
        public static final int chains = 0x7f0a00ac;
        public static final int charCounter = 0x7f0a00ae;
        public static final int checkbox = 0x7f0a00c1;
        public static final int chosen_image = 0x7f0a00c4;
        public static final int chosen_title = 0x7f0a00c5;
        public static final int chronometer = 0x7f0a00c6;
        public static final int clear = 0x7f0a00c9;
        public static final int collapseActionView = 0x7f0a00cc;
        public static final int contentPanel = 0x7f0a00d2;
        /**
         * Names are used exactly as declared; a reference must match this spelling character for
         * character or it will not compile. The same holds for earn_item_decription further down.
         */
        public static final int cost_item_decription = 0x7f0a00de;
        public static final int cost_item_img_main = 0x7f0a00df;
        public static final int cost_item_money_main = 0x7f0a00e0;
        public static final int cost_item_name_main = 0x7f0a00e1;
        public static final int cost_right_layout = 0x7f0a00e2;
        public static final int custom = 0x7f0a00e5;
        public static final int customPanel = 0x7f0a00e6;
        public static final int date_bar = 0x7f0a00eb;
        public static final int decor_content_parent = 0x7f0a00f2;
        public static final int default_activity_button = 0x7f0a00f3;
        public static final int determinate = 0x7f0a0109;
        public static final int disableHome = 0x7f0a010e;
        public static final int dot = 0x7f0a0111;
        public static final int earn_item_decription = 0x7f0a0115;
        public static final int earn_item_img_main = 0x7f0a0116;
        public static final int earn_item_money_main = 0x7f0a0117;
        public static final int earn_item_name_main = 0x7f0a0118;
        public static final int earn_left_layout = 0x7f0a0119;
        public static final int edit_query = 0x7f0a0122;
        public static final int eight = 0x7f0a0123;
        public static final int end = 0x7f0a0124;
        public static final int end_padder = 0x7f0a0129;
        public static final int expand_activities_button = 0x7f0a0148;
        public static final int expanded_menu = 0x7f0a0149;
        public static final int five = 0x7f0a0155;
        public static final int fixed = 0x7f0a0156;
        public static final int four = 0x7f0a015b;
        public static final int have_chosen = 0x7f0a0181;
        public static final int header_img = 0x7f0a0182;
        public static final int helper = 0x7f0a0183;
        public static final int helperWithError = 0x7f0a0184;
        public static final int highlight = 0x7f0a0185;
        public static final int home = 0x7f0a0186;
        public static final int homeAsUp = 0x7f0a0187;
        public static final int hour = 0x7f0a0189;
        public static final int icon = 0x7f0a018d;
        public static final int icon_group = 0x7f0a018e;
        public static final int ifRoom = 0x7f0a0190;
        public static final int image = 0x7f0a0191;
        /**
         * The underscore sorts before lowercase letters, which is why in_and_out_items (0x019c)
         * comes just before indeterminate (0x019d) in both name order and value order.
         */
        public static final int in_and_out_items = 0x7f0a019c;
        public static final int indeterminate = 0x7f0a019d;
        public static final int info = 0x7f0a019f;
        public static final int input_board = 0x7f0a01a5;
        public static final int input_money_text = 0x7f0a01a6;
        public static final int iotem_date = 0x7f0a01ab;
        public static final int italic = 0x7f0a01ac;
        public static final int item_fragment = 0x7f0a01b6;
        public static final int item_grid_icon = 0x7f0a01b7;
        public static final int item_grid_title = 0x7f0a01b8;
        public static final int item_touch_helper_previous_elevation = 0x7f0a01c8;
        public static final int line1 = 0x7f0a01ff;
        public static final int line3 = 0x7f0a0200;
        public static final int listMode = 0x7f0a0201;
        public static final int list_item = 0x7f0a0203;
        public static final int ll_dot_1 = 0x7f0a020f;
        public static final int ll_dot_2 = 0x7f0a0210;
        public static final int locale = 0x7f0a0217;
        public static final int ltr = 0x7f0a0219;
        public static final int main = 0x7f0a021c;
        public static final int main_dot = 0x7f0a021f;
        public static final int main_first_begin = 0x7f0a0221;
        public static final int main_recycler = 0x7f0a0225;
        public static final int marquee = 0x7f0a0228;
        public static final int match_parent = 0x7f0a022c;
        public static final int match_view = 0x7f0a022d;
        public static final int media_actions = 0x7f0a0248;
        public static final int middle = 0x7f0a024a;
        public static final int minute = 0x7f0a024c;
        public static final int miter = 0x7f0a024e;
        public static final int monthly_cost_money = 0x7f0a0252;
        public static final int monthly_cost_title = 0x7f0a0253;
        public static final int monthly_earn_money = 0x7f0a0254;
        public static final int monthly_income_title = 0x7f0a0255;
        public static final int multi = 0x7f0a0257;
        public static final int multiply = 0x7f0a0258;
        public static final int never = 0x7f0a0262;
        public static final int nine = 0x7f0a0267;
        public static final int none = 0x7f0a026e;
        public static final int normal = 0x7f0a026f;
        public static final int notification_background = 0x7f0a0270;
        public static final int notification_main_column = 0x7f0a0271;
        public static final int notification_main_column_container = 0x7f0a0272;
        public static final int one = 0x7f0a0276;
        public static final int oval = 0x7f0a0278;
        public static final int packed = 0x7f0a0279;
        /**
         * page3_banner and page3_count in this class are 0x7f0a027a and 0x7f0a027b. Their
         * namesakes in string are 0x7f1100f2 and 0x7f1100f3. Passing the id constant where a
         * string resource is expected hands over a different number, because both are plain ints
         * and the compiler cannot tell them apart.
         */
        public static final int page3_banner = 0x7f0a027a;
        public static final int page3_count = 0x7f0a027b;
        public static final int page3_date = 0x7f0a027c;
        public static final int page3_done = 0x7f0a027d;
        public static final int page3_edit = 0x7f0a027e;
        public static final int page3_line = 0x7f0a027f;
        public static final int parent = 0x7f0a0283;
        public static final int parentPanel = 0x7f0a0284;
        public static final int progress_circular = 0x7f0a029a;
        public static final int progress_horizontal = 0x7f0a029b;
        public static final int query = 0x7f0a02a0;
        public static final int radio = 0x7f0a02a2;
        public static final int rectangle = 0x7f0a02aa;
        public static final int right_icon = 0x7f0a02ba;
        public static final int right_side = 0x7f0a02bb;
        public static final int round = 0x7f0a02bf;
        public static final int rtl = 0x7f0a02c3;
        public static final int screen = 0x7f0a02c9;
        public static final int scroll = 0x7f0a02ca;
        public static final int scrollIndicatorDown = 0x7f0a02cb;
        public static final int scrollIndicatorUp = 0x7f0a02cc;
        public static final int scrollView = 0x7f0a02cd;
        public static final int search_badge = 0x7f0a02d0;
        public static final int search_bar = 0x7f0a02d1;
        public static final int search_button = 0x7f0a02d2;
        public static final int search_close_btn = 0x7f0a02d3;
        public static final int search_edit_frame = 0x7f0a02d4;
        public static final int search_go_btn = 0x7f0a02d5;
        public static final int search_mag_icon = 0x7f0a02d6;
        public static final int search_plate = 0x7f0a02d8;
        public static final int search_src_text = 0x7f0a02d9;
        public static final int search_voice_btn = 0x7f0a02da;
        public static final int select_dialog_listview = 0x7f0a02dc;
        public static final int seven = 0x7f0a02e2;
        public static final int shortcut = 0x7f0a02e6;
        public static final int showCustom = 0x7f0a02e7;
        public static final int showHome = 0x7f0a02e8;
        public static final int showTitle = 0x7f0a02e9;
        public static final int show_money_button = 0x7f0a02ea;
        public static final int single = 0x7f0a02ec;
        public static final int six = 0x7f0a02ed;
        public static final int spacer = 0x7f0a02f7;
        public static final int split_action_bar = 0x7f0a02fa;
        public static final int spread = 0x7f0a02ff;
        public static final int spread_inside = 0x7f0a0300;
        public static final int square = 0x7f0a0301;
        public static final int src_atop = 0x7f0a0302;
        public static final int src_in = 0x7f0a0303;
        public static final int src_over = 0x7f0a0304;
        public static final int start = 0x7f0a0305;
        public static final int status_bar_latest_event_content = 0x7f0a0306;
        public static final int submenuarrow = 0x7f0a0309;
        public static final int submit_area = 0x7f0a030a;
        public static final int tabMode = 0x7f0a030d;
        public static final int text = 0x7f0a0314;
        public static final int text2 = 0x7f0a0315;
        public static final int textSpacerNoButtons = 0x7f0a0316;
        public static final int textSpacerNoTitle = 0x7f0a0317;
        public static final int three = 0x7f0a031c;
        public static final int time = 0x7f0a031e;
        public static final int title = 0x7f0a0324;
        public static final int titleDividerNoCustom = 0x7f0a0325;
        public static final int title_template = 0x7f0a032b;
        public static final int top = 0x7f0a0332;
        public static final int topPanel = 0x7f0a0333;
        public static final int touch = 0x7f0a0336;
        /**
         * two is 0x7f0a0384 while three is 0x7f0a031c, because time, title, top and touch sort
         * between them. A numeric name says nothing about its value's position.
         */
        public static final int two = 0x7f0a0384;
        public static final int untilRelease = 0x7f0a0387;
        public static final int up = 0x7f0a0388;
        public static final int useLogo = 0x7f0a0389;
        public static final int viewpager_1 = 0x7f0a0390;
        public static final int viewpager_2 = 0x7f0a0391;
        public static final int wave = 0x7f0a0398;
        public static final int withText = 0x7f0a03a4;
        public static final int wrap = 0x7f0a03ac;
        public static final int wrap_content = 0x7f0a03ad;
        /**
         * Last id entry. 0x03b1 is 945 decimal, the highest entry index in this class.
         */
        public static final int zero = 0x7f0a03b1;
    }

    /**
     * Layout resource IDs, all of type byte 0x0c, again in ascending value order that follows the
     * names' ASCII order. As in id, the indexes have gaps. The abc_ block ends at 0x001b (27), and
     * the notification_ block starts at 0x00d8 (216).
     */
    public static final class layout {
        /**
         * Worked split: 0x7f0c0001 is package 0x7f, type 0x0c and entry 1. It shares its low 16
         * bits with no id constant, but equal low bits in two classes would still be different IDs
         * because the type byte differs.
         */
        public static final int abc_action_bar_title_item = 0x7f0c0001;
        public static final int abc_action_bar_up_container = 0x7f0c0002;
        public static final int abc_action_bar_view_list_nav_layout = 0x7f0c0003;
        public static final int abc_action_menu_item_layout = 0x7f0c0004;
        public static final int abc_action_menu_layout = 0x7f0c0005;
        public static final int abc_action_mode_bar = 0x7f0c0006;
        public static final int abc_action_mode_close_item_material = 0x7f0c0007;
        public static final int abc_activity_chooser_view = 0x7f0c0008;
        public static final int abc_activity_chooser_view_list_item = 0x7f0c0009;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0c000a;
        public static final int abc_alert_dialog_material = 0x7f0c000b;
        public static final int abc_alert_dialog_title_material = 0x7f0c000c;
        public static final int abc_dialog_title_material = 0x7f0c000d;
        public static final int abc_expanded_menu_layout = 0x7f0c000e;
        public static final int abc_list_menu_item_checkbox = 0x7f0c000f;
        public static final int abc_list_menu_item_icon = 0x7f0c0010;
        public static final int abc_list_menu_item_layout = 0x7f0c0011;
        public static final int abc_list_menu_item_radio = 0x7f0c0012;
        public static final int abc_popup_menu_header_item_layout = 0x7f0c0013;
        public static final int abc_popup_menu_item_layout = 0x7f0c0014;
        public static final int abc_screen_content_include = 0x7f0c0015;
        public static final int abc_screen_simple = 0x7f0c0016;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0017;
        public static final int abc_screen_toolbar = 0x7f0c0018;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0019;
        public static final int abc_search_view = 0x7f0c001a;
        public static final int abc_select_dialog_material = 0x7f0c001b;
        /**
         * Entries jump from 0x001b to 0x00d8 here. Inserting a constant to fill the gap would not
         * create a real resource; it would only name a number that may not exist in the resource
         * table.
         */
        public static final int notification_action = 0x7f0c00d8;
        public static final int notification_action_tombstone = 0x7f0c00d9;
        public static final int notification_media_action = 0x7f0c00da;
        public static final int notification_media_cancel_action = 0x7f0c00db;
        public static final int notification_template_big_media = 0x7f0c00dc;
        public static final int notification_template_big_media_custom = 0x7f0c00dd;
        public static final int notification_template_big_media_narrow = 0x7f0c00de;
        public static final int notification_template_big_media_narrow_custom = 0x7f0c00df;
        public static final int notification_template_custom_big = 0x7f0c00e0;
        public static final int notification_template_icon_group = 0x7f0c00e1;
        public static final int notification_template_lines_media = 0x7f0c00e2;
        public static final int notification_template_media = 0x7f0c00e3;
        public static final int notification_template_media_custom = 0x7f0c00e4;
        public static final int notification_template_part_chronometer = 0x7f0c00e5;
        public static final int notification_template_part_time = 0x7f0c00e6;
        /**
         * select_dialog_item_material, select_dialog_multichoice_material and
         * select_dialog_singlechoice_material take consecutive entries 0x00f5 to 0x00f7.
         * support_simple_spinner_dropdown_item then jumps to 0x0100.
         */
        public static final int select_dialog_item_material = 0x7f0c00f5;
        public static final int select_dialog_multichoice_material = 0x7f0c00f6;
        public static final int select_dialog_singlechoice_material = 0x7f0c00f7;
        public static final int support_simple_spinner_dropdown_item = 0x7f0c0100;
        /**
         * Entry 0x010b is 267 decimal. The un_ block runs without gaps from 0x010b to 0x0113 (267
         * to 275), so from here to the end of this class each next value is the previous plus one.
         */
        public static final int un_activity_add_descrpition = 0x7f0c010b;
        public static final int un_activity_add_item = 0x7f0c010c;
        public static final int un_activity_main = 0x7f0c010d;
        /**
         * un_activity_main2 sorts directly after un_activity_main because a name that is a prefix
         * of another sorts first, giving entries 0x010d and 0x010e.
         */
        public static final int un_activity_main2 = 0x7f0c010e;
        public static final int un_chose_io_item = 0x7f0c010f;
        public static final int un_cost_fragment = 0x7f0c0110;
        public static final int un_earn_fragment = 0x7f0c0111;
        public static final int un_io_item = 0x7f0c0112;
        /**
         * Last layout entry: 0x7f0c0113, entry index 275.
         */
        public static final int un_item_recycler_grid = 0x7f0c0113;
    }

    /**
     * String resource IDs, all of type byte 0x11. Some literals are written with uppercase hex
     * digits, such as 0x7F110000. Java hex literals ignore case, so these equal their lowercase
     * forms and follow the same 0x7f11 prefix. Declaration order is again ascending by value and
     * by the names' ASCII order, which puts the names that start with an uppercase letter first.
     */
    public static final class string {
        /**
         * Entry index 0, the lowest in this class. The uppercase 0x7F prefix is the same number as
         * 0x7f, so this still has package byte 0x7f and type byte 0x11.
         */
        public static final int AccountingFragment_builder_message = 0x7F110000;

        /**
         * The AddItemActivity_ group takes consecutive entries 1, 2 and 3. The blank lines between
         * these declarations have no effect on the values.
         */
        public static final int AddItemActivity_toast_PushDot = 0x7F110001;

        public static final int AddItemActivity_toast_onclick = 0x7F110002;

        public static final int AddItemActivity_toast_text = 0x7F110003;

        /**
         * Entries jump from 0x0003 to 0x000c, which is 12 decimal, so indexes 4 to 11 are not
         * named in this class.
         */
        public static final int abc_action_bar_home_description = 0x7f11000c;
        public static final int abc_action_bar_home_description_format = 0x7f11000d;
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f11000e;
        public static final int abc_action_bar_up_description = 0x7f11000f;
        public static final int abc_action_menu_overflow_description = 0x7f110010;
        public static final int abc_action_mode_done = 0x7f110011;
        public static final int abc_activity_chooser_view_see_all = 0x7f110012;
        public static final int abc_activitychooserview_choose_application = 0x7f110013;
        public static final int abc_capital_off = 0x7f110014;
        public static final int abc_capital_on = 0x7f110015;
        public static final int abc_font_family_body_1_material = 0x7f110016;
        public static final int abc_font_family_body_2_material = 0x7f110017;
        public static final int abc_font_family_button_material = 0x7f110018;
        public static final int abc_font_family_caption_material = 0x7f110019;
        public static final int abc_font_family_display_1_material = 0x7f11001a;
        public static final int abc_font_family_display_2_material = 0x7f11001b;
        public static final int abc_font_family_display_3_material = 0x7f11001c;
        public static final int abc_font_family_display_4_material = 0x7f11001d;
        public static final int abc_font_family_headline_material = 0x7f11001e;
        public static final int abc_font_family_menu_material = 0x7f11001f;
        public static final int abc_font_family_subhead_material = 0x7f110020;
        public static final int abc_font_family_title_material = 0x7f110021;
        public static final int abc_search_hint = 0x7f110022;
        public static final int abc_searchview_description_clear = 0x7f110023;
        public static final int abc_searchview_description_query = 0x7f110024;
        public static final int abc_searchview_description_search = 0x7f110025;
        public static final int abc_searchview_description_submit = 0x7f110026;
        public static final int abc_searchview_description_voice = 0x7f110027;
        public static final int abc_shareactionprovider_share_with = 0x7f110028;
        public static final int abc_shareactionprovider_share_with_application = 0x7f110029;
        public static final int abc_toolbar_collapse_description = 0x7f11002a;
        /**
         * activity_add_item_clear at 0x0038 is followed by add_cost_button_string at 0x003e and
         * add_earn_button_string at 0x003f. Only the last two are adjacent.
         */
        public static final int activity_add_item_clear = 0x7f110038;
        public static final int add_cost_button_string = 0x7f11003e;
        public static final int add_earn_button_string = 0x7f11003f;
        public static final int app_name = 0x7f11004b;
        public static final int monthly_expenditure_title = 0x7f1100d3;
        /**
         * The string monthly_income_title is 0x7f1100d4, while id.monthly_income_title is
         * 0x7f0a0255. Which one a call receives depends entirely on the nested class written
         * before the name.
         */
        public static final int monthly_income_title = 0x7f1100d4;
        public static final int page3_banner = 0x7f1100f2;
        public static final int page3_count = 0x7f1100f3;
        /**
         * page3_edit_hint is a string entry with no namesake in id, where the related-looking
         * field is page3_edit. The two names differ and cannot be swapped.
         */
        public static final int page3_edit_hint = 0x7f1100f4;
        public static final int search_menu_title = 0x7f110116;
        /**
         * Another uppercase literal. 0x7F110121 splits into package 0x7f, type 0x11 and entry
         * 0x0121, which is 289 decimal. It sits between search_menu_title at 0x0116 (278) and the
         * next entry at 0x0128 (296).
         */
        public static final int show_balance = 0x7F110121;
        /**
         * Last string entry and last constant overall: 0x7f110128, entry index 296.
         */
        public static final int status_bar_notification_info_overflow = 0x7f110128;
    }
}
