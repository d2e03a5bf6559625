/*
 * Inflates the back_ads layout and gives each of its two buttons a listener object built around
 * this activity, so the listener can act on it when tapped.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen: one button opens MainActivity, the other closes the app.
 */
public class BackAds extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back_ads);
		findViewById(R.id.btn_open).setOnClickListener(new OpenMainClickListener(this));
		findViewById(R.id.btn_close).setOnClickListener(new CloseClickListener(this));
	}
}
