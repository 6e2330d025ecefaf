/*
 * Drives the launcher's lesson menu and the instructions page through Robolectric, reading which
 * activity each click starts. The helpers chain: startApp opens the menu, tap clicks a view and
 * returns the next started intent, open builds the instructions page from that intent, and answer
 * clicks a button of the menu's dialog. A first-run flag in the menu's preferences decides whether
 * a lesson button goes straight to the instructions or asks first, and Robolectric resets
 * preferences between tests, so each test begins on a first run.
 */
package com.dravilor.englishthai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lesson menu's first-run rule and dialog, and the instruction pages' continue buttons. */
@RunWith(RobolectricTestRunner.class)
public class LessonMenuTest {

    static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Returns null when the click started no activity, as when the menu shows its dialog
        // instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent answer(Activity activity, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling the main looper runs any work the click posted, so an activity started from it is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> activity, String lesson, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        // The lessons themselves are opened with no "lesson" extra, so callers pass null for them.
        assertEquals(lesson, intent.getStringExtra("lesson"));
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(LessonInstruction.class, intent).setup().get();
    }

    /** The intent that opens a lesson, reached from the app's start through its instructions. */
    static Intent lessonFromMenu(int lessonButton, int continueButton) {
        return tap(open(tap(StartTest.startApp(), lessonButton)), continueButton);
    }

    @Test
    public void firstChoiceOpensInstructionsWhoseContinueOpensTheLesson() {
        Activity menu = StartTest.startApp();

        Intent instructions = tap(menu, R.id.lesson1);
        assertOpens(LessonInstruction.class, "lesson1", instructions);
        // The first lesson chosen clears firstRun at once and shows no dialog.
        assertFalse(menu.getSharedPreferences("myAppPrefs1", 0).getBoolean("firstRun", true));
        assertNull(ShadowDialog.getLatestDialog());

        assertOpens(LessonAlphabets.class, null, tap(open(instructions), R.id.continue_lesson));
    }

    @Test
    public void laterChoicesAskWhetherToReadTheInstructions() {
        Activity menu = StartTest.startApp();
        assertOpens(LessonInstruction.class, "lesson2", tap(menu, R.id.lesson2));

        // Lesson two already cleared firstRun, so even lesson one, never opened, now asks; the
        // negative button skips straight to the lesson.
        assertNull(tap(menu, R.id.lesson1));
        assertOpens(LessonAlphabets.class, null, answer(menu, DialogInterface.BUTTON_NEGATIVE));

        assertNull(tap(menu, R.id.lesson2));
        assertOpens(LessonTwo.class, null, answer(menu, DialogInterface.BUTTON_NEGATIVE));

        assertNull(tap(menu, R.id.lesson2));
        Intent instructions = answer(menu, DialogInterface.BUTTON_POSITIVE);
        assertOpens(LessonInstruction.class, "lesson2", instructions);
        assertOpens(LessonTwo.class, null, tap(open(instructions), R.id.continue_lesson_two));
    }

    @Test
    public void unknownLessonSetsNoContentView() {
        Activity page = open(new Intent().putExtra("lesson", "lesson3"));
        assertEquals(0, ((ViewGroup) page.findViewById(android.R.id.content)).getChildCount());
    }
}
