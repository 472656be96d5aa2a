package com.prinetra.university.component_supersys;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class SupersysCodes extends BR {
  public static final int ALL = _all;
  public static final int BASE_INFO = baseInfo;
  public static final int COMMON_BEAN = commonBean;
  public static final int ENABLED = enabled;
  public static final int IS_SUBMIT = isSubmit;
  public static final int LISTENER = listener;
  public static final int SHOW_TIP = showTip;
  public static final int TITLE_BAR = titleBar;
  public static final int TITLE_BEAN = titleBean;
}
