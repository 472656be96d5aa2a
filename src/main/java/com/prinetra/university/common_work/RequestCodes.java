package com.prinetra.university.common_work;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class RequestCodes extends BR {
  public static final int BATCH = batch;
  public static final int BATCH_TITLE = batchTitle;
  public static final int CHOICE_SELECTED = choiceSelected;
  public static final int CHOICE_SUBTITLE = choiceSubtitle;
  public static final int CHOICE_TITLE = choiceTitle;
  public static final int CLICK_HANDLER = clickHandler;
  public static final int CODE_10 = 10;
  public static final int CODE_105 = 105;
  public static final int CODE_120 = 120;
  public static final int CODE_122 = 122;
  public static final int CODE_125 = 125;
  public static final int CODE_14 = 14;
  public static final int CODE_148 = 148;
  public static final int CODE_165 = 165;
  public static final int CODE_171 = 171;
  public static final int CODE_178 = 178;
  public static final int CODE_48 = 48;
  public static final int CODE_56 = 56;
  public static final int CODE_57 = 57;
  public static final int CODE_7 = 7;
  public static final int CODE_87 = 87;
  public static final int CODE_ALL = _all;
  public static final int CODE_CLICK_HANDLER = clickHandler;
  public static final int CODE_TITLE_COMMON_BEAN = titleCommonBean;
  public static final int HANDLER = handler;
  public static final int MENU_ITEM = menuItem;
  public static final int SHOW_EDIT = showEdit;
  public static final int SHOW_SELECTED = showSelected;
  public static final int TIPS_SUBTITLE = tipsSubtitle;
  public static final int TIPS_TITLE = tipsTitle;
}
