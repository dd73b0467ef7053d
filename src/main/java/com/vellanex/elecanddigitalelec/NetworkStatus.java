package com.vellanex.elecanddigitalelec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network and stores its status in the application object, where the adapters
 * compare it to "Not connected to Internet".
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status;
		// No active network counts as offline.
		if (activeNetwork == null || !activeNetwork.isConnected()) {
			status = "Not connected to Internet";
		} else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
			status = "Wifi enabled";
		} else {
			status = "Mobile data enabled";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		// The stored strings must stay word for word as they are, because the adapters compare
		// against them.
		return status;
	}
}
