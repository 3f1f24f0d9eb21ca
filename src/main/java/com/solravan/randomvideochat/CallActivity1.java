/*
 * Plays a video from LoginActivity.videoUrl as the other side of a call, with a camera preview and
 * call controls around it. onCreate starts the remote camera view, sets the music volume,
 * schedules a 30-second timeout and starts the video, and the listeners drive the rest. When the
 * video is prepared, connected becomes true and the preview moves from the remote view to the
 * local one. Completion, error, hang-up or the timeout each finish the activity. The speaker and
 * mute buttons share one soundOn flag and switch the music stream between 0 and 20, and onDestroy
 * cancels the pending timeout and stops both camera views.
 */
package com.solravan.randomvideochat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.cameraview.CameraView;
import com.solravan.randomvideochat.activities.LoginActivity;

@SuppressLint("WrongConstant")
public class CallActivity1 extends AppCompatActivity {

    VideoView videoView;
    CameraView localCameraView,remoteCameraView;
    ImageView hangUpButton,muteButton,speakerButton;
    TextView statusText;
    boolean connected = false;
    AudioManager audioManager;
    boolean micEnabled = true;
    boolean soundOn = true;
    Handler timeoutHandler = new Handler();

    public static void start(Context context, boolean isIncomingCall) {
        context.startActivity(new Intent(context, CallActivity1.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_layout);

        localCameraView = (CameraView) findViewById(R.id.localCameraView);
        remoteCameraView = (CameraView) findViewById(R.id.remoteCameraView);
        statusText = (TextView) findViewById(R.id.statusText);
        muteButton = (ImageView) findViewById(R.id.muteButton);
        speakerButton = (ImageView) findViewById(R.id.speakerButton);

        // The remote view shows the camera preview until the video is prepared; PreparedListener
        // then stops it and starts the local view.
        remoteCameraView.start();

        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        // Sets the music stream to index 20 with no flags, so no volume UI is shown; the speaker
        // and mute toggles restore this same index when turned back on.
        audioManager.setStreamVolume (AudioManager.STREAM_MUSIC, 20, 0);

        videoView = (VideoView) findViewById(R.id.yt_thumbnail);

        hangUpButton = (ImageView) findViewById(R.id.hangUpButton);
        try {
            // Scheduled before the video starts; after 30000 ms TimeoutRunnable acts only if
            // onPrepared has already set connected, and onDestroy removes it so it cannot run
            // after the activity is gone.
            timeoutHandler.postDelayed(new TimeoutRunnable(), 30000);
            MediaController mc = new MediaController(CallActivity1.this);
            mc.setAnchorView(videoView);
            Log.e("---vvh---","URL : "+LoginActivity.videoUrl);
            Uri video = Uri.parse(LoginActivity.videoUrl);
            // Passing null leaves the video without playback controls, so the MediaController
            // built above is never attached.
            videoView.setMediaController(null);
            videoView.setVideoURI(video);
            videoView.setOnCompletionListener(new CompletionListener());
            videoView.setOnErrorListener(new ErrorListener());
            videoView.setOnPreparedListener(new PreparedListener());
            videoView.start();
        } catch (Exception e) {
            // Any exception from the timeout or video setup above ends here, and the activity
            // stays open with only this toast shown.
            Toast.makeText(this, "Error connecting", Toast.LENGTH_SHORT).show();
        }

        hangUpButton.setOnClickListener(new HangUpClickListener());
        speakerButton.setOnClickListener(new SpeakerClickListener());
        muteButton.setOnClickListener(new MuteClickListener());
    }

    class SpeakerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // soundOn is shared with MuteClickListener, so both buttons flip the same flag while
            // only the pressed button changes its icon; for example, a speaker press sets soundOn
            // false and volume 0, then a mute press sees false and sets volume back to 20.
            if (soundOn) {
                speakerButton.setImageResource(R.drawable.ic_speakeroff);
                soundOn = false;
                audioManager.setStreamVolume (AudioManager.STREAM_MUSIC, 0,0);
            } else {
                speakerButton.setImageResource(R.drawable.ic_speakeron);
                soundOn = true;
                audioManager.setStreamVolume (AudioManager.STREAM_MUSIC, 20,0);
            }
        }
    }

    class MuteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reads and writes the same soundOn flag as the speaker button, swapping only this
            // button's icon between its off and on images.
            if (soundOn) {
                muteButton.setImageResource(R.drawable.ic_videotooff);
                soundOn = false;
                audioManager.setStreamVolume (AudioManager.STREAM_MUSIC, 0,0);
            } else {
                muteButton.setImageResource(R.drawable.ic_videotoon);
                soundOn = true;
                audioManager.setStreamVolume (AudioManager.STREAM_MUSIC, 20,0);
            }
        }
    }

    // Ends the call if the video has started playing by the time the delay runs out
    class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            // connected is set only in onPrepared, so if the video is not prepared by then this
            // does nothing and the activity stays open.
            if (connected) {
                CallActivity1.this.finish();
                Toast.makeText(CallActivity1.this, "All Line Busy", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.e("---vvh---","onCompletion");
            // The call ends as soon as the video plays to its end.
            finish();
        }
    }

    class ErrorListener implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false below tells MediaPlayer the error was not handled, so it then calls
            // the completion listener too, which calls finish again.
            CallActivity1.this.finish();
            Log.e("---vvh---","onError");
            Toast.makeText(CallActivity1.this, "All Line Busy", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    class PreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            Log.e("---vvh---","onPrepared");
            // TimeoutRunnable reads this flag to decide whether to end the call.
            connected = true;
            // Swaps the preview: the remote view is stopped, releasing the camera, and the local
            // view takes over while the remote one is removed from layout.
            remoteCameraView.stop();
            localCameraView.start();
            localCameraView.setVisibility(View.VISIBLE);
            remoteCameraView.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        }
    }

    class HangUpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback, including the timeout, so it cannot call
        // finish or show a toast later.
        timeoutHandler.removeCallbacksAndMessages(null);
        // Both views are stopped because either one may still hold the camera, depending on
        // whether onPrepared ran.
        localCameraView.stop();
        remoteCameraView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
