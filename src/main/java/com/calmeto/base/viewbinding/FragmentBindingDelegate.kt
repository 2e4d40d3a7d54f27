/*
 * Creates a ViewBinding by reflection and keeps it for getBinding(). inflateBinding climbs from
 * the given class through its superclasses. On the first generic superclass with a ViewBinding
 * class argument, it calls that class's static inflate(inflater, container, false).
 * BaseMvpActivity also uses it, passing a null container.
 */
package com.calmeto.base.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the fragment's ViewBinding type argument.
 */
class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var binding: VB? = null

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        val created: VB = inflateBinding(javaClass, inflater, container)
        binding = created
        return created.root
    }

    /**
     * Throws if read before createViewWithBinding has run.
     */
    override fun getBinding(): VB = binding!!

    companion object {
        /**
         * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the first ViewBinding type
         * argument found on the superclasses of owner.
         */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, container: ViewGroup?): VB {
            var cls: Class<*>? = owner
            while (cls != null) {
                val type = cls.genericSuperclass
                if (type is ParameterizedType) {
                    for (arg in type.actualTypeArguments) {
                        if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                            val inflate = arg.getMethod(
                                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                            )
                            // Passing false leaves the view unattached, so the caller places the
                            // returned root itself.
                            return inflate.invoke(null, inflater, container, false) as VB
                        }
                    }
                }
                cls = cls.superclass
            }
            // Reached when no superclass names a concrete ViewBinding class, for example when the
            // argument is only a type variable.
            throw IllegalStateException("no ViewBinding type argument on $owner")
        }
    }
}
