/*
 * Feeds a RecyclerView with a header row followed by one row per address, and each item reports
 * its own view type (0 for an address, 1 for the header), which picks the holder to create.
 * setAddresses replaces the whole list, maps each Address through
 * NotesDialogSaveListener.ADDRESS_TO_ITEM and reports the removals and insertions to the adapter.
 * Holders bind the item at their position through BaseViewHolder, and address holders also get the
 * owning fragment.
 */
package com.ellenia.direto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import listeners.NotesDialogSaveListener;

import com.ellenia.direto.databinding.ItemMyAddressBinding;
import com.ellenia.direto.databinding.ItemNearbyAddressHeaderBinding;
import com.ellenia.direto.fragments.MyLocationFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.NearbyAddressHeaderViewHolder;
import com.ellenia.direto.holders.NearbyAddressViewHolder;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.hashtagAcai.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class NearbyAddressAdapter extends RecyclerView.Adapter {

	/**
	 * Entries must be NearbyAddressItem instances, because getItemViewType and onBindViewHolder
	 * cast every entry to that type.
	 */
	public ArrayList items = new ArrayList();

	/**
	 * The same header instance goes back in at position 0 on every setAddresses call.
	 */
	public NearbyAddressHeader headerItem = new NearbyAddressHeader();

	public static interface NearbyAddressItem {
		public int getViewType();
	}

	public static class NearbyAddress implements NearbyAddressItem {

		public Address address;

		public NearbyAddress(Address address) {
			this.address = address;
		}

		@Override
		public final int getViewType() {
			return 0;
		}
	}

	public static class NearbyAddressHeader implements NearbyAddressItem {

		@Override
		public final int getViewType() {
			return 1;
		}
	}

	public NearbyAddressAdapter(MyLocationFragment fragment) {
		this.fragment = fragment;
	}

	public MyLocationFragment fragment;

	@Override
	public final int getItemViewType(int position) {
		return ((NearbyAddressItem) items.get(position)).getViewType();
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// View type 0 comes only from NearbyAddress, and any other type builds a header holder.
		if (viewType == 0) {
			return new NearbyAddressViewHolder(ItemMyAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent), fragment);
		} else {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_address_header, parent, false);
			// The header layout must contain the title view
			if (ViewBindings.findChildViewById(itemView, R.id.title) == null) {
				String resourceName = itemView.getResources().getResourceName(R.id.title);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			return new NearbyAddressHeaderViewHolder(new ItemNearbyAddressHeaderBinding((LinearLayout) itemView));
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder) holder).bind((NearbyAddressItem) items.get(position));
	}

	public final void setAddresses(List<Address> addresses) {
		int oldSize = items.size();
		items.clear();
		// An empty list gives oldSize 0, so the removal range is empty.
		notifyItemRangeRemoved(0, oldSize);
		items.add(headerItem);
		notifyItemInserted(0);
		Observable observable = Observable.from(addresses)
				.map(NotesDialogSaveListener.ADDRESS_TO_ITEM)
				.toList();
		// toBlocking runs the mapping on the calling thread, and toList emits one list, empty when
		// there are no addresses.
		items.addAll((List) observable.toBlocking().firstOrDefault(new ArrayList()));
		// For example, with 3 addresses items holds 4 entries, so positions 1 to 3 are reported as
		// inserted after the header.
		notifyItemRangeInserted(1, items.size() - 1);
	}
}
