/*
 * Shows one song's title and lyrics, chosen by the group and child positions passed in the
 * launching intent. It builds string-resource names from those two numbers and looks them up by
 * name at run time.
 */
package com.cylalor.rihannalyrics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class LyricsPage extends AppCompatActivity {

    TextView LyricsHeading;
    TextView LyricsBody;
    int childPosition;
    int groupPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_page);

        LyricsHeading = (TextView) findViewById(R.id.lyrics_heading);
        LyricsBody = (TextView) findViewById(R.id.lyrics_body);

        Intent intent = getIntent();
        childPosition = intent.getIntExtra("CHILD_POSITION", 0);
        groupPosition = intent.getIntExtra("GROUP_POSITION", 0);
        String pkgnm = getPackageName(); // get package name to find "string ID"

        // Names follow title_<group>_<child> and lyrics_<group>_<child>; for example group 1,
        // child 2 looks up title_1_2 and lyrics_1_2, so every entry in the list needs both
        // strings. Missing extras default to 0, giving title_0_0.
        int TitleId = getResources().getIdentifier("title_" + groupPosition + "_" + childPosition, "string", pkgnm);
        int LyricsId = getResources().getIdentifier("lyrics_" + groupPosition + "_" + childPosition, "string", pkgnm);

        LyricsHeading.setText(getResources().getString(TitleId));
        LyricsBody.setText(getResources().getString(LyricsId));
    }

}
