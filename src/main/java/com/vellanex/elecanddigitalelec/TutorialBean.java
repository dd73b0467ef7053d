package com.vellanex.elecanddigitalelec;

/** A tutorial of a chapter and its page. */
public class TutorialBean {
	private int orderno;
	/**
	 * Gson fills fields by their exact names; renaming one drops its value.
	 */
	private int taksid;
	private String tutorialhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}
}
