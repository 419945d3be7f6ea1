/*
 * Forwards straight to PortalActivity, started with basic ActivityOptions, then finishes at once,
 * so this activity does not stay on the back stack behind the portal.
 */
package me.evneza.uvcpreview;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class LaunchActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent nextIntent =
                new Intent(this, PortalActivity.class);

        Bundle options =
                ActivityOptions.makeBasic().toBundle();

        startActivity(nextIntent, options);

        finish();
    }
}
