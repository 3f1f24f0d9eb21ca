/*
 * Taps the third category row on MainActivity1 and follows the started intent into ThirdAct. It
 * then checks that ThirdAct's list shows the data_item_3 titles in their array order.
 */
package com.chat.guide.realguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    @Test
    public void rowOpensThirdActListingThatCategorysTitles() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        main.findViewById(R.id.layout_data_3).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ThirdAct.class.getName(), next.getComponent().getClassName());
        // visible() attaches the window so the RecyclerView lays out its rows. Comparing the child
        // count with the array length assumes every title fits on screen at once.
        ThirdAct third = Robolectric.buildActivity(ThirdAct.class, next).setup().visible().get();
        RecyclerView list = (RecyclerView) third.findViewById(R.id.rec_v);
        String[] titles = third.getResources().getStringArray(R.array.data_item_3);
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
    }
}
