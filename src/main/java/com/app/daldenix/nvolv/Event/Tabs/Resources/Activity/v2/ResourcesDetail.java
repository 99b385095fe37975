/*
 * Shows only the resource title from the launching intent, as a single TextView that fills the
 * screen. No other resource data is read here.
 */
package com.app.daldenix.nvolv.Event.Tabs.Resources.Activity.v2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * One resource; shows the title passed in "title".
 */
public class ResourcesDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
    }
}
