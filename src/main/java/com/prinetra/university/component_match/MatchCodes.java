package com.prinetra.university.component_match;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class MatchCodes extends BR {
  public static final int ALL = _all;
  public static final int CHECKED = checked;
  public static final int CLICK_LISTENER = clickListener;
  public static final int ITEM = item;
  public static final int LABEL = label;
  public static final int MATCH_CODE_0 = _all;
  public static final int MATCH_CODE_105 = 105;
  public static final int MATCH_CODE_14 = 14;
  public static final int MATCH_CODE_143 = 143;
  public static final int MATCH_CODE_152 = 152;
  public static final int MATCH_CODE_171 = 171;
  public static final int MATCH_CODE_179 = 179;
  public static final int MATCH_CODE_183 = 183;
  public static final int MATCH_CODE_24 = 24;
  public static final int MATCH_CODE_53 = 53;
  public static final int MATCH_CODE_62 = 62;
  public static final int MATCH_CODE_67 = 67;
  public static final int MATCH_CODE_86 = 86;
  public static final int MATCH_CODE_BEAN = bean;
  public static final int MATCH_CODE_EXPANDED = expanded;
  public static final int MATCH_CODE_TEXT = text;
  public static final int NAME = name;
  public static final int SHOW_BADGE = showBadge;
  public static final int SHOW_LUQU = showLuqu;
  public static final int SHOW_RING = showRing;
  public static final int SHOW_TABS = showTabs;
  public static final int SHOW_TAG = showTag;
  public static final int SHOW_TITLE = showTitle;
  public static final int TITLE_BEAN = titleBean;
}
