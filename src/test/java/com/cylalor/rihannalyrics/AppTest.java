/*
 * Robolectric tests that start the app's launcher activity and check the album list, the tap from
 * a song row to its lyrics page, the more-apps button, and that every song has title and lyrics
 * strings. The launch setup runs before each test and builds MainActivity through its full
 * lifecycle. The tests read the activity's adapter, list view and button fields directly.
 */
package com.cylalor.rihannalyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private MainActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the launch intent targets a different activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsAlbumList() {
        assertEquals(10, activity.listAdapter.getGroupCount());
        assertEquals("Music Of The Sun (2005)", activity.listAdapter.getGroup(0));
    }

    @Test
    public void tappingSongOpensItsLyrics() {
        ExpandableListView list = activity.expListView;
        list.expandGroup(1);
        // Forces a layout pass so the expanded rows exist as child views; before it, getChildAt
        // returns null.
        list.layout(0, 0, 480, 4000);
        // With group 0 collapsed and no scrolling, group 1 child 2 has flat position 4 (two
        // headers at 0 and 1, then children at 2, 3, 4), which is also its child index.
        View row = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2)));
        float y = row.getTop() + row.getHeight() / 2f;
        // A down event followed by an up event 50 ms later at the row's centre acts as a tap; the
        // looper is then drained so any posted click handling runs.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The -1 defaults make a missing extra fail the check.
        assertEquals(1, started.getIntExtra("GROUP_POSITION", -1));
        assertEquals(2, started.getIntExtra("CHILD_POSITION", -1));
        LyricsPage page = Robolectric.buildActivity(LyricsPage.class, started).setup().get();
        assertEquals("Unfaithful", page.LyricsHeading.getText().toString());
    }

    @Test
    public void moreAppsOpensStoreSearch() {
        activity.MoreApps.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://search?q=pub:ExamplePublisher", started.getDataString());

        // After this, Robolectric makes startActivity throw when no activity can handle the
        // intent, so the second click passes only if the handler lets no exception escape.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.MoreApps.performClick();
    }

    @Test
    public void everySongHasItsTitleAndLyrics() {
        for (int g = 0; g < activity.listAdapter.getGroupCount(); g++) {
            for (int c = 0; c < activity.listAdapter.getChildrenCount(g); c++) {
                // Passing null forces a fresh inflate; the cast holds because the child layout's
                // root is a TextView.
                TextView row = (TextView) activity.listAdapter.getChildView(g, c, false, null, activity.expListView);
                String suffix = g + "_" + c;
                // Names come from positions, e.g. group 2 child 3 gives title_2_3, and the row
                // text must match that string.
                assertEquals(suffix, activity.getString(id("title_" + suffix)), row.getText().toString());
                // getIdentifier returns 0 when no resource has that name, so this checks that
                // every song has a lyrics string.
                assertNotEquals(suffix, 0, id("lyrics_" + suffix));
            }
        }
    }

    private int id(String name) {
        return activity.getResources().getIdentifier(name, "string", activity.getPackageName());
    }
}
