/*
 * Sets up SecondAct and checks that its WebView loaded the desc5.html asset and that its heading
 * shows the other_apps string. The last line fails the test with an IOException if that asset is
 * not packaged.
 */
package com.chat.guide.realguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActTest {

    @Test
    public void showsDesc5UnderTheOtherAppsTitle() throws Exception {
        SecondAct second = Robolectric.buildActivity(SecondAct.class).setup().get();
        assertEquals("file:///android_asset/desc5.html", shadowOf((WebView) second.findViewById(R.id.webv)).getLastLoadedUrl());
        assertEquals(second.getString(R.string.other_apps), ((TextView) second.findViewById(R.id.text)).getText().toString());
        second.getAssets().open("desc5.html").close();
    }
}
