/*
 * Full-screen thank-you screen shown after an AR marker is activated. The value of
 * Constants.currentMarker picks the image and the title and button texts. It also picks what the
 * button does: either it posts an email request through Retrofit and closes, or it opens ARWebView
 * on a fixed page and closes. The activity is its own Retrofit callback, and both outcomes are
 * only logged. Opening the screen records an analytics event with the event, organizer and
 * attendee ids.
 */
package com.app.daldenix.nvolv.Event.AR;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Networking.EventAPIs;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.model.eventdata.EventData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ARThankyouActivity extends AppCompatActivity implements Callback<ARResponse> {
    Button email_btn;
    ImageView marker_img;
    TextView welcome;
    private EventData eventData;
    /**
     * Themed popup color, used to tint the button background.
     */
    int popColorN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the platform rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_arthankyou);
        // Falls back to the default orange resource when the theme defines no popup color.
        popColorN = TextUtils.getColorFrom(this, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        email_btn = (Button)findViewById(R.id.email_btn);
        email_btn.setTypeface(FontUtils.khulaSemiBoldFont(this));
        marker_img = (ImageView)findViewById(R.id.marker_img);
        welcome = (TextView)findViewById(R.id.welcome);
        welcome.setTypeface(FontUtils.khulaSemiBoldFont(this));
        // Any marker other than "mMicrosoft" gets the second image and texts. The click handler,
        // though, acts only on the two exact values, so a third value shows this layout while the
        // button does nothing.
        if (Constants.currentMarker.equals("mMicrosoft")) {
            marker_img.setImageDrawable(getResources().getDrawable(R.drawable.marker_ms));
            TextUtils.SetTexts(EventConstants.THANK_YOU_VIEW_MICROSOFT_TITLE, EventConstants.THANK_YOU_VIEW_MICROSOFT_TITLE_VAL, welcome);
            TextUtils.SetTexts(EventConstants.THANK_YOU_MICROSOFT_BUTTON_TITLE, EventConstants.THANK_YOU_MICROSOFT_BUTTON_TITLE_VAL, email_btn);
        }
        else {
            marker_img.setImageDrawable(getResources().getDrawable(R.drawable.marker_g));
            TextUtils.SetTexts(EventConstants.THANK_YOU_VIEW_GOOGLE_TITLE, EventConstants.THANK_YOU_VIEW_GOOGLE_TITLE_VAL, welcome);
            TextUtils.SetTexts(EventConstants.THANK_YOU_GOOGLE_BUTTON_TITLE, EventConstants.THANK_YOU_GOOGLE_BUTTON_TITLE_VAL, email_btn);
        }

        Drawable mDrawable = getResources().getDrawable(R.drawable.qr_button_drawable);
        // SRC mode replaces the drawable's own colors with popColorN while keeping its shape.
        mDrawable.setColorFilter(popColorN,PorterDuff.Mode.SRC);
        email_btn.setBackground(mDrawable);

        email_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.currentMarker.equals("mMicrosoft")){
                    // The request is queued before finish(), so it keeps running after the screen
                    // closes; its result is only logged.
                    sendEmail();
                    finish();
                }else
                if (Constants.currentMarker.equals("mGoogle")){
                    // The page address goes to ARWebView in the "url" extra.
                    Intent intent = new Intent(ARThankyouActivity.this, ARWebView.class);
                    intent.putExtra("url","https://store.google.com/product/pixel_phone");
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Read after the views are set up; only the analytics call below uses it.
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"AR_ACTIVATE_THANKYOU",eventData.getId(),eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(this),"");
    }

    /**
     * Builds a Retrofit client and queues the email request. Any exception thrown while building
     * it is printed, and then no request is sent.
     */
    public void sendEmail(){
        try {
            // Lenient parsing lets Gson accept loosely formed JSON in the response body.
            Gson gson = new GsonBuilder().setLenient().create();
            String baseurl = "https://dev-api.example/v2/mobile/";
            // The production flag picks which of the two base URLs is used.
            if (DALDENIXDataManager.getDALDENIXManager().isProduction()) {
                baseurl = "https://api.example/v2/mobile/";
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(baseurl)
                    .build();
            EventAPIs emailAPI = retrofit.create(EventAPIs.class);
            // Sends the app id, organizer id, event id and the current profile's id, name and
            // email.
            Call<ARResponse> call = emailAPI.augmentedRealityEmailAPI(DALDENIXDataManager.getDALDENIXManager().getAppId(),
                    DALDENIXDataManager.getDALDENIXManager().getEventData().getOrganizerId(),
                    DALDENIXDataManager.getDALDENIXManager().getEventData().getId(),
                    DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId(),
                    DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getName(),
                    DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getEmail());
            // The call runs off the main thread, and Retrofit on Android delivers onResponse or
            // onFailure back on it.
            call.enqueue(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onResponse(Call<ARResponse> call, Response<ARResponse> response) {
        Log.d("Email","Response");
    }

    @Override
    public void onFailure(Call<ARResponse> call, Throwable t) {
        Log.d("Email","Failure");
    }
}
