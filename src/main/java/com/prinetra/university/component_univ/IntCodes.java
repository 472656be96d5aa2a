package com.prinetra.university.component_univ;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class IntCodes extends BR {
  public static final int ALL = _all;
  public static final int ALL_FIELDS = _all;
  public static final int CODE_0 = _all;
  public static final int ICON_DATA = iconData;
  public static final int ITEM = item;
  public static final int TITLE_BEAN = titleBean;
  public static final int all = _all;
}
