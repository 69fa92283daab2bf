/*
 * Collects one free-text message, used for feedback or for a business enquiry, and passes it to
 * SendAllDetails through shared preferences. The header and prompt come from two stored numbers:
 * the business type from "Business" counts only when the "Choose" value is 1; otherwise the screen
 * shows the suggestions texts. On send, a non-empty message is written to
 * "SHARED_PREFS"/"TextKEY", and SendAllDetails is started with no extras. onStart reloads every
 * stored value, so later changes by other screens are picked up on each return.
 */
package com.example.main.drpubulksmsprofessional.contactus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.example.main.drpubulksmsprofessional.AdMethod;
import com.example.main.drpubulksmsprofessional.R;

public class FeedBack extends Activity {
    RelativeLayout sendFeedBack, back;
    RelativeLayout feedBackEditTextLayout;
    EditText feedbackedit;
    TextView headerText, textView;
    LinearLayout linearads3;
    NestedScrollView nestedScrollView;
    FrameLayout frameLayout;
    boolean check;
    /**
     * businessIntentNo 1 to 3 picks a business header only when chooseNo is 1; intentNo holds the
     * support category read from "Support".
     */
    int businessIntentNo, chooseNo, intentNo;
    String gettextString, getIssueString, getOrderIdString;
    SharedPreferences getTextPref, getIssueStringPref, businessEnquiry, chooseCategories, sharedPreferencesStopAd, supportEnquiry;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);



        //findViewByIds
        sendFeedBack = findViewById(R.id.FeedBackNextLayout);
        feedbackedit = findViewById(R.id.ExtraTextEdit);
        textView = findViewById(R.id.TextView);
        headerText = findViewById(R.id.HeaderText);
        back = findViewById(R.id.BackLayout);
        feedBackEditTextLayout = findViewById(R.id.FeedBackEditTextLayout);
        nestedScrollView = findViewById(R.id.NestedScroll);

        View  BackImg = findViewById(R.id.BackHomeImg);
        BackImg.setOnClickListener(view -> FeedBack.this.onBackPressed());
        //findViewByIds Ends...


        //intentKey Value

        // Reads the "check" flag that decides whether ads are shown
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // Defaults to true when the key is absent, so ads show unless a false value has been
        // stored.
        check = sharedPreferencesStopAd.getBoolean("check", true);

        chooseCategories = getSharedPreferences("Choose", Context.MODE_PRIVATE);
        chooseNo = chooseCategories.getInt("Choosekey", 0);

        supportEnquiry = getSharedPreferences("Support", Context.MODE_PRIVATE);
        intentNo = supportEnquiry.getInt("Supportkey", 0);

        businessEnquiry = getSharedPreferences("Business", Context.MODE_PRIVATE);
        businessIntentNo = businessEnquiry.getInt("Businesskey", 0);


        getTextPref= getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        gettextString = getTextPref.getString("TextKEY", "");

        getIssueStringPref= getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        getIssueString = getIssueStringPref.getString("IssueTextKEY", "");
        getOrderIdString = getIssueStringPref.getString("OrderTextKEY", "");



        // For example businessIntentNo 2 with chooseNo 1 gives the reseller texts, while
        // businessIntentNo 2 with chooseNo 0 falls to "Suggestions".
        if (businessIntentNo == 1 && chooseNo == 1){
            headerText.setText("Affiliated sign up Request");
            textView.setText("I want to sell your products and want to earn commission");
        }else if (businessIntentNo == 2 && chooseNo == 1){
            headerText.setText("Reseller Partner Request");
            textView.setText("I am interested in Reseller partnership opportunities");
        }else if (businessIntentNo == 3 && chooseNo == 1){
            headerText.setText("Other");
            textView.setText("Enquiry details");
        }else {
            headerText.setText("Suggestions");
            textView.setText("Feedback or suggestion");
        }

        sendFeedBack.setOnClickListener(view -> {

            // Only an exactly empty string opens the prompt; a message of spaces is accepted.
            if (feedbackedit.getText().toString().equals("")){
                textDialog();
            }else {
                gettextString = feedbackedit.getText().toString();
                getTextPref = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
                SharedPreferences.Editor editor = getTextPref.edit();
                editor.putString("TextKEY", gettextString);
                editor.apply();
                // The message travels only through the preference write above; the Intent itself
                // carries nothing.
                Intent intent = new Intent(FeedBack.this, SendAllDetails.class);
                startActivity(intent);
            }

        });


        // onBackPressed is not overridden in this class, so both back controls use the default
        // Activity behaviour.
        back.setOnClickListener(view -> FeedBack.this.onBackPressed());

        // Ads are shown only while the "check" flag in the "payment" preferences is set
        if (check) {
            linearads3 = findViewById(R.id.linearads3);
            // The ad container starts hidden before AdMethod.ShowAds receives it together with the
            // placeholder frame.
            linearads3.setVisibility(View.GONE);
            frameLayout = findViewById(R.id.fl_adplaceholder1);
            AdMethod.ShowAds(this, frameLayout,linearads3);
        }



        // A press in the scroll area focuses the message field and asks for the keyboard;
        // returning true consumes the down event before the scroll view handles it.
        nestedScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                feedbackedit.requestFocus();
                InputMethodManager imm = (InputMethodManager) FeedBack.this.getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(feedbackedit, InputMethodManager.SHOW_IMPLICIT);
                return true;
            }
            return false;
        });


    }

    /**
     * Every branch sets the same message, so the text is identical for all categories; OK only
     * closes the dialog.
     */
    private void textDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(FeedBack.this);

        dialog.setTitle("Fill your Details");

        if (businessIntentNo == 1 && chooseNo == 1){
            dialog.setMessage("Please type your message");

        }else if (businessIntentNo == 2 && chooseNo == 1){
            dialog.setMessage("Please type your message");

        }else if (businessIntentNo == 3  && chooseNo == 1){
            dialog.setMessage("Please type your message");

        }else {
            dialog.setMessage("Please type your message");

        }

        dialog.setPositiveButton("OK", (dialogInterface, i) -> feedbackedit.getText());
        dialog.create().show();

    }


    @Override
    protected void onStart() {

        // Refreshes all stored values on each start, including right after onCreate, before
        // calling super.onStart().
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        chooseCategories = getSharedPreferences("Choose", Context.MODE_PRIVATE);
        chooseNo = chooseCategories.getInt("Choosekey", 0);

        supportEnquiry = getSharedPreferences("Support", Context.MODE_PRIVATE);
        intentNo = supportEnquiry.getInt("Supportkey", 0);

        businessEnquiry = getSharedPreferences("Business", Context.MODE_PRIVATE);
        businessIntentNo = businessEnquiry.getInt("Businesskey", 0);

        getTextPref= getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        gettextString = getTextPref.getString("TextKEY", "");

        getIssueStringPref= getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        getIssueString = getIssueStringPref.getString("IssueTextKEY", "");
        getOrderIdString = getIssueStringPref.getString("OrderTextKEY", "");
        super.onStart();
    }
}
