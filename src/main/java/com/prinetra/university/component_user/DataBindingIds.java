package com.prinetra.university.component_user;

/**
 * This module's data binding property ids under the name its bindings read them by: the BR ids,
 * inherited, plus the other names the bindings use for some of them. A numbered name is the id
 * itself (CODE_171 is id 171); an upper-case or prefixed name is the property of that name.
 */
public class DataBindingIds extends com.prinetra.university.common_work.BR {
  public static final int all = _all;
  public static final int brAll = _all;
  public static final int brGradeName = gradeName;
  public static final int brGradeValue = gradeValue;
  public static final int brIsHomePage = isHomePage;
  public static final int brPresenter = presenter;
  public static final int brProvinceName = provinceName;
  public static final int brSelected = selected;
  public static final int brSubject = subject;
  public static final int brText = text;
  public static final int brTitle = title;
}
