package com.solravan.randomvideochat.core.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's screens.
 */
public abstract class CoreBaseActivity extends AppCompatActivity {
}
