/*
 * The runtime permissions a video call needs: camera and microphone.
 */
package unnamed;

import android.Manifest;

public class PermissionSet {

    public static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
}
