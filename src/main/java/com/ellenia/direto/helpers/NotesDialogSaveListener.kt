package com.ellenia.direto.helpers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// Handles the calls the Flutter side makes on the app's data channel.
class NotesDialogSaveListener(private val helper: FlutterHelper) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        FlutterHelperSetupHooksClosure1x1(call, helper, result).invoke()
    }
}
