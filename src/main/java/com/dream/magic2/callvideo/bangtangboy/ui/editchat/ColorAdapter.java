/*
 * Uses the same single-selection pattern as BackgroundAdapter, over a list of color resource ids.
 * Each row tints the shape_color image with its color. The constructor marks the first id equal to
 * the saved color, and a tap saves the id through PreferencesHelper.saveColor and redraws the old
 * and new rows.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.editchat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.databinding.ItemColorBinding;

import java.util.List;

public class ColorAdapter extends BaseRecyclerAdapter<Integer> {
    /**
     * Stays -1 when the saved color matches no entry, which leaves every check mark hidden.
     */
    private int selectedPos=-1;
    private int previousPos=-1;
    public ColorAdapter(List<Integer> list, Context context) {
        super(list, context);
        int color = PreferencesHelper.getColor();
        for (int i = 0; i < list.size(); i++) {
            // Unboxes the entry so the comparison is between int values; an == between two Integer
            // objects would test identity instead.
            int c= list.get(i);
            if(c== color){
                selectedPos= i;
                break;
            }
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemColorBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_color,parent,false);
        return new ViewHolder(binding) ;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each entry is a color resource id, since it is passed to getResources().getColor rather
        // than used as a color value directly.
        Integer color = list.get(position);
        if(holder instanceof ViewHolder){
            ((ViewHolder) holder).binding.view.setImageResource(R.drawable.shape_color);
            ((ViewHolder) holder).binding.view.setImageTintMode(PorterDuff.Mode.SRC_OVER);
            ((ViewHolder) holder).binding.view.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(color)));
            ((ViewHolder) holder).binding.imv.setVisibility(position==selectedPos?View.VISIBLE:View.GONE);
            // Row 0 also gets shape_color as its background and a check mark tinted color_333333.
            if(position==0){
                ((ViewHolder) holder).binding.view.setBackgroundResource(R.drawable.shape_color);
                ((ViewHolder) holder).binding.imv
                        .setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_333333)));
            }
            ((ViewHolder) holder).binding.getRoot().setOnClickListener(v -> {
                // chuyển màu về main
                PreferencesHelper.saveColor(color);
                // The saved value is the resource id itself; previousPos keeps the old index so
                // both the old and the new row are rebound.
                previousPos= selectedPos;
                selectedPos= position;
                notifyItemChanged(previousPos);//tắt đi
                notifyItemChanged(selectedPos);//bật lên
            });
        }
    }
    static class ViewHolder extends BaseViewHolder<ItemColorBinding>{

        public ViewHolder(ItemColorBinding binding) {
            super(binding);
        }
    }

}
