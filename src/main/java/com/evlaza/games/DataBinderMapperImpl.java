/*
 * Lets the AndroidX data-binding runtime turn a layout resource id and its inflated root view into
 * the matching binding class for the 23 layouts of this module. getDataBinder first narrows the
 * resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view carries the expected layout tag before constructing the binding. getLayoutId runs the
 * other way, from a tag back to the resource id, and convertBrIdToString names binding variable
 * ids. collectDependencies lists three further mappers for layouts outside this module, and every
 * table is static, filled once at class initialisation and only read afterwards.
 */
package com.evlaza.games;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.idiom.runner.cn.R;
import com.evlaza.games.databinding.ActivitySplashBindingImpl;
import com.evlaza.games.databinding.ActivityUnityMatchGameBindingImpl;
import com.evlaza.games.databinding.ActivityUpgradeBindingImpl;
import com.evlaza.games.databinding.ContentViewBindingImpl;
import com.evlaza.games.databinding.DialogComplianceBindingImpl;
import com.evlaza.games.databinding.DialogLoginBindingImpl;
import com.evlaza.games.databinding.DialogLuckyBagBindingImpl;
import com.evlaza.games.databinding.DialogLuckyBagRuleBindingImpl;
import com.evlaza.games.databinding.DialogRateUsBindingImpl;
import com.evlaza.games.databinding.DialogReceiveRewardBindingImpl;
import com.evlaza.games.databinding.DialogRewardBindingImpl;
import com.evlaza.games.databinding.DialogSlotRewardBindingImpl;
import com.evlaza.games.databinding.DialogSortRewardBindingImpl;
import com.evlaza.games.databinding.DialogSpecialRewardBindingImpl;
import com.evlaza.games.databinding.FragmentGodViewBindingImpl;
import com.evlaza.games.databinding.FragmentLoginBindingImpl;
import com.evlaza.games.databinding.FragmentSlotBindingImpl;
import com.evlaza.games.databinding.FragmentWebViewBindingImpl;
import com.evlaza.games.databinding.UiOrganicProbabilityDescBindingImpl;
import com.evlaza.games.databinding.UiRewardCollectBindingImpl;
import com.evlaza.games.databinding.UiSlotItemBindingImpl;
import com.evlaza.games.databinding.UiUnityRewardProgressBindingImpl;
import com.evlaza.games.databinding.UiWebViewLoadErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must be kept in step: a LAYOUT_ constant, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag row in LayoutTagLookup for the
 * reverse lookup from tag to id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 23 with no gaps or repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout
   * this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYUNITYMATCHGAME = 2;

  private static final int LAYOUT_ACTIVITYUPGRADE = 3;

  private static final int LAYOUT_CONTENTVIEW = 4;

  private static final int LAYOUT_DIALOGCOMPLIANCE = 5;

  private static final int LAYOUT_DIALOGLOGIN = 6;

  private static final int LAYOUT_DIALOGLUCKYBAG = 7;

  private static final int LAYOUT_DIALOGLUCKYBAGRULE = 8;

  private static final int LAYOUT_DIALOGRATEUS = 9;

  private static final int LAYOUT_DIALOGRECEIVEREWARD = 10;

  private static final int LAYOUT_DIALOGREWARD = 11;

  private static final int LAYOUT_DIALOGSLOTREWARD = 12;

  private static final int LAYOUT_DIALOGSORTREWARD = 13;

  private static final int LAYOUT_DIALOGSPECIALREWARD = 14;

  private static final int LAYOUT_FRAGMENTGODVIEW = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTSLOT = 17;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 18;

  private static final int LAYOUT_UIORGANICPROBABILITYDESC = 19;

  private static final int LAYOUT_UIREWARDCOLLECT = 20;

  private static final int LAYOUT_UISLOTITEM = 21;

  private static final int LAYOUT_UIUNITYREWARDPROGRESS = 22;

  private static final int LAYOUT_UIWEBVIEWLOADERROR = 23;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. Capacity 23 equals
   * the number of rows put in the static block, so the array does not need to grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Example: R.layout.activity_splash maps to 1, so a later getDataBinder call with that id
    // takes the LAYOUT_ACTIVITYSPLASH case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_match_game, LAYOUT_ACTIVITYUNITYMATCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view, LAYOUT_CONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compliance, LAYOUT_DIALOGCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_bag, LAYOUT_DIALOGLUCKYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_bag_rule, LAYOUT_DIALOGLUCKYBAGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_reward, LAYOUT_DIALOGRECEIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slot_reward, LAYOUT_DIALOGSLOTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_reward, LAYOUT_DIALOGSORTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_special_reward, LAYOUT_DIALOGSPECIALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_god_view, LAYOUT_FRAGMENTGODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slot, LAYOUT_FRAGMENTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_organic_probability_desc, LAYOUT_UIORGANICPROBABILITYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_reward_collect, LAYOUT_UIREWARDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_slot_item, LAYOUT_UISLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_unity_reward_progress, LAYOUT_UIUNITYREWARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_web_view_load_error, LAYOUT_UIWEBVIEWLOADERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, holding one new instance each of the base-adapters
    // mapper and two other module mappers; capacity 3 matches the three adds. Layouts that belong
    // to those modules are resolved by them, not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evlaza.common.DataBinderMapperImpl());
    result.add(new com.evlaza.topon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.dialog_login maps to
   * 6. The view's tag must then equal "layout/dialog_login_0", and the result is a new
   * DialogLoginBindingImpl wrapping that view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was not put in the static block yields 0 here, which skips straight to
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts never reach the exceptions below.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws rather than returning null, so the mismatch
      // shows up when binding instead of as a silently missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // Each case compares with equals on the expected String, which is also false for a tag
          // that is not a String. On a mismatch the case throws IllegalArgumentException naming
          // the layout and the received tag. The expected strings are the same keys stored in
          // LayoutTagLookup.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITYMATCHGAME: {
          if ("layout/activity_unity_match_game_0".equals(tag)) {
            return new ActivityUnityMatchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity_match_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEW: {
          if ("layout/content_view_0".equals(tag)) {
            return new ContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLIANCE: {
          if ("layout/dialog_compliance_0".equals(tag)) {
            return new DialogComplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compliance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYBAG: {
          if ("layout/dialog_lucky_bag_0".equals(tag)) {
            return new DialogLuckyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYBAGRULE: {
          if ("layout/dialog_lucky_bag_rule_0".equals(tag)) {
            return new DialogLuckyBagRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVEREWARD: {
          if ("layout/dialog_receive_reward_0".equals(tag)) {
            return new DialogReceiveRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLOTREWARD: {
          if ("layout/dialog_slot_reward_0".equals(tag)) {
            return new DialogSlotRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTREWARD: {
          if ("layout/dialog_sort_reward_0".equals(tag)) {
            return new DialogSortRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPECIALREWARD: {
          if ("layout/dialog_special_reward_0".equals(tag)) {
            return new DialogSpecialRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGODVIEW: {
          if ("layout/fragment_god_view_0".equals(tag)) {
            return new FragmentGodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_god_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOT: {
          if ("layout/fragment_slot_0".equals(tag)) {
            return new FragmentSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UIORGANICPROBABILITYDESC: {
          if ("layout/ui_organic_probability_desc_0".equals(tag)) {
            return new UiOrganicProbabilityDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_organic_probability_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_UIREWARDCOLLECT: {
          if ("layout/ui_reward_collect_0".equals(tag)) {
            return new UiRewardCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_reward_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_UISLOTITEM: {
          if ("layout/ui_slot_item_0".equals(tag)) {
            return new UiSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIUNITYREWARDPROGRESS: {
          if ("layout/ui_unity_reward_progress_0".equals(tag)) {
            return new UiUnityRewardProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_unity_reward_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_UIWEBVIEWLOADERROR: {
          if ("layout/ui_web_view_load_error_0".equals(tag)) {
            return new UiWebViewLoadErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_web_view_load_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from the lookup, because every one of the 23 cases either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method returns null once the tag check
      // passes, while a null tag on the first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag such as "layout/fragment_slot_0" back to R.layout.fragment_slot through
   * LayoutTagLookup. A null tag returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.idByTag.get(tag);
    // An unknown tag returns 0 instead of unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 10 give "_all" through "viewmodel". Any other id gives null, as
    // SparseArray.get does for a missing key.
    return BrIdLookup.namesById.get(localId);
  }

  /**
   * Nested static holder classes are initialised by the JVM on first access, so this table and
   * LayoutTagLookup are built only when convertBrIdToString or getLayoutId first needs them, not
   * when the outer class loads.
   */
  private static class BrIdLookup {
    /**
     * Capacity 11 matches the eleven entries, ids 0 through 10.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(11);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "avatar_url");
      namesById.put(2, "birthday");
      namesById.put(3, "city");
      namesById.put(4, "country");
      namesById.put(5, "gender");
      namesById.put(6, "id");
      namesById.put(7, "province");
      namesById.put(8, "uid");
      namesById.put(9, "username");
      namesById.put(10, "viewmodel");
    }
  }

  private static class LayoutTagLookup {
    /**
     * Values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag and its
     * id resolve to the same layout. Capacity 23 rounds up to 32 buckets with a resize threshold
     * of 24 at the default 0.75 load factor, so all 23 entries fit without rehashing.
     */
    static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(23);

    static {
      idByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      idByTag.put("layout/activity_unity_match_game_0", R.layout.activity_unity_match_game);
      idByTag.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      idByTag.put("layout/content_view_0", R.layout.content_view);
      idByTag.put("layout/dialog_compliance_0", R.layout.dialog_compliance);
      idByTag.put("layout/dialog_login_0", R.layout.dialog_login);
      idByTag.put("layout/dialog_lucky_bag_0", R.layout.dialog_lucky_bag);
      idByTag.put("layout/dialog_lucky_bag_rule_0", R.layout.dialog_lucky_bag_rule);
      idByTag.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
      idByTag.put("layout/dialog_receive_reward_0", R.layout.dialog_receive_reward);
      idByTag.put("layout/dialog_reward_0", R.layout.dialog_reward);
      idByTag.put("layout/dialog_slot_reward_0", R.layout.dialog_slot_reward);
      idByTag.put("layout/dialog_sort_reward_0", R.layout.dialog_sort_reward);
      idByTag.put("layout/dialog_special_reward_0", R.layout.dialog_special_reward);
      idByTag.put("layout/fragment_god_view_0", R.layout.fragment_god_view);
      idByTag.put("layout/fragment_login_0", R.layout.fragment_login);
      idByTag.put("layout/fragment_slot_0", R.layout.fragment_slot);
      idByTag.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      idByTag.put("layout/ui_organic_probability_desc_0", R.layout.ui_organic_probability_desc);
      idByTag.put("layout/ui_reward_collect_0", R.layout.ui_reward_collect);
      idByTag.put("layout/ui_slot_item_0", R.layout.ui_slot_item);
      idByTag.put("layout/ui_unity_reward_progress_0", R.layout.ui_unity_reward_progress);
      idByTag.put("layout/ui_web_view_load_error_0", R.layout.ui_web_view_load_error);
    }
  }
}
