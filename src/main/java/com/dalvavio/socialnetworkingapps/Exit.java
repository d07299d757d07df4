/*
 * Wires the exit screen's two buttons in onCreate. Back needs no handler: the default finish
 * uncovers the dashboard that is still running beneath.
 */
package com.dalvavio.socialnetworkingapps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvavio.socialnetworkingapps.appgallery.OurApps;

/**
 * Shown by Back on the dashboard: "Exit" closes the app, "Our Apps" opens the apps gallery and
 * Back returns to the dashboard.
 */
public class Exit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the dashboard below this screen too.
                finishAffinity();
            }
        });
        findViewById(R.id.our_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the gallery on top without finishing this screen, so Back from the
                // gallery comes here again.
                startActivity(new Intent(Exit.this, OurApps.class));
            }
        });
    }
}
