/*
 * Runs a scripted chat with one star. The user types, or picks a suggested question, and the text
 * is added as the user's bubble. starReply then looks for the star's AskAnser whose question
 * equals that text, ignoring case and outer spaces. The matching answers arrive 3, 6, 9 seconds
 * later; with no match, one fallback reply comes after 3 s. Camera photos and star edits come back
 * through onActivityResult. One Handler carries every delayed reply and call, and it is cleared
 * when the screen closes or the star is replaced.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;
import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.model.AnserType;
import com.dream.magic2.callvideo.bangtangboy.model.AskAnser;
import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.editchat.EditActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.videocall.MakeVideoCallActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.AudioPlayer;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.utils.Storage;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ActivityChatBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity<ActivityChatBinding> {
    private Star mStar;
    /**
     * Must differ from REQUEST_IMAGE_CAPTURE, the camera request code handled in onActivityResult.
     */
    private static final int REQUEST_CODE_EDIT = 100;
    private ChatAdapter chatAdapter;
    private AudioPlayer audioPlayer;
    private SuggestAdapter suggestAdapter;
    /**
     * Path of the photo being taken. It is set when the camera is launched and read when the
     * camera result returns.
     */
    private String currentPathPhoto = "";
    /**
     * The last text sent, or the image marker. starReply reads it when it runs, not when it is
     * posted.
     */
    private String currentAsk = "";
    /**
     * Carries all delayed replies and delayed calls, so they can be dropped together with
     * removeCallbacksAndMessages.
     */
    private final Handler handler = new Handler();
    /**
     * A single reply task, reused by both text and image sends.
     */
    private final Runnable runnable = this::starReply;

    @Override
    protected ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // setUpData must come first, because setUpView reads mStar for the name and avatar.
        setUpData();
        setUpView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, and the bubbles bound again, so colour and background changes
        // made on other screens show on return.
        int colorText = PreferencesHelper.getColor();
        int background = PreferencesHelper.getBackground();
        // Both preference values are used as resource ids: getColor resolves colorText, and
        // setBackgroundResource takes background.
        binding.imvSend.setImageTintList(ColorStateList.valueOf(getResources().getColor(colorText)));
        binding.imvCall.setImageTintList(ColorStateList.valueOf(getResources().getColor(colorText)));
        binding.imvVideo.setImageTintList(ColorStateList.valueOf(getResources().getColor(colorText)));
        binding.imvCamera.setImageTintList(ColorStateList.valueOf(getResources().getColor(colorText)));
        binding.rcvChat.setBackgroundResource(background);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Replies still pending, and a pending CALL, are dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Falls back to the first star in Config.getListStar() when no star extra arrives, so the
     * later code has a star to read.
     */
    private void setUpData() {
        audioPlayer = new AudioPlayer();
        if (getIntent() != null && getIntent().hasExtra(Config.KEY_STAR)) {
            mStar = (Star) getIntent().getSerializableExtra(Config.KEY_STAR);
        }
        if (mStar == null) {
            mStar = Config.getListStar().get(0);
        }
    }


    /**
     * Stacking from the end keeps a short conversation at the bottom of the list. Fresh, empty
     * chat and suggestion adapters are built on every call, so running this again after an edit
     * clears the shown conversation.
     */
    private void setUpView() {
        ((LinearLayoutManager) binding.rcvChat.getLayoutManager()).setStackFromEnd(true);
        ViewUtils.setupUI(binding.containerToolbar, this);
        ViewUtils.setupUI(binding.rcvChat, this);
        binding.tvName.setText(mStar.getName());
        Glide.with(this).load(mStar.getAvatar()).into(binding.imvAvatar);
        chatAdapter = new ChatAdapter(new ArrayList<>(), this);
        binding.rcvChat.setAdapter(chatAdapter);

        suggestAdapter = new SuggestAdapter(new ArrayList<>(), this);
        // Picking a suggestion hides the list and puts the text plus a space in the input, with
        // the caret at the end; it does not send. That setText fires the TextWatcher again with
        // the trailing space, so the list reappears only if some question contains the text
        // followed by a space.
        suggestAdapter.setCallBackAdapter(data -> {
            binding.containerSuggest.setVisibility(View.GONE);
            binding.edtSend.setText(data + " ");
            binding.edtSend.setSelection(binding.edtSend.length());
        });
        binding.rcvSuggest.setAdapter(suggestAdapter);
    }

    @Override
    protected void initControl() {
        binding.imvBack.setOnClickListener(v -> finish());
        // The avatar, and the name through performClick, open EditActivity once AdmobHelp's
        // interstitial callback runs. The edited star returns in onActivityResult under
        // REQUEST_CODE_EDIT.
        binding.imvAvatar.setOnClickListener(v -> {
            AdmobHelp.getInstance().showInterstitialAd(() -> {
                Intent intent = new Intent(ChatActivity.this, EditActivity.class);
                intent.putExtra(Config.KEY_STAR, mStar);
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            });
        });
        binding.tvName.setOnClickListener(v -> binding.imvAvatar.performClick());

        binding.imvSend.setOnClickListener(v -> {
            sendMessage(binding.edtSend.getText().toString());
        });
        binding.imvCall.setOnClickListener(v -> {
            AdmobHelp.getInstance().showInterstitialAd(() -> {
                Intent intent = new Intent(ChatActivity.this, CallActivity.class);
                intent.putExtra(Config.KEY_STAR, mStar);
                startActivity(intent);
            });
        });
        binding.imvVideo.setOnClickListener(v -> {
            AdmobHelp.getInstance().showInterstitialAd(() -> {
                // A video value of -1 leads to the video_fail toast instead of the video call
                // screen.
                if (mStar.getVideo() != -1) {
                    Intent intent = new Intent(ChatActivity.this, MakeVideoCallActivity.class);
                    intent.putExtra(Config.KEY_STAR, mStar);
                    startActivity(intent);
                } else {
                    toast(R.string.video_fail);
                }
            });
        });
        binding.imvCamera.setOnClickListener(v -> {
            try {
                // The camera is launched only inside the storage callback, which itself is nested
                // in the camera-permission callback. Each callback returns null as its required
                // value.
                askPermissionCamera(() -> {
                    askPermissionStorage(() -> {
                        // The path is kept so that the camera result (REQUEST_IMAGE_CAPTURE) can send
                        // this photo.
                        currentPathPhoto = Storage.dispatchTakePictureIntent(ChatActivity.this);
                        return null;
                    });
                    return null;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.edtSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every change, including the clearing setText in sendMessage. There the empty
            // keyword gives no suggestions, so the list is hidden.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is the whole current input, not only its last word.
                List<String> listSuggest = getSuggestAsks(binding.edtSend.getText().toString());
                binding.containerSuggest.setVisibility(!listSuggest.isEmpty() ? View.VISIBLE : View.GONE);
                suggestAdapter.addDatas(listSuggest);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Does a case-insensitive substring match over Config.askList and keeps list order. For
     * example, the keyword 'NAME' matches 'What is your name?'. An empty keyword returns an empty
     * list rather than every question.
     */
    private List<String> getSuggestAsks(String keyword) {
        List<String> list = new ArrayList<>();
        if (keyword.isEmpty()) return list;
        for (String s : Config.askList) {
            if (s.toLowerCase().contains(keyword.toLowerCase())) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Compares the star's questions with currentAsk after lower-casing and trimming both, so '
     * Hello ' matches 'hello'. Each answer at index i of the matching question is posted (i + 1) *
     * 3000 ms later; three answers therefore arrive at 3, 6 and 9 s. With no match, one fallback
     * reply arrives after 3 s instead.
     */
    private void starReply() {
        boolean isNoResponse = true;
        for (int index = 0; index < mStar.getAskAnsers().length; index++) {
            if (mStar.getAskAnsers()[index].getAsk().toLowerCase().trim().equals(currentAsk.toLowerCase().trim())) {
                isNoResponse = false;
                AskAnser askAnser = mStar.getAskAnsers()[index];
                for (int answerIndex = 0; answerIndex < askAnser.getAnswers().length; answerIndex++) {
                    // A copy of the loop index is needed because a lambda can capture only
                    // effectively final locals.
                    int finalIndex = answerIndex;
                    handler.postDelayed(() -> {
                        ChatMessage chatMessage = ChatManager.mapperStarChatMessage(
                                askAnser.getAnswers()[finalIndex], mStar, type -> {
                                    // This callback receives an answer type. CALL opens
                                    // CallActivity with the same star 2 s later; LIVE, and any
                                    // type not listed, does nothing here.
                                    switch (type) {
                                        case LIVE:
                                            break;
                                        case CALL:
                                            handler.postDelayed(() -> {
                                                Intent intent = new Intent(ChatActivity.this, CallActivity.class);
                                                intent.putExtra(Config.KEY_STAR, mStar);
                                                startActivity(intent);
                                            }, 2000);
                                            break;
                                    }
                                });
                        chatAdapter.addDiffCallbackDatas(chatMessage);
                        audioPlayer.playNotifiMessage(ChatActivity.this, R.raw.ring_msg);
                        // Scrolls to the last item, which is the bubble just added.
                        binding.rcvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }, (answerIndex + 1) * 3000);
                }
                // Only the first matching question answers; any later duplicate question in the
                // array is ignored.
                break;
            }
        }
        // The fallback reply is an AnserType built on the spot from Config.anserNone(), typed
        // NONE, with a callback that does nothing.
        if (isNoResponse) {
            handler.postDelayed(() -> {
                ChatMessage chatMessage = ChatManager.mapperStarChatMessage(
                        new AnserType(Config.anserNone(), AskAnser.TYPE.NONE), mStar, type -> {
                        });
                chatAdapter.addDiffCallbackDatas(chatMessage);
                audioPlayer.playNotifiMessage(ChatActivity.this, R.raw.ring_msg);
                binding.rcvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            }, 3000);
        }
    }

    private void sendMessage(String ask) {
        // An empty or whitespace-only message is not sent.
        if (TextUtils.isEmpty(ask.trim())) return;
        // The text is stored untrimmed; starReply trims it when comparing.
        currentAsk = ask;
        // The bubble shows the trimmed text.
        ChatMessage chatMessage = ChatManager.mapperMyChatMessage(ask.trim(), AskAnser.TYPE.TEXT);
        chatAdapter.addDiffCallbackDatas(chatMessage);
        // Clearing the field fires the TextWatcher, which hides the suggestions.
        binding.edtSend.setText("");
        // Posting runs starReply after this method returns. Replies already pending from earlier
        // sends are not cancelled, so the answers to quick successive messages can interleave.
        handler.post(runnable);
        audioPlayer.playNotifiMessage(ChatActivity.this, R.raw.ring_msg_send);
        binding.rcvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private void sendImage(String imgPath) {
        // An empty path, meaning no photo path has been set yet, sends nothing.
        if (TextUtils.isEmpty(imgPath)) return;
        ChatMessage chatMessage = ChatManager.mapperMyChatMessage(imgPath, AskAnser.TYPE.IMAGE);
        audioPlayer.playNotifiMessage(ChatActivity.this, R.raw.ring_msg_send);
        chatAdapter.addDiffCallbackDatas(chatMessage);
        // starReply reads currentAsk when it runs, so the marker is set then: a text sent within
        // this second keeps its own answer. The marker matches only an AskAnser whose question is
        // exactly this text; otherwise the fallback reply is used.
        handler.postDelayed(() -> {
            currentAsk = Config.Q_IMAGE;
            runnable.run();
        }, 1000);
        binding.rcvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both request codes, so a cancelled photo
        // or edit changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Config.REQUEST_IMAGE_CAPTURE: // photo taken via Storage.dispatchTakePictureIntent
                    sendImage(currentPathPhoto);
                    break;
                case REQUEST_CODE_EDIT:
                    if (data != null && data.hasExtra(Config.KEY_STAR)) {
                        // Replies still pending for the previous star are dropped.
                        handler.removeCallbacksAndMessages(null);
                        mStar = (Star) data.getSerializableExtra(Config.KEY_STAR);
                        // Rebuilding the view empties the conversation and shows the new star's
                        // name and avatar. The new star is also used for later replies and calls.
                        setUpView();
                    }
                    break;
            }


        }
    }
}
