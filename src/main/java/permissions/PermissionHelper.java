package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Runtime permissions. The Wi-Fi tools read scan results and the SSID, which need location, so the
 * start request and the per-tool checks use the same location pair.
 */
public class PermissionHelper {
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static boolean hasPermissions(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode) {
        activity.requestPermissions(PERMISSIONS, requestCode);
    }

    public static boolean checkFeaturePermissions(Activity activity) {
        return hasPermissions(activity);
    }

    public static void requestFeaturePermissions(Activity activity, int requestCode) {
        requestPermissions(activity, requestCode);
    }

    /**
     * Opens the system screen where the user lets this app change system settings (hotspot).
     */
    public static void requestWriteSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
