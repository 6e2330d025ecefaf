/*
 * Opens the alphabet lesson the way a user reaches it, through the menu and its instructions page,
 * then checks the list adapter's rows and the clip each tap plays. Each test gets a fresh activity
 * from the @Before method, and tap() reads the lesson's mediaPlayer field right after the click,
 * so it sees the player that click created.
 */
package com.dravilor.englishthai2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The alphabet lesson, opened from the menu: its rows and the sound each row plays. */
@RunWith(RobolectricTestRunner.class)
public class LessonAlphabetsTest {

    private LessonAlphabets lesson;
    private ListView list;

    @Before
    public void openFromMenu() {
        // The device's part: every raw clip can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        lesson = Robolectric.buildActivity(LessonAlphabets.class,
                LessonMenuTest.lessonFromMenu(R.id.lesson1, R.id.continue_lesson)).setup().get();
        list = lesson.findViewById(R.id.lv_user);
    }

    private void assertRow(int position, String english, String thai) {
        // A null convertView makes the adapter build a new row rather than refill an old one.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(english, ((TextView) row.findViewById(R.id.english_text)).getText().toString());
        assertEquals(thai, ((TextView) row.findViewById(R.id.thai_text)).getText().toString());
    }

    private MediaPlayer tap(int position) {
        list.performItemClick(null, position, position);
        return lesson.mediaPlayer;
    }

    @Test
    public void listsTwentySevenLetterRows() {
        assertEquals(27, list.getAdapter().getCount());
        assertRow(0, "Aa", "เอ");
        assertRow(1, "Bb", "บี");
        assertRow(26, "In", "ใน");
    }

    @Test
    public void tapPlaysTheRowsSoundAndReleasesThePreviousPlayer() {
        MediaPlayer first = tap(1);
        assertEquals(R.raw.bb, shadowOf(first).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());

        MediaPlayer last = tap(26);
        assertEquals(R.raw.in, shadowOf(last).getSourceResId());
        // Tapping a second row must release the first player, leaving it in END, while the new
        // player starts.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }
}
