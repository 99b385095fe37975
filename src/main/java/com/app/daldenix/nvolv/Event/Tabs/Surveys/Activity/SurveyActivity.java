package com.app.daldenix.nvolv.Event.Tabs.Surveys.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * A poll; shows the question title of an event poll ("isEventPoll") or the session title of a session poll.
 */
public class SurveyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        if (getIntent().getBooleanExtra("isEventPoll", false)) {
            title.setText(getIntent().getStringExtra("questionTitle"));
        } else {
            title.setText(getIntent().getStringExtra("sessionTitle"));
        }
        setContentView(title);
    }
}
