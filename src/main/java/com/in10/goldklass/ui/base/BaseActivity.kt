package com.in10.goldklass.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

/**
 * Layout binding comes from layoutResId in onCreate; subclasses get the injected presenter and
 * their setup hook.
 */
abstract class BaseActivity<B : ViewDataBinding, P : BasePresenter<*>> : AppCompatActivity(){
    protected abstract val layoutResId: Int
    var binding: ViewDataBinding? = null

    @Inject
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the layout is inflated in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Assigned before onCreated, so subclasses can read binding there.
        binding = DataBindingUtil.setContentView(this, layoutResId)
        onCreated(savedInstanceState)
    }

    protected abstract fun onCreated(instance: Bundle?)




    override fun onDestroy() {
        // Unbind and drop the reference before super, so binding holds no views after destroy.
        binding?.unbind()
        binding = null
        super.onDestroy()
    }
}
