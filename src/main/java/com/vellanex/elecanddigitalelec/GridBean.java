package com.vellanex.elecanddigitalelec;

import android.graphics.Bitmap;

/** One grid tile: its image, its title and whether it shows the green tick (1). */
public class GridBean {
	private Bitmap image;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap image, String imageText, int greenflag) {
		this.image = image;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
