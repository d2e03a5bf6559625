/*
 * Holds process-wide static state shared by the lock screen's activities, listeners and receivers:
 * sound and vibration flags, the two-step passcode-change state, the image being edited, ad
 * request endpoints and store links. It also provides helpers that check connectivity and convert
 * a Bitmap to and from a Base64 PNG string. The fields are plain public statics with no
 * synchronization, and nothing resets them. Any code that writes one changes what every other
 * reader sees.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class App extends Application {
    /**
     * Read by PinClickListener to decide whether a wrong PIN vibrates; soundEnabled likewise gates
     * the unlock sound.
     */
    public static Boolean vibrateEnabled = false;
    public static Boolean soundEnabled = false;
    public static int defaultStyle = 1;
    public static int currentIndex = 0;
    public static boolean appRated = false;
    /**
     * Shared image that RotateImageClickListener replaces with a rotated copy and
     * SaveBitmapClickListener overwrites with a captured layout.
     */
    public static Bitmap selectedBitmap;

    public static Boolean passcodeEnabled = false;
    public static int previewHeight;
    public static int previewWidth;
    public static int marginX;
    public static int marginY;
    public static int selectedOption = 0;

    /**
     * Set true by PinClickListener after the first four digits of a new passcode, while
     * pendingPasscode holds them until the confirmation entry is compared.
     */
    public static Boolean changingPasscode = false;
    public static String pendingPasscode = "";


    public static String horizontalUrl = "http://ads.example/adnetwork/api/getNetWork.php?Account_Id=12&Account_Type=horizontal";
    public static String ticktostartUrl = "http://ads.example/adnetwork/api/getNetWork.php?Account_Id=12&Account_Type=ticktostart";
    public static String exitUrl = "http://ads.example/adnetwork/api/getNetWork.php?Account_Id=12&Account_Type=exit";
    public static String pendingMessage;

    public static String lastUrl = "";
    public static String adsByName = "Ads By Example Studio";
    public static String appName = "Example Studio";


    public static boolean adShown=false;
    public static Bitmap cachedBitmap= null;



    public static String marketSearchUrl = "market://search?q=pub:Example+Studio";
    public static String marketDetailsUrl = "market://details?id=";
    public static String marketLink = "market://details?id=";
    public static int prevPosition = 0;

    public static String lastImagePath = null;

    /**
     * Returns false when there is no active network at all, as well as when one exists but is
     * neither connected nor connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect. The whole
     * Base64 string is also written to the debug log.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        byte[] byteArray = byteArrayBitmapStream.toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        Log.d("Image Log:", encoded);
        return encoded;
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBitmap(String encoded) {
        byte[] decodedString = Base64.decode(encoded, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }
}
