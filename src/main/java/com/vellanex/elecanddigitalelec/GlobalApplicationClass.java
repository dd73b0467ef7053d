package com.vellanex.elecanddigitalelec;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * The application object: loads the course content and keeps the state that one screen hands to
 * the next (module and chapter tag ids, the items of the current chapter, the network status).
 */
public class GlobalApplicationClass extends Application {
	private String networkStatus = "";
	private String subjectkey = "";
	private int tagIdModule;
	private int clickSubInnerCircleTagId;
	/**
	 * Package-visible so that tests can read it directly.
	 */
	int clickInnerCircleTagId;
	int statemanage;
	String fromWhereSubscriptionCall;
	private ArrayList<String> imagename = new ArrayList<String>();
	private ArrayList<String> innerTextArrayforOuterHalfCircle = new ArrayList<String>();

	@Override
	public void onCreate() {
		super.onCreate();
		Gson gson = new Gson();
		// Both files are read once per process start. A missing or unreadable asset throws and
		// stops the app from starting.
		Global.winobj = gson.fromJson(asset("winobj.json"), WinObj.class);
		// The TypeToken carries the element type, which Gson cannot recover from an erased
		// ArrayList class.
		Global.rootarray = gson.fromJson(asset("rootarray.json"),
				new TypeToken<ArrayList<RootBean>>() {}.getType());
	}

	private Reader asset(String name) {
		try {
			// An explicit charset makes the content decode the same whatever the platform default
			// is.
			return new InputStreamReader(getAssets().open(name), "UTF-8");
		} catch (IOException e) {
			// Rethrown unchecked because the app cannot run without its content.
			throw new RuntimeException(e);
		}
	}

	/** A tablet is a device whose screen size class is LARGE or XLARGE. */
	public boolean isTablet() {
		// The mask keeps only the size bits. LARGE and XLARGE compare above SMALL and NORMAL, so
		// an xlarge screen passes.
		return (getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** The screen diagonal in inches. */
	public double getScreenInches() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Pixels divided by physical dots per inch gives inches. For example, 1080 px at 432 dpi
		// is 2.5 in and 1920 px is 4.44 in, giving a diagonal of 5.1 in.
		double x = dm.widthPixels / dm.xdpi;
		double y = dm.heightPixels / dm.ydpi;
		return Math.sqrt(x * x + y * y);
	}

	/**
	 * The number of modules: the entries of appobj, or with a single entry the chapters of that
	 * entry, which then stand for the modules.
	 */
	public int getTotalModule() {
		// Throws if appobj is empty, or if its single entry has no chapter list.
		if (Global.winobj.appobj.size() > 1) {
			return Global.winobj.appobj.size();
		}
		return Global.winobj.appobj.get(0).getChepterlist().size();
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle.size();
	}
}
