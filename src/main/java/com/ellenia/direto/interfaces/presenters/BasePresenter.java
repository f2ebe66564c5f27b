package com.ellenia.direto.interfaces.presenters;

import android.os.Bundle;

import com.ellenia.direto.interfaces.views.BaseView;

/**
 * Interface para implementação do component Presenter
 */
public interface BasePresenter {

    /**
     * Inicialização do presenter com argumentos da View
     * @param args argumentos
     */
    void initializeBundle(final Bundle args);

    /**
     * Anexa a `View` ao presenter
     * @param v View
     */
    void attachView(final BaseView v);

    /**
     * Desanexa a `View` do presenter
     */
    void detachView();

    /**
     * Salva o estado do presenter no bundle
     */
    void onSaveState(final Bundle args);

    /**
     * Método para implementação de comportamento do ciclo de vida do Activity onDestroy
     */
    void onDestroy();

    /**
     * Método para implementação de comportamento do ciclo de vida do Activity onResume
     */
    void onResume();

    /**
     * Método para implementação de comportamento do ciclo de vida do Activity onCreate
     */
    void onCreate(final Bundle savedInstance);

}
