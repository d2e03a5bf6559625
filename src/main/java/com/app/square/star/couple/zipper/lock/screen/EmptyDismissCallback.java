package com.app.square.star.couple.zipper.lock.screen;

class EmptyDismissCallback implements DismissCallback {
    final Back_list list;

    EmptyDismissCallback(Back_list back_list) {
        this.list = back_list;
    }

    /**
     * onDismiss has no effect; dismissing triggers no follow-up action.
     */
    @Override
    public void onDismiss() {
    }
}
