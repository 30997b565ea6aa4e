/*
 * Shows a chat thread in a RecyclerView, with the user's own messages and the other party's
 * messages in two layouts chosen by isMine. New messages come in through addDiffCallbackDatas. It
 * appends the message, reruns mapperChatMessage over the whole list to reset each message's bubble
 * background, and redraws every row. Binding reads that background back from each ChatMessage, so
 * backgrounds must be computed before rows are bound. A partial rebind whose Bundle payload has a
 * "background" key refreshes only the bubble, plus the image for own messages.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.chat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.databinding.ItemMyChatBinding;
import com.dream.magic2.databinding.ItemYourChatBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ChatAdapter extends BaseRecyclerAdapter<ChatMessage> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_MY_CHAT = 0;
    private static final int TYPE_YOUR_CHAT = 1;

    public ChatAdapter(List<ChatMessage> list, Context context) {
        super(list, context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_CHAT:
                return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_chat, parent, false));
            case TYPE_YOUR_CHAT:
                return new YourViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_your_chat, parent, false));
        }
        // Reached only for a viewType other than the two constants, which getItemViewType never
        // returns.
        throw new IllegalStateException("Can't find viewtype");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChatMessage message = list.get(position);
        // Own messages get a tint drawn over the bubble, using the color resource id from
        // PreferencesHelper, read on every bind so a changed color shows once rows are rebound.
        // The text view is hidden when the text is null or empty and the image view when the image
        // is null, so a row can show either or both.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).binding.tv.setBackgroundResource(message.getBackground());
            ((MyViewHolder) holder).binding.tv.setBackgroundTintMode(PorterDuff.Mode.SRC_OVER);
            ((MyViewHolder) holder).binding.tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(PreferencesHelper.getColor())));
            ((MyViewHolder) holder).binding.tv.setText(message.getText());
            ((MyViewHolder) holder).binding.tv.setVisibility(TextUtils.isEmpty(message.getText()) ? View.GONE : View.VISIBLE);
            ((MyViewHolder) holder).binding.imv.setVisibility(message.getImage() == null ? View.GONE : View.VISIBLE);
            Glide.with(context).load(message.getImage()).into(((MyViewHolder) holder).binding.imv);
        } else if (holder instanceof YourViewHolder) {
            ((YourViewHolder) holder).binding.tv.setBackgroundResource(message.getBackground());
            ((YourViewHolder) holder).binding.tv.setText(message.getText());
            ((YourViewHolder) holder).binding.tv.setVisibility(TextUtils.isEmpty(message.getText()) ? View.GONE : View.VISIBLE);
            ((YourViewHolder) holder).binding.imv.setVisibility(message.getImage() == null ? View.GONE : View.VISIBLE);
            Glide.with(context).load(message.getImage()).into(((YourViewHolder) holder).binding.imv);
            // Needs the message's star to be set, as mapperStarChatMessage does; a null star
            // throws a NullPointerException here.
            Glide.with(context).load(message.getStar().getAvatar()).into(((YourViewHolder) holder).binding.imvAvatar);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, handed to the superclass; otherwise only the
        // first payload is read, and it must be a Bundle or the cast throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Only the background key causes work and other keys are ignored; own rows also
                // reload their image, while the other side's rows keep their image and avatar.
                if (key.equals("background")) {
                    ChatMessage message = list.get(position);
                    if(holder instanceof MyViewHolder){
                        ((MyViewHolder) holder).binding.tv.setBackgroundResource(message.getBackground());
                        Glide.with(context).load(message.getImage()).into(((MyViewHolder) holder).binding.imv);
                    }else if(holder instanceof YourViewHolder) {
                        ((YourViewHolder) holder).binding.tv.setBackgroundResource(message.getBackground());
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position).isMine()) {
            return TYPE_MY_CHAT;
        }
        return TYPE_YOUR_CHAT;
    }

    static class MyViewHolder extends BaseViewHolder<ItemMyChatBinding> {
        public MyViewHolder(ItemMyChatBinding binding) {
            super(binding);
        }
    }

    static class YourViewHolder extends BaseViewHolder<ItemYourChatBinding> {
        public YourViewHolder(ItemYourChatBinding binding) {
            super(binding);
        }
    }

    /**
     * Recomputes every background, not just the new message's, because adding a message can turn
     * its predecessor from alone into top or from bottom into plain; notifyDataSetChanged then
     * redraws all rows.
     */
    public void addDiffCallbackDatas(ChatMessage message) {
        list.add(message);
        List<ChatMessage> newDatas = mapperChatMessage(list);
        // newDatas is a separate list built by mapperChatMessage, so clearing the adapter's list
        // first does not empty it.
        list.clear();
        list.addAll(newDatas);
        notifyDataSetChanged();
    }

    // Groups consecutive messages from the same sender and assigns each
    // message a bubble background by its position within its group.
    public List<ChatMessage> mapperChatMessage(List<ChatMessage> list) {
        // messageList collects finished runs and data holds the run being built; step i adds
        // element i-1 to data, so each element joins one step late and the last step closes the
        // open run and handles the tail.
        List<List<ChatMessage>> messageList = new ArrayList<>();
        List<ChatMessage> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A single message forms one run; an empty list leaves messageList empty, so an empty
            // list is returned.
            if (list.size() == 1) {
                data.add(list.get(i));
                messageList.add(data);
            } else {
                // Step 0 adds nothing; its element is added at step 1 as list.get(i - 1).
                if (i > 0) {
                    // At the last index, a same-sender pair closes the run with both elements,
                    // while a sender change closes the run with i-1 and puts i alone in a run; for
                    // example mine, mine, other ends as runs [mine, mine] and [other].
                    if (i == list.size() - 1) {
                        if (list.get(i).isMine() && list.get(i - 1).isMine()) {
                            data.add(list.get(i - 1));
                            data.add(list.get(i));
                            List<ChatMessage> group = new ArrayList<>();
                            group.addAll(data);
                            messageList.add(group);
                            continue;
                        }
                        if (!list.get(i).isMine() && !list.get(i - 1).isMine()) {
                            data.add(list.get(i - 1));
                            data.add(list.get(i));
                            List<ChatMessage> group = new ArrayList<>();
                            group.addAll(data);
                            messageList.add(group);
                            continue;
                        }
                        data.add(list.get(i - 1));
                        List<ChatMessage> group = new ArrayList<>();
                        group.addAll(data);
                        data = new ArrayList<>();
                        data.add(list.get(i));
                        List<ChatMessage> lastGroup = new ArrayList<>();
                        lastGroup.addAll(data);
                        messageList.add(group);
                        messageList.add(lastGroup);
                    } else {
                        data.add(list.get(i - 1));
                        // The empty branches keep the run open while the sender stays the same; a
                        // change of sender closes the run after list.get(i - 1) and starts a new
                        // one.
                        if (list.get(i).isMine() && list.get(i - 1).isMine()) {

                        } else if (!list.get(i).isMine() && !list.get(i - 1).isMine()) {

                        } else {
                            List<ChatMessage> group = new ArrayList<>();
                            group.addAll(data);
                            messageList.add(group);
                            data = new ArrayList<>();
                        }
                    }
                }
            }
        }
        // A run of one gets the alone shape; a longer run gets top for its first message, bottom
        // for its last and the plain shape between, with separate drawables for own and other
        // messages. Tracing mine, mine, other gives top, bottom, then other-alone. setBackground
        // changes the message objects themselves, so the input list's messages carry the new
        // backgrounds too.
        List<ChatMessage> returnData = new ArrayList<>();
        for (int i = 0; i < messageList.size(); i++) {
            List<ChatMessage> group = messageList.get(i);
            if (group.size() == 1) {
                if (group.get(0).isMine()) {
                    group.get(0).setBackground(R.drawable.shape_message_text_alone);
                } else {
                    group.get(0).setBackground(R.drawable.shape_star_message_text_alone);
                }
            } else {
                for (int j = 0; j < group.size(); j++) {
                    if (group.get(j).isMine()) {
                        if (j == 0) {
                            group.get(j).setBackground(R.drawable.shape_message_text_top);
                        } else if (j == group.size() - 1) {
                            group.get(j).setBackground(R.drawable.shape_message_text_bottom);
                        } else {
                            group.get(j).setBackground(R.drawable.shape_message_text);
                        }
                    } else {
                        if (j == 0) {
                            group.get(j).setBackground(R.drawable.shape_star_message_text_top);
                        } else if (j == group.size() - 1) {
                            group.get(j).setBackground(R.drawable.shape_star_message_text_bottom);
                        } else {
                            group.get(j).setBackground(R.drawable.shape_star_message_text);
                        }
                    }
                }
            }
            // Runs are appended in order and each element lands in exactly one run, so returnData
            // keeps the input's order and size.
            returnData.addAll(group);
        }
        return returnData;
    }

}
