/*
 * Checks that each category's title array and ForthAct's list of page files line up. For each of
 * the five categories the two counts must match, and page i's HTML asset must contain title i. The
 * activity is only built, not set up, because only its page arrays are read.
 */
package com.chat.guide.realguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForthActTest {

    @Test
    public void eachCategorysTitlesPairWithItsPages() throws Exception {
        ForthAct forth = Robolectric.buildActivity(ForthAct.class).get();
        String[][] files = {forth.page1Files, forth.page2Files, forth.page3Files, forth.page4Files, forth.page5Files};
        int[] arrays = {R.array.data_item_1, R.array.data_item_2, R.array.data_item_3, R.array.data_item_4, R.array.data_item_5};
        Resources res = forth.getApplicationContext().getResources();
        for (int n = 0; n < 5; n++) {
            String[] titles = res.getStringArray(arrays[n]);
            assertEquals(files[n].length, titles.length);
            for (int i = 0; i < titles.length; i++) {
                InputStream page = res.getAssets().open(files[n][i] + ".html");
                // The \A delimiter makes the Scanner return the whole stream as one token, so
                // contains searches the full page.
                assertTrue(new Scanner(page).useDelimiter("\\A").next().contains(titles[i]));
                page.close();
            }
        }
    }
}
