/*
 * Backs a grid of content tiles: each cell shows a bitmap, a caption in a bundled font and an
 * optional green tick taken from a GridBean. A tap on a cell opens the video, quiz, tutorial or
 * flash-card screen named at that position in the application object's image-name list. Before
 * opening, the click handler decides whether the user may proceed, using flags stored in
 * SecurePreferences (guest login, per-subject purchase), counters kept on GlobalApplicationClass
 * and static fields on Global; otherwise it shows a sign-in dialog or starts a purchase screen for
 * a result. The cell position travels from getView to the handler through the row view's id, so
 * that id is reset every time a row is bound. Each screen launch picks the tablet action or its
 * _slab variant from gas.isTablet(), and most launches then finish the activity held in
 * HalfCircleOuterActivity.activity.
 */
package com.vellanex.elecanddigitalelec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * Keeps one layout resource for all cells and one preferences editor that every click and dialog
 * handler it creates shares. The context is used both as a Context and, through a cast, as an
 * Activity.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {
	/**
	 * Must be an Activity: getView casts it to get the layout inflater, and the click handler
	 * casts it to start purchase screens for a result, so any other kind of context throws
	 * ClassCastException on first use.
	 */
	private Context context;
	/**
	 * Layout inflated for each new cell; it must contain grid_imageId, grid_textId and
	 * green_tick_image for the holder lookups in getView to find views.
	 */
	int layoutResourceId;
	/**
	 * Replaced by the constructor argument, so the initial empty list only exists until
	 * construction finishes; getView indexes it by position.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Application object, obtained once; clicks read the image-name list, the module and
	 * sub-circle counters, the subject key, the tablet flag and the network status from it.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Every click re-reads its flags from this store rather than caching them in fields, so a flag
	 * written earlier in the same click is seen by the checks that follow.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Holds the most recently built sign-in dialog; each Cancel handler reads this field when
	 * tapped rather than capturing its own dialog.
	 */
	AlertDialog alertDialog;
	/**
	 * Single editor shared by the purchase-flag write and all Sign In handlers; each write ends in
	 * commit, which saves synchronously before the next step runs.
	 */
	SharedPreferences.Editor editor;

	/**
	 * Passes the same list to ArrayAdapter and also keeps it here, so the superclass's item count
	 * and data.get in getView work on the same elements.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		// The cast only succeeds when the application class declared in the manifest is
		// GlobalApplicationClass.
		gas = (GlobalApplicationClass) context.getApplicationContext();

		// The file name is derived from the package name, so a build under a different package
		// reads and writes a separate set of flags.
		sharedPreferences = new SecurePreferences(context, 
				"sharedPreferences_" + context.getPackageName());
		 // Obtained once and reused for every later write made by this adapter.
		 editor = sharedPreferences.edit();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		GridData holder = null;

		if (row == null) {
			// Inflating with attachToRoot false lets the grid attach the row itself while the
			// parent's layout parameters still shape it.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new GridData();
			holder.imageItem = row.findViewById(R.id.grid_imageId);
			holder.txtTitle = row.findViewById(R.id.grid_textId);
			holder.green_tick_image = row
					.findViewById(R.id.green_tick_image);
			// The typeface is loaded from assets once per inflated row, not on every bind; a
			// recycled row keeps the font already set on its TextView.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));
			
			// The holder stored as the tag is what the recycled branch reads back.
			row.setTag(holder);
			// The id doubles as the cell's position; the click handler has no other way to learn
			// which cell was tapped.
			row.setId(position);

			// The listener is attached only when the row is created and stays with the row as it
			// is recycled. It reads v.getId(), the preferences, gas and Global at click time, so a
			// recycled row acts on its current position and on current state.
			row.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Runs before any gate so that the purchase checks further down already see
					// the per-subject key; for a subject key of 5 the key written is Inapp5.
					if(sharedPreferences.getBoolean("InappDoneornot", false)){
						editor.putBoolean("Inapp"+gas.getSubjectkey(), true); 
				         editor.commit();
				               }
					// When false, the final else branch opens the screen with no network, login or
					// purchase checks.
					if(Global.serversideornot){
						// This call runs before the status is read from gas; any status other than
						// the offline text, compared ignoring case, lets the click through.
						NetworkStatus ns=new NetworkStatus();
						ns.getConnectivityStatusString(context);
						if (!gas.getNetworkStatus().equalsIgnoreCase(
								"Not connected to Internet")) {
							
							
							// Stored one-based: tapping position 0 stores 1, and tapping position
							// 2 stores 3.
							gas.setClickInnerCircleTagId(v.getId() + 1);
							Log.d("id", "id" + v.getId());
							// More than one app entry selects the module-aware rules below; with
							// zero or one entry, the guest and signed-in rules further down apply
							// instead.
							if(Global.winobj.appobj.size()>1){
								// Guests may open content only in module 0 and only for sub-circle
								// indexes below 3, that is 0, 1 and 2; any other combination
								// prompts sign-in.
								if (sharedPreferences.getBoolean("GuestLogin", false)) {
									if(gas.getTagIdModule()==0)
									{
										if (gas.getClickSubInnerCircleTagId() < 3) {

											// Every open branch picks the tablet action here or
											// the _slab action in the else branch; a name matching
											// none of the four types starts nothing, yet the outer
											// activity is still finished afterwards.
											if (gas.isTablet()) {
												// The index v.getId() must lie within the image-name
												// list, so that list needs at least as many entries
												// as the grid has cells.
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													// Global.type is set only on the tutorial path; the
													// other content types leave whatever value it
													// already held.
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard_slab"));
												}
											}
											// finish activity
											HalfCircleOuterActivity.activity.finish();
										} else {
											// Not cancelable, so Back or a tap outside does not
											// close it; only Sign In or Cancel do.
											alertDialog = new AlertDialog.Builder(
													context)
													.setMessage(
															"You need to login for further access!")
													.setCancelable(false)
													.setPositiveButton(
															"Sign In",
															new DialogInterface.OnClickListener() {

																public void onClick(
																		DialogInterface dialog,
																		int id) {
																	// Clears GuestLogin, GooglePlusLogin and the stored
																	// user key, committed before navigation so the
																	// sign-in screen starts from a signed-out state.
																	editor.putBoolean("GuestLogin", false);
																	editor.putString("user_key", "");
																	editor.putBoolean("GooglePlusLogin", false);
																	editor.commit();

																	// set
																	// statemanage
																	gas.setStatemanage(1);
																	// This adapter never reads Global.flag or the state
																	// value set just above; both are set before the
																	// sign-in screen starts.
																	Global.flag = 1;
																	if(gas.isTablet()){
																	context.startActivity(new Intent(
																			"com.vellanex.elecanddigitalelec.createAccountAndSignInActivity"));
																	}else{
																		context.startActivity(new Intent(
																				"com.vellanex.elecanddigitalelec.createAccountAndSignInActivity_slab"));
																	}
																	// finish activity
																	HalfCircleOuterActivity.activity.finish();
																}
															})
													.setNegativeButton(
															"Cancel",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	// Reads the shared field at tap time; because the
																	// dialog is modal and not cancelable, no other cell
																	// can be tapped to replace it while it is shown.
																	alertDialog
																			.cancel();
																}
															}).show();
										}
									}else{
										// Same prompt as above, reached by guests whose module is
										// anything other than 0.
										alertDialog = new AlertDialog.Builder(
												context)
												.setMessage(
														"You need to login for further access!")
												.setCancelable(false)
												.setPositiveButton(
														"Sign In",
														new DialogInterface.OnClickListener() {

															public void onClick(
																	DialogInterface dialog,
																	int id) {
																editor.putBoolean("GuestLogin", false);
																editor.putString("user_key", "");
																editor.putBoolean("GooglePlusLogin", false);
																editor.commit();

																// set
																// statemanage
																gas.setStatemanage(1);
																Global.flag = 1;
																if(gas.isTablet()){
																context.startActivity(new Intent(
																		"com.vellanex.elecanddigitalelec.createAccountAndSignInActivity"));
																}else{
																	context.startActivity(new Intent(
																			"com.vellanex.elecanddigitalelec.createAccountAndSignInActivity_slab"));
																}
																// finish activity
																HalfCircleOuterActivity.activity.finish();
															}
														})
												.setNegativeButton(
														"Cancel",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																alertDialog
																		.cancel();
															}
														}).show();
									}	
										
									
								} else {

									// Signed-in users in modules 0 and 1 open sub-circle indexes 0
									// to 2 freely; higher indexes need the purchase flag,
									// Global.mainsubject, or a purchase.
									if (gas.getTagIdModule() < 2) {
										if (gas.getClickSubInnerCircleTagId() < 3) {

											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard_slab"));
												}
											}
											// finish activity
											HalfCircleOuterActivity.activity.finish();
										} else {
											// Checked after the flag may have been set at the top
											// of this handler, so a completed purchase opens
											// content on the same tap.
											if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {

											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard_slab"));
												}
											}
											// finish activity
											HalfCircleOuterActivity.activity.finish();

										} else {
											
											
											
											// With Global.mainsubject set, content opens without
											// the per-subject purchase flag.
											if(Global.mainsubject){
												if (gas.isTablet()) {
													if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Video")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.videoViewActivity"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.newQuiz"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.tutorialActivity"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.flashcard"));
													}
												} else {
													if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Video")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.newQuiz_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.flashcard_slab"));
													}
												}
												// finish activity
												HalfCircleOuterActivity.activity.finish();
											}else{
												// Started for a result with request code 1, so the
												// hosting activity's onActivityResult receives the
												// outcome; unlike the open paths, the outer activity
												// is not finished here. The market value kindle uses
												// the explicit InAppActivity class, and every other
												// value uses the MasterInAppClass action.
												if (Global.market
														.equalsIgnoreCase("kindle")) {
													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			context,
																			InAppActivity.class),
																	1);

												} else {
													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			"com.vellanex.elecanddigitalelec.MasterInAppClass"),
																	1);
												}
											}
											
											
											

										}
										}
									} else {
										// From module 2 upward even the first sub-circles are
										// locked: access needs the purchase flag,
										// Global.mainsubject, or a purchase.
										if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {


											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.newQuiz_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.elecanddigitalelec.flashcard_slab"));
												}
											}
											// finish activity
											HalfCircleOuterActivity.activity.finish();


										} else {
											
											
											// Same mainsubject bypass as in the lower modules.
											if(Global.mainsubject){
												if (gas.isTablet()) {
													if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Video")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.videoViewActivity"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.newQuiz"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.tutorialActivity"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.flashcard"));
													}
												} else {
													if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Video")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.newQuiz_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.elecanddigitalelec.flashcard_slab"));
													}
												}
												// finish activity
												HalfCircleOuterActivity.activity.finish();
											}else{
												// Same purchase launch as above, with request code 1
												// and no finish of the outer activity.
												if (Global.market
														.equalsIgnoreCase("kindle")) {
													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			context,
																			InAppActivity.class),
																	1);

												} else {
													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			"com.vellanex.elecanddigitalelec.MasterInAppClass"),
																	1);
												}
											}
											
											
											
										}
									}
								}
								
								
							}else if(sharedPreferences.getBoolean("GuestLogin", false)){
								
								// With one app entry, a guest may open only sub-circle index 1;
								// indexes 0, 2 and above prompt sign-in, unlike the multi-app
								// guest rule, which allows 0 through 2.
								if(gas.getClickSubInnerCircleTagId()==1){
									if (gas.isTablet()) {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.flashcard_slab"));
										}
									}
									// Closes the activity stored in
									// HalfCircleOuterActivity.activity once the new screen has
									// been started.
									HalfCircleOuterActivity.activity.finish();
								}else{
									// Unlike the multi-app guest prompt, this one does not depend
									// on the module.
									alertDialog = new AlertDialog.Builder(
											context)
											.setMessage(
													"You need to login for further access!")
											.setCancelable(false)
											.setPositiveButton(
													"Sign In",
													new DialogInterface.OnClickListener() {

														public void onClick(
																DialogInterface dialog,
																int id) {
															// Same sign-out steps as the other Sign In handlers:
															// clear the flags, commit, set the state values,
															// open the sign-in screen, then finish the outer
															// activity.
															editor.putBoolean("GuestLogin", false);
															editor.putString("user_key", "");
															editor.putBoolean("GooglePlusLogin", false);
															editor.commit();
															
															
															// set
															// statemanage
															gas.setStatemanage(1);
															Global.flag = 1;
															if(gas.isTablet()){
															context.startActivity(new Intent(
																	"com.vellanex.elecanddigitalelec.createAccountAndSignInActivity"));
															}else{
																context.startActivity(new Intent(
																		"com.vellanex.elecanddigitalelec.createAccountAndSignInActivity_slab"));
															}
															// finish activity
															HalfCircleOuterActivity.activity.finish();
														}
													})
											.setNegativeButton(
													"Cancel",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {
															alertDialog
																	.cancel();
														}
													}).show();
								}
							}
							
							else {
								// Single-app signed-in users follow the same ladder as modules 0
								// and 1 above: free below index 3, then the purchase flag, then
								// mainsubject, then a purchase.
								if (gas.getClickSubInnerCircleTagId() < 3) {

									if (gas.isTablet()) {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.flashcard_slab"));
										}
									}
									// finish activity
									HalfCircleOuterActivity.activity.finish();
								} else {
									// Also sees a flag written at the top of this handler on the
									// same tap.
									if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {

									if (gas.isTablet()) {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.elecanddigitalelec.flashcard_slab"));
										}
									}
									// finish activity
									HalfCircleOuterActivity.activity.finish();

								} else {
									// Same mainsubject bypass as in the multi-app branches.
									if(Global.mainsubject){
										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.videoViewActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.newQuiz"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.tutorialActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.flashcard"));
											}
										} else {
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.newQuiz_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.elecanddigitalelec.flashcard_slab"));
											}
										}
										// finish activity
										HalfCircleOuterActivity.activity.finish();
									}else{
									// Same market switch and request code 1 as the other purchase
									// launches.
									if (Global.market.equalsIgnoreCase("kindle")) {
										((Activity) context)
												.startActivityForResult(
														new Intent(context,
																InAppActivity.class),
														1);

									} else {
										((Activity) context)
												.startActivityForResult(
														new Intent(
																"com.vellanex.elecanddigitalelec.MasterInAppClass"),
														1);
									}
								}

							}
								}
							}
						} else {

							// Offline taps only show a toast; the one-based index on gas is not
							// updated and no screen opens.
							Toast.makeText(
									context,
									context.getString(R.string.network_error),
									Toast.LENGTH_LONG).show();

						}
					}else{
					// With server-side checks off, every tap stores the one-based index and opens
					// content, for guests as well.
					gas.setClickInnerCircleTagId(v.getId() + 1);
					Log.d("id", "id" + v.getId());
					
					if (gas.isTablet()) {// tab view
						if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Video")) {
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.videoViewActivity"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Quiz")) {
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.newQuiz"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Tutorial")) {
							Global.type = "tutorial";
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.tutorialActivity"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("FlashCard")) {
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.flashcard"));
						}
					} else {// slab view
						if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Video")) {
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.videoViewActivity_slab"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Quiz")) {
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.newQuiz_slab"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Tutorial")) {
							Global.type = "tutorial";
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("FlashCard")) {
							context.startActivity(new Intent(
									"com.vellanex.elecanddigitalelec.flashcard_slab"));
						}
					}
					// finish activity
					HalfCircleOuterActivity.activity.finish();
				}
			}
		});
		} else {
			// Reuses the child views looked up when the row was first inflated.
			holder = (GridData) row.getTag();
			// a recycled row must point at its new position for the click handler
			row.setId(position);
		}

		// Binding runs for both new and recycled rows so content left from a previous position is
		// always overwritten.
		GridBean item = data.get(position);
		
		// Only a flag of exactly 1 shows the tick; INVISIBLE rather than GONE keeps the cell's
		// layout the same size either way.
		if(item.getGreenflag()==1){
			holder.green_tick_image.setVisibility(View.VISIBLE);
		}else{
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		}
		// The bean supplies a ready bitmap, so no decoding happens while binding.
		holder.imageItem.setImageBitmap(item.getImage());
		holder.txtTitle.setText(item.getImageText());
		// Logs the caption on every bind, including each rebind while scrolling.
		Log.d("111111111",""+item.getImageText());
		

		// The same row object is returned whether it was inflated or recycled.
		return row;

	}

	/**
	 * Caches a row's three child views so rebinding avoids repeated findViewById calls; being
	 * static, it holds no reference to the adapter.
	 */
	static class GridData {
		ImageView imageItem;
		TextView txtTitle;
		ImageView green_tick_image;
	}
}
