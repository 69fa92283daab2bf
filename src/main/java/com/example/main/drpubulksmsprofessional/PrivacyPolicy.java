package com.example.main.drpubulksmsprofessional;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Opened by back on the home screen: the privacy-policy link and the button that leaves the app.
 * Back returns home.
 */
public class PrivacyPolicy extends Activity {
    LinearLayout linearads3;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        String link = getResources().getString(R.string.online);
        TextView linkText = findViewById(R.id.link);
        linkText.setText(link);
        linkText.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        // finishAffinity closes this screen and every activity below it in the task, so the app
        // leaves instead of returning home.
        findViewById(R.id.exit).setOnClickListener(v -> finishAffinity());
        linearads3 = findViewById(R.id.linearads3);
        // Hidden until AdMethod reports an ad; with no connection no ad is asked for and the row
        // stays hidden.
        linearads3.setVisibility(View.GONE);
        // The native ad is asked for only while FirstScreen found a connection.
        if (FirstScreen.exitno == 0) {
            frameLayout = findViewById(R.id.fl_adplaceholder1);
            AdMethod.ShowAds(this, frameLayout, linearads3);
        }
    }
}
