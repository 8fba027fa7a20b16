/*
 * Checks that the home list shows DetailActivity's nine topic names in order, that a row click
 * opens DetailActivity with the row index as the "value" extra, and that the Bookmarks control
 * opens LoadActivity.
 */
package com.obletia.sports.learncricket.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.obletia.sports.learncricket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void listsTheNineTopicsAndOpensThemAndTheBookmarks() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ListView topics = (ListView) home.findViewById(R.id.topics);
        assertEquals(9, topics.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(DetailActivity.DetailCategory[i], topics.getAdapter().getItem(i));
        }

        // Clicking row 4 must start DetailActivity with the extra "value" set to 4. The -1 default
        // shows whether the extra is missing.
        topics.performItemClick(null, 4, 4);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("value", -1));

        home.findViewById(R.id.Bookmarks).performClick();
        assertEquals(LoadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
