package com.app.daldenix.nvolv.Event.Tabs.Surveys.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The polls or surveys list; shows the tab title passed in "headerTitle".
 */
public class OverFlowSurveyList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("headerTitle"));
        setContentView(title);
    }
}
