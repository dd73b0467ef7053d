package com.vellanex.elecanddigitalelec;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the purchase screen. No billing service can be had here, so it answers unpaid:
 * it writes no purchase flag, sets the result CANCELED and closes.
 */
public class MasterInAppClass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
