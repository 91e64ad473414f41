/*
 * Checks that the grid's adapter holds all 37 images and that the last cell is drawn from ram37.
 * It also checks that a tap starts Activity_ImageView with the tapped index as the "position"
 * extra.
 */
package com.ixsanix.apps.jaisriram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void gridShowsEveryImageAndATapOpensIt() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridView);
		assertEquals(37, grid.getAdapter().getCount());
		// Passing a null convertView makes getView take its inflate path.
		ImageView cell = (ImageView) grid.getAdapter().getView(36, null, grid);
		assertEquals(R.drawable.ram37, shadowOf(cell.getDrawable()).getCreatedFromResId());

		grid.performItemClick(cell, 5, 5);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity_ImageView.class.getName(), started.getComponent().getClassName());
		// The default of -1 makes a missing extra fail the test rather than read as a valid index.
		assertEquals(5, started.getIntExtra("position", -1));
	}
}
