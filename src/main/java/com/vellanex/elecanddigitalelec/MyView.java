/*
 * Draws one row of the inner half circle: the bitmap bt at the left edge, centred vertically, and
 * the text after it; either setter triggers a redraw.
 */
package com.vellanex.elecanddigitalelec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of the inner half circle: the item's ringed icon with its label beside it. */
public class MyView extends View {
	String text = "";
	Bitmap bt;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setTextSize(18 * getResources().getDisplayMetrics().density);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setBt(Bitmap bt) {
		this.bt = bt;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float x = 0;
		if (bt != null) {
			canvas.drawBitmap(bt, 0, (getHeight() - bt.getHeight()) / 2f, paint);
			x = bt.getWidth() + 16;
		}
		// Since ascent is negative, (height − ascent − descent) / 2 puts the middle of the text at
		// the middle of the view; with no bitmap the text starts at x = 0, otherwise 16 px past
		// the bitmap's width.
		canvas.drawText(text, x, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
	}
}
