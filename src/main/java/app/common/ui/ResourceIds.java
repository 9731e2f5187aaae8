/*
 * Holds a flat table of named int identifiers in one final class, with no methods and no state
 * beyond the fields themselves. Callers read a field by name and get its fixed number, and nothing
 * here changes a value after class initialization. Most fields are constant variables, so the
 * compiler copies their values into any class that references them. The two blank finals are
 * filled in by the static initializer and are read from this class at run time. Across all the
 * declarations the names run in ASCII order and the values rise strictly with them, so no two
 * fields share a number.
 */
package app.common.ui;

/**
 * The class is final, so it cannot be subclassed; it has only the implicit public no-argument
 * constructor, so an instance can be made but carries no instance state.
 */
public final class ResourceIds {
  /**
   * A field with an initializer is a compile-time constant: a caller that uses ALT gets 2131296256
   * written into its own class file. Changing a number here therefore means recompiling every
   * user, and reading such a field does not trigger this class's initialization.
   */
  public static final int ALT = 2131296256;
  public static final int CTRL = 2131296268;
  public static final int FUNCTION = 2131296269;
  public static final int META = 2131296274;
  public static final int SHIFT = 2131296281;
  public static final int SYM = 2131296282;

  /**
   * The lowercase block continues the rising sequence from SYM at 2131296282 to action0 at
   * 2131296291, skipping the eight numbers in between. Capitalised names come first because ASCII
   * puts capitals before lowercase letters.
   */
  public static final int action0 = 2131296291;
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
  /**
   * action_text sorts before actions because the underscore precedes the letter s in ASCII, and
   * its value, 2131296313, is likewise below actions' 2131296315.
   */
  public static final int action_text = 2131296313;

  public static final int actions = 2131296315;
  public static final int activity_chooser_view_content = 2131296317;

  public static final int add = 2131296321;
  public static final int alertTitle = 2131296334;

  public static final int all = 2131296336;
  public static final int always = 2131296339;

  public static final int async = 2131296345;
  public static final int auto = 2131296346;

  public static final int beginning = 2131296356;
  public static final int blocking = 2131296358;

  public static final int bottom = 2131296362;
  public static final int buttonPanel = 2131296427;

  public static final int cancel_action = 2131296431;
  public static final int center = 2131296447;

  public static final int center_horizontal = 2131296448;
  public static final int center_vertical = 2131296449;

  public static final int checkbox = 2131296461;
  public static final int chronometer = 2131296462;

  public static final int clip_horizontal = 2131296467;
  public static final int clip_vertical = 2131296468;

  public static final int collapseActionView = 2131296472;
  public static final int container = 2131296477;

  public static final int contentPanel = 2131296479;
  public static final int coordinator = 2131296486;

  public static final int custom = 2131296507;
  public static final int customPanel = 2131296508;

  public static final int decor_content_parent = 2131296513;
  public static final int default_activity_button = 2131296514;

  public static final int design_bottom_sheet = 2131296516;
  public static final int design_menu_item_action_area = 2131296517;

  public static final int design_menu_item_action_area_stub = 2131296518;
  public static final int design_menu_item_text = 2131296519;

  public static final int design_navigation_view = 2131296520;
  public static final int disableHome = 2131296525;

  /**
   * edit_query jumps from disableHome's 2131296525 to 2131296597; the numbers are not contiguous,
   * so a field's position in the list does not give its value.
   */
  public static final int edit_query = 2131296597;
  public static final int end = 2131296608;

  public static final int end_padder = 2131296609;
  public static final int enterAlways = 2131296610;

  public static final int enterAlwaysCollapsed = 2131296611;
  public static final int exitUntilCollapsed = 2131296617;

  public static final int expand_activities_button = 2131296618;
  public static final int expanded_menu = 2131296619;

  public static final int fill = 2131296626;
  public static final int fill_horizontal = 2131296627;

  public static final int fill_vertical = 2131296628;
  public static final int fixed = 2131296631;

  public static final int forever = 2131296648;
  public static final int ghost_view = 2131296653;

  public static final int home = 2131296669;
  public static final int homeAsUp = 2131296670;

  public static final int icon = 2131296673;
  public static final int icon_group = 2131296674;

  public static final int ifRoom = 2131296678;
  public static final int image = 2131296679;

  public static final int info = 2131296758;
  public static final int italic = 2131296763;

  public static final int item_touch_helper_previous_elevation = 2131296768;
  public static final int largeLabel = 2131296822;

  public static final int left = 2131296832;
  public static final int line1 = 2131296841;

  public static final int line3 = 2131296843;
  public static final int listMode = 2131296849;

  public static final int list_item = 2131296851;
  public static final int masked = 2131296971;

  public static final int media_actions = 2131296972;
  public static final int message = 2131296982;

  public static final int middle = 2131296986;
  public static final int mini = 2131296988;

  public static final int multiply = 2131297000;
  public static final int navigation_header_container = 2131297006;

  public static final int never = 2131297010;
  public static final int none = 2131297012;

  public static final int normal = 2131297013;
  public static final int notification_background = 2131297015;

  public static final int notification_main_column = 2131297016;
  public static final int notification_main_column_container = 2131297017;

  public static final int parallax = 2131297033;
  public static final int parentPanel = 2131297036;

  public static final int parent_matrix = 2131297037;
  public static final int pin = 2131297043;

  public static final int progress_circular = 2131297054;
  public static final int progress_horizontal = 2131297056;

  public static final int radio = 2131297073;
  public static final int right = 2131297127;

  public static final int right_icon = 2131297130;
  public static final int right_side = 2131297133;

  public static final int save_image_matrix = 2131297263;
  public static final int save_non_transition_alpha = 2131297264;

  public static final int save_scale_type = 2131297265;
  public static final int screen = 2131297283;

  public static final int scroll = 2131297284;
  /**
   * The scroll names follow ASCII order (capital I, capital V, then lowercase a), and their values
   * 2131297285 through 2131297290 rise in the same order.
   */
  public static final int scrollIndicatorDown = 2131297285;

  public static final int scrollIndicatorUp = 2131297286;
  public static final int scrollView = 2131297287;

  public static final int scrollable = 2131297290;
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
  public static final int showCustom = 2131297319;

  public static final int showHome = 2131297321;
  public static final int showTitle = 2131297323;

  public static final int smallLabel = 2131297329;
  public static final int snackbar_action = 2131297335;

  public static final int snackbar_text = 2131297336;
  public static final int snap = 2131297337;

  public static final int spacer = 2131297340;
  public static final int split_action_bar = 2131297342;

  public static final int src_atop = 2131297345;
  public static final int src_in = 2131297346;

  public static final int src_over = 2131297347;
  public static final int start = 2131297365;

  public static final int status_bar_latest_event_content = 2131297369;
  /**
   * This is a blank final with no initializer, so it is not a constant expression and cannot serve
   * as a switch case label. The compiler requires the static block below to assign it exactly
   * once.
   */
  public static final int statusbarutil_fake_status_bar_view;

  /**
   * This field gets the same blank-final treatment as the one above. Reading either of them makes
   * the JVM run this class's static initialization first, unlike reading the constant fields.
   */
  public static final int statusbarutil_translucent_view;
  public static final int submenuarrow = 2131297373;

  public static final int submit_area = 2131297374;
  public static final int tabMode = 2131297387;

  public static final int tag_transition_group = 2131297393;
  public static final int text = 2131297398;

  public static final int text2 = 2131297399;
  public static final int textSpacerNoButtons = 2131297401;

  public static final int textSpacerNoTitle = 2131297402;
  public static final int text_input_password_toggle = 2131297408;

  public static final int textinput_counter = 2131297413;
  public static final int textinput_error = 2131297414;

  public static final int time = 2131297420;
  public static final int title = 2131297426;

  public static final int titleDividerNoCustom = 2131297427;
  public static final int title_template = 2131297433;

  public static final int top = 2131297440;
  public static final int topPanel = 2131297441;

  public static final int touch_outside = 2131297445;
  public static final int transition_current_scene = 2131297450;

  public static final int transition_layout_save = 2131297451;
  public static final int transition_position = 2131297452;

  public static final int transition_scene_layoutid_cache = 2131297453;
  /**
   * After transition_transform at 2131297454 the numbering jumps to 2131297895 for uniform, a gap
   * of 441 and the widest among the values.
   */
  public static final int transition_transform = 2131297454;

  public static final int uniform = 2131297895;
  public static final int up = 2131297898;

  public static final int useLogo = 2131297899;
  public static final int view_offset_helper = 2131297916;

  public static final int visible = 2131297922;
  public static final int withText = 2131297933;

  /**
   * wrap_content is last in name order and holds the largest number in the class, 2131297935.
   */
  public static final int wrap_content = 2131297935;

  // Assigned at class load, so these two are not compile-time constants.
  static {
    // This gives the fake status bar field 2131297370, one above status_bar_latest_event_content's
    // 2131297369, so it fits the rising sequence even though it is assigned here rather than at
    // its declaration.
    statusbarutil_fake_status_bar_view = 2131297370;
    // The neighbouring field gets 2131297371, and the next declared field, submenuarrow, is
    // 2131297373, so 2131297372 is left unused. Deleting either assignment fails compilation,
    // because a blank static final must be definitely assigned by the end of static
    // initialization.
    statusbarutil_translucent_view = 2131297371;
  }
}
