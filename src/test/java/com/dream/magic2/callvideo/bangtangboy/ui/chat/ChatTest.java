/*
 * Drives ChatActivity under Robolectric with the user name Ann saved before each test. open builds
 * a visible activity for a star, send types into the field and taps send, and idle advances the
 * main looper's clock so delayed replies can be counted in the chat RecyclerView. A reply comes
 * 3000 ms after a message, a second scripted reply can follow 3000 ms later, and a "Call me" reply
 * starts CallActivity 2000 ms after it arrives. Destroying the activity must drop all of these.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private ActivityController<ChatActivity> controller;
    private ChatActivity chat;
    private RecyclerView rv;

    @Before
    public void saveUser() {
        PreferencesHelper.saveNameUser("Ann");
    }

    @Test
    public void helloGetsBothRepliesThreeSecondsApartWithName() {
        open(Star.MEMBER1);
        send("hello");
        assertEquals(1, count());
        assertEquals("hello", text(0));
        // At 2999 ms only the user's message is there; the first reply lands at exactly 3000 ms.
        idle(2999);
        assertEquals(1, count());
        idle(1);
        // The greeting fills in the saved name Ann; a second reply follows 3000 ms after the
        // first, making three rows.
        assertTrue(text(1).endsWith("WellCome to my chat Ann"));
        idle(3000);
        assertEquals(3, count());
        assertEquals("Ann do you know im just a robot..my job it reply all your question.", text(2));
    }

    @Test
    public void unknownQuestionGetsTheListOfQuestions() {
        open(Star.MEMBER1);
        send("what is this");
        idle(3000);
        assertEquals(2, count());
        // An unrecognised question is answered with Config.anserNone(), the list of known
        // questions.
        assertEquals(Config.anserNone(), text(1));
    }

    @Test
    public void typingSuggestsQuestionsAndTapFillsField() {
        open(Star.MEMBER1);
        edit().setText("how");
        // The short idle lets posted suggestion updates run before the panel is checked.
        idle(100);
        View panel = chat.findViewById(R.id.container_suggest);
        RecyclerView s = chat.findViewById(R.id.rcv_suggest);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(2, s.getAdapter().getItemCount());
        // "how" matches two questions regardless of case; tapping the second fills the field with
        // its text, trailing space included, and hides the panel.
        assertEquals("How are you", ((TextView) s.getChildAt(0)).getText().toString());
        s.getChildAt(1).performClick();
        assertEquals("How old are you ", edit().getText().toString());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void pictureRequestShowsTheStarsPicture() throws Exception {
        open(Star.MEMBER3);
        send("Send me your picture");
        idle(3000);
        // Row 1 is the star's reply: a picture shows the image view and hides the text view, and
        // the image is polled for up to 5 seconds as it loads.
        ImageView imv = row(1).findViewById(R.id.imv);
        assertEquals(View.VISIBLE, imv.getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv).getVisibility());
        for (int i = 0; i < 100 && imv.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertNotNull(imv.getDrawable());
    }

    @Test
    public void callMeOpensCallScreenTwoSecondsAfterReply() {
        open(Star.MEMBER2);
        send("Call me");
        idle(3000);
        assertEquals(2, count());
        idle(1900); // drawing the reply moves Robolectric's clock a few frames (15 ms each) on
        assertNull(shadowOf(chat).getNextStartedActivity());
        // 1900 plus 100 makes 2000 ms after the reply: nothing is started at 1900, CallActivity at
        // 2000, with the same star passed on under "key star".
        idle(100);
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(Star.MEMBER2, call.getSerializableExtra("key star"));
    }

    @Test
    public void leavingTheChatDropsPendingRepliesAndCall() {
        open(Star.MEMBER2);
        send("Call me");
        // Destroying before any reply, then idling 6000 ms to cover both the reply and the call
        // delay, must leave only the user's row and start nothing.
        controller.pause().stop().destroy();
        idle(6000);
        assertEquals(1, count());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void cameraPhotoIsSentAndAnswered() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider keeps the folders of the first test that used it; each test has new ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        open(Star.MEMBER2);
        chat.findViewById(R.id.imv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        // With the permission granted, the camera button starts ACTION_IMAGE_CAPTURE with request
        // code 2; receiveResult then returns RESULT_OK as if a photo had been taken.
        assertEquals(2, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle(0);
        assertEquals(1, count());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.imv).getVisibility());
        // The photo shows as the user's image row, and the star's reply comes within the 4000 ms
        // idle.
        idle(4000);
        assertEquals("So cute images, i love it", text(1));
    }

    @Test
    public void emptyOrBlankMessageIsNotSent() {
        open(Star.MEMBER1);
        send("");
        send("   ");
        idle(4000);
        // Empty and space-only text add no row and trigger no reply.
        assertEquals(0, count());
    }

    private void open(Star star) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("key star", star);
        // visible() attaches the window so the RecyclerView lays out rows and
        // findViewHolderForAdapterPosition can return them.
        controller = Robolectric.buildActivity(ChatActivity.class, i).setup().visible();
        chat = controller.get();
        rv = chat.findViewById(R.id.rcv_chat);
    }

    private EditText edit() {
        return chat.findViewById(R.id.edt_send);
    }

    private void send(String message) {
        edit().setText(message);
        chat.findViewById(R.id.imv_send).performClick();
        // idle(0) runs only tasks already due without moving the clock, so delayed replies stay
        // pending.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    private int count() {
        return rv.getAdapter().getItemCount();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, and this
        // line then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position) {
        return ((TextView) row(position).findViewById(R.id.tv)).getText().toString();
    }
}
