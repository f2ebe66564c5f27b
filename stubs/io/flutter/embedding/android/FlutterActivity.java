// Stand-in for the Flutter embedding (io.flutter:flutter_embedding, not served here): FlutterActivity
// as a plain Activity host. It asks the subclass for its engine; no Flutter UI is drawn.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity {

    protected FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null && getCachedEngineId() != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(getCachedEngineId());
        }
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public String getCachedEngineId() {
        return null;
    }
}
