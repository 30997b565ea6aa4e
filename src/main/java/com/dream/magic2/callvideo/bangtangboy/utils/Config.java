/*
 * Static, app-wide data and helpers. It holds request codes, placeholder tokens, resource tables
 * for images, colors and backgrounds, a scripted live-stream chat, the Star list, and the fixed
 * question list. anserNone builds help text from the question list, getAge computes an age from a
 * birth year, and getEmojiByUnicode converts code points to text. The arrays are public, static
 * and non-final, so any change to them is seen by every reader.
 */
package com.dream.magic2.callvideo.bangtangboy.utils;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.model.Background;
import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;
import com.dream.magic2.callvideo.bangtangboy.model.Image;
import com.dream.magic2.callvideo.bangtangboy.model.Star;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Config {
    /**
     * Distinct codes 0 to 3, letting permission and activity results be told apart by request
     * code.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 0;
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;
    public static final int REQUEST_IMAGE_CAPTURE = 2;
    public static final int REQUEST_IMAGE_GALLERY = 3;

    /**
     * USERNAME_TOKEN appears literally inside the chat messages below, so code that substitutes a
     * name must search for this exact text. Q_IMAGE is a separate marker string of the same style.
     */
    public static final String USERNAME_TOKEN = "--username--";
    public static final String Q_IMAGE = "--image--";
    /**
     * Seven images, each built with false as its second constructor argument.
     */
    public static Image[] listImages =
            {
                    new Image(R.drawable.image_1, false),
                    new Image(R.drawable.image_2, false),
                    new Image(R.drawable.image_3, false),
                    new Image(R.drawable.image_4, false),
                    new Image(R.drawable.image_5, false),
                    new Image(R.drawable.image_6, false),
                    new Image(R.drawable.image_7, false)
            };

    /**
     * These are resource ids, not ARGB values, so they must be resolved through the resources
     * before being applied to a view; index 0 is white, and there are ten entries.
     */
    public static Integer[] listColor =
            {
                    R.color.white,
                    R.color.color_FE792D,
                    R.color.color_2CBF33,
                    R.color.color_F6243D,
                    R.color.color_06DAD3,
                    R.color.color_9292EA,
                    R.color.color_3C42EF,
                    R.color.color_D13A63,
                    R.color.color_43E0A6,
                    R.color.color_159238
            };

    /**
     * Each Background pairs a thumbnail drawable with its full drawable; both use the same suffix,
     * 0 to 4, so an index picks a matching pair.
     */
    public static Background[] listBackground =
            {
                    new Background(R.drawable.shape_bgr_thumb_0
                            , R.drawable.shape_bgr_0),
                    new Background(R.drawable.shape_bgr_thumb_1
                            , R.drawable.shape_bgr_1),
                    new Background(R.drawable.shape_bgr_thumb_2
                            , R.drawable.shape_bgr_2),
                    new Background(R.drawable.shape_bgr_thumb_3
                            , R.drawable.shape_bgr_3),
                    new Background(R.drawable.shape_bgr_thumb_4
                            , R.drawable.shape_bgr_4)
            };


    /**
     * Intent extra key under which the call screens pass a Serializable Star.
     */
    public static final String KEY_STAR = "key star";

    /**
     * Messages cycle through MEMBER1 to MEMBER7 in order; text with the username token must use
     * the exact USERNAME_TOKEN spelling.
     */
    public static ChatMessage[] chatMessagesLiveStream =
            {
                    new ChatMessage("Hi --username--", Star.MEMBER1),
                    new ChatMessage("Hello --username--", Star.MEMBER2),
                    new ChatMessage("--username-- hey!!", Star.MEMBER3),
                    new ChatMessage("--username-- wellcome!!", Star.MEMBER4),
                    new ChatMessage("Live chat is begin cool " + getEmojiByUnicode(127881) + getEmojiByUnicode(127881), Star.MEMBER5),
                    new ChatMessage("Hello everyone.. Happy day " + getEmojiByUnicode(127881) + getEmojiByUnicode(127881), Star.MEMBER6),
                    new ChatMessage("How are you? --username--", Star.MEMBER7),
                    new ChatMessage("Im good thanks --username--"+getEmojiByUnicode(128515), Star.MEMBER1),
                    new ChatMessage("How old are you?", Star.MEMBER2),
                    new ChatMessage(getEmojiByUnicode(128073) + " You are amazing!!", Star.MEMBER3),
                    new ChatMessage("Where are you from? --username--", Star.MEMBER4),
                    new ChatMessage("Nice! Im from South Korea " + getEmojiByUnicode(128523), Star.MEMBER5),
                    new ChatMessage(getEmojiByUnicode(10084) + " I love you so much", Star.MEMBER6),
                    new ChatMessage("Im glad to talk with you " + getEmojiByUnicode(128518) + getEmojiByUnicode(128518) + getEmojiByUnicode(128518), Star.MEMBER7),
                    new ChatMessage("Can you singing for us! " + getEmojiByUnicode(128523) + getEmojiByUnicode(128523), Star.MEMBER1),
                    new ChatMessage("Where are your parent?", Star.MEMBER2),
                    new ChatMessage(" Can you dance like us in the show? " + getEmojiByUnicode(128515) + getEmojiByUnicode(128515), Star.MEMBER3),
                    new ChatMessage(" What is your educational level", Star.MEMBER4),
                    new ChatMessage("Is it possible to be friend? " + getEmojiByUnicode(128523)+ getEmojiByUnicode(128515), Star.MEMBER5),
                    new ChatMessage(" Im very happy to see you " + getEmojiByUnicode(128515) +  getEmojiByUnicode(128515) + getEmojiByUnicode(128515), Star.MEMBER6),
                    new ChatMessage("I like shooping and signing "+getEmojiByUnicode(128523), Star.MEMBER7),
                    new ChatMessage("What your favorite song of BlackPink?", Star.MEMBER1),
                    new ChatMessage("I love this Application so much "+getEmojiByUnicode(128515) + getEmojiByUnicode(128515) + getEmojiByUnicode(128515) + getEmojiByUnicode(128515) , Star.MEMBER2),
                    new ChatMessage(getEmojiByUnicode(11088) + getEmojiByUnicode(11088)+ getEmojiByUnicode(11088)+ getEmojiByUnicode(11088)+ getEmojiByUnicode(11088) + " I give 5 star to you... it a wonderfull app chat", Star.MEMBER3),

            };

    /**
     * Returns a new, mutable list of every Star constant in declaration order, so callers can
     * change it without affecting the enum. Index 0 is the fallback Star used by the call screens.
     */
    public static List<Star> getListStar() {
        List<Star> starList = new ArrayList<>();
        starList.addAll(Arrays.asList(Star.values()));
        return starList;
    }

    public static final String Q1 = "Hello";
    public static final String Q2 = "How are you";
    public static final String Q3 = "What your name";
    public static final String Q4 = "How old are you";
    public static final String Q5 = "Nice to meet you";
    public static final String Q6 = "Where are you from";
    public static final String Q7 = "Send me your picture";
    public static final String Q8 = "What kind of food do you like";
    public static final String Q9 = "Tell me a joke";
    public static final String Q10 = "I love you";
    public static final String Q11 = "Im big fan of you";
    public static final String Q12 = "What your favorite cartoon";
    public static final String Q13 = "Call me";
    public static final String Q14 = "Goodbye";
    public static final String Q15 = "Happy time";

    /**
     * The order here is the order the questions appear in anserNone's help text; there are 15
     * entries, Q1 to Q15.
     */
    public static String[] askList =
            {
                    Q1,
                    Q2,
                    Q3,
                    Q4,
                    Q5,
                    Q6,
                    Q7,
                    Q8,
                    Q9,
                    Q10,
                    Q11,
                    Q12,
                    Q13,
                    Q14,
                    Q15
            };

    /**
     * Builds help text: an emoji and intro line, a blank line, then each question prefixed by
     * another emoji. A newline follows every question except the last, so the 15 questions get 14
     * newlines and the text has no trailing line break.
     */
    public static String anserNone(){
        StringBuilder question = new StringBuilder(Config.getEmojiByUnicode(128591)+"If you want to ask me some question like: \n\n");
        for (int i=0;i< askList.length;i++){
            if(i==askList.length -1){
                question.append(Config.getEmojiByUnicode(9996)).append(askList[i]);
            }else {
                question.append(Config.getEmojiByUnicode(9996)).append(askList[i]).append("\n");
            }
        }
        return question.toString();
    }


    /**
     * The age reached this year by someone born in birthYear: the current year minus birthYear, as
     * a string.
     */
    public static String getAge(int birthYear) {
        Calendar cal = Calendar.getInstance(); //creates calendar
        // Only the year field is used, taken from the device's default calendar and time zone; a
        // birthYear later than the current year yields a negative string.
        return String.valueOf((cal.get(Calendar.YEAR)) - birthYear);

    }

    /**
     * Character.toChars returns one char for code points up to 65535 and a surrogate pair above
     * that. So 127881 gives a two-char String, 9996 gives one, and an invalid code point throws
     * IllegalArgumentException.
     */
    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }
}
