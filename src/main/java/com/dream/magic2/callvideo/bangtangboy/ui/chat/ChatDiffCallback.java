/*
 * Tells DiffUtil that two chat messages are the same item when their ids are equal, which needs a
 * non-null id on the old item, and that their contents match only when their bubble background
 * resource ids match; text and image are not compared.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.chat;

import androidx.recyclerview.widget.DiffUtil;

import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;

import java.util.List;

public class ChatDiffCallback extends DiffUtil.ItemCallback<ChatMessage> {
    private final List<ChatMessage> mOldList;
    private final List<ChatMessage> mNewList;

    public ChatDiffCallback(List<ChatMessage>  oldList, List<ChatMessage> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return oldItem.getBackground() == newItem.getBackground();
    }
}
