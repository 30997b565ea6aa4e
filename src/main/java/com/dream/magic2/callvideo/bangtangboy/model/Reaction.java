/*
 * Places one view inside a FrameLayout and makes it drift upward while turning. The constructor
 * applies position, square size, rotation, alpha and background resource all at once. After that,
 * each moveAndRotate call moves the view up by speed pixels and turns it by speedRotate degrees.
 * The caller must repeat moveAndRotate on its own schedule, because nothing here stops, removes or
 * recycles the view.
 */
package com.dream.magic2.callvideo.bangtangboy.model;

import android.view.View;
import android.widget.FrameLayout;

public class Reaction {
    private int size;
    private float x;
    private float y;
    private int speed;
    private float rotate;
    private float blur;
    private float speedRotate;
    private View view;

    /**
     * The view must already carry FrameLayout.LayoutParams, or the cast below throws
     * ClassCastException. blur is applied as alpha, so it belongs in the range 0 to 1, where 0
     * means invisible.
     */
    public Reaction(View view, int id, float blur, int size, float x, float y, int speed, float speedRotate, int rotate) {
        this.blur = blur;
        this.size = size;
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.speedRotate = speedRotate;
        this.rotate = rotate;
        this.view = view;
        view.setX(x);
        view.setY(y);
        // Width and height are written into the view's current params object, which makes the view
        // a size by size square.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setRotation(rotate);
        view.setAlpha(blur);
        view.setBackgroundResource(id);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getBlur() {
        return blur;
    }

    public void setBlur(float blur) {
        this.blur = blur;
    }

    public float getSpeedRotate() {
        return speedRotate;
    }

    public void setSpeedRotate(float speedRotate) {
        this.speedRotate = speedRotate;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * y only ever decreases, so the view rises; for example, with y 800 and speed 5, ten calls
     * bring it to 750. rotate grows without bound by speedRotate on each call.
     */
    public void moveAndRotate() {
        y -= speed;
        rotate += speedRotate;
        view.setY(y);
        view.setRotation(rotate);
    }
}
