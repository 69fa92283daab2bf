/*
 * Walks the contact-us screens under Robolectric, starting from a fresh Choose_Bussiness_support.
 * Business rows and the Suggestions row lead to FeedBack, support rows lead through
 * Support_Enquiry to Enquiry_message, and both paths end at SendAllDetails, which hands a SENDTO
 * mail to a chooser. The chooser stores the category in "Choose" and the sub-code in "Business" or
 * "Support", and the screens after it show a heading that matches the row. Tests compare headings,
 * preview fields, the exact tail of each mail, the order page that purchase and technical queries
 * add, and the alerts that empty fields raise.
 */
package com.example.main.drpubulksmsprofessional.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.main.drpubulksmsprofessional.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.main.drpubulksmsprofessional.R;
import com.example.main.drpubulksmsprofessional.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {

    /**
     * JUnit makes a new test instance per test, so each test starts from its own chooser.
     */
    private final Choose_Bussiness_support chooser = Screens.open(Choose_Bussiness_support.class, new Intent());

    /** Clicks the view and opens the screen that it started, which must be the one given. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> to) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the started class before opening it, and reuses the started intent so any extras
        // it carries reach the next screen.
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return Screens.open(to, intent);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The mail that SendAllDetails hands to a mail app. */
    private static Intent mail(SendAllDetails details) {
        details.findViewById(R.id.SendLayout).performClick();
        // SendLayout starts a chooser whose EXTRA_INTENT is the mail itself, with the support
        // address as its first recipient.
        Intent mail = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@textcompany.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        return mail;
    }

    /** A business row through FeedBack to the preview; returns the mail's text. */
    private String business(int row, String heading, String message) {
        FeedBack feedBack = follow(chooser, row, FeedBack.class);
        // Between business rows only the stored sub-code 1, 2 or 3 differs, yet the heading
        // follows it.
        assertEquals(heading, text(feedBack, R.id.HeaderText));
        type(feedBack, R.id.ExtraTextEdit, message);
        SendAllDetails details = follow(feedBack, R.id.FeedBackNextLayout, SendAllDetails.class);
        assertEquals(message, text(details, R.id.SWIssue));
        // Business enquiries carry no order, so the preview hides SWOrder.
        assertEquals(View.GONE, details.findViewById(R.id.SWOrder).getVisibility());
        return mail(details).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void businessEnquiriesGoThroughFeedBack() {
        // Affiliate and reseller mails end with the request line and the message, while Other uses
        // its own wording ending in "following query:".
        assertTrue(business(R.id.AffiliateLayout, "Affiliated sign up Request", "Sell it")
                .endsWith("Support Request for: Affiliated sign up Request\n\nEnquiry details:\nSell it"));
        assertTrue(business(R.id.ResellerLayout, "Reseller Partner Request", "Resell it")
                .endsWith("Support Request for: Reseller Partner Request\n\nEnquiry details:\nResell it"));
        assertTrue(business(R.id.OtherLayout, "Other", "Something else")
                .endsWith("following query:\n\n Enquiry details:\nSomething else"));
    }

    /** A support row of the support menu through Enquiry_message's issue page. */
    private Enquiry_message issue(int row, String heading, String message) {
        Support_Enquiry menu = follow(chooser, R.id.SupportLayout, Support_Enquiry.class);
        // Support rows go one menu deeper than business rows: the chooser, then Support_Enquiry,
        // then Enquiry_message.
        Enquiry_message enquiry = follow(menu, row, Enquiry_message.class);
        assertEquals(heading, text(enquiry, R.id.HeadingText));
        type(enquiry, R.id.ExtraTextEdit, message);
        return enquiry;
    }

    @Test
    public void featureAndBugEnquiriesSendTheIssueAlone() {
        for (int row : new int[]{R.id.DataLayout, R.id.PasswordLayout}) {
            // DataLayout and PasswordLayout differ only in heading, and neither shows the order
            // page, so IssuesNextLayout goes straight to SendAllDetails.
            String heading = row == R.id.DataLayout ? "Unable to use a Feature" : "Reporting a Bug";
            SendAllDetails details = follow(issue(row, heading, "It fails"), R.id.IssuesNextLayout, SendAllDetails.class);
            assertEquals(heading, text(details, R.id.SWName));
            assertEquals(View.GONE, details.findViewById(R.id.SWOrder).getVisibility());
            // The exact tail matters: no space after "Support Request for:", a space before "Issue
            // Details:", and two newlines at the end.
            assertTrue(mail(details).getStringExtra(Intent.EXTRA_TEXT).endsWith("Support Request for:" + heading + "\n\n Issue Details:\nIt fails\n\n"));
        }
    }

    @Test
    public void purchaseQueriesAskForTheOrderId() {
        // BusinessLayout in the support menu is the purchase query, not one of the chooser's
        // business enquiries.
        Enquiry_message enquiry = issue(R.id.BusinessLayout, "Query related to purchase", "Not delivered");
        enquiry.findViewById(R.id.IssuesNextLayout).performClick();
        // Next swaps the issue page for the order page within the same screen instead of starting
        // a new one.
        assertEquals(View.VISIBLE, enquiry.findViewById(R.id.OrderLayout).getVisibility());
        assertEquals(View.GONE, enquiry.findViewById(R.id.IssueLayout).getVisibility());
        enquiry.findViewById(R.id.YesRB).performClick();
        type(enquiry, R.id.OrderExtraTextEdit, "GPA.1234");
        SendAllDetails details = follow(enquiry, R.id.OrderNextLayout, SendAllDetails.class);
        // The preview names it "Query related to Purchase", capitalised unlike the heading, and
        // the mail ends with the order id.
        assertEquals("Query related to Purchase", text(details, R.id.SWName));
        assertEquals("GPA.1234", text(details, R.id.SWOrder));
        assertTrue(mail(details).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("Support Request for:Query related to Purchase\n\n Issue Details:\nNot delivered\n\nOrder Id:GPA.1234"));
    }

    @Test
    public void technicalSupportWithoutAPurchaseSaysSo() {
        // Technical support skips the menu because the chooser stores category 2 and sub-code 4
        // itself.
        Enquiry_message enquiry = follow(chooser, R.id.TechnicalLayout, Enquiry_message.class);
        assertEquals("Technical Support", text(enquiry, R.id.HeadingText));
        type(enquiry, R.id.ExtraTextEdit, "Phone not found");
        enquiry.findViewById(R.id.IssuesNextLayout).performClick();
        // Back on the order page returns to the issue page rather than closing the screen.
        enquiry.onBackPressed();
        assertEquals(View.VISIBLE, enquiry.findViewById(R.id.IssueLayout).getVisibility());
        assertFalse(enquiry.isFinishing());
        enquiry.findViewById(R.id.IssuesNextLayout).performClick();
        enquiry.findViewById(R.id.NoRB).performClick();
        SendAllDetails details = follow(enquiry, R.id.OrderNextLayout, SendAllDetails.class);
        assertEquals("Technical Support", text(details, R.id.SWName));
        // Answering No puts a fixed sentence where the order id would go, in both the preview and
        // the mail.
        assertEquals("No, I have not purchased yet.", text(details, R.id.SWOrder));
        assertTrue(mail(details).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("Support Request for:Technical Support\n\n Issue Details:\nPhone not found\n\nOrder Id:No, I have not purchased yet."));
    }

    @Test
    public void feedbackGoesThroughFeedBack() {
        Support_Enquiry menu = follow(chooser, R.id.SupportLayout, Support_Enquiry.class);
        // FileLayout leads to FeedBack with the Suggestions heading, and feedback has no name
        // line, so SWName is hidden.
        FeedBack feedBack = follow(menu, R.id.FileLayout, FeedBack.class);
        assertEquals("Suggestions", text(feedBack, R.id.HeaderText));
        type(feedBack, R.id.ExtraTextEdit, "More colours");
        SendAllDetails details = follow(feedBack, R.id.FeedBackNextLayout, SendAllDetails.class);
        assertEquals(View.GONE, details.findViewById(R.id.SWName).getVisibility());
        assertEquals("More colours", text(details, R.id.SWIssue));
        assertTrue(mail(details).getStringExtra(Intent.EXTRA_TEXT).endsWith("Feedback or suggestion:\nMore colours"));
    }

    @Test
    public void emptyFieldsAreAskedForAndNothingMovesOn() {
        // With nothing typed, FeedBack refuses to move on: an alert asks for the message, nothing
        // starts, and "TextKEY" is not stored.
        FeedBack feedBack = Screens.open(FeedBack.class, new Intent());
        feedBack.findViewById(R.id.FeedBackNextLayout).performClick();
        assertEquals("Please type your message", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(feedBack).getNextStartedActivity());
        assertFalse(feedBack.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE).contains("TextKEY"));

        // Sub-code 2 is set by hand because this Enquiry_message is opened directly, not through
        // the menu.
        chooser.getSharedPreferences("Support", Context.MODE_PRIVATE).edit().putInt("Supportkey", 2).commit();
        Enquiry_message enquiry = Screens.open(Enquiry_message.class, new Intent());
        enquiry.findViewById(R.id.IssuesNextLayout).performClick();
        assertEquals("Please enter your message", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.VISIBLE, enquiry.findViewById(R.id.IssueLayout).getVisibility());
        // An empty issue is not stored under IssueTextKEY, and the issue page stays up.
        assertFalse(enquiry.getSharedPreferences("SHARED_PREFS1", Context.MODE_PRIVATE).contains("IssueTextKEY"));
        type(enquiry, R.id.ExtraTextEdit, "Refund");
        enquiry.findViewById(R.id.IssuesNextLayout).performClick();
        // Answering Yes on this sub-code's order page makes the order id required, and an empty
        // one raises its own alert and starts nothing.
        enquiry.findViewById(R.id.YesRB).performClick();
        enquiry.findViewById(R.id.OrderNextLayout).performClick();
        assertEquals("Please enter your Order ID", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(enquiry).getNextStartedActivity());
        assertFalse(enquiry.getSharedPreferences("SHARED_PREFS1", Context.MODE_PRIVATE).contains("OrderTextKEY"));
    }
}
