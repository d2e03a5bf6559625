/*
 * Handles the apply click in a dialog by capturing the given layout as a bitmap. It stores the
 * bitmap as the shared selected bitmap and as an encoded string in the list's preferences editor,
 * then confirms with a toast and closes the dialog.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class ApplyWallpaperListener implements View.OnClickListener {
    final Back_list list;
    private final RelativeLayout layout;
    private final Dialog dialog;

    ApplyWallpaperListener(Back_list back_list, RelativeLayout layout, Dialog dialog) {
        this.list = back_list;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = Back_list.captureLayout(layout);
        // This value is written and committed before the capture result is checked, so it is
        // stored even when the capture returns null.
        this.list.editor.putInt("Wallper_News", 83);
        this.list.editor.commit();
        // On a null capture nothing else changes and the dialog stays open.
        if (bitmap != null) {
            App.selectedBitmap = bitmap;
            this.list.editor.putString("Picutre_gallerys", App.encodeBitmap(App.selectedBitmap));
            this.list.editor.commit();
            Toast.makeText(this.list, "Change Background Successfully !!!!", Toast.LENGTH_LONG).show();
            this.dialog.dismiss();
        }
    }
}
