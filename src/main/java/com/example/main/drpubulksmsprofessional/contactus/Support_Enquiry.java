/*
 * Lets the user pick a contact topic and records the choice in SharedPreferences before opening
 * the next screen. Each of the four option layouts stores a category number under "Choose". The
 * three support options also store a sub-choice under "Support", which SendAllDetails reads back.
 * onCreate clears any stored business sub-choice, and ads are set up only when the "payment" flag
 * is true or absent.
 */
package com.example.main.drpubulksmsprofessional.contactus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.main.drpubulksmsprofessional.AdMethod;
import com.example.main.drpubulksmsprofessional.R;

public class Support_Enquiry extends Activity {
    LinearLayout data,business,password,file;
    int intentNo,chooseNo,businessIntentNo;
    SharedPreferences supportEnquiry,chooseCategories,businessEnquiry;
    LinearLayout linearads3;
    boolean check;
    SharedPreferences sharedPreferencesStopAd;
    FrameLayout frameLayout;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_enquiry);
        View backimg = findViewById(R.id.BackHomeImg);
        backimg.setOnClickListener(view -> onBackPressed());
        data= findViewById(R.id.DataLayout);
        business= findViewById(R.id.BusinessLayout);
        password= findViewById(R.id.PasswordLayout);
        file= findViewById(R.id.FileLayout);
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check= sharedPreferencesStopAd.getBoolean("check",true);
        chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
        chooseNo=chooseCategories.getInt("Choosekey",0);
        supportEnquiry=getSharedPreferences("Support",MODE_PRIVATE);
        intentNo=supportEnquiry.getInt("Supportkey",0);
        businessEnquiry=getSharedPreferences("Business",MODE_PRIVATE);
        businessIntentNo=businessEnquiry.getInt("Businesskey",0);
        // Resets Businesskey to 0 so that a business sub-choice stored on an earlier visit does
        // not remain once this path is taken. No write happens when the value is already 0.
        if(businessIntentNo!=0){
            businessIntentNo=0;
            businessEnquiry=getSharedPreferences("Business",MODE_PRIVATE);
            SharedPreferences.Editor businessKey = businessEnquiry.edit();
            businessKey.putInt("Businesskey", businessIntentNo);
            businessKey.apply();
        }
        // The data, business and password options all store category 2, with sub-choices 1, 2 and
        // 3 respectively; sub-choice 4 is never written here. apply() updates the in-memory
        // preferences at once, so a screen reading them right after sees the new values even
        // before the disk write finishes.
        data.setOnClickListener(view->{
            chooseNo=2;
            chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
            SharedPreferences.Editor choose = chooseCategories.edit();
            choose.putInt("Choosekey", chooseNo);
            choose.apply();
            intentNo=1;
            supportEnquiry=getSharedPreferences("Support",MODE_PRIVATE);
            SharedPreferences.Editor supportKey = supportEnquiry.edit();
            supportKey.putInt("Supportkey", intentNo);
            supportKey.apply();
            Intent i =new Intent(Support_Enquiry.this,Enquiry_message.class);
            startActivity(i);
        });
        business.setOnClickListener(view->{
            chooseNo=2;
            chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
            SharedPreferences.Editor choose = chooseCategories.edit();
            choose.putInt("Choosekey", chooseNo);
            choose.apply();
            intentNo=2;
            supportEnquiry=getSharedPreferences("Support",MODE_PRIVATE);
            SharedPreferences.Editor supportKey = supportEnquiry.edit();
            supportKey.putInt("Supportkey", intentNo);
            supportKey.apply();
            Intent i =new Intent(Support_Enquiry.this,Enquiry_message.class);
            startActivity(i);
        });
        password.setOnClickListener(view->{
            chooseNo=2;
            chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
            SharedPreferences.Editor choose = chooseCategories.edit();
            choose.putInt("Choosekey", chooseNo);
            choose.apply();
            intentNo=3;
            supportEnquiry=getSharedPreferences("Support",MODE_PRIVATE);
            SharedPreferences.Editor supportKey = supportEnquiry.edit();
            supportKey.putInt("Supportkey", intentNo);
            supportKey.apply();
            Intent i =new Intent(Support_Enquiry.this,Enquiry_message.class);
            startActivity(i);
        });
        // The file option stores category 3, leaves Supportkey as it was, and opens FeedBack
        // instead of Enquiry_message.
        file.setOnClickListener(view->{
            chooseNo=3;
            chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
            SharedPreferences.Editor choose = chooseCategories.edit();
            choose.putInt("Choosekey", chooseNo);
            choose.apply();
            Intent i =new Intent(Support_Enquiry.this,FeedBack.class);
            startActivity(i);
        });
        // The ad setup matches SendAllDetails: it runs only when check is true, and the container
        // is hidden before being passed to AdMethod.ShowAds.
        if (check) {
            linearads3= findViewById(R.id.linearads3);
            linearads3.setVisibility(View.GONE);
            frameLayout =  findViewById(R.id.fl_adplaceholder1);
            AdMethod.ShowAds(Support_Enquiry.this,frameLayout,linearads3);
        }
    }
    /**
     * Reloads the stored selections and the ad flag into the fields before calling
     * super.onStart(). The click handlers assign chooseNo and intentNo themselves before writing
     * them.
     */
    protected void onStart() {
            chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
            chooseNo=chooseCategories.getInt("Choosekey",0);
            supportEnquiry=getSharedPreferences("Support",MODE_PRIVATE);
            intentNo=supportEnquiry.getInt("Supportkey",0);
            businessEnquiry=getSharedPreferences("Business",MODE_PRIVATE);
            businessIntentNo=businessEnquiry.getInt("Businesskey",0);
            sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
            check= sharedPreferencesStopAd.getBoolean("check",true);
            super.onStart();
    }
}
