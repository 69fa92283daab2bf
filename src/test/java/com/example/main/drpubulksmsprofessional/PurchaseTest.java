/*
 * Runs purchases through Description, its purchase dialog and the Contact order screen, using the
 * BillingClient on the test classpath. A flow started before BillingClient.payNextFlow() records
 * nothing, and a flow started after it records an order. A paid order sets "isorder" and "order"
 * in "appprefs", which Contact shows and which stops the help pages' purchase dialog. Purchase
 * controls work only once billing setup has swapped in their real click listener, so openBound and
 * awaitProduct wait for that.
 */
package com.example.main.drpubulksmsprofessional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.main.drpubulksmsprofessional.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.main.drpubulksmsprofessional.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences appPrefs = context.getSharedPreferences("appprefs", Context.MODE_PRIVATE);

    /** Waits until the billing setup has replaced the control's placeholder listener. */
    private static void awaitProduct(View control, View.OnClickListener placeholder) throws InterruptedException {
        // Compares by identity, since the setup installs a new listener object, so any change
        // means the product is bound.
        Screens.settle(() -> shadowOf(control).getOnClickListener() != placeholder);
    }

    /** Opens the screen as Screens.open does, then waits until its purchase control is bound. */
    private static <T extends Activity> T openBound(Class<T> screen, Intent intent, int control) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        // The listener is read right after create, before start and resume, so a binding that
        // lands during those steps still counts as a change and the wait cannot hang.
        View view = controller.get().findViewById(control);
        View.OnClickListener placeholder = shadowOf(view).getOnClickListener();
        controller.start().postCreate(null).resume().visible();
        awaitProduct(view, placeholder);
        return controller.get();
    }

    private static List<?> owned() throws InterruptedException {
        // A one-slot array lets the callback, which may run on another thread, hand back its list.
        List<?>[] owned = new List<?>[1];
        BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> owned[0] = purchases);
        Screens.settle(() -> owned[0] != null);
        return owned[0];
    }

    @Test
    public void aHelpPagePurchaseIsRecordedOnlyOncePaidAndShowsOnTheOrderScreen() throws Exception {
        Description page = openBound(Description.class, new Intent().putExtra("value", 1), R.id.buy);
        View buy = page.findViewById(R.id.buy);
        buy.performClick();
        // A condition that is already true makes settle idle the main looper once, which lets the
        // unpaid flow finish.
        Screens.settle(() -> true);
        assertFalse(appPrefs.getBoolean("isorder", false));

        BillingClient.payNextFlow();
        buy.performClick();
        Screens.settle(() -> appPrefs.getBoolean("isorder", false));
        assertEquals("drpu.sms.software", appPrefs.getString("order", ""));
        // After a paid purchase the client reports no owned in-app purchase.
        assertTrue(owned().isEmpty());

        Contact contact = Screens.open(Contact.class, new Intent());
        assertEquals("drpu.sms.software", text(contact, R.id.orderid));
        // Contact reads "order" and "info" back from appprefs.
        assertEquals(appPrefs.getString("info", ""), text(contact, R.id.info));
    }

    @Test
    public void thePurchaseDialogBuysOnceItsProductIsFound() throws Exception {
        // Opening page 1 first makes page 2 the second open, so back on page 2 shows the purchase
        // dialog.
        Screens.open(Description.class, new Intent().putExtra("value", 1));
        Description page = Screens.open(Description.class, new Intent().putExtra("value", 2));
        page.onBackPressed();
        View getit = ShadowDialog.getLatestDialog().findViewById(R.id.getit);
        // The dialog's getit button needs its own wait before a click on it can buy.
        awaitProduct(getit, shadowOf(getit).getOnClickListener());
        BillingClient.payNextFlow();
        getit.performClick();
        Screens.settle(() -> appPrefs.getBoolean("isorder", false));
        // A paid purchase from the dialog dismisses it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOrderScreenShowsTheIdOfThePurchaseJustPaid() throws Exception {
        Contact contact = openBound(Contact.class, new Intent(), R.id.btn1);
        View buy = contact.findViewById(R.id.btn1);
        buy.performClick();
        Screens.settle(() -> true);
        // Before a paid purchase the order line holds a single space.
        assertEquals(" ", text(contact, R.id.orderid));

        BillingClient.payNextFlow();
        buy.performClick();
        Screens.settle(() -> appPrefs.getBoolean("isorder", false));
        // After the purchase the line reads "Your Order id is : " followed by the order and a
        // newline.
        assertEquals("Your Order id is : drpu.sms.software\n", text(contact, R.id.orderid));
        assertEquals("drpu.sms.software", appPrefs.getString("order", ""));
        assertTrue(owned().isEmpty());

        contact.findViewById(R.id.btn2).performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // btn2 mails the order under "Order number:" directly as ACTION_SENDTO, with no chooser.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Order number:\ndrpu.sms.software\n"));

        // The help pages see the order too: no purchase dialog on the second open.
        Screens.open(Description.class, new Intent().putExtra("value", 1));
        // The order stored here also stops Description's purchase dialog, so the second open
        // finishes on back.
        Description page = Screens.open(Description.class, new Intent().putExtra("value", 2));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theOrderScreenLinksTheWebsiteAndTheEnquiries() {
        Contact contact = Screens.open(Contact.class, new Intent());
        contact.findViewById(R.id.website).performClick();
        // The website button opens a fixed URL, the email button opens the enquiry chooser, and
        // go_back finishes the screen.
        assertEquals("https://www.sampleshop.example", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.email).performClick();
        assertEquals(Choose_Bussiness_support.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
        contact.findViewById(R.id.go_back).performClick();
        assertTrue(contact.isFinishing());
    }
}
