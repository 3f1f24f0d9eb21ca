/*
 * Exercises CallActivity1, which plays the video at LoginActivity.videoUrl in its VideoView and
 * simulates a call around it. Tests fire the VideoView's prepared and error listeners through
 * Robolectric's shadow, and advance the paused main looper's clock to reach the 30-second limit.
 * They also click the speaker and hang-up buttons, then check views, finishing, toasts and the
 * music stream volume.
 */
package com.solravan.randomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.solravan.randomvideochat.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallActivity1Test {

    private CallActivity1 activity;
    private ShadowVideoView video;

    @Before
    public void setUp() {
        // The static URL is set before the activity is built, because the first test expects the
        // VideoView to already hold it after setup.
        LoginActivity.videoUrl = "http://203.0.113.10/vid/4.mp4";
        activity = Robolectric.setupActivity(CallActivity1.class);
        // The shadow exposes the URI the activity set and the listeners it registered, which the
        // tests then call by hand.
        video = shadowOf((VideoView) activity.findViewById(R.id.yt_thumbnail));
    }

    @Test
    public void preparedSwapsCameraViewsAndClosesAfter30Seconds() {
        assertEquals("http://203.0.113.10/vid/4.mp4", video.getVideoURIString());
        // Robolectric never prepares media itself, so onPrepared is called directly. After that
        // the local camera view shows and the remote view and status text are gone.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.localCameraView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.remoteCameraView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.statusText).getVisibility());
        // idleFor advances the looper's clock by 30 seconds and runs whatever fell due. The close
        // is scheduled only by onPrepared, as notPreparedStaysAfter30Seconds confirms by skipping
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(activity.isFinishing());
        assertEquals("All Line Busy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notPreparedStaysAfter30Seconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void speakerTogglesIconAndVolume() {
        // Each click flips the speaker: first to the off icon with music volume 0, then back to
        // the on icon with the stream at its maximum.
        AudioManager audio = activity.getSystemService(AudioManager.class);
        ImageView speaker = activity.findViewById(R.id.speakerButton);
        speaker.performClick();
        assertEquals(R.drawable.ic_speakeroff, shadowOf(speaker.getDrawable()).getCreatedFromResId());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        speaker.performClick();
        assertEquals(R.drawable.ic_speakeron, shadowOf(speaker.getDrawable()).getCreatedFromResId());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void hangUpCloses() {
        activity.findViewById(R.id.hangUpButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorClosesWithToast() {
        // Calling onError with arbitrary codes ends the call the same way as the 30-second limit,
        // with the same toast.
        video.getOnErrorListener().onError(null, 1, 0);
        assertTrue(activity.isFinishing());
        assertEquals("All Line Busy", ShadowToast.getTextOfLatestToast());
    }
}
