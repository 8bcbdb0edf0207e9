/*
 * Base screen that locks itself to portrait, inflates a data-binding layout from getLayoutResId,
 * then hands control to onCreated. It holds an injected presenter and releases the binding when
 * destroyed.
 */
package com.in10.goldklass.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

abstract class BaseActivity<B : ViewDataBinding?, P : BasePresenter<*>?> : AppCompatActivity(){
    protected abstract fun getLayoutResId(): Int
    /**
     * Renames the JVM getter so it does not clash with the getBinding() function below.
     */
    @get:JvmName("binding")
    var binding: ViewDataBinding? = null

    @Inject
    lateinit var presenter: P & Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Runs after setContentView, so subclasses can already use binding here.
        onCreated(savedInstanceState)
    }

    protected abstract fun onCreated(instance: Bundle?)

    // The same binding, for the subclasses that ask for it as getBinding().
    fun getBinding(): ViewDataBinding? = binding




    override fun onDestroy() {
        binding?.unbind()
        binding = null
        super.onDestroy()
    }
}
