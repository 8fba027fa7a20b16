package com.obletia.sports.learncricket.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obletia.sports.learncricket.R;

/**
 * The start screen: the nine topics, each opening DetailActivity, and a Bookmarks control that
 * opens LoadActivity.
 */
public class HomeActivity extends Activity {

    public static final String LOGTAG = "LearnCricket";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ListView topics = (ListView) findViewById(R.id.topics);
        topics.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                DetailActivity.DetailCategory));
        // Row i is topic i, which DetailActivity reads from the extra "value".
        topics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(HomeActivity.this, DetailActivity.class).putExtra("value", position));
            }
        });
    }

    public void Bookmarks(View v) {
        startActivity(new Intent(this, LoadActivity.class));
    }
}
