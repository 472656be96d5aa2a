package com.prinetra.university.component_user.bean;

/**
 * The nickname as USER_JSON takes it: {"nickname": ...}.
 */
public class NickName {
	private String nickname;

	public NickName(String nickname) {
		this.nickname = nickname;
	}

	public String getNickname() {
		return nickname;
	}
}
