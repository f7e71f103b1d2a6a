/*
 * Sends the user to a package's store page, trying the store app's market scheme first and, when
 * no activity handles it, the same page on the web.
 */
package app.mods.maps.shaders.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the store page of a package, or the web store page when no store app is there. */
public class AppLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String packageName;

    public AppLinkClickListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
