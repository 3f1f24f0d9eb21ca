/*
 * Sets the "data" preference to category 2 before ThirdAct is created, taps the fourth row, and
 * checks that ForthAct loads page d24.html with the heading "Category 2, entry 4".
 */
package com.chat.guide.realguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThirdActTest {

    @Test
    public void tappingATitleOpensForthActWithThatEntry() {
        // commit() writes synchronously, so ThirdAct sees category 2 when it builds its list
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("data", 2).commit();
        ThirdAct third = Robolectric.buildActivity(ThirdAct.class).setup().visible().get();
        ((RecyclerView) third.findViewById(R.id.rec_v)).getChildAt(3).performClick();

        Intent next = shadowOf(third).getNextStartedActivity();
        assertEquals(ForthAct.class.getName(), next.getComponent().getClassName());
        ForthAct forth = Robolectric.buildActivity(ForthAct.class, next).setup().get();
        // The page name joins category 2 with the entry number. Row index 3 is the fourth entry,
        // which is why the page and the heading say 4 while the tap used getChildAt(3).
        assertEquals("file:///android_asset/d24.html", shadowOf((WebView) forth.findViewById(R.id.webv)).getLastLoadedUrl());
        assertEquals("Category 2, entry 4", ((TextView) forth.findViewById(R.id.text)).getText().toString());
    }
}
