package com.rentelor.secretary.adapter.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentelor.secretary.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: one row layout inflated with data binding, the list of items,
 * paging (page 1 replaces the list, later pages append) and a row click listener.
 */
public abstract class BaseBindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    protected Context context;
    protected List<T> datalist;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public BaseBindingRecyclerAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    /** The adapter shows the given list itself (null starts empty). */
    public BaseBindingRecyclerAdapter(Context context, List<T> datalist, int layoutId) {
        this.context = context;
        this.datalist = datalist == null ? new ArrayList<T>() : datalist;
        this.layoutId = layoutId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId,
                parent, false);
        return new BindingViewHolder(binding);
    }

    /** Wires the row click; subclasses bind their views after calling this. */
    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        final int boundPosition = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    int current = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(current == RecyclerView.NO_POSITION ? boundPosition : current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /** null when the position is outside the list. */
    public T getItem(int position) {
        if (position < 0 || position >= datalist.size()) {
            return null;
        }
        return datalist.get(position);
    }

    public List<T> getData() {
        return datalist;
    }

    /** Shows this list (null shows nothing). */
    public void setData(List<T> list) {
        datalist = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /** Page 1 (or less) replaces the rows; a later page is added after them. */
    public void setData(int page, List<T> list) {
        if (page <= 1) {
            datalist = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        } else if (list != null) {
            List<T> rows = new ArrayList<T>(datalist);
            rows.addAll(list);
            datalist = rows;
        }
        notifyDataSetChanged();
    }

    /** Adds these rows after the ones shown. */
    public void addData(List<T> list) {
        setData(2, list);
    }

    public void clear() {
        datalist = new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
