/*
 * Checks LoadActivity, the bookmark browser, in two states. With nothing saved, it shows an alert
 * and hides its page areas. With two pages bookmarked through DetailActivity, it pages through
 * them and shares or removes the current one, and the rest stay in the database.
 * DetailActivityTest.click drives every tap and lets the pager settle.
 */
package com.obletia.sports.learncricket.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obletia.sports.learncricket.Activities.DetailActivityTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import Beans.Book;
import Database.DBAdapter;

import com.obletia.sports.learncricket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    private static String text(LoadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withNoBookmarksTheAlertShowsAndThePageAreasHide() {
        LoadActivity activity = Robolectric.setupActivity(LoadActivity.class);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No Bookmarks", shadowOf(alert).getTitle().toString());
        assertEquals("Please Select Topic to add in Bookmarks", shadowOf(alert).getMessage().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.relativeLayout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.secondlayout).getVisibility());
    }

    @Test
    public void pagesThroughRemovesSharesAndLeavesTheSavedPages() {
        // Bookmarks page 1 of "1. History" and page 2 of "2. Rules and Game-Play".
        DetailActivity first = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("value", 0)).setup().get();
        // After one next, the pager is on page index 1 of topic 0, so the star saves
        // FirstTitle[1].
        click(first, R.id.next);
        click(first, R.id.favouriteImage1);
        DetailActivity second = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("value", 1)).setup().get();
        // Two next clicks reach page index 2 of topic 1, which matches titles[1].
        click(second, R.id.next);
        click(second, R.id.next);
        click(second, R.id.favouriteImage1);
        String[] titles = {first.getResources().getStringArray(R.array.FirstTitle)[1],
                first.getResources().getStringArray(R.array.SecondTitle)[2]};

        LoadActivity activity = Robolectric.setupActivity(LoadActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.reviewpager1);
        ImageView star = (ImageView) activity.findViewById(R.id.favouriteImageload);
        // textthree1 holds the number of saved bookmarks, here 2.
        assertEquals("2", text(activity, R.id.textthree1));
        // Bookmarks are shown in the order they were saved, so the topic 0 page comes first.
        assertEquals(titles[0], ((TextView) pager.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Every page here is a bookmark, so the star starts out yellow.
        assertEquals(R.drawable.yellow, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.previous1).getVisibility());

        click(activity, R.id.next1);
        assertEquals("2", text(activity, R.id.textone1));
        // With two bookmarks, the second one is the last page, so next1 hides and previous1 shows.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.previous1).getVisibility());

        click(activity, R.id.share1);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing uses the page now shown, the second bookmark.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Learn Cricket>" + titles[1] + "\n\n"));

        // Unstarring removes only the shown page's row, so only the first bookmark is left.
        click(activity, R.id.favouriteImageload);
        assertEquals("Bookmark removed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.white_star, shadowOf(star.getDrawable()).getCreatedFromResId());
        List<Book> left = new DBAdapter(activity).getAlldata();
        assertEquals(1, left.size());
        assertEquals(titles[0], left.get(0).getTitle());

        click(activity, R.id.back1);
        assertTrue(activity.isFinishing());
        assertEquals(R.layout.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        // A fresh activity checks the back key apart from back1: onKeyDown must report the key as
        // handled and set the exit animation.
        LoadActivity key = Robolectric.setupActivity(LoadActivity.class);
        assertTrue(key.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(key.isFinishing());
        assertEquals(R.layout.slide_out_left, shadowOf(key).getPendingTransitionExitAnimationResourceId());
    }
}
