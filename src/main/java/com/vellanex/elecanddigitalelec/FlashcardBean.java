package com.vellanex.elecanddigitalelec;

/** The flash cards of a chapter and their page. */
public class FlashcardBean {
	private int orderno;
	/**
	 * Gson fills fields by their exact names; renaming one drops its value.
	 */
	private int taksid;
	private String flashcardhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}
}
