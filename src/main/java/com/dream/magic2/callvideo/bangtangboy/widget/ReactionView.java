package com.dream.magic2.callvideo.bangtangboy.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dream.magic2.callvideo.bangtangboy.model.Reaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The live stream's floating reactions: while running, a new one of the current drawable rises
 * from the bottom every 300 ms, turning as it goes, and is removed once it has left the top.
 */
public class ReactionView extends FrameLayout {
    private static final int STEP_MS = 20;
    private static final int NEW_REACTION_MS = 300;

    private final List<Reaction> reactions = new ArrayList<>();
    private final Random random = new Random();
    private int drawableRes;
    private long lastAdded;
    private boolean running;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (now - lastAdded >= NEW_REACTION_MS) {
                lastAdded = now;
                addReaction();
            }
            Iterator<Reaction> iterator = reactions.iterator();
            while (iterator.hasNext()) {
                Reaction reaction = iterator.next();
                reaction.moveAndRotate();
                if (reaction.getY() + reaction.getSize() < 0) {
                    removeView(reaction.getView());
                    iterator.remove();
                }
            }
            postDelayed(this, STEP_MS);
        }
    };

    public ReactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the stream, or switches a running one to this drawable; the reactions already on
     * their way keep theirs.
     */
    public void run(int drawableRes) {
        this.drawableRes = drawableRes;
        if (!running) {
            running = true;
            lastAdded = SystemClock.uptimeMillis() - NEW_REACTION_MS;
            post(loop);
        }
    }

    /**
     * Stops the stream and removes every reaction.
     */
    public void removeReaction() {
        running = false;
        removeCallbacks(loop);
        for (Reaction reaction : reactions) {
            removeView(reaction.getView());
        }
        reactions.clear();
    }

    /**
     * The loop stops with the screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    /**
     * A random size, column, opacity, speed and turn; it starts just below the bottom edge.
     */
    private void addReaction() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int size = (int) ((24 + random.nextInt(24)) * density);
        View view = new View(getContext());
        // Reaction needs the FrameLayout.LayoutParams in place.
        addView(view, new LayoutParams(size, size));
        float x = random.nextInt(Math.max(1, getWidth() - size));
        float alpha = 0.5f + random.nextFloat() / 2;
        int speed = Math.max(1, (int) ((2 + random.nextInt(4)) * density));
        float speedRotate = (1 + random.nextInt(3)) * (random.nextBoolean() ? 1 : -1);
        reactions.add(new Reaction(view, drawableRes, alpha, size, x, getHeight(), speed, speedRotate,
                random.nextInt(360)));
    }
}
