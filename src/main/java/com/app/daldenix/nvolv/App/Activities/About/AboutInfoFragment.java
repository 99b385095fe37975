/*
 * Inflates the About layout, writes the build's version name into the version label and makes the
 * close button finish the hosting activity.
 */
package com.app.daldenix.nvolv.App.Activities.About;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.daldenix.nvolv.BuildConfig;
import com.app.daldenix.nvolv.R;

/**
 * The About content: the app's name and version, and the close button that leaves the screen
 * (AboutActivity ignores the back key).
 */
public class AboutInfoFragment extends Fragment {

    /**
     * Empty public constructor, which the framework uses to recreate the fragment.
     */
    public AboutInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.about_info_fragment, container, false);
        TextView about_version = (TextView) rootView.findViewById(R.id.about_version);
        // The label reads "Version " plus BuildConfig.VERSION_NAME, which is fixed into the build
        // at compile time.
        about_version.setText("Version " + BuildConfig.VERSION_NAME);
        Button about_close = (Button) rootView.findViewById(R.id.about_close);
        about_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        return rootView;
    }
}
