/*
 * Shows the star contacts in a list with a live name search, and opens the call or chat screen for
 * a chosen star once the ad helper runs its callback. initView loads the full star list into
 * starList and into the adapter, and points the adapter's call and chat callbacks at screen
 * launches. initControl wires the back button and the search box, and every text change re-filters
 * starList and passes the result to the adapter.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.contact;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.ads.control.AdmobHelp;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.chat.ChatActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ActivityContactBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity<ActivityContactBinding> {
    private ContactAdapter contactAdapter;
    /**
     * The full list from Config, which is never narrowed, so each search starts from all stars and
     * shortening or clearing the query brings dropped entries back.
     */
    private List<Star>starList;
    @Override
    protected ActivityContactBinding getViewBinding() {
        return ActivityContactBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        ViewUtils.setupUI(binding.getRoot(),this);
        starList = Config.getListStar();

        // Starts empty; the stars are handed over through addDatas only after the adapter is
        // attached to the RecyclerView.
        contactAdapter = new ContactAdapter(new ArrayList<>(), this);
        contactAdapter.setCallBack(new ContactAdapter.CallBack() {
            @Override
            public void onClickCall(Star star) {
                // The launch sits inside the callback passed to showInterstitialAd, so the call
                // screen opens only when that helper runs it; chat below follows the same pattern.
                AdmobHelp.getInstance().showInterstitialAd(() -> {
                    Intent intent = new Intent(ContactActivity.this, CallActivity.class);
                    // The star travels under KEY_STAR, the same key EditActivity reads back.
                    intent.putExtra(Config.KEY_STAR, star);
                    startActivity(intent);
                });
            }

            @Override
            public void onClickChat(Star star) {
                AdmobHelp.getInstance().showInterstitialAd(() -> {
                    Intent intent = new Intent(ContactActivity.this, ChatActivity.class);
                    intent.putExtra(Config.KEY_STAR, star);
                    startActivity(intent);
                });
            }
        });

        binding.rcvContact.setAdapter(contactAdapter);
        contactAdapter.addDatas(starList);
    }

    @Override
    protected void initControl() {
        binding.imvBack.setOnClickListener(v -> {
            finish();
        });
        binding.layoutSearch.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit of the search box, so the list is re-filtered per keystroke.
                searchStarList(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void searchStarList(String key){
        List<Star>listFilter=new ArrayList<>();
        // An empty key copies the whole list, so an empty query shows every star.
        if(key.isEmpty()){
            listFilter.addAll(starList);
        }else {
            for (int i = 0; i < starList.size(); i++) {
                Star s = starList.get(i);
                // khi tìm kiếm không phân biệt chữ hoa hoặc chữ thường,
                // cần chuyển cả hai chuỗi về cùng kiểu trước (thường là toLowerCase() hoặc toUpperCase()).
                if(s.getName().toLowerCase().contains(key.toLowerCase())){
                    // Example: key "LE" against name "Alex" compares "le" with "alex", which
                    // contains it, so the star is added.
                    listFilter.add(s);
                }
            }
        }
        // A new list is built on each call and passed through addDatas, the same call initView
        // uses for the full list.
        contactAdapter.addDatas(listFilter);
    }
}
