/*
 * Applies the color chosen on the Date_color screen: sets App.currentIndex, marks the change so a
 * later back press closes without a prompt, stores the color and confirms it with a toast.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ColorApplyListener implements View.OnClickListener {
    final Date_color owner;

    ColorApplyListener(Date_color date_color) {
        owner = date_color;
    }

    @Override public void onClick(View v) {
        App.currentIndex = 300;
        owner.isColorChanged = true;

        int pickedColor = owner.colorPicker.getColor();
        // Rebuilds the color from its red, green and blue parts only, which sets alpha to 255; for
        // example, 0x80FF0000 is stored as 0xFFFF0000.
        int opaque = Color.rgb(Color.red(pickedColor),
                Color.green(pickedColor), Color.blue(pickedColor));

        SettingsPrefs
                .setColorClockTwo(owner.getApplicationContext(), opaque);
        Toast.makeText(owner.getApplicationContext(),
                "Color change successfully", Toast.LENGTH_LONG).show();
    }
}
