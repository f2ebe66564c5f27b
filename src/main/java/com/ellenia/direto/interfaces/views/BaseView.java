package com.ellenia.direto.interfaces.views;

/** Interface para implementação do component View */
public interface BaseView {

    /** Esconde o dialog de Loading */
    void hideLoading();

    /** Mostra um dialog de Loading */
    void showLoading();

    /** Mostra uma mensagem */
    void showMessage(String message);

}
