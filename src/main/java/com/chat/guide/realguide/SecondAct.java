/*
 * Displays a fixed page: the bundled asset desc5.html in the WebView and the other_apps string as
 * its title. It reuses the act_desc layout that ForthAct fills from preferences.
 */
package com.chat.guide.realguide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

public class SecondAct extends AppCompatActivity {

    TextView titleView;
    WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_desc);

        titleView = (TextView) findViewById(R.id.text);
        webView = (WebView) findViewById(R.id.webv);

        webView.loadUrl("file:///android_asset/desc5.html");
        titleView.setText(getResources().getString(R.string.other_apps));
    }
}
