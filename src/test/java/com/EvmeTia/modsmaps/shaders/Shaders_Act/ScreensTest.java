/*
 * Robolectric tests drive the list screen, Shaders_fourth, and the detail screen, Shaders_second,
 * through the state they share. The list reads the entries that save() writes as Gson JSON into
 * preferences. It opens the detail with a MapEntry parcelled inside a Bundle under
 * "details_map_mod", the same shape that detail() builds. The static fields
 * Shaders_fourth.appLinks and reloadOnResume outlive each test, so a test that depends on appLinks
 * sets it first. On the detail screen a download asks for storage permission before it is
 * enqueued, and after a download the list reloads its entries when it resumes.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.mods.maps.shaders.downloads.DownloadClickListener;
import app.mods.maps.shaders.downloads.models.LinkEntry;
import app.mods.maps.shaders.downloads.models.MapEntry;

import com.EvmeTia.modsmaps.shaders.LocalServer;
import com.EvmeTia.modsmaps.shaders.R;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The list (Shaders_fourth with MainFragment) and the detail screen (Shaders_second). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static MapEntry entry(String name, String folder) {
        return new MapEntry(new ArrayList<>(Arrays.asList("a.png", "b.png")), name, name + " described",
                new String[]{"http://files.example/" + folder + ".zip"}, folder);
    }

    /**
     * Replaces the whole saved list with the given entries. commit() writes synchronously, so a
     * screen created or resumed next reads them. The preference file and key both match the
     * "bundlz" extra given to the list.
     */
    private void save(MapEntry... entries) {
        app.getSharedPreferences("mapFrag", Context.MODE_PRIVATE).edit()
                .putString("mapFrag", new Gson().toJson(new ArrayList<>(Arrays.asList(entries)))).commit();
    }

    /**
     * Idling the main looper first lets the pager attach its page. The pager's first child is then
     * taken to be the RecyclerView itself, with one row per entry.
     */
    private static RecyclerView page(Shaders_fourth list) {
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((ViewPager) list.findViewById(R.id.viewpager)).getChildAt(0);
    }

    /**
     * The entry is parcelled inside a Bundle, and that Bundle is itself the extra, both under
     * "details_map_mod". This matches the intent the list sends, read back further down. setup()
     * runs the screen through resume.
     */
    private ActivityController<Shaders_second> detail(MapEntry entry) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("details_map_mod", entry);
        return Robolectric.buildActivity(Shaders_second.class,
                new Intent(app, Shaders_second.class).putExtra("details_map_mod", bundle)).setup();
    }

    @Test
    public void listShowsSavedEntriesOpensOneAndRefreshesAfterADownload() {
        save(entry("Castle", "castle"), entry("Tower", "tower"));
        // The "args" bundle carries the app links, which the list copies into the static
        // Shaders_fourth.appLinks, checked right after the row count.
        ArrayList<LinkEntry> links = new ArrayList<>(Arrays.asList(new LinkEntry("com.other.app", "Other", "l")));
        Bundle args = new Bundle();
        args.putParcelableArrayList("appLinksForAds", links);
        ActivityController<Shaders_fourth> controller = Robolectric.buildActivity(Shaders_fourth.class,
                new Intent(app, Shaders_fourth.class).putExtra("bundlz", "mapFrag").putExtra("args", args)).setup();
        Shaders_fourth list = controller.get();
        RecyclerView rows = page(list);
        assertEquals(2, rows.getChildCount());
        assertEquals("Tower", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals("Other", Shaders_fourth.appLinks.get(0).name);

        // Clicking a row records the started detail intent instead of launching it, so the test
        // reads the entry back and opens the detail by hand.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Shaders_second.class.getName(), open.getComponent().getClassName());
        MapEntry opened = open.getBundleExtra("details_map_mod").getParcelable("details_map_mod");
        assertEquals("tower", opened.folder);
        assertEquals("http://files.example/tower.zip", opened.downloads[0]);

        // The list is paused as if covered by the detail screen, so the later resume() runs its
        // reload.
        controller.pause();
        // Granting storage beforehand makes the download click enqueue at once instead of asking
        // for permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shaders_second second = detail(opened).get();
        ((RecyclerView) second.findViewById(R.id.downloads_list)).getChildAt(0)
                .findViewById(R.id.download_button).performClick();
        // A third entry is saved while the detail is open. Seeing three rows instead of two then
        // shows that the list re-read the preferences on resume rather than keeping its old rows.
        save(entry("Castle", "castle"), entry("Tower", "tower"), entry("Bridge", "bridge"));
        second.onBackPressed();
        assertTrue(second.isFinishing());

        controller.resume();
        assertEquals(3, page(list).getChildCount());
        // Once the resume has reloaded the list, the static reload flag reads false again.
        assertEquals(false, Shaders_fourth.reloadOnResume);

        // Back on the list starts Shaders_first and finishes the list.
        list.onBackPressed();
        assertEquals(Shaders_first.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void detailShowsTheEntryAndItsPicturesFromTheServer() throws Exception {
        // appLinks is static and may still hold another test's links, and null makes the ad button
        // hide.
        Shaders_fourth.appLinks = null;
        // The server records every URL asked of it while it is open, and try-with-resources closes
        // it at the end of the test.
        try (LocalServer server = new LocalServer()) {
            Shaders_second second = detail(entry("Castle", "castle")).get();
            assertEquals("Castle", ((TextView) second.findViewById(R.id.textNamePack)).getText().toString());
            assertEquals("Castle described", ((TextView) second.findViewById(R.id.textDescriptionLoad)).getText().toString());
            assertEquals(View.GONE, second.findViewById(R.id.btnAds).getVisibility());

            SliderLayout slider = second.findViewById(R.id.imageSlider);
            // Each picture becomes one slider page, and the slider shows one page at a time,
            // starting with the first.
            assertEquals(2, slider.getChildCount());
            assertEquals(View.VISIBLE, slider.getChildAt(0).getVisibility());
            assertEquals(View.GONE, slider.getChildAt(1).getVisibility());
            // The pictures load on background threads, so the test polls in 10 ms steps for up to
            // 5 seconds until both requests arrive. If it times out, the contains checks below
            // show which one is missing.
            for (long deadline = System.currentTimeMillis() + 5000;
                 server.requested.size() < 2 && System.currentTimeMillis() < deadline; ) {
                Thread.sleep(10);
            }
            // Each URL joins the entry's folder with a picture name, so folder castle with a.png
            // gives .../modsmaps/castle/a.png.
            assertTrue(server.requested.contains("http://203.0.113.1/dir/modsmaps/castle/a.png"));
            assertTrue(server.requested.contains("http://203.0.113.1/dir/modsmaps/castle/b.png"));
        }
    }

    @Test
    public void downloadAsksForStorageThenEnqueuesOrShowsTheRefusal() {
        Shaders_second second = detail(entry("Castle", "castle")).get();
        View button = ((RecyclerView) second.findViewById(R.id.downloads_list)).getChildAt(0)
                .findViewById(R.id.download_button);
        // Storage is not granted in this test, so the click asks for it with request code 200
        // instead of enqueuing.
        button.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(second).getLastRequestedPermission();
        assertEquals(200, asked.requestCode);
        // The screen keeps the clicked row's listener, whose item still points at this button, so
        // the download can go on once the result arrives.
        assertSame(button, ((DownloadClickListener) second.listener).item.holder.downloadButton);

        // A denial shows the refusal toast. The count of one checked after the grant shows that
        // the denial enqueued nothing.
        second.onRequestPermissionsResult(200, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(second.getString(R.string.kjzefazfzef), ShadowToast.getTextOfLatestToast());

        // The permission is granted in the shadow before the granted result is delivered, so any
        // check of the permission inside the result handler also passes.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        second.onRequestPermissionsResult(200, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager downloads = (DownloadManager) second.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The one queued request carries the entry's first download URL, and the enqueue sets
        // reloadOnReturn on the detail screen.
        Cursor enqueued = downloads.query(new DownloadManager.Query());
        assertTrue(enqueued.moveToFirst());
        assertEquals("http://files.example/castle.zip", enqueued.getString(enqueued.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertTrue(second.reloadOnReturn);
    }

    @Test
    public void appLinkOpensTheStoreAndIsHiddenForThisPackage() {
        Shaders_fourth.appLinks = new ArrayList<>(Arrays.asList(new LinkEntry("com.other.app", "Other App", "l")));
        Shaders_second second = detail(entry("Castle", "castle")).get();
        assertEquals("Other App", ((TextView) second.findViewById(R.id.tvAds)).getText().toString());
        second.findViewById(R.id.btnAds).performClick();
        assertEquals("market://details?id=com.other.app", shadowOf(second).getNextStartedActivity().getDataString());

        // A link to this app's own package hides the button instead.
        Shaders_fourth.appLinks = new ArrayList<>(Arrays.asList(new LinkEntry(app.getPackageName(), "Self", "l")));
        assertEquals(View.GONE, detail(entry("Castle", "castle")).get().findViewById(R.id.btnAds).getVisibility());
    }
}
