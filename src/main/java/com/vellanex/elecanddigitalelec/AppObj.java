package com.vellanex.elecanddigitalelec;

import java.util.ArrayList;

/** A module of the course and its chapters. */
public class AppObj {
	private String apptitle;
	private String appimagename;
	private ArrayList<ChepterBean> chepterlist;

	/**
	 * The chapter screen picks a chapter by its index in this list, so the order matters.
	 */
	public String getApptitle() {
		return apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public ArrayList<ChepterBean> getChepterlist() {
		return chepterlist;
	}
}
