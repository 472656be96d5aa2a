package com.prinetra.university.component_prob;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class ProbConstants extends BR {
  public static final int ALL = _all;
  public static final int CHART_DATA = chartData;
  public static final int CODE_0 = _all;
  public static final int CODE_14 = 14;
  public static final int CODE_151 = 151;
  public static final int CODE_171 = 171;
  public static final int CODE_9 = 9;
  public static final int CODE_99 = 99;
  public static final int TITLE_BEAN = titleBean;
}
