/*
 * Shows a read-only preview of a contact enquiry and then hands it to an email app. The category
 * number, sub-choice numbers, typed texts, order id, purchase date and yes/no flags are all read
 * from several SharedPreferences files; Support_Enquiry writes the "Choose" and "Support" ones.
 * onCreate reads these values, fills paired label/value TextViews according to the category, and
 * wires the buttons. onStart reads the same values again into the same fields. The send button
 * builds an ACTION_SENDTO mailto intent whose body is chosen by the same numbers, and ads are set
 * up only when the "payment" flag is true or absent.
 */
package com.example.main.drpubulksmsprofessional.contactus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.main.drpubulksmsprofessional.AdMethod;
import com.example.main.drpubulksmsprofessional.R;

public class SendAllDetails extends Activity {
    RelativeLayout back,send;
    SharedPreferences sharedPreferencesStopAd;
    /**
     * True unless the "payment" preferences store false under "check", because the read defaults
     * to true; it decides whether the ad placeholder is set up.
     */
    boolean check;
    LinearLayout linearads3;
    FrameLayout frameLayout;
    SharedPreferences chooseCategories,supportEnquiry,businessEnquiry,getTextPref,getIssueStringPref,yesPref;
    /**
     * Selection numbers from preferences, each 0 when its key is missing, and 0 matches no branch
     * below. chooseNo picks the category (1, 2, 3 and 5 are handled). businessIntentNo and
     * intentNo pick the sub-choice inside categories 1 and 2. yesNo and DyesNo equal 1 when an
     * order id or a purchase date was given.
     */
    int chooseNo,intentNo,businessIntentNo,DyesNo,yesNo;
    /**
     * Views come in pairs: the name ending in 1 holds the label and the other holds the value.
     */
    TextView swname,swOrder,swIssue,swDate,swname1,swOrder1,swIssue1,swDate1;
    String gettextString,getIssueString,getOrderIdString,getDateString;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_all_details);
        back= findViewById(R.id.BackLayout);
        swname=findViewById(R.id.SWName);
        swOrder=findViewById(R.id.SWOrder);
        swIssue=findViewById(R.id.SWIssue);
        swname1=findViewById(R.id.SWName1);
        swOrder1=findViewById(R.id.SWOrder1);
        swIssue1=findViewById(R.id.SWIssue1);
        TextView text = findViewById(R.id.text);
        swDate=findViewById(R.id.SWDate);
        swDate1=findViewById(R.id.SWDate1);
        View backimg = findViewById(R.id.back);
        backimg.setOnClickListener(v -> onBackPressed());
        send= findViewById(R.id.SendLayout);
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check= sharedPreferencesStopAd.getBoolean("check",true);
        chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
        chooseNo=chooseCategories.getInt("Choosekey",0);
        supportEnquiry=getSharedPreferences("Support",MODE_PRIVATE);
        intentNo=supportEnquiry.getInt("Supportkey",0);
        businessEnquiry=getSharedPreferences("Business",MODE_PRIVATE);
        businessIntentNo=businessEnquiry.getInt("Businesskey",0);
        getTextPref = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        gettextString = getTextPref.getString("TextKEY", "");
        getIssueStringPref = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        getIssueString = getIssueStringPref.getString("IssueTextKEY", "");
        getOrderIdString = getIssueStringPref.getString("OrderTextKEY", "");
        getDateString = getIssueStringPref.getString("DateTextKEY", "");
        yesPref=getSharedPreferences("yesNo",MODE_PRIVATE);
        yesNo=yesPref.getInt("yesNokey",0);
        DyesNo=yesPref.getInt("DyesNokey",0);
        // The preview heading is an HTML string resource, rendered into styled text.
        text.setText(Html.fromHtml(getResources().getString(R.string.preview_text)));
        // Category 1 is a business enquiry: the sub-choice picks the enquiry label, the free text
        // from SHARED_PREFS is the detail, and the order row is hidden.
        if (chooseNo == 1) {
            if (businessIntentNo == 1) {
                swname1.setText("Enquiry  For :");
                swname.setText(" Affiliated sign up Request");
            } else if (businessIntentNo == 2) {
                swname1.setText("Enquiry  For :");
                swname.setText(" Reseller Partner Request");
            } else if (businessIntentNo == 3) {
                // Sub-choice 3 hides the name row, so the texts set next stay invisible; the mail
                // body for this case also leaves the name out.
                swname1.setVisibility(View.GONE);
                swname.setVisibility(View.GONE);
                swname1.setText("Other enquiry :");
                swname.setText(" Other enquiry");
            }
            swIssue1.setText("Enquiry details: ");
            swIssue.setText(gettextString);
            swOrder1.setVisibility(View.GONE);
            swOrder.setVisibility(View.GONE);
        } else if (chooseNo == 2) {
            if (intentNo == 1) {
                swname1.setText("Enquiry for:");
                swname.setText("Unable to use a Feature");
            } else if (intentNo == 2) {
                swname1.setText("Enquiry for:");
                swname.setText("Query related to Purchase");
            } else if (intentNo == 3) {
                swname1.setText(" Enquiry for");
                swname.setText("Reporting a Bug");
            } else if (intentNo == 4) {
                swname1.setText("Enquiry for");
                swname.setText("Technical Support");
            }
            swIssue1.setText("Issue Details: ");
            swIssue.setText(getIssueString);
            // Only sub-choices 2 and 4 show an order row. There, yesNo 1 shows the stored id and
            // any other value shows a fixed "not purchased" line. For sub-choice 0 neither branch
            // runs, so the row keeps whatever text the layout gave it.
            if (intentNo == 1 || intentNo == 3) {
                swOrder1.setVisibility(View.GONE);
                swOrder.setVisibility(View.GONE);
            } else if (intentNo == 2 || intentNo == 4) {
                if (yesNo == 1) {
                    swOrder1.setText("Order ID: ");
                    swOrder.setText(getOrderIdString);
                } else {
                    swOrder1.setText("Order ID: ");
                    swOrder.setText("No, I have not purchased yet.");
                }
            }
        }
        // This is a separate if rather than part of the chain above, but 5 matches none of the
        // earlier tests, so at most one category block runs. Category 5 shows purchase details: an
        // empty issue text hides the issue row, and yesNo and DyesNo choose between the stored id
        // or date and fixed "do not remember" lines.
        if(chooseNo==5){
                swname1.setText("Enquiry For:");
                swname.setText("Query related to Purchase");
                if (getIssueString.equals("")) {
                    swIssue1.setVisibility(View.GONE);
                    swIssue.setVisibility(View.GONE);
                } else {
                    swIssue1.setText("Issue Details: ");
                    swIssue.setText(getIssueString);
                }
                if (yesNo == 1) {
                    swOrder1.setText("Order ID: ");
                    swOrder.setText(getOrderIdString);
                } else {
                    swOrder1.setText("Order ID: ");
                    swOrder.setText("No, I do not remember my Order ID.");
                }
                if (DyesNo == 1) {
                    swDate1.setText("Date of Purchase: ");
                    swDate.setText(getDateString);
                } else {
                    swDate1.setText("Date of purchase: ");
                    swDate.setText("No, I do not remember the date of purchase. ");
                }
        }
        else if(chooseNo==3){
                // Category 3 is feedback: the name row is hidden and the SHARED_PREFS free text is
                // shown as the detail.
                swname1.setVisibility(View.GONE);
                swname.setVisibility(View.GONE);
                swIssue1.setText("Feedback or Suggestion: ");
                swIssue.setText(gettextString);
        }
        back.setOnClickListener(v -> onBackPressed());
        // The lambda reads the fields when tapped, so it sees the values last loaded by onStart.
        // swname's text, however, was fixed during onCreate.
        send.setOnClickListener(view -> {
            // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mailto links. The
            // recipient and subject travel as extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@textcompany.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App:"+getString(R.string.app_name));
            // The body follows the category and sub-choice. A combination that no branch matches,
            // for example chooseNo 1 with businessIntentNo 0, sends the intent with no body text.
            // Business sub-choices 1 and 2 build identical text and differ only through swname.
            if (chooseNo ==1 && businessIntentNo==1) {
                    intent.putExtra(Intent.EXTRA_TEXT, "Dear textcompany.example Support Team, I downloaded your App " + getString(R.string.app_name) +
                            " and I have following query:" + "\n" + "\n" + "Support Request for:" + swname.getText().toString() + "\n\n" + "Enquiry details:\n" + gettextString);
            }else if(chooseNo ==1 && businessIntentNo==2) {
                    intent.putExtra(Intent.EXTRA_TEXT, "Dear textcompany.example Support Team, I downloaded your App " + getString(R.string.app_name) +
                            " and I have following query:" + "\n" + "\n" + "Support Request for:" + swname.getText().toString() + "\n\n" + "Enquiry details:\n" + gettextString);

            }else if(chooseNo == 2) {
                // Sub-choices 2 and 4 append the stored order id string directly, without
                // consulting yesNo as the preview does.
                if (intentNo ==2 || intentNo ==4) {
                        intent.putExtra(Intent.EXTRA_TEXT, "Dear textcompany.example Support Team, I downloaded your App " + getString(R.string.app_name) +
                                " and I have following query:" + "\n" + "\n" + "Support Request for:" + swname.getText().toString() + "\n\n" + " Issue Details:" + "\n" + getIssueString + "\n\n" + "Order Id:" + getOrderIdString);
                }else{
                        intent.putExtra(Intent.EXTRA_TEXT, "Dear textcompany.example Support Team, I downloaded your App " + getString(R.string.app_name) +
                                " and I have following query:" + "\n" + "\n" + "Support Request for:" + swname.getText().toString() + "\n\n" + " Issue Details:" + "\n" + getIssueString + "\n\n");
                }
            }else if(chooseNo==3) {
                    intent.putExtra(Intent.EXTRA_TEXT, "Dear textcompany.example Support Team, I downloaded your App " + getString(R.string.app_name) +
                            " and I have following query:" + "\n" + "\n" + "Feedback or suggestion:" + "\n" + gettextString);
            }else if(chooseNo ==1 && businessIntentNo==3){
            intent.putExtra(Intent.EXTRA_TEXT, "Dear textcompany.example Support Team, I downloaded your App " + getString(R.string.app_name) +
                    " and I have following query:" + "\n" + "\n" + " Enquiry details:" + "\n" + gettextString);
    }else if(chooseNo==5) {
        // Category 5 uses a different greeting. It appends issue, order id and date exactly as
        // stored, whatever yesNo and DyesNo hold.
        intent.putExtra(Intent.EXTRA_TEXT, "Dear fileshop.example Support Team, Customer Paid for " +getString(R.string.app_name) +"software with following order Details:"+"\n"+
                "\n" + "Enquiry for:" + swname.getText().toString() + "\n\n" + " Issue Details:" + "\n" + getIssueString + "\n\n" + "Order Id:" + getOrderIdString+"\n\n"
                + "Date of Purchase:"+getDateString);
    }
            // The intent is wrapped in a chooser, and ActivityNotFoundException is caught so that
            // a device with no handler shows a toast instead of crashing.
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(SendAllDetails.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
            Log.e("Abc","Choose"+chooseNo+"Yes No:-"+yesNo+"intentNo" + intentNo+"businessIntentNo"+businessIntentNo);
        });
        // Ads are set up only when check is true. The ad container is hidden before
        // AdMethod.ShowAds receives it together with the placeholder frame.
        if (check) {
            linearads3= findViewById(R.id.linearads3);
            linearads3.setVisibility(View.GONE);
            frameLayout =findViewById(R.id.fl_adplaceholder1);
            AdMethod.ShowAds(SendAllDetails.this,frameLayout,linearads3);
        }
    }
    /**
     * Runs after onCreate and again each time the screen returns to view, reloading every
     * selection and text into the fields. The preview views are not refilled here, so only the
     * send handler sees the reloaded values.
     */
    protected void onStart() {
        super.onStart();
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check= sharedPreferencesStopAd.getBoolean("check",true);
        chooseCategories=getSharedPreferences("Choose",MODE_PRIVATE);
        chooseNo=chooseCategories.getInt("Choosekey",0);
        supportEnquiry=getSharedPreferences("Support",MODE_PRIVATE);
        intentNo=supportEnquiry.getInt("Supportkey",0);
        businessEnquiry=getSharedPreferences("Business",MODE_PRIVATE);
        businessIntentNo=businessEnquiry.getInt("Businesskey",0);
        getTextPref = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        gettextString = getTextPref.getString("TextKEY", "");
        getIssueStringPref = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        getIssueString = getIssueStringPref.getString("IssueTextKEY", "");
        getOrderIdString = getIssueStringPref.getString("OrderTextKEY", "");
        getDateString = getIssueStringPref.getString("DateTextKEY", "");
        yesPref=getSharedPreferences("yesNo",MODE_PRIVATE);
        yesNo=yesPref.getInt("yesNokey",0);
        DyesNo=yesPref.getInt("DyesNokey",0);
        Log.e("Abc","Choose"+chooseNo+"yes no:-"+yesNo+"intentNo" + intentNo+"businessIntentNo"+businessIntentNo);
    }
}
