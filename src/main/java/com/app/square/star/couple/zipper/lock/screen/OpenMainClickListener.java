/*
 * Click listener that leaves BackAds for MainActivity. It starts MainActivity first and then
 * finishes BackAds, so BackAds is not left on the back stack.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.Intent;
import android.view.View;

class OpenMainClickListener implements View.OnClickListener {
	final BackAds backAds;

	OpenMainClickListener(BackAds backAds) {
		this.backAds = backAds;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(backAds, MainActivity.class);
		backAds.startActivity(intent);
		backAds.finish();
	}
}
