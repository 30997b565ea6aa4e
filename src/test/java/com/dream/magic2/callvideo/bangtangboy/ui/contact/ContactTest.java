/*
 * Drives the contact list screen: it checks the first row's name, number and avatar, filters the
 * list by typing in the search field, then taps the call and chat icons on the filtered rows. Each
 * tap is checked through the intent the screen starts. That intent must name the target activity
 * and carry the tapped star under the "key star" extra. The helpers assume the rows are already
 * laid out.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ContactTest {

    @Test
    public void listsStarsFiltersByNameAndOpensCallAndChat() throws Exception {
        ContactActivity a = Robolectric.buildActivity(ContactActivity.class).setup().visible().get();
        RecyclerView rv = a.findViewById(R.id.rcv_contact);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildCount counts row views laid out on screen, not adapter items, so the 7 depends
        // on the 800 dp height set on the class.
        assertEquals(7, rv.getChildCount());
        assertEquals("Jungkook", text(rv, 0, R.id.tv_name));
        assertEquals("0123456790", text(rv, 0, R.id.tv_phone_number));
        ImageView avatar = rv.getChildAt(0).findViewById(R.id.imv_avavtar);
        // The avatar arrives off the main thread. This waits up to 100 × 50 ms, about 5 s, and
        // idles the main looper each time so a posted result can land.
        for (int i = 0; i < 100 && avatar.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(avatar.getDrawable());

        ((TextView) a.findViewById(R.id.edt_search)).setText("jI");
        shadowOf(Looper.getMainLooper()).idle();
        // Lower-case "jI" matching JIMIN and JIN shows that the filter ignores case.
        assertEquals(2, rv.getChildCount());
        assertEquals("JIMIN", text(rv, 0, R.id.tv_name));
        assertEquals("JIN", text(rv, 1, R.id.tv_name));

        rv.getChildAt(0).findViewById(R.id.imv_call).performClick();
        assertOpened(a, CallActivity.class, Star.MEMBER3);
        rv.getChildAt(1).findViewById(R.id.imv_chat).performClick();
        assertOpened(a, ChatActivity.class, Star.MEMBER4);
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void assertOpened(ContactActivity a, Class<?> screen, Star star) {
        // getNextStartedActivity takes the intent out of the queue, so the second check sees only
        // the chat screen's intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(star, next.getSerializableExtra("key star"));
    }
}
