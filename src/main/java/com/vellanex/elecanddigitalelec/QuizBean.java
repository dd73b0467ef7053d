package com.vellanex.elecanddigitalelec;

/** A quiz of a chapter and its page. */
public class QuizBean {
	private int orderno;
	/**
	 * Gson fills fields by their exact names; renaming one drops its value.
	 */
	private int taksid;
	private String quizhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}
}
