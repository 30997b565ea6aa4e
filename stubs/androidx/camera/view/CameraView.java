package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the old CameraX CameraView, written from the app's calls: the camera is a device,
 * and no camera-view artifact served here still has this API. It only records what it is given
 * and shows a plain dark area where the preview would be.
 */
public class CameraView extends View {
    private LifecycleOwner lifecycleOwner;
    private Integer cameraLensFacing;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(32, 32, 32));
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setCameraLensFacing(Integer cameraLensFacing) {
        this.cameraLensFacing = cameraLensFacing;
    }

    public Integer getCameraLensFacing() {
        return cameraLensFacing;
    }
}
