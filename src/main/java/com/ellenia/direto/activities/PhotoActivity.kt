/*
 * Builds a lone ImageView in code and has Glide load the intent's URL into it.
 */
package com.ellenia.direto.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/** An item's photo (extra `image_url`) on the whole screen; a tap closes it. */
class PhotoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this).apply {
            // FIT_CENTER keeps the whole photo visible at its aspect ratio, on black.
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(android.graphics.Color.BLACK)
            // Finishes after any shared-element transition instead of closing abruptly.
            setOnClickListener { supportFinishAfterTransition() }
        }
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra("image_url")).into(image)
    }
}
