/*
 * Shows the unzip frame whose index arrives in a message's arg1 (0 to 11) from the current theme
 * row, and stores that same index as frameIndex.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.os.Handler;
import android.os.Message;

class FrameHandlerCallback implements Handler.Callback {
	
	final LockScreenView lockScreen;
	 
	FrameHandlerCallback(LockScreenView lockScreen) {
		this.lockScreen = lockScreen;
	}

	@Override
	public boolean handleMessage(final Message msg) {		
		lockScreen.zipImageView.setBackgroundResource(LockScreenView.unzipFrames[LockScreenView.themeIndex][msg.arg1]);
		lockScreen.frameIndex = msg.arg1;
		// Returning false lets the Handler's own handleMessage run as well.
		return false;	
	}
}
