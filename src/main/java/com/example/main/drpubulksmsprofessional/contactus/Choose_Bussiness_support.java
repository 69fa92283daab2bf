package com.example.main.drpubulksmsprofessional.contactus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.example.main.drpubulksmsprofessional.R;

/**
 * Chooses between business and support enquiries. A business row stores category 1 in "Choose"
 * and its sub-code in "Business", then opens FeedBack; technical support stores category 2 with
 * sub-code 4 in "Support", then opens Enquiry_message; the support row opens the support menu.
 */
public class Choose_Bussiness_support extends Activity {
    SharedPreferences chooseCategories, businessEnquiry, supportEnquiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bussiness_support);
        chooseCategories = getSharedPreferences("Choose", MODE_PRIVATE);
        businessEnquiry = getSharedPreferences("Business", MODE_PRIVATE);
        supportEnquiry = getSharedPreferences("Support", MODE_PRIVATE);
        View backimg = findViewById(R.id.BackHomeImg);
        backimg.setOnClickListener(view -> onBackPressed());
        findViewById(R.id.AffiliateLayout).setOnClickListener(view -> business(1));
        findViewById(R.id.ResellerLayout).setOnClickListener(view -> business(2));
        findViewById(R.id.OtherLayout).setOnClickListener(view -> business(3));
        findViewById(R.id.SupportLayout).setOnClickListener(view -> startActivity(new Intent(this, Support_Enquiry.class)));
        findViewById(R.id.TechnicalLayout).setOnClickListener(view -> {
            // apply() writes to disk later but updates the in-memory values at once, so the
            // started screen already sees category 2 and sub-code 4.
            chooseCategories.edit().putInt("Choosekey", 2).apply();
            supportEnquiry.edit().putInt("Supportkey", 4).apply();
            startActivity(new Intent(this, Enquiry_message.class));
        });
    }

    /**
     * businessIntentNo is the sub-code the rows above pass: 1 affiliate, 2 reseller, 3 other.
     */
    private void business(int businessIntentNo) {
        // Category and sub-code are stored before the screen starts, so FeedBack reads the chosen
        // row from them rather than from the intent.
        chooseCategories.edit().putInt("Choosekey", 1).apply();
        businessEnquiry.edit().putInt("Businesskey", businessIntentNo).apply();
        startActivity(new Intent(this, FeedBack.class));
    }
}
