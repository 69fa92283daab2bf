/*
 * Drives the Description help pages under Robolectric, opening each page the way the home list
 * does, with the page number both in the "flag" preferences and in the intent's "value" extra. The
 * tests cover the page layout, the next and previous controls, and the share, mail and enquiry
 * buttons. They also cover the back key, whose result depends on the "isorder" flag in "appprefs",
 * on how many pages were opened, and on the usage counter "key" in "MyPref". Screens.next and
 * Screens.settle are used where the page may act from its own threads.
 */
package com.example.main.drpubulksmsprofessional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.main.drpubulksmsprofessional.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens page n as the home list does: the page number in "flag" and in the intent. */
    private Description page(int n) {
        // commit writes before returning, so the page created on the next line already reads n.
        context.getSharedPreferences("flag", Context.MODE_PRIVATE).edit().putInt("a", n).commit();
        return Screens.open(Description.class, new Intent().putExtra("value", n));
    }

    private SharedPreferences myPref() {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    @Test
    public void showsItsTitleAndHidesTheUnusedSlots() {
        Description description = page(10);
        assertEquals("SMS Quota Management", Screens.text(description, R.id.tvtitle1));
        assertEquals(View.VISIBLE, description.findViewById(R.id.image1).getVisibility());
        // Page 10 fills only some slots, so text2, image2, text5 and image5 must end up GONE
        // rather than left empty.
        for (int slot : new int[]{R.id.text2, R.id.image2, R.id.text5, R.id.image5}) {
            assertEquals(View.GONE, description.findViewById(slot).getVisibility());
        }
    }

    @Test
    public void nextWrapsFromTheLastPageToTheFirst() throws Exception {
        Description description = page(13);
        description.findViewById(R.id.next).performClick();
        // Screens.next polls because the page may start its successor from another thread.
        Intent next = Screens.next(description);
        // Page 13 is the last, so next wraps to page 1 and stores that same number in "flag".
        assertEquals(1, next.getIntExtra("value", 0));
        assertEquals(1, context.getSharedPreferences("flag", Context.MODE_PRIVATE).getInt("a", 0));
    }

    @Test
    public void previousStepsBackAndClosesOnTheFirstPage() throws Exception {
        Description description = page(5);
        description.findViewById(R.id.go_back).performClick();
        assertEquals(4, Screens.next(description).getIntExtra("value", 0));

        Description first = page(1);
        first.findViewById(R.id.go_back).performClick();
        // On page 1, previous finishes the page instead of wrapping to 13, so nothing is started.
        Screens.settle(first::isFinishing);
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void sharesMailsAndOpensTheEnquiries() {
        Description description = page(1);
        description.findViewById(R.id.contact).performClick();
        // The share and mail buttons start choosers, and the intent under test is each chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(description).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.textvendor.example", share.getStringExtra(Intent.EXTRA_TEXT));
        description.findViewById(R.id.sendmail1).performClick();
        Intent mail = shadowOf(description).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("How to send SMS using Acme Bulk SMS Software?", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        description.findViewById(R.id.visitebsite).performClick();
        assertEquals(Choose_Bussiness_support.class.getName(), shadowOf(description).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOffersThePurchaseEverySecondOpenWithoutAnOrder() {
        // The first open shows no dialog on back, but the second open, page 2, does.
        page(1).onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        Description second = page(2);
        second.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Once the dialog shows, appprefs holds mypurchasevalue as 0 and the page stays open
        // beneath it.
        assertEquals(0, context.getSharedPreferences("appprefs", Context.MODE_PRIVATE).getInt("mypurchasevalue", -1));
        assertFalse(second.isFinishing());
        dialog.findViewById(R.id.visit).performClick();
        assertEquals(Choose_Bussiness_support.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        // With isorder set, the pair of opens 3 and 4 reaches the same point, yet back just
        // finishes the page.
        context.getSharedPreferences("appprefs", Context.MODE_PRIVATE).edit().putBoolean("isorder", true).commit();
        page(3);
        Description ordered = page(4);
        ordered.onBackPressed();
        assertTrue(ordered.isFinishing());
    }

    @Test
    public void backAsksForARatingOnceTheUsageCounterIsTwo() throws Exception {
        // With an order the purchase dialog never comes first.
        context.getSharedPreferences("appprefs", Context.MODE_PRIVATE).edit().putBoolean("isorder", true).commit();
        // A usage counter of 2, as three home-list clicks leave it, brings up the rating dialog on
        // back.
        myPref().edit().putInt("key", 2).commit();
        Description later = page(1);
        later.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.blater).performClick();
        // Later resets the counter to 0 and closes the page.
        assertEquals(0, myPref().getInt("key", -1));
        assertTrue(later.isFinishing());

        myPref().edit().putInt("key", 2).commit();
        Description reason = page(1);
        reason.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.breason).performClick();
        // The reason button sets the counter to 3 and opens the enquiries.
        assertEquals(3, myPref().getInt("key", -1));
        assertEquals(Choose_Bussiness_support.class.getName(), shadowOf(reason).getNextStartedActivity().getComponent().getClassName());

        // No completed review yet: awesome asks for the review flow, which has no Play Store here.
        myPref().edit().putInt("key", 2).commit();
        Description review = page(1);
        review.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bawesome).performClick();
        // Without key1 at 3, awesome ends with key1 at 0, written from the app's own thread, so
        // settle polls for it.
        Screens.settle(() -> myPref().getInt("key1", -1) == 0);

        // After a completed review, awesome opens the store page.
        myPref().edit().putInt("key", 2).putInt("key1", 3).commit();
        Description store = page(1);
        store.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bawesome).performClick();
        assertEquals(3, myPref().getInt("key", -1));
        // With key1 at 3, awesome sets the counter to 3 and opens the page's applink.
        assertEquals(store.applink, shadowOf(store).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesThePageOtherwise() {
        // Page 6 is the only open of this test, with no order and no counter, so it meets none of
        // the dialogs and back finishes it.
        Description description = page(6);
        description.onBackPressed();
        assertTrue(description.isFinishing());
    }
}
