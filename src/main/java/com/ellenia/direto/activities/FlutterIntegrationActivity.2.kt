/*
 * Shows Flutter content on an engine taken from the shared engine cache under a fixed id, and
 * closes with a slide-down animation.
 */
package com.ellenia.direto.activities

import android.content.Context

import com.ellenia.hashtagAcai.R

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

class FlutterIntegrationActivity : FlutterActivity() {
  override fun getCachedEngineId(): String? {
    return "sai-de-perna-amarela_engine"
  }

  override fun provideFlutterEngine(context: Context): io.flutter.embedding.engine.FlutterEngine? {
    // Returns null if nothing was cached under this id, which matches getCachedEngineId.
    return FlutterEngineCache.getInstance().get("sai-de-perna-amarela_engine")
  }

  override fun finish() {
    super.finish()
    // Zero means no enter animation for the screen shown next.
    overridePendingTransition(0, R.anim.bottom_down)
  }
}
