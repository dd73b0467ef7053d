package com.vellanex.elecanddigitalelec;

/** A subject of a channel. */
public class SubjectBean {
	private String subjectname;
	/**
	 * Gson fills fields by their exact names; renaming one drops its value.
	 */
	private String imagename;

	public String getSubjectname() {
		return subjectname;
	}

	public String getImagename() {
		return imagename;
	}
}
