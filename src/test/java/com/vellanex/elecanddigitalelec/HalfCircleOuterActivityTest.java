/*
 * Checks the chapter screen on module 0, chapter 0, which offers all four kinds: the rows and
 * tiles it builds, the green tick of a finished item, where a tile leads with the server gate off,
 * and that an offline tap only shows the network error.
 */
package com.vellanex.elecanddigitalelec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class HalfCircleOuterActivityTest extends AppTestBase {
	static final String[] TEXTS = {"Video", "Quiz", "Tutorial", "FlashCard"};

	static String title(View tile) {
		return ((TextView) tile.findViewById(R.id.grid_textId)).getText().toString();
	}

	@Test
	public void startShowsTheChapterItemsAsRowsAndTiles() {
		HalfCircleOuterActivity a = start(0, 0);
		assertEquals(4, grid(a).getAdapter().getCount());
		assertEquals(4, grid(a).getChildCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(TEXTS[i], row(a, i).text);
			assertEquals(TEXTS[i], title(grid(a).getChildAt(i)));
		}
		assertEquals(Arrays.asList("video", "quiz", "tutorial", "flashcard"), gas.getImagename());
	}

	@Test
	public void tileShowsImageTitleAndTickOnlyForAFinishedItem() {
		// The tick key is "ModuleDone_" + (module + 1) + "_" + item index + "_" + user key, so
		// ModuleDone_1_1_u1 marks the quiz, tile 1, of module 0.
		prefs.edit().putString("user_key", "u1").putBoolean("ModuleDone_1_1_u1", true).commit();
		HalfCircleOuterActivity a = start(0, 0);
		View video = grid(a).getChildAt(0);
		ImageView image = video.findViewById(R.id.grid_imageId);
		assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		// An unfinished tile hides its tick as INVISIBLE, so the tick keeps its space in the tile.
		assertEquals(View.INVISIBLE, video.findViewById(R.id.green_tick_image).getVisibility());
		assertEquals(View.VISIBLE, grid(a).getChildAt(1).findViewById(R.id.green_tick_image).getVisibility());

		// A recycled tile takes the new position's id, title and tick.
		View recycled = grid(a).getAdapter().getView(1, video, grid(a));
		assertEquals(1, recycled.getId());
		assertEquals("Quiz", title(recycled));
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.green_tick_image).getVisibility());
	}

	/**
	 * Without the server gate, each tile opens its kind directly and sets clickInnerCircleTagId to
	 * its position plus 1; only the tutorial tile is checked for Global.type.
	 */
	private void assertTilesOpenWithoutServerGate(String suffix) {
		Global.serversideornot = false;
		HalfCircleOuterActivity a = start(0, 0);
		String[] actions = {"videoViewActivity", "newQuiz", "tutorialActivity", "flashcard"};
		for (int i = 0; i < 4; i++) {
			grid(a).getChildAt(i).performClick();
			assertEquals(PKG + actions[i] + suffix, next(a).getAction());
			assertEquals(i + 1, gas.clickInnerCircleTagId);
			if (i == 2) {
				assertEquals("tutorial", Global.type);
			}
		}
		assertTrue(a.isFinishing());
	}

	@Test
	public void tileTapWithoutServerGateOpensEachKindOnPhone() {
		assertTilesOpenWithoutServerGate("_slab");
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tileTapWithoutServerGateOpensEachKindOnTablet() {
		// The xlarge qualifier makes a tablet, whose actions drop the "_slab" suffix.
		assertTilesOpenWithoutServerGate("");
	}

	@Test
	public void tapOfflineShowsNetworkErrorAndOpensNothing() {
		// With no active network, both a tile and a row show the network error, start nothing,
		// leave clickInnerCircleTagId at 0 and keep the screen.
		offline();
		HalfCircleOuterActivity a = start(0, 0);
		grid(a).getChildAt(1).performClick();
		assertEquals(a.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(next(a));
		ShadowToast.reset();
		row(a, 1).performClick();
		assertEquals(a.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(next(a));
		assertEquals(0, gas.clickInnerCircleTagId);
		assertFalse(a.isFinishing());
	}
}
