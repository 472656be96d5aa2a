/*
 * Read-only record for one expert entry, holding seven string fields that are exposed through
 * getters and printed by toString.
 */
package com.prinetra.university.hp.consult.bean;

import java.io.Serializable;

public class Expert implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uid;
	private String zhiwu;// 成员职务
	private String name; // 姓名
	private String jieda; // 解答次数
	private String head; // 帅照
	private String userid; // 员工id
	private String smallimg; // 头像

	public String getHead() {
		return head;
	}

	/**
	 * Returns the jieda field under a different name; nothing here counts anything, and the value
	 * stays a string.
	 */
	public String getCount() {
		return jieda;
	}

	public String getName() {
		return name;
	}

	/**
	 * There are no setters or constructors, so a freshly created instance returns null from every
	 * getter until its fields are written directly.
	 */
	public String getUid() {
		return uid;
	}

	public String getJob() {
		return zhiwu;
	}

	public String getUserId() {
		return userid;
	}

	public String getSmallImg() {
		return smallimg;
	}

	@Override
	public String toString() {
		return "Expert{" +
				"uid='" + uid + '\'' +
				", zhiwu='" + zhiwu + '\'' +
				", name='" + name + '\'' +
				", jieda='" + jieda + '\'' +
				", head='" + head + '\'' +
				", userid='" + userid + '\'' +
				", smallimg='" + smallimg + '\'' +
				'}';
	}
}
