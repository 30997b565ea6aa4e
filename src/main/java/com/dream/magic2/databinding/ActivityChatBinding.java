/*
 * Holds the chat screen's views as final fields found by id under the root passed in: the toolbar
 * with back, avatar, name, call and video buttons, the two lists for messages and suggestions, and
 * the input row. The static inflate creates the layout detached from any parent and hands back the
 * matching binding.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout activity_chat, the chat screen.
 */
public class ActivityChatBinding extends LayoutBinding {
    public final LinearLayout containerToolbar;
    public final ImageView imvBack;
    public final CircleImageView imvAvatar;
    public final TextView tvName;
    public final ImageView imvCall;
    public final ImageView imvVideo;
    public final RecyclerView rcvChat;
    public final LinearLayout containerSuggest;
    public final RecyclerView rcvSuggest;
    public final ImageView imvCamera;
    /**
     * The only input field here; whatever sends a message reads its text through this reference.
     */
    public final EditText edtSend;
    public final ImageView imvSend;

    /**
     * Each lookup is typed by its field through findViewById's generic cast, so a view of another
     * class under that id throws ClassCastException right here.
     */
    public ActivityChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        containerToolbar = root.findViewById(R.id.container_toolbar);
        imvBack = root.findViewById(R.id.imv_back);
        imvAvatar = root.findViewById(R.id.imv_avatar);
        tvName = root.findViewById(R.id.tv_name);
        imvCall = root.findViewById(R.id.imv_call);
        imvVideo = root.findViewById(R.id.imv_video);
        rcvChat = root.findViewById(R.id.rcv_chat);
        containerSuggest = root.findViewById(R.id.container_suggest);
        rcvSuggest = root.findViewById(R.id.rcv_suggest);
        imvCamera = root.findViewById(R.id.imv_camera);
        edtSend = root.findViewById(R.id.edt_send);
        imvSend = root.findViewById(R.id.imv_send);
    }

    /**
     * Inflates with no parent, so the caller attaches the root.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false);
    }
}
