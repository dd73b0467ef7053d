package com.vellanex.elecanddigitalelec;

import java.util.ArrayList;

/** A root of the catalogue and its channels. */
public class RootBean {
	/**
	 * Gson fills this field by its name from rootarray.json.
	 */
	private ArrayList<RootchannelBean> rootchannelBeans;

	public ArrayList<RootchannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
