// Stand-in for firebase-database (not served here): the connection type and its R8-named static
// lambda `a` (called when the auth and app-check token tasks finish), as app/callbacks/MultiActionCallback.kt
// calls it. The stand-in has no server connection; it remembers the tasks it was given.
package com.google.firebase.database.connection;

import com.google.android.gms.tasks.Task;

public class PersistentConnectionImpl {
    private long lastTokenRequestId;
    private Task<?> authTokenTask;
    private Task<?> appCheckTokenTask;

    public static void a(PersistentConnectionImpl connection, long requestId, Task<?> authToken, Task<?> appCheckToken) {
        if (connection == null) return;
        connection.lastTokenRequestId = requestId;
        connection.authTokenTask = authToken;
        connection.appCheckTokenTask = appCheckToken;
    }
}
