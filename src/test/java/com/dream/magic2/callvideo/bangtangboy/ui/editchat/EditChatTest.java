/*
 * Checks the chat settings screen and its round trip with the chat screen. Picks in the colour and
 * background lists are saved to preferences at once. Picking a friend finishes the screen with
 * that star as the result, and the chat applies all three choices once the result is delivered.
 * pickInChatSettings repeats that round trip from a chat that already has a message, so later
 * tests can check the sent bubble and any pending replies. Results are always delivered between
 * pause and resume of the chat controller, the order Android uses when an activity comes back to
 * the front.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.editchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.chat.ChatActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.videocall.MakeVideoCallActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EditChatTest {

    @Test
    public void pickedColourBackgroundAndFriendComeBackToTheChat() {
        PreferencesHelper.saveNameUser("Ann");
        ActivityController<ChatActivity> cc = Robolectric.buildActivity(ChatActivity.class, intent(ChatActivity.class, Star.MEMBER1)).setup().visible();
        ChatActivity chat = cc.get();
        chat.findViewById(R.id.tv_name).performClick();
        // Tapping the name starts the settings screen for a result. The returned record keeps the
        // intent needed to hand the answer back later.
        ShadowActivity.IntentForResult open = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), open.intent.getComponent().getClassName());

        EditActivity edit = Robolectric.buildActivity(EditActivity.class, open.intent).setup().visible().get();
        assertEquals("Jungkook", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        tapRow(edit, R.id.rcv_color_chat, 2);
        tapRow(edit, R.id.rcv_background_chat, 3);
        // The choices are stored on tap, before the screen closes, so preferences already hold the
        // colour at index 2 and the background at index 3.
        assertEquals((int) Config.listColor[2], PreferencesHelper.getColor());
        assertEquals(Config.listBackground[3].getBackground(), PreferencesHelper.getBackground());
        // Picking friend row 2 ends the screen and sets RESULT_OK with MEMBER3, the JIMIN entry,
        // as the result.
        tapRow(edit, R.id.rcv_friend, 2);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent back = shadowOf(edit).getResultIntent();
        assertEquals(Star.MEMBER3, back.getSerializableExtra("key star"));

        cc.pause();
        shadowOf(chat).receiveResult(open.intent, Activity.RESULT_OK, back);
        cc.resume();
        assertEquals("JIMIN", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        ImageView send = chat.findViewById(R.id.imv_send);
        // The send icon's tint must be the resolved colour of the colour resource at index 2.
        assertEquals(chat.getColor(Config.listColor[2]), send.getImageTintList().getDefaultColor());
        GradientDrawable bg = (GradientDrawable) chat.findViewById(R.id.rcv_chat).getBackground();
        // Drawables from two separate inflations are different objects, so the fill colours of the
        // two GradientDrawables are compared instead.
        GradientDrawable picked = (GradientDrawable) chat.getDrawable(Config.listBackground[3].getBackground());
        assertEquals(picked.getColor().getDefaultColor(), bg.getColor().getDefaultColor());

        send(chat, "What your name");
        // Advancing the clock 3 s lets the delayed reply run. The list then holds the sent message
        // and one answer, and that answer comes from the new friend.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        RecyclerView rv = chat.findViewById(R.id.rcv_chat);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView reply = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv);
        assertEquals("I have 2 name: Roseanne Park and JIMIN", reply.getText().toString());
    }

    @Test
    public void pickedColourTintsTheBubblesAlreadySent() {
        ChatActivity chat = pickInChatSettings(Star.MEMBER6, "What your name", R.id.rcv_color_chat, 3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = chat.findViewById(R.id.rcv_chat);
        TextView bubble = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv);
        // A colour picked after sending must re-tint the bubble already at position 0, not only
        // bubbles sent later.
        assertEquals(chat.getColor(Config.listColor[3]), bubble.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void anotherFriendGetsNoneOfThePreviousStarsPendingReplies() {
        ChatActivity chat = pickInChatSettings(Star.MEMBER7, "Tell me a joke", R.id.rcv_friend, 2);
        // Ten seconds of looper time gives any reply queued for MEMBER7 a chance to fire. The list
        // must still be empty, so switching friend clears the chat and none of those replies
        // arrive.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals("JIMIN", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rcv_chat)).getAdapter().getItemCount());
    }

    @Test
    public void callAndVideoShortcutsOpenTheStarsCalls() {
        // The settings screen is started on its own with MEMBER5, because assertOpened checks for
        // that star.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent(EditActivity.class, Star.MEMBER5)).setup().get();
        edit.findViewById(R.id.container_call).performClick();
        assertOpened(edit, CallActivity.class);
        edit.findViewById(R.id.container_video).performClick();
        assertOpened(edit, MakeVideoCallActivity.class);
    }

    private static Intent intent(Class<?> screen, Star star) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key star", star);
    }

    /**
     * Sends a message in a chat with the star, opens chat settings from the avatar, taps the row,
     * goes back and hands the settings' own result to the chat.
     */
    private static ChatActivity pickInChatSettings(Star star, String message, int list, int position) {
        PreferencesHelper.saveNameUser("Ann");
        ActivityController<ChatActivity> cc = Robolectric.buildActivity(ChatActivity.class, intent(ChatActivity.class, star)).setup().visible();
        ChatActivity chat = cc.get();
        send(chat, message);
        chat.findViewById(R.id.imv_avatar).performClick();
        ShadowActivity.IntentForResult open = shadowOf(chat).getNextStartedActivityForResult();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, open.intent).setup().get();
        tapRow(edit, list, position);
        // Back closes settings after the pick. Whatever result it set is passed on unchanged to
        // the chat.
        edit.findViewById(R.id.imv_back).performClick();
        cc.pause();
        shadowOf(chat).receiveResult(open.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        cc.resume();
        return chat;
    }

    private static void send(ChatActivity chat, String message) {
        ((TextView) chat.findViewById(R.id.edt_send)).setText(message);
        chat.findViewById(R.id.imv_send).performClick();
        // Runs the work the click posted to the main looper, so the message is in the list before
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first lets the list lay out. findViewHolderForAdapterPosition returns null for a row
     * that has no view yet.
     */
    private static void tapRow(Activity a, int list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertOpened(Activity a, Class<?> screen) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(Star.MEMBER5, next.getSerializableExtra("key star"));
    }
}
