// Stand-in for the class the Flutter tool generates in the host app (not present here): the app
// registers no Flutter plugins in this build.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
