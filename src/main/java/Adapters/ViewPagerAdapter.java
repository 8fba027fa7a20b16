/*
 * Supplies ViewPager pages built from a list of Book items, one page per list entry. For each
 * position, instantiateItem inflates R.layout.viewlayout, fills its title, image resource and
 * description from the Book at that position, adds the view to the container and returns the view
 * itself as the page key. isViewFromObject matches pages by that identity, and destroyItem removes
 * the same view. The list is kept by reference, so changes to it show up in getCount.
 */
package Adapters;

import Beans.Book;
import Beans.TouchImageView;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obletia.sports.learncricket.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    Activity act;
    private ArrayList<Book> marray = new ArrayList<>();
    private ImageView image;
    private Book mybook;
    View layout;
    TouchImageView myimage;
    TextView Description,Title;
    int size;


    public ViewPagerAdapter(Activity mainActivity,ArrayList<Book> myarray){
        this.marray=myarray;
        this.act=mainActivity;
        mybook=new Book();
    }

    @Override
    public int getCount() {
        return marray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so reference equality is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {

        // The layout, myimage, Description and Title fields are overwritten on every call, so they
        // refer only to the page built most recently.
        layout = ((LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.viewlayout,
                null);
        myimage = (TouchImageView) layout.
                findViewById(R.id.MyImage);
        Description=(TextView)layout.findViewById(R.id.MyText);
        Title=(TextView)layout.findViewById(R.id.title);
        // The position must lie in 0..size-1; this replaces the empty Book set in the constructor.
        mybook=marray.get(position);
        Title.setText(mybook.getTitle());
        myimage.setImageResource(mybook.getImage());
        Description.setText(mybook.getDescription());
        ((ViewPager) container).addView(layout);
        return layout;
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }



}
