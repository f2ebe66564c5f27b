/*
 * Adds a selection flag taken from the wrapped item to the item view model, with false as the
 * default when no item is given. It keeps references to the item and to the parent items view
 * model.
 */
package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.data.PizzaItemData;

public final class PizzaItemViewModel extends ItemViewModel {

    public MutableLiveData<Boolean> selected;

    public PizzaItemData.Item item;

    public final PizzaItemsViewModel itemsViewModel;

    public PizzaItemViewModel(PizzaItemData.Item item, PizzaItemsViewModel itemsViewModel) {
        super(item);
        this.itemsViewModel = itemsViewModel;
        this.selected = new MutableLiveData();
        this.item = item;
        this.selected.postValue(item == null ? false : item.selected);
    }
}
