/*
 * Shows the bookmarked entries stored in the database in a swipeable pager, with a page counter,
 * previous and next arrows, a star for removing the current bookmark and a share action. onCreate
 * reads every row once into datalist. The pager adapter, the counters, the arrows and the star all
 * work from that list, indexed by pos1, which onPageSelected keeps in step with the pager.
 * Deleting a bookmark removes the database row but leaves the entry in datalist and on screen,
 * because the list is only loaded in onCreate.
 */
package com.obletia.sports.learncricket.Activities;

import Adapters.ViewPagerAdapter;

import Beans.Book;

import Database.DBAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ToxicBakery.viewpager.transforms.CubeInTransformer;
import com.obletia.sports.learncricket.R;

import java.util.ArrayList;

public class LoadActivity extends Activity
{

    private TextView One, Two;
    private ImageView PreviousLoad, NextLoad, favouriteload;
    /**
     * Reassigned from datalist.get(pos1) in check, Favourite1 and ShareApp1, so the Book built in
     * onCreate is replaced before any of its fields are read.
     */
    private Book databasebook;
    private DBAdapter db;
    /**
     * Used for search and Delete, while db is used only for the initial getAlldata load.
     */
    DBAdapter dbAdapter1;
    private ArrayList<Book> datalist;
    private View layout, layout1;

    private ViewPagerAdapter favoritesAdapter;

    ViewPager myPager1;
    /**
     * Index of the selected page. It starts at 0 and changes only in onPageSelected, so the star,
     * share and delete actions target the page the pager last settled on.
     */
    int pos1;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        layout1 = findViewById(R.id.secondlayout);
        layout = findViewById(R.id.relativeLayout);
        One = (TextView) findViewById(R.id.textone1);
        Two = (TextView) findViewById(R.id.textthree1);
        PreviousLoad = (ImageView) findViewById(R.id.previous1);
        NextLoad = (ImageView) findViewById(R.id.next1);
        databasebook = new Book();
        dbAdapter1 = new DBAdapter(LoadActivity.this);
        datalist = new ArrayList<Book>();
        favouriteload = (ImageView) findViewById(R.id.favouriteImageload);
        myPager1 = (ViewPager) findViewById(R.id.reviewpager1);
        db = new DBAdapter(LoadActivity.this);
        datalist = db.getAlldata();

        // Both the null and the empty result hide the content and leave the pager without an
        // adapter.
        if (datalist == null)
        {
            layout.setVisibility(View.INVISIBLE);
            layout1.setVisibility(View.INVISIBLE);
            showAlert("No Bookmarks", "Please Select Topic to add in Bookmarks");
        }
        else if (datalist.size() == 0)
        {
            layout.setVisibility(View.INVISIBLE);
            layout1.setVisibility(View.INVISIBLE);
            showAlert("No Bookmarks", "Please Select Topic to add in Bookmarks");
        }
        else if (datalist != null)
        {
            favoritesAdapter = new ViewPagerAdapter(LoadActivity.this, datalist);
            myPager1.setAdapter(favoritesAdapter);
            myPager1.setPageTransformer(true, new CubeInTransformer());
            // pos1 is still 0 here, so the star reflects the first bookmark.
            check();
        }

        myPager1.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // While dragging, position is the leftmost visible page, so moving from page 2 to
                // page 3 keeps showing "2" until the page after it covers the view.
                One.setText(Integer.toString(position + 1));
            }

            @Override
            public void onPageSelected(int position)
            {
                pos1 = position;
                check();
                // The first page hides previous and the last hides next. With 3 bookmarks,
                // position 2 gives 2 + 1 == 3, so next is hidden.
                if (position == 0)
                {
                    PreviousLoad.setVisibility(View.INVISIBLE);
                    NextLoad.setVisibility(View.VISIBLE);

                }
                else if ((position + 1) == datalist.size())
                {
                    NextLoad.setVisibility(View.INVISIBLE);
                    PreviousLoad.setVisibility(View.VISIBLE);
                }
                else
                {
                    PreviousLoad.setVisibility(View.VISIBLE);
                    NextLoad.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        // Set if View Previous or next according to the current position

        checkprevious();

        Two.setText(Integer.toString(datalist.size()));

    }

    // onclick on previous
    public void Previous1(View v)
    {

        myPager1.setCurrentItem(getItem(-1), true);
    }

    // onclick on Next
    public void Next1(View v)
    {
        myPager1.setCurrentItem(getItem(+1), true);
    }

    private int getItem(int i)
    {
        // Adds the offset to the current page. ViewPager clamps the target, so -1 on page 0 stays
        // on page 0.
        return myPager1.getCurrentItem() + i;
    }

    // Check For Previous and Next according to the current position of View Pager

    public void checkprevious()
    {
        // With a single bookmark both arrows are hidden. Otherwise only next is shown, which
        // matches page 0.
        int a = myPager1.getCurrentItem();

        if (a == 0 && datalist.size() == 1)
        {
            PreviousLoad.setVisibility(View.INVISIBLE);
            NextLoad.setVisibility(View.INVISIBLE);
        }
        else
        {
            PreviousLoad.setVisibility(View.INVISIBLE);
            NextLoad.setVisibility(View.VISIBLE);
        }
    }

    public void LoadBack(View v)
    {
        // overridePendingTransition is called straight after the finish so that it applies to this
        // exit.
        super.onBackPressed();
        overridePendingTransition(R.layout.slide_in_right, R.layout.slide_out_left);
    }

    // Remove from bookmarks
    public void Favourite1(View v)
    {

        databasebook = datalist.get(pos1);
        // The row is deleted only if search finds it by the book and its position. Once deleted,
        // later taps find nothing and do nothing.
        if (dbAdapter1.search(databasebook, databasebook.getPosition()))
        {
            dbAdapter1.Delete(databasebook, databasebook.getPosition());
            Toast.makeText(LoadActivity.this, "Bookmark removed successfully", Toast.LENGTH_SHORT).show();
            Log.i("search", "data is delteted sucessfully");
            favouriteload.setImageResource(R.drawable.white_star);
        }

    }

    /**
     * Function to check weather data already exist in database or not
     */
    public void check()
    {
        // A yellow star means the current entry is still stored, and a white star means it is not.
        databasebook = datalist.get(pos1);
        if (dbAdapter1.search(databasebook, databasebook.getPosition()))
        {
            favouriteload.setImageResource(R.drawable.yellow);
            Log.i("search", "data exist image is red sucessfully");
        }
        else
        {
            favouriteload.setImageResource(R.drawable.white_star);
            Log.i("Image", "data is not exist image gray set successfully");
        }

    }

    public void ShareApp1(View v)
    {
        databasebook = datalist.get(pos1);
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // With title T and description D, the text is "Learn Cricket>T" followed by a blank line
        // and then D.
        String shareMessage = ("Learn Cricket" + ">"
                + databasebook.getTitle())
                + "\n\n" + databasebook.getDescription();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent,
                "Please Select the Application"));

    }

    // Show alert
    public void showAlert(String title, String msg)
    {
        // The alert is only built while the activity is still active, since showing it on a
        // finishing activity is not possible.
        if (LoadActivity.this != null && !LoadActivity.this.isFinishing())
        {
            AlertDialog alertDialog = new AlertDialog.Builder(LoadActivity.this).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            // The dialog is not cancelable, so only OK closes it, and the hidden layouts stay
            // hidden afterwards.
            alertDialog.setCancelable(false);
            alertDialog.setButton("OK", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean keyProcessed = false;
        // Only the back key is handled. Every other key returns false without calling super.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                super.onBackPressed();
                overridePendingTransition(R.layout.slide_in_right, R.layout.slide_out_left);
                keyProcessed = true;
                break;
        }
        return keyProcessed;

    }

}
