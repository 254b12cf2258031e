/*
 * A delegate that fetches the binding from the fragment's current view on every read, with no
 * caching. Data bindings are tied to viewLifecycleOwner on each read.
 */
package com.raldero.common.ktx

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingProperty<VB : ViewBinding>(
    private val clazz: Class<VB>
) : ReadOnlyProperty<Fragment, VB> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Throws IllegalArgumentException when the view is null (before onCreateView or after
        // onDestroyView) or when getBinding returns null.
        return thisRef.view?.getBinding(clazz)?.also {
            if (it is ViewDataBinding) {
                it.lifecycleOwner = thisRef.viewLifecycleOwner
            }
        } ?: throw IllegalArgumentException("The property of ${property.name} has been destroyed.")
    }
}
