/*
 * Uses the application context from App.getInstance(), so a toast needs no activity. Calls must
 * still come from a thread with a Looper, normally the main thread.
 */
package unnamed;

import android.widget.Toast;

import com.jalrivo.videochatmst.App;

/**
 * Short toasts over the application.
 */
public class Toaster {

    public static void show(int messageId) {
        Toast.makeText(App.getInstance(), messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
