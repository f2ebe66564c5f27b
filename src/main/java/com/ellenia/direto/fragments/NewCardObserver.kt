/*
 * Applies values emitted for the new-card screen to the NewCardFragment's views and to its sibling
 * view models (finish order, installment selection, add document). The integer kind given at
 * construction picks one branch, which casts the event to the type that branch expects and applies
 * it; a mismatched kind throws ClassCastException. Card flips share the fragment's enterAnimator
 * and exitAnimator, so each flip first ends the opposite one. The error branch swaps a field's
 * background and keeps the original in the fragment's brandDrawable so that the reset branch can
 * put it back.
 */
package com.ellenia.direto.fragments

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.utils.Utils
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.viewmodel.data.NewCardData
import com.ellenia.hashtagAcai.R
import app.ui.handlers.NewCardStartAction
import java.io.Serializable

/**
 * Each instance handles exactly one kind for its whole life; kind 25, negative values and anything
 * above 26 fall to the reset-error branch, which expects a Steps value.
 */
class NewCardObserver(val fragment: NewCardFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    val step = event as NewCardViewModel.Steps
                    // The step's stepIndex is used directly as the pager page, and true asks the
                    // pager to scroll smoothly rather than jump.
                    binding.viewPager.setCurrentItem(step.stepIndex, true)
                }
                1 -> {
                    // The cast is unchecked, so the list's element type is not verified at this
                    // point.
                    @Suppress("UNCHECKED_CAST")
                    acceptedBrandsDialog.cardBrands = event as List<Nothing>
                }
                2 -> {
                    acceptedBrandsDialog.maxInstallments = event as Int
                }
                3 -> { // right button
                    val rightButtonState = event as NewCardData.ViewPagerButton
                    binding.rightButton.apply {
                        // The drawable and the background colour come together in one state
                        // object, so icon and colour always change in the same update.
                        setImageDrawable(rightButtonState.drawable)
                        applyColor(rightButtonState.backgroundColor)
                    }
                }
                4 -> { // left button
                    val leftButtonState = event as NewCardData.ViewPagerButton
                    binding.leftButton.apply {
                        setImageDrawable(leftButtonState.drawable)
                        applyColor(leftButtonState.backgroundColor)
                    }
                }
                5 -> { // cardSide
                    when (event as NewCardViewModel.CardSide) {
                        NewCardViewModel.CardSide.FRONT -> {
                            // A back flip still in progress is jumped to its end state so two
                            // flips never animate the same card views at once.
                            if (exitAnimator.isRunning) exitAnimator.end()

                            val enterFrontScale = AnimatorInflater.loadAnimator(activity, R.animator.card_flip_left_in) as AnimatorSet
                            enterFrontScale.setTarget(binding.cardPreview.root)

                            // Duration 0 drops the back card's shadow at once, starting from
                            // whatever elevation it has now.
                            val exitBackElevation = ObjectAnimator.ofFloat(binding.cardPreviewBack.root, "cardElevation", binding.cardPreviewBack.root.cardElevation, 0f)
                            exitBackElevation.setDuration(0)
                            val enterFrontElevation = ObjectAnimator.ofFloat(binding.cardPreview.root, "cardElevation", 0f, resources.getDimension(R.dimen.card_preview_elevation))
                            // The front card's shadow returns over 200 ms after a delay of 200 ms
                            // plus the platform medium animation time; if that time is 400 ms, the
                            // elevation rises from 600 ms to 800 ms.
                            enterFrontElevation.setDuration(200).startDelay = 200 + resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

                            val exitBackScale = AnimatorInflater.loadAnimator(activity, R.animator.card_flip_left_out) as AnimatorSet
                            exitBackScale.setTarget(binding.cardPreviewBack.root)

                            // The scale flips and both elevation changes run as one set, so ending
                            // enterAnimator on the next flip stops all four together.
                            enterAnimator.playTogether(enterFrontScale, exitBackScale, enterFrontElevation, exitBackElevation)
                            enterAnimator.start()
                        }
                        NewCardViewModel.CardSide.BACK -> {
                            // This mirrors the FRONT case: a running front flip is finished first,
                            // then the back card flips in on exitAnimator.
                            if (enterAnimator.isRunning) enterAnimator.end()

                            val enterBackScale = AnimatorInflater.loadAnimator(activity, R.animator.card_flip_right_in) as AnimatorSet
                            enterBackScale.setTarget(binding.cardPreviewBack.root)

                            val exitFrontElevation = ObjectAnimator.ofFloat(binding.cardPreview.root, "cardElevation", binding.cardPreview.root.cardElevation, 0f)
                            exitFrontElevation.setDuration(0)
                            val enterBackElevation = ObjectAnimator.ofFloat(binding.cardPreviewBack.root, "cardElevation", 0f, resources.getDimension(R.dimen.card_preview_elevation))
                            enterBackElevation.setDuration(200).startDelay = 200 + resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

                            val exitFrontScale = AnimatorInflater.loadAnimator(activity, R.animator.card_flip_right_out) as AnimatorSet
                            exitFrontScale.setTarget(binding.cardPreview.root)

                            exitAnimator.playTogether(exitFrontScale, enterBackScale, exitFrontElevation, enterBackElevation)
                            exitAnimator.start()
                        }
                    }
                }
                6 -> {
                    activity?.let { activity -> activity.hideKeyboard(null) }
                }
                7 -> { // transition
                    when (event as NewCardViewModel.Transition) {
                        NewCardViewModel.Transition.HIDE_CONTENT, NewCardViewModel.Transition.SHOW_CONTENT -> {
                            // SHOW_CONTENT fades over 900 ms and HIDE_CONTENT over 150 ms; only
                            // the Fade gets this duration, and the Slide keeps its default.
                            val duration = if (event == NewCardViewModel.Transition.SHOW_CONTENT) 900L else 150L
                            // The listener differs by direction: showing attaches the
                            // scroll-height listener and hiding attaches the scroll-reset
                            // listener.
                            val transitionListener = if (event == NewCardViewModel.Transition.SHOW_CONTENT) CardScrollHeightTransitionListener(this) else CardScrollResetTransitionListener(this)
                            val transitionSet = TransitionSet()
                            transitionSet.addTransition(Slide())
                            transitionSet.addTransition(Fade().apply { setDuration(duration) })
                            transitionSet.addListener(transitionListener)

                            // Only view changes made after this call, before the next frame, are
                            // animated with the set above.
                            TransitionManager.beginDelayedTransition(binding.transitionContainer, transitionSet)
                        }
                        NewCardViewModel.Transition.SHOW_OPTIONS -> {
                            // The options container waits 400 ms and then fades in over 400 ms,
                            // ending at 800 ms, while the background fades in at once over 200 ms.
                            binding.optionsContainer.animate().alpha(1f).setStartDelay(400).withStartAction(NewCardStartAction(fragment, 0)).setInterpolator(AccelerateInterpolator()).setDuration(400)
                            binding.optionsBackground.animate().alpha(1f).withStartAction(NewCardStartAction(fragment, 1)).setInterpolator(AccelerateInterpolator()).setDuration(200)
                        }
                        else -> {
                            // setStartDelay(0) is needed because the view's property animator
                            // keeps the 400 ms delay set by SHOW_OPTIONS; the container then
                            // vanishes in 10 ms.
                            binding.optionsContainer.animate().alpha(0f).setStartDelay(0).withStartAction(NewCardStartAction(fragment, 2)).setInterpolator(AccelerateInterpolator()).setDuration(10)
                            binding.optionsBackground.animate().alpha(0f).withStartAction(NewCardStartAction(fragment, 3)).setInterpolator(AccelerateInterpolator()).setDuration(200)
                        }
                    }
                }
                8 -> { // billing address needed
                    // Only the success action is wired, through BillingAddressNeededListener;
                    // cancelling just closes the sheet.
                    GenericBottomsheetBuilder(parentFragmentManager)
                        .setTitle(getString(R.string.we_need_your_billing_address))
                        .setDescription(getString(R.string.choose_billing_address))
                        .setCancelText(getString(R.string.cancel))
                        .setOnSuccessListener(BillingAddressNeededListener(this))
                        .show()
                }
                9 -> {
                    finishOrderViewModel.isFinishButtonEnabled.value = event as Boolean
                }
                10 -> {
                    finishOrderViewModel.isFinishButtonLoading.value = event as Boolean
                }
                11 -> { // backgroundColor
                    // This return leaves onChanged as a whole, so nothing is tinted while the
                    // fragment is detached.
                    if (context == null) return

                    // The event is a colour resource id, not a colour value; the back card's
                    // drawable is tinted with it.
                    val to = DrawableHelper.tint(
                        binding.cardPreviewBack.cardBackBackground.drawable, ContextCompat.getColor(context!!, event as Int))
                    // Layer 0 is the front card's current background and layer 1 the new tint, so
                    // startTransition(500) cross-fades from old to new over 500 ms.
                    val transitionDrawable = TransitionDrawable(arrayOf(binding.cardPreview.cardFrontBackground.drawable, to))

                    // The back card switches to the new colour at once, and only the front card
                    // animates.
                    binding.cardPreviewBack.cardBackBackground.setImageDrawable(to)
                    binding.cardPreview.cardFrontBackground.setImageDrawable(transitionDrawable)
                    transitionDrawable.startTransition(500)
                }
                12 -> {
                    finishOrderViewModel.paymentTypeDescription.value = event as String?
                }
                13 -> {
                    (event as Double?)?.let { finishOrderViewModel.totalAmount.value = it.formatCurrency() }
                }
                14 -> {
                    selectInstallmentViewModel.selectedInstallment.setValue(event as CharSequence?)
                }
                15 -> { // addDocument
                    val bundle = Bundle()
                    // The current document text is passed to the bottom sheet under this key and
                    // may be null.
                    bundle.putSerializable("param_add_document_document", addDocumentViewModel.documentText.value as Serializable?)
                    // This local fragment shadows the observer's fragment property for the rest of
                    // this branch; the sheet is shown on the child fragment manager.
                    val fragment = appCompatActivity.supportFragmentManager.fragmentFactory.instantiate(appCompatActivity.classLoader, AddDocumentToInvoiceBottomsheetFragment::class.java.name)
                    fragment.arguments = bundle
                    (fragment as AddDocumentToInvoiceBottomsheetFragment).show(childFragmentManager, fragment.getTag())
                }
                16 -> {
                    val model = viewModel as NewCardViewModel
                    val intent = IntentsFactory.addDocumentIntent(model.deliveryApplication, true, model.totalAmount, model.cardDocumentText.value)
                    // Request code 154 is the code the add-document result comes back with.
                    model.resultIntents.setValue(BaseViewModel.IntentForResult(intent, 154, null))
                }
                17 -> {
                    if (event as Boolean) {
                        addDocumentViewModel.isLoading.value = true
                    } else {
                        addDocumentViewModel.isLoading.value = false
                    }
                }
                18 -> {
                    val image = event as String
                    // An empty name clears the brand logo; any other name is turned into a URL and
                    // loaded with a 500 ms cross-fade.
                    if (image.isEmpty()) Glide.with(fragment).clear(binding.cardPreview.brandLogo)
                    else Glide.with(fragment).load(ImageUrlHandler.buildUrl(image)).transition(DrawableTransitionOptions().crossFade(500)).into(binding.cardPreview.brandLogo)
                }
                19 -> {
                    // INVISIBLE hides the placeholder while the number is empty but keeps its
                    // space in the layout.
                    binding.cardPreview.cardNumberPlaceholder.visibility = if ((event as String).isEmpty()) View.INVISIBLE else View.VISIBLE
                    binding.cardPreview.cardNumberText.text = event
                }
                20 -> setCardNumberText(event as String)
                21 -> setHolderNameText(event as String)
                22 -> setExpiryText(event as String)
                23 -> binding.cardPreviewBack.cvvText.text = event as String
                // The pair holds a step and a string; the string is written into that step's
                // EditText, if its view exists.
                26 -> (event as Pair<*, *>).let { (step, value) ->
                    cardFields[(step as NewCardViewModel.Steps).stepIndex].view?.findViewById<EditText>(R.id.editText)?.setText(value as String)
                }
                24 -> { // error
                    (event as NewCardData.Error?)?.let { error ->
                        context?.let { context ->
                            val step = error.field.stepIndex
                            val callback = error.error
                            val errorDrawable = ContextCompat.getDrawable(context, R.drawable.error_field_bg)

                            // If the error background cannot be loaded, no message is shown and
                            // the device does not vibrate.
                            if (errorDrawable != null) {
                                // The original background is saved only when none is saved yet, so
                                // a second error before a reset doesn't store the error background
                                // as the original.
                                brandDrawable = brandDrawable ?: cardFields[step].view?.background

                                cardFields[step].view?.background = errorDrawable
                                binding.fieldError.text = callback
                                binding.fieldError.visibility = View.VISIBLE

                                Utils.vibrate()
                            }
                        }
                    }
                }
                else -> { // reset error
                    // The reset hides the message and clears its text so an old message doesn't
                    // briefly show on the next error.
                    val step = event as NewCardViewModel.Steps
                    binding.fieldError.visibility = View.GONE
                    binding.fieldError.text = null
                    // The saved background is put back on the field of the step being reset, then
                    // cleared so the next error saves it again.
                    brandDrawable?.let { cardFields[step.stepIndex].view?.background = it }
                    brandDrawable = null
                }
            }
        }
    }

}
