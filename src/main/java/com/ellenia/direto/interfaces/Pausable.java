/*
 * Pairs pause with resume; each implementer decides what the two calls stop and restart.
 */
package com.ellenia.direto.interfaces;

public interface Pausable {
    void pause();

    void resume();
}
