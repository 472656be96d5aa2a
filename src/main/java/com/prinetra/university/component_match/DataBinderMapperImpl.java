/*
 * Turns an inflated view of one of this module's thirty-two match_ layouts into its binding
 * object. getDataBinder maps the layout resource id to a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against one expected string, and builds
 * the matching binding class on that view. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names property ids through
 * InnerBrLookup. Layouts this mapper does not know yield null or 0, and collectDependencies lists
 * the other mappers that hold them. Each layout appears in four places here (a constant, both
 * lookup tables and a switch case), and these must agree.
 */
package com.prinetra.university.component_match;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_match.databinding.CollegeInfoBindingImpl;
import com.prinetra.university.component_match.databinding.CwbTabItemBinding;
import com.prinetra.university.component_match.databinding.DetailListBindingImpl;
import com.prinetra.university.component_match.databinding.FragmentMainBindingImpl;
import com.prinetra.university.component_match.databinding.IconItemBindingImpl;
import com.prinetra.university.component_match.databinding.ItemLuqvScoreBindingImpl;
import com.prinetra.university.component_match.databinding.ItemUnivBindingImpl;
import com.prinetra.university.component_match.databinding.LuqvScoreItemBindingImpl;
import com.prinetra.university.component_match.databinding.MajorItemBindingImpl;
import com.prinetra.university.component_match.databinding.MatchActivityUnivMajorListZjBindingImpl;
import com.prinetra.university.component_match.databinding.MatchActivityZnppListBindingImpl;
import com.prinetra.university.component_match.databinding.MatchCollegeScoreItemBinding;
import com.prinetra.university.component_match.databinding.MatchDetailBindingImpl;
import com.prinetra.university.component_match.databinding.MatchDetailScrollBindingImpl;
import com.prinetra.university.component_match.databinding.MatchDialogDetailSpecialBindingImpl;
import com.prinetra.university.component_match.databinding.MatchFragmentMajorListImpl;
import com.prinetra.university.component_match.databinding.MatchFragmentSkxBindingImpl;
import com.prinetra.university.component_match.databinding.MatchGdFragmentMainBindingImpl;
import com.prinetra.university.component_match.databinding.MatchGdItemDetailListBindingImpl;
import com.prinetra.university.component_match.databinding.MatchItemLuqvScoreBindingImpl;
import com.prinetra.university.component_match.databinding.MatchItemLuqvScoreMajorGroupKqBindingImpl;
import com.prinetra.university.component_match.databinding.MatchItemNormalKqDetailBindingImpl;
import com.prinetra.university.component_match.databinding.MatchItemPatchChooserBindingImpl;
import com.prinetra.university.component_match.databinding.MatchItemSkxBindingImpl;
import com.prinetra.university.component_match.databinding.MatchItemToformBindingImpl;
import com.prinetra.university.component_match.databinding.MatchMajorGroupKqBinding;
import com.prinetra.university.component_match.databinding.MatchMajorGroupKqBindingImpl;
import com.prinetra.university.component_match.databinding.MatchMajorGroupKqInfoBindingImpl;
import com.prinetra.university.component_match.databinding.MatchTipBindingImpl;
import com.prinetra.university.component_match.databinding.MatchUnivZjshDetailBinding;
import com.prinetra.university.component_match.databinding.PatchChooserBindingImpl;
import com.prinetra.university.component_match.databinding.SpecialKqBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of component_match, in the form the data-binding compiler writes: each
 * match_ layout to its binding class, checked by the root view's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 32, one per layout. 0 stays free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as not this module's
   * layout. A new layout takes the next number, 33.
   */
  private static final int LAYOUT_MATCHACTIVITYDETAILLIST = 1;

  private static final int LAYOUT_MATCHACTIVITYUNIVMAJORLISTZJ = 2;

  private static final int LAYOUT_MATCHACTIVITYZNPPLIST = 3;

  private static final int LAYOUT_MATCHDIALOGDETAILMAJORGROUP = 4;

  private static final int LAYOUT_MATCHDIALOGDETAILSPECIAL = 5;

  private static final int LAYOUT_MATCHFRAGMENTMAIN = 6;

  private static final int LAYOUT_MATCHFRAGMENTMAJORLISTZJ = 7;

  private static final int LAYOUT_MATCHFRAGMENTPATCHCHOOSER = 8;

  private static final int LAYOUT_MATCHFRAGMENTSKX = 9;

  private static final int LAYOUT_MATCHFRAGMENTZNPPNORMLAKQ = 10;

  private static final int LAYOUT_MATCHGDACTIVITYDETAILLIST = 11;

  private static final int LAYOUT_MATCHGDFRAGMENTMAIN = 12;

  private static final int LAYOUT_MATCHGDITEMDETAILLIST = 13;

  private static final int LAYOUT_MATCHITEMCOLLEGEINFO = 14;

  private static final int LAYOUT_MATCHITEMCOLLEGESCORE = 15;

  private static final int LAYOUT_MATCHITEMEXPLAIN = 16;

  private static final int LAYOUT_MATCHITEMLUQVSCORE = 17;

  private static final int LAYOUT_MATCHITEMLUQVSCOREMAJORGROUPKQ = 18;

  private static final int LAYOUT_MATCHITEMLUQVSCORESPECIALANDUNIVKQ = 19;

  private static final int LAYOUT_MATCHITEMLUQVSCORESPECIALANDUNIVKQDIALOG = 20;

  private static final int LAYOUT_MATCHITEMMAJOR = 21;

  private static final int LAYOUT_MATCHITEMMAJORGROUPKQ = 22;

  private static final int LAYOUT_MATCHITEMNORMALKQDETAIL = 23;

  private static final int LAYOUT_MATCHITEMPATCHCHOOSER = 24;

  private static final int LAYOUT_MATCHITEMSHCOOLMAJOR = 25;

  private static final int LAYOUT_MATCHITEMSKX = 26;

  private static final int LAYOUT_MATCHITEMSPECIALKQ = 27;

  private static final int LAYOUT_MATCHITEMTABCWB = 28;

  private static final int LAYOUT_MATCHITEMTOFORM = 29;

  private static final int LAYOUT_MATCHITEMUNIV = 30;

  private static final int LAYOUT_MATCHITEMUNIVZJSH = 31;

  private static final int LAYOUT_MATCHITEMWELCOMEICON = 32;

  /**
   * Maps a layout resource id to its local number. Its capacity of 32 equals the number of entries
   * put below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it. A resource id
    // put here without a switch case makes getDataBinder return null for its views; one without a
    // tag entry in InnerLayoutIdLookup makes getLayoutId return 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_detail_list, LAYOUT_MATCHACTIVITYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_univ_major_list_zj, LAYOUT_MATCHACTIVITYUNIVMAJORLISTZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_activity_znpp_list, LAYOUT_MATCHACTIVITYZNPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_dialog_detail_major_group, LAYOUT_MATCHDIALOGDETAILMAJORGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_dialog_detail_special, LAYOUT_MATCHDIALOGDETAILSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_fragment_main, LAYOUT_MATCHFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_fragment_major_list_zj, LAYOUT_MATCHFRAGMENTMAJORLISTZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_fragment_patch_chooser, LAYOUT_MATCHFRAGMENTPATCHCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_fragment_skx, LAYOUT_MATCHFRAGMENTSKX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_fragment_znpp_normla_kq, LAYOUT_MATCHFRAGMENTZNPPNORMLAKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_gd_activity_detail_list, LAYOUT_MATCHGDACTIVITYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_gd_fragment_main, LAYOUT_MATCHGDFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_gd_item_detail_list, LAYOUT_MATCHGDITEMDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_college_info, LAYOUT_MATCHITEMCOLLEGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_college_score, LAYOUT_MATCHITEMCOLLEGESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_explain, LAYOUT_MATCHITEMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_luqv_score, LAYOUT_MATCHITEMLUQVSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_luqv_score_major_group_kq, LAYOUT_MATCHITEMLUQVSCOREMAJORGROUPKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_luqv_score_special_and_univ_kq, LAYOUT_MATCHITEMLUQVSCORESPECIALANDUNIVKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_luqv_score_special_and_univ_kq_dialog, LAYOUT_MATCHITEMLUQVSCORESPECIALANDUNIVKQDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_major, LAYOUT_MATCHITEMMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_major_group_kq, LAYOUT_MATCHITEMMAJORGROUPKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_normal_kq_detail, LAYOUT_MATCHITEMNORMALKQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_patch_chooser, LAYOUT_MATCHITEMPATCHCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_shcool_major, LAYOUT_MATCHITEMSHCOOLMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_skx, LAYOUT_MATCHITEMSKX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_special_kq, LAYOUT_MATCHITEMSPECIALKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_tab_cwb, LAYOUT_MATCHITEMTABCWB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_toform, LAYOUT_MATCHITEMTOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_univ, LAYOUT_MATCHITEMUNIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_univ_zjsh, LAYOUT_MATCHITEMUNIVZJSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item_welcome_icon, LAYOUT_MATCHITEMWELCOMEICON);
  }

  /**
   * Resolves a layout with a single root. For example, layoutId R.layout.match_item_univ looks up
   * 30, the view's tag must then equal "layout/match_item_univ_0", and the result is a new
   * ItemUnivBindingImpl built on that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id outside the table gives 0, which skips the whole block, so the method
    // returns null and the other mappers can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name inside "layout/" and "_0". Any other
      // tag throws IllegalArgumentException with the received value in the message, so a view from
      // the wrong layout is never bound.
      switch(localizedLayoutId) {
        // Code that inflates match_activity_detail_list through data binding receives a
        // DetailListBindingImpl, so its binding variable must be that class or a type it extends.
        case  LAYOUT_MATCHACTIVITYDETAILLIST: {
          if ("layout/match_activity_detail_list_0".equals(tag)) {
            return new DetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVITYUNIVMAJORLISTZJ: {
          if ("layout/match_activity_univ_major_list_zj_0".equals(tag)) {
            return new MatchActivityUnivMajorListZjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_univ_major_list_zj is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHACTIVITYZNPPLIST: {
          if ("layout/match_activity_znpp_list_0".equals(tag)) {
            return new MatchActivityZnppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_znpp_list is invalid. Received: " + tag);
        }
        // match_dialog_detail_major_group yields a MatchMajorGroupKqBindingImpl; the similarly
        // named MatchMajorGroupKqBinding belongs to match_item_major_group_kq, case 22.
        case  LAYOUT_MATCHDIALOGDETAILMAJORGROUP: {
          if ("layout/match_dialog_detail_major_group_0".equals(tag)) {
            return new MatchMajorGroupKqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_dialog_detail_major_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHDIALOGDETAILSPECIAL: {
          if ("layout/match_dialog_detail_special_0".equals(tag)) {
            return new MatchDialogDetailSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_dialog_detail_special is invalid. Received: " + tag);
        }
        // match_fragment_main is bound by FragmentMainBindingImpl, which shares no name prefix
        // with the match_gd_fragment_main binding in case 12.
        case  LAYOUT_MATCHFRAGMENTMAIN: {
          if ("layout/match_fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_main is invalid. Received: " + tag);
        }
        // The binding for match_fragment_major_list_zj is MatchFragmentMajorListImpl, whose name
        // leaves out the zj suffix.
        case  LAYOUT_MATCHFRAGMENTMAJORLISTZJ: {
          if ("layout/match_fragment_major_list_zj_0".equals(tag)) {
            return new MatchFragmentMajorListImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_major_list_zj is invalid. Received: " + tag);
        }
        // match_fragment_patch_chooser gets PatchChooserBindingImpl, while the row layout
        // match_item_patch_chooser in case 24 gets MatchItemPatchChooserBindingImpl.
        case  LAYOUT_MATCHFRAGMENTPATCHCHOOSER: {
          if ("layout/match_fragment_patch_chooser_0".equals(tag)) {
            return new PatchChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_patch_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFRAGMENTSKX: {
          if ("layout/match_fragment_skx_0".equals(tag)) {
            return new MatchFragmentSkxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_skx is invalid. Received: " + tag);
        }
        // match_fragment_znpp_normla_kq yields a MatchDetailScrollBindingImpl; code that holds
        // this layout's binding must use that class.
        case  LAYOUT_MATCHFRAGMENTZNPPNORMLAKQ: {
          if ("layout/match_fragment_znpp_normla_kq_0".equals(tag)) {
            return new MatchDetailScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_znpp_normla_kq is invalid. Received: " + tag);
        }
        // match_gd_activity_detail_list is bound by MatchDetailBindingImpl, not by
        // DetailListBindingImpl, which serves match_activity_detail_list in case 1.
        case  LAYOUT_MATCHGDACTIVITYDETAILLIST: {
          if ("layout/match_gd_activity_detail_list_0".equals(tag)) {
            return new MatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_gd_activity_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHGDFRAGMENTMAIN: {
          if ("layout/match_gd_fragment_main_0".equals(tag)) {
            return new MatchGdFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_gd_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHGDITEMDETAILLIST: {
          if ("layout/match_gd_item_detail_list_0".equals(tag)) {
            return new MatchGdItemDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_gd_item_detail_list is invalid. Received: " + tag);
        }
        // match_item_college_info yields a CollegeInfoBindingImpl.
        case  LAYOUT_MATCHITEMCOLLEGEINFO: {
          if ("layout/match_item_college_info_0".equals(tag)) {
            return new CollegeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_college_info is invalid. Received: " + tag);
        }
        // MatchCollegeScoreItemBinding is built directly with (component, view), so that class
        // must be concrete and keep this two-argument constructor.
        case  LAYOUT_MATCHITEMCOLLEGESCORE: {
          if ("layout/match_item_college_score_0".equals(tag)) {
            return new MatchCollegeScoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_college_score is invalid. Received: " + tag);
        }
        // match_item_explain is bound by MatchTipBindingImpl.
        case  LAYOUT_MATCHITEMEXPLAIN: {
          if ("layout/match_item_explain_0".equals(tag)) {
            return new MatchTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMLUQVSCORE: {
          if ("layout/match_item_luqv_score_0".equals(tag)) {
            return new MatchItemLuqvScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_luqv_score is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMLUQVSCOREMAJORGROUPKQ: {
          if ("layout/match_item_luqv_score_major_group_kq_0".equals(tag)) {
            return new MatchItemLuqvScoreMajorGroupKqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_luqv_score_major_group_kq is invalid. Received: " + tag);
        }
        // match_item_luqv_score_special_and_univ_kq gets ItemLuqvScoreBindingImpl, while
        // match_item_luqv_score in case 17 gets MatchItemLuqvScoreBindingImpl, so the two similar
        // rows hold different binding classes.
        case  LAYOUT_MATCHITEMLUQVSCORESPECIALANDUNIVKQ: {
          if ("layout/match_item_luqv_score_special_and_univ_kq_0".equals(tag)) {
            return new ItemLuqvScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_luqv_score_special_and_univ_kq is invalid. Received: " + tag);
        }
        // The dialog version of the row yields a LuqvScoreItemBindingImpl, a third class besides
        // those of cases 17 and 19.
        case  LAYOUT_MATCHITEMLUQVSCORESPECIALANDUNIVKQDIALOG: {
          if ("layout/match_item_luqv_score_special_and_univ_kq_dialog_0".equals(tag)) {
            return new LuqvScoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_luqv_score_special_and_univ_kq_dialog is invalid. Received: " + tag);
        }
        // match_item_major yields a MajorItemBindingImpl.
        case  LAYOUT_MATCHITEMMAJOR: {
          if ("layout/match_item_major_0".equals(tag)) {
            return new MajorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_major is invalid. Received: " + tag);
        }
        // MatchMajorGroupKqBinding is built directly here, so like the other classes without Impl
        // it must be concrete and keep the (component, view) constructor.
        case  LAYOUT_MATCHITEMMAJORGROUPKQ: {
          if ("layout/match_item_major_group_kq_0".equals(tag)) {
            return new MatchMajorGroupKqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_major_group_kq is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMNORMALKQDETAIL: {
          if ("layout/match_item_normal_kq_detail_0".equals(tag)) {
            return new MatchItemNormalKqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_normal_kq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMPATCHCHOOSER: {
          if ("layout/match_item_patch_chooser_0".equals(tag)) {
            return new MatchItemPatchChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_patch_chooser is invalid. Received: " + tag);
        }
        // match_item_shcool_major, with the name spelt as the resource has it, is bound by
        // MatchMajorGroupKqInfoBindingImpl.
        case  LAYOUT_MATCHITEMSHCOOLMAJOR: {
          if ("layout/match_item_shcool_major_0".equals(tag)) {
            return new MatchMajorGroupKqInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_shcool_major is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMSKX: {
          if ("layout/match_item_skx_0".equals(tag)) {
            return new MatchItemSkxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_skx is invalid. Received: " + tag);
        }
        // match_item_special_kq yields a SpecialKqBindingImpl.
        case  LAYOUT_MATCHITEMSPECIALKQ: {
          if ("layout/match_item_special_kq_0".equals(tag)) {
            return new SpecialKqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_special_kq is invalid. Received: " + tag);
        }
        // CwbTabItemBinding is built directly for match_item_tab_cwb, with the same constructor
        // requirement as the other classes without Impl.
        case  LAYOUT_MATCHITEMTABCWB: {
          if ("layout/match_item_tab_cwb_0".equals(tag)) {
            return new CwbTabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_tab_cwb is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMTOFORM: {
          if ("layout/match_item_toform_0".equals(tag)) {
            return new MatchItemToformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_toform is invalid. Received: " + tag);
        }
        // match_item_univ yields an ItemUnivBindingImpl.
        case  LAYOUT_MATCHITEMUNIV: {
          if ("layout/match_item_univ_0".equals(tag)) {
            return new ItemUnivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_univ is invalid. Received: " + tag);
        }
        // MatchUnivZjshDetailBinding is built directly for match_item_univ_zjsh, with the same
        // constructor requirement.
        case  LAYOUT_MATCHITEMUNIVZJSH: {
          if ("layout/match_item_univ_zjsh_0".equals(tag)) {
            return new MatchUnivZjshDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_univ_zjsh is invalid. Received: " + tag);
        }
        // match_item_welcome_icon yields an IconItemBindingImpl.
        case  LAYOUT_MATCHITEMWELCOMEICON: {
          if ("layout/match_item_welcome_icon_0".equals(tag)) {
            return new IconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_welcome_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module, because every number from 1 to 32 has a case
    // that returns or throws above.
    return null;
  }

  /**
   * Handles a layout built from several root views. No layout here is resolved that way, so every
   * call returns null, after throwing if a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked for a tag; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root's tag. For example, "layout/match_item_skx_0" gives
   * R.layout.match_item_skx, while null or any tag missing from the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns six mappers, which matches the list's capacity: the androidx base adapters, the base
   * library, common_work, component_login and two widget plug-in mappers. Layouts this mapper
   * answers with null or 0 are resolved through these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * A nested holder class, so its table is built the first time convertBrIdToString reads it
   * rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag to its layout resource id for the same 32 layouts as INTERNAL_LAYOUT_ID_LOOKUP;
   * each key is the exact tag that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/", then the layout name, then "_0". A layout added above needs an
      // entry here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/match_activity_detail_list_0", R.layout.match_activity_detail_list);
      sKeys.put("layout/match_activity_univ_major_list_zj_0", R.layout.match_activity_univ_major_list_zj);
      sKeys.put("layout/match_activity_znpp_list_0", R.layout.match_activity_znpp_list);
      sKeys.put("layout/match_dialog_detail_major_group_0", R.layout.match_dialog_detail_major_group);
      sKeys.put("layout/match_dialog_detail_special_0", R.layout.match_dialog_detail_special);
      sKeys.put("layout/match_fragment_main_0", R.layout.match_fragment_main);
      sKeys.put("layout/match_fragment_major_list_zj_0", R.layout.match_fragment_major_list_zj);
      sKeys.put("layout/match_fragment_patch_chooser_0", R.layout.match_fragment_patch_chooser);
      sKeys.put("layout/match_fragment_skx_0", R.layout.match_fragment_skx);
      sKeys.put("layout/match_fragment_znpp_normla_kq_0", R.layout.match_fragment_znpp_normla_kq);
      sKeys.put("layout/match_gd_activity_detail_list_0", R.layout.match_gd_activity_detail_list);
      sKeys.put("layout/match_gd_fragment_main_0", R.layout.match_gd_fragment_main);
      sKeys.put("layout/match_gd_item_detail_list_0", R.layout.match_gd_item_detail_list);
      sKeys.put("layout/match_item_college_info_0", R.layout.match_item_college_info);
      sKeys.put("layout/match_item_college_score_0", R.layout.match_item_college_score);
      sKeys.put("layout/match_item_explain_0", R.layout.match_item_explain);
      sKeys.put("layout/match_item_luqv_score_0", R.layout.match_item_luqv_score);
      sKeys.put("layout/match_item_luqv_score_major_group_kq_0", R.layout.match_item_luqv_score_major_group_kq);
      sKeys.put("layout/match_item_luqv_score_special_and_univ_kq_0", R.layout.match_item_luqv_score_special_and_univ_kq);
      sKeys.put("layout/match_item_luqv_score_special_and_univ_kq_dialog_0", R.layout.match_item_luqv_score_special_and_univ_kq_dialog);
      sKeys.put("layout/match_item_major_0", R.layout.match_item_major);
      sKeys.put("layout/match_item_major_group_kq_0", R.layout.match_item_major_group_kq);
      sKeys.put("layout/match_item_normal_kq_detail_0", R.layout.match_item_normal_kq_detail);
      sKeys.put("layout/match_item_patch_chooser_0", R.layout.match_item_patch_chooser);
      sKeys.put("layout/match_item_shcool_major_0", R.layout.match_item_shcool_major);
      sKeys.put("layout/match_item_skx_0", R.layout.match_item_skx);
      sKeys.put("layout/match_item_special_kq_0", R.layout.match_item_special_kq);
      sKeys.put("layout/match_item_tab_cwb_0", R.layout.match_item_tab_cwb);
      sKeys.put("layout/match_item_toform_0", R.layout.match_item_toform);
      sKeys.put("layout/match_item_univ_0", R.layout.match_item_univ);
      sKeys.put("layout/match_item_univ_zjsh_0", R.layout.match_item_univ_zjsh);
      sKeys.put("layout/match_item_welcome_icon_0", R.layout.match_item_welcome_icon);
    }
  }
}
