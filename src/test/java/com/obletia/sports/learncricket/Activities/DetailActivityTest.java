/*
 * Drives DetailActivity under Robolectric through its intent extra "value", which selects the
 * topic. It checks the topic's header and page count, paging with the arrows, the bookmark star
 * against the database, sharing, leaving with the slide animations, the ad area and pinch zoom.
 * click is also used by LoadActivityTest, which is why it looks up that activity's pager id as
 * well.
 */
package com.obletia.sports.learncricket.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import Beans.Book;
import Beans.TouchImageView;
import Database.DBAdapter;

import com.obletia.sports.learncricket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Expected page counts indexed by topic value, for example 14 pages for topic 1. Each count is
     * compared with the textthree text.
     */
    private static final int[] PAGES = {5, 14, 4, 4, 4, 5, 3, 2, 3};
    /**
     * String arrays indexed by topic value, whose entry 0 is the title expected on the topic's
     * first page.
     */
    private static final int[] FIRST_TITLES = {R.array.FirstTitle, R.array.SecondTitle, R.array.ThirdTitle,
            R.array.FourthTitle, R.array.FifthTitle, R.array.SixthTitle, R.array.SeventhTitle,
            R.array.EighthTitle, R.array.NinthTitle};

    /**
     * setup() runs the activity through create, start and resume, so the views and the pager's
     * first page exist before the test reads them.
     */
    private static DetailActivity open(int value) {
        return Robolectric.buildActivity(DetailActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("value", value)).setup().get();
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View page(DetailActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.reviewpager);
        // Takes the child whose index equals the current item, which the tests read only while the
        // pager is on its first page.
        return pager.getChildAt(pager.getCurrentItem());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The host draws no frames here: let the smooth scroll's time pass, then run the frame's
        // scroll step, which reports the page's new position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Calls computeScroll on whichever of the two pager ids the activity has, one from
        // DetailActivity and one from LoadActivity.
        for (int pager : new int[]{R.id.reviewpager, R.id.reviewpager1}) {
            if (activity.findViewById(pager) != null) {
                activity.findViewById(pager).computeScroll();
            }
        }
    }

    @Test
    public void eachTopicShowsItsNamePageCountAndFirstPage() {
        for (int value = 0; value < PAGES.length; value++) {
            DetailActivity activity = open(value);
            assertEquals(DetailActivity.DetailCategory[value], text(activity, R.id.MainTitle));
            assertEquals(Integer.toString(PAGES[value]), text(activity, R.id.textthree));
            View page = page(activity);
            assertEquals(activity.getResources().getStringArray(FIRST_TITLES[value])[0],
                    ((TextView) page.findViewById(R.id.title)).getText().toString());
            assertTrue(((TextView) page.findViewById(R.id.MyText)).getText().length() > 0);
            assertTrue(((ImageView) page.findViewById(R.id.MyImage)).getDrawable() != null);
        }
    }

    @Test
    public void nextAndPreviousMoveThePageAndHideTheArrowsAtTheEnds() {
        // Topic 7 has 2 pages (PAGES[7]), so a single next click already reaches the last page.
        DetailActivity activity = open(7);
        View previous = activity.findViewById(R.id.previous);
        View next = activity.findViewById(R.id.next);
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        click(activity, R.id.next);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.reviewpager)).getCurrentItem());
        // textone shows the page number counted from 1, so item 1 reads "2".
        assertEquals("2", text(activity, R.id.textone));
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertEquals(View.INVISIBLE, next.getVisibility());

        click(activity, R.id.previous);
        assertEquals("1", text(activity, R.id.textone));
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    private static int star(ImageView star) {
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStarTogglesTheBookmarkOfTheCurrentPage() {
        DetailActivity activity = open(0);
        ImageView star = (ImageView) activity.findViewById(R.id.favouriteImage1);
        DBAdapter db = new DBAdapter(activity);
        // Moves to page index 1 before starring, so the saved row should carry FirstTitle[1] and
        // position 1.
        click(activity, R.id.next);

        click(activity, R.id.favouriteImage1);
        assertEquals("Bookmark Added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.yellow, star(star));
        List<Book> saved = db.getAlldata();
        assertEquals(1, saved.size());
        assertEquals(activity.getResources().getStringArray(R.array.FirstTitle)[1], saved.get(0).getTitle());
        assertEquals(1, saved.get(0).getPosition());

        // The star follows the page being shown: page 0 has no bookmark and shows white, and
        // returning to page 1 shows yellow again.
        click(activity, R.id.previous);
        assertEquals(R.drawable.white_star, star(star));
        click(activity, R.id.next);
        assertEquals(R.drawable.yellow, star(star));

        click(activity, R.id.favouriteImage1);
        assertEquals("Bookmark removed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.white_star, star(star));
        // The second tap deletes the row, so the database ends up empty.
        assertEquals(0, db.getAlldata().size());
    }

    @Test
    public void shareSendsTheTitleAndDescriptionOfThePage() {
        DetailActivity activity = open(0);
        click(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is "Learn Cricket>", then the page title, then a blank line and the page
        // description, the same shape that LoadActivityTest checks.
        assertEquals("Learn Cricket>Origins\n\n"
                        + activity.getResources().getStringArray(R.array.FirstDescription)[0],
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backButtonAndBackKeyLeaveWithTheSlide() {
        DetailActivity button = open(0);
        click(button, R.id.back);
        DetailActivity key = open(0);
        key.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both ways out must finish the activity with the same enter and exit animations, which
        // are layout resources here.
        for (DetailActivity activity : new DetailActivity[]{button, key}) {
            assertTrue(activity.isFinishing());
            assertEquals(R.layout.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.layout.slide_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void theAdAreaShowsOnceTheAdHasLoaded() {
        assertEquals(View.VISIBLE, open(0).findViewById(R.id.Adlayout).getVisibility());
    }

    /**
     * Builds one event with one pointer per x value, pointer ids 0, 1 and so on, all at y 100,
     * with equal down and event times.
     */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aPinchZoomsThePicture() {
        TouchImageView image = (TouchImageView) page(open(0)).findViewById(R.id.MyImage);
        float[] before = new float[9];
        image.getImageMatrix().getValues(before);
        // Puts pointer index 1 into the action's pointer-index bits, so the detector sees the
        // second finger going down and, later, up.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int secondUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        image.dispatchTouchEvent(touch(secondDown, 100, 300));
        // The fingers spread from x 100 and 300 to 0 and 400, so their span grows from 200 to 400,
        // a factor of 2 overall. The assertion asks only for more than 1.2.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 350));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 400));
        image.dispatchTouchEvent(touch(secondUp, 0, 400));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        // Index 0 of the matrix values is the x scale.
        assertTrue(after[0] > before[0] * 1.2f);
    }
}
