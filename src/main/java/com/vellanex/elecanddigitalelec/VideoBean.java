/*
 * Holds one video entry of a chapter as Gson reads it from the course content: an order number, a
 * task id and one link per quality or delivery form, with getters only.
 */
package com.vellanex.elecanddigitalelec;

/** A video of a chapter, with its links in each quality. */
public class VideoBean {
	private int orderno;
	private int taskid;
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}
}
