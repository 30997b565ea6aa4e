/*
 * Binds one contact row's views: avatar, name, phone number and the call and chat icons. The
 * static inflate creates the row without a parent, so the list's adapter supplies the parent when
 * it adds it.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout item_contact, a contact row.
 */
public class ItemContactBinding extends LayoutBinding {
    /**
     * The id is imv_avavtar as the layout spells it; changing either side alone leaves this null.
     */
    public final CircleImageView imvAvavtar;
    public final TextView tvName;
    public final TextView tvPhoneNumber;
    public final ImageView imvCall;
    public final ImageView imvChat;

    /**
     * Lookups stay inside this one row's root.
     */
    public ItemContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imvAvavtar = root.findViewById(R.id.imv_avavtar);
        tvName = root.findViewById(R.id.tv_name);
        tvPhoneNumber = root.findViewById(R.id.tv_phone_number);
        imvCall = root.findViewById(R.id.imv_call);
        imvChat = root.findViewById(R.id.imv_chat);
    }

    /**
     * Parentless inflate; the row's layout params come from the list.
     */
    public static ItemContactBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_contact, null, false);
    }
}
