/*
 * Shows one cricket topic as a swipeable series of pages, each pairing a title, a description and
 * a drawable. onCreate reads the topic index from the launching intent and fills mylist through
 * the matching Initilize method. It then hands mylist to a ViewPagerAdapter and wires the page
 * listener. The field pos tracks the selected page, and check(), Save() and ShareApp() all read
 * mylist.get(pos), so mylist must be filled before any of them runs. The star icon mirrors what
 * dbAdapter.search reports for the current page, and Previous/Next step the pager by one page.
 */
package com.obletia.sports.learncricket.Activities;

import Adapters.ViewPagerAdapter;

import Beans.Book;

import Database.DBAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obletia.sports.learncricket.R;

import java.util.ArrayList;

public class DetailActivity extends Activity {
    /**
     * Per-topic string arrays loaded from resources in onCreate; entry i of a title array pairs
     * with entry i of its description array and of the matching drawable array below.
     */
    private String[] firsttitle;
    private String[] firstdescription;
    private String[] secondtitle;
    private String[] seconddescription;
    private String[] thirdtitle;
    private String[] thirddescription;
    private String[] fourthtitle;
    private String[] fourthdescription;
    private String[] fifthtitle;
    private String[] fifthdescription;
    private String[] sixthtitle;
    private String[] sixthdescription;
    private String[] seventhtitle;
    private String[] seventhdescription;
    private String[] eighthtitle;
    private String[] eigthdescription;
    private String[] ninthtitle;
    private String[] ninthdescription;
    /**
     * Scratch reference reused by the Initilize loops, check(), Save() and ShareApp(); every
     * method that reads it assigns it first, so its value between calls is never relied on.
     */
    private Book defaultbook;
    /**
     * Heading per topic, indexed by topic: index 0 is shown for topic 0 and index 8 for topic 8.
     */
    static final String DetailCategory[] = {"1. History", "2. Rules and Game-Play", "3. Cricket Pitch", "4. Preparation and Maintenance of Pitch", "5. Distinctive Elements", "6. Types of Matches","7. International Structure","8. Statistics","9. In Popular Culture"};
    /**
     * One drawable array per topic; its length sets the page count (5, 14, 4, 4, 4, 5, 3, 2 and 3
     * for topics 0 to 8). Each string array for that topic needs at least that many entries, or
     * the Initilize loop throws ArrayIndexOutOfBoundsException.
     */
    private int ImageArray[] = {R.drawable.a_1, R.drawable.a_2, R.drawable.a_3, R.drawable.a_4, R.drawable.a_5};
    private int SecondArray[] = {R.drawable.a_6, R.drawable.a_7, R.drawable.a_8, R.drawable.a_9, R.drawable.a_10, R.drawable.a_11, R.drawable.a_12, R.drawable.a_13, R.drawable.a_14, R.drawable.a_15, R.drawable.a_16, R.drawable.a_17, R.drawable.a_18, R.drawable.a_19};
    private int ThirdArray[] = {R.drawable.a_20, R.drawable.a_21, R.drawable.a_22, R.drawable.a_23};
    private int FourthArray[] = {R.drawable.a_24, R.drawable.a_25, R.drawable.a_26, R.drawable.a_27};
    private int FifithArray[] = {R.drawable.a_28, R.drawable.a_29, R.drawable.a_30, R.drawable.a_31};
    private int SixthArray[] = {R.drawable.a_32, R.drawable.a_33, R.drawable.a_34, R.drawable.a_35, R.drawable.a_36};
    private int SeventhArray[] = {R.drawable.a_37, R.drawable.a_38, R.drawable.a_39};
    private int EigthArray[] = {R.drawable.a_40, R.drawable.a_41};
    private int NinthArray[] = {R.drawable.a_42, R.drawable.a_43, R.drawable.a_44};
    private TextView detailtitle;
    private ImageView Previous;
    private ImageView Next;
    private ViewPagerAdapter adapter;
    /**
     * Topic index read from the intent.
     */
    private int topic;
    private ViewPager myPager;
    private ArrayList<Book> mylist;
    private TextView NumberOne;
    private TextView NumberTwo;
    private ImageView favourite;
    private ImageView SaveButton;
    private AlertDialog.Builder builder;
    DBAdapter dbAdapter;
    /**
     * Index of the selected page; it starts at 0 and is updated only in onPageSelected.
     */
    int pos;
    /**
     * Container for the banner, made visible only once the ad reports that it has loaded.
     */
    private View AdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //Banner Ad
        AdLayout=findViewById(R.id.Adlayout);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Until onAdLoaded fires, AdLayout keeps whatever visibility the layout gives it.
        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                AdLayout.setVisibility(View.VISIBLE);
            }
        });



        detailtitle=(TextView)findViewById(R.id.MainTitle);
        favourite=(ImageView)findViewById(R.id.favouriteImage1);
        Next=(ImageView)findViewById(R.id.next);
        Previous=(ImageView)findViewById(R.id.previous);
        NumberOne=(TextView)findViewById(R.id.textone);
        NumberTwo=(TextView)findViewById(R.id.textthree);
        //initilze strings from arrays
        Resources res = getResources();
        firsttitle = res.getStringArray(R.array.FirstTitle);
        firstdescription = res.getStringArray(R.array.FirstDescription);
        secondtitle = res.getStringArray(R.array.SecondTitle);
        seconddescription = res.getStringArray(R.array.SecondDescription);
        thirdtitle = res.getStringArray(R.array.ThirdTitle);
        thirddescription = res.getStringArray(R.array.Thirddesription);
        fourthtitle = res.getStringArray(R.array.FourthTitle);
        fourthdescription = res.getStringArray(R.array.FourthDescription);
        fifthtitle = res.getStringArray(R.array.FifthTitle);
        fifthdescription = res.getStringArray(R.array.FifthDescription);
        sixthtitle = res.getStringArray(R.array.SixthTitle);
        sixthdescription = res.getStringArray(R.array.SixthDescription);
        seventhtitle = res.getStringArray(R.array.SeventhTitle);
        seventhdescription = res.getStringArray(R.array.SeventhDescription);
        eighthtitle = res.getStringArray(R.array.EighthTitle);
        eigthdescription = res.getStringArray(R.array.EighthDescription);
        ninthtitle = res.getStringArray(R.array.NinthTitle);
        ninthdescription = res.getStringArray(R.array.NinthDescription);

        // initilzing arraylist
        mylist = new ArrayList<Book>();

        // initilization of Database
        dbAdapter = new DBAdapter(this);

        // implementation of viewpager
        myPager = (ViewPager) findViewById(R.id.reviewpager);
        // Defaults to 0 when the intent has no "value" extra. Only 0 to 8 have a branch below; any
        // other value leaves mylist empty and no adapter set, and the check() call after the chain
        // then throws IndexOutOfBoundsException on mylist.get(0).
        topic = getIntent().getIntExtra("value", 0);
        Log.e("value", Integer.toString(topic));
        if (topic == 0) {
            // The branches differ only in which Initilize method fills mylist, and the list must
            // be filled before the adapter is built from it.
            InitilizeData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());
        } else if (topic == 1) {
            InitilizeSecondData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());
        } else if (topic == 2) {
            InitilizeThirdData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());
        } else if (topic == 3) {
            InitilizeFourthData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());
        } else if (topic == 4) {
            InitilizeFifthData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());
        } else if (topic == 5) {
            InitilizeSixthData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());
        }
        else if(topic==6)
        {
            InitilizeSeventhData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());

        }
        else if(topic==7)
        {
            InitilizeEigthData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());

        }

        else if(topic==8)
        {
            InitilizeNinthData();
            detailtitle.setText(DetailCategory[topic]);
            adapter = new ViewPagerAdapter(DetailActivity.this, mylist);
            myPager.setAdapter(adapter);
            myPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.CubeInTransformer());

        }
        // Colours the star for page 0 at start, since pos is still 0 and onPageSelected has not
        // fired yet.
        check();
        myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs repeatedly during a swipe, so the counter follows the leftmost visible page
                // as it moves; for example, it shows 3 while dragging from page index 2 toward 3.
                NumberOne.setText(Integer.toString(position + 1));

            }

            @Override
            public void onPageSelected(int position) {
                // pos must be updated before check() so that the star reflects the newly selected
                // page rather than the previous one.
                pos = position;
                check();
                // Hides the arrow that has no page to go to: index 0 hides Previous and the last
                // index (size - 1) hides Next, for example index 13 of 14 for topic 1.
                if (position == 0) {
                    Previous.setVisibility(View.INVISIBLE);
                    Next.setVisibility(View.VISIBLE);
                } else if (position + 1 == mylist.size()) {
                    Next.setVisibility(View.INVISIBLE);
                    Previous.setVisibility(View.VISIBLE);
                } else {
                    Previous.setVisibility(View.VISIBLE);
                    Next.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the arrows for the first display, before any selection event: a single-page topic
        // hides both, and any longer one hides only Previous.
        checkprevious();

        // Total page count shown beside the current-page counter.
        NumberTwo.setText(Integer.toString(mylist.size()));


    }
    /*
    Pager for transitions
     */

    public void Previous(View v) {
        // Moves to the page one before the current one with smooth scrolling; onPageSelected then
        // updates pos, the star and the arrows.
        myPager.setCurrentItem(getItem(-1), true);
    }

    public void Next(View v) {
        myPager.setCurrentItem(getItem(+1), true);
    }

    /**
     * The parameter is an offset from the current page, -1 or +1.
     */
    private int getItem(int i) {
        // Adds the offset to the pager's current index, so current 4 with -1 gives 3; no bounds
        // check is made here.
        return myPager.getCurrentItem() + i;
    }

    public void checkprevious() {
        int c = myPager.getCurrentItem();
        if (c == 0 && mylist.size() == 1) {

            Previous.setVisibility(View.INVISIBLE);
            Next.setVisibility(View.INVISIBLE);


        } else {

            Previous.setVisibility(View.INVISIBLE);
            Next.setVisibility(View.VISIBLE);
        }
    }

   /*
   Navigate to the previous screen .
    */

    public void BackButton(View v) {
        // Goes through the standard back handling and then replaces the exit animation; onKeyDown
        // does the same for the hardware back key.
        super.onBackPressed();
        overridePendingTransition(R.layout.slide_in_right, R.layout.slide_out_left);
    }

/*     Toggle the bookmark of the current page

 */

    public void Save(View v) {
        // The key passed to dbAdapter is the Book together with its page index pos.
        defaultbook = mylist.get(pos);

        // Toggle: if dbAdapter.search finds the entry, it is deleted and the star turns white;
        // otherwise it is saved and the star turns yellow, matching the colours check() uses.
        if (dbAdapter.search(defaultbook, pos)) {

            dbAdapter.Delete(defaultbook, pos);
            Toast.makeText(this, "Bookmark removed successfully", Toast.LENGTH_SHORT).show();
            Log.i("search", "data is delteted sucessfully");
            favourite.setImageResource(R.drawable.white_star);

        } else {
            dbAdapter.save(defaultbook, pos);
            Toast.makeText(this, "Bookmark Added successfully", Toast.LENGTH_SHORT).show();
            Log.i("Data", "Saved successfully");
            favourite.setImageResource(R.drawable.yellow);

        }
    }

    public void check() {


        // Reads the bookmark state without changing it; this runs at start and on every page
        // selection.
        defaultbook = mylist.get(pos);

        if (dbAdapter.search(defaultbook, pos)) {


            favourite.setImageResource(R.drawable.yellow);
            Log.i("search", "data exist image is red sucessfully");


        } else {

            favourite.setImageResource(R.drawable.white_star);
            Log.i("Image", "data is not exist image gray set successfully");

        }


    }

    public void ShareApp(View v) {
        defaultbook = mylist.get(pos);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // For a page titled T with description D, the text is "Learn Cricket>T", a blank line,
        // then D.
        String shareMessage = "Learn Cricket>" + defaultbook.getTitle() + "\n\n" + defaultbook.getDescription();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // The chooser lists apps that accept ACTION_SEND with text/plain.
        startActivity(Intent.createChooser(shareIntent, "Please Select the Application"));


    }
/*

Initlizing Data

 */

    public void InitilizeData() {

        // Appends to mylist rather than replacing it, so running an Initilize method on a filled
        // list would add duplicate pages. The loop bound is the drawable array, so the string
        // arrays may be longer than it but not shorter.
        for (int i = 0; i < ImageArray.length; i++) {

            defaultbook = new Book(firsttitle[i], firstdescription[i], ImageArray[i]);
            mylist.add(defaultbook);
        }
    }

    public void InitilizeSecondData() {

        for (int i = 0; i < SecondArray.length; i++) {

            defaultbook = new Book(secondtitle[i], seconddescription[i], SecondArray[i]);


            mylist.add(defaultbook);
        }
    }
    public void InitilizeThirdData() {

        for (int i = 0; i < ThirdArray.length; i++) {

            defaultbook = new Book(thirdtitle[i], thirddescription[i], ThirdArray[i]);


            mylist.add(defaultbook);
        }
    }
    public void InitilizeFourthData() {

        for (int i = 0; i < FourthArray.length; i++) {

            defaultbook = new Book(fourthtitle[i], fourthdescription[i], FourthArray[i]);


            mylist.add(defaultbook);
        }
    }
    public void InitilizeFifthData() {

        for (int i = 0; i < FifithArray.length; i++) {

            defaultbook = new Book(fifthtitle[i], fifthdescription[i], FifithArray[i]);


            mylist.add(defaultbook);
        }
    }
    public void InitilizeSixthData() {

        for (int i = 0; i < SixthArray.length; i++) {

            defaultbook = new Book(sixthtitle[i], sixthdescription[i], SixthArray[i]);


            mylist.add(defaultbook);
        }
    }
/*

Initlixing Data

 */

    public void InitilizeSeventhData() {

        for (int i = 0; i < SeventhArray.length; i++) {

            defaultbook = new Book(seventhtitle[i], seventhdescription[i], SeventhArray[i]);


            mylist.add(defaultbook);
        }
    }

    public void InitilizeEigthData() {

        for (int i = 0; i < EigthArray.length; i++) {

            defaultbook = new Book(eighthtitle[i], eigthdescription[i], EigthArray[i]);


            mylist.add(defaultbook);
        }
    }
    public void InitilizeNinthData() {

        for (int i = 0; i < NinthArray.length; i++) {

            defaultbook = new Book(ninthtitle[i], ninthdescription[i], NinthArray[i]);


            mylist.add(defaultbook);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key gets handling. The method returns false for every key, including back,
        // and never calls super.onKeyDown, so other keys get no handling from Activity here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onBackPressed();
            overridePendingTransition(R.layout.slide_in_right, R.layout.slide_out_left);
        }
        return false;
    }


}
