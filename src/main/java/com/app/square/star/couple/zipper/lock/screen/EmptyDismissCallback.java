package com.app.square.star.couple.zipper.lock.screen;

class EmptyDismissCallback implements DismissCallback {
    final Back_list list;

    EmptyDismissCallback(Back_list back_list) {
        this.list = back_list;
    }

    /**
     * onMatrixChanged has no effect; a change of the picture's matrix triggers no follow-up action.
     */
    @Override
    public void onMatrixChanged() {
    }
}
