package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.data.PizzaItemData;

public final class PizzaItemCategoryViewModel extends BaseViewModel {

    public MutableLiveData<String> categoryName;

    public PizzaItemCategoryViewModel() {
        super();
        MutableLiveData categoría = new MutableLiveData();
        this.categoryName = categoría;
        this.categoryName.postValue(null);
    }

    public PizzaItemCategoryViewModel(PizzaItemData.Category item) {
        super();
        MutableLiveData category = new MutableLiveData();
        this.categoryName = category;
        this.categoryName.postValue(item == null ? null : item.title);
    }
}
