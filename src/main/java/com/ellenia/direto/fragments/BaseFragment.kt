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
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar

abstract class BaseFragment<T : BaseViewModel, U : ViewDataBinding> : Fragment() {

    lateinit var binding: U
    abstract val viewModelClass: Class<T>
    abstract val layoutId: Int
    private val viewModelLazy = lazy { ViewModelProvider(this).get(viewModelClass) }
    abstract fun observeViewModel()
    val viewModel: T get() = viewModelLazy.value
    private var snackbar: Snackbar? = null
    var viewCreated = false
    private val requestCodeLazy: Lazy<Number> = lazy { 0 }
    val pendingActions = mutableListOf<() -> Unit>()

    val appCompatActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    fun showErrorSnackbar(errorMessage: CharSequence, listener: View.OnClickListener?) {
        snackbar = Snackbar.make(binding.root, errorMessage, if (listener != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
        if (listener != null) {
            snackbar?.setAction(R.string.retry, listener)
            snackbar?.setActionTextColor(AppSettings.primaryColor)
        }
        snackbar?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        viewModel.loading.observe(viewLifecycleOwner) { if (it == true) snackbar?.dismiss() }
        viewModel.navigationIntents.observe(viewLifecycleOwner) { startActivity(Intent(activity, it)) }
        viewModel.animatedIntents.observe(viewLifecycleOwner) { startActivity(it.first) }
        viewModel.intentEvents.observe(viewLifecycleOwner) { startActivity(it) }
        viewModel.resultIntents.observe(viewLifecycleOwner) { startIntentForResult(it.first, it.second) }

        observeViewModel()
        viewModel.onActivityCreated(activity, activity?.intent?.extras)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        pendingActions.forEach { it.invoke() }
    }

    open fun setupToolbar(toolbar: Toolbar, withHomeUp: Boolean = false) {
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.m(true)
        if (withHomeUp) {
            appCompatActivity.supportActionBar?.o()
        }
        toolbar.setBackgroundColor(AppSettings.primaryColor)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    open fun startIntentForResult(intent: Intent, requestCode: Int = requestCodeLazy.value.toInt()) = startActivityForResult(intent, requestCode)

    open fun onBackPressed() = viewModel.canGoBack()
}
