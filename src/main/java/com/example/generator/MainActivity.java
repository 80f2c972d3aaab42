/*
 * Launch screen: shows the main layout and opens makeActivity when the edit button is tapped.
 */
package com.example.generator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //switching to the make activity
        findViewById(R.id.EditButton).setOnClickListener(Your_View ->
                startActivity(new Intent(MainActivity.this, makeActivity.class)));
    }
}
