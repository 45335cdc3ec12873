/*
 * Builds the home screen: an expandable list of album headers, each holding its song titles, plus
 * a button that opens an app-store search. prepareListData must run before the adapter is built,
 * since it fills the header list and the header-to-songs map the adapter is given. Tapping a song
 * starts LyricsPage with the tapped group and child positions as intent extras, which that screen
 * turns into resource names. The order and length of the song arrays below decide which positions
 * exist.
 */
package com.cylalor.rihannalyrics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    /**
     * Album header titles in the order they were added; prepareListData reads them back by index
     * right after each add.
     */
    List<String> listDataHeader;
    /**
     * Maps each header title to its song list, so header titles must be distinct or a later put
     * would replace an earlier album's songs.
     */
    HashMap<String, List<String>> listDataChild;

    Button MoreApps;

    /**
     * Each array's order becomes the order of its list in listDataChild. The child position
     * reported on a tap is sent to LyricsPage, so inserting or reordering titles can change which
     * stored lyrics a title opens.
     */
    String[] MusicOfTheSun2005_songs = {"Pon De Replay", "Here I Go Again", "If It's Lovin' That You Want",
            "You Don't Love Me (No, No, No)", "That La, La, La", "The Last Time", "Willing To Wait", "Music Of The Sun",
            "Let Me", "Rush", "There's A Thug In My Life", "Now I Know", "Pon De Replay (Remix)"};

    String[] AGirlLikeMe2006_songs = {"S.O.S. (Rescue Me)", "Kisses Don't Lie", "Unfaithful", "We Ride", "Dem Haters", "Final Goodbye",
            "Break It Off", "Crazy Little Thing Called Love", "Selfish Girl", "P.S. (I'm Still Not Over You)", "A Girl Like Me",
            "A Million Miles Away", "If It's Lovin' That You Want Pt. 2", "Who Ya Gonna Run To?", "Coulda Been The One", "Should I?",
            "Hypnotized"};

    String[] GoodGirlGoneBad2007_songs = {"Umbrella", "Push Up On Me", "Don't Stop The Music", "Breakin' Dishes",
            "Shut Up And Drive", "Hate That I Love You", "Say It", "Sell Me Candy", "Lemme Get That", "Rehab", "Question Existing",
            "Good Girl Gone Bad", "Cry", "Haunted", "Disturbia", "Take A Bow", "If I Never See Your Face Again"};

    String[] RatedR2009_songs = {"Mad House", "Wait Your Turn", "Hard", "Stupid In Love", "Rockstar 101", "Russian Roulette", "Fire Bomb",
            "Rude Boy", "Photographs", "G4L", "Te Amo", "Cold Case Love", "The Last Song", "Hole In My Head"};

    String[] Loud2010_songs= {"S&M", "What's My Name?", "Cheers (Drink To That)", "Fading", "Only Girl (In The World)", "California King Bed",
            "Man Down", "Raining Men", "Complicated", "Skin", "Love The Way You Lie Part II"};

    String[] TalkThatTalk2011_songs = {"You Da One", "Where Have You Been", "We Found Love", "Talk That Talk", "Cockiness (Love It)",
            "Birthday Cake", "We All Want Love", "Drunk On Love", "Roc Me Out", "Watch N' Learn", "Farewell", "Red Lipstick", "Do Ya Thang",
            "Fool In Love", "We Found Love (Extended Mix)"};

    String[] Unapologetic2012_songs = {"Phresh Out The Runway", "Diamonds", "Numb", "Pour It Up", "Loveeeeeee Song", "Jump", "Right Now",
            "What Now", "Stay", "Nobody's Business", "Love Without Tragedy / Mother Mary", "Get It Over With", "No Love Allowed", "Lost In Paradise",
            "Half Of Me"};

    String[] Home2015_songs = {"Towards The Sun", "As Real As You And Me", "Dancing In The Dark"};

    String[] Anti2016_songs = {"Consideration", "James Joint", "Kiss It Better", "Work", "Desperado", "Woo", "Needed Me", "Yeah, I Said It",
            "Same Ol' Mistakes", "Never Ending", "Love On The Brain", "Higher", "Close To You", "Good Night Gotham", "Pose", "Sex With Me"};

    /**
     * Holds entries not tied to an album; it becomes the tenth and last header, at index 9.
     */
    String[] OtherSongs_songs = {"American Oxygen", "Birthday Cake", "Birthday Cake (Remix)", "Bitch Better Have My Money",
            "Bubble Pop", "Cockiness (Love It) (Remix)", "Diamonds (Remix)", "Emergency Room", "FourFiveSeconds", "Goodbye", "Happy",
            "Hatin' On The Club", "It Just Don't Feel Like Xmas (Without You)", "Kiss It Better (Kaytranada Remix)", "Lost In Paradise", "Masquerade",
            "Nothing Is Promised", "Pour It Up (Remix)", "Put Dat On Bitch", "Put It Up", "Redemption Song", "Rude Boy (J4R Remix)",
            "S&M (Britney Spears Remix)", "S&M (J. Cole Remix)", "Sexuality", "Sledgehammer", "Slower To Heal",
            "Stranded (Haiti Mon Amour)",  "Talk That Talk (Remix)", "Tip Pon Toe", "Umbrella (Cinderella Remix)", "Whipping My Hair",
            "Who's That Chick", "Winning Women", "World Peace"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ids expandable_listview and more_apps, which are looked up
        // below.
        setContentView(R.layout.activity_main);

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expandable_listview);

        // preparing list data
        prepareListData();

        // Built only after prepareListData, because the two collections passed here are null until
        // that method fills them.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // The expand and collapse listeners are empty, so opening or closing a group does no
            // extra work.
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The two positions go as int extras under the exact keys LyricsPage reads; with a
                // mismatched key it would fall back to 0 and show the title_0_0 and lyrics_0_0
                // strings.
                Intent intent = new Intent(v.getContext(), LyricsPage.class);
                intent.putExtra("CHILD_POSITION", childPosition);
                intent.putExtra("GROUP_POSITION", groupPosition);
                startActivity(intent);
                return false;
            }
        });


        MoreApps = (Button) findViewById(R.id.more_apps);

        MoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_VIEW with a market: URI asks whichever installed app handles that scheme
                // to show a publisher search.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
                // On a device with no app for the market scheme, startActivity throws
                // ActivityNotFoundException, caught here so the button shows a short toast instead
                // of ending the activity.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(view.getContext(), "No app store found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Both collections are recreated on each call, so the data is rebuilt from the arrays
        // rather than appended to earlier lists.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding child data
        listDataHeader.add("Music Of The Sun (2005)");
        // Arrays.asList wraps the array in a fixed-size list backed by it, so the list the adapter
        // receives cannot grow or shrink.
        List<String> MusicOfTheSun2005 = Arrays.asList(MusicOfTheSun2005_songs);
        // get(0) reads back the header just added; each later block uses the next index, so every
        // add and its get must stay paired and in this order.
        listDataChild.put(listDataHeader.get(0), MusicOfTheSun2005); // Header, Child data

        listDataHeader.add("A Girl Like Me (2006)");
        List<String> AGirlLikeMe2006 = Arrays.asList(AGirlLikeMe2006_songs);
        listDataChild.put(listDataHeader.get(1), AGirlLikeMe2006);

        listDataHeader.add("Good Girl Gone Bad (2007)");
        List<String> GoodGirlGoneBad2007 = Arrays.asList(GoodGirlGoneBad2007_songs);
        listDataChild.put(listDataHeader.get(2), GoodGirlGoneBad2007);

        listDataHeader.add("Rated R (2009)");
        List<String> RatedR2009 = Arrays.asList(RatedR2009_songs);
        listDataChild.put(listDataHeader.get(3), RatedR2009);

        listDataHeader.add("Loud (2010)");
        List<String> Loud2010 = Arrays.asList(Loud2010_songs);
        listDataChild.put(listDataHeader.get(4), Loud2010);

        listDataHeader.add("Talk That Talk (2011)");
        List<String> TalkThatTalk2011 = Arrays.asList(TalkThatTalk2011_songs);
        listDataChild.put(listDataHeader.get(5), TalkThatTalk2011);

        listDataHeader.add("Unapologetic (2012)");
        List<String> Unapologetic2012 = Arrays.asList(Unapologetic2012_songs);
        listDataChild.put(listDataHeader.get(6), Unapologetic2012);

        listDataHeader.add("Home (2015)");
        List<String> Home2015 = Arrays.asList(Home2015_songs);
        listDataChild.put(listDataHeader.get(7), Home2015);

        listDataHeader.add("Anti (2016)");
        List<String> Anti2016 = Arrays.asList(Anti2016_songs);
        listDataChild.put(listDataHeader.get(8), Anti2016);

        listDataHeader.add("Other Songs");
        List<String> OtherSongs = Arrays.asList(OtherSongs_songs);
        // After this call there are ten headers, indices 0 to 9, each mapped to its own song list.
        listDataChild.put(listDataHeader.get(9), OtherSongs);
    }
}
