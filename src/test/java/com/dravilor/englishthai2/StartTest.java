/*
 * Starts the lesson menu from the launch intent that the package manager builds from the manifest,
 * and checks that both lesson buttons exist. Other tests reach every lesson through startApp, so a
 * change of launcher activity fails here first.
 */
package com.dravilor.englishthai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: from the manifest's launch intent for the package. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static Activity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravilor.englishthai2");
        // The assert makes sure buildActivity below starts the same class the launcher would.
        assertEquals(Lessons.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Lessons.class, launch).setup().get();
    }

    @Test
    public void launchIntentOpensTheLessonMenu() {
        Activity activity = startApp();

        assertNotNull((Button) activity.findViewById(R.id.lesson1));
        assertNotNull((Button) activity.findViewById(R.id.lesson2));
    }
}
