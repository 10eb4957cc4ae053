/*
 * Shows the static arrayList as a plain list in a ListView built in code, with no layout file,
 * giving each row two lines: the value under vdo_title above the value under vdo_desciption.
 */
package com.belrinia.artechbanglatv;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the videos of the category tapped on Home, which sets arrayList before starting it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static and shared: a caller must fill it before this activity starts, because onCreate reads
     * it once and the rows only change if this list is replaced or changed.
     */
    public static ArrayList<HashMap<String,String>> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        listView.setAdapter(new SimpleAdapter(this, arrayList, android.R.layout.simple_list_item_2,
                new String[]{"vdo_title", "vdo_desciption"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
