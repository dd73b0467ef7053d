/*
 * Checks the search lists that GlobalSearchData builds into Global.GlobalSearchList: the module
 * list with its chapters and items, the list for a single appobj entry, and the channel and
 * subject lists of rootarray. Each list sets Global.searchflag to its own value, and on a tablet
 * the targets drop the "_slab" suffix.
 */
package com.vellanex.elecanddigitalelec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlobalSearchDataTest extends AppTestBase {
	static final String OHM = "https://videos.example.com/ohms-law/hd/ohms-law.mp4";
	static final String AC = "https://videos.example.com/ac/sd/ac.mp4";

	/**
	 * Collects one field of every entry in list order: 0 the id, 1 the title, 2 the image, 3 the
	 * target with the package prefix cut off.
	 */
	private static List<String> column(int which) {
		List<String> out = new ArrayList<String>();
		for (SearchBean sb : Global.GlobalSearchList) {
			String[] all = {sb.getId(), sb.getTitle(), sb.getImage(),
					sb.getTargetIntent().substring(PKG.length())};
			out.add(all[which]);
		}
		return out;
	}

	@Test
	public void moduleListHoldsModulesChaptersAndTheirItems() {
		// Module 1 lists as many chapters as the count stored under "totalsubmodule_" + subject
		// key + "_" + module + "_" + user key + "_" gives, here 3; module 2, with no count stored,
		// lists its first chapter only.
		prefs.edit().putString("user_key", "u1").putInt("totalsubmodule_s1_1_u1_", 3).commit();
		gas.setSubjectkey("s1");
		GlobalSearchData data = new GlobalSearchData(gas);
		data.getDataForGlobalSearch();
		// Item ids read module&chapter&n&taskid&page, where n counts the items of the chapter from
		// 1 and page is a video link or an html file.
		assertEquals(Arrays.asList("1", "1&1", "1&1&1&101&" + OHM, "1&1&2&102&quiz/ohms_law.html",
				"1&1&3&103&tutorial/ohms_law.html", "1&1&4&104&flashcard/ohms_law.html", "1&2",
				"1&2&1&111&tutorial/kirchhoff.html", "1&2&2&112&flashcard/kirchhoff.html", "1&3",
				"1&3&1&121&" + AC, "1&3&2&122&quiz/ac.html", "2", "2&1",
				"2&1&1&201&https://videos.example.com/logic-gates/hd/stream.m3u8",
				"2&1&2&202&quiz/logic_gates.html", "2&1&3&203&tutorial/logic_gates.html"), column(0));
		assertEquals(Arrays.asList("halfCircleOuterActivityfirst_slab", "halfCircleOuterActivity_slab",
				"videoViewActivity_slab", "newQuiz_slab", "tutorialActivity_slab", "flashcard_slab"),
				column(3).subList(0, 6));
		assertEquals(Arrays.asList("sub_task_1_1", "sub_task_1_1", "video", "quiz", "tutorial", "flashcard"),
				column(2).subList(0, 6));
		assertEquals("Electrical Fundamentals", column(1).get(0));
		assertEquals("Ohm's Law and Simple Circuits", column(1).get(2));
		assertEquals(3, Global.searchflag);

		// A second call rebuilds the list instead of appending to it, so the 17 entries stay 17.
		data.getDataForGlobalSearch();
		assertEquals(17, Global.GlobalSearchList.size());
	}

	@Test
	public void moduleListStopsQuietlyAtAChapterThatIsNotThere() {
		// A count of 9, stored with an empty subject and user key, lists module 1 up to its fourth
		// and last chapter, and no entry follows it.
		prefs.edit().putInt("totalsubmodule__1__", 9).commit();
		new GlobalSearchData(gas).getDataForGlobalSearch();
		assertEquals("1&4&3&133&flashcard/power.html",
				Global.GlobalSearchList.get(Global.GlobalSearchList.size() - 1).getId());
	}

	@Test
	public void oneEntryListsItsChaptersWithFourPartIds() {
		// With one appobj entry, its chapters take the place of modules: ids lose the chapter
		// part, and every chapter is listed without a stored count.
		Global.winobj.appobj.remove(1);
		new GlobalSearchData(gas).getDataForGlobalSearch();
		assertEquals(Arrays.asList("1", "1&1&101&" + OHM, "1&2&102&quiz/ohms_law.html",
				"1&3&103&tutorial/ohms_law.html", "1&4&104&flashcard/ohms_law.html", "2",
				"2&1&111&tutorial/kirchhoff.html", "2&2&112&flashcard/kirchhoff.html", "3",
				"3&1&121&" + AC, "3&2&122&quiz/ac.html", "4", "4&1&131&quiz/power.html",
				"4&2&132&tutorial/power.html", "4&3&133&flashcard/power.html"), column(0));
		assertEquals("Kirchhoff's Laws", column(1).get(5));
		assertEquals("halfCircleOuterActivity_slab", column(3).get(5));
		assertEquals("flashcard", column(2).get(4));
	}

	@Test
	public void channelAndSubjectListsFollowTheRoot() {
		// Channel ids are the 0-based channel index, then index&subject index; the subject list
		// covers only the channel that Global.channelid names, with ids starting again at 0.
		GlobalSearchData data = new GlobalSearchData(gas);
		data.getDataForGlobalSearchchannel();
		assertEquals(Arrays.asList("0", "0&0", "0&1", "1", "1&0", "1&1"), column(0));
		assertEquals(Arrays.asList("Electrical Engineering", "Circuit Theory", "Electrical Machines",
				"Electronics", "Digital Electronics", "Analog Electronics"), column(1));
		assertEquals(Arrays.asList("sub_task_1_1", "sub_task_1_1", "sub_task_1_1", "sub_task_1_2",
				"sub_task_1_2", "sub_task_1_2"), column(2));
		assertEquals(Arrays.asList("goSalesTrainActivity_slab", "module_slab", "module_slab",
				"goSalesTrainActivity_slab", "module_slab", "module_slab"), column(3));
		assertEquals(1, Global.searchflag);

		Global.GlobalSearchList.clear();
		Global.channelid = 1;
		data.getDataForGlobalSearchSubject();
		assertEquals(Arrays.asList("0", "1"), column(0));
		assertEquals(Arrays.asList("Digital Electronics", "Analog Electronics"), column(1));
		assertEquals(Arrays.asList("module_slab", "module_slab"), column(3));
		assertEquals(2, Global.searchflag);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tabletListsTargetThePlainScreens() {
		// The xlarge qualifier makes the device a tablet, so the targets carry no "_slab" suffix.
		GlobalSearchData data = new GlobalSearchData(gas);
		data.getDataForGlobalSearch();
		assertEquals(Arrays.asList("halfCircleOuterActivityfirst", "halfCircleOuterActivity",
				"videoViewActivity", "newQuiz", "tutorialActivity", "flashcard"), column(3).subList(0, 6));
		Global.GlobalSearchList.clear();
		data.getDataForGlobalSearchchannel();
		assertEquals(Arrays.asList("goSalesTrainActivity", "module"), column(3).subList(0, 2));
		Global.GlobalSearchList.clear();
		Global.channelid = 0;
		data.getDataForGlobalSearchSubject();
		assertEquals(Arrays.asList("module", "module"), column(3));
	}
}
