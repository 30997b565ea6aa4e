package com.dream.magic2.callvideo.bangtangboy.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseDialog;
import com.dream.magic2.callvideo.bangtangboy.utils.LocaleManager;
import com.dream.magic2.databinding.DialogSelectLanguageBinding;

import java.util.Locale;

/**
 * Lists the supported languages, each named in itself, with the current one checked. Choosing
 * another one saves it and runs the callback; choosing the current one only closes the dialog.
 */
public class DialogSelectLanguage extends BaseDialog<DialogSelectLanguageBinding> {
    private final CallBackDialog callBack;

    public interface CallBackDialog {
        void onLanguageSelected();
    }

    public DialogSelectLanguage(Context context, int themeResId, CallBackDialog callBack) {
        super(context, themeResId);
        this.callBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_language;
    }

    @Override
    protected void initData() {
        LocaleManager localeManager = LocaleManager.getInstance(getContext());
        String current = localeManager.getPrefLanguage();
        for (String code : localeManager.lstCodeLanguage) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(displayName(code));
            button.setChecked(code.equals(current));
            // callBack is read on click: this runs from the super constructor, before it is set.
            button.setOnClickListener(v -> {
                dismiss();
                if (!code.equals(current)) {
                    localeManager.setPrefLanguage(code);
                    callBack.onLanguageSelected();
                }
            });
            binding.rgLanguage.addView(button);
        }
    }

    /**
     * "vi" gives "Tiếng Việt".
     */
    private static String displayName(String code) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayName(locale);
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
