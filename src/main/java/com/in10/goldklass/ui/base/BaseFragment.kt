package com.in10.goldklass.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Layout binding comes from getLayoutResId() in onCreateView; subclasses set up their screen in
 * the onCreateView(Bundle?) hook.
 */
abstract class BaseFragment<B : ViewDataBinding?> : Fragment() {
    protected abstract fun getLayoutResId(): Int
    @get:JvmName("binding")
    var binding: B? = null

    // The same binding, for the subclasses that ask for it as getBinding().
    fun getBinding(): B? = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, as a fragment's view must be; the binding is assigned
        // before the hook runs, so subclasses can read it there.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        onCreateView(savedInstanceState)
        return binding?.root
    }

    /**
     * Runs inside onCreateView, after the layout is inflated and before the fragment has its
     * view, so the hook reaches views through binding rather than requireView().
     */
    protected abstract fun onCreateView(savedInstanceState: Bundle?)

    override fun onDestroyView() {
        // Unbind and drop the reference before super, so binding holds no views after destroy.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}
