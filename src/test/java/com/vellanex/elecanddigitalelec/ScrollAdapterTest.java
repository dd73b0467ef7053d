/*
 * Checks the rows of ScrollAdapter: their height by item count and device, the ring that marks a
 * finished item, getRoundedCornerBitmap, and where a row tap leads.
 */
package com.vellanex.elecanddigitalelec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Rows of the inner half circle: layout, completion ring, and where a tap leads. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollAdapterTest extends AppTestBase {
	/**
	 * NATIVE graphics mode makes Robolectric draw real pixels, so these colours can be read back
	 * from the row bitmaps.
	 */
	static final int GREEN = Color.parseColor("#008000");
	static final int GREY = Color.parseColor("#787374");

	/** Row heights (dp = px at mdpi) for chapters of 4, 3, 2 and 1 items. */
	private void assertRowLayouts(int four, int three, int two, int one) {
		// Module and chapter pairs whose chapters hold 4, 3, 2 and 1 items, matching the heights
		// in order; tablets give one item the four-item height.
		int[][] chapters = {{0, 0}, {1, 0}, {0, 1}, {1, 1}};
		int[] heights = {four, three, two, one};
		for (int c = 0; c < 4; c++) {
			MyView first = row(start(chapters[c][0], chapters[c][1]), 0);
			assertEquals(heights[c], first.getLayoutParams().height);
			assertEquals(0, first.getId());
			assertEquals(72, first.bt.getWidth());
		}
	}

	@Test
	public void rowLayoutFollowsItemCountOnPhone() {
		assertRowLayouts(56, 64, 80, 120);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void rowLayoutFollowsItemCountOnSmallTablet() {
		assertRowLayouts(72, 84, 100, 72);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-xlarge-mdpi")
	public void rowLayoutFollowsItemCountOnLargeTablet() {
		assertRowLayouts(96, 112, 128, 96);
	}

	private void done(String kind, int module, int item) {
		// The completion key is "InnerCircle" + kind + "DoneOrNot_" + appid + "_" + module
		// numbered from 1 + "_" + row numbered from 1 + "_" + user key.
		prefs.edit().putString("user_key", "u7").putBoolean("InnerCircle" + kind + "DoneOrNot_"
				+ Global.appid + "_" + module + "_" + item + "_u7", true).commit();
	}

	private static int ring(MyView row) {
		// The point x = 3 lies in the 4-pixel margin that the rounded bitmap adds round the icon,
		// where the ring is drawn.
		return row.bt.getPixel(3, row.bt.getHeight() / 2);
	}

	@Test
	public void ringIsGreenForAFinishedItemAndGreyOtherwiseOnPhone() {
		// On a phone, the Quiz key turns the quiz row green, and the KnowtoStandards key turns
		// green both the tutorial row and the one-row video chapter of module 1.
		done("Quiz", 1, 2);
		done("KnowtoStandards", 1, 3);
		done("KnowtoStandards", 2, 1);
		HalfCircleOuterActivity a = start(0, 0);
		assertEquals(GREY, ring(row(a, 0)));
		assertEquals(GREEN, ring(row(a, 1)));
		assertEquals(GREEN, ring(row(a, 2)));
		assertEquals(GREY, ring(row(a, 3)));
		MyView only = row(start(1, 1), 0);
		assertEquals(GREEN, ring(only));
		assertEquals(gas.getString(R.string.strVideo), only.text);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void ringOfTheOnlyItemOnTabletNeedsVideoAndQuizDone() {
		// On a tablet, that video row needs both the Video and the Quiz key, and the tutorial row
		// takes the Tutorial key.
		done("Video", 2, 1);
		MyView only = row(start(1, 1), 0);
		assertEquals(gas.getString(R.string.strVideo), only.text);
		assertEquals(GREY, ring(only));
		done("Quiz", 2, 1);
		assertEquals(GREEN, ring(row(start(1, 1), 0)));
		done("Tutorial", 1, 3);
		assertEquals(GREEN, ring(row(start(0, 0), 2)));
	}

	private Bitmap roundedAfterStart() {
		start(0, 0);
		// A 64 × 40 icon comes back 72 × 48: blue inside, transparent in the corner and red 3 px
		// in from the edge.
		Bitmap icon = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
		icon.eraseColor(Color.BLUE);
		Bitmap out = ScrollAdapter.getRoundedCornerBitmap(icon, Color.RED);
		assertEquals(72, out.getWidth());
		assertEquals(48, out.getHeight());
		assertEquals(Color.BLUE, out.getPixel(36, 24));
		assertEquals(0, out.getPixel(4, 4));
		assertEquals(Color.RED, out.getPixel(36, 3));
		return out;
	}

	@Test
	public void roundedBitmapHasAWideRingOnPhone() {
		// At 1 px from the edge a phone still draws the ring, at least half opaque; on a tablet
		// that pixel stays transparent.
		int edge = roundedAfterStart().getPixel(36, 1);
		assertEquals(255, Color.red(edge));
		assertTrue(Color.alpha(edge) > 0x80);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void roundedBitmapHasANarrowRingOnTablet() {
		assertEquals(0, roundedAfterStart().getPixel(36, 1));
	}

	private void assertFirstRowOpensTutorial(String action) {
		// Row 0 of module 0, chapter 1 opens its tutorial without a subscription and sets
		// clickInnerCircleTagId to 1.
		HalfCircleOuterActivity a = start(0, 1);
		row(a, 0).performClick();
		assertEquals(PKG + action, next(a).getAction());
		assertEquals("tutorial", Global.type);
		assertEquals(1, gas.clickInnerCircleTagId);
		assertTrue(a.isFinishing());
	}

	@Test
	public void firstRowOfFirstModuleOpensWithoutSubscriptionOnPhone() {
		assertFirstRowOpensTutorial("tutorialActivity_slab");
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void firstRowOfFirstModuleOpensWithoutSubscriptionOnTablet() {
		assertFirstRowOpensTutorial("tutorialActivity");
	}

	@Test
	public void otherRowsNeedTheSubscription() {
		// Row 0 of module 1 goes to MasterInAppClass and names this screen in
		// fromWhereSubscriptionCall; with goslaes_subcription stored in the "subscription"
		// preferences, a row opens directly.
		HalfCircleOuterActivity a = start(1, 0);
		row(a, 0).performClick();
		assertEquals(MasterInAppClass.class.getName(), next(a).getComponent().getClassName());
		assertEquals("HalfCircleOuterActivity", gas.fromWhereSubscriptionCall);
		assertTrue(a.isFinishing());

		gas.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
				.putBoolean("goslaes_subcription", true).commit();
		a = start(0, 0);
		row(a, 1).performClick();
		assertEquals(PKG + "newQuiz_slab", next(a).getAction());
		assertTrue(a.isFinishing());
	}

	@Test
	public void completionSlotOpensTheCongratulationOnceTheModuleIsDone() {
		gas.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
				.putBoolean("goslaes_subcription", true).commit();
		// Row 3 of this three-item chapter is the completion slot; it only shows a toast until
		// modulePercentage_2_u7, keyed by module plus 1, is 100.
		HalfCircleOuterActivity a = start(1, 0);
		row(a, 3).performClick();
		assertEquals("Please complete all the levels", ShadowToast.getTextOfLatestToast());
		assertNull(next(a));
		assertFalse(a.isFinishing());

		prefs.edit().putString("user_key", "u7").putFloat("modulePercentage_2_u7", 100f).commit();
		a = start(1, 0);
		row(a, 3).performClick();
		assertEquals(PKG + "congratulation_slab", next(a).getAction());
		assertTrue(a.isFinishing());
	}
}
