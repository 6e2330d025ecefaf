/*
 * Opens the word lesson through the menu and its instructions, then checks its 66 rows: each row
 * holds three English/Thai pairs, each pair view plays its own clip, some rows carry a note, and
 * the last note leads to a store page. played() clicks a pair and reads the lesson's mediaPlayer
 * field, and row() calls the adapter directly, with or without a view to recycle. The last test
 * feeds every English text through playTheAudio and taps the alphabet rows, so any text with no
 * matching clip fails.
 */
package com.dravilor.englishthai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The word lesson, opened from the menu: its rows, the sound of each pair, the notes and the store dialog. */
@RunWith(RobolectricTestRunner.class)
public class LessonTwoTest {

    private LessonTwo lesson;
    private ListView list;

    @Before
    public void openFromMenu() {
        // The device's part: every raw clip can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        lesson = Robolectric.buildActivity(LessonTwo.class,
                LessonMenuTest.lessonFromMenu(R.id.lesson2, R.id.continue_lesson_two)).setup().get();
        list = lesson.findViewById(R.id.lv_user_two);
    }

    private View row(int position, View recycled) {
        // Passing a recycled view checks that the adapter clears what the old row left behind.
        return list.getAdapter().getView(position, recycled, list);
    }

    private int played(View row, int pairId) {
        row.findViewById(pairId).performClick();
        return shadowOf(lesson.mediaPlayer).getSourceResId();
    }

    private static ViewGroup note(View row) {
        return row.findViewById(R.id.full_button);
    }

    @Test
    public void eachPairOfARowPlaysItsOwnSound() {
        assertEquals(66, list.getAdapter().getCount());
        View cat = row(16, null);
        assertEquals("cat", ((TextView) cat.findViewById(R.id.english_right)).getText().toString());

        assertEquals(R.raw.c, played(cat, R.id.first_one));
        assertEquals(R.raw.at, played(cat, R.id.first_two));
        // Row 16's pairs play c, at and cat, one clip per pair view rather than the row's word
        // three times.
        assertEquals(R.raw.cat, played(cat, R.id.first_three));
    }

    @Test
    public void javaKeywordsPlayTheirRenamedSounds() {
        // Resource names must be valid Java identifiers, so a clip for a keyword text has to be
        // stored under another name; these two rows check that mapping.
        assertEquals(R.raw.forg, played(row(65, null), R.id.first_one));
        assertEquals(R.raw.ifi, played(row(6, null), R.id.first_three));
    }

    @Test
    public void notesShowOnTheirRowsAndLeaveRecycledViews() {
        ViewGroup first = note(row(15, null));
        // A note joins its English and Thai strings with a newline; row 64's note has an empty
        // English part, so its text begins with the newline.
        assertEquals(lesson.getString(R.string.l2_english_49) + "\n" + lesson.getString(R.string.l2_thai_49),
                ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("\n" + lesson.getString(R.string.l2_thai_200),
                ((TextView) note(row(64, null)).getChildAt(0)).getText().toString());

        View recycled = row(16, row(15, null));
        // Row 16 drawn into row 15's view must lose the old note's child and its background.
        assertEquals(0, note(recycled).getChildCount());
        assertNull(note(recycled).getBackground());
    }

    @Test
    public void lastNoteOffersTheStorePage() {
        ViewGroup last = note(row(65, null));
        assertEquals("\n" + lesson.getString(R.string.l2_thai_204),
                ((TextView) last.getChildAt(0)).getText().toString());

        last.performClick();
        // Clicking the last note opens a dialog whose positive button starts a view intent for the
        // store page.
        Intent store = LessonMenuTest.answer(lesson, DialogInterface.BUTTON_POSITIVE);

        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dravilor.englishthais"),
                store.getData());
    }

    @Test
    public void everyEnglishTextOfBothLessonsNamesASound() {
        for (LessonsBO pairs : lesson.lessonList) {
            for (String english : new String[] {pairs.getL2English1(), pairs.getL2English2(), pairs.getL2English3()}) {
                lesson.playTheAudio(english);
                // A source id of 0 counts as no clip for the text, and the English text is the
                // failure message, naming the word that broke.
                assertNotEquals(english, 0, shadowOf(lesson.mediaPlayer).getSourceResId());
            }
        }
        // Built directly rather than through the menu, since only its list and player are needed.
        LessonAlphabets alphabets = Robolectric.setupActivity(LessonAlphabets.class);
        ListView letters = alphabets.findViewById(R.id.lv_user);
        // The last row, 26, plays R.raw.in whatever its text.
        for (int position = 0; position < 26; position++) {
            letters.performItemClick(null, position, position);
            assertNotEquals(alphabets.lessonList.get(position).getEnglish(), 0, shadowOf(alphabets.mediaPlayer).getSourceResId());
        }
    }
}
