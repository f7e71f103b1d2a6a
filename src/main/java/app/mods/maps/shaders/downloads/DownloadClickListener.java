/*
 * Starts a system download of one link when its row's button is tapped, but only while the storage
 * permission is held. Without the permission, the listener parks itself in the activity's listener
 * field and asks for it, so the activity can repeat the click later. With the permission, the
 * request goes straight to DownloadManager.
 */
package app.mods.maps.shaders.downloads;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.EvmeTia.modsmaps.shaders.Shaders_Act.Shaders_second;

/**
 * A download button. Without the storage permission it asks for it (request code 200), and the
 * detail screen clicks the button again once it is granted; with it, the link is downloaded into
 * the public Downloads folder.
 */
public class DownloadClickListener implements Shaders_second.DownloadsListener, View.OnClickListener {
    public final Shaders_second activity;
    public final DownloadsAdapter.Item item;

    public DownloadClickListener(Shaders_second activity, DownloadsAdapter.Item item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The early return means a pending or denied permission never starts a download; the
        // activity's permission result must use the same request code, 200.
        if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            activity.listener = this;
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 200);
            return;
        }
        // The saved file takes the link's last path segment as its name, so a link ending /m3.zip
        // lands in Downloads as m3.zip, with a notification that stays after it completes.
        Uri uri = Uri.parse(item.link);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        activity.reloadOnReturn = true;
    }
}
