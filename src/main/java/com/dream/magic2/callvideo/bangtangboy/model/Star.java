/*
 * Holds a fixed table of seven chat characters. Each one bundles a canned question-and-answer
 * script with drawable resources, a display name, a phone-number string and two integer indices
 * named video and sound. Every constant carries the same sixteen prompt strings in the same order,
 * and each prompt maps to an ordered array of AnserType replies tagged TEXT, IMAGE or CALL. Reply
 * text is built once, while the enum class initializes, by joining literals with results of
 * getEmojiByUnicode and getAge. Callers reach a character through a constant or its ordinal, which
 * the INDEX_ values mirror, and read its script and media through the getters; the setters change
 * that one shared constant for the whole process.
 */
package com.dream.magic2.callvideo.bangtangboy.model;

import com.dream.magic2.R;

import java.io.Serializable;

import static com.dream.magic2.callvideo.bangtangboy.model.AskAnser.TYPE.CALL;
import static com.dream.magic2.callvideo.bangtangboy.model.AskAnser.TYPE.IMAGE;
import static com.dream.magic2.callvideo.bangtangboy.model.AskAnser.TYPE.TEXT;
import static com.dream.magic2.callvideo.bangtangboy.utils.Config.getAge;
import static com.dream.magic2.callvideo.bangtangboy.utils.Config.getEmojiByUnicode;

/**
 * Each constant passes its constructor arguments in the order picture, script array, avatar, name,
 * phone string, video, sound. All seven pass the same drawable for picture and avatar, and pass
 * their own ordinal (0 to 6) for both video and sound, so MEMBER3 gets video 2 and sound 2. In
 * every script the Hello prompt has two TEXT replies and the Call me prompt has exactly one reply,
 * tagged CALL. An enum constant is a single instance per class loader, so every reference to it
 * shares one mutable object. Java serializes enums by constant name only, so a deserialized Star
 * is the receiver's existing constant and never brings along fields changed through the setters.
 */
public enum Star implements Serializable {
    /*0*/MEMBER1(R.drawable.avatar_jungkook,new AskAnser[]{
            new AskAnser("Hello",new AnserType[]{
                    new AnserType("Hi "+ getEmojiByUnicode(0x1F603)+" ! WellCome to my chat --username--", TEXT),
                    new AnserType("--username-- do you know im just a robot..my job it reply all your question.", TEXT)
            }),
            new AskAnser("How are you",new AnserType[]{
                    new AnserType("Im Good thank you "+ getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("What your name",new AnserType[]{
                    new AnserType("My name is JungKook", TEXT)
            }),
            new AskAnser("How old are you",new AnserType[]{
                    new AnserType("Im "+getAge(1997)+" years old "+ getEmojiByUnicode(0x1F64A), TEXT)}),
            new AskAnser("Nice to meet you",new AnserType[]{
                    new AnserType("Mee to sweety "+ getEmojiByUnicode(0x2764),TEXT),
                    new AnserType("", IMAGE),
                    new AnserType("This is my Photo for you "+ getEmojiByUnicode(0x1F63B)+ getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Where are you from",new AnserType[]{
                    new AnserType("I come from South Korea "+ getEmojiByUnicode(0x1F603),TEXT)
            }),
            new AskAnser("Send me your picture",new AnserType[]{
                    new AnserType("",IMAGE),
                    new AnserType("Memorial photo for you "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("What kind of food do you like",new AnserType[]{
                    new AnserType("I love Sushi Yum! Yum! "+ getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D) + " and i love playing in the piano and the flute", TEXT)
            }),
            new AskAnser("Tell me a joke",new AnserType[]{
                    new AnserType("Let me think about story prince emm "+ getEmojiByUnicode(0x1F639)+ getEmojiByUnicode(0x1F639), TEXT),
                    new AnserType("There once lived a prince who was in search of a suitable princess. He travelled across the seven seas in search of the right one, but he wasn't sure if the princesses he met were genuine. Disheartened, he eventually returned home."+ getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602), TEXT)
            }),
            new AskAnser("I love you",new AnserType[]{
                    new AnserType("Ohh thank you me too, I love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D)+" ! Big kiss "+ getEmojiByUnicode(0x1F618)+getEmojiByUnicode(0x1F618), TEXT)
            }),
            new AskAnser("Im big fan of you",new AnserType[]{
                    new AnserType("Really? PMG i love you so much  "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D), TEXT)
            }),
            new AskAnser("What your favorite cartoon",new AnserType[]{
                    new AnserType("My favorite cartoon is Spinge Bob  "+ getEmojiByUnicode(0x1F63B)+getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Call me",new AnserType[]{
                    new AnserType("Yes Yes Yes of course plz wait 2 second "+getEmojiByUnicode(0x1F4F1)+getEmojiByUnicode(0x1F4F1), CALL)
            }),
            new AskAnser("Goodbye",new AnserType[]{
                    new AnserType("See you again "+getEmojiByUnicode(0x1F609)+getEmojiByUnicode(0x1F609), TEXT)
            }),
            new AskAnser("Happy time",new AnserType[]{
                    new AnserType("Thank you for this chat i wish repeate this conversation "+getEmojiByUnicode(0x1F389)+getEmojiByUnicode(0x1F389), TEXT)
            }),
            new AskAnser("--image--",new AnserType[]{
                    new AnserType("This image contains somw flow, but ut nice i love it thank's", TEXT)}),
    },R.drawable.avatar_jungkook,"Jungkook","0123456790",0,0),

    /*1*/MEMBER2(R.drawable.avatar_hope,new AskAnser[]{
            new AskAnser("Hello",new AnserType[]{
                    new AnserType("Hi "+ getEmojiByUnicode(0x1F603)+" ! WellCome to my chat --username--", TEXT),
                    new AnserType("--username-- do you know im just a robot..my job it reply all your question.", TEXT)
            }),
            new AskAnser("How are you",new AnserType[]{
                    new AnserType("Im Good thank you "+ getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("What your name",new AnserType[]{
                    new AnserType("My name is Hope", TEXT)
            }),
            new AskAnser("How old are you",new AnserType[]{
                    new AnserType("Im "+getAge(1994)+" years old "+ getEmojiByUnicode(0x1F64A), TEXT)}),
            new AskAnser("Nice to meet you",new AnserType[]{
                    new AnserType("Mee to sweety "+ getEmojiByUnicode(0x2764),TEXT)
                    }),
            new AskAnser("Where are you from",new AnserType[]{
                    new AnserType("Im from Seoul, South Korea "+ getEmojiByUnicode(0x1F603),TEXT)
            }),
            new AskAnser("Send me your picture",new AnserType[]{
                    new AnserType("",IMAGE),
                    new AnserType("If you to save my image just press them "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("What kind of food do you like",new AnserType[]{
                    new AnserType("I love Donat, it delicious I love it "+ getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D) + " and i love the color purple", TEXT)
            }),
            new AskAnser("Tell me a joke",new AnserType[]{
                    new AnserType("Let me think about story of my dog Dalgom... "+ getEmojiByUnicode(0x1F639)+ getEmojiByUnicode(0x1F639), TEXT),
                    new AnserType("Last month, there was a fire at Sam's apartment. Thankfully, Sam, his family, and their pet dog managed to get out in time. However, once safely outside, it occurred to Sam that they left their pet tortoise behind..My hero dog"+ getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602), TEXT)
            }),
            new AskAnser("I love you",new AnserType[]{
                    new AnserType("Ohh thank you me too, I love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D)+" ! Big kiss "+ getEmojiByUnicode(0x1F618)+getEmojiByUnicode(0x1F618), TEXT),
                    new AnserType("", IMAGE),
                    new AnserType("If you to save my image just press them "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("Im big fan of you",new AnserType[]{
                    new AnserType("OMG ! me to sweety i love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D), TEXT)
            }),
            new AskAnser("What your favorite cartoon",new AnserType[]{
                    new AnserType("My favorite cartoon is Tomas Train  "+ getEmojiByUnicode(0x1F63B)+getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Call me",new AnserType[]{
                    new AnserType("Okey just wait 2 second to compose your number "+getEmojiByUnicode(0x1F4F1)+getEmojiByUnicode(0x1F4F1), CALL)
            }),
            new AskAnser("Goodbye",new AnserType[]{
                    new AnserType("See you again "+getEmojiByUnicode(0x1F609)+getEmojiByUnicode(0x1F609), TEXT)
            }),
            new AskAnser("Happy time",new AnserType[]{
                    new AnserType("Im glad to talk with you, I wish to repeat this conversation Happy Time "+getEmojiByUnicode(0x1F389)+getEmojiByUnicode(0x1F389), TEXT)
            }),
            new AskAnser("--image--",new AnserType[]{
                    new AnserType("So cute images, i love it", TEXT)}),
    },R.drawable.avatar_hope,"HOPE","0123456791",1,1),

    /*2*/MEMBER3(R.drawable.avatar_jimin,new AskAnser[]{
            new AskAnser("Hello",new AnserType[]{
                    new AnserType("Hi "+ getEmojiByUnicode(0x1F603)+" ! WellCome to my chat --username--", TEXT),
                    new AnserType("--username-- do you know im just a robot..my job it reply all your question.", TEXT)
            }),
            new AskAnser("How are you",new AnserType[]{
                    new AnserType("Super thank you for asking "+ getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("What your name",new AnserType[]{
                    new AnserType("I have 2 name: Roseanne Park and JIMIN", TEXT)
            }),
            new AskAnser("How old are you",new AnserType[]{
                    new AnserType("next month i was "+getAge(1995)+" years old "+ getEmojiByUnicode(0x1F64A), TEXT),
                    new AnserType("", IMAGE),
                    new AnserType("What do you think"+getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("Nice to meet you",new AnserType[]{
                    new AnserType("It nice to chat with you "+ getEmojiByUnicode(0x2764),TEXT)
            }),
            new AskAnser("Where are you from",new AnserType[]{
                    new AnserType("I come from South Korea, but birthplace is : New Zealand "+ getEmojiByUnicode(0x1F603),TEXT)
            }),
            new AskAnser("Send me your picture",new AnserType[]{
                    new AnserType("",IMAGE),
                    new AnserType("What do you think "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("What kind of food do you like",new AnserType[]{
                    new AnserType("Chocolate, it delicious, It my love "+ getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D) + " and i love mangoes", TEXT)
            }),
            new AskAnser("Tell me a joke",new AnserType[]{
                    new AnserType("Im not jokbal but let me thinhking about this joke "+ getEmojiByUnicode(0x1F639)+ getEmojiByUnicode(0x1F639), TEXT),
                    new AnserType("I asked my daughter if she seen my newspaper. She told me that newspapers are old scholl. She said that people use tablets nowadays and handed me het iPad. The fly didn't stand a chance. "+ getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602), TEXT)
            }),
            new AskAnser("I love you",new AnserType[]{
                    new AnserType("me too I love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D)+" Give me Hug "+ getEmojiByUnicode(0x1F618)+getEmojiByUnicode(0x1F618), TEXT)
            }),
            new AskAnser("Im big fan of you",new AnserType[]{
                    new AnserType("Greate ! I love you fan "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D), TEXT)
            }),
            new AskAnser("What your favorite cartoon",new AnserType[]{
                    new AnserType("Peppa Pig it my best cartoon ever "+ getEmojiByUnicode(0x1F63B)+getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Call me",new AnserType[]{
                    new AnserType("Just wait 2 second to calling your number"+getEmojiByUnicode(0x1F4F1)+getEmojiByUnicode(0x1F4F1), CALL)
            }),
            new AskAnser("Goodbye",new AnserType[]{
                    new AnserType("See you again "+getEmojiByUnicode(0x1F609)+getEmojiByUnicode(0x1F609), TEXT)
            }),
            new AskAnser("Happy time",new AnserType[]{
                    new AnserType("Happy day, I wish to repeat this chat "+getEmojiByUnicode(0x1F389)+getEmojiByUnicode(0x1F389), TEXT)
            }),
            new AskAnser("--image--",new AnserType[]{
                    new AnserType("Thanks for sending me your photo, it cute", TEXT)}),
    },R.drawable.avatar_jimin,"JIMIN","0123456795",2,2),

    /*3*/MEMBER4(R.drawable.avatar_jin,new AskAnser[]{
            new AskAnser("Hello",new AnserType[]{
                    new AnserType("Hi "+ getEmojiByUnicode(0x1F603)+" ! WellCome to my chat --username--", TEXT),
                    new AnserType("--username-- do you know im just a robot..my job it reply all your question.", TEXT)
            }),
            new AskAnser("How are you",new AnserType[]{
                    new AnserType("Fine thanks "+ getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("What your name",new AnserType[]{
                    new AnserType("I have multiple nickname .... but real name is JIN", TEXT)
            }),
            new AskAnser("How old are you",new AnserType[]{
                    new AnserType(getAge(1992)+" is my age "+ getEmojiByUnicode(0x1F64A), TEXT)}),
            new AskAnser("Nice to meet you",new AnserType[]{
                    new AnserType("Greate day to talk with you "+ getEmojiByUnicode(0x2764),TEXT)
                    }),
            new AskAnser("Where are you from",new AnserType[]{
                    new AnserType("Im from Texas, USA, we are a family "+ getEmojiByUnicode(0x1F603),TEXT)
            }),
            new AskAnser("Send me your picture",new AnserType[]{
                    new AnserType("",IMAGE),
                    new AnserType("Take my picture!! my big fan "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("What kind of food do you like",new AnserType[]{
                    new AnserType("I love Eggs, it delicious Yum! hahahaha "+ getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D) + " and i love play Ukulele", TEXT)
            }),
            new AskAnser("Tell me a joke",new AnserType[]{
                    new AnserType("I have many jokes to tell, what one do you want? wait.. "+ getEmojiByUnicode(0x1F639)+ getEmojiByUnicode(0x1F639), TEXT),
                    new AnserType("Everybody knows 40 is the new 30, right, But the police officer giving me a speeding ticket couldn't be persuaded. "+ getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602), TEXT)
            }),
            new AskAnser("I love you",new AnserType[]{
                    new AnserType("Ohh thank you me too, I love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D)+" give me Hug "+ getEmojiByUnicode(0x1F618)+getEmojiByUnicode(0x1F618), TEXT)
            }),
            new AskAnser("Im big fan of you",new AnserType[]{
                    new AnserType("me to sweety i love you  "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D), TEXT),
                    new AnserType("", IMAGE),
                    new AnserType("Get this picture my big fan "+getEmojiByUnicode(0x1F60D)+ getEmojiByUnicode(0x1F60D), TEXT)
            }),
            new AskAnser("What your favorite cartoon",new AnserType[]{
                    new AnserType("When a was little, snow withe it my best cartoon  "+ getEmojiByUnicode(0x1F63B)+getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Call me",new AnserType[]{
                    new AnserType("Yes, just wait 2 second to compose your number "+getEmojiByUnicode(0x1F4F1)+getEmojiByUnicode(0x1F4F1), CALL)
            }),
            new AskAnser("Goodbye",new AnserType[]{
                    new AnserType("See you again "+getEmojiByUnicode(0x1F609)+getEmojiByUnicode(0x1F609), TEXT)
            }),
            new AskAnser("Happy time",new AnserType[]{
                    new AnserType("Im glad to talk with you, Happy Time "+getEmojiByUnicode(0x1F389)+getEmojiByUnicode(0x1F389), TEXT)
            }),
            new AskAnser("--image--",new AnserType[]{
                    new AnserType("This image contains somw flow, but ut nice i love it thank's", TEXT)}),
    },R.drawable.avatar_jin,"JIN","0123456794",3,3),

    /*4*/MEMBER5(R.drawable.avatar_sugar,new AskAnser[]{
            new AskAnser("Hello",new AnserType[]{
                    new AnserType("Hi "+ getEmojiByUnicode(0x1F603)+" ! WellCome to my chat --username--", TEXT),
                    new AnserType("--username-- do you know im just a robot..my job it reply all your question.", TEXT)
            }),
            new AskAnser("How are you",new AnserType[]{
                    new AnserType("Yes im fine thank you "+ getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("What your name",new AnserType[]{
                    new AnserType("My name SUGAR", TEXT)
            }),
            new AskAnser("How old are you",new AnserType[]{
                    new AnserType("My age is a "+getAge(1993)+" years old "+ getEmojiByUnicode(0x1F64A), TEXT)}),
            new AskAnser("Nice to meet you",new AnserType[]{
                    new AnserType("Im happy to talk with you "+ getEmojiByUnicode(0x2764),TEXT)
            }),
            new AskAnser("Where are you from",new AnserType[]{
                    new AnserType("Im from Texas, USA "+ getEmojiByUnicode(0x1F603),TEXT)
            }),
            new AskAnser("Send me your picture",new AnserType[]{
                    new AnserType("",IMAGE),
                    new AnserType("This photo for you "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("What kind of food do you like",new AnserType[]{
                    new AnserType("I love China Food, it very delicious "+ getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D), TEXT)
            }),
            new AskAnser("Tell me a joke",new AnserType[]{
                    new AnserType("I have nothing but I remember one of the joke hahahaha "+ getEmojiByUnicode(0x1F639)+ getEmojiByUnicode(0x1F639), TEXT),
                    new AnserType("A boy breaks an old vase at a rich uncle's house. The uncle gets extremely angry and yells: \"Do you even know how old the vase was it was from the 17th century!\" The bot saffed in relief:\"Oh, good that it wasn't new "+ getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602), TEXT)
            }),
            new AskAnser("I love you",new AnserType[]{
                    new AnserType("Ohh thank you me too, I love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D)+" Give me Hug "+ getEmojiByUnicode(0x1F618)+getEmojiByUnicode(0x1F618), TEXT)
            }),
            new AskAnser("Im big fan of you",new AnserType[]{
                    new AnserType("Good! me too "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D), TEXT)
            }),
            new AskAnser("What your favorite cartoon",new AnserType[]{
                    new AnserType("SpiderMan it my best favorite cartoon  "+ getEmojiByUnicode(0x1F63B)+getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Call me",new AnserType[]{
                    new AnserType("just wait 2 second to compose your number "+getEmojiByUnicode(0x1F4F1)+getEmojiByUnicode(0x1F4F1), CALL)
            }),
            new AskAnser("Goodbye",new AnserType[]{
                    new AnserType("See you again "+getEmojiByUnicode(0x1F609)+getEmojiByUnicode(0x1F609), TEXT)
            }),
            new AskAnser("Happy time",new AnserType[]{
                    new AnserType("I wish repeate this conversation Happy Time "+getEmojiByUnicode(0x1F389)+getEmojiByUnicode(0x1F389), TEXT)
            }),
            new AskAnser("--image--",new AnserType[]{
                    new AnserType("Thanks for sending me your photo, it cute", TEXT)}),
    },R.drawable.avatar_sugar,"SUGAR","0123456793",4,4),

    /*5*/MEMBER6(R.drawable.avatar_rm,new AskAnser[]{
            new AskAnser("Hello",new AnserType[]{
                    new AnserType("Hi "+ getEmojiByUnicode(0x1F603)+" ! WellCome to my chat --username--", TEXT),
                    new AnserType("--username-- do you know im just a robot..my job it reply all your question.", TEXT)
            }),
            new AskAnser("How are you",new AnserType[]{
                    new AnserType("Im Good what about you "+ getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("What your name",new AnserType[]{
                    new AnserType("Im RM", TEXT)
            }),
            new AskAnser("How old are you",new AnserType[]{
                    new AnserType("My age is a "+getAge(1994)+" old "+ getEmojiByUnicode(0x1F64A), TEXT)}),
            new AskAnser("Nice to meet you",new AnserType[]{
                    new AnserType("Im happy time to talk with you "+ getEmojiByUnicode(0x2764),TEXT),
                    new AnserType("", IMAGE),
                    new AnserType("Take my pic like a gift for you hahaha "+getEmojiByUnicode(0x1F63B)+ getEmojiByUnicode(0x1F63B), TEXT)
                    }),
            new AskAnser("Where are you from",new AnserType[]{
                    new AnserType("Im from California, USA "+ getEmojiByUnicode(0x1F603),TEXT)
            }),
            new AskAnser("Send me your picture",new AnserType[]{
                    new AnserType("",IMAGE),
                    new AnserType("This photo for you "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("What kind of food do you like",new AnserType[]{
                    new AnserType("I love Pizza, it the best food "+ getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D) + " and i love playing in the piano and the flute", TEXT)
            }),
            new AskAnser("Tell me a joke",new AnserType[]{
                    new AnserType("Hahaha.. what one, I have a joke about school "+ getEmojiByUnicode(0x1F639)+ getEmojiByUnicode(0x1F639), TEXT),
                    new AnserType("I've always thought my neighbors were quite nice people. But then they put a password on their Wi-Fi.. "+ getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602), TEXT)
            }),
            new AskAnser("I love you",new AnserType[]{
                    new AnserType("Ohh thank you me too, I love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D)+" Give me Hug "+ getEmojiByUnicode(0x1F618)+getEmojiByUnicode(0x1F618), TEXT)
            }),
            new AskAnser("Im big fan of you",new AnserType[]{
                    new AnserType("OMG! Me too, I love you  "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D), TEXT)
            }),
            new AskAnser("What your favorite cartoon",new AnserType[]{
                    new AnserType("My favorite cartoon is Tomas Train  "+ getEmojiByUnicode(0x1F63B)+getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Call me",new AnserType[]{
                    new AnserType("Yes Yes Yes of course plz wait 2 second "+getEmojiByUnicode(0x1F4F1)+getEmojiByUnicode(0x1F4F1), CALL)
            }),
            new AskAnser("Goodbye",new AnserType[]{
                    new AnserType("See you again "+getEmojiByUnicode(0x1F609)+getEmojiByUnicode(0x1F609), TEXT)
            }),
            new AskAnser("Happy time",new AnserType[]{
                    new AnserType("Im happy to talk with you, goodbye "+getEmojiByUnicode(0x1F389)+getEmojiByUnicode(0x1F389), TEXT)
            }),
            new AskAnser("--image--",new AnserType[]{
                    new AnserType("Cool! What camera used for take this image", TEXT)}),
    },R.drawable.avatar_rm,"RM","0123456792",5,5),

    /*6*/MEMBER7(R.drawable.avatar_v,new AskAnser[]{
            new AskAnser("Hello",new AnserType[]{
                    new AnserType("Hi "+ getEmojiByUnicode(0x1F603)+" ! WellCome to my chat --username--", TEXT),
                    new AnserType("--username-- do you know im just a robot..my job it reply all your question.", TEXT)
            }),
            new AskAnser("How are you",new AnserType[]{
                    new AnserType("Im Good what about you "+ getEmojiByUnicode(0x1F603), TEXT)
            }),
            new AskAnser("What your name",new AnserType[]{
                    new AnserType("My Real name Kim Tae-hyung", TEXT)
            }),
            new AskAnser("How old are you",new AnserType[]{
                    new AnserType("My age is a "+getAge(1995)+" old "+ getEmojiByUnicode(0x1F64A), TEXT)}),
            new AskAnser("Nice to meet you",new AnserType[]{
                    new AnserType("Im happy time to talk with you "+ getEmojiByUnicode(0x2764),TEXT),
                    new AnserType("", IMAGE),
                    new AnserType("Take my pic like a gift for you hahaha "+getEmojiByUnicode(0x1F63B)+ getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Where are you from",new AnserType[]{
                    new AnserType("Im from California, USA "+ getEmojiByUnicode(0x1F603),TEXT)
            }),
            new AskAnser("Send me your picture",new AnserType[]{
                    new AnserType("",IMAGE),
                    new AnserType("This photo for you "+getEmojiByUnicode(0x1F64A)+ getEmojiByUnicode(0x1F64A), TEXT)
            }),
            new AskAnser("What kind of food do you like",new AnserType[]{
                    new AnserType("I love Pizza, it the best food "+ getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D)+getEmojiByUnicode(0x1F61D) + " and i love playing in the piano and the flute", TEXT)
            }),
            new AskAnser("Tell me a joke",new AnserType[]{
                    new AnserType("Hahaha.. what one, I have a joke about school "+ getEmojiByUnicode(0x1F639)+ getEmojiByUnicode(0x1F639), TEXT),
                    new AnserType("I've always thought my neighbors were quite nice people. But then they put a password on their Wi-Fi.. "+ getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602)+getEmojiByUnicode(0x1F602), TEXT)
            }),
            new AskAnser("I love you",new AnserType[]{
                    new AnserType("Ohh thank you me too, I love you "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D)+" Give me Hug "+ getEmojiByUnicode(0x1F618)+getEmojiByUnicode(0x1F618), TEXT)
            }),
            new AskAnser("Im big fan of you",new AnserType[]{
                    new AnserType("OMG! Me too, I love you  "+ getEmojiByUnicode(0x1F60D)+getEmojiByUnicode(0x1F60D), TEXT)
            }),
            new AskAnser("What your favorite cartoon",new AnserType[]{
                    new AnserType("My favorite cartoon is Tomas Train  "+ getEmojiByUnicode(0x1F63B)+getEmojiByUnicode(0x1F63B), TEXT)
            }),
            new AskAnser("Call me",new AnserType[]{
                    new AnserType("Yes Yes Yes of course plz wait 2 second "+getEmojiByUnicode(0x1F4F1)+getEmojiByUnicode(0x1F4F1), CALL)
            }),
            new AskAnser("Goodbye",new AnserType[]{
                    new AnserType("See you again "+getEmojiByUnicode(0x1F609)+getEmojiByUnicode(0x1F609), TEXT)
            }),
            new AskAnser("Happy time",new AnserType[]{
                    new AnserType("Im happy to talk with you, goodbye "+getEmojiByUnicode(0x1F389)+getEmojiByUnicode(0x1F389), TEXT)
            }),
            new AskAnser("--image--",new AnserType[]{
                    new AnserType("Cool! What camera used for take this image", TEXT)}),
    },R.drawable.avatar_v,"V","0123456792",6,6),

    /**
     * Ends the constant list. A constant added after MEMBER7 gets ordinal 7. Reordering existing
     * constants shifts every ordinal, which would break the match between ordinals, the INDEX_
     * values, and the video and sound numbers passed to each constructor.
     */
    ;
    /**
     * Script for the character: one AskAnser per prompt, in an order shared by all constants, with
     * Hello first and the --image-- prompt last. Replies inside a prompt are kept in array order.
     * The token --username-- sits inside greeting replies and is stored verbatim, so any
     * substitution has to happen where the text is read. IMAGE replies hold an empty string, so
     * their text carries nothing. Ages from getAge and all emoji are fixed at class initialization
     * and stay as computed for the life of the process unless setAskAnsers replaces the array.
     */
    private AskAnser[] askAnsers;
    /**
     * picture and avatar receive R.drawable ids, and every constant starts with the two equal.
     * video and sound are plain ints, not resource ids; each starts equal to the constant's
     * ordinal, for example 4 for MEMBER5.
     */
    private int picture,avatar,video,sound;
    /**
     * name is the display label exactly as passed, for example HOPE. phoneNumber is kept as a
     * String so the leading zero in values such as 0123456790 survives; an int or long field would
     * drop it.
     */
    private String name,phoneNumber;
    /**
     * The INDEX_ values are the ordinals 0 to 6 of MEMBER1 through MEMBER7 in declaration order,
     * so Star.values()[INDEX_ROSE] yields MEMBER4. They stay correct only while the constant order
     * above is unchanged.
     */
    public static final int INDEX_JENNIE = 0;
    public static final int INDEX_JISSOU = 1;
    public static final int INDEX_LISA = 2;
    public static final int INDEX_ROSE= 3;
    public static final int INDEX_KAI_LYEE = 4;
    public static final int INDEX_KIM_JUNG_HON = 5;
    /**
     * INDEX_6 is 6, the ordinal of MEMBER7, the last constant. values()[7] or any higher index
     * throws ArrayIndexOutOfBoundsException, because exactly seven constants exist.
     */
    public static final int INDEX_6 = 6;
    /**
     * Enum constructors are implicitly private, so the seven constants are the only instances.
     * Arguments are stored as given, with no null checks or copying, so the script array built in
     * the constant literal is the same array getAskAnsers returns. Traced for MEMBER2: picture and
     * avatar become R.drawable.avatar_hope, name HOPE, phoneNumber 0123456791, video 1, sound 1.
     */
    Star (int picture, AskAnser[] askAnsers, int avatar, String name, String phoneNumber, int video, int sound){
        this.picture=picture;
        this.askAnsers=askAnsers;
        this.avatar=avatar;
        this.name=name;
        this.phoneNumber=phoneNumber;
        this.video=video;
        this.sound=sound;
    }

    /**
     * Returns the drawable id set by the constructor or by the latest setPicture call. As an
     * R.drawable id it can be passed wherever Android takes a resource id.
     */
    public int getPicture() {
        return picture;
    }

    /**
     * Overwrites the picture for this constant across the running process, since there is exactly
     * one instance. The change is lost on restart, because constants are rebuilt from their
     * literal arguments. Nothing checks that the id really names a drawable.
     */
    public void setPicture(int picture) {
        this.picture = picture;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into an element changes the script
     * every later caller sees for this constant. For each constant the array starts with sixteen
     * entries, Hello at index 0 and the --image-- prompt at index 15, until setAskAnsers replaces
     * it.
     */
    public AskAnser[] getAskAnsers() {
        return askAnsers;
    }

    /**
     * Replaces this constant's whole script process-wide. The new array is kept by reference with
     * no null or length check, so passing null makes getAskAnsers return null afterwards.
     */
    public void setAskAnsers(AskAnser[] askAnsers) {
        this.askAnsers = askAnsers;
    }

    /**
     * Returns the avatar drawable id. It starts equal to getPicture for every constant, but the
     * two fields are independent, so setPicture leaves it unchanged.
     */
    public int getAvatar() {
        return avatar;
    }

    /**
     * Changes only the avatar id and leaves picture alone, so after a call the two can differ even
     * though every constant starts with them equal.
     */
    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the display name as passed, for example JIMIN for MEMBER3. It is separate from the
     * enum's own name(), which stays MEMBER3 even after setName.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the video index, which starts equal to the constant's ordinal (5 for MEMBER6). It is
     * an index, not a resource id.
     */
    public int getVideo() {
        return video;
    }

    /**
     * Overwrites the video index that every user of this constant sees. No range check keeps it
     * within 0 to 6.
     */
    public void setVideo(int video) {
        this.video = video;
    }

    /**
     * Returns the sound index. It starts at the same ordinal as video, so the two match for every
     * constant until a setter changes one of them.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Sets only sound and leaves video as it was, so code that relies on the two being equal must
     * update both.
     */
    public void setSound(int sound) {
        this.sound = sound;
    }

    /**
     * Changes the display name returned by getName. Enum.name(), valueOf lookups and serialization
     * still use the declared identifier, such as MEMBER1, so a rename here does not change how the
     * constant is found or serialized.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the number as a String with its leading zero, for example 0123456793 for MEMBER5.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Replaces the number process-wide with no format check; any string, including null, is stored
     * as given.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
