/*
 * Holds one channel of the catalogue as Gson reads it from rootarray.json: its title, its image
 * name and its subjects.
 */
package com.vellanex.elecanddigitalelec;

import java.util.ArrayList;

/** A channel of the catalogue and its subjects. */
public class RootchannelBean {
	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist;

	public String getChannelTitle() {
		return channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
