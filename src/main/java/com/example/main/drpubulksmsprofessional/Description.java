/*
 * Shows one help page about bulk SMS desktop software, chosen by the integer "value" extra, and
 * fills a title, up to five text blocks and five screenshots for it. The page position is kept in
 * the "flag" preferences under "a". The next and back controls change it on a background thread,
 * then close this instance and start a fresh one for the new page. Leaving through back or home
 * goes through onBackPressed, which uses stored purchase and rating state to pick the purchase
 * dialog, the rating dialog or an interstitial ad. A Play Billing client is connected
 * asynchronously; once product details arrive, the buy buttons launch the purchase flow, and
 * onPurchasesUpdated records and consumes what was bought. Banner and native ads are preloaded in
 * onCreate and attached two seconds later.
 */
package com.example.main.drpubulksmsprofessional;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener so that the client built by either setup task reports
 * purchase results to onPurchasesUpdated on this activity.
 */
public class Description extends Activity implements PurchasesUpdatedListener {
    /**
     * Loaded once in onCreate through loadAd. It stays null until the load callback fires and is
     * set back to null once the ad is dismissed or fails to show, which makes showInterstitial
     * fall back to closing the screen.
     */
    InterstitialAd mInterstitialAd;
    /**
     * value is the page number from the launching intent and drives setcontent. rate mirrors
     * MyPref "key": 2 makes a back press open the rating dialog, and this class only ever writes 0
     * or 3. rate1 mirrors MyPref "key1": 0 means no completed in-app review is recorded, 3 means
     * one is.
     */
    int value, rate, start, rate1;
    /**
     * mAdView2 is the banner declared in the layout and loaded in onCreate. preloadedBannerAd is
     * created in code and later moved into adContainerView.
     */
    private AdView mAdView2, preloadedBannerAd;
    /**
     * Filled asynchronously by the loader in preloadNativeAd and null until that load succeeds;
     * displayNativeAd requests a fresh ad when it is still null.
     */
    private NativeAd preloadedNativeAd;
    SharedPreferences pref;
    /**
     * Static, and replaced by every setup task. The client built for the purchase dialog therefore
     * supersedes the one built in onCreate, and every billing call in this class acts on whichever
     * client was assigned last.
     */
    public static BillingClient mBillingClient;
    /**
     * Persisted in "appprefs" under "isorder". Once recordOrder sets it to true, onBackPressed
     * stops offering the purchase dialog on this launch and on every later one, because onCreate
     * reads it back.
     */
    boolean isorder;
    SharedPreferences appPrefs;
    /**
     * recordOrder fills this with the first product id of a purchase, not with an order
     * identifier.
     */
    String orderId;
    TextView tvtitle1, text1, text2, text3, text4, text5, click;
    Button buy, buy1, sendmail, sendmail1, visitwebsite, visitwebsite1, expert, expert1;
    LinearLayout goBack, next, home, adContainerView, linearads3;
    ImageView image1, image2, image3, image4, image5;
    FrameLayout frameLayout;
    AlertDialog dialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Intent intent;
    final String applink = "https://play.google.com/store/apps/details?id=drpu.bulk.sms.professional";
    /**
     * Page position persisted in the "flag" preferences under "a". It is read in onCreate and
     * again in onStart, changed by the next and back controls, and passed as the "value" extra
     * when the screen restarts itself.
     */
    int counter;
    /**
     * Counts screen openings in "appprefs". Each onCreate moves 0 to 1 and 1 to 2 and leaves 2 as
     * it is; onBackPressed resets 2 to 0 when it shows the purchase dialog.
     */
    int mypurchasevalue;


    /**
     * Set to the current instance in every onCreate, so after a page change it refers to the page
     * created most recently.
     */
    static Activity activity;

    /**
     * Reads the stored state, binds the views, starts billing setup and the ad loads, fills the
     * page for the "value" extra and wires every control. Because the page content depends
     * entirely on that extra, every launch of this screen has to carry it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        activity = this;

        adContainerView = findViewById(R.id.adContainerView);
        // Three separate preference files are involved: purchase state in "appprefs", page
        // position in "flag" and rating state in "MyPref".
        appPrefs = getSharedPreferences("appprefs", MODE_PRIVATE);
        isorder = appPrefs.getBoolean("isorder", false);
        mypurchasevalue = appPrefs.getInt("mypurchasevalue", 0);
        frameLayout = findViewById(R.id.fl_adplaceholder1);

        sharedPreferences = getSharedPreferences("flag", Context.MODE_PRIVATE);
        counter = sharedPreferences.getInt("a", 0);//0 is the default value
        pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        start = pref.getInt("start", 0);
        rate = pref.getInt("key", 0);
        rate1 = pref.getInt("key1", 0);

        // Advances the opening counter that onBackPressed checks. Example: a fresh install stores
        // 1 on the first opening and 2 on the second; the next back press then shows the purchase
        // dialog and stores 0, so the cycle starts again. Next and back restart this activity, so
        // every page change counts as an opening.
        if (mypurchasevalue == 0) {
            mypurchasevalue = 1;
            SharedPreferences.Editor editor1 = appPrefs.edit();
            editor1.putInt("mypurchasevalue", mypurchasevalue);
            editor1.apply();
        } else if (mypurchasevalue == 1) {
            mypurchasevalue = 2;
            SharedPreferences.Editor editor1 = appPrefs.edit();
            editor1.putInt("mypurchasevalue", mypurchasevalue);
            editor1.apply();
        }

        tvtitle1 = findViewById(R.id.tvtitle1);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        text4 = findViewById(R.id.text4);
        text5 = findViewById(R.id.text5);


        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);

        buy = findViewById(R.id.buy);
        buy1 = findViewById(R.id.buy1);

        goBack = findViewById(R.id.go_back);
        home = findViewById(R.id.home);
        next = findViewById(R.id.next);

        visitwebsite = findViewById(R.id.visitebsite);
        visitwebsite1 = findViewById(R.id.visitebsite1);
        expert = findViewById(R.id.contact);
        expert1 = findViewById(R.id.contact1);
        sendmail = findViewById(R.id.sendmail);
        sendmail1 = findViewById(R.id.sendmail1);

        // The launching intent must carry an extras bundle. Bundle.getInt returns 0 when "value"
        // is absent, and 0 matches no case in setcontent, which leaves the layout's default
        // content in place.
        Bundle extras = getIntent().getExtras();
        value = extras.getInt("value");
        //////Ads//////////////////////
        mAdView2 = findViewById(R.id.adView2);
        // Kept hidden until its listener reports a loaded ad, so an empty banner slot takes no
        // space.
        mAdView2.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest);
        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                mAdView2.setVisibility(View.VISIBLE);
            }

        });


        linearads3 = findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);
        frameLayout = findViewById(R.id.fl_adplaceholder1);


        ImageView back = findViewById(R.id.back);
        // The toolbar arrow goes through onBackPressed, so it gets the same purchase, rating or ad
        // handling as the system back button.
        back.setOnClickListener(view -> onBackPressed());

        // Billing setup runs asynchronously. Until loadAllSKUs replaces them after product details
        // arrive, the buy buttons keep the empty listeners set further down.
        setupBillingClient1();
        // Must run after all views are bound, since it writes text and images into them and hides
        // the slots the page leaves unused.
        setcontent();


        // Requested at creation so an interstitial can be ready by the time the user leaves the
        // screen.
        loadAd();

        // Page 10 gets no footer banner; setcontent also hides the layout banner for that page.
        if (value != 10) {
            preloadBannerAd();
        }
        preloadNativeAd();
        // Waits 2000 ms so the preloads have time to complete. The banner view is attached whether
        // or not its load has finished, while a native ad that has not arrived yet triggers a
        // fresh request through loadNativeAd.
        new Handler().postDelayed(() -> {
            if (value != 10) {
                displayBannerAd();
            }

            displayNativeAd();

        }, 2000);
        // Steps one page back. The counter is decremented and saved, then on the UI thread the
        // screen either just closes, when the counter reaches 0, or finishes and relaunches itself
        // on the new page. Example: with counter 3 the saved value becomes 2 and page 2 opens.
        goBack.setOnClickListener(view -> {
            new Thread(() -> {
                counter--;
                editor = sharedPreferences.edit();
                editor.putInt("a", counter);
                editor.apply();
                runOnUiThread(() -> {
                    // A counter of 0 means there is no earlier page, so nothing is relaunched.
                    if (counter == 0) {
                        Description.this.finish();

                    } else {
                        finish();
                        intent = new Intent(Description.this, Description.class);
                        intent.putExtra("value", counter);
                        // CLEAR_TOP closes any activities stacked above an existing instance of
                        // this screen in the task instead of piling another copy on top of them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                });
            }).start();

        });

        // Home does exactly what back does, including the dialogs and the interstitial.
        home.setOnClickListener(view -> {
            onBackPressed();

        });
        // Advances the page on a background thread. Counters 1 to 12 go up by one, 13 wraps to 1,
        // and 0 or anything above 13 stays unchanged; the result is saved under "a". Example:
        // counter 13 becomes 1 and page 1 opens next, so page 14 is never reached this way.
        next.setOnClickListener(view -> {
            new Thread(() -> {
                if (counter ==1) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==2) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==3) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==4) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==5) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==6) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==7) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==8) {
                    // At 8 the screen is also finished here, before the UI-thread block below
                    // finishes it again and opens page 9.
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                    finish();
                }
                else if (counter ==9) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==10) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==11) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter ==12) {
                    counter = counter + 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                else if (counter == 13) {
                    counter = 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("a", counter);
                    editor.apply();
                }
                // Each page is shown by a fresh instance. setcontent only ever hides views and
                // never shows them again, so reusing one layout for another page would leave its
                // slots hidden.
                runOnUiThread(() -> {
                    Description.this.finish();
                    Intent intent = new Intent(Description.this, Description.class);

// Check if counter is greater than 13, set the default value to 1
                    intent.putExtra("value", counter > 13 ? 1 : counter);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
            }).start();
        });

        // Both share buttons send the same plain-text message, which carries the product website
        // address, through the system chooser.
        expert.setOnClickListener(view -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Acme Bulk SMS URL");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.textvendor.example");
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });
        expert1.setOnClickListener(view -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Acme Bulk SMS URL");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.textvendor.example");
            startActivity(Intent.createChooser(sendIntent, "Share via"));        });


        // Placeholder listeners. loadAllSKUs replaces both with the purchase launch once the
        // billing client has product details, so taps before that do nothing.
        buy.setOnClickListener(view -> {

        });
        buy1.setOnClickListener(view -> {

        });

        // Both website buttons open the in-app support chooser screen, not a browser.
        visitwebsite.setOnClickListener(v -> startActivity(new Intent(Description.this, Choose_Bussiness_support.class)));

        visitwebsite1.setOnClickListener(v -> startActivity(new Intent(Description.this, Choose_Bussiness_support.class)));

        // Both mail buttons compose the same how-to message through sendmailtofrnd.
        sendmail.setOnClickListener(view -> sendmailtofrnd());
        sendmail1.setOnClickListener(view -> sendmailtofrnd());
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose subject and body explain how to send bulk SMS
     * with the desktop software and where to order it, then lets the user pick the sending app.
     * Used by both mail buttons and by the purchase dialog's send-to-friend option.
     */
    public void sendmailtofrnd() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, "");
        intent.putExtra(Intent.EXTRA_SUBJECT, "How to send SMS using Acme Bulk SMS Software?");
        intent.putExtra(Intent.EXTRA_TEXT, "Acme Bulk SMS Software works the same way as you are sending messages from your Phone. You can send messages to any type of mobile device. Software can be used from anywhere and you can send messages to any location.\n" +
                " \n" +
                "Acme Bulk SMS software also support Excel (XLS, XLSX) import, text file import, copy-paste as well as manual input for mobile Numbers and SMS Texts data entry. Besides this software also has many excel based advanced features. You can use dynamic SMS feature of Acme Bulk SMS software that picks names and other personalized details automatically from your excel and sends personalized SMS to each recipients.\n" +
                " \n" +
                "Software is available for Windows as well as for Mac based computers. Here are the steps for sending SMS using Acme Bulk SMS Software:\n" +
                " \n" +
                "1.       Download Acme Bulk SMS Software in your computer,\n" +
                "2.       Connect your mobile Device using USB Cable,\n" +
                "3.       Run Acme Bulk SMS Software and select your mobile Device,\n" +
                "4.       Enter Mobile numbers from Excel or TEXT File or Copy Paste or Manually and Send SMS.\n" +
                " \n" +
                "Product’s Price written on website is one time charge. Once installed, software never expires. You can order Acme Bulk SMS Software from following website:\n" +
                " \n" +
                "https://www.textvendor.example\n" +
                " \n" +
                "You can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n" +
                " \n" +
                "If you require any further assistance, please feel free to Support team at: support@textvendor.example\n" +
                " \n" +
                "Regards");
        // The chooser lists every app that accepts text/plain sends, not only mail clients.
        startActivity(Intent.createChooser(intent, "send mail"));
    }

    /**
     * Replaces the default back handling, so the screen closes only where one of the branches
     * finishes it. Without an order, the purchase dialog wins when the opening counter is 2;
     * otherwise a stored rate of 2 opens the rating dialog; in every remaining case the
     * interstitial is shown or, when none is loaded, the screen closes. With an order only the
     * last two branches apply. Example: isorder false, mypurchasevalue 1 and rate 2 lead to
     * saveBox.
     */
    @Override
    public void onBackPressed() {
        if (!isorder) {
            // The counter is reset and saved before the dialog appears, so the dialog comes up
            // once per cycle even if the user leaves without choosing anything.
            if (mypurchasevalue == 2) {
                mypurchasevalue = 0;
                SharedPreferences.Editor editor = appPrefs.edit();
                editor.putInt("mypurchasevalue", mypurchasevalue);
                editor.apply();
                // The screen stays open under the dialog; none of the dialog's options finishes
                // the activity.
                showPurchase();
            } else if (rate == 2) {
                saveBox();
            } else {
                showInterstitial();
            }
        } else if (rate == 2) {
            saveBox();
        } else {
            showInterstitial();
        }
    }

    /**
     * Shows the non-cancelable purchase options dialog and starts a second billing setup. That
     * setup's product query later turns the "get it" option into a purchase launch.
     */
    public void showPurchase() {
        dialog = new AlertDialog.Builder(this).create();
        // show() comes first so the dialog window exists before its content is replaced with the
        // custom layout; the findViewById calls below then resolve against that layout.
        dialog.show();
        dialog.setContentView(R.layout.purchase_optins);
        // Taps outside and back presses don't close the dialog; only its own options do.
        dialog.setCancelable(false);
        dialog.setTitle("");
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView getit = dialog.findViewById(R.id.getit);
        TextView notnow = dialog.findViewById(R.id.notnow);
        TextView sendfriend = dialog.findViewById(R.id.sendfriend);
        TextView visit = dialog.findViewById(R.id.visit);

        // Rebuilds the static billing client. When its setup succeeds, loadAllSKUs2 reassigns the
        // listener of the view held in click.
        setupBillingClient2();
        visit.setOnClickListener(v -> {
            startActivity(new Intent(Description.this, Choose_Bussiness_support.class));
            dialog.dismiss();
        });
        // Kept in a field so loadAllSKUs2, which runs later from a billing callback, can reach the
        // "get it" view.
        click = getit;

        // Before the product details arrive, "get it" only closes the dialog.
        getit.setOnClickListener(v -> {

            click.setOnClickListener(v1 -> {
                dialog.dismiss();

            });
            dialog.dismiss();
        });
        // Sends the how-to mail and closes the dialog; "not now" and the cancel view only close
        // it.
        sendfriend.setOnClickListener(v -> {
            sendmailtofrnd();
            dialog.dismiss();
        });
        notnow.setOnClickListener(v -> dialog.dismiss());

        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows the non-cancelable rating dialog. The rate text and the "awesome" button share one
     * path: they start the in-app review when rate1 is 0, and otherwise save rate 3, close the
     * screen and open the store listing. "Later" saves rate 0 and closes the screen; the reason
     * button saves rate 3 and opens the support screen while this page stays open.
     */
    private void saveBox() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button bawesome = dialog.findViewById(R.id.bawesome);
        Button breason = dialog.findViewById(R.id.breason);
        Button blater = dialog.findViewById(R.id.blater);
        TextView text = dialog.findViewById(R.id.text);
        text.setOnClickListener(view -> {
            // rate1 of 0 means no completed review flow is recorded, so the in-app review is tried
            // first; showRateApp closes the screen itself once the flow ends.
            if (rate1 == 0) {
                showRateApp();
                dialog.dismiss();
            } else {
                dialog.dismiss();
                // Saving 3 moves rate off 2, so later back presses skip this dialog and go to the
                // interstitial branch.
                rate = 3;
                pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate); // value to store
                editor.apply();
                // finish() only schedules the close, so the store intent started right after it
                // still launches.
                finish();
                Uri uri = Uri
                        .parse(applink);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bawesome.setOnClickListener(view -> {
            if (rate1 == 0) {
                showRateApp();
                dialog.dismiss();
            } else {
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate); // value to store
                editor.apply();
                finish();
                Uri uri = Uri
                        .parse(applink);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        blater.setOnClickListener(view -> {

            finish();
            // Storing 0 also moves rate off 2, so this dialog doesn't reappear on back press
            // unless 2 is stored again.
            rate = 0;
            pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key", rate); // value to store
            editor.apply();
            dialog.dismiss();
        });
        // Unlike the other choices, this one keeps the page open beneath the support screen.
        breason.setOnClickListener(view -> {
            dialog.dismiss();
            rate = 3;
            pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key", rate); // value to store
            editor.apply();
            startActivity(new Intent(Description.this, Choose_Bussiness_support.class));
        });

    }

    /**
     * Asks the Play in-app review API for review info and, if that succeeds, launches the review
     * flow. When the flow completes, success is saved as rate1 3 and failure as 0 under "key1",
     * and the screen closes. A failed info request saves 0 and leaves the screen open.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(Description.this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(Description.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // Remember whether the review flow completed, then close the screen.
                    if (task1.isSuccessful()) {
                        rate1 = 3;
                    } else {
                        rate1 = 0;
                    }
                    pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("key1", rate1);
                    editor.apply();
                    // The screen closes only after the review flow reports completion.
                    finish();
                });
            } else {
                // The review request failed; allow asking again later.
                rate1 = 0;
                pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key1", rate1);
                editor.apply();
            }
        });
    }

    /**
     * Requests one interstitial for the unit id in the string resources. The load callback stores
     * the ad and attaches callbacks that clear the stored reference once it has been dismissed or
     * has failed to show. loadAd runs only from onCreate, so at most one interstitial is shown per
     * screen instance.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        mInterstitialAd = null;
                                        // Dismissing the ad does not close this screen; the next
                                        // back press finds the reference null and finishes.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // After a failed load the reference stays null, so back presses close the
                        // screen directly.
                        Log.i("MainActivity", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * When the ad is shown, the screen stays open behind it and is not finished here.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise close the screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Clears the screenshot drawables and destroys the layout banner, the preloaded banner and the
     * stored native ad so their resources go with the activity. The null checks cover ads that
     * were never created or never arrived, such as the footer banner on page 10.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting resource 0 removes each ImageView's current drawable.
        image1.setImageResource(0);
        image2.setImageResource(0);
        image3.setImageResource(0);
        image4.setImageResource(0);
        if (mAdView2 != null) {
            mAdView2.destroy();
            mAdView2 = null;
        }
        if (preloadedBannerAd != null) {
            preloadedBannerAd.destroy();
            preloadedBannerAd = null;
        }

        if (preloadedNativeAd != null) {
            preloadedNativeAd.destroy();
            preloadedNativeAd = null;
        }

        finish();
        image5.setImageResource(0);
    }

    /**
     * Starts the billing setup used by the buy buttons on the page.
     */
    private void setupBillingClient1() {
        new SetupBillingClientTask().execute();
    }

    /**
     * Builds a client with pending purchases enabled and this activity as purchase listener,
     * stores it in the static field and starts the connection; a successful setup leads to
     * loadAllSKUs. The disconnect callback does nothing, so no reconnection is attempted here.
     */
    private class SetupBillingClientTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            mBillingClient = BillingClient.newBuilder(getApplicationContext())
                    .enablePendingPurchases()
                    .setListener(Description.this)
                    .build();
            // Start setting up the BillingClient connection
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // BillingClient is successfully set up and ready to use
                        loadAllSKUs();
                    }
                }
            });
            return null;
        }
    }


    /**
     * Queries details for the single in-app product id. On an OK result with a non-null list, the
     * buy button launches the purchase flow for that product over this activity.
     */
    public void loadAllSKUs() {

        List<String> skuList = new ArrayList<>();
        skuList.add("drpu.sms.software");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // SKUs details retrieved successfully
                buy.setOnClickListener(view -> {
                    try {
                        // The purchase uses the first returned entry, and only one product id was
                        // requested.
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        // Launch the Google Play purchase flow
                        mBillingClient.launchBillingFlow(Description.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        // Any IllegalStateException from building or launching the flow is shown
                        // to the user as a prompt to add a Google account.
                        Log.d("a","a");
                        Toast.makeText(Description.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                });
            }

                // Handle the SKU details for the 'buy1' button
                buy1.setOnClickListener(view -> {
                    // Same purchase launch for the second buy button, again using the first
                    // returned entry.
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        // Launch the Google Play purchase flow
                        mBillingClient.launchBillingFlow(Description.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        Log.d("a","a");
                        Toast.makeText(Description.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                });
        });
    }

    /**
     * Builds a separate billing connection for the purchase dialog, overwriting the static client
     * set up in onCreate.
     */
    private void setupBillingClient2() {
        new SetupBillingClientTask1().execute();
    }

    /**
     * Matches the page's setup task except that a successful setup leads to loadAllSKUs2, which
     * wires the dialog's "get it" option instead of the page's buy buttons.
     */
    private class SetupBillingClientTask1 extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            mBillingClient = BillingClient.newBuilder(getApplicationContext())
                    .enablePendingPurchases()
                    .setListener(Description.this)
                    .build();
            // Start setting up the BillingClient connection
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // BillingClient is successfully set up and ready to use
                        loadAllSKUs2();
                    }
                }
            });
            return null;
        }
    }


    /**
     * Runs the same product query as loadAllSKUs. On success the dialog's "get it" view closes the
     * dialog and launches the purchase flow for the first entry.
     */
    public void loadAllSKUs2() {

        List<String> skuList = new ArrayList<>();
        skuList.add("drpu.sms.software");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // SKUs details retrieved successfully
                click.setOnClickListener(view -> {
                    // The dialog is dismissed before the flow launches, so the purchase sheet
                    // appears over the page itself.
                    dialog.dismiss();
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        // Launch the Google Play purchase flow
                        mBillingClient.launchBillingFlow(Description.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        Log.d("a","a");
                        Toast.makeText(Description.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Called by the billing client after a purchase attempt. On OK it both queries all owned
     * in-app purchases and walks the list delivered with the callback; each purchase in the
     * PURCHASED state is recorded as an order and consumed, so the product can be bought again. A
     * cancelled purchase or an item already owned is only logged, and other results are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The query returns the account's owned, unconsumed in-app purchases, so earlier
            // purchases still held are recorded and consumed along with the new one.
            mBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),

                    (billingResultt, purchaseList) -> {
                        // Process the result.
                        if (billingResultt.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (purchaseList != null) {
                                for (Purchase purchase : purchaseList) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        recordOrder(purchase);
                                    }
                                    // handlePurchase checks the state itself, so passing entries
                                    // that are not yet purchased consumes nothing.
                                    handlePurchase(purchase);
                                }

                            }
                        }
                    });

            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        recordOrder(purchase);
                    }
                    handlePurchase(purchase);
                }

            }

        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a","a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d("a","a");
        }
    }

    /**
     * Saves the purchase's first product id under "order", sets "isorder" and stores a note asking
     * the user to email that number to support. The fields are updated too, so the rest of this
     * screen sees the order at once.
     */
    private void recordOrder(Purchase purchase) {
        orderId = purchase.getProducts().get(0);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putString("order", orderId);
        editor.putBoolean("isorder", true);
        editor.putString("info" ,"you need to email this order number to our support team.Please press following Button to send us your order number :-");
        editor.apply();
        // apply() updates the in-memory preferences immediately, so this read already returns the
        // id just written.
        orderId = appPrefs.getString("order", " ");

        isorder = true;
    }

    /**
     * Consumes a completed purchase by its token; the result is only logged, and purchases in
     * other states are left as they are.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Consume the purchased item from Google Play.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = (billingResult, purchasetoken) -> {
                Log.i("TAG", billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // This consume has succeeded.
                    Log.d("a","a");
                }
            };

            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Runs after onCreate and again each time the screen becomes visible. It re-reads the page
     * counter and both rating values so that changes saved while the screen was hidden are used by
     * the next tap.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sharedPreferences = getSharedPreferences("flag", Context.MODE_PRIVATE);
        counter = sharedPreferences.getInt("a", 0);//0 is the default value
        pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        rate1 = pref.getInt("key1", 0);
    }

    /**
     * Fills the page for value, which matches cases 1 to 14. Each case sets the title and the
     * texts and screenshots it uses and hides the slots it leaves empty with GONE. Visibility is
     * never set back to VISIBLE, which works because every page change starts a fresh instance
     * with a freshly inflated layout.
     */
    public void setcontent() {
        switch (value) {

            case 1:
                tvtitle1.setText("Import Contact Numbers");
                // Html.fromHtml renders the bold lead sentence and the line breaks; plain setText
                // is used where no markup is needed.
                text1.setText(Html.fromHtml("<b>Acme Bulk SMS Software support Excel (XLS, XLSX) import, text file import, copy-paste as well as manual data input.</b><br/>Connect your Mobile Phone with Machine. And let the device drivers installation complete. You can also connect multiple GSM devices for sending Bulk messages. Acme Bulk SMS Software is available for both Windows and Mac Machine."));
                text2.setText("To import contacts from Text or Excel Files, Click on “Load Contact from File” Button:");
                text3.setText("To Copy and paste recipient numbers click on “Add or Paste numbers Manually” button:");
                text4.setText("Or Enter Recipient numbers manually and click on “Add” button:");
                image1.setImageResource(R.drawable.case_1_1);
                image2.setImageResource(R.drawable.case_1_2);
                image3.setImageResource(R.drawable.case_1_3);
                image4.setImageResource(R.drawable.case_1_4);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 2:
                tvtitle1.setText("Using Excel Data to send Bulk SMS");
                text1.setText(Html.fromHtml("<b>Acme Bulk SMS Software for USB Modem Data Cards Supports a number of Excel based features to automate the SMS sending process such as:<br/> •Import Recipient Contact numbers.<br/>•Import Contact numbers and their respective Messages for each contact in the list.<br/>  Composing Dynamic and personalized Messages on the basis of data in the cells of Excel sheet.</b><br/><br/>To Import recipient numbers list from excel file format, click on “Load contact from File” Button:"));
                text2.setText("To Import Recipient Numbers and their Respective Messages from Excel File, Click on “Send Unique or Personalize SMS to every Contact using Excel” Button.Select ‘Import Numbers and their respective messages from EXCEL files’ option from Dynamic Message Import Wizard.");
                text3.setText("Browse the excel file from which you want to import recipient numbers and their respective messages. Select the sheet containing numbers and their respective messages, Select the column containing numbers from drop down menu and select the column containing messages:");
                text4.setText("Bulk SMS Software automatically loads the contact numbers and respective SMS from Excel file:");
                text5.setText("To send Unique and personalize messages on the basis of Excel content, Click on “Send Unique or Personalize SMS to every Contact using Excel” ButtonSelect “On the basis of Excel file contents, create personalized Dynamic Messages” option from Dynamic Message Import Wizard:");
                image1.setImageResource(R.drawable.case_2_1);
                image2.setImageResource(R.drawable.case_2_2);
                image3.setImageResource(R.drawable.case_2_3);
                image4.setImageResource(R.drawable.case_2_4);
                image5.setImageResource(R.drawable.case_2_5);

                break;

            case 3:
                tvtitle1.setText("Sending Dynamic & Personalize Messages");
                text1.setText(Html.fromHtml("<b>Acme Bulk SMS Software has advance feature to compose Dynamic and personalized Messages for every contact on the basis of data in the various cells of Excel sheet.</b><br/>To send Dynamic and personalize messages on every contact using the Excel file content, Click on “Send Unique or Personalize SMS to every Contact using Excel” Button.<br/>Select “On the basis of Excel file contents, create personalized Dynamic Messages” option from Dynamic Message Import Wizard:"));
                text2.setText("Browse the excel file which you want to use for creating Dynamic and personalize message for every contact. Select the Excel file that contains data for creating Personalize messages, and select column containing recipient mobile numbers:");
                text3.setText("Select the file column information and create dynamic message for recipients:");
                text4.setText("Your composed dynamic and personalize messages are ready to send, as we have shown below:");
                image1.setImageResource(R.drawable.case_3_1);
                image2.setImageResource(R.drawable.case_3_2);
                image3.setImageResource(R.drawable.case_3_3);
                image4.setImageResource(R.drawable.case_3_4);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 4:
                tvtitle1.setText("Sending Unicode (non-English) SMS");
                text1.setText(Html.fromHtml("<b>Acme Bulk SMS Software also has feature to send Unicode (Non-English) character messages to single or group of recipients.</b><br/>To send Messages in Non – English or Unicode messages, Enter recipient contact numbers:"));
                text2.setText("Enable “Enable non – English (Unicode) Character support” option: ");
                text3.setText("Type your message in Unicode language and apply this message to list items and Click on send button:");
                text4.setText("Message is received at recipient end, as we have shown below:");
                image1.setImageResource(R.drawable.case_4_1);
                image2.setImageResource(R.drawable.case_4_2);
                image3.setImageResource(R.drawable.case_4_3);
                image4.setImageResource(R.drawable.case_4_4);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 5:
                tvtitle1.setText("Using your Android with Acme Bulk SMS");
                text1.setText("Go to Developer Options under Phone Settings and Turn on USB Debugging:");
                text2.setText("Connect your Device with Machine and let the device drives installation complete if required. Software is available for both Windows and Mac Machine.");
                text3.setText("Select Android Phone Option from available choices on connection wizard in Bulk SMS Software and continue.");
                text4.setText("Select your Android Device from Mobile connection wizard in Software:");
                image1.setImageResource(R.drawable.case_5_1);
                image2.setImageResource(R.drawable.case_5_2);
                image3.setImageResource(R.drawable.case_5_3);
                image4.setImageResource(R.drawable.case_5_4);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 6:
                tvtitle1.setText("Using GSM Mobile Phones");
                text1.setText("Connect your Mobile Phone with Machine. And let the device drivers installation complete. ");
                text2.setText("You can also connect multiple Mobile devices for sending Bulk messages. Acme Bulk SMS Software is available for both Windows and Mac Machine.");
                text3.setText("Select GSM Phone Option from available choices on wizard in Bulk SMS Software and continue.\nChoose the Mobile Devices that you want to use for sending Bulk SMS.");
                // Page 6 reuses the third screenshot of page 7.
                image1.setImageResource(R.drawable.case_6_1);
                image2.setImageResource(R.drawable.case_6_2);
                image3.setImageResource(R.drawable.case_7_3);
                image4.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 7:
                tvtitle1.setText("Using USB Modem Data Cards");
                text1.setText("Connect your USB Modem Device with Machine for sending Bulk SMS. And Let the device drivers installation complete");
                text2.setText("You can also connect Multiple USB Modems for sending SMS with Acme Bulk SMS Software. Software is available for both windows and Mac Machine.");
                text3.setText("Select GSM Technology based Devices from the available choices on connection wizard in Bulk SMS Software and continue.Choose your USB Modems Data Cards that you want to use for sending Bulk SMS.");
                image1.setImageResource(R.drawable.case_7_1);
                image2.setImageResource(R.drawable.case_7_2);
                image3.setImageResource(R.drawable.case_7_3);
                image4.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 8:
                tvtitle1.setText("Using Windows based Mobile Phones");
                text1.setText("Connect your Windows based Mobile Phone with Machine. And let the device drivers installation complete.");
                text2.setText("Select Windows Technology based Devices from connection wizard in Bulk SMS Software and continue.");
                image1.setImageResource(R.drawable.case_8_1);
                image2.setImageResource(R.drawable.case_8_2);
                image3.setVisibility(View.GONE);
                text3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 9:
                tvtitle1.setText("Send Standard or Notification (Flash) Messages");
                text1.setText("Acme Bulk SMS Software offers enhance feature to send text messages as Standard SMS or as Notification, choose any option from drop down menu:");
                text2.setText("Messages are received at recipient Mobile Phone:");
                image1.setImageResource(R.drawable.case_9_1);
                image2.setImageResource(R.drawable.case_9_2);
                image3.setVisibility(View.GONE);
                text3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 10:
                tvtitle1.setText("SMS Quota Management");
                text1.setText(Html.fromHtml("<b>Acme Bulk SMS Software also has enhance feature of SMS Quota Management</b><br/>Acme Bulk SMS Software provides you the facility to assign SMS Quota for each device connected for sending SMS. For example: if you have connected four devices with your machine for sending bulk messages, you can define maximum number of SMS that each device can send as display in following screenshot:"));
                image1.setImageResource(R.drawable.case_10_1);
                text2.setVisibility(View.GONE);
                text3.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                image2.setVisibility(View.GONE);
                image3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                // Page 10 also hides the layout banner, in line with onCreate skipping the footer
                // banner for this page.
                mAdView2.setVisibility(View.GONE);
                break;

            case 11:
                tvtitle1.setText("SMS Scheduling Options");
                text1.setText(Html.fromHtml("<b>Acme Bulk SMS Software also has enhance feature to schedule Messages sending according to your requirement using Delay Delivery Feature</b><br/>To control and customize the load of Bulk SMS broadcasting going out of your Phone, Enable \"Delay Delivery Option\":"));
                text2.setText("Software automatically delays or pause the SMS delivery at specific time interval. Specify the numbers of text messages and time period:");
                text3.setText("Acme Bulk SMS Software automatically retries the message sending on failed numbers, enable “Retry attempt on Failed SMS” option:");
                image1.setImageResource(R.drawable.case_11_1);
                image2.setImageResource(R.drawable.case_11_2);
                image3.setImageResource(R.drawable.case_11_3);
                image4.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 12:
                tvtitle1.setText("Composer Options");
                text1.setText(Html.fromHtml("<b>Acme Bulk SMS Software offers various message composing features:<br/>• Edit Delete Update single or multiple Messages simultaneously<br/>• Export Composed Messages from composer list<br/>• Clear single, Selected multiple Message or all messages in the list<br/>• Skip Duplicate Numbers</b><br/>To update selected message, select the text message and click on “Update Selected Messages” button and update SMS:"));
                text2.setText("Export created recipient number and messages list in excel file, Click on “Export” button and save the create list:");
                text3.setVisibility(View.GONE);
                text4.setText("\"Clear selected Messages from sending list, select the message from list and click on “Clear Selected” Button.\nRemove entire list data including recipient contact numbers and messages from list, click on “Clear All” button:");
                text5.setText("Acme Bulk SMS Software automatically skips the duplicate numbers from message sending list, enable “Skip Duplicate Numbers” option:");
                image1.setImageResource(R.drawable.case_12_1);
                image2.setImageResource(R.drawable.case_12_2);
                image3.setVisibility(View.GONE);
                image4.setImageResource(R.drawable.case_12_4);
                image5.setImageResource(R.drawable.case_12_5);
                break;

            case 13:
                tvtitle1.setText("Unsubscribe Recipients");
                text1.setText(Html.fromHtml("<b>Acme Bulk Software had advance Exclusion list feature that helps you to exclude selected recipients from message sending list.</b><br/>To exclude selected recipients or groups from message sending list, maintain the list of contacts or groups and Press “Add New” Button to add new exclusion list, Select the list which you want exclude from available lists and Press Add Button:"));
                text2.setText("1.You can also “Add All” Lists from left panel using this button.\n" +
                        "2.You can remove selected list from right panel with “Remove” Button.\n" +
                        "3.And if you want to remove all lists from exclusion while sending SMS click on “Remove All” button.\n" +
                        "4.You can also update selected list by “Update” Button.\n" +
                        "5.Click on “Save” button to save all changes in exclusion list.");
                image1.setImageResource(R.drawable.case_13_1);
                image2.setImageResource(R.drawable.case_13_2);
                image3.setVisibility(View.GONE);
                text3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;

            case 14:
                tvtitle1.setText("Send Standard or Notification (Flash) Messages");
                text1.setText(Html.fromHtml("<b>Send Standard or Notification Messages using Acme Bulk SMS Software</b><br/>Acme Bulk SMS Software offers enhance feature to send text messages as Standard SMS or as Notification, choose any option from drop down menu:"));
                text2.setText("Your Messages are received at recipient Mobile Phone");
                // Page 14 repeats page 9's screenshots under a different lead text. The next
                // control wraps after 13, so this page only appears when the screen is launched
                // with value 14.
                image1.setImageResource(R.drawable.case_9_1);
                image2.setImageResource(R.drawable.case_9_2);
                image3.setVisibility(View.GONE);
                text3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                break;


            // Any other value changes nothing, and the layout keeps its inflated content.
            default:
        }
    }

    // Computes the adaptive banner size from the container width
    private AdSize getAdSize() {
        // The display metrics supply both the density and a fallback width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Adaptive banner sizes take dp, so the pixel width is divided by the density. Example: an
        // unlaid container falls back to a 1080 px screen, and at density 2.75 that gives 392.7,
        // truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Call this method to preload the banner ad
    private void preloadBannerAd() {
        // Initialize the banner ad
        preloadedBannerAd = new AdView(Description.this);
        // The size is computed while this runs from onCreate, normally before adContainerView is
        // laid out, so the screen width is usually the one used.
        preloadedBannerAd.setAdSize(getAdSize());
        preloadedBannerAd.setAdUnitId(getString(R.string.banner_home_footer2));

        // Preload the banner ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts before the view is attached; displayBannerAd moves it into the container
        // two seconds later.
        preloadedBannerAd.loadAd(adRequest);
    }

    // Call this method to display the preloaded banner ad
    private void displayBannerAd() {
        // The preloaded view is attached whether or not its load has finished; removeAllViews
        // keeps a single banner in the container.
        if (preloadedBannerAd != null) {
            // Set the preloaded banner ad to the container
            adContainerView.removeAllViews();
            adContainerView.addView(preloadedBannerAd);
        } else {
            loadBanner();
        }
    }

    /**
     * Creates, attaches and loads a new adaptive banner in one step, for use when no preloaded
     * banner view exists.
     */
    private void loadBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(getString(R.string.banner_home_footer2));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Call this method to preload the native ad
    private void preloadNativeAd() {
        // Builds a native ad loader for the unit id in the resources. A loaded ad is only stored
        // here, and a failed load is ignored, leaving the field null so that displayNativeAd falls
        // back to loadNativeAd.
        final AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.natives))
                .forNativeAd(nativeAd -> {
                    // Store the preloaded native ad
                    preloadedNativeAd = nativeAd;
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        // Preload the native ad in the background
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    // Call this method to display the preloaded native ad
    private void displayNativeAd() {
        // Inflates the native ad layout, fills it from the stored ad and puts it in the frame.
        if (preloadedNativeAd != null) {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
            populateNativeAdView(preloadedNativeAd, adView);

            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            // linearads3 was hidden in onCreate and becomes visible only once an ad fills the
            // frame.
            linearads3.setVisibility(View.VISIBLE);
        } else {
            // If the preloaded native ad is not available, load a new one
            loadNativeAd();
        }
    }

    /**
     * Loads a native ad and shows it the moment it arrives instead of storing it; a failed load
     * leaves the ad section hidden.
     */
    private void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.natives))
                .forNativeAd(nativeAd -> {
                    // Populate the ad UI elements with data from the native ad
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                    populateNativeAdView(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    linearads3.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        // Load the native ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Registers each asset view of the inflated native layout with the NativeAdView, then fills
     * the views that have data. Missing optional assets are hidden: most become INVISIBLE and keep
     * their space, while a missing icon becomes GONE. setNativeAd runs after every view is
     * registered, so the ad is bound to the finished view.
     */
    static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline and media are filled without any hiding logic, unlike the optional assets
        // below.
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // These assets aren't guaranteed to be in every native ad, so they are
        // checked before being displayed.
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
            }
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
            }
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
            }
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            if (adView.getPriceView() != null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getPriceView() != null) {
                adView.getPriceView().setVisibility(View.VISIBLE);
            }
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            if (adView.getStoreView() != null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getStoreView() != null) {
                adView.getStoreView().setVisibility(View.VISIBLE);
            }
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            if (adView.getStarRatingView() != null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getStarRatingView() != null) {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
            }
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            if (adView.getAdvertiserView() != null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getAdvertiserView() != null) {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            }
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding the ad after the asset views are set lets the NativeAdView track impressions and
        // clicks on exactly those views.
        adView.setNativeAd(nativeAd);

        // When the media content holds video, lifecycle callbacks are attached; the end callback
        // only passes through to the default behaviour.
        if (nativeAd.getMediaContent() != null) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();

            if (vc.hasVideoContent()) {

                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });


            }
        }


    }

}
