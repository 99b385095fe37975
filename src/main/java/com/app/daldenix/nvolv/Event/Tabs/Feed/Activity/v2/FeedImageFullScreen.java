/*
 * Shows one image full screen, sized as a square at the screen width. The image URL comes from the
 * intent extra "url" and is loaded through the app's shared Volley ImageLoader. An options icon
 * opens a bottom sheet to save the shown image to the gallery, share it, or cancel. The done label
 * and the back button both clear FeedListUtils.isNeededToRefresh and then close, using the exit
 * transition on Lollipop and later.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedListUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FeedImageFullScreen extends AppCompatActivity {

	/**
	 * Stays empty when the intent has no "url" extra or the extra is empty, and it also serves as
	 * the title and description when the image is saved.
	 */
	public String url = "";
	TextView done;
	Snackbar snack;
	ImageView imgOptions;
	ImageView feed_image;
	ImageLoader imageLoader;
	/**
	 * The theme's popup color, used only to tint the status bar in onCreate.
	 */
	private String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);



	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView.
		getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(Color.parseColor(popColor));
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_image_full_screen);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);




		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("url") != null && !getIntent().getExtras().getString("url").equalsIgnoreCase("")) {
			url = getIntent().getExtras().getString("url");
		}

		imageLoader = AppController.getInstance().getImageLoader();
		done = (TextView) findViewById(R.id.done);
		imgOptions = (ImageView) findViewById(R.id.img_options);
		feed_image = (ImageView) findViewById(R.id.feed_image);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;

		// The height is forced to the screen width so the image area is square, for example 1080
		// by 1080 pixels on a screen 1080 pixels wide.
		feed_image.setMinimumHeight(screenWidth);
		feed_image.getLayoutParams().height = screenWidth;


		try {
			imageLoader.get(url, new ImageLoader.ImageListener() {
				@Override
				public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {

					// Volley may call onResponse first with a null bitmap while the image loads,
					// so only a real bitmap replaces the background; on error the background
					// stays.
					if (imageContainer.getBitmap() != null) {

						feed_image.setBackground(null);
						feed_image.setImageBitmap(imageContainer.getBitmap());
					}
				}

				@Override
				public void onErrorResponse(VolleyError volleyError) {

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}


		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clears the shared refresh flag before closing, the same way onBackPressed does.
				FeedListUtils.isNeededToRefresh = false;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					finishAfterTransition();
				} else {
					finish();
				}
			}
		});


		imgOptions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				showBottomMenu();
			}
		});


	}

	/**
	 * Builds a new bottom sheet each time it is called; each of the three actions dismisses it.
	 */
	private void showBottomMenu() {
		final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(FeedImageFullScreen.this);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View sheetView = layoutInflater.inflate(R.layout.custom_drop_down_menu, null);
		mBottomSheetDialog.setContentView(sheetView);
		mBottomSheetDialog.show();
		TextView saveImage = (TextView) sheetView.findViewById(R.id.save_img_tv);
		TextView shareImage = (TextView) sheetView.findViewById(R.id.share_img_tv);
		TextView cancelMenu = (TextView) sheetView.findViewById(R.id.cancel_menu);



		saveImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Saves whatever the view currently draws, taken from its drawing cache, with the
				// URL as the title and description; the success snackbar appears only when the
				// insert returns a non-null URI, and the sheet closes either way.
				feed_image.setDrawingCacheEnabled(true);
				Bitmap b = feed_image.getDrawingCache();
				if (MediaStore.Images.Media.insertImage(getContentResolver(), b, url, url) != null) {
					showSuccessMessage("Image saved successfully !!!");
				}
				mBottomSheetDialog.dismiss();
			}
		});


		shareImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				feed_image.setDrawingCacheEnabled(true);
				Bitmap b = feed_image.getDrawingCache();
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("image/*");

				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				// The image is inserted into the gallery to obtain a URI that other apps can read;
				// when the insert returns null the sheet closes without sharing.
				String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "Title", null);
				if (path == null) {
					mBottomSheetDialog.dismiss();
					return;
				}
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
				startActivity(Intent.createChooser(intent, "Share Image"));
				File f = new File(path);
				if (f.exists()) {
					f.delete();
				}
				mBottomSheetDialog.dismiss();
			}
		});

		cancelMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mBottomSheetDialog.dismiss();
			}
		});

	}


	private void showSuccessMessage(String msg) {

		// The snackbar uses the Khula font with centered text, and its background is the theme
		// popup color with pop_color as the fallback.
		snack = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT)
				.setActionTextColor(getResources().getColor(R.color.white));

		// Changing font and aligning text
		View view = snack.getView();
		TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
		tv.setTypeface(FontUtils.khulaRegularFont(FeedImageFullScreen.this));

		// setTextAlignment exists only from API 17, so older devices keep the default alignment.
		if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1) {

			tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		}



		// Setting background color based on theme color
		view.setBackgroundColor(TextUtils.getColorFrom(this, EventConstants.THEME_POPUP_COLOR, R.color.pop_color));
		snack.show();

	}

	/**
	 * Back behaves exactly like the done label: it clears the refresh flag, then closes with the
	 * exit transition on Lollipop and later.
	 */
	@Override
	public void onBackPressed() {
		FeedListUtils.isNeededToRefresh = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			finishAfterTransition();
		} else {
			finish();
		}
	}
}
