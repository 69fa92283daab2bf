/*
 * Shows the order id and note saved by an earlier purchase, and connects to Google Play Billing so
 * the purchase button can buy one in-app product. Once the billing connection is up,
 * setupBillingClient asks for that product's details and only then makes the purchase button start
 * the billing flow. The purchase result comes back in onPurchasesUpdated, which saves the product
 * id as the order in the "appprefs" preferences, shows it on screen and consumes each purchased
 * item through handlePurchase. The other buttons open the business support screen, a website, or
 * an email draft that carries the current order id.
 */
package com.example.main.drpubulksmsprofessional;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.drpubulksmsprofessional.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

public class Contact extends Activity implements PurchasesUpdatedListener {

    SharedPreferences sp;
    /**
     * Static, so every onCreate replaces it with a new client, and onPurchasesUpdated and
     * handlePurchase use whichever client was built last.
     */
    public static BillingClient mBillingClient;
    TextView orderid,info;
    String orderId,Info;
    Button emailButton, websiteButton, button_purchase, order_button;
    LinearLayout goBack;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        activity=Contact.this;
        // Reads the "appprefs" preferences file that Description also uses. The keys "order",
        // "info" and "isorder" must match those written in onPurchasesUpdated.
        sp = Contact.this.getSharedPreferences("appprefs", Context.MODE_PRIVATE);
        // Both values default to a single space when no purchase has been saved yet, so the text
        // views are never given null.
        orderId=sp.getString("order"," ");
        Info=sp.getString("info"," ");
        orderid= findViewById(R.id.orderid);
        info=findViewById(R.id.info);
        orderid.setText(orderId);
        info.setText(Info);

        emailButton = findViewById(R.id.email);
        websiteButton = findViewById(R.id.website);
        button_purchase = findViewById(R.id.btn1);
        order_button = findViewById(R.id.btn2);
        goBack = findViewById(R.id.go_back);
        setupBillingClient();
        // Until the product details arrive, clicks on the purchase button do nothing; loadAllSKUs
        // later replaces this listener.
        button_purchase.setOnClickListener(v -> {

        });
        emailButton.setOnClickListener(v -> startActivity(new Intent(Contact.this, Choose_Bussiness_support.class)));

        websiteButton.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://www.sampleshop.example");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        order_button.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
            shareIntent.setData(Uri.parse("mailto:"));
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@sampleshop.example"});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Purchase Token Details from App Acme Bulk SMS Professional");
            // The body uses orderId as it stands now: the value read in onCreate, or the value set
            // by the latest purchase update. The purchase date is left blank for the user to fill
            // in.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Customer Paid for Acme Bulk SMS Professional Software with following order Details:\n\n \nOrder number:\n" + orderId + "\nDate of Purchase:");
            try {
                startActivityForResult(shareIntent, 1);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(Contact.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        });
        goBack.setOnClickListener(v -> finish());
    }

    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(Contact.this)
                .enablePendingPurchases()
                .setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful setup loads product details. On any other result, or a
                // disconnect, the purchase button keeps its empty listener.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            public void loadAllSKUs() {
                List<String> skuList = new ArrayList<>();
                // A single product id is requested, so the click handler below reads only entry 0
                // of the returned list.
                skuList.add("drpu.sms.software");
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                mBillingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        button_purchase.setOnClickListener(v -> {
                            try {
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                // The response code is thrown away. The outcome of the flow
                                // arrives later through onPurchasesUpdated.
                                mBillingClient.launchBillingFlow(activity, flowParams).getResponseCode();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(Contact.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }

                        });
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only OK saves and shows an order. A cancelled purchase or an item already owned is just
        // logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // The lookup is asynchronous and its callback runs after the preference writes below,
            // so the order saved here is the first product id of the purchase just completed.
            if (list != null && !list.isEmpty()) {
                orderId = list.get(0).getProducts().get(0);
            }
            // Asks for all in-app purchases the account owns. Each PURCHASED one is consumed, and
            // orderId is overwritten with that purchase's first product id, so the last purchase
            // in the list sets the final value.
            mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (billingResult1, list1) -> {
                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && list1 != null) {
                    for (Purchase purchase : list1) {
                        handlePurchase(purchase);
                        orderId=purchase.getProducts().get(0);



                    }
                }
            });
            // apply updates the in-memory preferences at once, so the reads just below return the
            // values written here, not the older stored ones.
            SharedPreferences.Editor edit=sp.edit();
            edit.putString("order",orderId);
            edit.putBoolean("isorder",true);
            edit.putString("info","you need to email this order number to our support team.Please " +
                    "press following Button to send us your order number :-");
            edit.apply();
            orderId=sp.getString("order"," ");
            Info=sp.getString("info"," ");
            // The "Your Order id is" prefix is added only here. onCreate shows the stored id
            // without it.
            orderid.setText("Your Order id is : "+orderId+"\n");
            info.setText(Info);
            // Purchases in this update go to handlePurchase again, on top of the ones the query
            // above reports.
            if (list != null) {
                for (Purchase purchase : list) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d("a", "a");
        }
    }

    /**
     * Consumes only purchases in the PURCHASED state, so pending ones stay unconsumed. Once
     * consumed, the one-time in-app product can be bought again. The listener only logs the
     * result.
     */
    void handlePurchase(Purchase purchases) {
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchases.getPurchaseToken())
                    .build();
            ConsumeResponseListener listener = (billingResult, outToken) -> {
                Log.i("TAG", billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.d("a", "a");
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);

        }
    }

}
