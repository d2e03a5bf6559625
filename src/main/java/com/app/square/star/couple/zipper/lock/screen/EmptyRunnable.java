/*
 * Runnable whose run method does no work when posted or executed.
 */
package com.app.square.star.couple.zipper.lock.screen;

class EmptyRunnable implements Runnable {
	final Third_Act thirdAct;

	EmptyRunnable(Third_Act thirdAct) {
		this.thirdAct = thirdAct;
	}

	@Override
	public void run() {

	}
}
