/*
 * start() puts the permission names into the "permissions" extra and launches the activity.
 * onCreate passes that array straight to ActivityCompat.requestPermissions with request code 1.
 * The result callback finishes the activity whatever the user chose, so it lives only while the
 * system dialog is up.
 */
package com.solravan.randomvideochat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;

/**
 * Asks for the given permissions and closes on the answer.
 */
public class PermissionsActivity extends FragmentActivity {

    public static void start(Context context, boolean isLibrary, String[] permissions) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putExtra("permissions", permissions);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
    }
}
