package com.vellanex.elecanddigitalelec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its manifest does, with the static state of Global back at its defaults. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/** The prefix of every intent action of the app. */
	static final String PKG = "com.vellanex.elecanddigitalelec.";

	GlobalApplicationClass gas;
	SharedPreferences prefs;

	@Before
	public void resetGlobals() {
		// Global is static and outlives each test, so every field that a test may change is reset
		// here.
		Global.GlobalSearchList.clear();
		Global.serversideornot = true;
		Global.mainsubject = false;
		Global.market = "google";
		Global.type = null;
		Global.flag = 0;
		// Each test gets a fresh application, which reloads the content. Removing entries from it
		// therefore affects one test only.
		gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		// The same file name as the chapter screen uses, so values written here are the ones it
		// reads.
		prefs = new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName());
	}

	/** The chapter screen on a module and chapter, handed on as the screens before it do. */
	HalfCircleOuterActivity start(int module, int chapter) {
		gas.setTagIdModule(module);
		gas.setClickSubInnerCircleTagId(chapter);
		// setup() carries the activity through to visible, so the list and the grid have child
		// views to tap.
		return Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
	}

	static GridView grid(Activity a) {
		return a.findViewById(R.id.grid);
	}

	static MyView row(Activity a, int i) {
		// A child index equals the row position only while the list is not scrolled.
		return (MyView) ((ListView) a.findViewById(R.id.scroll_list)).getChildAt(i);
	}

	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	void offline() {
		// With no active network, NetworkStatus reports the device as offline.
		shadowOf((ConnectivityManager) gas.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}
}
