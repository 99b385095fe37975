package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The feed of one session; shows the session name passed in "sessionName".
 */
public class SessionFeedListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("sessionName"));
        setContentView(title);
    }
}
