// Stand-in for firebase-database (com.google.firebase:firebase-database, not served here): the
// component registrar's factory lambda, under its R8 name `a`, as app/helpers/CommonHelpers.kt calls it.
package com.google.firebase.database;

import com.google.firebase.components.ComponentContainer;

public class DatabaseRegistrar {
    public static Object a(ComponentContainer container) {
        return new DatabaseRegistrar();
    }
}
