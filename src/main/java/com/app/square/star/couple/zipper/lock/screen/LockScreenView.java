/*
 * Builds and runs a zipper-style lock screen: it inflates its layout into itself and sets up the
 * clock, wallpaper, photo, unlock sound and PIN pad from shared preferences. ZipTouchListener maps
 * a downward drag on the zipper image to one of twelve frames through showFrame. A release at
 * frameIndex 10 or more calls unlock, which either calls Main_Apps.hideLockScreen or leaves the
 * passcode pad in place. refreshLockScreen runs during construction and must come before
 * onAttachedToWindow, which uses the views it looks up. frameIndex, gestureActive and the static
 * theme, layout and animation are shared with the listener classes.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LockScreenView extends FrameLayout {

    private RelativeLayout mainLayout;

    /**
     * Unzip animation frames with one row of twelve per theme; themeIndex picks the row, so it
     * must be 0 or 1 and frame indices must be 0 to 11.
     */
    public static final int[][] unzipFrames = new int[][]{{R.drawable.first_unzip_1, R.drawable.first_unzip_2, R.drawable.first_unzip_3, R.drawable.first_unzip_4,
            R.drawable.first_unzip_5, R.drawable.first_unzip_6, R.drawable.first_unzip_7, R.drawable.first_unzip_8, R.drawable.first_unzip_9, R.drawable.first_unzip_10,
            R.drawable.first_unzip_11, R.drawable.first_unzip_12}, {R.drawable.second_unzip_1, R.drawable.second_unzip_2, R.drawable.second_unzip_3, R.drawable.second_unzip_4,
            R.drawable.second_unzip_5, R.drawable.second_unzip_6, R.drawable.second_unzip_7, R.drawable.second_unzip_8, R.drawable.second_unzip_9, R.drawable.second_unzip_10,
            R.drawable.second_unzip_11, R.drawable.second_unzip_12}};

    TextView dateText;
    TextView timeText;
    TextView passwordText;
    /**
     * Default PIN, replaced from the "My_name" preference in init, refreshLockScreen,
     * onAttachedToWindow and unlock.
     */
    String savedPassword = "1234";
    private ImageView photoView;

    private RelativeLayout passwordLayout;
    /**
     * Static so DeleteButtonListener and unlock can show or hide it; it holds the view found by
     * the most recent refreshLockScreen of any instance.
     */
    public static RelativeLayout secondPartLayout;
    public static Animation shakeAnimation;

    /**
     * Row of unzipFrames, reread from SettingsPrefs on each refresh and also read by
     * FrameHandlerCallback.
     */
    public static int themeIndex = 0;

    /**
     * Filled with the four dot views, in order, by refreshLockScreen.
     */
    TextView passwordDots[];
    final int passwordLength = 4;
    Button zeroButton;
    Button oneButton;
    Button twoButton;
    Button threeButton;
    Button fourButton;
    Button fiveButton;
    Button sixButton;
    Button sevenButton;
    Button eightButton;
    Button nineButton;

    ImageView zipImageView;
    /**
     * inputLocked and secondPartPending steer DeleteButtonListener; this class never changes
     * either of them.
     */
    boolean inputLocked = false;
    boolean secondPartPending = false;
    Button deleteButton;
    boolean passwordEnabled = false;
    /**
     * Digits typed so far, reset to empty by refreshLockScreen and by the delete button.
     */
    String enteredPassword;
    LinearLayout animLayout;
    TextView passwordDot1, passwordDot2, passwordDot3, passwordDot4;
    /**
     * Zipper size and the x range of its pull tab, recomputed by ZipTouchListener on every touch.
     */
    int zipHeight, zipLeftBound, zipRightBound, zipWidth;
    /**
     * After showFrame(n) this holds n + 1, capped at 12, so frame 9 gives 10, the lowest value at
     * which ZipTouchListener unlocks on release.
     */
    int frameIndex = 0;

    /**
     * Picks one of ten unlock sounds, 1 to 10; any other value leaves soundPlayer as it was.
     */
    private int soundIndex = 1;
    Handler handler;
    MediaPlayer soundPlayer;

    public LockScreenView(Context context) {
        super(context);
        // Assigned before init because init and refreshLockScreen read this.context.
        this.context = context;
        init();
    }

    Context context;

    @SuppressLint("NewApi")
    private void init() {
        setNavVisibility(true);
        // Inflating must come before refreshLockScreen, which finds all its views inside this
        // layout.
        inflate(getContext(), R.layout.main_for_locks, this);
        Log.e("tag", "context is" + getContext().getClass().getCanonicalName());
        refreshLockScreen();
        // The PIN and its on/off flag are read from the same preferences file that
        // refreshLockScreen used.
        SharedPreferences shared = this.context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
        savedPassword = shared.getString("My_name", "1234");
        passwordEnabled = shared.getBoolean("PassWord_On", false);
    }

    /**
     * For n from 0 to 10 this shows frame n and sets frameIndex to n + 1; any other value,
     * negative or above 10, shows the last frame and sets frameIndex to 12.
     */
    final void showFrame(int frame) {
        switch (frame) {
            case 0:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][0]);
                frameIndex = 1;
                break;
            case 1:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][1]);
                frameIndex = 2;
                break;
            case 2:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][2]);
                frameIndex = 3;
                break;
            case 3:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][3]);
                frameIndex = 4;
                break;
            case 4:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][4]);
                frameIndex = 5;
                break;
            case 5:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][5]);
                frameIndex = 6;
                break;
            case 6:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][6]);
                frameIndex = 7;
                break;
            case 7:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][7]);
                frameIndex = 8;
                break;
            case 8:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][8]);
                frameIndex = 9;
                break;
            case 9:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][9]);
                frameIndex = 10;
                break;
            case 10:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][10]);
                frameIndex = 11;
                break;
            default:
                zipImageView.setBackgroundResource(unzipFrames[themeIndex][11]);
                frameIndex = 12;
                break;

        }
    }

    /**
     * Consumes the volume, mute, power and home keys by returning true; any other key returns
     * false without reaching super, so child views never receive it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) || (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) || (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) || (event.getKeyCode() == KeyEvent.KEYCODE_POWER) || (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_MUTE) || (event.getKeyCode() == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the screen from settings: theme and sound, wallpaper, clock text and colours,
     * optional photo, zipper listeners and PIN pad. Each call creates a new handler and new
     * listeners.
     */
    @SuppressLint("NewApi")
    public void refreshLockScreen() {
        themeIndex = SettingsPrefs.getBackground(this.context);
        soundIndex = SettingsPrefs.getPosition(this.context);

        // Values 1 to 10 map to raw sound resources; any other index keeps the previous player,
        // which is null on the first call from init.
        if (soundIndex == 1) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume1);
        } else if (soundIndex == 2) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume2);
        } else if (soundIndex == 3) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume3);
        } else if (soundIndex == 4) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume4);
        } else if (soundIndex == 5) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume5);
        } else if (soundIndex == 6) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.voulme6);
        } else if (soundIndex == 7) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume7);
        } else if (soundIndex == 8) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume8);
        } else if (soundIndex == 9) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.voulme9);
        } else if (soundIndex == 10) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume10);
        }
        applyWallpaper();

        timeText = (TextView) findViewById(R.id.Time_for_lockscreens);
        dateText = (TextView) findViewById(R.id.Date_for_lockscreens);
        timeText.setText(gettime());
        dateText.setText(getdate());

        timeText.setTextColor(SettingsPrefs.getColorClockOne(context));
        dateText.setTextColor(SettingsPrefs.getColorClockTwo(context));

        zipImageView = (ImageView) findViewById(R.id.zipImageView);
        photoView = (ImageView) findViewById(R.id.imageShowPhoto);
        // The default string doubles as a nothing-saved marker, so a photo is decoded only when
        // the stored value differs from it, ignoring case.
        SharedPreferences mypreps = context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
        String images = mypreps.getString("Images_savings", "Images_savings");
        if (!(images.equalsIgnoreCase("Images_savings"))) {
            photoView.setImageBitmap(App.decodeBitmap(images));
        }

        // Starts on the closed-zipper frame of the current theme.
        zipImageView.setBackgroundResource(unzipFrames[themeIndex][0]);
        // Messages posted to this handler are applied by FrameHandlerCallback on the thread that
        // created it.
        handler = new Handler(new FrameHandlerCallback(this));
        zipImageView.setOnTouchListener(new ZipTouchListener(this));

        passwordLayout = (RelativeLayout) findViewById(R.id.Passcode_relativelayouts);
        secondPartLayout = (RelativeLayout) findViewById(R.id.secondpart);

        SharedPreferences prefs = context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
        savedPassword = prefs.getString("My_name", "1234");
        passwordEnabled = prefs.getBoolean("PassWord_On", false);

        // The pad always starts visible here; onAttachedToWindow hides it when the PIN is off.
        passwordLayout.setVisibility(View.VISIBLE);
        enteredPassword = "";
        deleteButton = (Button) findViewById(R.id.Delete_Btns);
        deleteButton.setOnClickListener(new DeleteButtonListener(this));

        passwordText = (TextView) findViewById(R.id.Password_texts);
        // When SettingsPrefs.isEnabled returns true, the prompt text is replaced with the
        // choose-passcode text.
        boolean ischange = SettingsPrefs.isEnabled(context);
        if (ischange) {
            passwordText.setText("Choose Passode");
        }
        passwordDot1 = (TextView) findViewById(R.id.One_btns);
        passwordDot2 = (TextView) findViewById(R.id.One_twos);
        passwordDot3 = (TextView) findViewById(R.id.One_threes);
        passwordDot4 = (TextView) findViewById(R.id.One_fours);
        animLayout = (LinearLayout) findViewById(R.id.Anim_for_Passcodes);
        passwordDots = new TextView[4];

        passwordDots[0] = passwordDot1;
        passwordDots[1] = passwordDot2;
        passwordDots[2] = passwordDot3;
        passwordDots[3] = passwordDot4;

        // A single listener instance is shared by all ten digit buttons.
        PinClickListener pinClickHandler = new PinClickListener(this);
        zeroButton = (Button) findViewById(R.id.Btn_zeros);
        zeroButton.setOnClickListener(pinClickHandler);
        oneButton = (Button) findViewById(R.id.Btn_Ones);
        oneButton.setOnClickListener(pinClickHandler);
        twoButton = (Button) findViewById(R.id.Btn_twos);
        twoButton.setOnClickListener(pinClickHandler);
        threeButton = (Button) findViewById(R.id.Btn_threees);
        threeButton.setOnClickListener(pinClickHandler);
        fourButton = (Button) findViewById(R.id.Btn_fours);
        fourButton.setOnClickListener(pinClickHandler);
        fiveButton = (Button) findViewById(R.id.Btn_fives);
        fiveButton.setOnClickListener(pinClickHandler);
        sixButton = (Button) findViewById(R.id.Btn_sixs);
        sixButton.setOnClickListener(pinClickHandler);
        sevenButton = (Button) findViewById(R.id.Btn_sevens);
        sevenButton.setOnClickListener(pinClickHandler);
        eightButton = (Button) findViewById(R.id.Btn_eights);
        eightButton.setOnClickListener(pinClickHandler);
        nineButton = (Button) findViewById(R.id.Btn_nines);
        nineButton.setOnClickListener(pinClickHandler);
        deleteButton = (Button) findViewById(R.id.Delete_Btns);
        // Static, so the animation is shared by all instances and the last refresh sets it.
        shakeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.ice_shakes);
    }

    /**
     * Sets the root layout's background from the "Wallper_News" preference, which holds a drawable
     * resource ID and defaults to bg1.
     */
    @SuppressLint("NewApi")
    final void applyWallpaper() {

        SharedPreferences settings = context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);

        mainLayout = (RelativeLayout) findViewById(R.id.relative_mains);

        int bgIndex = settings.getInt("Wallper_News", R.drawable.bg1);

        // 83 selects the picture stored under "Picutre_gallerys" instead of a drawable
        if (bgIndex == 83) {

            String strImagePath = settings.getString("Picutre_gallerys", "hahaha");
            // If the stored path still equals the default marker, the background stays as it was;
            // otherwise the decoded bitmap is also kept in App.selectedBitmap.
            if (!(strImagePath.equalsIgnoreCase("hahaha"))) {
                App.selectedBitmap = App.decodeBitmap(strImagePath);
                BitmapDrawable bg = new BitmapDrawable(getResources(), App.selectedBitmap);
                mainLayout.setBackgroundDrawable(bg);
            }
        } else {
            mainLayout.setBackgroundResource(settings.getInt("Wallper_News", R.drawable.bg1));
        }
    }

    /**
     * Resyncs with settings each time the view is attached: it resets the zipper, reapplies the
     * full-screen flags, and reloads the photo, PIN settings and sound. It relies on passwordText
     * and passwordLayout, which refreshLockScreen sets during construction.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onAttachedToWindow() {
        zipImageView.setBackgroundResource(unzipFrames[themeIndex][0]);
        setNavVisibility(true);
        // unlock() reads soundEnabled to decide whether to play the unlock sound.
        App.soundEnabled = SettingsPrefs.isVolumesOn(context);
        App.vibrateEnabled = SettingsPrefs.isVibrateOn(context);
        soundIndex = SettingsPrefs.getPosition(context);

        SharedPreferences prefs = context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);

        photoView = (ImageView) findViewById(R.id.imageShowPhoto);
        String images = prefs.getString("Images_savings", "Images_savings");
        if (!(images.equalsIgnoreCase("Images_savings"))) {
            photoView.setImageBitmap(App.decodeBitmap(images));
        }

        savedPassword = prefs.getString("My_name", "1234");
        // A true "Password_changers" flag switches the prompt to the choose-passcode text; false
        // leaves the current text.
        if (prefs.getBoolean("Password_changers", false)) {
            passwordText.setText("Choose Passode");
        }
        passwordEnabled = prefs.getBoolean("PassWord_On", false);

        // The pad is shown only while the PIN is on; otherwise it is GONE and takes no space.
        if (passwordEnabled) {
            passwordLayout.setVisibility(View.VISIBLE);
        } else {
            passwordLayout.setVisibility(View.GONE);
        }

        // The player of the last attach or refresh is released before it is replaced.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        if (soundIndex == 1) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume1);
        } else if (soundIndex == 2) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume2);
        } else if (soundIndex == 3) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume3);
        } else if (soundIndex == 4) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume4);
        } else if (soundIndex == 5) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume5);
        } else if (soundIndex == 6) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.voulme6);
        } else if (soundIndex == 7) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume7);
        } else if (soundIndex == 8) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume8);
        } else if (soundIndex == 9) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.voulme9);
        } else if (soundIndex == 10) {
            soundPlayer = MediaPlayer.create(this.context, R.raw.volume10);
        }

        // The superclass call comes last, after this view's own state is set.
        super.onAttachedToWindow();
    }

    /**
     * Returns the abbreviated weekday, a comma, then the two-digit day and the short month name in
     * the default locale, with no space after the comma.
     */
    @SuppressLint({"NewApi",
            "SimpleDateFormat"})
    public String getdate() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
        String dString = formatter.format(new Date());

        SimpleDateFormat df = new SimpleDateFormat("EEE");

        return df.format(new Date()) + "," + dString;
    }

    @SuppressLint("NewApi")
    public String gettime() {
        Time time_manage = new Time();
        time_manage.setToNow();
        String hour = time_manage.hour + "";
        String minutes = time_manage.minute + "";
        int hour_manage = Integer.parseInt(hour);
        String nuHour;
        // The system 12/24 setting, where null or "12" both mean 12-hour display.
        String time = android.provider.Settings.System.getString(context.getContentResolver(), android.provider.Settings.System.TIME_12_24);
        // In 12-hour mode, hours 13 to 23 drop by 12, hour 0 becomes 12 and hour 12 stays as it
        // is; for example 15:07 gives hour "3" and 0:05 gives "12".
        if ((time == null) && (12 < hour_manage)) {
            nuHour = Integer.toString(hour_manage - 12);
            hour = nuHour;
        }
        if ((time != null) && (time.equalsIgnoreCase("12")) && (12 < hour_manage)) {
            nuHour = Integer.toString(hour_manage - 12);
            hour = nuHour;
        }
        if (((time == null) || time.equalsIgnoreCase("12")) && (hour_manage == 0)) {
            hour = "12";
        }
        // Single-digit parts get a leading zero, so 15:07 in 12-hour mode ends as "03:07" and 0:05
        // in 24-hour mode as "00:05".
        if (hour.length() == 1) {
            hour = 0 + hour;

        }
        if (minutes.length() == 1) {
            minutes = "0" + time_manage.minute;
        }

        return hour + ":" + minutes;
    }

    /**
     * Set by ZipTouchListener when a touch lands on the pull tab; later moves advance the frames
     * only while it is true.
     */
    boolean gestureActive = false;

    /**
     * Called when a drag completes. It resets the zipper and rereads the PIN settings. With no PIN
     * it plays the chosen sound if sound is enabled, shows secondPartLayout, calls
     * Main_Apps.hideLockScreen and reapplies the flags. With a PIN it hides secondPartLayout.
     */
    @SuppressLint("NewApi")
    public void unlock() {
        gestureActive = false;
        frameIndex = 0;
        // showFrame(0) leaves frameIndex at 1, not 0.
        showFrame(0);

        SharedPreferences prefs = context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
        savedPassword = prefs.getString("My_name", "1234");
        passwordEnabled = prefs.getBoolean("PassWord_On", false);

        if (!passwordEnabled) {
            if (App.soundEnabled) {
                soundPlayer.start();
            }
            secondPartLayout.setVisibility(View.VISIBLE);
            Main_Apps.hideLockScreen();
            setNavVisibility(false);
        } else {
            secondPartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every call applies the same flags whatever visible is: content is laid out under the bars,
     * the status and navigation bars are hidden, and sticky immersive mode shows swiped-in bars
     * only briefly.
     */
    @SuppressLint("NewApi")
    void setNavVisibility(boolean visible) {
        int newVis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        setSystemUiVisibility(newVis);
    }
}
