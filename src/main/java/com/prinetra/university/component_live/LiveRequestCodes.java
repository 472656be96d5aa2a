package com.prinetra.university.component_live;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class LiveRequestCodes extends BR {
  public static final int ALL = _all;
  public static final int ATTENTION_BEAN = attentionBean;
  public static final int CLICK_HANDLER = clickHandler;
  public static final int CLICK_LISTENER = clickListener;
  public static final int CODE_0 = _all;
  public static final int CODE_115 = 115;
  public static final int CODE_14 = 14;
  public static final int CODE_140 = 140;
  public static final int CODE_142 = 142;
  public static final int CODE_147 = 147;
  public static final int CODE_164 = 164;
  public static final int CODE_171 = 171;
  public static final int CODE_174 = 174;
  public static final int CODE_18 = 18;
  public static final int CODE_20 = 20;
  public static final int CODE_28 = 28;
  public static final int CODE_31 = 31;
  public static final int CODE_81 = 81;
  public static final int LESSON = lesson;
  public static final int NOTICE_BEAN = noticeBean;
  public static final int TEACHER_INFO = teacherInfo;
  public static final int TITLE_BEAN = titleBean;
  public static final int VIEW_MODEL = viewModel;
}
