/*
 * Drives the splash screen's loading tasks against LocalServer. The activity is only built, not
 * created, so its own start-up never runs. Each test starts a task itself with a local address,
 * and idles the main looper so follow-on tasks and dialogs finish before the asserts. Stages not
 * given a local address use their fixed https addresses, which the server refuses, so those stages
 * end in the retry dialog.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.mods.maps.shaders.downloads.models.LinkEntry;

import com.EvmeTia.modsmaps.shaders.LocalServer;
import com.EvmeTia.modsmaps.shaders.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The splash screen's loading, begun behind the package check: the activity is built, not created. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"deprecation", "unchecked"})
public class CatalogueTest {
    private LocalServer server;
    private Shaders_Splash splash;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        // Makes AsyncTask background work run on the calling thread, so one execute plus one idle
        // completes a whole chain of tasks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        splash = Robolectric.buildActivity(Shaders_Splash.class).get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    // Builds one catalogue object in the server's JSON shape; the id also names the download, so
    // id m3 gives a link ending m3.zip.
    private static String entry(String id, String title, String text) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"text\":\"" + text + "\","
                + "\"images\":[{\"url\":\"a.png\"}],\"downloads\":[{\"url\":\"http://files.example/" + id + ".zip\"}]}";
    }

    // Joins the saved entries' name fields with ';' after each, so two entries give "Castle;Sky
    // Shader;".
    private static String names(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < array.length(); i++) names.append(array.getJSONObject(i).getString("name")).append(';');
        return names.toString();
    }

    @Test
    public void catalogueIsSortedSavedAndOpensHome() throws Exception {
        server.bodies.put("/modi.json", "{\"maps\":[" + entry("m1", "Sky Shader", "bright") + ","
                + entry("m2", "Faithful Texture Pack", "x32") + "," + entry("m3", "Castle", "best with a shader") + ","
                + entry("m4", "Village", "plain") + "]}");
        server.bodies.put("/karty.json", "{\"maps\":[" + entry("k1", "Gun Mod", "adds guns") + ","
                + entry("k2", "Car Mod", "needs a shader") + "," + entry("k3", "Shader Mod", "fast") + "]}");
        server.bodies.put("/links.json", "{\"links\":[{\"package\":\"com.other.app\",\"text\":\"Other\",\"link\":\"l1\"},"
                + "{\"package\":\"com.EvmeTia.modsmaps.shaders\",\"text\":\"Self\",\"link\":\"l2\"}]}");

        // requested fills in this order: 0 the local mods address, 1 the https maps address, 2 the
        // local maps address, 3 and 4 the https links address before and after the retry click.
        splash.new ModsTask().execute(new String[]{server.url("/modi.json")});
        shadowOf(Looper.getMainLooper()).idle();
        // MapsTask ran on over https, which is not served here, so the retry dialog shows.
        assertEquals(1, splash.loadStage);
        assertEquals("https://203.0.113.10/karty.json", server.requested.get(1));
        AlertDialog mapsDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

        splash.new MapsTask().execute(new String[]{server.url("/karty.json")});
        shadowOf(Looper.getMainLooper()).idle();
        // LinksTask ran on; its address is not served here either: the toast and a retry dialog show.
        assertEquals(2, splash.loadStage);
        assertEquals(splash.getString(R.string.sdfaraw), ShadowToast.getTextOfLatestToast());
        AlertDialog linksDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotSame(mapsDialog, linksDialog);
        assertTrue(linksDialog.isShowing());
        // The retry fetches the links stage again over its fixed address, which fails again; the
        // check below lists both attempts.
        linksDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[https://storage.example/download/links.json, https://storage.example/download/links.json]",
                server.requested.subList(3, server.requested.size()).toString());

        splash.new LinksTask().execute(new String[]{server.url("/links.json")});
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences saved = splash.getSharedPreferences("mapFrag", Context.MODE_PRIVATE);
        // The expected result leaves out Village and Gun Mod and keeps the remaining entries in
        // the asserted order, not the server's; folder holds the JSON id.
        assertEquals("Castle;Sky Shader;Faithful Texture Pack;", names(saved.getString("mapFrag", null)));
        assertEquals("Shader Mod;Car Mod;", names(saved.getString("modFrag", null)));
        assertTrue(new JSONArray(saved.getString("mapFrag", null)).getJSONObject(0).toString().contains("\"folder\":\"m3\""));

        // Once all three stages succeed, the splash screen is expected to start Shaders_first with
        // the links in the "args" bundle and then finish.
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Shaders_first.class.getName(), home.getComponent().getClassName());
        ArrayList<LinkEntry> links = home.getBundleExtra("args").getParcelableArrayList("appLinksForAds");
        // The link whose package is this app's own is left out, and the JSON "text" ends up in
        // name.
        assertEquals(1, links.size());
        assertEquals("com.other.app", links.get(0).packageName);
        assertEquals("Other", links.get(0).name);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adSettingsReachThePreferences() {
        // Every key of the first "shader" object is expected to be copied as a string into the
        // default preferences, the file TopMain exposes.
        server.bodies.put("/config.json", "{\"shader\":[{\"boolean\":\"true\",\"id\":\"app-1\",\"banner\":\"b-1\","
                + "\"Inter\":\"i-1\",\"Reward\":\"r-1\",\"Native\":\"n-1\"}]}");
        splash.new ConfigTask().execute(new String[]{server.url("/config.json")});
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertEquals("true", prefs.getString("boolean", null));
        assertEquals("app-1", prefs.getString("id", null));
        assertEquals("b-1", prefs.getString("banner", null));
        assertEquals("i-1", prefs.getString("Inter", null));
        assertEquals("r-1", prefs.getString("Reward", null));
        assertEquals("n-1", prefs.getString("Native", null));
    }

    @Test
    public void failedFetchShowsDialogWhoseRetryFetchesThatStageAgain() {
        // Here even the first stage gets the fixed https address, so it fails straight away.
        splash.new ModsTask().execute(new String[]{"https://203.0.113.10/modi.json"});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.jvzazr), shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // requested holds exactly the failed fetch and its retry of the same stage, with nothing
        // from later stages.
        assertEquals("[https://203.0.113.10/modi.json, https://203.0.113.10/modi.json]", server.requested.toString());
    }
}
