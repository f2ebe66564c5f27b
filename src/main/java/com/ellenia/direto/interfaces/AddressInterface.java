package com.ellenia.direto.interfaces;

public interface AddressInterface {

    /**
     * Define o parent para o fragment, para receber a resposta do endereço
     * @param parent parent
     */
    void setParent(AddressParentInterface parent);

}
