/*
 * Saves the background layout of Back_imge_acts as an encoded string in the Common_names
 * preferences on a worker thread. onPreExecute shows a non-cancelable progress dialog stored on
 * the activity. doInBackground then captures and encodes the layout and commits it under
 * Images_savings. onPostExecute shows a toast and dismisses that dialog, so the dialog field on
 * the activity is the state the UI-thread steps share.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

public class BackgroundSaveTask extends AsyncTask<Void, Void, Void> {

    final Back_imge_acts activity;

    protected void onPreExecute() {
        super.onPreExecute();

        activity.backgroundDialog = new ProgressDialog ( activity);
        activity.backgroundDialog.setMessage ("\tPlease Wait...");
        activity.backgroundDialog.setIndeterminate ( true);
        activity.backgroundDialog.setCancelable ( false);
        activity.backgroundDialog.show ();
    }

    public BackgroundSaveTask(Back_imge_acts back_imge_acts) {
        super();
        this.activity = back_imge_acts;
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    protected Void saveBackground(Void... arg0) {

        // Capture and encoding run here, in doInBackground, so the UI thread is not blocked while
        // the progress dialog is shown.
        String string = App.encodeBitmap ( Back_list.captureLayout ( activity.backgroundBitmap ) );

        SharedPreferences.Editor prefEditor = activity.getApplicationContext ().getSharedPreferences (
                "Common_names", Context.MODE_PRIVATE).edit ();
        prefEditor.putString ( "Images_savings", string );
        prefEditor.commit ();

        return null;
    }


    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    protected void showResult(Void result) {

        super.onPostExecute ( result);
        // Any exception from the toast or the dismiss is caught and dropped, so the callback ends
        // normally.
        try {
            Toast.makeText ( activity.getApplicationContext (), "Background Change Successfully...", Toast.LENGTH_SHORT).show ();

            if (activity.backgroundDialog != null || activity.backgroundDialog.isShowing ()) {

                activity.backgroundDialog.dismiss ();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return saveBackground ( voids );
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        showResult ( aVoid );
    }
}
