/*
 * Opens the FirstScreen home list under Robolectric and checks where each row leads and the "key"
 * usage counter in "MyPref" that row clicks raise. It also checks the share chooser, the about
 * screen and the privacy page that back opens. JUnit builds a new instance per test, so the field
 * initializers give each test a fresh home screen.
 */
package com.example.main.drpubulksmsprofessional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.example.main.drpubulksmsprofessional.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final FirstScreen home = Screens.open(FirstScreen.class, new Intent());
    private final ListView list = home.findViewById(R.id.list);

    private Intent click(int position) {
        shadowOf(list).performItemClick(position);
        // Returns null when the click starts no activity.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void listsTheCasesThenTheSpacerAndOpensEachTarget() {
        // There are sixteen rows: case rows first, then Contact at 13, the enquiries at 14, and a
        // spacer at 15 that starts nothing.
        assertEquals(16, list.getAdapter().getCount());
        assertEquals("Import Contact Numbers", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvcase1)).getText().toString());

        Intent page = click(12);
        assertEquals(Description.class.getName(), page.getComponent().getClassName());
        // A case row opens the page one above its position, so row 12 opens page 13 and stores 13
        // in "flag".
        assertEquals(13, page.getIntExtra("value", 0));
        assertEquals(13, home.getSharedPreferences("flag", Context.MODE_PRIVATE).getInt("a", 0));

        assertEquals(Contact.class.getName(), click(13).getComponent().getClassName());
        assertEquals(Choose_Bussiness_support.class.getName(), click(14).getComponent().getClassName());
        assertNull(click(15));
    }

    @Test
    public void countsUsesUpToTwo() {
        SharedPreferences pref = home.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Clicking row 0 three times leaves 1, then 2, then 2: the counter stops at 2, the value
        // at which Description asks for a rating.
        for (int expected : new int[]{1, 2, 2}) {
            click(0);
            assertEquals(expected, pref.getInt("key", 0));
        }
    }

    @Test
    public void sharesTheAppLink() {
        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.applink));
    }

    @Test
    public void aboutShowsTheVersion() {
        home.findViewById(R.id.imgabout).performClick();
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(Aboutus.class.getName(), about.getComponent().getClassName());
        // Opening Aboutus with the intent that home built shows that its version line carries
        // VERSION_NAME.
        Aboutus screen = Screens.open(Aboutus.class, about);
        assertTrue(Screens.text(screen, R.id.version).contains(BuildConfig.VERSION_NAME));
    }

    @Test
    public void backOpensThePrivacyPageWhichLinksThePolicyAndLeaves() {
        // Back on home does not close it but opens PrivacyPolicy, whose link opens the "online"
        // string and whose exit button finishes it together with the activities below it.
        home.onBackPressed();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        PrivacyPolicy screen = Screens.open(PrivacyPolicy.class, privacy);
        screen.findViewById(R.id.link).performClick();
        assertEquals(home.getString(R.string.online), shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.exit).performClick();
        assertTrue(screen.isFinishing());
    }
}
