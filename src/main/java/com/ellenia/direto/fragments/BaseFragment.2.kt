/*
 * Base class for screen fragments built on a data-binding layout and a view model scoped to the
 * fragment. onCreateView inflates the binding, wires five view model streams to
 * BaseFragmentObserver instances, and lets the subclass add its own observers. It then starts the
 * view model with the host activity's intent extras. Helpers cover toolbar setup, launching
 * activities for a result with a request code kept per instance, back handling delegated to the
 * view model, and an error snackbar with an optional retry action.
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
import app.ui.handlers.FragmentClickListener
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlin.random.Random

abstract class BaseFragment<T : BaseViewModel, U : ViewDataBinding> : Fragment() {
    protected abstract val layoutId: Int
    protected abstract val viewModelClass: Class<T>
    protected lateinit var binding: U
    protected var snackbar: Snackbar? = null

    private var viewCreated = false

    /**
     * Picked in 0 until 5000 on first read and then fixed for this fragment instance, so every
     * default startIntentForResult call uses the same code.
     */
    private val requestCodeLazy = lazy {
        Random.nextInt(5000)
    }

    protected val requestCode by requestCodeLazy

    private var pendingActions = arrayListOf<() -> Unit>()

    val viewModel by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    /**
     * The cast throws if the fragment is detached or if its host is not an AppCompatActivity.
     */
    protected val appCompatActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data, activity)
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewModel.loading.observe(viewLifecycleOwner, BaseFragmentObserver(this, 0))
        viewModel.navigationIntents.observe(
            viewLifecycleOwner,
            BaseFragmentObserver(this, 1)
        )

        viewModel.animatedIntents.observe(
            viewLifecycleOwner,
            BaseFragmentObserver(this, 2)
        )

        viewModel.intentEvents.observe(
            viewLifecycleOwner,
            BaseFragmentObserver(this, 3)
        )

        viewModel.resultIntents.observe(
            viewLifecycleOwner,
            BaseFragmentObserver(this, 4)
        )

        observeViewModel()
        // Unlike the dialog base classes, this passes the activity's intent extras rather than the
        // fragment's arguments. The activity and its extras may both be null.
        viewModel.onActivityCreated(activity, activity?.intent?.extras)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        pendingActions.forEach { it.invoke() }
    }

    protected abstract fun observeViewModel()

    protected open fun setupToolbar(toolbar: Toolbar, hideActionBar: Boolean = false) {
        // Must run before supportActionBar is read, because that property reflects the toolbar set
        // here.
        appCompatActivity.setSupportActionBar(toolbar)

        appCompatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        if (hideActionBar) {
            appCompatActivity.supportActionBar?.hide()
        }
        toolbar.setBackgroundColor(AppSettings.primaryColor)
        toolbar.setNavigationOnClickListener(FragmentClickListener(this, 3))
    }

    protected open fun startIntentForResult(intent: Intent, requestCode: Int = this.requestCode) {
        startActivityForResult(intent, requestCode)
    }

    protected open fun onBackPressed(): Boolean {
        return viewModel.canGoBack()
    }

    protected fun showErrorSnackbar(errorMessage: CharSequence, listener: View.OnClickListener?) {
        // With a listener, the snackbar stays until dismissed so the retry action can be tapped.
        // Without one, it hides by itself after the long duration.
        val length = if (listener != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        // binding.root must already exist, so this only works after onCreateView. The new snackbar
        // replaces any earlier one held in snackbar.
        snackbar = Snackbar.make(binding.root, errorMessage, length)

        if (listener != null) {
            snackbar?.setAction(R.string.retry, listener)

            snackbar?.run {
                val layout = view as ViewGroup
                // Relies on the snackbar view's first child being a SnackbarContentLayout, and the
                // cast fails otherwise.
                val textView = (layout.getChildAt(0) as SnackbarContentLayout).actionView
                textView.setTextColor(AppSettings.primaryColor)
            }
        }
        snackbar?.show()
    }

}
