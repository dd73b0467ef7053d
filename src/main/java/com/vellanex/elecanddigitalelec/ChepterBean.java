/*
 * Holds one chapter as Gson reads it from the course content: its title, its image name, four
 * flags naming the content kinds the chapter offers, and one entry list per kind. It has getters
 * only, so its values come from the parsed JSON.
 */
package com.vellanex.elecanddigitalelec;

import java.util.ArrayList;

/** A chapter of a module: which content kinds it has, and the entries of each. */
public class ChepterBean {
	private String subtitle;
	private String subimageview;
	/**
	 * HalfCircleOuterActivity makes one row and one tile for each true flag, in the order video,
	 * quiz, tutorial, flash card.
	 */
	private boolean videobool;
	private boolean quizbool;
	private boolean tutorialbool;
	private boolean cardbool;
	private ArrayList<VideoBean> videolist;
	private ArrayList<QuizBean> quizlist;
	private ArrayList<TutorialBean> tutoriallist;
	private ArrayList<FlashcardBean> flashcardlist;

	public String getSubtitle() {
		return subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
