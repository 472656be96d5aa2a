package com.prinetra.university.component_form;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class FormCodes extends BR {
  public static final int ALL = _all;
  public static final int BATCH = batch;
  public static final int BEAN = bean;
  public static final int CHECKED = checked;
  public static final int CHOICES = choices;
  public static final int CLICK = click;
  public static final int CLICK_HANDLER = clickHandler;
  public static final int FLAG = flag;
  public static final int FORM_CODE_0 = _all;
  public static final int FORM_CODE_1 = 1;
  public static final int FORM_CODE_107 = 107;
  public static final int FORM_CODE_14 = 14;
  public static final int FORM_CODE_143 = 143;
  public static final int FORM_CODE_171 = 171;
  public static final int FORM_CODE_2 = 2;
  public static final int FORM_CODE_24 = 24;
  public static final int FORM_CODE_29 = 29;
  public static final int FORM_CODE_7 = 7;
  public static final int FORM_CODE_89 = 89;
  public static final int GRADIENT_TEXT = gradientText;
  public static final int INDEX = index;
  public static final int ITEM = item;
  public static final int MAJOR = major;
  public static final int NAME = name;
  public static final int PRESENTER = presenter;
  public static final int REPORT = report;
  public static final int SHOW_WAVE = showWave;
  public static final int START_DATA_BEAN = startDataBean;
  public static final int SUBTITLE = subtitle;
  public static final int SUBTITLE_TEXT = subtitleText;
  public static final int TB_STYLE = tbStyle;
  public static final int TEXT = text;
  public static final int TITLE = title;
  public static final int TITLE_BEAN = titleBean;
  public static final int TITLE_TEXT = titleText;
  public static final int UNIV = univ;
  public static final int USER_MSG_DATA_BEAN = userMsgDataBean;
  public static final int VIEW_MODEL = viewModel;
}
