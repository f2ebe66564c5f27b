/*
 * Shows a live camera preview on a SurfaceView through the android.hardware.Camera API. The view
 * registers itself as its own holder's callback. When the surface is created, it attaches the
 * camera and starts the preview. On each size change it stops the preview, picks a supported
 * preview size, applies it, and restarts.
 */
@file:Suppress("DEPRECATION")

package com.ellenia.direto.widgets

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

class CameraPreview(context: Context, private val camera: Camera) : SurfaceView(context), SurfaceHolder.Callback {

    private val holder: SurfaceHolder = getHolder()

    init {
        holder.addCallback(this)
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        if (this.holder.surface == null) {
            return
        }

        try {
            // The preview is stopped before the parameters change, and any exception from stopping
            // is swallowed so the resize still goes ahead.
            camera.stopPreview()
        } catch (e: Exception) {
            // ignore
        }

        val parameters: Camera.Parameters = camera.getParameters()
        val sizes: List<Camera.Size>? = parameters.getSupportedPreviewSizes()
        var optimalSize: Camera.Size? = null

        if (sizes != null) {
            // Both ratios are height over width. A surface with w 1920 and h 1080 gives 0.5625, so
            // a 1280x720 size (0.5625) passes the 0.1 tolerance and 640x480 (0.75) is skipped.
            val targetRatio: Double = h.toDouble() / w
            var minDiff: Double = Double.MAX_VALUE

            // Try to find an size match aspect ratio and size
            for (size in sizes) {
                val ratio: Double = size.height.toDouble() / size.width
                if (Math.abs(ratio - targetRatio) > 0.1) continue
                // Among sizes with a matching ratio, this keeps the one whose height is nearest
                // the surface height; on a tie, the first one seen wins.
                if (Math.abs(size.height - h) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - h).toDouble()
                }
            }

            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                // If no size matched the ratio, this resets the search and picks by nearest height
                // alone.
                minDiff = Double.MAX_VALUE
                for (size in sizes) {
                    if (Math.abs(size.height - h) < minDiff) {
                        optimalSize = size
                        minDiff = Math.abs(size.height - h).toDouble()
                    }
                }
            }
        }

        if (optimalSize != null) {
            val parameters: Camera.Parameters = camera.getParameters()
            parameters.setPreviewSize(optimalSize.width, optimalSize.height)
            camera.setParameters(parameters)
        }

        // The holder is attached again before restarting, because the preview was stopped above.
        camera.setPreviewDisplay(this.holder)
        camera.startPreview()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera.setPreviewDisplay(holder)
        camera.startPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

}
