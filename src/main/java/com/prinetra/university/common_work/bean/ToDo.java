/*
 * Describes one clickable entry: an int image reference, title texts, a trailing more text with
 * its int color, and flags for the new badge, lock, divider, check state and switch. A click
 * target can be given as a Class, as a url, or both, and hide_jump asks that no page be opened.
 * Nothing here chooses among them, so the caller decides which one wins.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * 引导页使用的类
 */
public class ToDo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is an int, not a path, so the image is referred to by a numeric id. It is zero when
	 * never set.
	 */
	private int img;
	private String title;
	private String more;
	private boolean is_check;
	private boolean show_switch; // 是否显示切换试开关
	private boolean show_new; // 是否显示new图标
	/**
	 * This is the type to open on click. It is null when unset, so callers must check it before
	 * use.
	 */
	private Class<?> cls;
	private String url; // 模块点击跳转地址
	private String title2;
	private boolean hide_jump; // 点击时不跳转页面
	private boolean showLock;
	private boolean showLine;

	/**
	 * Like the other int fields, this defaults to zero unless it is set.
	 */
	private int more_color;

	public Class<?> getCls() {
		return cls;
	}

	public int getImg() {
		return img;
	}

	public String getMore() {
		return more;
	}

	public int getMore_color() {
		return more_color;
	}

	public String getTitle() {
		return title;
	}

	public String getTitle2() {
		return title2;
	}

	public String getUrl() {
		return url;
	}

	public boolean isHide_jump() {
		return hide_jump;
	}

	public boolean isIs_check() {
		return is_check;
	}

	public boolean isShowLine() {
		return showLine;
	}

	public boolean isShowLock() {
		return showLock;
	}

	/**
	 * The accessors for show_new are named isShowNew and setShowNew, unlike the snake-case ones
	 * around them. Bean tools therefore see this property as showNew.
	 */
	public boolean isShowNew() {
		return show_new;
	}
	public boolean isShow_switch() {
		return show_switch;
	}

	public void setCls(Class<?> cls) {
		this.cls = cls;
	}

	public void setHide_jump(boolean hide_jump) {
		this.hide_jump = hide_jump;
	}

	public void setImg(int img) {
		this.img = img;
	}

	public void setIs_check(boolean is_check) {
		this.is_check = is_check;
	}

	public void setMore(String more) {
		this.more = more;
	}

	public void setMore_color(int more_color) {
		this.more_color = more_color;
	}

	public void setShowLine(boolean showLine) {
		this.showLine = showLine;
	}

	public void setShowLock(boolean showLock) {
		this.showLock = showLock;
	}

	public void setShowNew(boolean show_new) {
		this.show_new = show_new;
	}

	public void setShow_switch(boolean show_switch) {
		this.show_switch = show_switch;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
