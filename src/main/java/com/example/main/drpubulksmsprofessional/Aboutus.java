/*
 * Fills the about screen with the app name from resources and the build's version name and code,
 * and closes itself when the back control is tapped.
 */
package com.example.main.drpubulksmsprofessional;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About screen: the app's name and version, and a way back.
 */
public class Aboutus extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        TextView appname = findViewById(R.id.appname);
        TextView version = findViewById(R.id.version);
        appname.setText(R.string.app_name);
        // The version name comes first and the numeric code follows in brackets, so HomeTest can
        // find the name inside this text.
        version.setText("Version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
    }
}
