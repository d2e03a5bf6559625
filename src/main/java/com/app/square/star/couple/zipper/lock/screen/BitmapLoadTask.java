/*
 * Loads the male and female pictures stored as encoded strings in the activity's preferences and
 * shows them in its two image views. A progress dialog is shown before the work starts, and
 * decoding happens in doInBackground. onPostExecute then sets both bitmaps and dismisses the
 * dialog, and the two bitmap fields carry the decoded results from the worker thread to the UI
 * thread.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

public class BitmapLoadTask extends AsyncTask<Void, Void, Void> {

    final Back_imge_acts activity;
    /**
     * Written by loadBitmaps on the worker thread and read by showBitmaps after it finishes.
     */
    Bitmap maleBitmap, femaleBitmap;


    protected void onPreExecute() {
        super.onPreExecute();

        activity.bitmapDialog = new ProgressDialog ( activity);
        activity.bitmapDialog.setMessage ("\tPlease Wait...");
        activity.bitmapDialog.setIndeterminate ( true);
        activity.bitmapDialog.setCancelable ( false);
        activity.bitmapDialog.show ();
    }

    public BitmapLoadTask(Back_imge_acts back_imge_acts) {
        super();
        this.activity = back_imge_acts;
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    protected Void loadBitmaps(Void... arg0) {

        // The encoded bgtrans drawable is the default when no male1 string is stored, so a missing
        // entry still decodes to a picture; female1 below gets the same fallback.
        String defaltTrasMale = App.encodeBitmap ( BitmapFactory.decodeResource (
                activity.getResources (), R.drawable.bgtrans));
        String maleImageVal = activity.preferences.getString (
                "male1", defaltTrasMale);
        maleBitmap = App.decodeBitmap ( maleImageVal);


        String defaltTrasFemale = App.encodeBitmap ( BitmapFactory.decodeResource (
                activity.getResources (), R.drawable.bgtrans));
        String femaleImageVal = activity.preferences.getString (
                "female1", defaltTrasFemale);
        femaleBitmap = App.decodeBitmap ( femaleImageVal);

        return null;
    }


    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    protected void showBitmaps(Void result) {

        super.onPostExecute ( result );
        // Any exception while setting the images or dismissing the dialog is caught and ignored.
        try {
            activity.maleImageView.setImageBitmap ( maleBitmap );
            activity.femaleImageView.setImageBitmap ( femaleBitmap );


            if (activity.bitmapDialog != null || activity.bitmapDialog.isShowing ()) {

                activity.bitmapDialog.dismiss ();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadBitmaps ( voids );
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        showBitmaps ( aVoid );
    }
}
