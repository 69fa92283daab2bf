/*
 * Home screen that lists numbered cases, each with an image, plus an order row, a support row and
 * a blank spacer row at the end. Tapping a case advances a small rating counter stored in
 * "MyPref", saves the case number in the "flag" preferences and opens Description with that
 * number. onCreate and onStart both refresh the saved case, the rating counter and the static
 * network flag exitno, so changes made on other screens are picked up when the user comes back.
 * The share button sends a store link as plain text, the about image opens Aboutus, and Back opens
 * PrivacyPolicy instead of leaving.
 */
package com.example.main.drpubulksmsprofessional;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.main.drpubulksmsprofessional.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;

/**
 * First Screen
 */

public class FirstScreen extends Activity  {
    ListView lv;
    TextView tv;
    ImageView iv;
    LinearLayout share;
    String appname;
    SharedPreferences pref;
    /**
     * Loaded from a string-array resource. It must hold no more entries than img, because getView
     * reads img at the same position.
     */
    String[] cases;
    /**
     * Rating counter that goes 0, 1, 2 and then stays at 2. It mirrors the "key" entry in
     * "MyPref".
     */
    int rate;
    ImageView imgabout;
    View space;
    ConsentInformation consentInformation;
    /**
     * Last case number tapped, from 1 to 13, kept in step with key "a" of the "flag" preferences.
     * It is 0 when no case has been tapped.
     */
    int flag;
    /**
     * Internet Connection Status
     */
    public static int exitno;

    /**
     * Variable for Link
     */
    String link;
    /**
     * Store link added to the end of the share text.
     */
    String applink = "https://play.google.com/store/apps/details?id=drpu.bulk.sms.professional";
    String TAG = "alexmorgan";
    /**
     * 15 listview image
     */
    int[] img = {R.drawable.imgcase1, R.drawable.imgcase2, R.drawable.imgcase3, R.drawable.imgcase4, R.drawable.imgcase5,
            R.drawable.imgcase6, R.drawable.imgcase7, R.drawable.imgcase8, R.drawable.imgcase9, R.drawable.imgcase10,
            R.drawable.imgcase11, R.drawable.imgcase12, R.drawable.imgcase13,
            R.drawable.imgcase14, R.drawable.imgcase15
    };
    /**
     * Shared Preference
     */
    SharedPreferences sharedPreferences;
    Handler handler;
    Runnable runnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        lv = findViewById(R.id.list);
        // The preferences file is named "flag" and the case number is stored under key "a".
        // onStart reads the same file and key again.
        sharedPreferences = getSharedPreferences("flag", Context.MODE_PRIVATE);

        

          flag = sharedPreferences.getInt("a",0);
        // exitno is 0 when a network is active and 2 when none is. It is static, so other screens
        // can read it.
        if (isNetworkConnected()) {
            exitno = 0;
        } else {

            exitno = 2;
        }


        // The completion callback is empty, so nothing on this screen waits for ad setup to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        imgabout = findViewById(R.id.imgabout);
        link = getResources().getString(R.string.online);
        appname = getResources().getString(R.string.app_name);
        imgabout.setImageResource(R.drawable.imgabout);
        cases = getResources().getStringArray(R.array.cases);
        imgabout.setClickable(true);
        pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        // The adapter reports one row more than cases holds. That extra row is the spacer.
        final MyAdapter adapter = new MyAdapter(this, R.layout.adapter, cases);

        lv.setAdapter(adapter);


        /**
         * Share Button
         */
        share = findViewById(R.id.share);
        share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Opens the share target as its own document in the recents list instead of inside
            // this task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + applink);
            try {
                // If no app can take the share, the exception is only logged and the user sees
                // nothing.
                startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });



        /**
         * ONITEMCLICKLISTENER
         */
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // Positions are 0-based and cases are numbered from 1. Rows 1 to 13 open Description
            // with that number as "value" and persist it as the last case. Row 14 opens the order screen and
            // row 15 opens business support. Any other position, including the trailing spacer
            // row, does nothing.
            switch (position + 1) {
                // Cases 1 to 13 all follow the same steps: advance the rating counter, save the
                // case number under "a", update flag, then open Description with the number as
                // "value". Each case uses its own editor variable, but the behaviour does not
                // differ.
                case 1:
                    rate_pref();
                    SharedPreferences.Editor edit1 = sharedPreferences.edit();
                    edit1.putInt("a", 1);
                    edit1.apply();
                    flag = 1;
                    Intent i1 = new Intent(FirstScreen.this, Description.class);
                    i1.putExtra("value", 1);
                    startActivity(i1);
                    break;
                case 2:
                    rate_pref();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("a", 2);
                    edit.apply();
                    flag = 2;
                    Intent i2 = new Intent(FirstScreen.this, Description.class);
                    i2.putExtra("value", 2);
                    startActivity(i2);
                    break;
                case 3:
                    rate_pref();
                    SharedPreferences.Editor edit3 = sharedPreferences.edit();
                    edit3.putInt("a", 3);
                    edit3.apply();
                    flag = 3;
                    Intent i3 = new Intent(FirstScreen.this, Description.class);
                    i3.putExtra("value", 3);
                    startActivity(i3);
                    break;
                case 4:
                    rate_pref();
                    SharedPreferences.Editor edit4 = sharedPreferences.edit();
                    edit4.putInt("a", 4);
                    edit4.apply();
                    flag = 4;
                    Intent i4 = new Intent(FirstScreen.this, Description.class);
                    i4.putExtra("value", 4);
                    startActivity(i4);
                    break;
                case 5:
                    rate_pref();
                    SharedPreferences.Editor edit5 = sharedPreferences.edit();
                    edit5.putInt("a", 5);
                    edit5.apply();
                    flag = 5;
                    Intent i5 = new Intent(FirstScreen.this, Description.class);
                    i5.putExtra("value", 5);
                    startActivity(i5);
                    break;
                case 6:
                    rate_pref();
                    SharedPreferences.Editor edit6 = sharedPreferences.edit();
                    edit6.putInt("a", 6);
                    edit6.apply();
                    flag = 6;
                    Intent i6 = new Intent(FirstScreen.this, Description.class);
                    i6.putExtra("value", 6);
                    startActivity(i6);
                    break;
                case 7:
                    rate_pref();
                    SharedPreferences.Editor edit7 = sharedPreferences.edit();
                    edit7.putInt("a", 7);
                    edit7.apply();
                    flag = 7;
                    Intent i7 = new Intent(FirstScreen.this, Description.class);
                    i7.putExtra("value", 7);
                    startActivity(i7);
                    break;
                case 8:
                    rate_pref();
                    SharedPreferences.Editor edit8 = sharedPreferences.edit();
                    edit8.putInt("a", 8);
                    edit8.apply();
                    flag = 8;
                    Intent i8 = new Intent(FirstScreen.this, Description.class);
                    i8.putExtra("value", 8);
                    startActivity(i8);
                    break;
                case 9:
                    rate_pref();
                    SharedPreferences.Editor edit9 = sharedPreferences.edit();
                    edit9.putInt("a", 9);
                    edit9.apply();
                    flag = 9;
                    Intent i9 = new Intent(FirstScreen.this, Description.class);
                    i9.putExtra("value", 9);
                    startActivity(i9);
                    break;
                case 10:
                    rate_pref();
                    SharedPreferences.Editor edit10 = sharedPreferences.edit();
                    edit10.putInt("a", 10);
                    edit10.apply();
                    flag = 10;
                    Intent i10 = new Intent(FirstScreen.this, Description.class);
                    i10.putExtra("value", 10);
                    startActivity(i10);
                    break;
                case 11:
                    rate_pref();
                    SharedPreferences.Editor edit11 = sharedPreferences.edit();
                    edit11.putInt("a", 11);
                    edit11.apply();
                    flag = 11;
                    Intent i11 = new Intent(FirstScreen.this, Description.class);
                    i11.putExtra("value", 11);
                    startActivity(i11);
                    break;
                case 12:
                    rate_pref();
                    SharedPreferences.Editor edit12 = sharedPreferences.edit();
                    edit12.putInt("a", 12);
                    edit12.apply();
                    flag = 12;
                    Intent i12 = new Intent(FirstScreen.this, Description.class);
                    i12.putExtra("value", 12);
                    startActivity(i12);
                    break;
                case 13:
                    rate_pref();
                    SharedPreferences.Editor edit13 = sharedPreferences.edit();
                    edit13.putInt("a", 13);
                    edit13.apply();
                    flag = 13;
                    Intent i13 = new Intent(FirstScreen.this, Description.class);
                    i13.putExtra("value", 13);
                    startActivity(i13);
                    break;
                // Row 14 opens the billing and order screen, so it neither advances the rating
                // counter nor changes the saved case.
                case 14:
                    startActivity(new Intent(FirstScreen.this, Contact.class));
                    break;
                case 15:
                    startActivity(new Intent(FirstScreen.this, Choose_Bussiness_support.class));
                    break;
            }

        });
        imgabout.setOnClickListener(v -> startActivity(new Intent(FirstScreen.this, Aboutus.class)));
    }


    @Override
    protected void onSaveInstanceState(Bundle outstate){

        // Only calls the parent method. No screen state of its own is saved, because onStart
        // reloads it from preferences.
        super.onSaveInstanceState(outstate  );
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes this screen. Every press opens PrivacyPolicy
        // on top of it.
        startActivity(new Intent(FirstScreen.this, PrivacyPolicy.class));

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Re-reads on every start, so a case number or counter changed on another screen is
        // current when the user returns.
        sharedPreferences = getSharedPreferences("flag", Context.MODE_PRIVATE);
        flag = sharedPreferences.getInt("a", 0);
        pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        if (!isNetworkConnected()) {
            exitno = 2;
        } else {
            exitno = 0;
        }
    }

    /**
     * Function for checking internet connection
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports any active network, whether or not it can reach
        // the internet.
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * Rate Button Preference
     */
    public void rate_pref() {
        // Moves the counter one step and saves it. For example, the first tap goes from 0 to 1,
        // the second from 1 to 2, and from the third tap on nothing is written.
        if (rate == 0) {
            rate = 1;
            // The preferences handle is fetched again before writing. It is the same "MyPref" file
            // that onCreate and onStart read.
            pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt("key", rate);
            edit.apply();
        } else if (rate == 1) {

            rate = 2;
            pref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt("key", rate);
            edit.apply();
        }
    }


    /**
     * Inner Class MyAdapter for listview(category)
     */
    class MyAdapter extends ArrayAdapter<String> {

        public MyAdapter(Context context, int resource, String[] cases) {
            super(context, resource, cases);
        }

        @Override
        public int getCount() {
            // With 15 cases this returns 16, so position 15 is the spacer row.
            return cases.length + 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            // Positions below cases.length get a case row. The one extra position gets the spacer
            // layout.
            if (position < cases.length) {
                LayoutInflater myInflater = LayoutInflater.from(parent.getContext());
                // convertView is not reused, so each call inflates a new row.
                row = myInflater.inflate(R.layout.adapter, parent, false);
                ImageView imageView = row.findViewById(R.id.img1);
                TextView textView = row.findViewById(R.id.tvcase1);

                // The image and the text share the same index, so img[0] pairs with cases[0].
                imageView.setImageResource(img[position]);
                textView.setText(cases[position]);

            } else {

                LayoutInflater myInflater = LayoutInflater.from(parent.getContext());
                // The spacer row has no data. Tapping it reaches the click switch as number 16,
                // which matches no case.
                row = myInflater.inflate(R.layout.space_layout, parent, false);

            }
            return row;
        }
    }




}
