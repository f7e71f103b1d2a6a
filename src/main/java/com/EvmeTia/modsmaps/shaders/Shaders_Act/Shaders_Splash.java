/*
 * Shows a full-screen splash that starts analytics, push and ad libraries, checks the app
 * identity, then downloads three JSON catalogues in a fixed chain before opening Shaders_first.
 * ConfigTask fetches ad settings into the default SharedPreferences on its own, outside that
 * chain. ModsTask parses the first catalogue and starts MapsTask, which parses the second and
 * starts LinksTask, whose result triggers openMainScreen. loadStage records how far the chain got,
 * so the retry button in showNetworkDialog repeats only the failed download. The map lists are
 * shared fields that the tasks fill; they are merged, serialized and handed on only after the last
 * stage.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import c.e.b.a.g.a.ao2;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;
import com.app.base.common.ads.AdsManager;
import com.app.base.common.network.JsonFetcher;
import com.google.gson.Gson;
import app.mods.maps.shaders.downloads.models.LinkEntry;
import app.mods.maps.shaders.downloads.models.MapEntry;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class Shaders_Splash extends AppCompatActivity {

    /**
     * Entries from the first catalogue whose text, not title, mentions shaderKeyword.
     * openMainScreen later appends shaderMaps, textureMaps and extraMaps to it. It stays null
     * until ModsTask parses successfully.
     */
    public ArrayList<MapEntry> mapFragments;
    /**
     * Second-catalogue entries whose title passes every filter but whose text matches one.
     * openMainScreen merges them into modFragments.
     */
    public ArrayList<MapEntry> mixedMaps;
    /**
     * First-catalogue entries whose title contains shaderKeyword, ignoring case. This check comes
     * before textureKeyword, so a title that mentions both lands here.
     */
    public ArrayList<MapEntry> shaderMaps;
    /**
     * First-catalogue entries whose title contains textureKeyword but not shaderKeyword.
     */
    public ArrayList<MapEntry> textureMaps;
    /**
     * First-catalogue leftovers that match neither keyword in title or text. Only those at indexes
     * 551 to 879 are kept.
     */
    public ArrayList<MapEntry> extraMaps;

    /**
     * Second-catalogue entries whose lower-cased title contains shaderFilter, textureFilter,
     * filterG or filterH. mixedMaps and fallbackMaps are appended to it before saving.
     */
    public ArrayList<MapEntry> modFragments;

    /**
     * Second-catalogue entries with no filter match in title or text. Only those at indexes 301 to
     * 479 are kept.
     */
    public ArrayList<MapEntry> fallbackMaps;

    /**
     * Cross-promotion links from the third catalogue, excluding this app's own package. They are
     * passed to Shaders_first inside the "args" bundle.
     */
    public ArrayList<LinkEntry> appLinks;

    /**
     * Holds 0 before ModsTask parses, 1 after it, 2 after MapsTask and 3 after LinksTask. Each
     * task raises it before parsing, so a JSONException still advances it. The retry dialog reads
     * it to choose which download to repeat.
     */
    public int loadStage = 0;

    /**
     * Field initializers copy the current value, so shaderFilter and shaderKeyword both hold
     * "shader" and would not follow a later change to shaderName. The texture chain and the
     * filterBase chain work the same way.
     */
    public String shaderName = "shader";
    public String shaderFilter = shaderName;
    public String shaderKeyword = shaderFilter;
    public String textureName = "texture pack";
    public String textureFilter = textureName;
    public String textureKeyword = textureFilter;
    /**
     * filterG, filterH and filterI all take this value. MapsTask compares them, as they stand and
     * without lower-casing them, against lower-cased title and text.
     */
    public String filterBase = "ABVGDEEZG";
    public String filterG = filterBase;
    public String filterH = filterBase;
    public String filterI = filterBase;
    /**
     * Static handle on the default SharedPreferences, assigned in onCreate; ConfigTask writes its
     * ad settings into the same store.
     */
    public static SharedPreferences prefs;


    /**
     * Sets up the immersive window, starts tracking and push, and checks the identity key. It then
     * starts ConfigTask and, when online, ModsTask; when offline it goes straight to the retry
     * dialog.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shaders_jhzeraaaaaaaaaa);
        final Window window = getWindow();
        // The fullscreen flag, the hidden action bar and the immersive flags below keep the status
        // and navigation bars hidden. Sticky immersive lets a swipe reveal them only briefly.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        window.getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        //proof network
        if (!isNetworkAvailable()) {
            // This is only a warning: onCreate carries on, and the offline case is handled again
            // at the end by showing the retry dialog.
            Toast.makeText(Shaders_Splash.this, getString(R.string.jvzazr), Toast.LENGTH_SHORT).show();
        }

        //create a tracking
        Application application = getApplication();
        // Analytics and crash reporting are both started by one AppCenter.start call on the
        // Application object.
        Class[] services = {Analytics.class, Crashes.class};
        AppCenter.start(application, "YOUR_APP_CENTER_SECRET", services);

        // push notification setup
        OneSignal.Builder builder = OneSignal.startInit(this);
        OneSignal.OSInFocusDisplayOption displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.displayOptionCarryOver = false;
        builder.displayOption = displayOption;
        builder.unsubscribeWhenNotificationsAreDisabled = true;
        // If the builder already stored in OneSignal.initBuilder asked for carry-over, its display
        // option replaces the Notification option set above.
        OneSignal.Builder previousBuilder = OneSignal.initBuilder;
        if (previousBuilder.displayOptionCarryOver) {
            builder.displayOption = previousBuilder.displayOption;
        }
        OneSignal.initBuilder = builder;
        OneSignal.Builder initBuilder = OneSignal.initBuilder;
        // The context is taken out of the builder, and the builder's field is cleared before init.
        Context context = initBuilder.context;
        initBuilder.context = null;
        try {
            // Any failure here, including a null metaData when the manifest has no meta-data, is
            // caught below and only printed, so push setup never stops the splash.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A project number longer than four characters loses its first four; for example
            // "abcd1234" becomes "1234". Shorter or null values pass through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            OneSignal.init(context, senderId, appId);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // the decrypted value has to match this app's package name
        String openInterstitialKey = "i6ClSDx7tfKhILkLTj5y6j73mtPh0BRc4zEWu2w0VgkzaK3aekmMh8D6Pt+tVvtg";
        String adPassword = "PBE_PASSWORD_PLACEHOLDER";

        e.a.c.a.f encryptor = new e.a.c.a.f();
        encryptor.d.a("PBEWithMD5AndDES");
        encryptor.d.b(adPassword);
        String decrypted = encryptor.a(openInterstitialKey);

        // On a mismatch, throw null raises a NullPointerException out of onCreate. The downloads,
        // ad setup and navigation below then never run.
        if (!decrypted.equals(getPackageName())) {
            throw null;
        }

        //load json
        String[] urls = {"https://storage.example/items/config.json"};
        // ConfigTask is not part of the loadStage chain; its result only writes ad settings and
        // never opens the next screen.
        ConfigTask configTask = new ConfigTask();
        // With the raw AsyncTask type, this String[] becomes the Object[] varargs array itself,
        // which is why doInBackground can cast it back to String[].
        configTask.execute(urls);

        //ads configuration
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // ConfigTask's onPostExecute runs on the main thread only after onCreate returns, so this
        // read sees settings stored by an earlier launch. On a first launch the default "false"
        // skips ad setup.
        if (prefs.getString("boolean", "false").equals("true")) {
            String adAppId = TopMain.preferences.getString("id", "");
            ao2.c().a(this, adAppId, null);
            AdsManager.init(this);
            // The callbacks are empty, so the ad outcome never affects navigation; the splash
            // moves on only through LinksTask.
            AdsManager.loadAd(this, new AdsManager.Listener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailed() {

                }

                @Override
                public void onAdClosed() {

                }
            });
        }


        //unity ads configuration
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);

        // When online, this starts the catalogue chain and returns. Otherwise the dialog opens
        // with loadStage still 0, so its retry button starts ModsTask.
        if (isNetworkAvailable()) {
            new Shaders_Splash.ModsTask().execute(new String[]{"https://203.0.113.10/modi.json"});
            return;
        }
        showNetworkDialog(this);
    }


    /**
     * Called only from LinksTask after the third download. It relies on ModsTask and MapsTask
     * having created all six map lists before it runs.
     */
    public final void openMainScreen() {
        Intent i = new Intent(this, Shaders_first.class);
        i.putExtra("lucky_forward", true);
        Bundle args = new Bundle();
        // addAll appends in place, so the saved list has the text-matched shader entries first,
        // then shaderMaps, textureMaps and extraMaps. For example, lists of 2, 3, 1 and 4 give 10
        // entries in that order.
        mapFragments.addAll(shaderMaps);
        mapFragments.addAll(textureMaps);
        mapFragments.addAll(extraMaps);

        // The second catalogue is merged the same way: title-filtered entries first, then
        // mixedMaps, then fallbackMaps.
        modFragments.addAll(mixedMaps);
        modFragments.addAll(fallbackMaps);


        //save the lists to prefs
        SharedPreferences pref = getSharedPreferences("mapFrag", MODE_PRIVATE);
        String json = new Gson().toJson(mapFragments);
        String json2 = new Gson().toJson(modFragments);

        pref.edit().putString("mapFrag", json).putString("modFrag", json2).apply();

        args.putParcelableArrayList("appLinksForAds", appLinks);
        i.putExtra("args", args);
        startActivity(i);
        // finish removes the splash from the back stack, so Back from Shaders_first does not
        // return here.
        finish();
    }



    /**
     * Fetches the ad configuration. resultJson serves as both the task's return value and the text
     * that onPostExecute parses.
     */
    @SuppressLint("StaticFieldLeak")
    public class ConfigTask extends AsyncTask {
        public String resultJson = null;

        @SuppressWarnings("deprecation")
        @Override
        public Object doInBackground(Object[] objects) {
            String[] urls = (String[]) objects;

            JsonFetcher fetcher = new JsonFetcher();
            String urlToParse = urls[0];
            JSONObject jObj = fetcher.fetchJson(urlToParse, "GET", new HashMap<String, String>());
            // A null object from JsonFetcher means the fetch failed. The toast appears only while
            // some network is connected, because onCreate already warned when offline.
            if (jObj != null) {
                resultJson = jObj.toString();
            } else if (isNetworkAvailable()) {
                // doInBackground runs off the main thread, so the Toast has to be posted through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Shaders_Splash.this, getString(R.string.jvzazr), Toast.LENGTH_SHORT).show();
                    }

                });
            }

            return resultJson;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            JSONObject config;
            JSONArray shaderSettings = null;
            if (resultJson != null) {
                try {
                    config = new JSONObject(resultJson);
                    // Each object in the "shader" array overwrites the same six keys, so when
                    // there are several objects the last one's values remain. A missing key throws
                    // JSONException, which keeps earlier writes and skips the rest.
                    shaderSettings = config.getJSONArray("shader");
                    for (int g = 0; g < shaderSettings.length(); g++) {
                        JSONObject settings = shaderSettings.getJSONObject(g);
                        PreferenceManager.getDefaultSharedPreferences(Shaders_Splash.this).edit().putString("boolean", settings.getString("boolean")).apply();
                        PreferenceManager.getDefaultSharedPreferences(Shaders_Splash.this).edit().putString("id", settings.getString("id")).apply();
                        PreferenceManager.getDefaultSharedPreferences(Shaders_Splash.this).edit().putString("banner", settings.getString("banner")).apply();
                        PreferenceManager.getDefaultSharedPreferences(Shaders_Splash.this).edit().putString("Inter", settings.getString("Inter")).apply();
                        PreferenceManager.getDefaultSharedPreferences(Shaders_Splash.this).edit().putString("Reward", settings.getString("Reward")).apply();
                        PreferenceManager.getDefaultSharedPreferences(Shaders_Splash.this).edit().putString("Native", settings.getString("Native")).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }



    /**
     * First link of the chain. Any fetch failure shows the retry dialog with loadStage at 0; a
     * successful fetch is parsed and then starts MapsTask.
     */
    @SuppressLint("StaticFieldLeak")
    public class ModsTask extends AsyncTask {
        public String resultJson = null;

        @SuppressWarnings("deprecation")
        @Override
        public Object doInBackground(Object[] objects) {
            String[] urls = (String[]) objects;

            JsonFetcher fetcher = new JsonFetcher();
            String urlToParse = urls[0];
            JSONObject jObj = fetcher.fetchJson(urlToParse, "GET", new HashMap<String, String>());
            if (jObj != null) {
                resultJson = jObj.toString();
            } else if (isNetworkAvailable()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNetworkDialog(Shaders_Splash.this);
                    }

                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNetworkDialog(Shaders_Splash.this);
                    }

                });
            }

            return resultJson;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            JSONObject catalogue;
            if (resultJson != null) {
                try {
                    // The stage is raised and fresh lists are created before parsing, so each
                    // successful fetch starts from empty lists.
                    loadStage = 1;
                    mapFragments = new ArrayList<>();
                    shaderMaps = new ArrayList<>();
                    textureMaps = new ArrayList<>();
                    extraMaps = new ArrayList<>();
                    catalogue = new JSONObject(resultJson);
                    JSONArray mapsArray = catalogue.getJSONArray("maps");
                    for (int i = 0; i < mapsArray.length(); i++) {
                        ArrayList<String> imagesList = new ArrayList<>();
                        JSONObject mapObj = mapsArray.getJSONObject(i);
                        JSONArray imagesUrls = mapObj.getJSONArray("images");
                        for (int h = 0; h < imagesUrls.length(); h++) {
                            imagesList.add(imagesUrls.getJSONObject(h).getString("url"));
                        }
                        String folder = mapObj.getString("id");
                        String title = mapObj.getString("title");
                        JSONArray downloadLinksArray = mapObj.getJSONArray("downloads");
                        String[] downloadLinks = new String[downloadLinksArray.length()];
                        for (int j = 0; j < downloadLinks.length; j++) {
                            downloadLinks[j] = downloadLinksArray.getJSONObject(j).getString("url");
                        }
                        String text = mapObj.getString("text");
                        // Entries are sorted in this order: shader in the title, texture in the
                        // title, shader in the text, then leftovers. For example, title "Night
                        // Lights" with text "a soft shader look" goes to mapFragments, and "Blocky
                        // Texture Pack" goes to textureMaps.
                        if (title.toLowerCase().contains(shaderKeyword.toLowerCase())) {
                            shaderMaps.add(new MapEntry(imagesList, title, text, downloadLinks, folder));
                        } else if (title.toLowerCase().contains(textureKeyword.toLowerCase())) {
                            textureMaps.add(new MapEntry(imagesList, title, text, downloadLinks, folder));
                        } else {
                            if (text.toLowerCase().contains(shaderKeyword.toLowerCase())) {
                                mapFragments.add(new MapEntry(imagesList, title, text, downloadLinks, folder));
                            } else {
                                // An entry whose text mentions textureKeyword but whose title does
                                // not is dropped. The remaining entries are kept only for index i
                                // from 551 to 879, so index 600 is kept while 100 and 900 are
                                // dropped.
                                if (!text.toLowerCase().contains(textureKeyword.toLowerCase())) {
                                    if (i > 550) {
                                        if (i < 880) {
                                            extraMaps.add(new MapEntry(imagesList, title, text, downloadLinks, folder));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException stops the loop at the faulty entry, but entries already
                    // added stay in their lists.
                    e.printStackTrace();
                }
                //load 2 json
                String[] urls = {"https://203.0.113.10/karty.json"};
                // This runs after the catch as well, so a malformed first catalogue still moves
                // the chain on to MapsTask.
                new MapsTask().execute(urls);
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Second link of the chain. It fetches the second catalogue, sorts it into modFragments,
     * mixedMaps and fallbackMaps, and then starts LinksTask.
     */
    @SuppressLint("StaticFieldLeak")
    public class MapsTask extends AsyncTask {
        public String resultJson = null;

        @SuppressWarnings("deprecation")
        @Override
        public Object doInBackground(Object[] objects) {
            String[] urls = (String[]) objects;

            JsonFetcher fetcher = new JsonFetcher();
            String urlToParse = urls[0];
            JSONObject jObj = fetcher.fetchJson(urlToParse, "GET", new HashMap<String, String>());
            if (jObj != null) {
                resultJson = jObj.toString();
            } else if (isNetworkAvailable()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNetworkDialog(Shaders_Splash.this);
                    }

                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNetworkDialog(Shaders_Splash.this);
                    }

                });
            }


            return resultJson;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            JSONObject catalogue;
            if (resultJson != null) {
                try {
                    loadStage = 2;
                    modFragments = new ArrayList<>();
                    mixedMaps = new ArrayList<>();
                    fallbackMaps = new ArrayList<>();
                    catalogue = new JSONObject(resultJson);
                    JSONArray mapsArray = catalogue.getJSONArray("maps");
                    for (int i = 0; i < mapsArray.length(); i++) {
                        ArrayList<String> imagesList = new ArrayList<>();
                        JSONObject mapObj = mapsArray.getJSONObject(i);
                        JSONArray imagesUrls = mapObj.getJSONArray("images");
                        for (int h = 0; h < imagesUrls.length(); h++) {
                            imagesList.add(imagesUrls.getJSONObject(h).getString("url"));
                        }
                        String folder = mapObj.getString("id");
                        String title = mapObj.getString("title");
                        JSONArray downloadLinksArray = mapObj.getJSONArray("downloads");
                        String[] downloadLinks = new String[downloadLinksArray.length()];
                        for (int j = 0; j < downloadLinks.length; j++) {
                            downloadLinks[j] = downloadLinksArray.getJSONObject(j).getString("url");
                        }
                        String text = mapObj.getString("text");


                        // The lower-cased title is compared with the filter strings as given. A
                        // match on shaderFilter, textureFilter, filterG or filterH sends the entry
                        // to modFragments; for example "Dark Shader City" becomes "dark shader
                        // city", which contains "shader".
                        if (!title.toLowerCase().contains(shaderFilter)
                                && !title.toLowerCase().contains(textureFilter)
                                && !title.toLowerCase().contains(filterG)
                                && !title.toLowerCase().contains(filterH)) {

                            // A title that matches only filterI is added to no list.
                            if (!title.toLowerCase().contains(filterI)) {

                                // When the title is clean, text free of all five filters sends the
                                // entry to fallbackMaps, within the index window. Text matching
                                // any filter sends it to mixedMaps; for example, text "works with
                                // texture pack" goes to mixedMaps.
                                if (!text.toLowerCase().contains(shaderFilter)
                                        && !text.toLowerCase().contains(textureFilter)
                                        && !text.toLowerCase().contains(filterG)
                                        && !text.toLowerCase().contains(filterH)
                                        && !text.toLowerCase().contains(filterI)) {

                                    if (!title.toLowerCase().contains(shaderFilter)
                                            && !title.toLowerCase().contains(textureFilter)
                                            && !title.toLowerCase().contains(filterG)
                                            && !title.toLowerCase().contains(filterH)
                                            && !title.toLowerCase().contains(filterI)) {
                                        // The window keeps indexes 301 to 479 only; index 300 or
                                        // 480 is dropped.
                                        if (i > 300) {
                                            if (i < 480) {
                                                fallbackMaps.add(new MapEntry(imagesList, title, text, downloadLinks, folder));
                                            }
                                        }
                                    }
                                } else {
                                    if (!title.toLowerCase().contains(shaderFilter)
                                            && !title.toLowerCase().contains(textureFilter)
                                            && !title.toLowerCase().contains(filterG)
                                            && !title.toLowerCase().contains(filterH)
                                            && !title.toLowerCase().contains(filterI)) {
                                        mixedMaps.add(new MapEntry(imagesList, title, text, downloadLinks, folder));
                                    }
                                }
                            }
                        } else {
                            modFragments.add(new MapEntry(imagesList, title, text, downloadLinks, folder));
                        }

                    }
                } catch (JSONException e) {
                    // The loop stops at the malformed entry, and the lists keep what they already
                    // hold.
                    e.printStackTrace();
                }
                //load 3 json
                String[] urls = {"https://storage.example/download/links.json"};
                // LinksTask starts whether or not parsing succeeded.
                new LinksTask().execute(urls);
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }


    /**
     * Last link of the chain. It reads the promotion links and then opens the main screen.
     */
    @SuppressLint("StaticFieldLeak")
    public class LinksTask extends AsyncTask {
        public String resultJson = null;

        @SuppressWarnings("deprecation")
        @Override
        public Object doInBackground(Object[] objects) {
            String[] urls = (String[]) objects;

            JsonFetcher fetcher = new JsonFetcher();
            String urlToParse = urls[0];
            JSONObject jObj = fetcher.fetchJson(urlToParse, "GET", new HashMap<String, String>());
            if (jObj != null) {
                resultJson = jObj.toString();
            } else if (isNetworkAvailable()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Shaders_Splash.this, getString(R.string.sdfaraw), Toast.LENGTH_LONG).show();
                        showNetworkDialog(Shaders_Splash.this);
                    }

                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Shaders_Splash.this, getString(R.string.daeferaf), Toast.LENGTH_SHORT).show();
                        showNetworkDialog(Shaders_Splash.this);
                    }

                });
            }


            return resultJson;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onPostExecute(Object o) {
            // Reads the returned value rather than resultJson; both hold the same string.
            String result = (String) o;
            JSONObject links;
            if (result != null) {
                try {
                    loadStage = 3;
                    links = new JSONObject(result);
                    // If "links" is missing, the exception is thrown before appLinks is assigned,
                    // so appLinks stays null when openMainScreen runs.
                    JSONArray linksArray = links.getJSONArray("links");
                    appLinks = new ArrayList<>();
                    for (int i = 0; i < linksArray.length(); i++) {
                        JSONObject linkObj = linksArray.getJSONObject(i);
                        String packageName = linkObj.getString("package");
                        String text = linkObj.getString("text");
                        String link = linkObj.getString("link");
                        // Entries naming this app's own package, compared without regard to case,
                        // are skipped.
                        if (!packageName.equalsIgnoreCase(getPackageName())) {
                            appLinks.add(new LinkEntry(packageName, text, link));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This is outside the try, so even a malformed links file still leads to
                // openMainScreen.
                openMainScreen();
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. It returns
     * false when there is no ConnectivityManager or no network is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each failing task builds its own dialog, so several failures can leave stacked copies on
     * screen.
     */
    public void showNetworkDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getString(R.string.jvzazr))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.iuhzadazeraza), new DialogInterface.OnClickListener() {
                    // Retry repeats the download after the last completed stage. loadStage 3
                    // matches no branch, so the button then does nothing.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // retry the step that failed last
                        if (loadStage == 0) {
                            new ModsTask().execute(new String[]{"https://" + "203.0.113.10" + "/modi.json"});
                        } else if (loadStage == 1) {
                            new MapsTask().execute(new String[]{"https://" + "203.0.113.10" + "/karty.json"});
                        } else if (loadStage == 2) {
                            new LinksTask().execute(new String[]{"https://storage.example/download/links.json"});
                        }
                    }
                });
        builder.setNegativeButton(getString(R.string.jhvafazt), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Opens wireless settings and then calls recreate(). That rebuilds this activity,
                // so onCreate runs again and the chain restarts from loadStage 0 with fresh
                // fields.
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                recreate();
                return;
            }
        });
        final AlertDialog dialog = builder.create();
        // Re-shows the same dialog while still offline. Since setCancelable(false) blocks Back and
        // outside taps, this fires only when something calls cancel.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (!isNetworkAvailable()) {
                    dialog.show();
                }
            }
        });
        dialog.show();
    }


}
