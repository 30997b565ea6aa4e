package com.dream.magic2.callvideo.bangtangboy.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.LocaleManager;

import java.util.concurrent.Callable;

/**
 * Every screen: shows its binding's root in the saved language, then runs initView and
 * initControl in that order. Actions that need a permission run once it is held.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    protected B binding;
    /**
     * Actions waiting for the answer to a permission request, one per request code.
     */
    private Callable<Void> cameraAction;
    private Callable<Void> storageAction;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.getInstance(newBase).setLocale());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initView();
        initControl();
    }

    protected abstract B getViewBinding();

    protected abstract void initView();

    protected abstract void initControl();

    /**
     * The view that shows the screen titles; null on screens without a toolbar.
     */
    protected TextView getToolbarTitle() {
        return null;
    }

    protected void toast(int stringRes) {
        Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show();
    }

    public void askPermissionCamera(Callable<Void> action) {
        cameraAction = askPermission(action, Config.MY_PERMISSIONS_REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    /**
     * Reading pictures needs the storage permission only before Android 13; the app writes only
     * to its own folders, which needs none.
     */
    public void askPermissionStorage(Callable<Void> action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            run(action);
            return;
        }
        storageAction = askPermission(action, Config.MY_PERMISSIONS_REQUEST_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Runs the action now when every permission is held and returns null; otherwise asks for
     * them and returns the action to run on the answer.
     */
    private Callable<Void> askPermission(Callable<Void> action, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return action;
            }
        }
        run(action);
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (requestCode == Config.MY_PERMISSIONS_REQUEST_CAMERA) {
            Callable<Void> action = cameraAction;
            cameraAction = null;
            if (granted) run(action);
        } else if (requestCode == Config.MY_PERMISSIONS_REQUEST_STORAGE) {
            Callable<Void> action = storageAction;
            storageAction = null;
            if (granted) run(action);
        }
    }

    private void run(Callable<Void> action) {
        if (action == null) return;
        try {
            action.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
