/*
 * Tests Main22Activity under Robolectric: each test calls launch(), clicks one button and checks
 * the activity started, the dialog shown or the toast raised. The ad test relies on InterstitialAd
 * reporting isLoaded only after loadAd, which decides whether a click shows the ad or opens the
 * guide. The root test writes an su file into /data/local/, one of the directories
 * MainActivity.findBinary probes, and removes it afterwards.
 */
package com.brarivex.kingrootprochecker.rootkingproforalldevice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main22ActivityTest {

    /** Starts the manifest's launcher activity. */
    private Main22Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the package's launch intent and comparing its class also checks that the
        // manifest declares Main22Activity as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Main22Activity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the layout is inflated
        // before the view lookups below.
        Main22Activity a = Robolectric.buildActivity(Main22Activity.class, intent).setup().get();
        int[] ids = {R.id.downloadTV, R.id.downloadTV2, R.id.downloadBtn, R.id.rootChkBtn,
                R.id.rateUsBtn, R.id.aboutRootBtn, R.id.deviceDtail, R.id.adView};
        for (int id : ids) {
            assertNotNull(a.findViewById(id));
        }
        assertEquals(Build.MODEL, ((TextView) a.findViewById(R.id.nameSTV)).getText().toString());
        return a;
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void launchesOnLargeScreens() {
        launch();
    }

    @Test
    public void downloadGuideShowsAdFirstThenOpensGuide() {
        Main22Activity a = launch();
        // The test expects the first click to show the loaded interstitial and start nothing, and
        // the second click to open the guide.
        a.findViewById(R.id.downloadBtn).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.downloadBtn).performClick();
        Intent guide = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        assertEquals("http://guide.example/device-guide.html", guide.getDataString());
        Main22Activity offline = launch();
        // A fresh InterstitialAd never had loadAd called, so isLoaded is false and the first click
        // is expected to open the guide directly.
        offline.mInterstitialAd = new InterstitialAd(offline); // ad failed to load
        offline.findViewById(R.id.downloadBtn).performClick();
        assertEquals(guide.getDataString(), shadowOf(offline).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutOpensSixTexts() {
        Main22Activity a = launch();
        a.findViewById(R.id.aboutRootBtn).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Building Main2Activity from the started intent checks that the intent really targets
        // that screen.
        Main2Activity about = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        int[] views = {R.id.aboutTV, R.id.aboutTV2, R.id.aboutTV3, R.id.aboutTV4, R.id.aboutTV5, R.id.aboutTV6};
        int[] texts = {R.string.RootKing, R.string.aboutRoot, R.string.direction,
                R.string.directionAbout, R.string.legalCondition, R.string.aboutLegalCon};
        for (int i = 0; i < views.length; i++) {
            assertEquals(about.getString(texts[i]), ((TextView) about.findViewById(views[i])).getText().toString());
        }
    }

    @Test
    public void rateUsTriesStoreThenWebThenToast() {
        Main22Activity a = launch();
        ShadowActivity shadow = shadowOf(a);
        String web = "https://play.google.com/store/apps/details?id=" + a.getPackageName();
        a.findViewById(R.id.rateUsBtn).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), shadow.getNextStartedActivity().getDataString());
        // With checkActivities on, startActivity throws when nothing resolves the intent; the
        // store link then fails, and with no web handler registered the test expects the "Error"
        // toast.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.rateUsBtn).performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // Registering a handler for the web link lets the fallback start, so the third click opens
        // it.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        a.findViewById(R.id.rateUsBtn).performClick();
        assertEquals(web, shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void rootCheckTellsNotRootedThenRooted() throws Exception {
        Main22Activity a = launch();
        a.findViewById(R.id.rootChkBtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The not-rooted title ends in " is", while the rooted title below has no suffix.
        assertEquals("Your Device " + Build.MODEL + " is", shadowOf(dialog).getTitle().toString());
        assertEquals(a.getString(R.string.NotRooted), shadowOf(dialog).getMessage().toString());
        File data = new File("/data");
        // Records whether /data was missing, so cleanup removes only directories the test created.
        boolean made = !data.exists();
        File su = new File("/data/local/su");
        su.getParentFile().mkdirs();
        su.createNewFile();
        try {
            a.findViewById(R.id.rootChkBtn).performClick();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Your Device " + Build.MODEL, shadowOf(dialog).getTitle().toString());
            assertEquals(a.getString(R.string.Rooted), shadowOf(dialog).getMessage().toString());
        } finally {
            su.delete();
            if (made) {
                su.getParentFile().delete();
                data.delete();
            }
        }
    }
}
