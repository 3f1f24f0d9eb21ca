/*
 * Lists the titles of one group, chosen by the "data" preference that MainActivity1 stores before
 * starting this screen. The matching R.array.data_item_N string array goes to a TitleListAdapter
 * and is shown in a vertical RecyclerView. These are the same arrays ForthAct uses for its
 * heading.
 */
package com.chat.guide.realguide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.TitleListAdapter;

public class ThirdAct extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private TitleListAdapter adapter;

    SharedPreferences prefs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_third);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        recyclerView = (RecyclerView) findViewById(R.id.rec_v);
        // The RecyclerView's size does not depend on its content, which lets it skip relayout when
        // items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The default of 1 selects group 1 if nothing is stored. A value outside 1 to 5 leaves
        // adapter null, and setAdapter(null) then shows an empty list.
        if (prefs.getInt("data", 1) == 1) {
            adapter =  new TitleListAdapter(this, getResources().getStringArray(R.array.data_item_1));
        }

        else if (prefs.getInt("data", 1) == 2) {
            adapter =  new TitleListAdapter(this, getResources().getStringArray(R.array.data_item_2));
        }

        else if (prefs.getInt("data", 1) == 3) {
            adapter =  new TitleListAdapter(this, getResources().getStringArray(R.array.data_item_3));
        }

        else if (prefs.getInt("data", 1) == 4) {
            adapter =  new TitleListAdapter(this, getResources().getStringArray(R.array.data_item_4));
        }

        else if (prefs.getInt("data", 1) == 5) {
            adapter =  new TitleListAdapter(this, getResources().getStringArray(R.array.data_item_5));
        }

        recyclerView.setAdapter(adapter);


    }
}
