/*
 * Turns a menu item into display strings and an availability flag, reading each field through the
 * wrapped item entity. Every null along that path becomes an empty string, whether it is the
 * wrapper, its entity or the field itself, so the text LiveData never carry null. All values go
 * out through postValue, so observers see them on the main thread after the constructor returns,
 * not at once.
 */
package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.viewmodel.data.PizzaItemData;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class ItemViewModel extends BaseViewModel {

    public MutableLiveData<String> name = new MutableLiveData();

    public MutableLiveData<String> description = new MutableLiveData();

    public MutableLiveData<String> price = new MutableLiveData();

    public MutableLiveData<String> note = new MutableLiveData();

    public MutableLiveData<Boolean> available = new MutableLiveData();

    public ItemViewModel(PizzaItemData.Item item) {
        super();
        MutableLiveData mutableLiveData = this.name;
        String string = "";
        String value;
        if (item == null) {
            value = null;
        } else {
            Item entity = item.item;
            value = entity == null ? null : entity.getName();
        }

        if (value == null) {
            value = "";
        }
        mutableLiveData.postValue(value);
        mutableLiveData = this.description;
        if (item == null) {
            value = null;
        } else {
            Item entity = item.item;
            value = entity == null ? null : entity.getDescription();
        }
        if (value == null) {
            value = "";
        }
        mutableLiveData.postValue(value);
        mutableLiveData = this.price;
        if (item == null) {
            value = null;
        } else {
            Item entity = item.item;
            value = entity == null ? null : entity.getFormattedPrice();
        }
        if (value == null) {
            value = "";
        }
        mutableLiveData.postValue(value);
        mutableLiveData = this.note;
        if (item == null) {
            value = null;
        } else {
            Item entity = item.item;
            if (entity == null) {
                value = null;
            } else {
                // The note field is filled from the entity's cover photo value.
                String coverPhoto = entity.getCoverPhoto();
                value = coverPhoto == null ? null : coverPhoto;
            }
        }
        if (value != null) {
            string = value;
        }
        mutableLiveData.postValue(string);
        mutableLiveData = this.available;
        // Only these two statuses mark an item unavailable. Any other status gives true, including
        // null from a missing item or entity. For example, "UNAVAILABLE" posts false, while any
        // other string posts true.
        List list = CollectionsKt.listOf(new String[]{"SHORT_SUPPLY", "UNAVAILABLE"});
        String status;
        if (item == null) {
            status = null;
        } else {
            Item entity = item.item;
            status = entity == null ? null : entity.getStatus();
        }
        boolean isAvailable;
        if (!CollectionsKt.contains((list), (status))) {
            isAvailable = true;
        } else {
            isAvailable = false;
        }

        mutableLiveData.postValue(isAvailable);
    }

    public ItemViewModel() {
        // With no item, every text field posts an empty string and available posts true.
        this((PizzaItemData.Item) null);
    }
}
