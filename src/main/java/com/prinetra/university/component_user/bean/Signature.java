package com.prinetra.university.component_user.bean;

/**
 * The signature as USER_JSON takes it: {"signature": ...}.
 */
public class Signature {
	private String signature;

	public Signature(String signature) {
		this.signature = signature;
	}

	public String getSignature() {
		return signature;
	}
}
