/*
 * The eight constants are the bubble backgrounds for user (M) and star (S) messages in four
 * positions. shapes turns a string such as "mms" into empty messages, runs them through
 * ChatAdapter.mapperChatMessage and returns the background each one got. A run of one sender goes
 * top, middles, bottom, and a message alone in its run gets the alone shape.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.model.AnserType;
import com.dream.magic2.callvideo.bangtangboy.model.AskAnser;
import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** ChatAdapter's bubble grouping and ChatManager's name fill-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {
    private static final int M_ALONE = R.drawable.shape_message_text_alone;
    private static final int M_TOP = R.drawable.shape_message_text_top;
    private static final int M_MID = R.drawable.shape_message_text;
    private static final int M_BOT = R.drawable.shape_message_text_bottom;
    private static final int S_ALONE = R.drawable.shape_star_message_text_alone;
    private static final int S_TOP = R.drawable.shape_star_message_text_top;
    private static final int S_MID = R.drawable.shape_star_message_text;
    private static final int S_BOT = R.drawable.shape_star_message_text_bottom;

    @Test
    public void oneSendersRunGetsTopMiddleBottom() {
        // Empty input gives an empty list, one message gives alone, and two of one sender give top
        // and bottom with no middle.
        assertEquals(List.of(), shapes(""));
        assertEquals(List.of(M_ALONE), shapes("m"));
        assertEquals(List.of(S_TOP, S_BOT), shapes("ss"));
        assertEquals(List.of(M_TOP, M_MID, M_MID, M_BOT), shapes("mmmm"));
    }

    @Test
    public void changeOfSenderClosesTheRunIncludingAtTheLastMessage() {
        assertEquals(List.of(S_ALONE, M_ALONE), shapes("sm"));
        assertEquals(List.of(M_TOP, M_BOT, S_ALONE), shapes("mms"));
        assertEquals(List.of(M_ALONE, S_TOP, S_MID, S_BOT), shapes("msss"));
        // Traced: s alone, mmm top, middle, bottom, ss top, bottom, and the final m alone, because
        // the sender changed before it and nothing follows.
        assertEquals(List.of(S_ALONE, M_TOP, M_MID, M_BOT, S_TOP, S_BOT, M_ALONE), shapes("smmmssm"));
    }

    @Test
    public void userNameIsFilledInLiterally() {
        // The name holds $ and a backslash, which regex replacement strings treat specially; the
        // check proves both placeholders receive them literally.
        PreferencesHelper.saveNameUser("Jo$ a\\b");
        ChatMessage m = ChatManager.mapperStarChatMessage(
                new AnserType("Hi --username--, bye --username--", AskAnser.TYPE.TEXT), Star.MEMBER1, t -> { });
        assertEquals("Hi Jo$ a\\b, bye Jo$ a\\b", m.getText());
        assertEquals(Star.MEMBER1, m.getStar());
        assertFalse(m.isMine());
    }

    /** Bubble shapes for a run of senders, 'm' the user and 's' a star. */
    private static List<Integer> shapes(String senders) {
        List<ChatMessage> in = new ArrayList<>();
        for (char c : senders.toCharArray()) {
            in.add(new ChatMessage(c == 'm'));
        }
        List<ChatMessage> out = new ChatAdapter(new ArrayList<>(), RuntimeEnvironment.getApplication())
                .mapperChatMessage(new ArrayList<>(in));
        // The mapper must return a list equal to its input, in the same order, only setting
        // backgrounds.
        assertEquals(in, out);
        List<Integer> result = new ArrayList<>();
        for (ChatMessage m : out) {
            result.add(m.getBackground());
        }
        return result;
    }
}
