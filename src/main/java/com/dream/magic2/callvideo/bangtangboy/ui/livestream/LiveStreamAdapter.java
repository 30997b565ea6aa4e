/*
 * Shows live-stream chat rows from a list of ChatMessage, using the item_my_chat_live_stream
 * layout for every row. Binding sets the text and loads an avatar: the stored user's image for
 * messages marked mine, otherwise the avatar of the message's star.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.livestream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ItemMyChatLiveStreamBinding;

import java.util.List;

public class LiveStreamAdapter extends BaseRecyclerAdapter<ChatMessage> {


    /**
     * LiveStreamActivity passes an empty list and appends rows through addData.
     */
    public LiveStreamAdapter(List<ChatMessage> list, Context context) {
        super(list, context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_chat_live_stream, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        ChatMessage chatMessage = list.get(position);
        // onCreateViewHolder only makes ViewHolder, so every row passes this check.
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) baseViewHolder;
            viewHolder.binding.tvText.setText(chatMessage.getText());
            // A message not marked mine needs a star, since getStar() is dereferenced for its
            // avatar.
            ViewUtils.loadImage(context, chatMessage.isMine() ? PreferencesHelper.getUser().getImage() : chatMessage.getStar().getAvatar(), viewHolder.binding.imvAvatar);
        }
    }

    static class ViewHolder extends BaseViewHolder<ItemMyChatLiveStreamBinding> {
        public ViewHolder(ItemMyChatLiveStreamBinding itemBinding) {
            super(itemBinding);
        }
    }

}
