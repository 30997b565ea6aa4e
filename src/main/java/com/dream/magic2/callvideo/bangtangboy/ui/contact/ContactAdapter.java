/*
 * Binds each Star to a contact row showing name, phone number and avatar, and forwards taps on a
 * row's call and chat icons to a CallBack that the owning screen sets through setCallBack.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.databinding.ItemContactBinding;

import java.util.List;

public class ContactAdapter extends BaseRecyclerAdapter<Star> {
    /**
     * Read by the click lambdas when a tap happens, not at bind time, so it has to be set before
     * the first tap.
     */
    private CallBack callBack;
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    public ContactAdapter(List<Star> list, Context context) {
        super(list, context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContactBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_contact,parent,false);
        return new ViewHolder(binding) ;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The star is captured on each bind, so a row's listeners report the star it currently
        // shows; rebinding a recycled holder replaces both listeners.
        Star star = list.get(position);
        if(holder instanceof ViewHolder){
            ((ViewHolder) holder).binding.tvName.setText(star.getName());
            ((ViewHolder) holder).binding.tvPhoneNumber.setText(star.getPhoneNumber());
            // Glide loads the avatar as a drawable resource id.
            Glide.with(context).load(star.getAvatar()).into(((ViewHolder) holder).binding.imvAvavtar);

            ((ViewHolder) holder).binding.imvCall.setOnClickListener(v -> {
                callBack.onClickCall(star);
            });
            ((ViewHolder) holder).binding.imvChat.setOnClickListener(v -> {
                callBack.onClickChat(star);
            });
        }
    }

    class ViewHolder extends BaseViewHolder<ItemContactBinding>{

        public ViewHolder(ItemContactBinding binding) {
            super(binding);
        }
    }
    /**
     * Package-private, so only classes in this package, such as ContactActivity, can implement it.
     */
    interface CallBack{
        void onClickCall(Star star);
        void onClickChat(Star star);
    }

}
