/*
 * Handles a click that saves the color picker's current color as the clock color, marks the color
 * as changed so BackPressListener lets the activity close directly, and shows a confirmation
 * toast.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ApplyColorListener implements View.OnClickListener {
    final Clock_color activity;

    ApplyColorListener(Clock_color clockColor_Activity) {
        this.activity = clockColor_Activity;
    }

    @Override
    public void onClick(View arg0) {
        App.currentIndex = 200;
        this.activity.colorChanged = true;
        int col = this.activity.colorPicker.getColor();
        // Rebuilding the color from its red, green and blue channels makes it fully opaque, e.g.
        // 0x80FF0000 becomes 0xFFFF0000.
        int rgb = Color.rgb(Color.red(col), Color.green(col), Color.blue(col));
        SettingsPrefs.setColorClockOne(this.activity.getApplicationContext(), rgb);
        Toast.makeText(this.activity.getApplicationContext(), "Color change successfully", Toast.LENGTH_LONG).show();
    }
}
