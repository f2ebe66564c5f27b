package com.ellenia.direto.interfaces;

public interface NavigationTabInterface {

    void showHome();

    void showOrders();

    void showProfile();

}
