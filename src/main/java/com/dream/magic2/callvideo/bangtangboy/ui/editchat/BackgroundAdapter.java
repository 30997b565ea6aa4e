/*
 * Shows the chat background choices as a single-selection list and writes the picked value to
 * preferences. The constructor marks the first entry whose background value equals the saved one.
 * Each tap saves the new value, moves selectedPos and redraws only the old and new rows, whose
 * check mark visibility comes from selectedPos at bind time.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.editchat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.callvideo.bangtangboy.model.Background;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.databinding.ItemColorBinding;

import java.util.List;

public class BackgroundAdapter extends BaseRecyclerAdapter<Background> {
    /**
     * Index of the row showing the check mark; stays -1 when no entry matches the saved
     * background, so no row is marked.
     */
    private int selectedPos=-1;
    private int previousPos=-1;
    public BackgroundAdapter(List<Background> list, Context context) {
        super(list, context);
        int background = PreferencesHelper.getBackground();
        for (int i = 0; i < list.size(); i++) {
            Background b= list.get(i);
            // Compares the saved value with each entry's getBackground, not getThumb; the thumb is
            // used only for the row's preview.
            if(b.getBackground()== background){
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
        Background background = list.get(position);
        if(holder instanceof ViewHolder){
            ((ViewHolder) holder).binding.view.setBackgroundResource(background.getThumb());
            ((ViewHolder) holder).binding.imv.setVisibility(position==selectedPos?View.VISIBLE:View.GONE);
            // The first entry is drawn differently: its thumb is replaced by shape_color and its
            // check mark is tinted with color_333333.
            if(position==0){
                ((ViewHolder) holder).binding.view.setBackgroundResource(R.drawable.shape_color);
                ((ViewHolder) holder).binding.imv
                        .setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_333333)));
            }
            ((ViewHolder) holder).binding.getRoot().setOnClickListener(v -> {
                // chuyển màu về main
                PreferencesHelper.saveBackground(background.getBackground());
                // Example: with the selection at 2, tapping row 5 sets previousPos to 2 and
                // selectedPos to 5, and only rows 2 and 5 rebind, hiding one mark and showing the
                // other.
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
