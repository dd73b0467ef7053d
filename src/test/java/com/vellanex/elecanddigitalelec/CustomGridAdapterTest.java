/*
 * Checks the gate on a tile tap while the server gate is on and the device is online. A guest
 * opens only a free range of chapters and is otherwise asked to sign in. A signed-in user past
 * that range goes to a purchase screen unless a purchase flag or Global.mainsubject lets the tap
 * through.
 */
package com.vellanex.elecanddigitalelec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The login and purchase gate of the grid tiles (server gate on, online). */
public class CustomGridAdapterTest extends AppTestBase {

	/**
	 * GuestLogin picks a guest or a signed-in session; the other two values let a test see sign-in
	 * clear them.
	 */
	private void login(boolean guest) {
		prefs.edit().putBoolean("GuestLogin", guest).putString("user_key", "u1")
				.putBoolean("GooglePlusLogin", true).commit();
	}

	/** Taps the first tile and returns the sign-in prompt it shows. */
	private AlertDialog prompt(Activity a) {
		grid(a).getChildAt(0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You need to login for further access!", shadowOf(dialog).getMessage());
		return dialog;
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs the work the button click queued before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertOpens(Activity a, String action) {
		grid(a).getChildAt(0).performClick();
		assertEquals(PKG + action, next(a).getAction());
		assertTrue(a.isFinishing());
	}

	private void assertPurchaseScreen(Activity a, String action, Class<?> screen) {
		grid(a).getChildAt(0).performClick();
		// A purchase screen is started for a result with request code 1 and leaves the chapter
		// screen running; a null screen means it is matched by action rather than by component
		// class.
		ShadowActivity.IntentForResult purchase = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1, purchase.requestCode);
		if (screen == null) {
			assertEquals(PKG + action, purchase.intent.getAction());
		} else {
			assertEquals(screen.getName(), purchase.intent.getComponent().getClassName());
		}
		assertFalse(a.isFinishing());
	}

	@Test
	public void guestOpensOnlyModuleZeroBelowSubCircleThree() {
		login(true);
		assertOpens(start(0, 2), "videoViewActivity_slab");
	}

	/**
	 * Module 0, chapter 3 is past the guest range; cancelling the prompt keeps the session and
	 * starts nothing.
	 */
	@Test
	public void guestElsewhereGetsSignInPromptWhoseCancelChangesNothing() {
		login(true);
		HalfCircleOuterActivity a = start(0, 3);
		press(prompt(a), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(prefs.getBoolean("GuestLogin", false));
		assertEquals("u1", prefs.getString("user_key", ""));
		assertNull(next(a));
		assertFalse(a.isFinishing());
	}

	/**
	 * Signing in from the prompt ends the guest session, sets statemanage and Global.flag to 1 and
	 * replaces the screen.
	 */
	@Test
	public void signInFromThePromptClearsTheGuestAndOpensSignIn() {
		login(true);
		HalfCircleOuterActivity a = start(1, 0);
		press(prompt(a), DialogInterface.BUTTON_POSITIVE);
		assertFalse(prefs.getBoolean("GuestLogin", true));
		assertEquals("", prefs.getString("user_key", "x"));
		assertFalse(prefs.getBoolean("GooglePlusLogin", true));
		assertEquals(1, gas.statemanage);
		assertEquals(1, Global.flag);
		assertEquals(PKG + "createAccountAndSignInActivity_slab", next(a).getAction());
		assertTrue(a.isFinishing());
	}

	/**
	 * Module 0, chapter 3 sends a signed-in user to MasterInAppClass, or to InAppActivity on the
	 * "kindle" market, without setting Inapp.
	 */
	@Test
	public void loggedInUserBeyondTheFreeRangeGoesToThePurchaseScreen() {
		login(false);
		assertOpens(start(1, 1), "videoViewActivity_slab");
		HalfCircleOuterActivity a = start(0, 3);
		assertPurchaseScreen(a, "MasterInAppClass", null);
		Global.market = "kindle";
		assertPurchaseScreen(a, null, InAppActivity.class);
		assertFalse(prefs.getBoolean("Inapp", false));
	}

	/**
	 * InappDoneornot also stores Inapp plus the subject key (Inapps1); such a stored flag
	 * (Inapps2) or Global.mainsubject opens the item as well.
	 */
	@Test
	public void purchaseOrMainSubjectOpensBeyondTheFreeRange() {
		login(false);
		gas.setSubjectkey("s1");
		prefs.edit().putBoolean("InappDoneornot", true).commit();
		assertOpens(start(0, 3), "newQuiz_slab");
		assertTrue(prefs.getBoolean("Inapps1", false));

		prefs.edit().putBoolean("InappDoneornot", false).putBoolean("Inapps2", true).commit();
		gas.setSubjectkey("s2");
		assertOpens(start(0, 3), "newQuiz_slab");

		gas.setSubjectkey("s3");
		Global.mainsubject = true;
		assertOpens(start(0, 3), "newQuiz_slab");
	}

	/**
	 * With one appobj entry, a guest opens chapter 1, a tutorial that sets Global.type, and is
	 * prompted on chapter 0.
	 */
	@Test
	public void oneModuleGuestOpensOnlySubCircleOne() {
		Global.winobj.appobj.remove(1);
		login(true);
		assertOpens(start(0, 1), "tutorialActivity_slab");
		assertEquals("tutorial", Global.type);
		HalfCircleOuterActivity a = start(0, 0);
		press(prompt(a), DialogInterface.BUTTON_POSITIVE);
		assertEquals(PKG + "createAccountAndSignInActivity_slab", next(a).getAction());
		assertFalse(prefs.getBoolean("GuestLogin", true));
	}

	/**
	 * Here chapter 3 needs the plain Inapp flag or Global.mainsubject; Inapp is cleared before the
	 * last tap to show that mainsubject alone suffices.
	 */
	@Test
	public void oneModuleLoggedInOpensBelowThreeThenNeedsPurchaseOrMainSubject() {
		Global.winobj.appobj.remove(1);
		login(false);
		assertOpens(start(0, 2), "videoViewActivity_slab");
		assertPurchaseScreen(start(0, 3), "MasterInAppClass", null);
		prefs.edit().putBoolean("Inapp", true).commit();
		assertOpens(start(0, 3), "newQuiz_slab");
		prefs.edit().putBoolean("Inapp", false).commit();
		Global.mainsubject = true;
		assertOpens(start(0, 3), "newQuiz_slab");
	}
}
