/*
 * Shows the list screen reached from Shaders_first: onCreate places one ad banner, then puts a
 * single MainFragment in a ViewPager, passing it the "bundlz" value from the launching intent as
 * its "name" argument. Two static fields link it to Shaders_second: appLinks, filled from the
 * intent's "args" bundle and read there, and reloadOnResume, set there and checked in onResume.
 * When that flag is set, refreshPages asks the pager to redraw, and the adapter's getItemPosition
 * marks the MainFragment for replacement. Pressing back leaves this screen and starts a new
 * Shaders_first.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.mods.maps.shaders.downloads.models.LinkEntry;
import app.mods.maps.shaders.fragments.MainFragment;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;

public class Shaders_fourth extends AppCompatActivity {
        public LinearLayout unityLayout;
        public LinearLayout admobLayout;

/**
 * Static so Shaders_second can set it without a reference to this activity; onResume clears it.
 */
public static boolean reloadOnResume;

public Intent intent;

/**
 * Written only when the intent carries an "args" bundle; otherwise the list from an earlier launch
 * is kept.
 */
public static ArrayList<LinkEntry> appLinks;

public Shaders_fourth() {
        String[] permissions = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

@Override
public void onBackPressed() {
        // super.onBackPressed finishes this activity, and Shaders_first is started again because
        // it finished itself when opening this screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Shaders_first.class));
        finish();
        }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shaders_ghegr);

        unityLayout = findViewById(R.id.unityLinearLayout);
        admobLayout = findViewById(R.id.admobLinearLayout);

        // The same string flag as in Shaders_first decides between the Google Mobile Ads banner
        // and the Unity banner.
        if(TopMain.preferences.getString("boolean", "false").equals("true")) loadAdmobBanner();
        else loadUnityBanner();

        FragmentAdapter fragAdapter = new FragmentAdapter(getSupportFragmentManager());

        intent = getIntent();

        ViewPager viewPager = findViewById(R.id.viewpager);
        MainFragment mainFragment;
                mainFragment =  new MainFragment();

        Bundle arguments = new Bundle();

        // Holds "mapFrag" or "modFrag" when launched from Shaders_first, and null if the extra is
        // absent.
        arguments.putString("name",intent.getStringExtra("bundlz"));

        mainFragment.setArguments(arguments);

        String tabTitle = getString(R.string.jhgzvefazef);
        // The adapter holds exactly one page, whose title is kept at the same index in titles.
        fragAdapter.fragments.add(mainFragment);
        fragAdapter.titles.add(tabTitle);

        viewPager.setAdapter(fragAdapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // No up arrow is shown, so leaving this screen goes through onBackPressed.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }


        Bundle args = getIntent().getBundleExtra("args");
        if(args != null)
            appLinks = args.getParcelableArrayList("appLinksForAds");
        }

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try {
        // The length check skips empty result arrays. Only the first result is examined: any value
        // but PERMISSION_GRANTED shows the toast.
        if (requestCode == 200) {
            if (permissions.length != 0)
            {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                Toast.makeText(this, getString(R.string.kjzefazfzef), Toast.LENGTH_SHORT).show();

            }
        }
    }catch (Resources.NotFoundException e) {   }
        }


@Override
public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so one request from Shaders_second triggers one
        // refresh.
        if (reloadOnResume) {
            reloadOnResume = false;
            refreshPages();
        }
    }

public void refreshPages() {
        ViewPager pager = findViewById(R.id.viewpager);
        // getAdapter is set in onCreate, which runs before any onResume.
        pager.getAdapter().notifyDataSetChanged();
        }




public static class FragmentAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        // the main fragment is recreated when the pages are refreshed
        if (object instanceof MainFragment) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }
}

/**
 * The ad unit id comes from the "banner" preference, empty if missing; the view is added and the
 * layout shown before the request is sent.
 */
public void loadAdmobBanner(){
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(TopMain.preferences.getString("banner",  ""));
        admobLayout.addView(mAdView);
        admobLayout.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        }

/**
 * 320 by 50 Unity banner for the "Banner" placement, shown in unityLayout.
 */
public void loadUnityBanner(){
        BannerView bottomBanner = new BannerView(this, "Banner",
        new UnityBannerSize(320, 50));
        unityLayout.addView(bottomBanner);
        unityLayout.setVisibility(View.VISIBLE);
        }


}
