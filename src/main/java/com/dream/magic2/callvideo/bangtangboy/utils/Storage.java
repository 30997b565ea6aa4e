package com.dream.magic2.callvideo.bangtangboy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dream.magic2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photos from the camera and the gallery, saved avatars, and the stars' videos. Files go to the
 * app's own pictures folder, which the FileProvider shares with the camera app.
 */
public class Storage {
    private static final String AUTHORITY = "com.dream.magic2.fileprovider";
    /**
     * Each star's own video, by Star.getVideo().
     */
    private static final int[] VIDEOS = {R.raw.video_0, R.raw.video_1, R.raw.video_2, R.raw.video_3,
            R.raw.video_4, R.raw.video_5, R.raw.video_6};

    /**
     * Starts the camera for result Config.REQUEST_IMAGE_CAPTURE and returns the path of the file
     * it writes the photo to; null when there is no camera app or no file.
     */
    public static String dispatchTakePictureIntent(Activity activity) {
        try {
            File file = createImageFile(activity);
            activity.startActivityForResult(takePictureIntent(activity, file), Config.REQUEST_IMAGE_CAPTURE);
            return file.getAbsolutePath();
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * As for an activity, but the result goes to the fragment.
     */
    public static String dispatchTakePictureIntent(Fragment fragment) {
        try {
            File file = createImageFile(fragment.requireContext());
            fragment.startActivityForResult(takePictureIntent(fragment.requireContext(), file),
                    Config.REQUEST_IMAGE_CAPTURE);
            return file.getAbsolutePath();
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picks an image for result Config.REQUEST_IMAGE_GALLERY; its uri is the result's data.
     */
    public static void goToGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            fragment.startActivityForResult(intent, Config.REQUEST_IMAGE_GALLERY);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a PNG file and returns its path, or null when it cannot be written.
     */
    public static String saveAvatar(Context context, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "avatar_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * index is Star.getVideo(), 0 to 6.
     */
    public static Uri getUriFromRawFile(Context context, int index) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + VIDEOS[index]);
    }

    private static File createImageFile(Context context) throws IOException {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
        return File.createTempFile(name, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    private static Intent takePictureIntent(Context context, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, AUTHORITY, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
