package com.app.daldenix.nvolv.Event.Tabs.Expo.v2;

import android.support.v7.app.AppCompatActivity;

/**
 * One exhibitor or sponsor, started with the extras "expoId" and "expoControl".
 */
public class ExibitorSponsorDetails extends AppCompatActivity {
}
