/*
 * Shows a live back-camera preview in this fragment, creates a temporary JPEG file and its content
 * URI, and runs two timers. setUpCamera opens the camera, attaches a CameraPreview view and, after
 * 500 ms, starts one timer that requests autofocus and one that shows the dialog. onViewCreated
 * calls setUpCamera. onPause cancels the picture timer and calls releaseCamera. onResume calls
 * setUpCamera again only if cameraReleased is true.
 */
package com.ellenia.direto.fragments

import android.hardware.Camera
import app.ui.handlers.FragmentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.ellenia.direto.databinding.CameraFragmentBinding
import com.ellenia.direto.extensions.runDelayed
import com.ellenia.direto.viewmodel.CameraViewModel
import com.ellenia.direto.widgets.CameraPreview
import com.ellenia.hashtagAcai.R
import java.io.File
import java.util.Timer
import java.util.TimerTask

class CameraFragment : BaseFragment<CameraViewModel, CameraFragmentBinding>() {
    override val layoutId = R.layout.camera_fragment
    override val viewModelClass: Class<CameraViewModel> = CameraViewModel::class.java
    var photoPath: String = ""
    var photoUri: Uri? = null
    var camera: Camera? = null
    var dialog: AlertDialog? = null
    /**
     * releaseCamera sets this to true and setUpCamera sets it back to false, so onResume rebuilds
     * the camera only after a release.
     */
    var cameraReleased = false
    var initialized = false
    var pictureTimer = Timer()
    private var frameTimer = Timer()
    val cameraListener = Camera.AutoFocusCallback { _, _ -> }

    override fun observeViewModel() {
        binding.setViewModel(viewModel)
        viewModel.resultData.observe(this, FragmentObserver(this, 1))
    }

    /**
     * Must be called before we leave the fragment
     */
    fun releaseCamera() {
        // The flag is set even when no camera is held, so a later resume still runs setup.
        cameraReleased = true
        camera?.let {
            frameTimer.cancel()
            it.apply {
                stopPreview()
                setPreviewCallback(null)
                setAutoFocusMoveCallback(null)
                release()
            }
            // Clearing this makes the pending delayed task in setUpCamera see a different camera
            // and skip scheduling its timers.
            camera = null
        }
    }

    fun setUpCamera() {
        // Releases any camera that is already open before a new one is opened.
        releaseCamera()
        cameraReleased = false
        // Cancelled timers cannot be scheduled again, so fresh ones are needed
        frameTimer.cancel()
        frameTimer = Timer()
        pictureTimer.cancel()
        pictureTimer = Timer()
        // This is null when there is no context or the pictures directory is unavailable;
        // photoPath and photoUri then keep their earlier values.
        val photoFile: File? = context?.let { ctx ->
            ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { directory ->
                File.createTempFile(
                    "picture",  /* prefix */
                    ".jpg",  /* suffix */
                    directory /* directory */
                ).also {
                    photoPath = it.absolutePath
                }
            }
        }
        // The FileProvider authority is the package name plus ".provider".
        photoFile?.let { file -> context?.let { ctx -> photoUri = FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", file) } }
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK).apply {
            setDisplayOrientation(90)
        }
        camera?.apply {
            val cameraParameters = parameters
            // This is false if the parameters or the supported-mode list are null, or if the list
            // lacks auto mode.
            val supportAutoFocus = cameraParameters?.let {
                val focusModes: List<String>? = it.supportedFocusModes
                focusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) ?: false
            } ?: false
            if (supportAutoFocus) {
                cameraParameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
        }
        camera?.let {
            val preview = context?.let { ctx -> CameraPreview(ctx, it) }
            preview?.let {
                binding.cameraPreview.removeAllViews()
                binding.cameraPreview.addView(it)
            }
        }

        camera?.startPreview()

        camera?.let {
            it.startPreview()
            runDelayed(500L) {
                // Skips scheduling if, within the 500 ms, the camera was released (null) or
                // replaced by another setUpCamera call.
                if (camera !== it) return@runDelayed
                // The first autofocus request comes after 1 s, then one every 1 s, run on the
                // timer's own thread.
                frameTimer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        it.autoFocus(cameraListener)
                    }
                }, 1000, 1000)

                pictureTimer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs off the UI thread, so the dialog is shown through
                        // runOnUiThread; if dialog is null, nothing is shown.
                        activity?.runOnUiThread { dialog?.show() }
                    }
                }, 30000, 30000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // releaseCamera cancels only frameTimer, so pictureTimer is cancelled here.
        pictureTimer.cancel()
        releaseCamera()
    }

    override fun onResume() {
        super.onResume()
        if (cameraReleased) {
            setUpCamera()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCamera()
    }
}
