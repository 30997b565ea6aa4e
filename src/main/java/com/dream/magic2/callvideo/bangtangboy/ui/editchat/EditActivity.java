/*
 * Chat settings screen for one star: it shows the star's name and avatar, lists of message colors,
 * chat backgrounds and other stars, and buttons for a call or a video call. initView reads the
 * star from the intent and then builds the three adapters. Color and background picks are saved by
 * their own adapters, while picking a friend ends this screen with that star as its result. The
 * call and video buttons forward the current star under KEY_STAR.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.editchat;

import android.content.Intent;
import android.view.LayoutInflater;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.model.Background;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.videocall.MakeVideoCallActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ActivityEditChatBinding;

import java.util.Arrays;
import java.util.List;

public class EditActivity extends BaseActivity<ActivityEditChatBinding> {
    private Star mStar;
    private ColorAdapter colorAdapter;
    private FriendOnlineAdapter friendOnlineAdapter;
    private BackgroundAdapter backgroundAdapter;

    @Override
    protected ActivityEditChatBinding getViewBinding() {
        return ActivityEditChatBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // mStar is set only when the launching intent carries KEY_STAR.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        // Arrays.asList wraps the arrays in fixed-size lists, so adding or removing entries would
        // throw UnsupportedOperationException.
        List<Integer> colorList = Arrays.asList(Config.listColor);
        List<Background> backgroundList = Arrays.asList(Config.listBackground);
        // Same star source as ContactActivity, so every star is offered as a switch target.
        List<Star> friendList = Config.getListStar();

        //BUILD COLOR MESS TO COLORADAPTER COLOR
        colorAdapter = new ColorAdapter(colorList, this);
        binding.rcvColorChat.setAdapter(colorAdapter);

        //BUILD BACKGROUND LIST TO BACKGROUNDADAPTER
        backgroundAdapter = new BackgroundAdapter(backgroundList, this);
        binding.rcvBackgroundChat.setAdapter(backgroundAdapter);

        //BUILD FRIENDLIST TO SWITCH CHAT
        friendOnlineAdapter = new FriendOnlineAdapter(friendList, this);
        binding.rcvFriend.setAdapter(friendOnlineAdapter);

        // Picking a friend returns that star to the caller as RESULT_OK under KEY_STAR and
        // closes this screen.
        friendOnlineAdapter.setCallBackAdapter(star -> {
            //LUC NAY GUI ALA LIST CHAT
            Intent intent=new Intent();
            intent.putExtra(Config.KEY_STAR,star);
            // RESULT_OK marks that a star was chosen; leaving through the back button calls finish
            // without setting a result.
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initData() {
        if(getIntent()!=null && getIntent().hasExtra(Config.KEY_STAR)){
            // Read as a Serializable extra, so the cast to Star relies on the sender having put a
            // Star there.
            mStar = (Star) getIntent().getSerializableExtra(Config.KEY_STAR);
            binding.tvName.setText(mStar.getName());
            ViewUtils.loadImage(this,mStar.getAvatar(),binding.imvProfile);
        }
    }

    @Override
    protected void initControl() {
        binding.imvBack.setOnClickListener(v -> finish());
        binding.containerCall.setOnClickListener(v -> {
            Intent intent=new Intent(this, CallActivity.class);
            intent.putExtra(Config.KEY_STAR,mStar);
            startActivity(intent);
        });
        binding.containerVideo.setOnClickListener(v -> {
            // A video value of -1 marks a star without a video; those show the video_fail toast
            // instead of opening the video call screen.
            if (mStar.getVideo() != -1){
                Intent intent=new Intent(this, MakeVideoCallActivity.class);
                intent.putExtra(Config.KEY_STAR,mStar);
                startActivity(intent);
            } else {
                toast(R.string.video_fail);
            }
        });
    }
}
