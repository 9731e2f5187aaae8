/*
 * Holds named int constants in the blocks below. Being static final and set from literals, each is
 * a compile-time constant that javac copies into every class using it, so a changed value reaches
 * those classes only when they are recompiled. The class declares no constructor, so Java gives it
 * a default public one, and it holds no state that could change.
 */
package app.tabs.ui;

public final class ResourceIds {

    /**
     * Java names are case-sensitive. The pairs normal and NORMAL, none and NONE, left and LEFT,
     * right and RIGHT, top and TOP, and bottom and BOTTOM are separate fields with different
     * values, so changing the case of a name silently picks a different constant.
     */
    public static  final int normal = 2131297013;
    public static final int BLOCK = 2131296258;
    public static final int NORMAL = 2131296277;
    public static final int SELECT = 2131296280;
    public static final int NONE = 2131296276;
    public static final int TOP = 2131296285;
    public static final int TRIANGLE = 2131296287;
    public static final int RIGHT = 2131296278;
    public static final int LEFT = 2131296272;
    public static final int BOTH = 2131296260;
    public static final int BOTTOM = 2131296261;
    public static final int wrap_content = 2131297935;

    /**
     * This small block is not in value order, unlike the long block below.
     */
    public static final int title = 2131297426;
    public static final int rtv_msg_tip = 2131297247;
    public static final int tv_tab_title = 2131297602;
    public static final int iv_tab_icon = 2131296812;
    public static final int ll_tap = 2131296942;

    /**
     * From here to the end each value is larger than the one before. Checked pair by pair, no
     * value anywhere in this class appears twice, so each value maps back to exactly one name.
     */
    public static final int action_bar = 2131296292;
    public static final int action_bar_activity_content = 2131296293;
    public static final int action_bar_container = 2131296294;
    public static final int action_bar_root = 2131296295;
    public static final int action_bar_spinner = 2131296296;
    public static final int action_bar_subtitle = 2131296297;
    public static final int action_bar_title = 2131296298;
    public static final int action_container = 2131296301;
    public static final int action_context_bar = 2131296302;
    public static final int action_divider = 2131296303;
    public static final int action_image = 2131296305;
    public static final int action_menu_divider = 2131296306;
    public static final int action_menu_presenter = 2131296307;
    public static final int action_mode_bar = 2131296308;
    public static final int action_mode_bar_stub = 2131296309;
    public static final int action_mode_close_button = 2131296310;
    public static final int action_text = 2131296313;
    public static final int actions = 2131296315;
    public static final int activity_chooser_view_content = 2131296317;
    public static final int add = 2131296321;
    public static final int alertTitle = 2131296334;
    public static final int async = 2131296345;
    public static final int blocking = 2131296358;
    public static final int bottom = 2131296362;
    public static final int buttonPanel = 2131296427;
    public static final int checkbox = 2131296461;
    public static final int chronometer = 2131296462;
    public static final int content = 2131296478;
    public static final int contentPanel = 2131296479;
    public static final int custom = 2131296507;
    public static final int customPanel = 2131296508;
    public static final int decor_content_parent = 2131296513;
    public static final int default_activity_button = 2131296514;
    public static final int edit_query = 2131296597;
    public static final int end = 2131296608;
    public static final int expand_activities_button = 2131296618;
    public static final int expanded_menu = 2131296619;
    public static final int forever = 2131296648;
    public static final int group_divider = 2131296659;
    public static final int home = 2131296669;
    public static final int icon = 2131296673;
    public static final int icon_group = 2131296674;
    public static final int image = 2131296679;
    public static final int info = 2131296758;
    public static final int italic = 2131296763;
    public static final int left = 2131296832;
    public static final int line1 = 2131296841;
    public static final int line3 = 2131296843;
    public static final int listMode = 2131296849;
    public static final int list_item = 2131296851;
    public static final int message = 2131296982;
    public static final int multiply = 2131297000;
    public static final int none = 2131297012;
    public static final int notification_background = 2131297015;
    public static final int notification_main_column = 2131297016;
    public static final int notification_main_column_container = 2131297017;
    public static final int parentPanel = 2131297036;
    public static final int progress_circular = 2131297054;
    public static final int progress_horizontal = 2131297056;
    public static final int radio = 2131297073;
    public static final int right = 2131297127;
    public static final int right_icon = 2131297130;
    public static final int right_side = 2131297133;
    public static final int screen = 2131297283;
    public static final int scrollIndicatorDown = 2131297285;
    public static final int scrollIndicatorUp = 2131297286;
    public static final int scrollView = 2131297287;
    public static final int search_badge = 2131297291;
    public static final int search_bar = 2131297292;
    public static final int search_button = 2131297299;
    public static final int search_close_btn = 2131297301;
    public static final int search_edit_frame = 2131297303;
    public static final int search_go_btn = 2131297304;
    public static final int search_mag_icon = 2131297307;
    public static final int search_plate = 2131297308;
    public static final int search_src_text = 2131297310;
    public static final int search_voice_btn = 2131297312;
    public static final int select_dialog_listview = 2131297314;
    public static final int shortcut = 2131297318;
    public static final int spacer = 2131297340;
    public static final int split_action_bar = 2131297342;
    public static final int src_atop = 2131297345;
    public static final int src_in = 2131297346;
    public static final int src_over = 2131297347;
    public static final int start = 2131297365;
    public static final int submenuarrow = 2131297373;
    public static final int submit_area = 2131297374;
    public static final int tabMode = 2131297387;
    public static final int tag_transition_group = 2131297393;
    public static final int tag_unhandled_key_event_manager = 2131297395;
    public static final int tag_unhandled_key_listeners = 2131297396;
    public static final int text = 2131297398;
    public static final int text2 = 2131297399;
    public static final int textSpacerNoButtons = 2131297401;
    public static final int textSpacerNoTitle = 2131297402;
    public static final int time = 2131297420;
    public static final int titleDividerNoCustom = 2131297427;
    public static final int title_template = 2131297433;
    public static final int top = 2131297440;
    public static final int topPanel = 2131297441;
    public static final int uniform = 2131297895;
    public static final int up = 2131297898;
}
