/*
 * RecyclerView holder that keeps a BusinessHourItemBinding and uses its rootView as the item view.
 * It has no bind method, leaving the public binding to callers.
 */
package com.ellenia.direto.holders;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.databinding.BusinessHourItemBinding;

public final class BusinessHourViewHolder extends RecyclerView.ViewHolder {
    public final BusinessHourItemBinding binding;

    public BusinessHourViewHolder(BusinessHourItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
