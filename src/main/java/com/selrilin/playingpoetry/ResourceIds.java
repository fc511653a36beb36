/*
 * Holds a flat table of named int constants inside the nested ViewIds holder, so other code can
 * refer to each value by name instead of by number. There is no logic and no mutable state. Every
 * member is a public static final int with a literal initializer, which makes each one a
 * compile-time constant that Java copies into any class reading it. The names run in ascending
 * order by character code. The values climb by exactly one per entry, from 2131230720 to
 * 2131231250, which gives 531 distinct values with no gaps or duplicates.
 */
package com.selrilin.playingpoetry;

/**
 * Outer holder whose only member is the nested ViewIds class. It declares no fields or methods of
 * its own, so callers reach the constants as ResourceIds.ViewIds.NAME or through an import of the
 * nested class.
 */
public final class ResourceIds {

    /**
     * Each field below is a primitive int constant, so reading one triggers no class
     * initialization at run time; the value is baked into the calling class when it is compiled.
     * As a result, a changed value here only reaches callers once they are recompiled. Because the
     * values are constant expressions, they compare with == and are legal as case labels in a
     * switch, and their distinctness keeps such a switch free of duplicate-label errors.
     */
    public static final class ViewIds {
        /**
         * The six all-capital names sort ahead of every lower-case name because capital letters
         * have smaller character codes. They take positions zero to five, so ALT is 2131230720 and
         * SYM is 2131230725, in plain alphabetical order among themselves.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int SHIFT = 2131230724;
        public static final int SYM = 2131230725;
        /**
         * This entry sits at position six, so its value is 2131230720 + 6 = 2131230726. It shows
         * the rule that holds for the whole table: the constant at position k, counting ALT as
         * zero, equals 2131230720 + k.
         */
        public static final int accessibility_action_clickable_span = 2131230726;
        /**
         * The numbered series is ordered as text, not as numbers. After _1 come _10 through _19,
         * then _2, _20 through _29, _3, _30 and _31, and finally _4 through _9. The suffix
         * therefore does not predict the value: _10 is at position 9 (2131230729), while _2 is at
         * position 19 (2131230739). Code that wants the constant for suffix n has to name it,
         * because adding n to the value of _0 gives the wrong entry for most n.
         */
        public static final int accessibility_custom_action_0 = 2131230727;
        public static final int accessibility_custom_action_1 = 2131230728;
        public static final int accessibility_custom_action_10 = 2131230729;
        public static final int accessibility_custom_action_11 = 2131230730;
        public static final int accessibility_custom_action_12 = 2131230731;
        public static final int accessibility_custom_action_13 = 2131230732;
        public static final int accessibility_custom_action_14 = 2131230733;
        public static final int accessibility_custom_action_15 = 2131230734;
        public static final int accessibility_custom_action_16 = 2131230735;
        public static final int accessibility_custom_action_17 = 2131230736;
        public static final int accessibility_custom_action_18 = 2131230737;
        public static final int accessibility_custom_action_19 = 2131230738;
        /**
         * A worked check of the text ordering: _19 holds 2131230738 and _2 follows directly at
         * 2131230739, one apart, even though 19 and 2 are far apart as numbers.
         */
        public static final int accessibility_custom_action_2 = 2131230739;
        public static final int accessibility_custom_action_20 = 2131230740;
        public static final int accessibility_custom_action_21 = 2131230741;
        public static final int accessibility_custom_action_22 = 2131230742;
        public static final int accessibility_custom_action_23 = 2131230743;
        public static final int accessibility_custom_action_24 = 2131230744;
        public static final int accessibility_custom_action_25 = 2131230745;
        public static final int accessibility_custom_action_26 = 2131230746;
        public static final int accessibility_custom_action_27 = 2131230747;
        public static final int accessibility_custom_action_28 = 2131230748;
        public static final int accessibility_custom_action_29 = 2131230749;
        public static final int accessibility_custom_action_3 = 2131230750;
        public static final int accessibility_custom_action_30 = 2131230751;
        public static final int accessibility_custom_action_31 = 2131230752;
        /**
         * _31 (2131230752) is followed directly by _4 (2131230753). The series has 32 entries,
         * suffixes 0 through 31, filling the 32 consecutive values 2131230727 to 2131230758.
         */
        public static final int accessibility_custom_action_4 = 2131230753;
        public static final int accessibility_custom_action_5 = 2131230754;
        public static final int accessibility_custom_action_6 = 2131230755;
        public static final int accessibility_custom_action_7 = 2131230756;
        public static final int accessibility_custom_action_8 = 2131230757;
        public static final int accessibility_custom_action_9 = 2131230758;
        /**
         * The two acr_ names sort before the act_ block because r precedes t. The first is at
         * position 39, which gives 2131230759.
         */
        public static final int acr_poem_learn_header_layout = 2131230759;
        public static final int acr_poem_passage_header_layout = 2131230760;
        /**
         * The long act_ run begins here. Names sharing a prefix end up next to each other only
         * because of the sort, so a new name with that prefix would fall inside the run.
         * act_add_author_header_image (2131230761) comes before every act_author_ name because
         * "add" sorts before "author".
         */
        public static final int act_add_author_header_image = 2131230761;
        public static final int act_author_add_birth_date = 2131230762;
        public static final int act_author_add_button_cancel = 2131230763;
        public static final int act_author_add_button_save = 2131230764;
        public static final int act_author_add_buttons_layout = 2131230765;
        public static final int act_author_add_death_date = 2131230766;
        public static final int act_author_add_fist_name = 2131230767;
        public static final int act_author_add_fist_name_label = 2131230768;
        public static final int act_author_add_fist_name_layout = 2131230769;
        public static final int act_author_add_last_name = 2131230770;
        public static final int act_author_add_last_name_label = 2131230771;
        public static final int act_author_add_last_name_layout = 2131230772;
        public static final int act_author_add_middle_name = 2131230773;
        public static final int act_author_add_middle_name_label = 2131230774;
        public static final int act_author_add_middle_name_layout = 2131230775;
        public static final int act_author_add_save_progress = 2131230776;
        public static final int act_author_add_years_label = 2131230777;
        public static final int act_author_add_years_layout = 2131230778;
        /**
         * act_author_add_years_layout (2131230778) closes the act_author_add_ run, and this entry
         * (2131230779) opens the act_author_header_ run, because "add" sorts before "header".
         */
        public static final int act_author_header_dash = 2131230779;
        public static final int act_author_header_description = 2131230780;
        public static final int act_author_header_favorite_icon = 2131230781;
        public static final int act_author_header_favorites_total = 2131230782;
        public static final int act_author_header_icon_view_type_compact = 2131230783;
        public static final int act_author_header_icon_view_type_detailed = 2131230784;
        public static final int act_author_header_image = 2131230785;
        public static final int act_author_header_learned_total = 2131230786;
        public static final int act_author_header_poems_total = 2131230787;
        public static final int act_author_header_title = 2131230788;
        public static final int act_category_header_icon_view_type_compact = 2131230789;
        public static final int act_category_header_icon_view_type_detailed = 2131230790;
        /**
         * The act_collapsing_ names fill fourteen consecutive values, 2131230791 through
         * 2131230804. The bare toolbar entry comes before toolbar_layout and toolbar_title because
         * a name that is a prefix of another sorts first.
         */
        public static final int act_collapsing_appbar = 2131230791;
        public static final int act_collapsing_bottom_action_btn = 2131230792;
        public static final int act_collapsing_header_action_btn = 2131230793;
        public static final int act_collapsing_header_add_photo_btn = 2131230794;
        public static final int act_collapsing_header_gradient = 2131230795;
        public static final int act_collapsing_header_image = 2131230796;
        public static final int act_collapsing_header_image_blurred = 2131230797;
        public static final int act_collapsing_header_layout = 2131230798;
        public static final int act_collapsing_header_title = 2131230799;
        public static final int act_collapsing_header_white_oval = 2131230800;
        public static final int act_collapsing_root_layout = 2131230801;
        public static final int act_collapsing_toolbar = 2131230802;
        public static final int act_collapsing_toolbar_layout = 2131230803;
        public static final int act_collapsing_toolbar_title = 2131230804;
        public static final int act_main_navigation_menu_view = 2131230805;
        public static final int act_main_view_pager = 2131230806;
        public static final int act_main_view_root_view = 2131230807;
        public static final int act_poem_add_author_image = 2131230808;
        public static final int act_poem_add_author_label = 2131230809;
        public static final int act_poem_add_author_layout = 2131230810;
        public static final int act_poem_add_author_name = 2131230811;
        public static final int act_poem_add_button_cancel = 2131230812;
        public static final int act_poem_add_button_save = 2131230813;
        public static final int act_poem_add_buttons_layout = 2131230814;
        public static final int act_poem_add_categories = 2131230815;
        /**
         * act_poem_add_categories (2131230815) sorts before this entry (2131230816): at the first
         * differing character, i in "categories" comes before y in "category".
         */
        public static final int act_poem_add_category_image = 2131230816;
        public static final int act_poem_add_category_label = 2131230817;
        public static final int act_poem_add_category_layout = 2131230818;
        public static final int act_poem_add_checkbox_add_global_db_request = 2131230819;
        public static final int act_poem_add_checkbox_layout = 2131230820;
        public static final int act_poem_add_release_year = 2131230821;
        public static final int act_poem_add_save_progress = 2131230822;
        public static final int act_poem_add_text = 2131230823;
        public static final int act_poem_add_text_label = 2131230824;
        public static final int act_poem_add_text_layout = 2131230825;
        public static final int act_poem_add_title = 2131230826;
        public static final int act_poem_add_title_label = 2131230827;
        public static final int act_poem_add_title_layout = 2131230828;
        public static final int act_poem_add_year_label = 2131230829;
        public static final int act_poem_add_year_layout = 2131230830;
        public static final int act_poem_base_menu_delete = 2131230831;
        public static final int act_poem_base_menu_report = 2131230832;
        public static final int act_poem_base_menu_settings = 2131230833;
        public static final int act_poem_base_menu_share = 2131230834;
        public static final int act_poem_learn_chronometer = 2131230835;
        /**
         * In the act_poem_learn_ run, the control_btn_ names come before control_buttons_ because
         * t sorts before u. controls_layout follows both because underscore sorts before s. These
         * seven entries span 2131230836 to 2131230842.
         */
        public static final int act_poem_learn_control_btn_restart_line = 2131230836;
        public static final int act_poem_learn_control_btn_restart_poem = 2131230837;
        public static final int act_poem_learn_control_btn_show_text = 2131230838;
        public static final int act_poem_learn_control_buttons_left = 2131230839;
        public static final int act_poem_learn_control_buttons_middle = 2131230840;
        public static final int act_poem_learn_control_buttons_right = 2131230841;
        public static final int act_poem_learn_controls_layout = 2131230842;
        public static final int act_poem_learn_countdown = 2131230843;
        public static final int act_poem_learn_line_counter = 2131230844;
        public static final int act_poem_learn_mistakes_counter = 2131230845;
        public static final int act_poem_learn_recycler_view = 2131230846;
        public static final int act_poem_learn_root_layout = 2131230847;
        public static final int act_poem_learn_title = 2131230848;
        public static final int act_poem_learn_year = 2131230849;
        public static final int act_poem_passage_btn_cancel = 2131230850;
        public static final int act_poem_passage_btn_learn = 2131230851;
        public static final int act_poem_passage_controls_layout = 2131230852;
        public static final int act_poem_passage_recycler_view = 2131230853;
        public static final int act_poem_passage_root_layout = 2131230854;
        public static final int act_poem_passage_title = 2131230855;
        public static final int act_poem_passage_year = 2131230856;
        public static final int act_poem_read_btn_learn_poem = 2131230857;
        /**
         * act_poem_read_btn_learn_poem (2131230857) comes immediately before this entry
         * (2131230858) because it is a prefix of this longer name.
         */
        public static final int act_poem_read_btn_learn_poem_passage = 2131230858;
        public static final int act_poem_read_root_layout = 2131230859;
        public static final int act_poem_read_scroll = 2131230860;
        public static final int act_poem_read_start_learn_btn = 2131230861;
        public static final int act_poem_read_text = 2131230862;
        public static final int act_poem_read_title = 2131230863;
        public static final int act_poem_read_year = 2131230864;
        /**
         * The act_search_by_ names order as authors, btn and poems by their first letters a, b and
         * p. That puts by_btn_group between the two other buttons rather than at either end.
         */
        public static final int act_search_by_authors_btn = 2131230865;
        public static final int act_search_by_btn_group = 2131230866;
        public static final int act_search_by_poems_btn = 2131230867;
        public static final int act_search_content_layout = 2131230868;
        public static final int act_search_query_root_layout = 2131230869;
        public static final int act_search_query_status_bar = 2131230870;
        public static final int act_search_query_toolbar = 2131230871;
        public static final int act_search_query_toolbar_layout = 2131230872;
        public static final int act_start_image_logo = 2131230873;
        public static final int act_start_info_text = 2131230874;
        public static final int act_video_ad_error_msg_layout = 2131230875;
        public static final int act_video_ad_error_msg_text = 2131230876;
        public static final int act_video_ad_error_retry_btn = 2131230877;
        public static final int act_video_ad_progress_layout = 2131230878;
        public static final int act_video_ad_rewarded_btn_cancel = 2131230879;
        public static final int act_video_ad_rewarded_btn_to_poem = 2131230880;
        public static final int act_video_ad_rewarded_layout = 2131230881;
        /**
         * action0 follows the whole act_ block because in "act_" against "acti" the underscore
         * (95) sorts before i (105). It also precedes action_bar because the digit 0 (48) sorts
         * before underscore. Its position is 162, so its value is 2131230882.
         */
        public static final int action0 = 2131230882;
        public static final int action_bar = 2131230883;
        public static final int action_bar_activity_content = 2131230884;
        public static final int action_bar_container = 2131230885;
        public static final int action_bar_root = 2131230886;
        public static final int action_bar_spinner = 2131230887;
        public static final int action_bar_subtitle = 2131230888;
        public static final int action_bar_title = 2131230889;
        public static final int action_container = 2131230890;
        public static final int action_context_bar = 2131230891;
        public static final int action_divider = 2131230892;
        public static final int action_image = 2131230893;
        public static final int action_menu_divider = 2131230894;
        public static final int action_menu_presenter = 2131230895;
        public static final int action_mode_bar = 2131230896;
        public static final int action_mode_bar_stub = 2131230897;
        public static final int action_mode_close_button = 2131230898;
        public static final int action_text = 2131230899;
        /**
         * actions (2131230900) comes after action_text (2131230899) because underscore sorts
         * before s. activity_chooser_view_content follows because o comes before v after the
         * shared "acti".
         */
        public static final int actions = 2131230900;
        public static final int activity_chooser_view_content = 2131230901;
        public static final int add = 2131230902;
        public static final int add_poem_to_author = 2131230903;
        public static final int adjust_height = 2131230904;
        public static final int adjust_width = 2131230905;
        public static final int alertTitle = 2131230906;
        public static final int all = 2131230907;
        public static final int always = 2131230908;
        public static final int async = 2131230909;
        public static final int auto = 2131230910;
        public static final int barrier = 2131230911;
        public static final int beginning = 2131230912;
        public static final int blocking = 2131230913;
        public static final int bottom = 2131230914;
        /**
         * bottom comes first, the bottom_navigation_ names extend it, and buttonPanel (2131230918)
         * comes after them all because o sorts before u in the second letter.
         */
        public static final int bottom_navigation_authors = 2131230915;
        public static final int bottom_navigation_categories = 2131230916;
        public static final int bottom_navigation_profile = 2131230917;
        public static final int buttonPanel = 2131230918;
        public static final int cancel_action = 2131230919;
        public static final int center = 2131230920;
        public static final int center_horizontal = 2131230921;
        public static final int center_vertical = 2131230922;
        public static final int chains = 2131230923;
        /**
         * checkbox (2131230924) sorts before checked (2131230925) because b comes before e. The
         * two stay adjacent and differ by one, as every neighbouring pair does.
         */
        public static final int checkbox = 2131230924;
        public static final int checked = 2131230925;
        public static final int chip = 2131230926;
        public static final int chip_group = 2131230927;
        public static final int chronometer = 2131230928;
        public static final int clear_text = 2131230929;
        public static final int clip_horizontal = 2131230930;
        public static final int clip_vertical = 2131230931;
        public static final int collapseActionView = 2131230932;
        public static final int container = 2131230933;
        /**
         * content is 2131230934, contentPanel 2131230935 and content_list_info_msg_image
         * 2131230936. The capital P (80) sorts before underscore (95), so the order is by raw
         * character code and not case-insensitive.
         */
        public static final int content = 2131230934;
        public static final int contentPanel = 2131230935;
        public static final int content_list_info_msg_image = 2131230936;
        public static final int content_list_info_msg_layout = 2131230937;
        public static final int content_list_info_msg_txt = 2131230938;
        public static final int content_list_recycler_view = 2131230939;
        public static final int coordinator = 2131230940;
        public static final int custom = 2131230941;
        public static final int customPanel = 2131230942;
        public static final int cut = 2131230943;
        public static final int dark = 2131230944;
        public static final int decor_content_parent = 2131230945;
        public static final int default_activity_button = 2131230946;
        public static final int delete_author_added_by_user = 2131230947;
        public static final int design_bottom_sheet = 2131230948;
        public static final int design_menu_item_action_area = 2131230949;
        public static final int design_menu_item_action_area_stub = 2131230950;
        public static final int design_menu_item_text = 2131230951;
        public static final int design_navigation_view = 2131230952;
        public static final int dialog_button = 2131230953;
        public static final int dimensions = 2131230954;
        public static final int direct = 2131230955;
        public static final int disableHome = 2131230956;
        public static final int edit_query = 2131230957;
        /**
         * end and end_padder come before enterAlways because d sorts before t after "en". The
         * prefix rule again puts the bare name first.
         */
        public static final int end = 2131230958;
        public static final int end_padder = 2131230959;
        public static final int enterAlways = 2131230960;
        public static final int enterAlwaysCollapsed = 2131230961;
        public static final int exitUntilCollapsed = 2131230962;
        public static final int expand_activities_button = 2131230963;
        public static final int expanded_menu = 2131230964;
        public static final int fade = 2131230965;
        /**
         * fill, fill_horizontal, fill_vertical and filled take 2131230966 through 2131230969.
         * filled comes last because underscore (95) sorts before e (101), so it does not sit
         * beside fill.
         */
        public static final int fill = 2131230966;
        public static final int fill_horizontal = 2131230967;
        public static final int fill_vertical = 2131230968;
        public static final int filled = 2131230969;
        public static final int filter_chip = 2131230970;
        public static final int fitToContents = 2131230971;
        public static final int fixed = 2131230972;
        public static final int forever = 2131230973;
        /**
         * The frg_ run starts here at 2131230974 and ends with
         * frg_subscription_subscriber_layout_type at 2131231063, ninety entries in all. forever
         * (2131230973) comes just before it because o sorts before r.
         */
        public static final int frg_about_app_badge_rate_us = 2131230974;
        public static final int frg_about_app_badge_share_app = 2131230975;
        public static final int frg_about_app_intro = 2131230976;
        public static final int frg_about_app_thanks = 2131230977;
        public static final int frg_about_privacy_policy_link = 2131230978;
        public static final int frg_database_date_text = 2131230979;
        public static final int frg_database_main_text = 2131230980;
        public static final int frg_database_progress_bar = 2131230981;
        public static final int frg_database_update_btn = 2131230982;
        public static final int frg_database_version_text = 2131230983;
        public static final int frg_dialog_authors_recycler_view = 2131230984;
        public static final int frg_dialog_categories_btn_layout = 2131230985;
        public static final int frg_dialog_categories_btn_ok = 2131230986;
        public static final int frg_dialog_categories_recycler_view = 2131230987;
        public static final int frg_dialog_learned_passage_learn_another_passage = 2131230988;
        public static final int frg_dialog_learned_passage_learn_poem = 2131230989;
        public static final int frg_dialog_learned_passage_msg = 2131230990;
        public static final int frg_dialog_learned_passage_quit = 2131230991;
        public static final int frg_dialog_learned_passage_repeat = 2131230992;
        public static final int frg_dialog_learned_passage_title = 2131230993;
        public static final int frg_dialog_learned_poem_msg = 2131230994;
        public static final int frg_dialog_learned_poem_quit = 2131230995;
        public static final int frg_dialog_learned_poem_repeat = 2131230996;
        public static final int frg_dialog_learned_poem_title = 2131230997;
        public static final int frg_dialog_poem_mistake_report_cancel_btn = 2131230998;
        public static final int frg_dialog_poem_mistake_report_input = 2131230999;
        /**
         * The values cross from frg_dialog_poem_mistake_report_input at 2131230999 to this entry
         * at 2131231000 without skipping, so the step of one ignores decimal boundaries.
         */
        public static final int frg_dialog_poem_mistake_report_send_btn = 2131231000;
        public static final int frg_dialog_poem_mistake_report_title = 2131231001;
        public static final int frg_poem_playing_shuffled_btn = 2131231002;
        public static final int frg_profile_layout_about_app = 2131231003;
        public static final int frg_profile_layout_added_by_me = 2131231004;
        public static final int frg_profile_layout_app_version = 2131231005;
        public static final int frg_profile_layout_database = 2131231006;
        public static final int frg_profile_layout_database_available_text = 2131231007;
        public static final int frg_profile_layout_database_text = 2131231008;
        public static final int frg_profile_layout_favorites = 2131231009;
        public static final int frg_profile_layout_learned = 2131231010;
        public static final int frg_profile_layout_premium = 2131231011;
        public static final int frg_profile_layout_premium_text = 2131231012;
        public static final int frg_profile_layout_rate_us = 2131231013;
        public static final int frg_profile_layout_refresh = 2131231014;
        public static final int frg_profile_layout_settings = 2131231015;
        public static final int frg_profile_layout_share_app = 2131231016;
        public static final int frg_profile_section_lists_title = 2131231017;
        public static final int frg_settings_section_learning_guideline_vertical = 2131231018;
        public static final int frg_settings_section_learning_mistake_limit_seekbar = 2131231019;
        public static final int frg_settings_section_learning_mistake_limit_switch = 2131231020;
        /**
         * This entry (2131231021) sorts before
         * frg_settings_section_learning_mistakes_limit_description (2131231022) because after
         * "mistake" the underscore comes before s.
         */
        public static final int frg_settings_section_learning_mistake_limit_value = 2131231021;
        public static final int frg_settings_section_learning_mistakes_limit_description = 2131231022;
        public static final int frg_settings_section_learning_mistakes_limit_divider = 2131231023;
        public static final int frg_settings_section_learning_mistakes_limit_title = 2131231024;
        public static final int frg_settings_section_learning_pry_description = 2131231025;
        public static final int frg_settings_section_learning_pry_text_divider = 2131231026;
        public static final int frg_settings_section_learning_pry_text_switch = 2131231027;
        public static final int frg_settings_section_learning_pry_text_title = 2131231028;
        public static final int frg_settings_section_learning_refresh_period_description = 2131231029;
        public static final int frg_settings_section_learning_refresh_period_seekbar = 2131231030;
        public static final int frg_settings_section_learning_refresh_period_switch = 2131231031;
        public static final int frg_settings_section_learning_refresh_period_title = 2131231032;
        public static final int frg_settings_section_learning_refresh_period_value = 2131231033;
        public static final int frg_settings_section_learning_title = 2131231034;
        /**
         * The reading-mode names run auto, day, group, night, sepia, title in plain alphabetical
         * order. The frg_settings_text_size_ names follow because "reading" sorts before "size".
         */
        public static final int frg_settings_text_reading_mode_auto = 2131231035;
        public static final int frg_settings_text_reading_mode_day = 2131231036;
        public static final int frg_settings_text_reading_mode_group = 2131231037;
        public static final int frg_settings_text_reading_mode_night = 2131231038;
        public static final int frg_settings_text_reading_mode_sepia = 2131231039;
        public static final int frg_settings_text_reading_mode_title = 2131231040;
        public static final int frg_settings_text_size_largest = 2131231041;
        public static final int frg_settings_text_size_picker = 2131231042;
        public static final int frg_settings_text_size_smallest = 2131231043;
        public static final int frg_settings_text_size_title = 2131231044;
        public static final int frg_subscription_ad_description = 2131231045;
        public static final int frg_subscription_ad_mode_default = 2131231046;
        public static final int frg_subscription_ad_title = 2131231047;
        public static final int frg_subscription_ad_watch_btn = 2131231048;
        public static final int frg_subscription_description_layout = 2131231049;
        public static final int frg_subscription_email_layout = 2131231050;
        public static final int frg_subscription_error_msg_layout = 2131231051;
        public static final int frg_subscription_error_msg_text = 2131231052;
        public static final int frg_subscription_error_retry_btn = 2131231053;
        public static final int frg_subscription_list = 2131231054;
        /**
         * frg_subscription_plans_email_layout (2131231055) comes before
         * frg_subscription_playing_poetry_email (2131231056) because n sorts before y after "pla".
         */
        public static final int frg_subscription_plans_email_layout = 2131231055;
        public static final int frg_subscription_playing_poetry_email = 2131231056;
        public static final int frg_subscription_progress_bar = 2131231057;
        public static final int frg_subscription_purchased_back_btn = 2131231058;
        public static final int frg_subscription_subscriber_google_play_btn = 2131231059;
        public static final int frg_subscription_subscriber_layout = 2131231060;
        public static final int frg_subscription_subscriber_layout_auto_renewing = 2131231061;
        public static final int frg_subscription_subscriber_layout_period = 2131231062;
        public static final int frg_subscription_subscriber_layout_type = 2131231063;
        public static final int ghost_view = 2131231064;
        public static final int glide_custom_view_target_tag = 2131231065;
        public static final int gone = 2131231066;
        public static final int group_divider = 2131231067;
        /**
         * group_divider (2131231067) comes before groups (2131231068) because underscore sorts
         * before s.
         */
        public static final int groups = 2131231068;
        public static final int hideable = 2131231069;
        public static final int home = 2131231070;
        public static final int homeAsUp = 2131231071;
        /**
         * icon, icon_group and icon_only follow the prefix rule: the bare name first, then its
         * underscore extensions in letter order.
         */
        public static final int icon = 2131231072;
        public static final int icon_group = 2131231073;
        public static final int icon_only = 2131231074;
        public static final int ifRoom = 2131231075;
        public static final int image = 2131231076;
        public static final int info = 2131231077;
        public static final int invisible = 2131231078;
        public static final int italic = 2131231079;
        public static final int item_touch_helper_previous_elevation = 2131231080;
        public static final int labeled = 2131231081;
        public static final int largeLabel = 2131231082;
        public static final int left = 2131231083;
        public static final int light = 2131231084;
        public static final int line1 = 2131231085;
        public static final int line3 = 2131231086;
        /**
         * listMode (2131231087) sorts ahead of list_item (2131231088) because capital M comes
         * before underscore.
         */
        public static final int listMode = 2131231087;
        public static final int list_item = 2131231088;
        /**
         * The list_item_ run spans 2131231089 through list_item_subscription_plan_title at
         * 2131231124, thirty-six entries. Inside it, author comes before category, then poem, then
         * subscription.
         */
        public static final int list_item_author_avatar = 2131231089;
        public static final int list_item_author_favorite = 2131231090;
        public static final int list_item_author_line_avatar = 2131231091;
        public static final int list_item_author_line_name = 2131231092;
        public static final int list_item_author_line_pinned = 2131231093;
        public static final int list_item_author_name = 2131231094;
        public static final int list_item_category_image = 2131231095;
        public static final int list_item_category_line_image = 2131231096;
        public static final int list_item_category_line_title = 2131231097;
        public static final int list_item_category_title = 2131231098;
        /**
         * poem_detailed_ names come before poem_icon_ names because d sorts before i. poem_image
         * follows the icon names because c sorts before m after "poem_i".
         */
        public static final int list_item_poem_detailed_icon_added_by_user = 2131231099;
        public static final int list_item_poem_detailed_icon_favorite = 2131231100;
        public static final int list_item_poem_detailed_icon_learned = 2131231101;
        public static final int list_item_poem_detailed_icon_premium = 2131231102;
        public static final int list_item_poem_detailed_image = 2131231103;
        public static final int list_item_poem_detailed_learn_btn = 2131231104;
        public static final int list_item_poem_detailed_read_btn = 2131231105;
        public static final int list_item_poem_detailed_root_layout = 2131231106;
        public static final int list_item_poem_detailed_subtitle = 2131231107;
        public static final int list_item_poem_detailed_text = 2131231108;
        public static final int list_item_poem_detailed_title = 2131231109;
        public static final int list_item_poem_icon_added_by_user = 2131231110;
        public static final int list_item_poem_icon_favorite = 2131231111;
        public static final int list_item_poem_icon_learned = 2131231112;
        public static final int list_item_poem_icon_premium = 2131231113;
        public static final int list_item_poem_image = 2131231114;
        public static final int list_item_poem_line_paragraph_divider = 2131231115;
        public static final int list_item_poem_line_text = 2131231116;
        public static final int list_item_poem_line_text_parent = 2131231117;
        public static final int list_item_poem_root_layout = 2131231118;
        public static final int list_item_poem_subtitle = 2131231119;
        public static final int list_item_poem_title = 2131231120;
        public static final int list_item_subscription_plan_buy_btn = 2131231121;
        public static final int list_item_subscription_plan_description = 2131231122;
        public static final int list_item_subscription_plan_price = 2131231123;
        public static final int list_item_subscription_plan_title = 2131231124;
        public static final int masked = 2131231125;
        public static final int media_actions = 2131231126;
        public static final int menu_main_item_search = 2131231127;
        public static final int menu_search_item_search = 2131231128;
        public static final int message = 2131231129;
        public static final int middle = 2131231130;
        public static final int mini = 2131231131;
        public static final int mtrl_card_checked_layer_id = 2131231132;
        public static final int mtrl_child_content_container = 2131231133;
        public static final int mtrl_internal_children_alpha_tag = 2131231134;
        public static final int multiply = 2131231135;
        public static final int navigation_header_container = 2131231136;
        public static final int never = 2131231137;
        /**
         * noScroll (2131231138) sorts before none (2131231139) because capital S comes before
         * lower-case n.
         */
        public static final int noScroll = 2131231138;
        public static final int none = 2131231139;
        public static final int normal = 2131231140;
        public static final int notification_background = 2131231141;
        public static final int notification_main_column = 2131231142;
        public static final int notification_main_column_container = 2131231143;
        public static final int off = 2131231144;
        public static final int on = 2131231145;
        public static final int open_authors_wikipedia = 2131231146;
        public static final int outline = 2131231147;
        public static final int packed = 2131231148;
        public static final int parallax = 2131231149;
        /**
         * parent, parentPanel, parent_matrix and then password_toggle: the capital P sorts before
         * underscore, and "par" sorts before "pas".
         */
        public static final int parent = 2131231150;
        public static final int parentPanel = 2131231151;
        public static final int parent_matrix = 2131231152;
        public static final int password_toggle = 2131231153;
        public static final int peekHeight = 2131231154;
        public static final int percent = 2131231155;
        public static final int pin = 2131231156;
        public static final int progress_circular = 2131231157;
        public static final int progress_horizontal = 2131231158;
        public static final int radio = 2131231159;
        public static final int right = 2131231160;
        public static final int right_icon = 2131231161;
        public static final int right_side = 2131231162;
        public static final int rounded = 2131231163;
        public static final int save_image_matrix = 2131231164;
        public static final int save_non_transition_alpha = 2131231165;
        public static final int save_scale_type = 2131231166;
        public static final int scale = 2131231167;
        public static final int screen = 2131231168;
        public static final int scroll = 2131231169;
        public static final int scrollIndicatorDown = 2131231170;
        public static final int scrollIndicatorUp = 2131231171;
        public static final int scrollView = 2131231172;
        public static final int scrollable = 2131231173;
        public static final int search_badge = 2131231174;
        public static final int search_bar = 2131231175;
        public static final int search_button = 2131231176;
        public static final int search_close_btn = 2131231177;
        public static final int search_edit_frame = 2131231178;
        public static final int search_go_btn = 2131231179;
        public static final int search_mag_icon = 2131231180;
        public static final int search_plate = 2131231181;
        public static final int search_src_text = 2131231182;
        public static final int search_voice_btn = 2131231183;
        /**
         * select_dialog_listview (2131231184) comes before selected (2131231185) because
         * underscore sorts before e.
         */
        public static final int select_dialog_listview = 2131231184;
        public static final int selected = 2131231185;
        public static final int shortcut = 2131231186;
        public static final int showCustom = 2131231187;
        public static final int showHome = 2131231188;
        public static final int showTitle = 2131231189;
        public static final int skipCollapsed = 2131231190;
        public static final int slide = 2131231191;
        public static final int smallLabel = 2131231192;
        /**
         * snackbar_action and snackbar_text come before snap and snapMargins because c sorts
         * before p after "sna". snap then precedes its longer extension.
         */
        public static final int snackbar_action = 2131231193;
        public static final int snackbar_text = 2131231194;
        public static final int snap = 2131231195;
        public static final int snapMargins = 2131231196;
        public static final int spacer = 2131231197;
        public static final int split_action_bar = 2131231198;
        public static final int spread = 2131231199;
        public static final int spread_inside = 2131231200;
        public static final int src_atop = 2131231201;
        public static final int src_in = 2131231202;
        public static final int src_over = 2131231203;
        public static final int standard = 2131231204;
        public static final int start = 2131231205;
        public static final int status_bar_latest_event_content = 2131231206;
        public static final int stretch = 2131231207;
        public static final int submenuarrow = 2131231208;
        public static final int submit_area = 2131231209;
        public static final int tabMode = 2131231210;
        public static final int tag_accessibility_actions = 2131231211;
        public static final int tag_accessibility_clickable_spans = 2131231212;
        public static final int tag_accessibility_heading = 2131231213;
        public static final int tag_accessibility_pane_title = 2131231214;
        public static final int tag_screen_reader_focusable = 2131231215;
        public static final int tag_transition_group = 2131231216;
        public static final int tag_unhandled_key_event_manager = 2131231217;
        public static final int tag_unhandled_key_listeners = 2131231218;
        /**
         * text, text2, textSpacerNoButtons, textSpacerNoTitle, textStart, text_input_end_icon and
         * textinput_counter show the full order: digits, then capitals, then underscore, then
         * lower case. They take 2131231219 through 2131231225.
         */
        public static final int text = 2131231219;
        public static final int text2 = 2131231220;
        public static final int textSpacerNoButtons = 2131231221;
        public static final int textSpacerNoTitle = 2131231222;
        public static final int textStart = 2131231223;
        public static final int text_input_end_icon = 2131231224;
        public static final int textinput_counter = 2131231225;
        public static final int textinput_error = 2131231226;
        public static final int textinput_helper_text = 2131231227;
        public static final int time = 2131231228;
        /**
         * title, titleDividerNoCustom and title_template follow the same order, with capital D
         * before underscore.
         */
        public static final int title = 2131231229;
        public static final int titleDividerNoCustom = 2131231230;
        public static final int title_template = 2131231231;
        public static final int top = 2131231232;
        public static final int topPanel = 2131231233;
        public static final int touch_outside = 2131231234;
        public static final int transition_current_scene = 2131231235;
        public static final int transition_layout_save = 2131231236;
        public static final int transition_position = 2131231237;
        public static final int transition_scene_layoutid_cache = 2131231238;
        public static final int transition_transform = 2131231239;
        public static final int unchecked = 2131231240;
        public static final int uniform = 2131231241;
        public static final int unlabeled = 2131231242;
        public static final int up = 2131231243;
        public static final int useLogo = 2131231244;
        public static final int view_offset_helper = 2131231245;
        public static final int visible = 2131231246;
        public static final int wide = 2131231247;
        public static final int withText = 2131231248;
        public static final int wrap = 2131231249;
        /**
         * This last entry is at position 530, so its value is 2131230720 + 530 = 2131231250, the
         * largest in the table. That is about sixteen million below Integer.MAX_VALUE
         * (2147483647), so no constant here is negative or near overflow. wrap precedes it by the
         * prefix rule.
         */
        public static final int wrap_content = 2131231250;
    }
}
