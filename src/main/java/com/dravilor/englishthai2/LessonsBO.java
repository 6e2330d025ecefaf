package com.dravilor.englishthai2;

/**
 * One row of a lesson: an English/Thai letter pair for the alphabet lesson, or three English/Thai
 * word pairs for lesson two. The lessons write the fields directly.
 */
public class LessonsBO {
	/**
	 * Nothing here sets a field, so each getter returns null until a lesson writes that field.
	 */
	String english_alphabet;
	String thai_alphabet;

	/**
	 * A lesson two row holds three pairs, read in the order 1, 2, 3.
	 */
	String l2_english_alphabet_1;
	String l2_thai_alphabet_1;
	String l2_english_alphabet_2;
	String l2_thai_alphabet_2;
	String l2_english_alphabet_3;
	String l2_thai_alphabet_3;

	public String getEnglish() {
		return english_alphabet;
	}

	public String getThai() {
		return thai_alphabet;
	}

	public String getL2English1() {
		return l2_english_alphabet_1;
	}

	public String getL2Thai1() {
		return l2_thai_alphabet_1;
	}

	public String getL2English2() {
		return l2_english_alphabet_2;
	}

	public String getL2Thai2() {
		return l2_thai_alphabet_2;
	}

	public String getL2English3() {
		return l2_english_alphabet_3;
	}

	public String getL2Thai3() {
		return l2_thai_alphabet_3;
	}
}
