/*
 * Holds integer constants that name view and layout identifiers, such as table_header_view and
 * table_data_view, alongside many generic ones like title, icon and checkbox. Each is a public
 * static final int set from a literal, so it is a compile-time constant. The compiler inlines it
 * into every class that reads it, and it can be used as a switch case label. Names run in
 * character-code order with values rising alongside them, and every value is distinct.
 */
package com.welbetor.tableview;

public final class R$id {
    /**
     * Values are not contiguous: action_bar_title is followed by a gap of two before
     * action_context_bar, and larger jumps appear further down. Neither the count of fields nor a
     * field's position gives its value.
     */
    public static final int action0 = 2131296283;
    public static final int action_bar = 2131296284;
    public static final int action_bar_activity_content = 2131296285;
    public static final int action_bar_container = 2131296286;
    public static final int action_bar_root = 2131296287;
    public static final int action_bar_spinner = 2131296288;
    public static final int action_bar_subtitle = 2131296289;
    public static final int action_bar_title = 2131296290;
    public static final int action_context_bar = 2131296292;
    public static final int action_divider = 2131296293;
    public static final int action_menu_divider = 2131296295;
    public static final int action_menu_presenter = 2131296296;
    public static final int action_mode_bar = 2131296297;
    public static final int action_mode_bar_stub = 2131296298;
    public static final int action_mode_close_button = 2131296299;
    public static final int activity_chooser_view_content = 2131296304;
    public static final int alertTitle = 2131296338;
    /**
     * always, never and ifRoom are ordinary field names here; none of them is a Java keyword, so
     * each can be used exactly as written.
     */
    public static final int always = 2131296340;
    public static final int beginning = 2131296427;
    public static final int buttonPanel = 2131296476;
    public static final int cancel_action = 2131296499;
    public static final int checkbox = 2131296567;
    public static final int chronometer = 2131296577;
    public static final int collapseActionView = 2131296592;
    public static final int contentPanel = 2131296619;
    public static final int custom = 2131296695;
    public static final int customPanel = 2131296697;
    public static final int decor_content_parent = 2131296779;
    public static final int default_activity_button = 2131296780;
    public static final int disableHome = 2131296824;
    public static final int edit_query = 2131296844;
    public static final int end = 2131296870;
    public static final int end_padder = 2131296875;
    public static final int expand_activities_button = 2131296885;
    public static final int expanded_menu = 2131296886;
    public static final int home = 2131296998;
    public static final int homeAsUp = 2131296999;
    public static final int icon = 2131297015;
    public static final int ifRoom = 2131297041;
    public static final int image = 2131297043;
    public static final int info = 2131297062;
    public static final int line1 = 2131297194;
    public static final int line3 = 2131297195;
    public static final int listMode = 2131297204;
    public static final int list_item = 2131297207;
    public static final int media_actions = 2131297365;
    public static final int middle = 2131297374;
    public static final int multiply = 2131297406;
    public static final int never = 2131297416;
    public static final int none = 2131297437;
    public static final int normal = 2131297438;
    public static final int parentPanel = 2131297479;
    public static final int progress_circular = 2131297569;
    public static final int progress_horizontal = 2131297570;
    public static final int radio = 2131297592;
    public static final int screen = 2131297701;
    public static final int scrollIndicatorDown = 2131297703;
    public static final int scrollIndicatorUp = 2131297704;
    public static final int scrollView = 2131297705;
    public static final int search_badge = 2131297715;
    public static final int search_bar = 2131297716;
    public static final int search_button = 2131297718;
    public static final int search_close_btn = 2131297719;
    public static final int search_edit_frame = 2131297720;
    public static final int search_go_btn = 2131297722;
    public static final int search_mag_icon = 2131297723;
    public static final int search_plate = 2131297724;
    public static final int search_src_text = 2131297725;
    public static final int search_voice_btn = 2131297727;
    public static final int select_dialog_listview = 2131297728;
    /**
     * showCustom, showHome and showTitle take three consecutive values, matching their adjacent
     * names, while shortcut just before them sits three lower than showCustom.
     */
    public static final int shortcut = 2131297751;
    public static final int showCustom = 2131297754;
    public static final int showHome = 2131297755;
    public static final int showTitle = 2131297756;
    public static final int spacer = 2131297774;
    public static final int split_action_bar = 2131297778;
    public static final int src_atop = 2131297798;
    public static final int src_in = 2131297799;
    public static final int src_over = 2131297800;
    public static final int status_bar_latest_event_content = 2131297854;
    public static final int submit_area = 2131297886;
    public static final int tabMode = 2131297905;
    /**
     * table_data_view and table_header_view are the only names containing table. Their values
     * differ by one and sit between tabMode and text in both name and value order.
     */
    public static final int table_data_view = 2131297908;
    public static final int table_header_view = 2131297909;
    public static final int text = 2131297930;
    public static final int text2 = 2131297931;
    public static final int textSpacerNoButtons = 2131297932;
    public static final int time = 2131297938;
    public static final int title = 2131297952;
    public static final int title_template = 2131297968;
    public static final int topPanel = 2131297976;
    public static final int up = 2131298024;
    public static final int useLogo = 2131298028;
    public static final int withText = 2131298079;
    /**
     * As compile-time constants, a changed value here reaches other classes only when they are
     * recompiled. A class built against the old number keeps comparing against that old number.
     */
    public static final int wrap_content = 2131298084;
}
