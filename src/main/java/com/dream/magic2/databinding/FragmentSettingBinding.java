/*
 * Binds the settings screen: the user's picture, an add-avatar button, the name field and a join
 * button. The static inflate builds the layout detached and returns its binding.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout fragment_setting, the settings screen: the user's avatar and name.
 */
public class FragmentSettingBinding extends LayoutBinding {
    public final CircleImageView imvProfile;
    /**
     * A separate view from imvProfile, so tapping it and showing the picture can be handled apart.
     */
    public final ImageView imvAddAvatar;
    public final EditText edtName;
    public final Button btnJoin;

    /**
     * Fields are final and set once from root.
     */
    public FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imvProfile = root.findViewById(R.id.imv_profile);
        imvAddAvatar = root.findViewById(R.id.imv_add_avatar);
        edtName = root.findViewById(R.id.edt_name);
        btnJoin = root.findViewById(R.id.btn_join);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false);
    }
}
