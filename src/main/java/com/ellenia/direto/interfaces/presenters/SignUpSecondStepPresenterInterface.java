package com.ellenia.direto.interfaces.presenters;

/**
 * Interface do presenter do segundo passo do cadastro
 */
public interface SignUpSecondStepPresenterInterface extends BasePresenter {

    /**
     * Valida os dados e conclui o login social
     */
    void onFinishLogin(String email, String telephone, String document, String birthday, boolean termsAccepted, boolean optIn);

    /**
     * Envia o formulário do segundo passo
     */
    default void submit(String email, String telephone, String document, String birthday, boolean termsAccepted, boolean optIn) {
        onFinishLogin(email, telephone, document, birthday, termsAccepted, optIn);
    }
}
