package com.prinetra.university.component_vip;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class VipCodes extends com.prinetra.university.common_work.BR {
  public static final int BEAN = bean;
  public static final int CASE_BEAN = caseBean;
  public static final int CLICK_CALLBACK = clickCallback;
  public static final int CLICK_HANDLER = clickHandler;
  public static final int CLICK_LISTENER = clickListener;
  public static final int COUNSELOR = counselor;
  public static final int ENABLED_FLAG = enabledFlag;
  public static final int FLAG = flag;
  public static final int MAIN_BEAN = mainBean;
  public static final int PAY_CALLBACK = payCallback;
  public static final int PAY_ENABLED = payEnabled;
  public static final int PRESENTER = presenter;
  public static final int PRICE_BEAN = priceBean;
  public static final int SELECTED_EXPERT = selectedExpert;
  public static final int TITLE_BEAN = titleBean;
  public static final int TITLE_COMMON_BEAN = titleCommonBean;
  public static final int VIP_CASE = vipCase;
  public static final int VIP_CODE_116 = 116;
  public static final int VIP_CODE_14 = 14;
  public static final int VIP_CODE_7 = 7;
  public static final int VIP_OPENED = vipOpened;
  public static final int VISIBLE_FLAG = visibleFlag;
  public static final int all = _all;
}
