/*
 * Builds search-box state from a search snapshot: whether a query exists, the query text, and the
 * category suggestions. It also keeps references to the snapshot and the parent items view model.
 * A null snapshot behaves like one with no text and no categories.
 */
package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.data.PizzaItemData;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class PizzaItemSearchViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> hasQuery;

    public final MutableLiveData<Pair<Integer, List<String>>> suggestions;

    public final MutableLiveData<String> query;

    public final PizzaItemData.Search search;

    public final PizzaItemsViewModel itemsViewModel;

    public PizzaItemSearchViewModel(PizzaItemData.Search search, PizzaItemsViewModel itemsViewModel) {
        super();
        this.search = search;
        this.itemsViewModel = itemsViewModel;
        this.hasQuery = new MutableLiveData();
        this.suggestions = new MutableLiveData();
        this.query = new MutableLiveData();

        String searchString = search == null ? null : search.searchString;
        // setValue makes hasQuery readable immediately and must run on the main thread, while
        // query and suggestions below are posted and arrive later.
        this.hasQuery.setValue(!(searchString == null || StringsKt.isBlank(searchString)));

        String queryString = search == null ? null : search.searchString;
        // Blank text such as "  " counts as no query, so null is posted instead of whitespace.
        this.query.postValue(queryString == null || StringsKt.isBlank(queryString) || search == null ? null : search.searchString);

        // Suggestions are only published when there are categories to show
        Collection categories = search == null ? null : search.categories;
        Pair<Integer, List<String>> suggestion = null;
        if (categories != null && !categories.isEmpty()) {
            List categoryList = search != null ? search.categories : null;
            // The pair holds the snapshot's category value first and the category list second.
            suggestion = new Pair<>(search != null ? search.category : 0, categoryList == null ? EmptyList.INSTANCE : categoryList);
        }
        // A null posted here clears any earlier suggestions for observers.
        this.suggestions.postValue(suggestion);
    }
}
