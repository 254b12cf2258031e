/*
 * A delegate that inflates the binding itself on first read and caches it. The cache is cleared
 * after the view lifecycle is destroyed, so the first read on a new view inflates again.
 */
package com.raldero.common.ktx

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

//第二种方法 我们借助Method来进行i判断。
class FragmentInflateBindingProperty<VB : ViewBinding>(
    private val clazz: Class<VB>
) :
    ReadOnlyProperty<Fragment, VB> {
    /**
     * Shared by all reads on one fragment; null means the next read inflates.
     */
    private var binding: VB? = null
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            try {
                // viewLifecycleOwner throws IllegalStateException when the fragment has no view.
                // That exception is rethrown with the property name.
                val viewBinding = clazz.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, thisRef.layoutInflater) as VB
                if (viewBinding is ViewDataBinding) {
                    viewBinding.lifecycleOwner = thisRef.viewLifecycleOwner
                }
                binding = viewBinding
            } catch (e: IllegalStateException) {
                throw IllegalStateException("The property of ${property.name} has been destroyed.")
            }

            // An observer is added on the current view's lifecycle each time a binding is
            // inflated.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // 视图销毁后在主线程清空缓存的绑定
                    handler.post(object : Runnable {
                        // The clear is posted rather than done inside onDestroy, so it runs after
                        // the current main-thread work, including the remaining destroy callbacks.
                        override fun run() {
                            binding = null
                        }
                    })
                }
            })
        }
        return binding!!
    }
}
