/*
 * Splash screen that applies locally stored settings, or defaults when none are stored, fades in
 * the logo and requests fresh settings. onCreate installs the settings in Utils before any view
 * reads colors. It then starts a one-second alpha animation with a listener given this activity,
 * and asks SettingsManager for new settings. onSettingsLoaded handles a result: it saves and
 * installs non-null settings, shows a connection dialog when nothing was ever stored and nothing
 * arrived, and otherwise opens PrimaryActivity at once only if readyToOpenPrimary is already set.
 */
package gr.brivetia.injectionservice.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.managers.SettingsManager;
import gr.brivetia.injectionservice.models.Settings;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.drawer.MainActivityAnimationListener;
import app.drawer.MainActivityDismissListener;

public class MainActivity extends AppCompatActivity {

    public ConstraintLayout rootLayout;
    public ImageView logoImage;
    /**
     * Set in onCreate when the local store returned no settings, so only the defaults of a new
     * Settings are in use.
     */
    public boolean noSettingsFound = false;
    public boolean settingsLoaded = false;
    /**
     * Only read in this class; while false, onSettingsLoaded just records settingsLoaded instead
     * of opening PrimaryActivity.
     */
    public boolean readyToOpenPrimary = false;

    public final DBUtils dbUtils = new DBUtils();

    public final void onSettingsLoaded(Settings settings){
        if (settings != null){
            dbUtils.saveSettings(settings);
            Utils.setSettings(settings);
            settingsLoaded = true;
            if (readyToOpenPrimary){
                Intent intent = new Intent(this, PrimaryActivity.class);
                startActivity(intent);
                finish();
            }


        } else {
            // A null result with no stored copy leaves nothing usable, so a dialog is shown; its
            // button colors come from the default Settings still held by Utils.
            if (noSettingsFound){
                SweetAlertDialog dialog = Dialogs.initialInternetDialog(this);
                dialog.setOnDismissListener(new MainActivityDismissListener(this));
                dialog.show();
                dialog.setConfirmButtonBackgroundColor(Color.parseColor(Utils.getSettings().getColorButton()));
                dialog.setConfirmButtonTextColor(Color.parseColor(Utils.getSettings().getColorButtonText()));
            } else {
                // A null result with a stored copy lets the app continue on the cached settings.
                settingsLoaded = true;
                if (readyToOpenPrimary){
                    Intent intent = new Intent(this, PrimaryActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
        // Repaints the background so newly installed colors take effect on this screen.
        rootLayout.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorWhite()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // INITIALIZE SETTINGS FIRST.. STORED LOCALLY
        Settings currentSettings = dbUtils.getSettings();
        if (currentSettings == null){
            currentSettings = new Settings();
            noSettingsFound = true;
        }
        // Installed before super.onCreate so every later color lookup through Utils.getSettings()
        // finds a value.
        Utils.setSettings(currentSettings);



        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        getWindow().setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));

        setContentView(R.layout.activity_main);

        rootLayout = findViewById(R.id.mainLayout);
        logoImage = findViewById(R.id.mainIv);
        Glide.with(this).load(R.drawable.aravidis2).placeholder(R.drawable.aravidis2).into(logoImage);

        rootLayout.setBackgroundColor(Color.parseColor(Utils.getSettings().getColorWhite()));
        LayoutTraverser.traverse(rootLayout);

        // ANIMATE the logo view by changing it's alpha from 0 to 1
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new MainActivityAnimationListener(this));
        logoImage.startAnimation(alphaAnimation);

        // LOAD FRESH SETTINGS
        new SettingsManager().getSettings(this);

        new Utils().identifyLanguage(this);

    }
}
