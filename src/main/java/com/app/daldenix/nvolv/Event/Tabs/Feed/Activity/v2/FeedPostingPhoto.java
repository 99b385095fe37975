/*
 * Runs as a picker-then-edit screen: onCreate styles the toolbar from theme colours and, on first
 * launch only, starts the camera or gallery for a result; onActivityResult keeps the returned
 * picture in the bitmap field and shows it, or closes the screen; the Post button then hands the
 * data to FeedController's static setters. The bitmap field is the only state linking the picker
 * result to the Post click.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedController;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Photo post: takes a picture with the camera (extra "fromCamera" = "true") or picks one from the
 * gallery, lets the user write a caption, and on Post leaves the caption, the JPEG bytes and the
 * picture in FeedController and returns RESULT_OK; the feed screen that opened it then posts it
 * through DALDENIXFeedManager. Any other way out returns RESULT_CANCELED.
 */
public class FeedPostingPhoto extends AppCompatActivity {
    /**
     * Tell the two picker results apart in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int GALLERY_REQUEST = 2;
    /**
     * Longest side allowed for gallery pictures; the camera's data extra is a small thumbnail and
     * is not scaled.
     */
    private static final int MAX_SIZE = 1024;
    private ImageView photo;
    private EditText caption;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_posting_photo);
        int popColor = TextUtils.getColorFrom(this, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        int inactiveColor = TextUtils.getColorFrom(this, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        // Status bar colour can only be set from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(popColor);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(popColor);
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar ran just before; the layout shows its own
        // title view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ImageView back = (ImageView) findViewById(R.id.posting_back);
        back.setColorFilter(inactiveColor);
        TextView title = (TextView) findViewById(R.id.posting_title);
        title.setTextColor(inactiveColor);
        TextView post = (TextView) findViewById(R.id.posting_post);
        post.setTextColor(inactiveColor);
        photo = (ImageView) findViewById(R.id.posting_photo);
        caption = (EditText) findViewById(R.id.posting_caption);
        TextUtils.SetTexts(EventConstants.FEED_CREATE_SCREEN_TITLE, EventConstants.FEED_CREATE_SCREEN_TITLE_VAL, title);
        TextUtils.SetTexts(EventConstants.FEED_POST_BUTTON, EventConstants.FEED_POST_BUTTON_VAL, post);
        TextUtils.SetTextsEdit(EventConstants.FEED_CREATE_TEXTFIELD, EventConstants.FEED_CREATE_TEXTFIELD_VAL, caption);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextUtils.hideKeyboard(FeedPostingPhoto.this);
                finish();
            }
        });
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no picture yet, the screen closes without a result, so the caller sees
                // RESULT_CANCELED.
                if (bitmap == null) {
                    finish();
                    return;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // JPEG at quality 80; both the bytes and the bitmap go to FeedController, with the
                // image flag set so the caller posts a photo.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                FeedController.setText(caption.getText().toString().trim());
                FeedController.setFeedImage(out.toByteArray());
                FeedController.setFeedBitmap(bitmap);
                FeedController.setIsFeedImage(true);
                TextUtils.hideKeyboard(FeedPostingPhoto.this);
                // The result must be set before finish for the caller to receive it.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });

        // Skipped on recreation, e.g. after rotation, so the picker is not launched a second time.
        if (savedInstanceState == null) {
            Intent intent;
            int requestCode;
            // Compared from the literal side so a missing extra (null) falls through to the
            // gallery.
            if ("true".equalsIgnoreCase(getIntent().getStringExtra("fromCamera"))) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                requestCode = CAMERA_REQUEST;
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                requestCode = GALLERY_REQUEST;
            }
            try {
                startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picked = null;
        // Cancel, a null intent or an unknown request code leaves picked null and closes the
        // screen.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CAMERA_REQUEST && data.getExtras() != null) {
                // Without EXTRA_OUTPUT the camera returns its picture as a Bitmap in the "data"
                // extra.
                picked = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == GALLERY_REQUEST && data.getData() != null) {
                picked = readImage(data.getData());
            }
        }
        if (picked == null) {
            finish();
            return;
        }
        bitmap = picked;
        photo.setImageBitmap(bitmap);
    }

    /**
     * Decodes the picture, halved as often as needed to fit MAX_SIZE pixels a side.
     */
    private Bitmap readImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions, no pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Doubles the sample size until the longest side fits: for 4000x3000 the side goes
            // 4000, 2000, 1000, stopping at 4 for about 1000x750; with integer division a 2048
            // side stops at 2.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return decoded;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
