/*
 * Shows 37 drawables in a scrolling grid and opens a full-screen viewer on a tap. onCreate gives
 * the GridView an ArrayAdapter over mImageIds, whose getView draws each cell from the array entry
 * at its position. It then registers a click listener that starts Activity_ImageView with the
 * tapped position as the "position" extra, so the array's order decides which image each grid cell
 * opens.
 */
package com.ixsanix.apps.jaisriram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class MainActivity extends Activity {

	/**
	 * Index N holds ramN+1: index 0 is ram1 and index 36 is ram37. Adding or reordering entries
	 * changes what every grid position opens.
	 */
	public static Integer[] mImageIds = { R.drawable.ram1, R.drawable.ram2,
			R.drawable.ram3, R.drawable.ram4, R.drawable.ram5, R.drawable.ram6,
			R.drawable.ram7, R.drawable.ram8, R.drawable.ram9, R.drawable.ram10,
			R.drawable.ram11, R.drawable.ram12, R.drawable.ram13,
			R.drawable.ram14, R.drawable.ram15, R.drawable.ram16,
			R.drawable.ram17, R.drawable.ram18, R.drawable.ram19,
			R.drawable.ram20, R.drawable.ram21, R.drawable.ram22,
			R.drawable.ram23, R.drawable.ram24, R.drawable.ram25,
			R.drawable.ram26, R.drawable.ram27, R.drawable.ram28,
			R.drawable.ram29, R.drawable.ram30, R.drawable.ram31,
			R.drawable.ram32, R.drawable.ram33, R.drawable.ram34,
			R.drawable.ram35, R.drawable.ram36, R.drawable.ram37 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new ArrayAdapter<Integer>(this, R.layout.row_grid,
				mImageIds) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The grid passes back a cell that scrolled off screen, so it is reused rather
				// than inflated again. The cast assumes the root of row_grid is an ImageView.
				ImageView image = (ImageView) convertView;
				if (image == null) {
					image = (ImageView) getLayoutInflater().inflate(
							R.layout.row_grid, parent, false);
				}
				// This runs for reused cells too, because a recycled cell still shows the image of
				// its old position.
				image.setImageResource(mImageIds[position]);
				return image;
			}

		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent i = new Intent(MainActivity.this,
						Activity_ImageView.class);
				// The zero-based grid index is passed as is; for example, a tap on cell 5 sends 5,
				// which is ram6.
				i.putExtra("position", position);
				startActivity(i);
			}

		});
	}

}
