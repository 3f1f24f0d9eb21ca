/*
 * Base for activities that need app-wide helpers: onCreate fetches the app component from the App
 * singleton, the shared PreferenceStore and a new ChatHelper, which subclasses can use once
 * super.onCreate has run.
 */
package com.solravan.randomvideochat.activities;

import android.os.Bundle;

import com.jalrivo.videochatmst.App;
import com.solravan.randomvideochat.core.ui.activity.CoreBaseActivity;

import unnamed.ChatHelper;
import unnamed.PreferenceStore;
import unnamed.AppComponent;

public abstract class BaseActivity extends CoreBaseActivity {

    protected ChatHelper chatHelper;
    protected AppComponent appComponent;
    PreferenceStore preferenceStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appComponent = App.getInstance().getHelper();
        preferenceStore = PreferenceStore.getInstance();
        chatHelper = new ChatHelper();
    }

    public void loadCurrentRoom(){
        String roomName = preferenceStore.getString("current_room_name", "");
        // getUser is checked before getFullName so no call is made on a null user.
        if(preferenceStore.getUser() != null){

            String fullName = preferenceStore.getUser().getFullName();
        }
    }
}
