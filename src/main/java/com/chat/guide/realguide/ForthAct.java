/*
 * Shows one entry from one of five groups, with a title in the TextView and a bundled HTML asset
 * in the WebView. The group comes from the shared preference "data" and the entry index from
 * "list". Both are read from the default preferences, where MainActivity1 writes "data".
 */
package com.chat.guide.realguide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

public class ForthAct extends AppCompatActivity {

    TextView titleView;
    WebView webView;
    SharedPreferences prefs;

    /**
     * Asset base names for each group. Position i here must match position i of the matching
     * R.array.data_item_N, since one "list" index selects both.
     */
    String[] page1Files = {
            "d11", "d12", "d13", "d14"
    };

    String[] page2Files = {
            "d21", "d22", "d23", "d24", "d25", "d26", "d27", "d28", "d29"
    };

    String[] page3Files = {
            "d31", "d32", "d33", "d34", "d35"
    };

    String[] page4Files = {
            "d41", "d42", "d43", "d44", "d45"
    };

    String[] page5Files = {
            "d51", "d52", "d53", "d54", "d55", "d56", "d57"
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_desc);

        titleView = (TextView) findViewById(R.id.text);
        webView = (WebView) findViewById(R.id.webv);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Both keys default to 1, so with nothing stored this loads d12.html and the second title
        // of data_item_1. A "data" value outside 1 to 5 leaves both views as laid out.
        if (prefs.getInt("data", 1) == 1) {
            webView.loadUrl("file:///android_asset/" + page1Files[prefs.getInt("list", 1)] + ".html");
            titleView.setText(getResources().getStringArray(R.array.data_item_1)[prefs.getInt("list", 1)]);
        }

        else if (prefs.getInt("data", 1) == 2) {
            webView.loadUrl("file:///android_asset/" + page2Files[prefs.getInt("list", 1)] + ".html");
            titleView.setText(getResources().getStringArray(R.array.data_item_2)[prefs.getInt("list", 1)]);
        }

        else if (prefs.getInt("data", 1) == 3) {
            webView.loadUrl("file:///android_asset/" + page3Files[prefs.getInt("list", 1)] + ".html");
            titleView.setText(getResources().getStringArray(R.array.data_item_3)[prefs.getInt("list", 1)]);
        }

        else if (prefs.getInt("data", 1) == 4) {
            webView.loadUrl("file:///android_asset/" + page4Files[prefs.getInt("list", 1)] + ".html");
            titleView.setText(getResources().getStringArray(R.array.data_item_4)[prefs.getInt("list", 1)]);
        }

        else if (prefs.getInt("data", 1) == 5) {
            webView.loadUrl("file:///android_asset/" + page5Files[prefs.getInt("list", 1)] + ".html");
            titleView.setText(getResources().getStringArray(R.array.data_item_5)[prefs.getInt("list", 1)]);
        }

    }
}
