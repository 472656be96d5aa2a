/*
 * Resolves data binding lookups for this module's layouts, in both directions. getDataBinder turns
 * a layout id into a small case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against that layout's expected tag and builds the matching binding class. getLayoutId goes
 * the other way, from a tag string to a layout id, through InnerLayoutIdLookup. Each bound layout
 * therefore appears in four places that must stay in step: a case number constant, an entry in the
 * first table, a switch case and an entry in the second table. Lookups this mapper cannot answer
 * return null or 0, and collectDependencies names the other modules' mappers.
 */
package com.prinetra.university.component_vip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.databinding.ActivitySuperProcessBindingImpl;
import com.prinetra.university.component_vip.databinding.ChooseSuperDialogBindingImpl;
import com.prinetra.university.component_vip.databinding.CommonCaseItemBindingImpl;
import com.prinetra.university.component_vip.databinding.CommonPayConfirmBindingImpl;
import com.prinetra.university.component_vip.databinding.ConsultExpertItemBindingImpl;
import com.prinetra.university.component_vip.databinding.DialogVipOpenChooseBindingImpl;
import com.prinetra.university.component_vip.databinding.DuokuiIntroFragmentBindingImpl;
import com.prinetra.university.component_vip.databinding.ExpertCaseItemBindingImpl;
import com.prinetra.university.component_vip.databinding.ExpertProcessItemBindingImpl;
import com.prinetra.university.component_vip.databinding.FragmentSuperVipBindingImpl;
import com.prinetra.university.component_vip.databinding.FragmentSuperVipDetailBindingImpl;
import com.prinetra.university.component_vip.databinding.FrameLayoutBindingImpl;
import com.prinetra.university.component_vip.databinding.ItemCounselorBindingImpl;
import com.prinetra.university.component_vip.databinding.LabelFrameLayoutBindingImpl;
import com.prinetra.university.component_vip.databinding.OpenSuccessBindingImpl;
import com.prinetra.university.component_vip.databinding.PaySuccessBinding;
import com.prinetra.university.component_vip.databinding.PayTipBinding;
import com.prinetra.university.component_vip.databinding.PopYhDetailsBindingImpl;
import com.prinetra.university.component_vip.databinding.SuperVipContainerBindingImpl;
import com.prinetra.university.component_vip.databinding.TabOpenIntroCard3BindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivitySpringVipWelcomeBindingImpl;
import com.prinetra.university.component_vip.databinding.VipActivityWelcomeNewBindingImpl;
import com.prinetra.university.component_vip.databinding.VipBuyBinding;
import com.prinetra.university.component_vip.databinding.VipCaseItemBindingImpl;
import com.prinetra.university.component_vip.databinding.VipCommitBindingImpl;
import com.prinetra.university.component_vip.databinding.VipCooperationOpenSuccessBindingImpl;
import com.prinetra.university.component_vip.databinding.VipDetailBinding;
import com.prinetra.university.component_vip.databinding.VipDialogSuperFileTipBindingImpl;
import com.prinetra.university.component_vip.databinding.VipExpertBinding;
import com.prinetra.university.component_vip.databinding.VipFrameBinding;
import com.prinetra.university.component_vip.databinding.VipFrameBindingImpl2;
import com.prinetra.university.component_vip.databinding.VipIconTitleContentBindingImpl;
import com.prinetra.university.component_vip.databinding.VipIsOpenedActivityBindingImpl;
import com.prinetra.university.component_vip.databinding.VipItemActivityMarkBindingImpl;
import com.prinetra.university.component_vip.databinding.VipItemCase3BindingImpl;
import com.prinetra.university.component_vip.databinding.VipItemCase4BindingImpl;
import com.prinetra.university.component_vip.databinding.VipNewDatakaBindingImpl;
import com.prinetra.university.component_vip.databinding.VipNewDuokuikaBindingImpl;
import com.prinetra.university.component_vip.databinding.VipOpenChooseRaiseBindingImpl;
import com.prinetra.university.component_vip.databinding.VipOpenSuccessSuperV3BindingImpl;
import com.prinetra.university.component_vip.databinding.VipOpenedItemBinding;
import com.prinetra.university.component_vip.databinding.VipPayBinding;
import com.prinetra.university.component_vip.databinding.VipPriceBinding;
import com.prinetra.university.component_vip.databinding.VipPriceBindingImpl;
import com.prinetra.university.component_vip.databinding.VipProfileBinding;
import com.prinetra.university.component_vip.databinding.VipShengxuekaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's bound layouts to their binding classes; any other layout id returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The case numbers run from 1 to 46 with no gaps. None is 0, so a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP can mean that the layout is not one of this module's. A new layout
   * needs a new unused number above 0.
   */
  private static final int LAYOUT_VIP_ACTIVITY_SUPER_PROCESS = 1;

  private static final int LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_SUPER = 2;

  private static final int LAYOUT_VIP_ITEM_CONSULT_EXPERT = 3;

  private static final int LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_DUOKUI = 4;

  private static final int LAYOUT_VIP_FRAGMENT_VIP_DUOKUI_INTRO = 5;

  private static final int LAYOUT_VIP_ITEM_EXPERT_PROCESS = 6;

  private static final int LAYOUT_VIP_FRAGMENT_SUPER_VIP = 7;

  private static final int LAYOUT_VIP_FRAGMENT_SUPER_VIP_DETAIL = 8;

  /**
   * Each constant name is its layout file name in upper case, not the name of its binding class.
   */
  private static final int LAYOUT_ACTIVITY_SUPER_VIP = 9;

  private static final int LAYOUT_VIP_ITEM_COUNSELOR = 10;

  private static final int LAYOUT_VIP_ITEM_EXPERT_LABEL = 11;

  private static final int LAYOUT_VIP_ACTIVITY_OPEN_SUCCESS_SUPER_V4 = 12;

  private static final int LAYOUT_VIP_ACTIVITY_ALL_VIP_OPEN_SUCCESS_V2 = 13;

  private static final int LAYOUT_VIP_ITEM_PAY = 14;

  private static final int LAYOUT_VIP_ACTIVITY_COMMON_PAY_CONFIRM_SHENGXUE_DUOKUI = 15;

  private static final int LAYOUT_VIP_ITEM_CASE = 16;

  private static final int LAYOUT_VIP_ACTIVITY_APPOINT_EXPERT = 17;

  private static final int LAYOUT_VIP_ACTIVITY_COOPERATION_OPEN_SUCCESS = 18;

  private static final int LAYOUT_VIP_FRAGMENT_VIP_SHENGXUE_INTRO = 19;

  private static final int LAYOUT_VIP_DIALOG_SUPER_FILE_TIP = 20;

  private static final int LAYOUT_VIP_FRAGMENT_VIP_ONE_TO_ONE_INTRO = 21;

  private static final int LAYOUT_VIP_ACTIVITY_SUPER_VIP_DETAIL = 22;

  private static final int LAYOUT_VIP_ACTIVITY_EXPERT = 23;

  private static final int LAYOUT_VIP_ITEM_SUPER_ABILITY = 24;

  private static final int LAYOUT_VIP_ACTIVITY_VIP_IS_OPENED = 25;

  private static final int LAYOUT_VIP_ITEM_ACTIVITY_MARK = 26;

  private static final int LAYOUT_VIP_ITEM_CASE3 = 27;

  private static final int LAYOUT_VIP_ITEM_CASE4 = 28;

  private static final int LAYOUT_VIP_NEW_DATAKA = 29;

  private static final int LAYOUT_VIP_NEW_DUOKUIKA = 30;

  private static final int LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_RAISE = 31;

  private static final int LAYOUT_VIP_ITEM_IS_OPENED = 32;

  private static final int LAYOUT_VIP_ACTIVITY_PAY_18 = 33;

  /**
   * Two price layouts are both included in other layouts, and each has its own case and its own
   * binding class.
   */
  private static final int LAYOUT_INCLUDE_VIP_PRICE_LAYOUT = 34;

  private static final int LAYOUT_INCLUDE_SUPER_VIP_PRICE_LAYOUT = 35;

  private static final int LAYOUT_VIP_ACTIVITY_VIP_ACTIVATION_CODE_OPEN = 36;

  private static final int LAYOUT_VIP_NEW_SHENGXUEKA = 37;

  private static final int LAYOUT_VIP_FRAGMENT_SUPER_VIP_CONTAINER = 38;

  private static final int LAYOUT_VIP_ITEM_EXPERT_CASE = 39;

  private static final int LAYOUT_VIP_ITEM_CASE2 = 40;

  private static final int LAYOUT_VIP_ACTIVITY_OPEN_SUCCESS_SUPER_V3 = 41;

  private static final int LAYOUT_VIP_ACTIVITY_COMMON_PAY_CONFIRM = 42;

  private static final int LAYOUT_VIP_ACTIVITY_WELCOME_NEW = 43;

  private static final int LAYOUT_POP_YH_DETAILS = 44;

  private static final int LAYOUT_VIP_ITEM_TAB_OPEN_INTRO_CARD_3 = 45;

  private static final int LAYOUT_VIP_ACTIVITY_SPRING_VIP_WELCOME = 46;

  /**
   * The capacity of 46 holds one slot per layout put in the static block below. Keys are
   * component_vip R.layout ids and values are the case numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Filled once when the class is first loaded and only read after that. Each put pairs one
    // layout with one case number. A missing put makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_super_process, LAYOUT_VIP_ACTIVITY_SUPER_PROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_super, LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_SUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_consult_expert, LAYOUT_VIP_ITEM_CONSULT_EXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_duokui, LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_DUOKUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_fragment_vip_duokui_intro, LAYOUT_VIP_FRAGMENT_VIP_DUOKUI_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_expert_process, LAYOUT_VIP_ITEM_EXPERT_PROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_fragment_super_vip, LAYOUT_VIP_FRAGMENT_SUPER_VIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_fragment_super_vip_detail, LAYOUT_VIP_FRAGMENT_SUPER_VIP_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.activity_super_vip, LAYOUT_ACTIVITY_SUPER_VIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_counselor, LAYOUT_VIP_ITEM_COUNSELOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_expert_label, LAYOUT_VIP_ITEM_EXPERT_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_open_success_super_v4, LAYOUT_VIP_ACTIVITY_OPEN_SUCCESS_SUPER_V4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_all_vip_open_success_v2, LAYOUT_VIP_ACTIVITY_ALL_VIP_OPEN_SUCCESS_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_pay, LAYOUT_VIP_ITEM_PAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_common_pay_confirm_shengxue_duokui, LAYOUT_VIP_ACTIVITY_COMMON_PAY_CONFIRM_SHENGXUE_DUOKUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_case, LAYOUT_VIP_ITEM_CASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_appoint_expert, LAYOUT_VIP_ACTIVITY_APPOINT_EXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_cooperation_open_success, LAYOUT_VIP_ACTIVITY_COOPERATION_OPEN_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_fragment_vip_shengxue_intro, LAYOUT_VIP_FRAGMENT_VIP_SHENGXUE_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_dialog_super_file_tip, LAYOUT_VIP_DIALOG_SUPER_FILE_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_fragment_vip_one_to_one_intro, LAYOUT_VIP_FRAGMENT_VIP_ONE_TO_ONE_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_super_vip_detail, LAYOUT_VIP_ACTIVITY_SUPER_VIP_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_expert, LAYOUT_VIP_ACTIVITY_EXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_super_ability, LAYOUT_VIP_ITEM_SUPER_ABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_vip_is_opened, LAYOUT_VIP_ACTIVITY_VIP_IS_OPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_activity_mark, LAYOUT_VIP_ITEM_ACTIVITY_MARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_case3, LAYOUT_VIP_ITEM_CASE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_case4, LAYOUT_VIP_ITEM_CASE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_new_dataka, LAYOUT_VIP_NEW_DATAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_new_duokuika, LAYOUT_VIP_NEW_DUOKUIKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_raise, LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_RAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_is_opened, LAYOUT_VIP_ITEM_IS_OPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_pay_18, LAYOUT_VIP_ACTIVITY_PAY_18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.include_vip_price_layout, LAYOUT_INCLUDE_VIP_PRICE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.include_super_vip_price_layout, LAYOUT_INCLUDE_SUPER_VIP_PRICE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_vip_activation_code_open, LAYOUT_VIP_ACTIVITY_VIP_ACTIVATION_CODE_OPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_new_shengxueka, LAYOUT_VIP_NEW_SHENGXUEKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_fragment_super_vip_container, LAYOUT_VIP_FRAGMENT_SUPER_VIP_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_expert_case, LAYOUT_VIP_ITEM_EXPERT_CASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_case2, LAYOUT_VIP_ITEM_CASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_open_success_super_v3, LAYOUT_VIP_ACTIVITY_OPEN_SUCCESS_SUPER_V3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_common_pay_confirm, LAYOUT_VIP_ACTIVITY_COMMON_PAY_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_welcome_new, LAYOUT_VIP_ACTIVITY_WELCOME_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.pop_yh_details, LAYOUT_POP_YH_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_item_tab_open_intro_card_3, LAYOUT_VIP_ITEM_TAB_OPEN_INTRO_CARD_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.university.component_vip.R.layout.vip_activity_spring_vip_welcome, LAYOUT_VIP_ACTIVITY_SPRING_VIP_WELCOME);
  }

  /**
   * Builds the binding for one root view. For example, if layoutId is R.layout.vip_item_case, the
   * lookup yields 16, the view's tag must equal "layout/vip_item_case_0", and the result is a
   * VipCaseItemBindingImpl. A layout id from another module yields 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and the check below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of this module's layouts, a root view with no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must equal "layout/<layout name>_0" exactly. Any
      // other tag throws an IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_VIP_ACTIVITY_SUPER_PROCESS: {
          if ("layout/vip_activity_super_process_0".equals(tag)) {
            return new ActivitySuperProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_super_process is invalid. Received: " + tag);
        }
        // The binding class here is ChooseSuperDialogBindingImpl, not one named after the layout,
        // and code that casts the result must use that class.
        case  LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_SUPER: {
          if ("layout/vip_dialog_vip_open_choose_super_0".equals(tag)) {
            return new ChooseSuperDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_super is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_CONSULT_EXPERT: {
          if ("layout/vip_item_consult_expert_0".equals(tag)) {
            return new ConsultExpertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_consult_expert is invalid. Received: " + tag);
        }
        // The duokui choose dialog uses DialogVipOpenChooseBindingImpl, while the raise choose
        // dialog in case 31 has its own class, VipOpenChooseRaiseBindingImpl.
        case  LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_DUOKUI: {
          if ("layout/vip_dialog_vip_open_choose_duokui_0".equals(tag)) {
            return new DialogVipOpenChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_duokui is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_FRAGMENT_VIP_DUOKUI_INTRO: {
          if ("layout/vip_fragment_vip_duokui_intro_0".equals(tag)) {
            return new DuokuiIntroFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_vip_duokui_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_EXPERT_PROCESS: {
          if ("layout/vip_item_expert_process_0".equals(tag)) {
            return new ExpertProcessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_expert_process is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_FRAGMENT_SUPER_VIP: {
          if ("layout/vip_fragment_super_vip_0".equals(tag)) {
            return new FragmentSuperVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_super_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_FRAGMENT_SUPER_VIP_DETAIL: {
          if ("layout/vip_fragment_super_vip_detail_0".equals(tag)) {
            return new FragmentSuperVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_super_vip_detail is invalid. Received: " + tag);
        }
        // activity_super_vip binds to FrameLayoutBindingImpl, a class whose name has no link to
        // the layout.
        case  LAYOUT_ACTIVITY_SUPER_VIP: {
          if ("layout/activity_super_vip_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_COUNSELOR: {
          if ("layout/vip_item_counselor_0".equals(tag)) {
            return new ItemCounselorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_counselor is invalid. Received: " + tag);
        }
        // The expert label item binds to LabelFrameLayoutBindingImpl.
        case  LAYOUT_VIP_ITEM_EXPERT_LABEL: {
          if ("layout/vip_item_expert_label_0".equals(tag)) {
            return new LabelFrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_expert_label is invalid. Received: " + tag);
        }
        // The v4 open-success layout binds to OpenSuccessBindingImpl, while the v3 one in case 41
        // binds to VipOpenSuccessSuperV3BindingImpl. The two are not interchangeable.
        case  LAYOUT_VIP_ACTIVITY_OPEN_SUCCESS_SUPER_V4: {
          if ("layout/vip_activity_open_success_super_v4_0".equals(tag)) {
            return new OpenSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_open_success_super_v4 is invalid. Received: " + tag);
        }
        // Here the binding class is PaySuccessBinding, without the Impl ending that most cases
        // use.
        case  LAYOUT_VIP_ACTIVITY_ALL_VIP_OPEN_SUCCESS_V2: {
          if ("layout/vip_activity_all_vip_open_success_v2_0".equals(tag)) {
            return new PaySuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_all_vip_open_success_v2 is invalid. Received: " + tag);
        }
        // vip_item_pay binds to PayTipBinding.
        case  LAYOUT_VIP_ITEM_PAY: {
          if ("layout/vip_item_pay_0".equals(tag)) {
            return new PayTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_pay is invalid. Received: " + tag);
        }
        // The shengxue/duokui pay confirm layout binds to VipBuyBinding, while the plain pay
        // confirm layout in case 42 binds to CommonPayConfirmBindingImpl.
        case  LAYOUT_VIP_ACTIVITY_COMMON_PAY_CONFIRM_SHENGXUE_DUOKUI: {
          if ("layout/vip_activity_common_pay_confirm_shengxue_duokui_0".equals(tag)) {
            return new VipBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_common_pay_confirm_shengxue_duokui is invalid. Received: " + tag);
        }
        // The four case item layouts bind to four different classes: vip_item_case to
        // VipCaseItemBindingImpl, vip_item_case2 to CommonCaseItemBindingImpl, and case3 and case4
        // to classes named after themselves.
        case  LAYOUT_VIP_ITEM_CASE: {
          if ("layout/vip_item_case_0".equals(tag)) {
            return new VipCaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_case is invalid. Received: " + tag);
        }
        // The appoint expert layout binds to VipCommitBindingImpl.
        case  LAYOUT_VIP_ACTIVITY_APPOINT_EXPERT: {
          if ("layout/vip_activity_appoint_expert_0".equals(tag)) {
            return new VipCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_appoint_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_COOPERATION_OPEN_SUCCESS: {
          if ("layout/vip_activity_cooperation_open_success_0".equals(tag)) {
            return new VipCooperationOpenSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_cooperation_open_success is invalid. Received: " + tag);
        }
        // The shengxue intro fragment binds to VipDetailBinding.
        case  LAYOUT_VIP_FRAGMENT_VIP_SHENGXUE_INTRO: {
          if ("layout/vip_fragment_vip_shengxue_intro_0".equals(tag)) {
            return new VipDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_vip_shengxue_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_DIALOG_SUPER_FILE_TIP: {
          if ("layout/vip_dialog_super_file_tip_0".equals(tag)) {
            return new VipDialogSuperFileTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_super_file_tip is invalid. Received: " + tag);
        }
        // The one-to-one intro fragment binds to VipExpertBinding, while the expert activity in
        // case 23 binds to VipFrameBindingImpl2.
        case  LAYOUT_VIP_FRAGMENT_VIP_ONE_TO_ONE_INTRO: {
          if ("layout/vip_fragment_vip_one_to_one_intro_0".equals(tag)) {
            return new VipExpertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_vip_one_to_one_intro is invalid. Received: " + tag);
        }
        // vip_activity_super_vip_detail binds to VipFrameBinding. It differs from
        // VipFrameBindingImpl2 in case 23 only by suffix, and the two are separate classes.
        case  LAYOUT_VIP_ACTIVITY_SUPER_VIP_DETAIL: {
          if ("layout/vip_activity_super_vip_detail_0".equals(tag)) {
            return new VipFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_super_vip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_EXPERT: {
          if ("layout/vip_activity_expert_0".equals(tag)) {
            return new VipFrameBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_SUPER_ABILITY: {
          if ("layout/vip_item_super_ability_0".equals(tag)) {
            return new VipIconTitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_super_ability is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_VIP_IS_OPENED: {
          if ("layout/vip_activity_vip_is_opened_0".equals(tag)) {
            return new VipIsOpenedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_vip_is_opened is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_ACTIVITY_MARK: {
          if ("layout/vip_item_activity_mark_0".equals(tag)) {
            return new VipItemActivityMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_activity_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_CASE3: {
          if ("layout/vip_item_case3_0".equals(tag)) {
            return new VipItemCase3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_case3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_CASE4: {
          if ("layout/vip_item_case4_0".equals(tag)) {
            return new VipItemCase4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_case4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_NEW_DATAKA: {
          if ("layout/vip_new_dataka_0".equals(tag)) {
            return new VipNewDatakaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_new_dataka is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_NEW_DUOKUIKA: {
          if ("layout/vip_new_duokuika_0".equals(tag)) {
            return new VipNewDuokuikaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_new_duokuika is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_DIALOG_VIP_OPEN_CHOOSE_RAISE: {
          if ("layout/vip_dialog_vip_open_choose_raise_0".equals(tag)) {
            return new VipOpenChooseRaiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_vip_open_choose_raise is invalid. Received: " + tag);
        }
        // The is-opened item binds to VipOpenedItemBinding, while the is-opened activity in case
        // 25 binds to VipIsOpenedActivityBindingImpl.
        case  LAYOUT_VIP_ITEM_IS_OPENED: {
          if ("layout/vip_item_is_opened_0".equals(tag)) {
            return new VipOpenedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_is_opened is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_PAY_18: {
          if ("layout/vip_activity_pay_18_0".equals(tag)) {
            return new VipPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_pay_18 is invalid. Received: " + tag);
        }
        // The two price layouts bind to VipPriceBinding and VipPriceBindingImpl, one each. This is
        // the only pair whose class names differ just by the Impl ending.
        case  LAYOUT_INCLUDE_VIP_PRICE_LAYOUT: {
          if ("layout/include_vip_price_layout_0".equals(tag)) {
            return new VipPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_SUPER_VIP_PRICE_LAYOUT: {
          if ("layout/include_super_vip_price_layout_0".equals(tag)) {
            return new VipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_super_vip_price_layout is invalid. Received: " + tag);
        }
        // The activation code layout binds to VipProfileBinding.
        case  LAYOUT_VIP_ACTIVITY_VIP_ACTIVATION_CODE_OPEN: {
          if ("layout/vip_activity_vip_activation_code_open_0".equals(tag)) {
            return new VipProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_vip_activation_code_open is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_NEW_SHENGXUEKA: {
          if ("layout/vip_new_shengxueka_0".equals(tag)) {
            return new VipShengxuekaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_new_shengxueka is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_FRAGMENT_SUPER_VIP_CONTAINER: {
          if ("layout/vip_fragment_super_vip_container_0".equals(tag)) {
            return new SuperVipContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_super_vip_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_EXPERT_CASE: {
          if ("layout/vip_item_expert_case_0".equals(tag)) {
            return new ExpertCaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_expert_case is invalid. Received: " + tag);
        }
        // vip_item_case2 binds to CommonCaseItemBindingImpl rather than a class with "case2" in
        // its name.
        case  LAYOUT_VIP_ITEM_CASE2: {
          if ("layout/vip_item_case2_0".equals(tag)) {
            return new CommonCaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_case2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_OPEN_SUCCESS_SUPER_V3: {
          if ("layout/vip_activity_open_success_super_v3_0".equals(tag)) {
            return new VipOpenSuccessSuperV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_open_success_super_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_COMMON_PAY_CONFIRM: {
          if ("layout/vip_activity_common_pay_confirm_0".equals(tag)) {
            return new CommonPayConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_common_pay_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_WELCOME_NEW: {
          if ("layout/vip_activity_welcome_new_0".equals(tag)) {
            return new VipActivityWelcomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_welcome_new is invalid. Received: " + tag);
        }
        // pop_yh_details binds to PopYhDetailsBindingImpl, and it is one of the layouts whose name
        // has no vip prefix.
        case  LAYOUT_POP_YH_DETAILS: {
          if ("layout/pop_yh_details_0".equals(tag)) {
            return new PopYhDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_yh_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ITEM_TAB_OPEN_INTRO_CARD_3: {
          if ("layout/vip_item_tab_open_intro_card_3_0".equals(tag)) {
            return new TabOpenIntroCard3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_tab_open_intro_card_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_ACTIVITY_SPRING_VIP_WELCOME: {
          if ("layout/vip_activity_spring_vip_welcome_0".equals(tag)) {
            return new VipActivitySpringVipWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_spring_vip_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in the table. A null result means this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * A null or empty array gives null at once. For one of this module's layouts, the first view
   * must carry a tag or the method throws. Every path that does not throw returns null, so no
   * binding is built from several root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: it maps a tag such as "layout/vip_item_case_0" to
   * R.layout.vip_item_case. A null tag, or one not in the table such as "layout/vip_item_case_1",
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first loads InnerLayoutIdLookup, so that table is built only on the
    // first tag lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper names no binding property ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The other modules' mappers, including the base adapters one from androidx.databinding. A fresh
   * list of five new mapper objects is built on each call, and the capacity of 5 matches the five
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * A nested holder class, so its static table is built by the JVM only on first use, by
   * getLayoutId, and not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 46 holds one slot per key put below, the same 46 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is exactly the tag string the matching getDataBinder case compares with, so a
      // renamed layout must change both strings together.
      sKeys.put("layout/vip_activity_super_process_0", com.prinetra.university.component_vip.R.layout.vip_activity_super_process);
      sKeys.put("layout/vip_dialog_vip_open_choose_super_0", com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_super);
      sKeys.put("layout/vip_item_consult_expert_0", com.prinetra.university.component_vip.R.layout.vip_item_consult_expert);
      sKeys.put("layout/vip_dialog_vip_open_choose_duokui_0", com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_duokui);
      sKeys.put("layout/vip_fragment_vip_duokui_intro_0", com.prinetra.university.component_vip.R.layout.vip_fragment_vip_duokui_intro);
      sKeys.put("layout/vip_item_expert_process_0", com.prinetra.university.component_vip.R.layout.vip_item_expert_process);
      sKeys.put("layout/vip_fragment_super_vip_0", com.prinetra.university.component_vip.R.layout.vip_fragment_super_vip);
      sKeys.put("layout/vip_fragment_super_vip_detail_0", com.prinetra.university.component_vip.R.layout.vip_fragment_super_vip_detail);
      sKeys.put("layout/activity_super_vip_0", com.prinetra.university.component_vip.R.layout.activity_super_vip);
      sKeys.put("layout/vip_item_counselor_0", com.prinetra.university.component_vip.R.layout.vip_item_counselor);
      sKeys.put("layout/vip_item_expert_label_0", com.prinetra.university.component_vip.R.layout.vip_item_expert_label);
      sKeys.put("layout/vip_activity_open_success_super_v4_0", com.prinetra.university.component_vip.R.layout.vip_activity_open_success_super_v4);
      sKeys.put("layout/vip_activity_all_vip_open_success_v2_0", com.prinetra.university.component_vip.R.layout.vip_activity_all_vip_open_success_v2);
      sKeys.put("layout/vip_item_pay_0", com.prinetra.university.component_vip.R.layout.vip_item_pay);
      sKeys.put("layout/vip_activity_common_pay_confirm_shengxue_duokui_0", com.prinetra.university.component_vip.R.layout.vip_activity_common_pay_confirm_shengxue_duokui);
      sKeys.put("layout/vip_item_case_0", com.prinetra.university.component_vip.R.layout.vip_item_case);
      sKeys.put("layout/vip_activity_appoint_expert_0", com.prinetra.university.component_vip.R.layout.vip_activity_appoint_expert);
      sKeys.put("layout/vip_activity_cooperation_open_success_0", com.prinetra.university.component_vip.R.layout.vip_activity_cooperation_open_success);
      sKeys.put("layout/vip_fragment_vip_shengxue_intro_0", com.prinetra.university.component_vip.R.layout.vip_fragment_vip_shengxue_intro);
      sKeys.put("layout/vip_dialog_super_file_tip_0", com.prinetra.university.component_vip.R.layout.vip_dialog_super_file_tip);
      sKeys.put("layout/vip_fragment_vip_one_to_one_intro_0", com.prinetra.university.component_vip.R.layout.vip_fragment_vip_one_to_one_intro);
      sKeys.put("layout/vip_activity_super_vip_detail_0", com.prinetra.university.component_vip.R.layout.vip_activity_super_vip_detail);
      sKeys.put("layout/vip_activity_expert_0", com.prinetra.university.component_vip.R.layout.vip_activity_expert);
      sKeys.put("layout/vip_item_super_ability_0", com.prinetra.university.component_vip.R.layout.vip_item_super_ability);
      sKeys.put("layout/vip_activity_vip_is_opened_0", com.prinetra.university.component_vip.R.layout.vip_activity_vip_is_opened);
      sKeys.put("layout/vip_item_activity_mark_0", com.prinetra.university.component_vip.R.layout.vip_item_activity_mark);
      sKeys.put("layout/vip_item_case3_0", com.prinetra.university.component_vip.R.layout.vip_item_case3);
      sKeys.put("layout/vip_item_case4_0", com.prinetra.university.component_vip.R.layout.vip_item_case4);
      sKeys.put("layout/vip_new_dataka_0", com.prinetra.university.component_vip.R.layout.vip_new_dataka);
      sKeys.put("layout/vip_new_duokuika_0", com.prinetra.university.component_vip.R.layout.vip_new_duokuika);
      sKeys.put("layout/vip_dialog_vip_open_choose_raise_0", com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_raise);
      sKeys.put("layout/vip_item_is_opened_0", com.prinetra.university.component_vip.R.layout.vip_item_is_opened);
      sKeys.put("layout/vip_activity_pay_18_0", com.prinetra.university.component_vip.R.layout.vip_activity_pay_18);
      sKeys.put("layout/include_vip_price_layout_0", com.prinetra.university.component_vip.R.layout.include_vip_price_layout);
      sKeys.put("layout/include_super_vip_price_layout_0", com.prinetra.university.component_vip.R.layout.include_super_vip_price_layout);
      sKeys.put("layout/vip_activity_vip_activation_code_open_0", com.prinetra.university.component_vip.R.layout.vip_activity_vip_activation_code_open);
      sKeys.put("layout/vip_new_shengxueka_0", com.prinetra.university.component_vip.R.layout.vip_new_shengxueka);
      sKeys.put("layout/vip_fragment_super_vip_container_0", com.prinetra.university.component_vip.R.layout.vip_fragment_super_vip_container);
      sKeys.put("layout/vip_item_expert_case_0", com.prinetra.university.component_vip.R.layout.vip_item_expert_case);
      sKeys.put("layout/vip_item_case2_0", com.prinetra.university.component_vip.R.layout.vip_item_case2);
      sKeys.put("layout/vip_activity_open_success_super_v3_0", com.prinetra.university.component_vip.R.layout.vip_activity_open_success_super_v3);
      sKeys.put("layout/vip_activity_common_pay_confirm_0", com.prinetra.university.component_vip.R.layout.vip_activity_common_pay_confirm);
      sKeys.put("layout/vip_activity_welcome_new_0", com.prinetra.university.component_vip.R.layout.vip_activity_welcome_new);
      sKeys.put("layout/pop_yh_details_0", com.prinetra.university.component_vip.R.layout.pop_yh_details);
      sKeys.put("layout/vip_item_tab_open_intro_card_3_0", com.prinetra.university.component_vip.R.layout.vip_item_tab_open_intro_card_3);
      sKeys.put("layout/vip_activity_spring_vip_welcome_0", com.prinetra.university.component_vip.R.layout.vip_activity_spring_vip_welcome);
    }
  }
}
