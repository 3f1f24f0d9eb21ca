/*
 * Stores an int preference and edits it through a SeekBar placed under the standard preference
 * row. The initial value, from storage or android:defaultValue, is persisted and mirrored in the
 * summary. Each bind sets the bar's range and position from the persisted value. Changes apply
 * only when the user lifts a finger, and only if the change listener accepts them.
 */
package com.solravan.randomvideochat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A whole number persisted as an int, shown and changed with a SeekBar up to android:max.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
    private final int max;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read from the android namespace, so with no android:max attribute the range is 0 to 100.
        max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // Restoring with nothing stored yields 0. Either way the value is written back so later
        // reads find it.
        int value = restorePersistedValue ? getPersistedInt(0) : (Integer) defaultValue;
        persistInt(value);
        setSummary(String.valueOf(value));
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(super.onCreateView(parent));
        layout.addView(new SeekBar(getContext()));
        return layout;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Child 1 is the SeekBar because onCreateView adds the standard row first.
        SeekBar seekBar = (SeekBar) ((ViewGroup) view).getChildAt(1);
        seekBar.setMax(max);
        seekBar.setProgress(getPersistedInt(0));
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A rejected value leaves both the summary and the stored int unchanged.
        if (callChangeListener(seekBar.getProgress())) {
            // The summary comes first: persisting runs the activity's listener, whose reset sets its own.
            setSummary(String.valueOf(seekBar.getProgress()));
            persistInt(seekBar.getProgress());
        }
    }
}
