// Stand-in for the Flutter embedding (not served here): the messenger between native code and Dart,
// reduced to what the stand-in MethodChannel needs (method calls instead of encoded byte buffers).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, MethodCall call);

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
