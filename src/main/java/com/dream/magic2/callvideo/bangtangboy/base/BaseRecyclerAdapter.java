package com.dream.magic2.callvideo.bangtangboy.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of items; a tapped item is reported through callBackAdapter by the
 * subclasses that support it.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> list;
    protected Context context;
    protected CallBackAdapter<T> callBackAdapter;

    public BaseRecyclerAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setCallBackAdapter(CallBackAdapter<T> callBackAdapter) {
        this.callBackAdapter = callBackAdapter;
    }

    /**
     * Replaces the items with a copy of the given ones.
     */
    public void addDatas(List<T> datas) {
        list = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public void addData(T data) {
        list.add(data);
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface CallBackAdapter<T> {
        void onClickItem(T item);
    }
}
