/*
 * Home screen offering five tappable layouts, one per group. Each tap stores its group number, 1
 * to 5, under "data" in the default shared preferences and opens ThirdAct, which reads that key to
 * choose its title list. ForthAct later reads the same key. The Intent carries no extras, so the
 * preference is the only channel between these screens.
 */
package com.chat.guide.realguide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

public class MainActivity1 extends AppCompatActivity{

    private final String TAG = MainActivity1.class.getSimpleName();

    /**
     * Each layout maps to the group number in its suffix. All five ids must exist in mainact_1, or
     * setting the listeners below hits a null reference.
     */
    RelativeLayout dataLayout1, dataLayout2, dataLayout3, dataLayout4, dataLayout5;
    
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainact_1);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        dataLayout1 = (RelativeLayout) findViewById(R.id.layout_data_1);
        dataLayout2 = (RelativeLayout) findViewById(R.id.layout_data_2);
        dataLayout3 = (RelativeLayout) findViewById(R.id.layout_data_3);
        dataLayout4 = (RelativeLayout) findViewById(R.id.layout_data_4);
        dataLayout5 = (RelativeLayout) findViewById(R.id.layout_data_5);

        // The five listeners differ only in the number written. Values must stay within 1 to 5,
        // the range that ThirdAct and ForthAct branch on.
        dataLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor e = prefs.edit();
                e.putInt("data", 1);
                // commit writes synchronously, so the stored group is in place before ThirdAct
                // starts and reads it.
                e.commit();
                
                startActivity(new Intent(MainActivity1.this, ThirdAct.class));
            }
        });

        dataLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor e = prefs.edit();
                e.putInt("data", 2);
                e.commit();

                startActivity(new Intent(MainActivity1.this, ThirdAct.class));
            }
        });

        dataLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor e = prefs.edit();
                e.putInt("data", 3);
                e.commit();

                startActivity(new Intent(MainActivity1.this, ThirdAct.class));
            }
        });

        dataLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor e = prefs.edit();
                e.putInt("data", 4);
                e.commit();

                startActivity(new Intent(MainActivity1.this, ThirdAct.class));
            }
        });

        dataLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor e = prefs.edit();
                e.putInt("data", 5);
                e.commit();

                startActivity(new Intent(MainActivity1.this, ThirdAct.class));
            }
        });

    }

}
