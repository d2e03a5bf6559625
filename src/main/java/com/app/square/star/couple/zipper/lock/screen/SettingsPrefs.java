/*
 * Static getters and setters over the SharedPreferences file named after the app's package. The
 * file holds the lock switch, volume and vibration toggles, background index, volume position and
 * two clock colors. Each call fetches the preferences anew, and each setter uses commit, which
 * writes synchronously on the calling thread. When a key is missing, the getters return false for
 * the toggles, 0 for the background, 1 for the position and white for both colors.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.Context;
import android.graphics.Color;

public class SettingsPrefs {
		private static String enabledKey ;
		/**
		 * These key strings are the names stored on disk; renaming one makes values saved under
		 * the old spelling unreachable.
		 */
		private static String colorClockTwoKey = "color_clock_two";
		private static String colorClockOneKey = "color_clock_one";
		private static String sizeForClockKey = "size_for_colok";
		private static String clockKey = "clock";
		private static String backgroundKey = "back_grounds_ones";
		private static String enableLocksKey = "enable_locks";
		private static String volumesKey = "volumes";
		private static String vibRatesKey = "vib_rates";
		private static String positionForVolumesKey = "position_for_volumes";

	/**
	 * No setter in this class writes enableLocksKey, so without a stored value this returns false.
	 */
	public static Boolean isEnabled(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getBoolean(enableLocksKey, false);
	}

	public static Boolean isVolumesOn(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getBoolean(volumesKey, false);
	}

	public static Boolean isVibrateOn(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getBoolean(vibRatesKey, false);
	}

	public static int getBackground(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(backgroundKey, 0);
	}

	/**
	 * The default of 1 applies until setPosition stores a value, which also makes 0
	 * distinguishable from never set.
	 */
	public static int getPosition(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(positionForVolumesKey, 1);
	}
	/**
	 * Color.WHITE is a packed ARGB int, so a clock color that was never set reads back as opaque
	 * white.
	 */
	public static int getColorClockOne(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(colorClockOneKey, Color.WHITE);
	}
	public static int getColorClockTwo(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(colorClockTwoKey, Color.WHITE);
	}

	/**
	 * commit blocks until the write finishes, and its boolean result is not checked here.
	 */
	public static void setBackground(Context context, int background) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(backgroundKey, background)
				.commit();
	}

	public static void setPosition(Context context, int position) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit()
				.putInt(positionForVolumesKey, position).commit();
	}

	/**
	 * putBoolean takes a primitive, so passing a null Boolean throws NullPointerException during
	 * unboxing.
	 */
	public static void setVolumes(Context context, Boolean Volumes) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putBoolean(volumesKey, Volumes)
				.commit();
	}
	/**
	 * As with setVolumes, a null Boolean throws on unboxing before anything is written.
	 */
	public static void setVibrate(Context context, Boolean vibrate) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putBoolean(vibRatesKey, vibrate)
				.commit();
	}
	public static void setColorClockOne(Context context, int color) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(colorClockOneKey, color)
				.commit();
	}
	public static void setColorClockTwo(Context context, int color) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(colorClockTwoKey, color)
				.commit();
	}
}
