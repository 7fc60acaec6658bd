/*
 * Maps Android layout resources to their data-binding classes and maps view tags and integer ids
 * back to layout ids and property names. getLayoutId turns a tag string such as "layout/toolbar_0"
 * into an R.layout id. getDataBinder turns that id plus a root View into a ViewDataBinding by
 * calling the matching binding class's static bind method. convertBrIdToString turns a small
 * integer into a name from a fixed string table. Every lookup is a switch or an array index over
 * constants, with no mutable instance state, so the methods can be called in any order on any
 * instance. Unmatched input yields 0 from getLayoutId and null from the other lookups, and callers
 * must check for those values.
 */
package android.databinding;

import android.view.View;

/**
 * Has no access modifier, so only code in the android.databinding package can name this class or
 * call its package-private methods. The only field is a constant, so instances carry no state of
 * their own.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, which Java copies
   * into any class that reads it at compile time; changing the value therefore needs those readers
   * to be recompiled too.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * Nothing to set up: every lookup below reads static constants or the nested table, so a new
   * instance behaves exactly like any other.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class for layoutId and returns whatever its static bind(view,
   * bindingComponent) returns. The view and component are passed through untouched; this method
   * only chooses the class. An id with no case returns null rather than throwing, so a caller that
   * resolved the id through getLayoutId must still check the result. The ids this method accepts
   * and the ids getLayoutId can return come from the same R.layout fields, and the two tables must
   * be kept in step.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a compile-time constant and rejects duplicate labels.
    // Each R.layout field used here must therefore be a constant int, and no two of these layouts
    // may share a value, or the class will not compile. The order of the cases does not affect
    // which one is chosen.
    switch(layoutId) {
                // For example, a layoutId equal to R.layout.activity_basic_list matches this first
                // case, and the method returns ActivityBasicListBinding.bind(view,
                // bindingComponent) directly. No later case is examined, because each case ends in
                // a return instead of a break.
                case cn.briroza.tianjian.R.layout.activity_basic_list:
                    return cn.briroza.tianjian.databinding.ActivityBasicListBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_basic_webview:
                    return cn.briroza.tianjian.databinding.ActivityBasicWebviewBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_ezui_player:
                    return cn.briroza.tianjian.databinding.ActivityEzuiPlayerBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_investigate:
                    return cn.briroza.tianjian.databinding.ActivityInvestigateBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_login:
                    return cn.briroza.tianjian.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                // Layouts used by activities, fragments and list items all go through this same
                // switch; nothing here treats one kind differently from another. The only thing a
                // case decides is which class's bind method receives the view.
                case cn.briroza.tianjian.R.layout.activity_main:
                    return cn.briroza.tianjian.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_more_menu:
                    return cn.briroza.tianjian.databinding.ActivityMoreMenuBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_photoview:
                    return cn.briroza.tianjian.databinding.ActivityPhotoviewBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_project_detail:
                    return cn.briroza.tianjian.databinding.ActivityProjectDetailBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_project_node_info_list:
                    return cn.briroza.tianjian.databinding.ActivityProjectNodeInfoListBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_project_overview:
                    return cn.briroza.tianjian.databinding.ActivityProjectOverviewBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_risk_detail:
                    return cn.briroza.tianjian.databinding.ActivityRiskDetailBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_risk_due_list_item:
                    return cn.briroza.tianjian.databinding.ActivityRiskDueListItemBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_risk_goven_list_item:
                    return cn.briroza.tianjian.databinding.ActivityRiskGovenListItemBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_risk_inves_list_item:
                    return cn.briroza.tianjian.databinding.ActivityRiskInvesListItemBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_risk_list:
                    return cn.briroza.tianjian.databinding.ActivityRiskListBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.activity_risk_list_item:
                    // activity_risk_list and activity_risk_list_item are separate resources with
                    // separate ids, so each has its own case and its own binding class. Adding a
                    // new layout means adding a new case that returns its class, not reusing a
                    // neighbour's.
                    return cn.briroza.tianjian.databinding.ActivityRiskListItemBinding.bind(view, bindingComponent);
                // The id comes from this app's R class, but the binding class lives in
                // cn.briroza.xframework.databinding. Renaming or moving either one means updating
                // both halves of this case.
                case cn.briroza.tianjian.R.layout.adapter_item:
                    return cn.briroza.xframework.databinding.AdapterItemBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.empty_textview:
                    return cn.briroza.tianjian.databinding.EmptyTextviewBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.fragment_dynamic:
                    return cn.briroza.tianjian.databinding.FragmentDynamicBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.fragment_home:
                    return cn.briroza.tianjian.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.fragment_home_bananer:
                    return cn.briroza.tianjian.databinding.FragmentHomeBananerBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.fragment_main:
                    return cn.briroza.tianjian.databinding.FragmentMainBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.fragment_me:
                    return cn.briroza.tianjian.databinding.FragmentMeBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.fragment_notice:
                    return cn.briroza.tianjian.databinding.FragmentNoticeBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.fragment_project:
                    return cn.briroza.tianjian.databinding.FragmentProjectBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_banner:
                    return cn.briroza.tianjian.databinding.ItemBannerBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_device:
                    return cn.briroza.tianjian.databinding.ItemDeviceBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_ds_describe:
                    return cn.briroza.tianjian.databinding.ItemDsDescribeBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_gridview:
                    return cn.briroza.tianjian.databinding.ItemGridviewBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_home_catagory_title:
                    return cn.briroza.tianjian.databinding.ItemHomeCatagoryTitleBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_home_menu:
                    return cn.briroza.tianjian.databinding.ItemHomeMenuBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_home_menu_list:
                    return cn.briroza.tianjian.databinding.ItemHomeMenuListBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_home_summary:
                    return cn.briroza.tianjian.databinding.ItemHomeSummaryBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_home_summary_2:
                    // item_home_summary_2 has its own id and returns ItemHomeSummary2Binding, not
                    // the ItemHomeSummaryBinding returned above. Layouts whose names differ only
                    // by a suffix are never merged into one case.
                    return cn.briroza.tianjian.databinding.ItemHomeSummary2Binding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_home_warning:
                    return cn.briroza.tianjian.databinding.ItemHomeWarningBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_more_menu:
                    return cn.briroza.tianjian.databinding.ItemMoreMenuBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_more_menu_list:
                    return cn.briroza.tianjian.databinding.ItemMoreMenuListBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_node_info:
                    return cn.briroza.tianjian.databinding.ItemNodeInfoBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_notice:
                    return cn.briroza.tianjian.databinding.ItemNoticeBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project:
                    return cn.briroza.tianjian.databinding.ItemProjectBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_2:
                    return cn.briroza.tianjian.databinding.ItemProject2Binding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_contract:
                    return cn.briroza.tianjian.databinding.ItemProjectContractBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_cost:
                    return cn.briroza.tianjian.databinding.ItemProjectCostBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_detail_head:
                    return cn.briroza.tianjian.databinding.ItemProjectDetailHeadBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_node_peroid:
                    return cn.briroza.tianjian.databinding.ItemProjectNodePeroidBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_output_value:
                    return cn.briroza.tianjian.databinding.ItemProjectOutputValueBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_person:
                    return cn.briroza.tianjian.databinding.ItemProjectPersonBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_progreess_total:
                    return cn.briroza.tianjian.databinding.ItemProjectProgreessTotalBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_type:
                    return cn.briroza.tianjian.databinding.ItemProjectTypeBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_project_type_total:
                    return cn.briroza.tianjian.databinding.ItemProjectTypeTotalBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_risk_dialog_search:
                    return cn.briroza.tianjian.databinding.ItemRiskDialogSearchBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_select_item:
                    return cn.briroza.tianjian.databinding.ItemSelectItemBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_summary_detail:
                    return cn.briroza.tianjian.databinding.ItemSummaryDetailBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_zc_attendance:
                    return cn.briroza.tianjian.databinding.ItemZcAttendanceBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_zc_attendance_head:
                    return cn.briroza.tianjian.databinding.ItemZcAttendanceHeadBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_zc_dust_noise:
                    return cn.briroza.tianjian.databinding.ItemZcDustNoiseBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_zc_elevator:
                    return cn.briroza.tianjian.databinding.ItemZcElevatorBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.item_zc_towercrane:
                    return cn.briroza.tianjian.databinding.ItemZcTowercraneBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.layout_people_type:
                    return cn.briroza.tianjian.databinding.LayoutPeopleTypeBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.list_item_risk_investigate:
                    return cn.briroza.tianjian.databinding.ListItemRiskInvestigateBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.toolbar:
                    // A layoutId equal to R.layout.toolbar, for instance the id getLayoutId
                    // returns for the tag "layout/toolbar_0", ends here and is bound with
                    // ToolbarBinding.
                    return cn.briroza.tianjian.databinding.ToolbarBinding.bind(view, bindingComponent);
                case cn.briroza.tianjian.R.layout.view_risk_add_opinion:
                    return cn.briroza.tianjian.databinding.ViewRiskAddOpinionBinding.bind(view, bindingComponent);
        }
    // Reached only when layoutId matched no case, for example an id of 0, which getLayoutId
    // returns for a null or unknown tag. The caller receives null and no bind method has been
    // called.
    return null;
  }
  /**
   * Overload for a layout whose binding would take several root views. It returns null for every
   * input, whatever the layoutId, so none of the layouts above can be bound through this path;
   * callers passing an array must handle null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag of the form "layout/<name>_0" to the matching R.layout id, or returns 0
   * when the tag is null or not one of the tags listed below. The result is meant to be handed to
   * getDataBinder, which returns null when it has no case for the id.
   */
  int getLayoutId(String tag) {
    // Required before the hashCode call that follows, which would otherwise throw
    // NullPointerException for a view that carries no tag.
    if (tag == null) {
      return 0;
    }
    // A two-step lookup: the String.hashCode value picks a case, and the equals check inside that
    // case confirms the exact text. The hash alone is not enough, since different strings can
    // share a hash value.
    final int code = tag.hashCode();
    switch(code) {
                // Each case has the same shape: the label is the hashCode of the one tag it
                // compares, a matching tag returns its layout id, and anything else breaks out to
                // the final return of 0. The cases are ordered by label, but the order has no
                // effect on the result. Two tags with equal hashes would have to share one case
                // holding two equals checks, because Java rejects duplicate labels.
                case -2112572032: {
                    if(tag.equals("layout/item_select_item_0")) {
                        return cn.briroza.tianjian.R.layout.item_select_item;
                    }
                    // A string whose hash equals this label but whose text is not
                    // "layout/item_select_item_0" leaves the switch here and gets 0, so a hash
                    // collision can never return the wrong layout id.
                    break;
                }
                case -2085205411: {
                    if(tag.equals("layout/activity_photoview_0")) {
                        return cn.briroza.tianjian.R.layout.activity_photoview;
                    }
                    break;
                }
                case -2061671456: {
                    if(tag.equals("layout/activity_risk_list_item_0")) {
                        return cn.briroza.tianjian.R.layout.activity_risk_list_item;
                    }
                    break;
                }
                case -1966672747: {
                    if(tag.equals("layout/activity_risk_due_list_item_0")) {
                        return cn.briroza.tianjian.R.layout.activity_risk_due_list_item;
                    }
                    break;
                }
                case -1872175948: {
                    if(tag.equals("layout/activity_project_node_info_list_0")) {
                        return cn.briroza.tianjian.R.layout.activity_project_node_info_list;
                    }
                    break;
                }
                case -1690527464: {
                    if(tag.equals("layout/activity_risk_goven_list_item_0")) {
                        return cn.briroza.tianjian.R.layout.activity_risk_goven_list_item;
                    }
                    break;
                }
                // Tags are compared exactly, suffix included: "layout/fragment_me_0" returns
                // R.layout.fragment_me, while "layout/fragment_me_1" or "Layout/fragment_me_0"
                // fails the equals check in whichever case its hash reaches, if any, and ends with
                // 0.
                case -1676998221: {
                    if(tag.equals("layout/fragment_me_0")) {
                        return cn.briroza.tianjian.R.layout.fragment_me;
                    }
                    break;
                }
                case -1664150755: {
                    if(tag.equals("layout/activity_ezui_player_0")) {
                        return cn.briroza.tianjian.R.layout.activity_ezui_player;
                    }
                    break;
                }
                case -1624516501: {
                    if(tag.equals("layout/item_project_cost_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_cost;
                    }
                    break;
                }
                case -1608053992: {
                    if(tag.equals("layout/item_zc_attendance_head_0")) {
                        return cn.briroza.tianjian.R.layout.item_zc_attendance_head;
                    }
                    break;
                }
                case -1422902502: {
                    if(tag.equals("layout/view_risk_add_opinion_0")) {
                        return cn.briroza.tianjian.R.layout.view_risk_add_opinion;
                    }
                    break;
                }
                case -1335985181: {
                    if(tag.equals("layout/item_project_0")) {
                        return cn.briroza.tianjian.R.layout.item_project;
                    }
                    break;
                }
                case -1272238402: {
                    if(tag.equals("layout/item_home_summary_0")) {
                        return cn.briroza.tianjian.R.layout.item_home_summary;
                    }
                    break;
                }
                case -1258787207: {
                    // This tag resolves to the app's R.layout.adapter_item. getDataBinder then
                    // binds that id with the cn.briroza.xframework binding class.
                    if(tag.equals("layout/adapter_item_0")) {
                        return cn.briroza.tianjian.R.layout.adapter_item;
                    }
                    break;
                }
                case -1219646797: {
                    if(tag.equals("layout/item_project_person_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_person;
                    }
                    break;
                }
                case -1178318544: {
                    if(tag.equals("layout/list_item_risk_investigate_0")) {
                        return cn.briroza.tianjian.R.layout.list_item_risk_investigate;
                    }
                    break;
                }
                case -1145940465: {
                    if(tag.equals("layout/activity_more_menu_0")) {
                        return cn.briroza.tianjian.R.layout.activity_more_menu;
                    }
                    break;
                }
                case -1128689512: {
                    if(tag.equals("layout/item_project_type_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_type;
                    }
                    break;
                }
                case -1115993926: {
                    if(tag.equals("layout/fragment_home_0")) {
                        return cn.briroza.tianjian.R.layout.fragment_home;
                    }
                    break;
                }
                case -1075584629: {
                    if(tag.equals("layout/layout_people_type_0")) {
                        return cn.briroza.tianjian.R.layout.layout_people_type;
                    }
                    break;
                }
                case -1011496313: {
                    if(tag.equals("layout/activity_risk_detail_0")) {
                        return cn.briroza.tianjian.R.layout.activity_risk_detail;
                    }
                    break;
                }
                case -1010667444: {
                    if(tag.equals("layout/item_more_menu_list_0")) {
                        return cn.briroza.tianjian.R.layout.item_more_menu_list;
                    }
                    break;
                }
                case -1009982940: {
                    if(tag.equals("layout/fragment_home_bananer_0")) {
                        return cn.briroza.tianjian.R.layout.fragment_home_bananer;
                    }
                    break;
                }
                case -985887980: {
                    if(tag.equals("layout/fragment_main_0")) {
                        return cn.briroza.tianjian.R.layout.fragment_main;
                    }
                    break;
                }
                case -952107533: {
                    if(tag.equals("layout/fragment_notice_0")) {
                        return cn.briroza.tianjian.R.layout.fragment_notice;
                    }
                    break;
                }
                case -727859639: {
                    if(tag.equals("layout/item_zc_attendance_0")) {
                        return cn.briroza.tianjian.R.layout.item_zc_attendance;
                    }
                    break;
                }
                case -689990959: {
                    if(tag.equals("layout/item_project_output_value_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_output_value;
                    }
                    break;
                }
                case -501185728: {
                    if(tag.equals("layout/item_zc_towercrane_0")) {
                        return cn.briroza.tianjian.R.layout.item_zc_towercrane;
                    }
                    break;
                }
                case -326995756: {
                    if(tag.equals("layout/activity_risk_list_0")) {
                        return cn.briroza.tianjian.R.layout.activity_risk_list;
                    }
                    break;
                }
                case -237232145: {
                    if(tag.equals("layout/activity_login_0")) {
                        return cn.briroza.tianjian.R.layout.activity_login;
                    }
                    break;
                }
                case -230158028: {
                    if(tag.equals("layout/item_home_warning_0")) {
                        return cn.briroza.tianjian.R.layout.item_home_warning;
                    }
                    break;
                }
                case -225170730: {
                    if(tag.equals("layout/item_home_menu_list_0")) {
                        return cn.briroza.tianjian.R.layout.item_home_menu_list;
                    }
                    break;
                }
                case -179483966: {
                    if(tag.equals("layout/item_summary_detail_0")) {
                        return cn.briroza.tianjian.R.layout.item_summary_detail;
                    }
                    break;
                }
                case -9723245: {
                    if(tag.equals("layout/item_more_menu_0")) {
                        return cn.briroza.tianjian.R.layout.item_more_menu;
                    }
                    break;
                }
                case 59611072: {
                    if(tag.equals("layout/activity_risk_inves_list_item_0")) {
                        return cn.briroza.tianjian.R.layout.activity_risk_inves_list_item;
                    }
                    break;
                }
                case 76185714: {
                    if(tag.equals("layout/item_project_detail_head_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_detail_head;
                    }
                    break;
                }
                // item_project_2 resolves through its own tag "layout/item_project_2_0",
                // separately from item_project; the two tags have different case labels and return
                // different ids.
                case 313467478: {
                    if(tag.equals("layout/item_project_2_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_2;
                    }
                    break;
                }
                case 322410565: {
                    if(tag.equals("layout/item_ds_describe_0")) {
                        return cn.briroza.tianjian.R.layout.item_ds_describe;
                    }
                    break;
                }
                case 390798832: {
                    if(tag.equals("layout/item_project_contract_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_contract;
                    }
                    break;
                }
                case 423753077: {
                    if(tag.equals("layout/activity_main_0")) {
                        return cn.briroza.tianjian.R.layout.activity_main;
                    }
                    break;
                }
                case 442618886: {
                    if(tag.equals("layout/fragment_dynamic_0")) {
                        return cn.briroza.tianjian.R.layout.fragment_dynamic;
                    }
                    break;
                }
                // Worked example: getLayoutId("layout/toolbar_0") enters the switch, lands in this
                // case, passes the equals check and returns R.layout.toolbar. getDataBinder then
                // binds that id with ToolbarBinding.
                case 519370695: {
                    if(tag.equals("layout/toolbar_0")) {
                        return cn.briroza.tianjian.R.layout.toolbar;
                    }
                    break;
                }
                case 555061422: {
                    if(tag.equals("layout/activity_basic_webview_0")) {
                        return cn.briroza.tianjian.R.layout.activity_basic_webview;
                    }
                    break;
                }
                case 565375667: {
                    if(tag.equals("layout/activity_project_detail_0")) {
                        return cn.briroza.tianjian.R.layout.activity_project_detail;
                    }
                    break;
                }
                case 679319054: {
                    if(tag.equals("layout/item_device_0")) {
                        return cn.briroza.tianjian.R.layout.item_device;
                    }
                    break;
                }
                case 832436681: {
                    if(tag.equals("layout/item_home_menu_0")) {
                        return cn.briroza.tianjian.R.layout.item_home_menu;
                    }
                    break;
                }
                case 897586083: {
                    if(tag.equals("layout/item_gridview_0")) {
                        return cn.briroza.tianjian.R.layout.item_gridview;
                    }
                    break;
                }
                case 1005113082: {
                    if(tag.equals("layout/empty_textview_0")) {
                        return cn.briroza.tianjian.R.layout.empty_textview;
                    }
                    break;
                }
                case 1005385422: {
                    if(tag.equals("layout/item_zc_elevator_0")) {
                        return cn.briroza.tianjian.R.layout.item_zc_elevator;
                    }
                    break;
                }
                case 1155397136: {
                    if(tag.equals("layout/item_notice_0")) {
                        return cn.briroza.tianjian.R.layout.item_notice;
                    }
                    break;
                }
                case 1186473479: {
                    if(tag.equals("layout/item_risk_dialog_search_0")) {
                        return cn.briroza.tianjian.R.layout.item_risk_dialog_search;
                    }
                    break;
                }
                case 1227016285: {
                    if(tag.equals("layout/item_project_type_total_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_type_total;
                    }
                    break;
                }
                case 1230148814: {
                    if(tag.equals("layout/item_project_node_peroid_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_node_peroid;
                    }
                    break;
                }
                case 1298665483: {
                    if(tag.equals("layout/activity_basic_list_0")) {
                        return cn.briroza.tianjian.R.layout.activity_basic_list;
                    }
                    break;
                }
                case 1321322925: {
                    if(tag.equals("layout/item_zc_dust_noise_0")) {
                        return cn.briroza.tianjian.R.layout.item_zc_dust_noise;
                    }
                    break;
                }
                // The tag here is "layout/item_home_summary_2_0", with "_2" belonging to the
                // layout name and the final "_0" ending the tag, so it maps to
                // R.layout.item_home_summary_2 and not to item_home_summary.
                case 1444579953: {
                    if(tag.equals("layout/item_home_summary_2_0")) {
                        return cn.briroza.tianjian.R.layout.item_home_summary_2;
                    }
                    break;
                }
                case 1512543485: {
                    if(tag.equals("layout/item_home_catagory_title_0")) {
                        return cn.briroza.tianjian.R.layout.item_home_catagory_title;
                    }
                    break;
                }
                case 1536501147: {
                    if(tag.equals("layout/activity_project_overview_0")) {
                        return cn.briroza.tianjian.R.layout.activity_project_overview;
                    }
                    break;
                }
                case 1566738725: {
                    if(tag.equals("layout/activity_investigate_0")) {
                        return cn.briroza.tianjian.R.layout.activity_investigate;
                    }
                    break;
                }
                case 1790310849: {
                    if(tag.equals("layout/item_project_progreess_total_0")) {
                        return cn.briroza.tianjian.R.layout.item_project_progreess_total;
                    }
                    break;
                }
                case 1916402389: {
                    if(tag.equals("layout/item_node_info_0")) {
                        return cn.briroza.tianjian.R.layout.item_node_info;
                    }
                    break;
                }
                case 2009274724: {
                    if(tag.equals("layout/item_banner_0")) {
                        return cn.briroza.tianjian.R.layout.item_banner;
                    }
                    break;
                }
                // The last case by label value. A new tag can be added in any position, provided
                // its label is the hashCode of the exact tag text it compares.
                case 2050846816: {
                    if(tag.equals("layout/fragment_project_0")) {
                        return cn.briroza.tianjian.R.layout.fragment_project;
                    }
                    break;
                }
    }
    // The shared miss result: it is returned for a tag that hit no case, and for a tag that hit a
    // case but failed that case's equals check. A caller must treat 0 as "no layout" before using
    // the value as an id.
    return 0;
  }
  /**
   * Returns the property name stored at position id in the nested table, or null when id is
   * outside it. For example, an id of 3 returns "data", 0 returns "_all" and 10 returns
   * "position".
   */
  String convertBrIdToString(int id) {
    // The table has 14 entries, so the valid ids are 0 through 13. An id of 14 or -1 returns null
    // here instead of throwing ArrayIndexOutOfBoundsException from the array read that follows.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the entry at that position. The table is never modified after it is built, so
        // the same id always gives the same string.
        return InnerBrLookup.sKeys[id];
  }
    /**
     * Holding the table in a nested static class means the array is built when the nested class is
     * initialised, which Java does on the first read of sKeys; creating an instance of the outer
     * class alone does not build it.
     */
    private static class InnerBrLookup {
        /**
         * The position of each name is its integer id, so the order matters: inserting or removing
         * a name shifts the id of every name after it, and any code that passes those ids to
         * convertBrIdToString would then get different names.
         */
        static String[] sKeys = new String[]{
            "_all",
            "checkPostion",
            "clickListener",
            "data",
            "itemP",
            "level1",
            "level2",
            "level3",
            "level4",
            "level5",
            "position",
            "projectBaseInfo",
            "projectProgressTotal",
            "zcProjectHome"};
    }
}
