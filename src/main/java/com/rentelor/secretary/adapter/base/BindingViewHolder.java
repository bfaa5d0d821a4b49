package com.rentelor.secretary.adapter.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row of a BaseBindingRecyclerAdapter: keeps the row's data binding, which adapters cast to the
 * row's XBinding.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;
    /** Set by an adapter once it has finished laying out the row (ReserveTimeAdapter). */
    private boolean layoutFinish;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public boolean isLayoutFinish() {
        return layoutFinish;
    }

    public void setLayoutFinish(boolean layoutFinish) {
        this.layoutFinish = layoutFinish;
    }
}
