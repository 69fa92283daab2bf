/*
 * Collects a support enquiry in up to two steps, first an issue description and then, for some
 * support categories, whether an order was made and its order ID, before starting SendAllDetails.
 * The category number is read from the "Support" preferences and sets both the header text and
 * whether the order step appears. Entered values are written to the "SHARED_PREFS1" and "yesNo"
 * preference files before SendAllDetails starts, and the Intent carries no extras, so those files
 * are the only channel for them. The field backNo records whether the order step is showing, so
 * that back returns from it to the issue step instead of closing the screen.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.example.main.drpubulksmsprofessional.AdMethod;
import com.example.main.drpubulksmsprofessional.R;

public class Enquiry_message extends Activity {

    RelativeLayout issueLayout, orderLayout;
    LinearLayout linearads3;
    NestedScrollView nestedScrollView,  nestedScrollVieworder;
    TextView headerText;
    EditText issueET, orderET;
    RelativeLayout orderEditLayout,  issuesEditTextLayout, back, back1;
    RelativeLayout issuesNextLayout, orderNextLayout;
    RadioButton yesRB, noRB;
    boolean check;
    FrameLayout frameLayout;
    /**
     * Stored as the order text when the user answers "No" to the purchase question, whatever is
     * typed in the order field.
     */
    String noOrderId = "No, I have not purchased yet.";
    /**
     * backNo is 2 while the order step is showing; onBackPressed then switches back to the issue
     * step and sets it to 1, and any other value finishes the activity. yesNo is 1 for "Yes" and 2
     * for "No" when saved; its starting value of 1 is replaced in onCreate by the stored value,
     * which defaults to 0.
     */
    int backNo = 0, yesNo = 1;
    SharedPreferences supportEnquiry, yesPref;
    /**
     * Support category from "Support"/"Supportkey": 1 to 4 select specific headers, and 2 and 4
     * also add the order step; 0 or any other value gets the generic header.
     */
    int intentNo;
    String getIssueString, getOrderIdString;
    SharedPreferences getIssueStringPref, sharedPreferencesStopAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_message);


        supportEnquiry = getSharedPreferences("Support", Context.MODE_PRIVATE);
        intentNo = supportEnquiry.getInt("Supportkey", 0);

        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // Defaults to true when the key is absent, so ads show unless the "payment" preferences
        // hold false.
        check = sharedPreferencesStopAd.getBoolean("check", true);

        View  BackImg = findViewById(R.id.BackHomeImg);
        BackImg.setOnClickListener(view -> Enquiry_message.this.onBackPressed());

        //findViewByIds
        issueLayout = findViewById(R.id.IssueLayout);
        orderLayout = findViewById(R.id.OrderLayout);




        issuesNextLayout = findViewById(R.id.IssuesNextLayout);
        orderNextLayout = findViewById(R.id.OrderNextLayout);

        issueET = findViewById(R.id.ExtraTextEdit);
        orderET = findViewById(R.id.OrderExtraTextEdit);

        orderEditLayout = findViewById(R.id.OrderEditTextLayout);
        issuesEditTextLayout = findViewById(R.id.IssuesEditTextLayout);

        nestedScrollView = findViewById(R.id.NestedScroll);
        nestedScrollVieworder = findViewById(R.id.NestedScrollOrder);

        yesRB = findViewById(R.id.YesRB);
        noRB = findViewById(R.id.NoRB);
        back = findViewById(R.id.BackLayout);
        back1 = findViewById(R.id.BackLayout1);
        headerText = findViewById(R.id.HeadingText);
        //findViewByIds Ends...


        if(intentNo == 1){
            headerText.setText("Unable to use a Feature");
        }else if(intentNo == 2){
            headerText.setText("Query related to purchase");
        }else if(intentNo == 3){
            headerText.setText("Reporting a Bug");
        }else if(intentNo == 4){
            headerText.setText("Technical Support");
        }else {
            headerText.setText("Support Request");
        }


        // Earlier issue and order texts are loaded into fields only; nothing here copies them into
        // the edit texts.
        getIssueStringPref= getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        getIssueString = getIssueStringPref.getString("IssueTextKEY", "");
        getOrderIdString = getIssueStringPref.getString("OrderTextKEY", "");

        yesPref = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNo = yesPref.getInt("yesNokey", 0);


        // A press anywhere in the scroll area focuses the issue field and asks for the keyboard;
        // returning true consumes the down event, so the scroll view's own handling of that touch
        // is skipped.
        nestedScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                issueET.requestFocus();
                InputMethodManager imm = (InputMethodManager) Enquiry_message.this.getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(issueET, InputMethodManager.SHOW_IMPLICIT);
                return true;
            }
            return false;
        });



        nestedScrollVieworder.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                orderET.requestFocus();
                InputMethodManager imm = (InputMethodManager) Enquiry_message.this.getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(orderET, InputMethodManager.SHOW_IMPLICIT);
                return true;
            }
            return false;
        });


       back.setOnClickListener(view -> Enquiry_message.this.onBackPressed());

       // Clears the order ID and hides the keyboard, then calls onBackPressed, which with backNo
       // at 2 returns to the issue step instead of finishing.
       back1.setOnClickListener(view -> {
           orderET.setText("");
           orderET.requestFocus();
           InputMethodManager imm1 = (InputMethodManager) Enquiry_message.this.getSystemService(INPUT_METHOD_SERVICE);
           imm1.hideSoftInputFromWindow(orderET.getWindowToken(), 0);
           Enquiry_message.this.onBackPressed();
       });

       issuesNextLayout.setOnClickListener(view -> {
           issueET.requestFocus();
           InputMethodManager imm = (InputMethodManager) Enquiry_message.this.getSystemService(INPUT_METHOD_SERVICE);
           imm.hideSoftInputFromWindow(issueET.getWindowToken(), 0);
           // Only an exactly empty string is rejected; text made only of spaces passes and is
           // saved.
           if (issueET.getText().toString().equals("")) {
               textDialog();
           } else {
               getIssueString = issueET.getText().toString();
               getIssueStringPref = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
               SharedPreferences.Editor editor = getIssueStringPref.edit();
               editor.putString("IssueTextKEY", getIssueString);
               editor.apply();


               // Categories 2 and 4 need an order answer: intentNo 2 hides the issue step, shows
               // the order step and sets backNo to 2, while intentNo 1 goes straight to
               // SendAllDetails with backNo 0, so back from here later finishes the activity.
               if (intentNo == 2 || intentNo == 4){
                   issueLayout.setVisibility(View.GONE);
                   orderLayout.setVisibility(View.VISIBLE);
                   backNo = 2;
               }else {
                   Intent intent = new Intent(Enquiry_message.this, SendAllDetails.class);
                   startActivity(intent);
                   backNo = 0;

               }





           }

       });

       orderNextLayout.setOnClickListener(view -> {

           // An empty order ID is refused only when "Yes" is checked; with "No" checked, or
           // neither, the check passes.
           if (yesRB.isChecked() && orderET.getText().toString().equals("")){
               orderIdDialog();
           }else {

               // For example "Yes" with "A123" typed saves yesNo 1 and "A123"; "No" saves yesNo 2
               // and the noOrderId sentence.
               if (yesRB.isChecked()){
                   yesNo = 1;
                   getOrderIdString = orderET.getText().toString();

               }else {
                   yesNo = 2;
                   getOrderIdString = noOrderId;
               }

               yesPref = getSharedPreferences("yesNo", MODE_PRIVATE);
               SharedPreferences.Editor editor = yesPref.edit();
               editor.putInt("yesNokey", yesNo);
               editor.apply();

               // Keeps the order step as the back target, so returning here from SendAllDetails
               // and pressing back shows the issue step first.
               backNo = 2;

               getIssueStringPref= getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
               SharedPreferences.Editor editor1 = getIssueStringPref.edit();
               editor1.putString("OrderTextKEY", getOrderIdString);
               editor1.apply();


               Intent intent = new Intent(Enquiry_message.this, SendAllDetails.class);
               startActivity(intent);

           }


       });





        //radioButton
        if (yesRB.isChecked()) {
            // Initial visibility follows the checked state set by the layout; after that, the
            // click listeners below switch the order field.
            orderEditLayout.setVisibility(View.VISIBLE);
            issuesNextLayout.setVisibility(View.VISIBLE);
        }else {
            orderEditLayout.setVisibility(View.GONE);
        }

        yesRB.setOnClickListener(view -> {
            yesRB.setChecked(true);

            orderEditLayout.setVisibility(View.VISIBLE);
        });

        noRB.setOnClickListener(view -> {
            noRB.setChecked(true);
            orderEditLayout.setVisibility(View.GONE);
        });

        //radioButton Ends





        // Ads are shown only while the "check" flag in the "payment" preferences is set
        if (check) {
            linearads3 = findViewById(R.id.linearads3);
            // The ad container starts hidden, and both it and the placeholder are passed to
            // AdMethod.ShowAds.
            linearads3.setVisibility(View.GONE);
            frameLayout = findViewById(R.id.fl_adplaceholder1);
            AdMethod.ShowAds(this, frameLayout,linearads3);
        }


    }

    /**
     * Shown when "Yes" is checked but no order ID was typed; OK only closes the dialog and no
     * state changes.
     */
    private void orderIdDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(Enquiry_message.this);

        dialog.setTitle("Fill your Details");

        dialog.setMessage("Please enter your Order ID");


        dialog.setPositiveButton("OK", (dialogInterface, i) -> issueET.getText());
        dialog.create().show();

    }

    /**
     * Shown when the issue text is empty; OK closes it and the user stays on the issue step.
     */
    private void textDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(Enquiry_message.this);

        dialog.setTitle("Fill your Details");


            dialog.setMessage("Please enter your message");


        dialog.setPositiveButton("OK", (dialogInterface, i) -> issueET.getText());
        dialog.create().show();

    }

    // onBackPress
    @Override
    public void onBackPressed() {
       // From the order step (backNo 2) the issue step is shown again and backNo becomes 1, so a
       // second back press finishes the activity.
       if (backNo==2){

            backNo = 1;
            issueLayout.setVisibility(View.VISIBLE);
            orderLayout.setVisibility(View.GONE);


       }else {
           finish();

       }
    }

    // onBack Press ends


    @Override
    protected void onStart() {


        // Runs on every start, including the first one after onCreate, so the fields pick up
        // preference values written by other screens since the last start; this happens before
        // super.onStart().
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        getIssueStringPref= getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        getIssueString = getIssueStringPref.getString("IssueTextKEY", "");
        getOrderIdString = getIssueStringPref.getString("OrderTextKEY", "");

        yesPref = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNo = yesPref.getInt("yesNokey", 0);

        super.onStart();
    }
}
