/*
 * Gives fragments a fixed setup sequence spread across their lifecycle. onAttach stores the
 * context and host and calls initViewModel and initParam. onViewCreated calls initView, observer
 * and initListener. The first onResume while the fragment is not hidden calls initData once.
 * ViewModels come from three lazily built providers scoped to the host activity, the fragment, or
 * the App object's store.
 */
package com.raldero.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raldero.common.App

/**
 * The layout id goes to Fragment, which inflates it, so subclasses need not override onCreateView.
 */
abstract class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    var isFirstLoad = true
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
        // Runs before any view exists, so these hooks must not touch views.
        initViewModel()
        initParam()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observer()
        initListener()

    }


    override fun onResume() {
        super.onResume()
        // A fragment that is hidden at this resume skips loading until a later resume while shown,
        // and after the first load the flag stops any repeat.
        if (isFirstLoad && !isHidden) {
            initData()
            isFirstLoad = false
        }

    }

    private var activityProvider: ViewModelProvider? = null
    private var applicationProvider: ViewModelProvider? = null//default Application scope
    private var fragmentProvider: ViewModelProvider? = null//fragment scope

    protected fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>): T {
        if (applicationProvider == null) {
            // Needs the application context to be the App class, otherwise the cast throws.
            applicationProvider = ViewModelProvider(
                mActivity.applicationContext as App,
                getApplicationFactory(mActivity)
            )
        }
        return applicationProvider!![modelClass]
    }


    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached from its activity.
        checkActivity(this)
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private fun checkApplication(activity: Activity): Application {
        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }

    private fun checkActivity(fragment: Fragment): Activity? {
        return fragment.activity
            ?: throw IllegalStateException("Can't create ViewModelProvider for detached fragment")
    }


    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            // Shares instances with the host activity and its other fragments using this scope.
            activityProvider = ViewModelProvider(mActivity) //the scope is the mActivity
        }
        return activityProvider!!.get(modelClass)
    }

    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this) //the scope is the fragment
        }
        return fragmentProvider!!.get(modelClass)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract fun initView()
    protected abstract fun initData()
    protected open fun initViewModel() {}

    protected open fun initListener() {}

    protected open fun observer() {}

    open fun initParam() {}
}
