/*
 * Shows a screen whose button text is the static NAME, read once in onCreate, so callers must set
 * NAME before starting it.
 */
package com.belrinia.artechbanglatv;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class JubaActivity extends AppCompatActivity {
     Button button;
     public static  String NAME="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juba);
        button=findViewById(R.id.button);
        button.setText(NAME);
    }
}
