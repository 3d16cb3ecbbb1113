/*
 * Turns a layout resource id plus its inflated root view into the generated binding class for that
 * layout. getDataBinder maps the resource id to a private number through INTERNAL_LAYOUT_ID_LOOKUP
 * and switches on that number. It then checks the root view's tag against the expected
 * layout/NAME_0 string and constructs the matching BindingImpl, and ids it doesn't know give null.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns a
 * BR number into its property name. collectDependencies lists the library mappers kept alongside
 * this one, and the two nested holder classes build their tables only on first use.
 */
package com.cydeno.searchesforhomeworkanswers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.databinding.AccountManagerBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.ActivityLoginBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.CameraMultiLayoutBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectDetailBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectFailLayoutBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectRecordListBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectRecordPreviewItemBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectSuccessLayoutBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.DialogAuthenticationBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.DialogRewardBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.DialogVipBackBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentAboutBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentBaseCameraBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentCorrectResultBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentGuideImageBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentHomeBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentMineBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentPaperRestoreBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentQuestionPreviewBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentRecordBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentVipBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentWorkFeedbackBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.ItemCorrectRecordBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.ItemVipGoodBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRecordItemBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRecordListBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRestoreDetailItemBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRestoreDetailsBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.RecognitionLayoutBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.RecordCategoryTabItemBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.RecordDeleteLayoutBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.RecordListItemBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.RecordPrintLayoutBindingImpl;
import com.cydeno.searchesforhomeworkanswers.databinding.ResultDetailLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class, checking the root tag
 * "layout/NAME_0" that the processed layouts carry. The view-binding layouts are not mapped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers start at 1, never 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads anything not above 0 as an unknown layout. They follow the
   * alphabetical order of the layout names and serve only as switch labels inside this class.
   */
  private static final int LAYOUT_ACCOUNTMANAGER = 1;
  private static final int LAYOUT_ACTIVITYLOGIN = 2;
  private static final int LAYOUT_CAMERAMULTILAYOUT = 3;
  private static final int LAYOUT_CORRECTDETAIL = 4;
  private static final int LAYOUT_CORRECTFAILLAYOUT = 5;
  private static final int LAYOUT_CORRECTRECORDLIST = 6;
  private static final int LAYOUT_CORRECTRECORDPREVIEWITEM = 7;
  private static final int LAYOUT_CORRECTSUCCESSLAYOUT = 8;
  private static final int LAYOUT_DIALOGAUTHENTICATION = 9;
  private static final int LAYOUT_DIALOGREWARD = 10;
  private static final int LAYOUT_DIALOGVIPBACK = 11;
  private static final int LAYOUT_FRAGMENTABOUT = 12;
  private static final int LAYOUT_FRAGMENTBASECAMERA = 13;
  private static final int LAYOUT_FRAGMENTCAMERA = 14;
  private static final int LAYOUT_FRAGMENTCORRECTRESULT = 15;
  private static final int LAYOUT_FRAGMENTGUIDEIMAGE = 16;
  private static final int LAYOUT_FRAGMENTHOME = 17;
  private static final int LAYOUT_FRAGMENTMINE = 18;
  private static final int LAYOUT_FRAGMENTPAPERRESTORE = 19;
  private static final int LAYOUT_FRAGMENTQUESTIONPREVIEW = 20;
  private static final int LAYOUT_FRAGMENTRECORD = 21;
  private static final int LAYOUT_FRAGMENTVIP = 22;
  private static final int LAYOUT_FRAGMENTWORKFEEDBACK = 23;
  private static final int LAYOUT_ITEMCORRECTRECORD = 24;
  private static final int LAYOUT_ITEMVIPGOOD = 25;
  private static final int LAYOUT_PAPERRECORDITEM = 26;
  private static final int LAYOUT_PAPERRECORDLIST = 27;
  private static final int LAYOUT_PAPERRESTOREDETAILITEM = 28;
  private static final int LAYOUT_PAPERRESTOREDETAILS = 29;
  private static final int LAYOUT_RECOGNITIONLAYOUT = 30;
  private static final int LAYOUT_RECORDCATEGORYTABITEM = 31;
  private static final int LAYOUT_RECORDDELETELAYOUT = 32;
  private static final int LAYOUT_RECORDLISTITEM = 33;
  private static final int LAYOUT_RECORDPRINTLAYOUT = 34;
  /**
   * The last number, 35, equals the count of layouts, which is also the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_RESULTDETAILLAYOUT = 35;

  /**
   * Keys are R.layout resource ids and values are the private numbers above. The static block
   * fills it once when the class loads, and getDataBinder only reads it afterwards; 35 is just the
   * starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each resource id may be put once; a second put for the same key would replace the earlier
    // number and send that layout to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.account_manager, LAYOUT_ACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.camera_multi_layout, LAYOUT_CAMERAMULTILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.correct_detail, LAYOUT_CORRECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.correct_fail_layout, LAYOUT_CORRECTFAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.correct_record_list, LAYOUT_CORRECTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.correct_record_preview_item, LAYOUT_CORRECTRECORDPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.correct_success_layout, LAYOUT_CORRECTSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.dialog_authentication, LAYOUT_DIALOGAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_base_camera, LAYOUT_FRAGMENTBASECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_correct_result, LAYOUT_FRAGMENTCORRECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_guide_image, LAYOUT_FRAGMENTGUIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_paper_restore, LAYOUT_FRAGMENTPAPERRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_question_preview, LAYOUT_FRAGMENTQUESTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.fragment_work_feedback, LAYOUT_FRAGMENTWORKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.item_correct_record, LAYOUT_ITEMCORRECTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.item_vip_good, LAYOUT_ITEMVIPGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.paper_record_item, LAYOUT_PAPERRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.paper_record_list, LAYOUT_PAPERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.paper_restore_detail_item, LAYOUT_PAPERRESTOREDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.paper_restore_details, LAYOUT_PAPERRESTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.recognition_layout, LAYOUT_RECOGNITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.record_category_tab_item, LAYOUT_RECORDCATEGORYTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.record_delete_layout, LAYOUT_RECORDDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.record_list_item, LAYOUT_RECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.record_print_layout, LAYOUT_RECORDPRINTLAYOUT);
    // A new data-binding layout needs a constant, a put here, a switch case and a tag entry in
    // InnerLayoutIdLookup, all using the same NAME, or one direction of the lookup misses it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydeno.searchesforhomeworkanswers.R.layout.result_detail_layout, LAYOUT_RESULTDETAILLAYOUT);
  }

  /**
   * Returns the binding for one root view, or null when layoutId is not among this app's
   * data-binding layouts. For a known layout it never returns null: a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unknown id gives 0, fails the test below and goes straight to the final return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts may carry any tag or
      // none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root cannot be matched to its binding, so this stops
        // with an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next case
      // and none reaches the return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTMANAGER: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // and reaches the throw. Example: a view tagged layout/account_manager_0 yields
          // AccountManagerBindingImpl, while the same layout id with the tag
          // layout/activity_login_0 throws.
          if("layout/account_manager_0".equals(tag)) {
            // Each call builds a fresh binding; nothing here caches one per view.
            return new AccountManagerBindingImpl(component, view);
          }
          // The message names the expected layout and carries the received tag, so the mismatched
          // view can be traced.
          throw new IllegalArgumentException("The tag for account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Only the tag ending in _0 is accepted for each layout; no other suffix is matched
        // anywhere in this switch.
        case  LAYOUT_CAMERAMULTILAYOUT: {
          if("layout/camera_multi_layout_0".equals(tag)) {
            return new CameraMultiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_multi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTDETAIL: {
          if("layout/correct_detail_0".equals(tag)) {
            return new CorrectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTFAILLAYOUT: {
          if("layout/correct_fail_layout_0".equals(tag)) {
            return new CorrectFailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_fail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTRECORDLIST: {
          if("layout/correct_record_list_0".equals(tag)) {
            return new CorrectRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTRECORDPREVIEWITEM: {
          if("layout/correct_record_preview_item_0".equals(tag)) {
            return new CorrectRecordPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_record_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTSUCCESSLAYOUT: {
          if("layout/correct_success_layout_0".equals(tag)) {
            return new CorrectSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHENTICATION: {
          if("layout/dialog_authentication_0".equals(tag)) {
            return new DialogAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK: {
          if("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // fragment_base_camera and fragment_camera have separate numbers, 13 and 14, and separate
        // tags, so a base camera view never builds FragmentCameraBindingImpl.
        case  LAYOUT_FRAGMENTBASECAMERA: {
          if("layout/fragment_base_camera_0".equals(tag)) {
            return new FragmentBaseCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORRECTRESULT: {
          if("layout/fragment_correct_result_0".equals(tag)) {
            return new FragmentCorrectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEIMAGE: {
          if("layout/fragment_guide_image_0".equals(tag)) {
            return new FragmentGuideImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_image is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_home looks up 17 and lands here, and a root tagged
        // layout/fragment_home_0 yields FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERRESTORE: {
          if("layout/fragment_paper_restore_0".equals(tag)) {
            return new FragmentPaperRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONPREVIEW: {
          if("layout/fragment_question_preview_0".equals(tag)) {
            return new FragmentQuestionPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFEEDBACK: {
          if("layout/fragment_work_feedback_0".equals(tag)) {
            return new FragmentWorkFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_feedback is invalid. Received: " + tag);
        }
        // item_correct_record and correct_record_list are separate entries, 24 and 6; the case
        // order follows the private numbers, not any grouping of screens.
        case  LAYOUT_ITEMCORRECTRECORD: {
          if("layout/item_correct_record_0".equals(tag)) {
            return new ItemCorrectRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_correct_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOOD: {
          if("layout/item_vip_good_0".equals(tag)) {
            return new ItemVipGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_good is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERRECORDITEM: {
          if("layout/paper_record_item_0".equals(tag)) {
            return new PaperRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_record_item is invalid. Received: " + tag);
        }
        // paper_record_item is 26 and paper_record_list is 27, and each accepts only its own tag
        // even though the names share a prefix.
        case  LAYOUT_PAPERRECORDLIST: {
          if("layout/paper_record_list_0".equals(tag)) {
            return new PaperRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_record_list is invalid. Received: " + tag);
        }
        // paper_restore_detail_item (28) and paper_restore_details (29) differ only near the end
        // of the name, so their tag strings must be copied exactly.
        case  LAYOUT_PAPERRESTOREDETAILITEM: {
          if("layout/paper_restore_detail_item_0".equals(tag)) {
            return new PaperRestoreDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_restore_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERRESTOREDETAILS: {
          if("layout/paper_restore_details_0".equals(tag)) {
            return new PaperRestoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_restore_details is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOGNITIONLAYOUT: {
          if("layout/recognition_layout_0".equals(tag)) {
            return new RecognitionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recognition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDCATEGORYTABITEM: {
          if("layout/record_category_tab_item_0".equals(tag)) {
            return new RecordCategoryTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_category_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDDELETELAYOUT: {
          if("layout/record_delete_layout_0".equals(tag)) {
            return new RecordDeleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_delete_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDLISTITEM: {
          if("layout/record_list_item_0".equals(tag)) {
            return new RecordListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDPRINTLAYOUT: {
          if("layout/record_print_layout_0".equals(tag)) {
            return new RecordPrintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_print_layout is invalid. Received: " + tag);
        }
        // This is the last case, number 35; a number above it would find no case and drop out of
        // the switch to return null.
        case  LAYOUT_RESULTDETAILLAYOUT: {
          if("layout/result_detail_layout_0".equals(tag)) {
            return new ResultDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_detail_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave no private number, since every matched case has already
    // returned or thrown.
    return null;
  }

  /**
   * The variant for bindings spread over several root views. It returns null for every input; the
   * only other outcome is the exception for a known layoutId whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index or null error comes from
    // the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, so an unknown id skips the tag check
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layout ids alike end here, as no layout of this app is mapped to a
    // multi-view binding.
    return null;
  }

  /**
   * Reverse of the tag check above: turns a layout/NAME_0 tag into its R.layout id, with 0 for a
   * null or unknown tag. Example: layout/fragment_vip_0 gives R.layout.fragment_vip, while
   * layout/fragment_vip_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null gives 0 at once, the same answer as an unknown tag.
      return 0;
    }
    // The boxed result is tested for null before unboxing; unboxing a missing entry directly would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null when the id has no entry, such as 23 or
   * anything above 29. Example: 4 gives data and 29 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null passes through unchanged; nothing here substitutes a default name.
    return tmpVal;
  }

  /**
   * The libraries' mappers, the tools module's (com.ralveza.ceju) among them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 1 is only the starting capacity; the list grows when the second mapper is added, so it ends
    // with two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Mappers keep the order they are added in: the base adapters mapper first, then the library
    // module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralveza.ceju.DataBinderMapperImpl());
    // A new list is built on every call, so callers may keep or change it without affecting later
    // calls.
    return result;
  }

  /**
   * A nested holder class is initialized only when first used, so this table is built on the first
   * convertBrIdToString call, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids and names match BR one for one; 29 is just the starting capacity for the 29 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "count");
      sKeys.put(3, "countDown");
      sKeys.put(4, "data");
      sKeys.put(5, "imgRs");
      sKeys.put(6, "indexText");
      sKeys.put(7, "isDeleteMode");
      sKeys.put(8, "isEdit");
      sKeys.put(9, "isLast");
      sKeys.put(10, "isSelectMode");
      sKeys.put(11, "isShowOrigin");
      sKeys.put(12, "isSuccess");
      sKeys.put(13, "itemData");
      sKeys.put(14, "loadMoreState");
      sKeys.put(15, "onClickBack");
      sKeys.put(16, "onClickCancel");
      sKeys.put(17, "onClickClose");
      sKeys.put(18, "onClickConfirm");
      sKeys.put(19, "onClickJump");
      sKeys.put(20, "onClickPay");
      sKeys.put(21, "onClickQq");
      sKeys.put(22, "onClickWechat");
      // 23 is skipped here as in BR, so the table jumps from 22 to 24.
      sKeys.put(24, "page");
      sKeys.put(25, "position");
      sKeys.put(26, "selectChangeLiveData");
      sKeys.put(27, "title");
      sKeys.put(28, "url");
      // This table and BR must change together, since convertBrIdToString answers only from the
      // entries written here.
      sKeys.put(29, "viewModel");
    }
  }

  /**
   * Holder class built on the first getLayoutId call. Its keys are the root tags that
   * getDataBinder checks, and its values are the resource ids that INTERNAL_LAYOUT_ID_LOOKUP is
   * keyed by, so a tag found here leads to the right case there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 35 up to a table of 64, and the default load factor of 0.75 lets
     * that table hold 48 entries, so the 35 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must equal, character for character, the literal in the matching switch case;
      // otherwise getDataBinder would reject a tag that getLayoutId accepts.
      sKeys.put("layout/account_manager_0", com.cydeno.searchesforhomeworkanswers.R.layout.account_manager);
      sKeys.put("layout/activity_login_0", com.cydeno.searchesforhomeworkanswers.R.layout.activity_login);
      sKeys.put("layout/camera_multi_layout_0", com.cydeno.searchesforhomeworkanswers.R.layout.camera_multi_layout);
      sKeys.put("layout/correct_detail_0", com.cydeno.searchesforhomeworkanswers.R.layout.correct_detail);
      sKeys.put("layout/correct_fail_layout_0", com.cydeno.searchesforhomeworkanswers.R.layout.correct_fail_layout);
      sKeys.put("layout/correct_record_list_0", com.cydeno.searchesforhomeworkanswers.R.layout.correct_record_list);
      sKeys.put("layout/correct_record_preview_item_0", com.cydeno.searchesforhomeworkanswers.R.layout.correct_record_preview_item);
      sKeys.put("layout/correct_success_layout_0", com.cydeno.searchesforhomeworkanswers.R.layout.correct_success_layout);
      sKeys.put("layout/dialog_authentication_0", com.cydeno.searchesforhomeworkanswers.R.layout.dialog_authentication);
      sKeys.put("layout/dialog_reward_0", com.cydeno.searchesforhomeworkanswers.R.layout.dialog_reward);
      sKeys.put("layout/dialog_vip_back_0", com.cydeno.searchesforhomeworkanswers.R.layout.dialog_vip_back);
      sKeys.put("layout/fragment_about_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_about);
      sKeys.put("layout/fragment_base_camera_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_base_camera);
      sKeys.put("layout/fragment_camera_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_camera);
      sKeys.put("layout/fragment_correct_result_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_correct_result);
      sKeys.put("layout/fragment_guide_image_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_guide_image);
      sKeys.put("layout/fragment_home_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_mine);
      sKeys.put("layout/fragment_paper_restore_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_paper_restore);
      sKeys.put("layout/fragment_question_preview_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_question_preview);
      sKeys.put("layout/fragment_record_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_record);
      sKeys.put("layout/fragment_vip_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_vip);
      sKeys.put("layout/fragment_work_feedback_0", com.cydeno.searchesforhomeworkanswers.R.layout.fragment_work_feedback);
      sKeys.put("layout/item_correct_record_0", com.cydeno.searchesforhomeworkanswers.R.layout.item_correct_record);
      sKeys.put("layout/item_vip_good_0", com.cydeno.searchesforhomeworkanswers.R.layout.item_vip_good);
      sKeys.put("layout/paper_record_item_0", com.cydeno.searchesforhomeworkanswers.R.layout.paper_record_item);
      sKeys.put("layout/paper_record_list_0", com.cydeno.searchesforhomeworkanswers.R.layout.paper_record_list);
      sKeys.put("layout/paper_restore_detail_item_0", com.cydeno.searchesforhomeworkanswers.R.layout.paper_restore_detail_item);
      sKeys.put("layout/paper_restore_details_0", com.cydeno.searchesforhomeworkanswers.R.layout.paper_restore_details);
      sKeys.put("layout/recognition_layout_0", com.cydeno.searchesforhomeworkanswers.R.layout.recognition_layout);
      sKeys.put("layout/record_category_tab_item_0", com.cydeno.searchesforhomeworkanswers.R.layout.record_category_tab_item);
      sKeys.put("layout/record_delete_layout_0", com.cydeno.searchesforhomeworkanswers.R.layout.record_delete_layout);
      sKeys.put("layout/record_list_item_0", com.cydeno.searchesforhomeworkanswers.R.layout.record_list_item);
      sKeys.put("layout/record_print_layout_0", com.cydeno.searchesforhomeworkanswers.R.layout.record_print_layout);
      // Both tables hold exactly 35 entries, one per layout in the switch.
      sKeys.put("layout/result_detail_layout_0", com.cydeno.searchesforhomeworkanswers.R.layout.result_detail_layout);
    }
  }
}
