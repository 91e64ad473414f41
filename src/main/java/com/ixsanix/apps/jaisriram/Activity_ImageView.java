/*
 * Shows one image from MainActivity.mImageIds full screen, picked by the "position" extra.
 * Horizontal flings step through the array. Buttons set the current image as the wallpaper or
 * return to MainActivity, and the options menu shares it. The field position is the shared state:
 * onCreate reads it, the fling handler moves it within the array bounds, and the wallpaper button
 * and share item read it. A banner ad goes into a placeholder layout in onCreate and is destroyed
 * in onDestroy.
 */
package com.ixsanix.apps.jaisriram;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;

public class Activity_ImageView extends Activity {
	ViewFlipper viewFlipper;
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	/**
	 * A fling turns the image only if it moves more than 120 px horizontally at over 200 px/s
	 * along x, and drifts no more than 250 px vertically.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	Button b_wall;
	Button b_home;
	int position;
	ImageView thumb_imgview;
	private AdView ad;
	WallpaperManager myWall;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image);
		initAdView();
		Bundle extras = getIntent().getExtras();
		// The launching intent is expected to carry an int "position" extra; Bundle.getInt yields
		// 0 if the key is absent.
		position = extras.getInt("position");
		myWall = WallpaperManager.getInstance(getApplicationContext());
		b_wall = (Button) findViewById(R.id.button3);
		b_home = (Button) findViewById(R.id.button1);
		thumb_imgview = (ImageView) findViewById(R.id.thumb_txt_image);
		thumb_imgview.setImageResource(MainActivity.mImageIds[position]);

		// This detector only sees touches that onTouchEvent forwards to it.
		gestureDetector = new GestureDetector(new MyGestureDetector());

		b_wall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The drawable is set as the system wallpaper; an IOException shows an error
					// toast instead of the success one.
					myWall.setResource(MainActivity.mImageIds[position]);
					Toast toast = Toast.makeText(Activity_ImageView.this,
							"Wallpaper set successfully", Toast.LENGTH_SHORT);
					toast.show();

				} catch (IOException e) {
					Toast toast = Toast.makeText(Activity_ImageView.this,
							"Error while setting Wallpaper!",
							Toast.LENGTH_SHORT);
					toast.show();
					e.printStackTrace();
				}

			}

		});

		b_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Activity_ImageView.this,
						MainActivity.class);
				startActivity(i);
				// Finishing removes this screen, so Back from the new MainActivity does not return
				// here.
				finish();

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 0, 0, "Share");
		return true;
	}

	protected void initAdView() {
		// Create an ad.
		ad = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");

		// Create an ad request.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		// Add the AdView to the view hierarchy.
		LinearLayout ll = (LinearLayout) findViewById(R.id.adviewPlaceholder1);
		ll.addView(ad);

		// Start loading the ad.
		ad.loadAd(adRequest);
	}

	protected void destroyAdView() {
		if (ad != null) {
			ad.destroy();
		}
	}

	@Override
	protected void onDestroy() {
		destroyAdView();
		super.onDestroy();
	}

	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
			implements GestureDetector.OnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Right-to-left goes forward; with 5 images, position 3 moves to 4, but at
					// position 4 the check 4 > 4 fails and the image stays.
					if (MainActivity.mImageIds.length - 1 > position) {
						position = position + 1;
						thumb_imgview
								.setImageResource(MainActivity.mImageIds[position]);
					}
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Left-to-right goes back, stopping at index 0.
					if (position > 0) {
						position = position - 1;
						thumb_imgview
								.setImageResource(MainActivity.mImageIds[position]);
					}

				}
			} catch (Exception e) {
				// errors while swiping are ignored
			}
			// The result is always false, and onTouchEvent returns it to the system.
			return false;
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("image/jpg");
			// The URI path ends with the image's integer resource id from mImageIds.
			Uri myuri = Uri
					.parse("android.resource://com.ixsanix.apps.jaisriram/drawable/"
							+ MainActivity.mImageIds[position]);
			shareIntent.putExtra(Intent.EXTRA_STREAM, myuri);
			shareIntent
					.putExtra(Intent.EXTRA_TEXT, "Hello, This is test Sharing");
			startActivity(Intent.createChooser(shareIntent, "Send your image"));
			break;
		case android.R.id.home:
			getFragmentManager().popBackStack();
			break;
		}
		// True is returned for every item, including ids neither case matches.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

}
