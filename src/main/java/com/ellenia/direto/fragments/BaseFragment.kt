/*
 * Ties a data-binding layout to a view model whose class each subclass declares; the view model is
 * fetched lazily on first use. onCreateView inflates the binding and subscribes to the view
 * model's loading and intent streams for the view's lifetime. It then calls the subclass's
 * observeViewModel and only afterwards tells the view model the activity is ready. onViewCreated
 * runs any queued pendingActions. Activity results and back presses go to the view model, so
 * subclasses must set viewModelClass and layoutId before onCreateView reads them.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.handlers.BaseFragmentObserver
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlin.random.Random

abstract class BaseFragment<T : BaseViewModel, U : ViewDataBinding> : Fragment() {

    lateinit var binding: U
    abstract val viewModelClass: Class<T>
    abstract val layoutId: Int
    /**
     * Scoped to this fragment, so the same instance is returned across configuration changes; it
     * is created on the first read of viewModel, so viewModelClass must already be set.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(viewModelClass) }
    abstract fun observeViewModel()
    val viewModel: T get() = viewModelLazy.value
    var snackbar: Snackbar? = null
    var viewCreated = false
    /**
     * Drawn once per fragment instance, in the range 0 to 4999, then reused by every
     * startIntentForResult call that passes no request code.
     */
    private val requestCodeLazy: Lazy<Number> = lazy { Random.nextInt(5000) }
    /**
     * Callers queue work here that needs the view; onViewCreated invokes the entries in insertion
     * order.
     */
    val pendingActions = mutableListOf<() -> Unit>()

    /**
     * Throws if the fragment is detached or hosted by something that is not an AppCompatActivity.
     */
    val appCompatActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    fun showErrorSnackbar(errorMessage: CharSequence, listener: View.OnClickListener?) {
        // With a retry listener the snackbar stays until dismissed; without one it hides itself
        // after the long duration. The reference is kept so the loading observer can dismiss it.
        snackbar = Snackbar.make(binding.root, errorMessage, if (listener != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
        if (listener != null) {
            snackbar?.setAction(R.string.retry, listener)
            snackbar?.run {
                val layout = view as ViewGroup
                // Relies on the snackbar's first child being its content layout, and recolours the
                // retry action text with the app's primary colour.
                val textView = (layout.getChildAt(0) as SnackbarContentLayout).actionView
                textView.setTextColor(AppSettings.primaryColor)
            }
        }
        snackbar?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The hosting activity is passed along and may be null when the fragment is detached.
        viewModel.onActivityResult(requestCode, resultCode, data, activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attach because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        // Once loading turns true, for example after a retry starts, any visible error snackbar is
        // removed.
        viewModel.loading.observe(viewLifecycleOwner) { if (it == true) snackbar?.dismiss() }
        // Each intent stream gets its own observer, built from this fragment and a distinct
        // integer tag.
        viewModel.navigationIntents.observe(viewLifecycleOwner, BaseFragmentObserver(this, 1))
        viewModel.animatedIntents.observe(viewLifecycleOwner, BaseFragmentObserver(this, 2))
        viewModel.intentEvents.observe(viewLifecycleOwner, BaseFragmentObserver(this, 3))
        viewModel.resultIntents.observe(viewLifecycleOwner, BaseFragmentObserver(this, 4))

        // Subclass observers are registered before onActivityCreated so they receive anything the
        // view model posts when it starts.
        observeViewModel()
        // requireActivity throws if the fragment is not attached; the extras come from the
        // activity's launch intent and may be null.
        viewModel.onActivityCreated(requireActivity(), activity?.intent?.extras)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // viewCreated is set first, so queued actions that check it see true.
        pendingActions.forEach { it.invoke() }
    }

    open fun setupToolbar(toolbar: Toolbar, withHomeUp: Boolean = false) {
        appCompatActivity.setSupportActionBar(toolbar)
        // The Up indicator is enabled in every case; withHomeUp only decides whether the support
        // action bar is then hidden.
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (withHomeUp) {
            appCompatActivity.supportActionBar?.hide()
        }
        toolbar.setBackgroundColor(AppSettings.primaryColor)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    fun startIntent(intent: Intent) = startActivity(intent)

    /**
     * Subclasses may override this; the default request code is this fragment's random value.
     */
    open fun startIntentForResult(intent: Intent, requestCode: Int = requestCodeLazy.value.toInt()) = startActivityForResult(intent, requestCode)

    open fun onBackPressed() = viewModel.canGoBack()

    open fun scrollToTop() {}
}
