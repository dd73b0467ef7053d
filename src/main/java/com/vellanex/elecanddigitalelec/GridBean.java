package com.vellanex.elecanddigitalelec;

import android.graphics.Bitmap;

/** One grid tile: its image, its title and whether it shows the green tick (1). */
public class GridBean {
	private Bitmap imageId;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap imageId, String imageText, int greenflag) {
		this.imageId = imageId;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImageId() {
		return imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
