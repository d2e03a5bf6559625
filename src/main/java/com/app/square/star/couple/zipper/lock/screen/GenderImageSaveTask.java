/*
 * Saves the shared selected bitmap as the male or female picture, chosen by the activity's
 * genderChoice, and shows it in the matching image view. onPreExecute shows a non-cancelable
 * progress dialog. doInBackground encodes the bitmap and commits it under male1 or female1, the
 * keys BitmapLoadTask reads back. onPostExecute updates the view and dismisses the dialog, and
 * because genderChoice is read in both phases it has to stay the same while the task runs.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

public class GenderImageSaveTask extends AsyncTask<Void, Void, Void> {

    final Back_imge_acts activity;

    protected void onPreExecute() {
        super.onPreExecute();

        activity.genderDialog = new ProgressDialog ( activity);
        activity.genderDialog.setMessage ("\tPlease Wait...");
        activity.genderDialog.setIndeterminate ( true);
        activity.genderDialog.setCancelable ( false);
        activity.genderDialog.show ();
    }

    public GenderImageSaveTask(Back_imge_acts back_imge_acts) {
        super();
        this.activity = back_imge_acts;
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    protected Void saveGenderPicture(Void... arg0) {

        // A genderChoice of 1 stores the male picture and 2 the female one; any other value stores
        // nothing.
        if (activity.genderChoice == 1) {

            String maleString = App.encodeBitmap ( App.selectedBitmap);
            SharedPreferences.Editor prefEditor = activity.preferences.edit ();
            prefEditor.putString ( "male1", maleString );
            prefEditor.commit ();

        } else if (activity.genderChoice == 2) {

            String femaleString = App.encodeBitmap ( App.selectedBitmap);
            SharedPreferences.Editor prefEditor = activity.preferences.edit ();
            prefEditor.putString ( "female1", femaleString );
            prefEditor.commit ();
        } else {
            // A toast needs the UI thread, so it is shown from onProgressUpdate.
            publishProgress ();
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        Toast.makeText ( activity.getApplicationContext (), "Something Wrong !!! Try again...", Toast.LENGTH_SHORT).show ();
    }


    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    protected void showGenderPicture(Void result) {

        super.onPostExecute ( result);
        // Any exception while updating the view, showing the toast or dismissing the dialog is
        // caught and dropped.
        try {

            // The same genderChoice value picks the view, so the picture shown matches the key
            // written. For any other value the error toast appears a second time, after the one
            // from onProgressUpdate.
            if (activity.genderChoice == 1) {

                activity.maleImageView.setImageBitmap ( App.selectedBitmap);

            } else if (activity.genderChoice == 2) {

                activity.femaleImageView.setImageBitmap ( App.selectedBitmap);

            } else {
                Toast.makeText ( activity.getApplicationContext (), "Something Wrong !!! Try again...", Toast.LENGTH_SHORT).show ();
            }

            if (activity.genderDialog != null || activity.genderDialog.isShowing ()) {

                activity.genderDialog.dismiss ();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return saveGenderPicture ( voids );
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        showGenderPicture ( aVoid );
    }
}
