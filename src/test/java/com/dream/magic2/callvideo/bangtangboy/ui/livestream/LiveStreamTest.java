package com.dream.magic2.callvideo.bangtangboy.ui.livestream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.utils.keyboard.KeyboardHeightObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {
    private LiveStreamActivity a;
    private RecyclerView chat;

    @Before
    public void setUp() {
        // '$' and '\' are the slip: the name must go in literally.
        PreferencesHelper.saveNameUser("Mo$1\\");
        a = Robolectric.buildActivity(LiveStreamActivity.class).setup().get();
        chat = a.findViewById(R.id.rcv_chat);
    }

    @Test
    public void countCommentsAndOwnComment() {
        TextView count = a.findViewById(R.id.tv_count);
        assertEquals(0, chat.getAdapter().getItemCount());
        idle(5000);
        assertEquals(1, chat.getAdapter().getItemCount());
        assertEquals("Hi Mo$1\\", text(0));
        idle(5000);
        assertEquals("Hello Mo$1\\", text(1));
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            idle(5000);
            seen.add(count.getText().toString());
            assertTrue(Integer.parseInt(count.getText().toString()) > 0);
        }
        assertTrue(seen.size() > 1);
        assertEquals(42, chat.getAdapter().getItemCount());

        EditText field = a.findViewById(R.id.edt_send);
        field.setText("  me too ");
        a.findViewById(R.id.imv_send).performClick();
        assertEquals(43, chat.getAdapter().getItemCount());
        assertEquals("me too", text(42));
        assertEquals("", field.getText().toString());
        field.setText("   ");
        a.findViewById(R.id.imv_send).performClick();
        assertEquals(43, chat.getAdapter().getItemCount());
    }

    @Test
    public void emojiPanelAndReactions() {
        View panel = a.findViewById(R.id.container_emoji);
        a.findViewById(R.id.imv_emoji).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ViewGroup stream = a.findViewById(R.id.livestream);
        a.findViewById(R.id.imv_laugh).performClick();
        idle(1000);
        assertTrue(stream.getChildCount() > 0);
        a.findViewById(R.id.imv_laugh).performClick();
        idle(1000);
        assertEquals(0, stream.getChildCount());
        a.findViewById(R.id.imv_laugh).performClick();
        a.findViewById(R.id.imv_like).performClick();
        // Like took over the choice: laugh starts again instead of stopping.
        a.findViewById(R.id.imv_laugh).performClick();
        idle(1000);
        assertTrue(stream.getChildCount() > 0);
        a.findViewById(R.id.imv_emoji).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void sendBarFollowsKeyboardHeight() throws Exception {
        View bar = a.findViewById(R.id.ll_send);
        int half = a.getResources().getDimensionPixelSize(R.dimen._60sdp) / 2;
        assertEquals(half, bar.getPaddingBottom());
        Field f = LiveStreamActivity.class.getDeclaredField("keyboardHeightObserver");
        f.setAccessible(true);
        ((KeyboardHeightObserver) f.get(a)).onKeyboardHeightChanged(800);
        assertEquals(800 + half, bar.getPaddingBottom());
        // A usual keyboard on a 360 x 640 dp phone: the comment list gives way, the field stays whole.
        float dp = a.getResources().getDisplayMetrics().density;
        ((KeyboardHeightObserver) f.get(a)).onKeyboardHeightChanged((int) (320 * dp));
        a.findViewById(android.R.id.content).measure(exactly(360 * dp), exactly(640 * dp));
        View fieldRow = (View) a.findViewById(R.id.edt_send).getParent();
        assertEquals((int) (44 * dp), fieldRow.getMeasuredHeight());
    }

    private String text(int position) {
        RecyclerView.ViewHolder holder = chat.getAdapter().createViewHolder(chat, 0);
        ((RecyclerView.Adapter) chat.getAdapter()).bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_text)).getText().toString();
    }

    private static int exactly(float px) {
        return View.MeasureSpec.makeMeasureSpec((int) px, View.MeasureSpec.EXACTLY);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }
}
