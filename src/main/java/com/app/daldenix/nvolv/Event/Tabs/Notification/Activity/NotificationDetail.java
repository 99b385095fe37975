/*
 * Lays out an alert's title above its description in a vertical LinearLayout built in code,
 * without a layout resource. Both texts come straight from the launching intent's extras.
 */
package com.app.daldenix.nvolv.Event.Tabs.Notification.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One alert; shows the "alertTitle" and "description" extras.
 */
public class NotificationDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // A missing extra gives null, and TextView shows null as empty text.
        title.setText(getIntent().getStringExtra("alertTitle"));
        layout.addView(title);
        TextView description = new TextView(this);
        description.setText(getIntent().getStringExtra("description"));
        layout.addView(description);
        setContentView(layout);
    }
}
