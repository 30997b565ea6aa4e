package com.dream.magic2.callvideo.bangtangboy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

/**
 * A screen of the main navigation: it has options in the toolbar, shows its title there, and
 * keeps its view between showings unless isNeedRefresh asks for a new one each time.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    protected B binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (binding == null || isNeedRefresh()) {
            binding = getViewBinding(inflater, container);
            initView();
            initControl();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof BaseActivity) {
            TextView title = ((BaseActivity<?>) getActivity()).getToolbarTitle();
            if (title != null) title.setText(getTitleFragment());
        }
    }

    protected void navigate(int actionId) {
        NavHostFragment.findNavController(this).navigate(actionId);
    }

    protected void navigateUp() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * The string id of the title shown in the toolbar.
     */
    protected abstract int getTitleFragment();

    protected abstract boolean isNeedRefresh();

    protected abstract void initView();

    protected abstract void initControl();
}
