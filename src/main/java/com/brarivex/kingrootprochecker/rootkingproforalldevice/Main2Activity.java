/*
 * Shows a static about screen that sets its layout and then fills six text views, each from its
 * own string resource parsed as HTML. It keeps no state beyond the view references.
 */
package com.brarivex.kingrootprochecker.rootkingproforalldevice;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

public class Main2Activity extends AppCompatActivity {
    TextView aboutTV1;
    TextView aboutTV2;
    TextView aboutTV3;
    TextView aboutTV4;
    TextView aboutTV5;
    TextView aboutTV6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, or they return null and the setText calls
        // below throw.
        setContentView(R.layout.activity_main2);

         aboutTV1  = (TextView) findViewById(R.id.aboutTV);
        aboutTV2  = (TextView) findViewById(R.id.aboutTV2);
        aboutTV3  = (TextView) findViewById(R.id.aboutTV3);
        aboutTV4  = (TextView) findViewById(R.id.aboutTV4);
         aboutTV5  = (TextView) findViewById(R.id.aboutTV5);
         aboutTV6  = (TextView) findViewById(R.id.aboutTV6);


        // Each resource is converted with toString, so only its HTML tags format the text and any
        // styled spans are dropped.
        aboutTV1.setText(Html.fromHtml(getText(R.string.RootKing).toString()));
        aboutTV2.setText(Html.fromHtml(getText(R.string.aboutRoot).toString()));
        aboutTV3.setText(Html.fromHtml(getText(R.string.direction).toString()));
        aboutTV4.setText(Html.fromHtml(getText(R.string.directionAbout).toString()));
        aboutTV5.setText(Html.fromHtml(getText(R.string.legalCondition).toString()));
        aboutTV6.setText(Html.fromHtml(getText(R.string.aboutLegalCon).toString()));


    }


}
