/*
 * Tests Activity_ImageView through the real launch path. Each test starts MainActivity, taps a
 * grid item, and builds the viewer from the intent that tap produced, so the "position" extra is
 * checked end to end. fling feeds the viewer a synthetic down, move, up sequence, and shown reads
 * back which drawable resource the image view was loaded from. The tests cover swipe navigation
 * and its bounds, the wallpaper and home buttons, the ad's layout and the share menu.
 */
package com.ixsanix.apps.jaisriram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Activity_ImageViewTest {

	/** Opens the viewer as the launcher does: a tap on grid item N. */
	private Activity_ImageView open(int position) {
		// setupActivity runs create, start and resume, so the grid and its adapter and listener
		// exist before the tap.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		// The listener ignores the view, so null is enough to deliver onItemClick with this
		// position.
		grid.performItemClick(null, position, position);
		// Robolectric records startActivity calls instead of launching them, and this returns the
		// intent the tap produced.
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(Activity_ImageView.class, intent).setup().get();
	}

	/**
	 * The three events are 50 ms apart, with a move at the midpoint. For example, 250 to 50 is a
	 * 200 px swipe to the left over 100 ms.
	 */
	private void fling(Activity_ImageView activity, float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE,
				(x1 + x2) / 2, (y1 + y2) / 2, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	private int shown(Activity_ImageView activity) {
		ImageView image = (ImageView) activity.findViewById(R.id.thumb_txt_image);
		// Drawables cannot be compared directly, so the resource id the shadow records identifies
		// the image.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensOnTheTappedImage() {
		// Position 7 opens ram8, because index 0 is ram1.
		assertEquals(R.drawable.ram8, shown(open(7)));
	}

	@Test
	public void flingsStepToTheNextAndPreviousImage() {
		Activity_ImageView activity = open(7);
		// A right-to-left fling steps forward from 7 to 8 (ram9). The two left-to-right flings
		// then step back to 6 (ram7).
		fling(activity, 250, 150, 50, 150);
		assertEquals(R.drawable.ram9, shown(activity));
		fling(activity, 50, 150, 250, 150);
		fling(activity, 50, 150, 250, 150);
		assertEquals(R.drawable.ram7, shown(activity));
	}

	@Test
	public void flingsPastTheEndsOffPathOrTooShortChangeNothing() {
		Activity_ImageView last = open(36);
		// At the last index, 36 (ram37), a forward fling stays put, while a back fling still moves
		// to ram36.
		fling(last, 250, 150, 50, 150);
		assertEquals(R.drawable.ram37, shown(last));
		fling(last, 50, 150, 250, 150);
		assertEquals(R.drawable.ram36, shown(last));
		Activity_ImageView first = open(0);
		fling(first, 50, 150, 250, 150);
		assertEquals(R.drawable.ram1, shown(first));
		// Two flings are expected to leave ram1 in place: a 200 px swipe that drifts 300 px
		// vertically, and a level swipe of only 100 px. The plain 200 px swipe after them shows
		// that the viewer still responds.
		fling(first, 250, 100, 50, 400);
		fling(first, 250, 150, 150, 150);
		assertEquals(R.drawable.ram1, shown(first));
		fling(first, 250, 150, 50, 150);
		assertEquals(R.drawable.ram2, shown(first));
	}

	@Test
	public void setWallpaperUsesTheImageShown() {
		Activity_ImageView activity = open(3);
		// The fling moves from ram4 to ram5, so the test checks that the wallpaper uses the
		// current image, not the one first opened.
		fling(activity, 250, 150, 50, 150);
		activity.findViewById(R.id.button3).performClick();
		assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.ram5));
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeStartsTheGridAndFinishes() {
		Activity_ImageView activity = open(3);
		activity.findViewById(R.id.button1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adTakesNoRoomFromTheImageAndButtons() {
		Activity_ImageView activity = open(3);
		LinearLayout placeholder = (LinearLayout) activity.findViewById(R.id.adviewPlaceholder1);
		assertTrue(placeholder.getChildAt(0) instanceof AdView);
		// The AdView stub never adds children, so it lays out at zero height.
		assertEquals(0, placeholder.getChildAt(0).getHeight());
		for (int id : new int[] { R.id.thumb_txt_image, R.id.button1, R.id.button3 }) {
			View view = activity.findViewById(id);
			// Each view must be both visible and given some height, so that the ad row cannot
			// crowd them out.
			assertTrue(view.isShown() && view.getHeight() > 0);
		}
	}

	@Test
	public void shareSendsTheImageShown() {
		Activity_ImageView activity = open(3);
		fling(activity, 250, 150, 50, 150);
		Menu menu = shadowOf(activity).getOptionsMenu();
		// The share entry is looked up by item id 0 in the menu that the activity created.
		activity.onOptionsItemSelected(menu.findItem(0));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream URI ends in the resource id, which is ram5 after one forward fling from index
		// 3.
		assertTrue(stream.toString().endsWith("/" + R.drawable.ram5));
	}
}
