package com.vellanex.elecanddigitalelec;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * The chapter screen: the items of chapter getClickSubInnerCircleTagId() of module
 * getTagIdModule() as rows of the inner half circle (ScrollAdapter) and as grid tiles
 * (CustomGridAdapter). The adapters close it through the static field activity.
 */
public class HalfCircleOuterActivity extends Activity {
	public static HalfCircleOuterActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.halfcircleouter);
		// Set before the adapters are built, because they finish this screen through it.
		activity = this;
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();

		// One item per content kind of the chapter: its image name and its text.
		ChepterBean chapter = Global.winobj.appobj.get(gas.getTagIdModule()).getChepterlist()
				.get(gas.getClickSubInnerCircleTagId());
		ArrayList<String> imagename = new ArrayList<String>();
		ArrayList<String> texts = new ArrayList<String>();
		// The order of these checks fixes each item's index i, which the done keys, the rows and
		// the tiles all share.
		if (chapter.isVideobool()) {
			imagename.add("video");
			texts.add(getString(R.string.strVideo));
		}
		if (chapter.isQuizbool()) {
			imagename.add("quiz");
			texts.add("Quiz");
		}
		if (chapter.isTutorialbool()) {
			imagename.add("tutorial");
			texts.add("Tutorial");
		}
		if (chapter.isCardbool()) {
			imagename.add("flashcard");
			texts.add("FlashCard");
		}
		gas.setImagename(imagename);
		gas.setInnerTextArrayforOuterHalfCircle(texts);

		SharedPreferences sharedPreferences = new SecurePreferences(this,
				"sharedPreferences_" + getPackageName());
		// Empty when no user is stored, so the done key then ends in a bare underscore.
		String userKey = sharedPreferences.getString("user_key", "");
		ArrayList<MyBean> rows = new ArrayList<MyBean>();
		ArrayList<GridBean> tiles = new ArrayList<GridBean>();
		for (int i = 0; i < imagename.size(); i++) {
			rows.add(new MyBean());
			Bitmap image = BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier(imagename.get(i), "drawable", getPackageName()));
			// A finished item, as ScrollAdapter logs it, shows the green tick.
			boolean done = sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1)
					+ "_" + i + "_" + userKey, false);
			// The module number in the key is 1-based and the item index is 0-based. Module 0,
			// item 1, user u1 reads ModuleDone_1_1_u1.
			tiles.add(new GridBean(image, texts.get(i), done ? 1 : 0));
		}
		// One row past the items: the completion slot, which opens the congratulation screen.
		rows.add(new MyBean());

		// Rows outnumber tiles by one: a chapter of 4 items has 5 rows and 4 tiles.
		ListView list = findViewById(R.id.scroll_list);
		ScrollAdapter scrollAdapter = new ScrollAdapter(rows, this);
		list.setAdapter(scrollAdapter);
		// One adapter object serves as both the click and the selection listener.
		list.setOnItemClickListener(scrollAdapter);
		list.setOnItemSelectedListener(scrollAdapter);

		GridView grid = findViewById(R.id.grid);
		grid.setAdapter(new CustomGridAdapter(this, R.layout.grid_item, tiles));
	}
}
