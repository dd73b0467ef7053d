package com.vellanex.elecanddigitalelec;

import java.util.ArrayList;

/** The course content: one AppObj per module. */
public class WinObj {
	/**
	 * Read directly by callers; Gson fills it from winobj.json.
	 */
	public ArrayList<AppObj> appobj;
}
