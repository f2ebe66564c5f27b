/*
 * Feeds a RecyclerView from a list of items whose getViewType value picks the row layout: 0 for an
 * address row, 2 for a header, anything else a loading row. getItemViewType and onBindViewHolder
 * both read the public items list by position, and the adapter never changes that list itself.
 * Address rows get the fragment so their holder can call back to it.
 */
package com.ellenia.direto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ellenia.direto.databinding.ItemLoadingBinding;
import com.ellenia.direto.databinding.ItemMyAddressBinding;
import com.ellenia.direto.databinding.ItemMyAddressHeaderBinding;
import com.ellenia.direto.fragments.MyAddressesFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.GenericLoadingViewHolder;
import com.ellenia.direto.holders.MyAddressHeaderViewHolder;
import com.ellenia.direto.holders.MyAddressViewHolder;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.hashtagAcai.R;

import java.util.ArrayList;

public class MyAddressAdapter extends RecyclerView.Adapter {

	/**
	 * Raw list; each entry is cast to MyAddressItem on read, so any other object there causes a
	 * ClassCastException.
	 */
	public ArrayList items = new ArrayList();

	/**
	 * Reports type 1, so placing it in items shows a loading row.
	 */
	public MyAddressLoading loadingItem = new MyAddressLoading();

	public MyAddressHeader headerItem = new MyAddressHeader();

	public static interface MyAddressItem {
		public int getViewType();
	}

	public static class MyAddress implements MyAddressItem {

		public String title;
		public String subtitle;
		public Address address;

		@Override
		public final int getViewType() {
			return 0;
		}
	}

	public static class MyAddressLoading implements MyAddressItem {

		@Override
		public final int getViewType() {
			return 1;
		}
	}

	public static class MyAddressHeader implements MyAddressItem {

		@Override
		public final int getViewType() {
			return 2;
		}
	}

	public MyAddressAdapter(MyAddressesFragment fragment) {
		this.fragment = fragment;
	}

	public MyAddressesFragment fragment;

	@Override
	public final int getItemViewType(int position) {
		return ((MyAddressItem) items.get(position)).getViewType();
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 1 and any unknown type fall through to the loading holder at the end.
		if (viewType == 0) {
			return new MyAddressViewHolder(ItemMyAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent), fragment);
		} else if (viewType == 2) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address_header, parent, false);
			// The header layout must contain the title view
			if (ViewBindings.findChildViewById(itemView, R.id.title) == null) {
				String resourceName = itemView.getResources().getResourceName(R.id.title);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			return new MyAddressHeaderViewHolder(new ItemMyAddressHeaderBinding((LinearLayout) itemView));
		}
		return new GenericLoadingViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder) holder).bind((MyAddressItem) items.get(position));
	}
}
