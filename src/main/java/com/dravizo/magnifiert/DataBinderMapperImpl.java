/*
 * Maps Android layout resource ids and view tags to the generated binding classes for sixteen
 * layouts, and maps binding-variable ids to their names. A layout id is first turned into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding
 * class, after checking the root view's tag against the expected "layout/<name>_0" string.
 * getLayoutId goes the other way, from tag to layout id, using LayoutTags. BrIds and LayoutTags
 * hold static tables filled once at class initialisation, and collectDependencies returns two
 * further mappers that the data-binding library also consults.
 */
package com.dravizo.magnifiert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.databinding.ActivityBitmapEnlargeBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityLauncherBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityMainBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityRollCaptionsBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityRollCaptionsShowBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityRollLedBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityRollLedShowBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityTextShowBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityToTextBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityVipBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityVipPayBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityVoiceTranslateBindingImpl;
import com.dravizo.magnifiert.databinding.ActivityZoomInBindingImpl;
import com.dravizo.magnifiert.databinding.FraMainMyBindingImpl;
import com.dravizo.magnifiert.databinding.FraMainOneBindingImpl;
import com.dravizo.magnifiert.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every table it reads is static, so any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps. Zero is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBITMAPENLARGE = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYROLLCAPTIONS = 4;

  private static final int LAYOUT_ACTIVITYROLLCAPTIONSSHOW = 5;

  private static final int LAYOUT_ACTIVITYROLLLED = 6;

  private static final int LAYOUT_ACTIVITYROLLLEDSHOW = 7;

  private static final int LAYOUT_ACTIVITYTEXTSHOW = 8;

  private static final int LAYOUT_ACTIVITYTOTEXT = 9;

  private static final int LAYOUT_ACTIVITYVIP = 10;

  private static final int LAYOUT_ACTIVITYVIPPAY = 11;

  private static final int LAYOUT_ACTIVITYVOICETRANSLATE = 12;

  private static final int LAYOUT_ACTIVITYZOOMIN = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTWO = 16;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; the capacity of 16 matches
   * the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put must line up with a case in the getDataBinder switch and with an entry in
    // LayoutTags. A layout added in one place but not the others yields null from getDataBinder or
    // 0 from getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bitmap_enlarge, LAYOUT_ACTIVITYBITMAPENLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_captions, LAYOUT_ACTIVITYROLLCAPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_captions_show, LAYOUT_ACTIVITYROLLCAPTIONSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_led, LAYOUT_ACTIVITYROLLLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_led_show, LAYOUT_ACTIVITYROLLLEDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_show, LAYOUT_ACTIVITYTEXTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_text, LAYOUT_ACTIVITYTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_translate, LAYOUT_ACTIVITYVOICETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_in, LAYOUT_ACTIVITYZOOMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  /**
   * A new list is built on every call, holding the two extra mappers the data-binding library also
   * checks for bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only ids 0 and 1 are registered in BrIds, so any other localId returns null, as
   * SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brNames.get(localId);
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not one of the sixteen
   * known here. For a known layout, an untagged root throws RuntimeException and an unexpected tag
   * throws IllegalArgumentException, so a view that does not match the requested layout fails
   * instead of getting the wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.activity_main maps to 3, so the LAYOUT_ACTIVITYMAIN case runs and the tag
    // must equal "layout/activity_main_0" to build an ActivityMainBindingImpl. An unmapped id
    // gives 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so untagged views of
      // unrelated layouts simply get null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, and the table only holds values 1 to 16, so the
      // return null below is reached only when the local id was 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBITMAPENLARGE: {
          if ("layout/activity_bitmap_enlarge_0".equals(tag)) {
            return new ActivityBitmapEnlargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bitmap_enlarge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLCAPTIONS: {
          if ("layout/activity_roll_captions_0".equals(tag)) {
            return new ActivityRollCaptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_captions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLCAPTIONSSHOW: {
          if ("layout/activity_roll_captions_show_0".equals(tag)) {
            return new ActivityRollCaptionsShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_captions_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLLED: {
          if ("layout/activity_roll_led_0".equals(tag)) {
            return new ActivityRollLedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLLEDSHOW: {
          if ("layout/activity_roll_led_show_0".equals(tag)) {
            return new ActivityRollLedShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_led_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTSHOW: {
          if ("layout/activity_text_show_0".equals(tag)) {
            return new ActivityTextShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTEXT: {
          if ("layout/activity_to_text_0".equals(tag)) {
            return new ActivityToTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETRANSLATE: {
          if ("layout/activity_voice_translate_0".equals(tag)) {
            return new ActivityVoiceTranslateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMIN: {
          if ("layout/activity_zoom_in_0".equals(tag)) {
            return new ActivityZoomInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/fra_main_one_0" yields R.layout.fra_main_one.
   * A null tag, or one missing from LayoutTags, gives 0, the same not-found value the lookup table
   * uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose layout has several root views; a null or empty array returns null
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and a known layout with an untagged first view
      // still throws. Otherwise the method returns null, since no case here builds a binding from
      // several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Static table behind convertBrIdToString, filled once when BrIds is first used.
   */
  private static class BrIds {
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
    }
  }

  /**
   * Tag-to-layout-id table behind getLayoutId. Its keys are the same strings the getDataBinder
   * switch compares against, and Java initialises it the first time getLayoutId reaches it.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(16);

    static {
      // Keys follow "layout/<layout name>_0", the tag each binding expects on its root view.
      layoutIds.put("layout/activity_bitmap_enlarge_0", com.lljy.cjfdj.R.layout.activity_bitmap_enlarge);
      layoutIds.put("layout/activity_launcher_0", com.lljy.cjfdj.R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", com.lljy.cjfdj.R.layout.activity_main);
      layoutIds.put("layout/activity_roll_captions_0", com.lljy.cjfdj.R.layout.activity_roll_captions);
      layoutIds.put("layout/activity_roll_captions_show_0", com.lljy.cjfdj.R.layout.activity_roll_captions_show);
      layoutIds.put("layout/activity_roll_led_0", com.lljy.cjfdj.R.layout.activity_roll_led);
      layoutIds.put("layout/activity_roll_led_show_0", com.lljy.cjfdj.R.layout.activity_roll_led_show);
      layoutIds.put("layout/activity_text_show_0", com.lljy.cjfdj.R.layout.activity_text_show);
      layoutIds.put("layout/activity_to_text_0", com.lljy.cjfdj.R.layout.activity_to_text);
      layoutIds.put("layout/activity_vip_0", com.lljy.cjfdj.R.layout.activity_vip);
      layoutIds.put("layout/activity_vip_pay_0", com.lljy.cjfdj.R.layout.activity_vip_pay);
      layoutIds.put("layout/activity_voice_translate_0", com.lljy.cjfdj.R.layout.activity_voice_translate);
      layoutIds.put("layout/activity_zoom_in_0", com.lljy.cjfdj.R.layout.activity_zoom_in);
      layoutIds.put("layout/fra_main_my_0", com.lljy.cjfdj.R.layout.fra_main_my);
      layoutIds.put("layout/fra_main_one_0", com.lljy.cjfdj.R.layout.fra_main_one);
      layoutIds.put("layout/fra_main_two_0", com.lljy.cjfdj.R.layout.fra_main_two);
    }
  }
}
