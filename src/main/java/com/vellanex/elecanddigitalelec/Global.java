package com.vellanex.elecanddigitalelec;

import java.util.ArrayList;

/**
 * State shared by the screens of the app. The defaults keep the server-side login and purchase
 * gate in force: serversideornot is true, mainsubject is false and the market is not "kindle".
 */
public class Global {
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	/**
	 * Which search list was built last: 1 channels, 2 subjects of channelid, 3 modules.
	 */
	public static int searchflag;
	/**
	 * Set to 1 when the sign-in prompt sends the user to sign in.
	 */
	public static int flag;
	public static int rootid;
	public static int channelid;
	public static String type;
	public static String market = "google";
	public static String appid = "elecanddigitalelec";
	public static boolean mainsubject = false;
	public static boolean serversideornot = true;
	// Filled from the shipped course content by GlobalApplicationClass.
	public static WinObj winobj;
	public static ArrayList<RootBean> rootarray;
}
