/*
 * Lists suggested reply strings in a RecyclerView with a single row layout and passes the string
 * of a tapped row to the callback held by the base adapter.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.databinding.ItemSuggestBinding;

import java.util.List;

public class SuggestAdapter extends BaseRecyclerAdapter<String> {

    public SuggestAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_suggest, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The click handler reads list.get(position) at tap time, using the position captured at
        // bind time, and needs callBackAdapter set before any tap.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).binding.tv.setText(list.get(position));
            ((ViewHolder) holder).binding.getRoot().setOnClickListener(v -> callBackAdapter.onClickItem(list.get(position)));
        }
    }

    static class ViewHolder extends BaseViewHolder<ItemSuggestBinding> {
        public ViewHolder(ItemSuggestBinding binding) {
            super(binding);
        }
    }
}
