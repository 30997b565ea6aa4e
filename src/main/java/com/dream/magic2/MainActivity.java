/*
 * Hosts the drawer, toolbar and navigation of the app, and lets the user remove ads through a
 * one-time purchase. onCreate registers one purchase callback with BillingManager, and the restore
 * button also calls that callback when the product is already owned. Either way the callback sets
 * the "unlimited" flag, tells both ad managers and hides the ads menu item. onCreateOptionsMenu
 * shows that item only while the flag is false. initView picks the start screen from whether a
 * user is stored.
 */
package com.dream.magic2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.ads.control.AdmobHelp;
import com.ads.control.AppOpenManager;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.BillingManager;
import com.dream.magic2.callvideo.bangtangboy.utils.LocaleManager;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.utils.Toolbox;
import com.dream.magic2.callvideo.bangtangboy.widget.DialogSelectLanguage;
import com.dream.magic2.callvideo.bangtangboy.widget.DialogUnlimited;
import com.dream.magic2.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Kept so onDestroy can dismiss the last dialog shown; each tap on the ads item replaces it
     * with a new one.
     */
    private DialogUnlimited dialogUnlimited;
    private AppBarConfiguration mAppBarConfiguration;
    private BillingManager billingManager;
    /**
     * Assigned only in onCreateOptionsMenu; the purchase callback relies on the menu having been
     * created.
     */
    private MenuItem itemAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingManager = new BillingManager(this);
        // The same steps as the ads set-up in FakeChatApp, so a purchase takes effect without
        // restarting the app.
        billingManager.setCallBackBilling(() -> {
            PreferencesHelper.putBoolean("unlimited", true);
            AdmobHelp.getInstance().setIsBoughtUnlimited(true);
            AppOpenManager.getInstance().setIsBoughtUnlimited(true);
            // Hides the ads item once the flag read back is true.
            itemAds.setVisible(!PreferencesHelper.getBoolean("unlimited", false));
        });
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.appBarMain.toolbar);
        binding.appBarMain.toolbar.setTitleTextColor(getResources().getColor(
                android.R.color.transparent));
        binding.navView.setItemIconTintList(null);
        // profileFragment is the only top-level destination, so it shows the drawer icon and every
        // other destination shows an Up arrow.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.profileFragment)
                .setDrawerLayout(binding.drawerLayout)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        // The graph is inflated by hand so its start destination can be chosen at runtime before
        // it is applied.
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.mobile_navigation);
        // With no saved user the app opens on settingFragment, otherwise on profileFragment.
        navGraph.setStartDestination(PreferencesHelper.getUser() == null ? R.id.settingFragment : R.id.profileFragment);
        navController.setGraph(navGraph);
    }

    @Override
    protected void initControl() {
        // This replaces the listener installed by setupWithNavController, so drawer items are
        // handled here instead of being navigated to by the NavController.
        binding.navView.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_language:
                    // The callback passed in asks LocaleManager to restart this activity once a
                    // language is chosen.
                    new DialogSelectLanguage(
                            this, R.style.Theme_Dialog, () -> LocaleManager.getInstance(this).restart(this)).show();
                    break;
                case R.id.nav_rate:
                    Toolbox.RateApp(this);
                    break;
                case R.id.nav_share:
                    Toolbox.shareApp(this);
                    break;
                case R.id.nav_policy:
                    Toolbox.openBrowser(this, getString(R.string.link_policy));
                    break;
                default:
                    break;
            }
            // The drawer closes for every item, including ids the switch does not handle, and
            // returning true marks the item as selected.
            binding.drawerLayout.closeDrawers();
            return true;
        });
    }

    /**
     * Locked closed, the drawer cannot be swiped open; false unlocks it again.
     */
    public void setStageDrawerLayout(boolean isLock) {
        binding.drawerLayout.setDrawerLockMode(isLock
                ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        itemAds = menu.findItem(R.id.action_ads);
        // Shown only while the "unlimited" flag is false.
        itemAds.setVisible(!PreferencesHelper.getBoolean("unlimited", false));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ads) {
            dialogUnlimited = new DialogUnlimited(this, R.style.Theme_Dialog, new DialogUnlimited.CallBackDialog() {
                @Override
                public void onClickBuy() {
                    billingManager.buyUnlimited(MainActivity.this);
                }

                @Override
                public void onClickRestore() {
                    // Restore reuses the purchase callback instead of repeating its steps, and
                    // does nothing when the product is not owned.
                    if (billingManager.isBoughtOneTimeProduct()) billingManager.getCallBackBilling().onPurchasesSuccess();
                }
            });
            dialogUnlimited.show();
        }

        // Even after the ads item is handled, the return value comes from the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected TextView getToolbarTitle() {
        return binding.appBarMain.toolbarTitle;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // NavigationUI handles Up, or opens the drawer at profileFragment; the super call runs
        // only when it returns false.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        if (dialogUnlimited != null) {
            dialogUnlimited.dismiss();
        }
    }
}
