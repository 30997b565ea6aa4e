/*
 * Gives the voice call screen's code direct fields for its views, each looked up once by id when
 * the binding is built, so later code reads a field instead of searching the tree again. The
 * static inflate builds the layout and returns the binding for it.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout activity_call, the voice call screen.
 */
public class ActivityCallBinding extends LayoutBinding {
    public final TextView tvTime;
    public final ImageView imvBgr;
    public final CircleImageView imvProfile;
    public final TextView tvName;
    public final RippleBackground ripple;
    public final ImageView imvDecline;
    public final LinearLayout imvAnser;
    /**
     * Typed as a LinearLayout, so only container methods apply to it, not ImageView setters.
     */
    public final TextView tvDecline;

    /**
     * findViewById returns null when no view in root's tree has that id, and because every field
     * is final, a null found here stays null.
     */
    public ActivityCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTime = root.findViewById(R.id.tv_time);
        imvBgr = root.findViewById(R.id.imv_bgr);
        imvProfile = root.findViewById(R.id.imv_profile);
        tvName = root.findViewById(R.id.tv_name);
        ripple = root.findViewById(R.id.ripple);
        imvDecline = root.findViewById(R.id.imv_decline);
        imvAnser = root.findViewById(R.id.imv_anser);
        tvDecline = root.findViewById(R.id.tv_decline);
    }

    /**
     * Passes a null parent and false for attaching, so the returned root has no parent yet and the
     * caller must place it, for example with setContentView.
     */
    public static ActivityCallBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_call, null, false);
    }
}
