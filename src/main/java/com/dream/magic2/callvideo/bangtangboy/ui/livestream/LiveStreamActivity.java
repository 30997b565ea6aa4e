/*
 * Simulates a live stream: a front-camera preview fills the screen while one Handler runs a
 * self-rescheduling fake viewer counter and a batch of delayed posts that replay scripted chat
 * messages, each with a notification sound. Messages the user types go into the same adapter at
 * once. Three reaction buttons form a toggle group where selecting one clears the others and
 * drives the livestream view's reaction animation. Keyboard heights flow from
 * KeyboardHeightProvider through notifyKeyboardHeightChanged to a set of observers, one of which
 * pads the send bar, and onDestroy clears every pending Handler post.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.livestream;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.model.AskAnser;
import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;
import com.dream.magic2.callvideo.bangtangboy.ui.chat.ChatManager;
import com.dream.magic2.callvideo.bangtangboy.utils.AudioPlayer;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.utils.Toolbox;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.callvideo.bangtangboy.utils.keyboard.KeyboardHeightObserver;
import com.dream.magic2.callvideo.bangtangboy.utils.keyboard.KeyboardHeightProvider;
import com.dream.magic2.databinding.ActivityLiveStreamBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class LiveStreamActivity extends BaseActivity<ActivityLiveStreamBinding> {

    /**
     * Fake viewer count; runnableCount resets it to 5 whenever a step takes it to 0 or below.
     */
    private int count = 0;

    /**
     * Filled in setUpData with ten copies of the configured array, so loadMessage schedules ten
     * times that many messages.
     */
    private List<ChatMessage> listChatMessage = new ArrayList<>();

    private final Random random = new Random();
    /**
     * Shared by the counter and the scheduled chat messages, so the single
     * removeCallbacksAndMessages(null) in onDestroy stops both.
     */
    private final Handler handler = new Handler();
    private final Runnable runnableCount = new Runnable() {
        @Override
        public void run() {
            // Reposts itself first so the count ticks every 5 s; nextInt(20) gives 0..19, so each
            // tick moves the count by -5..+14, e.g. count 3 with number 2 gives 0, which becomes
            // 5.
            handler.postDelayed(runnableCount, 5000);
            int number = random.nextInt(20);
            count += number - 5;
            if (count <= 0)
                count = 5;
            binding.tvCount.setText(count + "");
        }
    };
    private AudioPlayer audioPlayer;

    /**
     * Reaction toggle flags; at most one is true, since selecting one clears the other two.
     */
    private boolean isSelectedLaugh = false;
    private boolean isSelectedLike = false;
    private boolean isSelectedLove = false;

    private LiveStreamAdapter liveStreamAdapter;

    @Override
    protected ActivityLiveStreamBinding getViewBinding() {
        return ActivityLiveStreamBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        ViewUtils.setupUI(binding.rcvChat, this);
        // Starts the send bar unpadded under the same status-bar check that
        // onKeyboardHeightChanged uses to set its bottom padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Toolbox.getHeightStatusBar(this) > 0) {
                binding.llSend.setPadding(0, 0, 0, 0);
            }
        }
        setUpData();
    }

    private void setUpData() {
        audioPlayer = new AudioPlayer();

        handler.post(runnableCount);

        ChatMessage[] messages = Config.chatMessagesLiveStream;

        for (int i = 0; i < 10; i++) {
            listChatMessage.addAll(Arrays.asList(messages));
        }

        // Starts empty; rows appear only as loadMessage's posts fire or the user sends.
        liveStreamAdapter = new LiveStreamAdapter(new ArrayList<>(), this);
        binding.rcvChat.setAdapter(liveStreamAdapter);

        loadMessage();
    }

    private void loadMessage() {
        // Schedules every message up front, message i after (i + 1) * 5 s, e.g. the first at 5 s
        // and the third at 15 s; index is an effectively final copy for the lambda.
        for (int i = 0; i < listChatMessage.size(); i++) {
            int index = i;
            handler.postDelayed(() -> {
                starSendMessage(listChatMessage.get(index));
                audioPlayer.playNotifiMessage(this, R.raw.ring_msg_live);
            }, (i + 1) * 5000);
        }
    }

    private void sendMessage(String message) {
        // The click handler already trims, so whitespace-only input arrives empty and is dropped
        // here.
        if (TextUtils.isEmpty(message))
            return;

        ChatMessage chatMessage = ChatManager.mapperMyChatMessage(message.trim(), AskAnser.TYPE.TEXT);
        liveStreamAdapter.addData(chatMessage);

        audioPlayer.playNotifiMessage(this, R.raw.ring_msg_live);

        binding.edtSend.setText("");
        binding.rcvChat.scrollToPosition(liveStreamAdapter.getItemCount() - 1);
    }

    private void starSendMessage(ChatMessage chatMessage) {
        // The name is put in literally, so '$' and '\' in it stay as typed.
        String text = chatMessage.getText().replace(Config.USERNAME_TOKEN, PreferencesHelper.getUser().getName());
        // Builds a new message from the substituted text and the same star, leaving the configured
        // entry's text with its token for the later copies.
        ChatMessage item = new ChatMessage(text, chatMessage.getStar());
        chatMessage.setMine(false);
        liveStreamAdapter.addData(item);
        binding.rcvChat.scrollToPosition(liveStreamAdapter.getItemCount() - 1);
    }

    @Override
    protected void initControl() {
        // The camera opens only through the permission callback, whose function type requires a
        // return value, hence null.
        askPermissionCamera(() -> {
            openCamera();
            return null;
        });

        binding.imvSend.setOnClickListener(v -> {
            sendMessage(binding.edtSend.getText().toString().trim());
        });

        binding.imvEmoji.setOnClickListener(v -> {
            // isShown is false when any ancestor is hidden, so the panel is then set visible
            // rather than gone.
            binding.containerEmoji.setVisibility(binding.containerEmoji.isShown() ? View.GONE : View.VISIBLE);
        });

        // When on, the button turns its icon off and removes the reaction; when off, it shows its
        // icon, runs that reaction and switches the other two icons and flags off. The flag flips
        // after the branch, which reads the old state.
        binding.imvLaugh.setOnClickListener(v -> {
            if (isSelectedLaugh) {
                binding.imvLaugh.setImageResource(R.drawable.live_laugh_off);
                binding.livestream.removeReaction();
            } else {
                binding.imvLaugh.setImageResource(R.drawable.live_laugh);
                binding.livestream.run(R.drawable.live_laugh);
                binding.imvLike.setImageResource(R.drawable.live_like_off);
                binding.imvLove.setImageResource(R.drawable.live_love_off);
                isSelectedLike = false;
                isSelectedLove = false;
            }
            isSelectedLaugh = !isSelectedLaugh;
        });

        binding.imvLike.setOnClickListener(v -> {
            if (isSelectedLike) {
                binding.imvLike.setImageResource(R.drawable.live_like_off);
                binding.livestream.removeReaction();
            } else {
                binding.imvLike.setImageResource(R.drawable.live_like);
                binding.livestream.run(R.drawable.live_like);
                binding.imvLaugh.setImageResource(R.drawable.live_laugh_off);
                binding.imvLove.setImageResource(R.drawable.live_love_off);
                isSelectedLaugh = false;
                isSelectedLove = false;
            }
            isSelectedLike = !isSelectedLike;
        });

        binding.imvLove.setOnClickListener(v -> {
            if (isSelectedLove) {
                binding.imvLove.setImageResource(R.drawable.live_love_off);
                binding.livestream.removeReaction();
            } else {
                binding.imvLove.setImageResource(R.drawable.live_love);
                binding.livestream.run(R.drawable.live_love);
                binding.imvLike.setImageResource(R.drawable.live_like_off);
                binding.imvLaugh.setImageResource(R.drawable.live_laugh_off);
                isSelectedLaugh = false;
                isSelectedLike = false;
            }

            isSelectedLove = !isSelectedLove;
        });
    }

    private void openCamera() {
        binding.previewView.bindToLifecycle(this);
        binding.previewView.setCameraLensFacing(CameraSelector.LENS_FACING_FRONT);
    }

    /**
     * Receives the height already adjusted by modifyKeyboardHeight and uses it as the send bar's
     * bottom padding.
     */
    protected void onKeyboardHeightChanged(int keyBoardHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Toolbox.getHeightStatusBar(this) > 0) {
                binding.llSend.setPadding(0, 0, 0, keyBoardHeight);
            }
        }
    }

    private KeyboardHeightProvider keyboardHeightProvider;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // Posting defers start until the content view is attached, after onCreate returns.
        getRootActivityView().post(() -> keyboardHeightProvider.start());
    }

    private View getRootActivityView() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The provider reports to keyboardHeightObserver only while resumed; onPause sets it back
        // to null.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(keyboardHeightObserver);
        }
    }

    private final KeyboardHeightObserver keyboardHeightObserver = height -> notifyKeyboardHeightChanged(height);

    @Override
    public void onPause() {
        super.onPause();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the counter and any chat messages not yet shown, so none touch the destroyed
        // activity's views.
        handler.removeCallbacksAndMessages(null);
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
            keyboardHeightProvider = null;
        }
    }

    /**
     * A HashSet, so registering the same observer twice keeps one entry.
     */
    private Set<KeyboardHeightObserver> keyboardHeightObservers = new HashSet<>();

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop; registering also pushes the current height at once.
        addKeyboardHeightObserver(currkeyboardHeightObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        removeKeyboardHeightObserver(currkeyboardHeightObserver);
    }

    public void addKeyboardHeightObserver(@NonNull KeyboardHeightObserver observer) {
        keyboardHeightObservers.add(observer);

        if (keyboardHeightProvider != null) {
            // Gives a new observer the current adjusted height right away; skipped while the
            // provider is null.
            observer.onKeyboardHeightChanged(modifyKeyboardHeight(keyboardHeightProvider.getCurrentHeight()));
        }
    }

    public void removeKeyboardHeightObserver(@NonNull KeyboardHeightObserver observer) {
        keyboardHeightObservers.remove(observer);
    }

    private final KeyboardHeightObserver currkeyboardHeightObserver = height -> onKeyboardHeightChanged(height);

    private void notifyKeyboardHeightChanged(int height) {
        int modifiedHeight = modifyKeyboardHeight(height);
        // Adjusts once, then hands every registered observer the same value.
        for (KeyboardHeightObserver observer : keyboardHeightObservers) {
            observer.onKeyboardHeightChanged(modifiedHeight);
        }
    }

    protected int modifyKeyboardHeight(int keyboardHeight) {
        // Adds half of the _60sdp dimension and clamps at 0: with it at 120 px, 800 gives 860, a
        // hidden keyboard at 0 gives 60, and -200 gives -140, returned as 0.
        int emojiHeight = getResources().getDimensionPixelSize(R.dimen._60sdp);
        keyboardHeight += emojiHeight / 2;
        return keyboardHeight < 0 ? 0 : keyboardHeight;
    }
}
