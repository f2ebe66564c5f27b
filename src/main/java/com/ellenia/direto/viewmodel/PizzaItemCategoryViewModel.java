/*
 * Exposes a category title as LiveData text. It posts the given category's title, or null when no
 * category is given, so observers can clear the label.
 */
package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.data.PizzaItemData;

public final class PizzaItemCategoryViewModel extends BaseViewModel {

    public MutableLiveData<String> text;

    public PizzaItemCategoryViewModel() {
        super();
        MutableLiveData categoría = new MutableLiveData();
        this.text = categoría;
        this.text.postValue(null);
    }

    public PizzaItemCategoryViewModel(PizzaItemData.Category item) {
        super();
        MutableLiveData category = new MutableLiveData();
        this.text = category;
        this.text.postValue(item == null ? null : item.title);
    }
}
