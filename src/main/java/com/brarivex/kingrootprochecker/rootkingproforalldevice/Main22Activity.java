/*
 * Builds the root-checker main screen: it picks one of two layouts by smallest screen width, fills
 * text views from HTML string resources and the device model, and wires four buttons. The download
 * button and the ad loading at the end of onCreate share mInterstitialAd and the show flag. The
 * rate button tries two store URIs in turn through MyStartActivity. The root button asks isRooted
 * and shows one of two dialogs, and the about button opens Main2Activity.
 */
package com.brarivex.kingrootprochecker.rootkingproforalldevice;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main22Activity extends AppCompatActivity {

    Button rootChkBtn;
    Button rateUsBtn;
    Button aboutRootBtn;
    TextView downloadTV;
    TextView downloadTV2;
    Button downloadBtn;
    TextView deviceName;
    TextView deviceDetail;
    InterstitialAd mInterstitialAd;
    /**
     * Starts at the int default 0 and becomes 1 after the interstitial is shown; it is never reset
     * while this activity instance lives.
     */
    int show;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        int sizeofTheScreen = configuration.smallestScreenWidthDp;
        // A screen 600dp or wider gets activity_main22, and a 360dp phone gets xml_root_medium.
        // Both layouts must define every id looked up below, or findViewById returns null and the
        // setText calls throw.
        if(sizeofTheScreen>= 600){
            setContentView(R.layout.activity_main22);
        }else {
            setContentView(R.layout.xml_root_medium);
        }

        downloadTV = (TextView) findViewById(R.id.downloadTV);
        downloadTV2 = (TextView) findViewById(R.id.downloadTV2);
        downloadBtn = (Button) findViewById(R.id.downloadBtn);
        rootChkBtn = (Button) findViewById(R.id.rootChkBtn);
        rateUsBtn = (Button) findViewById(R.id.rateUsBtn);
        aboutRootBtn = (Button) findViewById(R.id.aboutRootBtn);
        deviceName = (TextView) findViewById(R.id.nameSTV);
        deviceDetail = (TextView) findViewById(R.id.deviceDtail);


        mInterstitialAd = new InterstitialAd(this);
        // The ad unit must be set before the loadAd call further down.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Calling toString drops any styling in the resource text, so only the HTML tags in the
        // string itself format the result.
        downloadTV.setText(Html.fromHtml(getText(R.string.download).toString()));
        downloadTV2.setText(Html.fromHtml(getText(R.string.downloadAbout).toString()));
        deviceName.setText(Build.MODEL);
        deviceDetail.setText(Html.fromHtml(getText(R.string.deviceDetail).toString()));


        // First click shows the interstitial if it has loaded; other clicks open the guide page
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show only moves from 0 to 1. While the interstitial is not loaded, or once it
                // has been shown, a click opens the guide page.
                if (mInterstitialAd.isLoaded() && show == 0){

                    mInterstitialAd.show();
                    show= 1;
                }else {
                    Uri uri = Uri.parse("http://guide.example/device-guide.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            }
        });

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The same request serves the banner and the interstitial; loading starts after the
        // listener is set, so clicks before it finishes go straight to the guide page.
        mInterstitialAd.loadAd(adRequest);



         aboutRootBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This explicit intent always opens the about screen.
                Intent intent = new Intent(getBaseContext(),Main2Activity.class);
                startActivity(intent);
            }
        });



        rootChkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRooted is evaluated on each click rather than once at startup, so the dialog
                // reflects the device state at the moment of the click.
                if(isRooted()){
                    new AlertDialog.Builder(v.getContext())
                            .setIcon(android.R.drawable.ic_lock_lock)
                            .setTitle("Your Device "+Build.MODEL )
                            .setMessage(Html.fromHtml(getText(R.string.Rooted).toString()))
                            .setNegativeButton(R.string.ok,null)
                            .show();
                }else{
                    new AlertDialog.Builder(v.getContext())
                            .setIcon(android.R.drawable.ic_lock_lock)
                            .setTitle("Your Device "+Build.MODEL+" is")
                            .setMessage(Html.fromHtml(getText(R.string.NotRooted).toString()))
                            .setNegativeButton(R.string.ok,null)
                            .show();
                }
            }
        });

        // Try the Play Store app first, then fall back to the web store page
        rateUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                // The same Intent object is reused, and only its data is replaced for the web
                // fallback.
                if (!MyStartActivity(intent)) {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    if (!MyStartActivity(intent)) {
                        // This is reached only when neither the store app nor any app for the
                        // https link can handle the intent.
                        Toast.makeText(getBaseContext(), "Error", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

    }

    /**
     * Returns false only when no activity handles the intent; any other exception from
     * startActivity propagates to the caller.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }



    private static boolean isRooted() {
        // The result comes entirely from MainActivity.findBinary called with "su".
        return MainActivity.findBinary("su");
    }
}
