/*
 * Turns touches on the zipper image into the unzip animation and the unlock. Each event recomputes
 * the pull-tab bounds and refreshes the wallpaper and clock. A press on the tab arms the gesture,
 * moves map the finger's height to a frame through showFrame, and a release either calls unlock or
 * resets to the first frame.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ZipTouchListener implements View.OnTouchListener {
	
	final LockScreenView lockScreen;
	
	ZipTouchListener(LockScreenView lockScreen) {
		this.lockScreen = lockScreen;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		lockScreen.zipHeight = lockScreen.zipImageView.getHeight();
		lockScreen.zipWidth = lockScreen.zipImageView.getWidth();
		
		// The pull tab spans the middle fifth of the width: a width of 500 gives x between 200 and
		// 300.
		lockScreen.zipLeftBound = (lockScreen.zipWidth / 5) * 2;
		lockScreen.zipRightBound = (lockScreen.zipWidth / 5) * 3;
		
		lockScreen.applyWallpaper();
		lockScreen.timeText.setText(lockScreen.gettime());
		lockScreen.dateText.setText(lockScreen.getdate());

		lockScreen.timeText.setTextColor(SettingsPrefs.getColorClockOne(lockScreen.context));
		lockScreen.dateText.setTextColor(SettingsPrefs.getColorClockTwo(lockScreen.context));
		switch (event.getAction()) {
		// Moves and any other action reset to frame 0, then fall through into the down case.
		default:
			lockScreen.frameIndex = 0;
			lockScreen.showFrame(0);
		case MotionEvent.ACTION_DOWN:
			// the gesture starts only on the zipper's pull tab (top sixth, middle fifth)
			if (!(event.getY() < (lockScreen.zipHeight / 6) && event.getX() > lockScreen.zipLeftBound && event.getX() < lockScreen.zipRightBound)) {
				if(lockScreen.gestureActive) {
					// The height is split into tenths: with a height of 1000, y = 950 gives frame
					// 9, so frameIndex becomes 10.
					final int frame = (int) (event.getY() / (lockScreen.zipHeight / 10));
					lockScreen.showFrame(frame);
				} else {
					lockScreen.showFrame(0);
					lockScreen.frameIndex = 0;
				}
			} else {
				lockScreen.gestureActive = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			// frameIndex reaches 10 once the drag reaches frame 9 or beyond.
			if (lockScreen.frameIndex >= 10) {
				lockScreen.frameIndex = 0;
				lockScreen.gestureActive= true;
				lockScreen.unlock();
			} else {
				lockScreen.gestureActive = false;
				lockScreen.frameIndex = 0;
				lockScreen.showFrame(0);
				lockScreen.showFrame(0);
			}
			break;
		}
		return true;
	}

}
