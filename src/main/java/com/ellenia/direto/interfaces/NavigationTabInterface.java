package com.ellenia.direto.interfaces;

public interface NavigationTabInterface {

    default void showHome() {
    }

    default void showOrders() {
    }

    default void showProfile() {
    }

    // a tab of the store home (StoreParentFragment) is told when it is selected, left, selected again, shown or hidden

    default void onTabSelected() {
    }

    default void onTabUnselected() {
    }

    default void onTabReselected() {
    }

    default void onTabShown() {
    }

    default void onTabHidden() {
    }

    default void dismissToolTip() {
    }

    default void checkLoyaltyPromotions() {
    }

    default void onRefreshEmpty() {
    }

}
