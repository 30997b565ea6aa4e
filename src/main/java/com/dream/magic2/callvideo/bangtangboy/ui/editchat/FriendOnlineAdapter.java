/*
 * Shows each star's avatar in a row of friends and reports a tapped star through the callback
 * inherited from BaseRecyclerAdapter, which EditActivity sets with setCallBackAdapter. Only the
 * avatar is bound, so no name appears on the row.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.editchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ItemFriendBinding;

import java.util.List;

public class FriendOnlineAdapter extends BaseRecyclerAdapter<Star> {
    public FriendOnlineAdapter(List<Star> list, Context context) {
        super(list, context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFriendBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_friend,parent,false);
        return new ViewHolder(binding) ;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ViewUtils.loadImage(context,list.get(position).getAvatar(),((ViewHolder) holder).binding.imv);
            ((ViewHolder) holder).binding.getRoot().setOnClickListener(v -> {
                // The star is looked up from list again when the tap happens, using the position
                // captured at bind time rather than the star bound then.
                callBackAdapter.onClickItem(list.get(position));
            });
        }
    }

    static class ViewHolder extends BaseViewHolder<ItemFriendBinding>{

        public ViewHolder(ItemFriendBinding binding) {
            super(binding);
        }
    }
}
