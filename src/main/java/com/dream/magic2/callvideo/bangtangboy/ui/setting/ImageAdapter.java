/*
 * Shows a list of preset images and lets the user select at most one, drawn with a border. The
 * selected index is the source of truth: each bind copies it into the Image's selected flag. A tap
 * then rebinds the old and new rows so both borders redraw. getImageSelected reads the same index
 * and returns null before any tap.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseRecyclerAdapter;
import com.dream.magic2.callvideo.bangtangboy.base.BaseViewHolder;
import com.dream.magic2.callvideo.bangtangboy.model.Image;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ItemImageBinding;

import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<Image> {
    /**
     * -1 means nothing is selected yet.
     */
    private int selectedPos = -1;
    /**
     * Kept only so the previously selected row can be rebound and lose its border.
     */
    private int previousPos = -1;

    public ImageAdapter(List<Image> list, Context context) {
        super(list, context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Image image = list.get(position);
        if (holder instanceof ViewHolder) {
            // The model flag is overwritten from selectedPos on every bind, so a flag set
            // elsewhere does not survive a rebind.
            image.setSelected(position == selectedPos);
            // A selected image gets a 5-wide border and any other gets width 0; the colour is set
            // the same in both branches.
            if (image.isSelected()) {
                ((ViewHolder) holder).binding.imv.setBorderWidth(5);
                ((ViewHolder) holder).binding.imv.setBorderColor(context.getResources().getColor(R.color.color_615EFF));
            } else {
                ((ViewHolder) holder).binding.imv.setBorderWidth(0);
                ((ViewHolder) holder).binding.imv.setBorderColor(context.getResources().getColor(R.color.color_615EFF));
            }
            ViewUtils.loadImage(context, image.getImage(), ((ViewHolder) holder).binding.imv);
            ((ViewHolder) holder).binding.imv.setOnClickListener(view -> {
                // The listener captures the bind-time position. For example, with 2 selected,
                // tapping 4 sets previousPos=2 and selectedPos=4, and rows 2 and 4 rebind. Tapping
                // the selected row again notifies it twice and keeps it selected.
                previousPos = selectedPos;
                selectedPos = position;
                notifyItemChanged(previousPos);
                notifyItemChanged(selectedPos);
            });
        }
    }

    public Image getImageSelected(){
        // Returns null until the user has tapped an image.
        if (selectedPos == -1) return null;
        return list.get(selectedPos);
    }

    static class ViewHolder extends BaseViewHolder<ItemImageBinding> {
        public ViewHolder(ItemImageBinding binding) {
            super(binding);
        }
    }
}
