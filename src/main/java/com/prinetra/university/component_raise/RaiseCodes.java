package com.prinetra.university.component_raise;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class RaiseCodes extends BR {
  public static final int ALL = _all;
  public static final int ALL_PROPERTIES = _all;
  public static final int DEGREE = degree;
  public static final int SHARE_INFO = shareInfo;
  public static final int TITLE_BEAN = titleBean;
  public static final int VALUE_0 = _all;
  public static final int VALUE_171 = 171;
  public static final int VALUE_182 = 182;
}
