/*
 * Glue for the base screens. createViewModel reads the view model class from the screen's generic
 * superclass and obtains it through the owner's ViewModelStore. LoadService.show turns a
 * ViewStatus into a load-state page.
 */
package com.ralnenor.lib_base.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.kingja.loadsir.core.LoadService
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.lib_base.loadsir.ErrorCallback
import com.ralnenor.lib_base.loadsir.LoadingCallback
import com.ralnenor.lib_base.loadsir.NetWorkErrorCallback
import java.lang.reflect.ParameterizedType

/**
 * Creates the view model named by the first ViewModel type argument found up the owner's class
 * chain (BaseActivity<VM, DB>, BaseFragment<VM, DB> and their generic subclasses).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> ViewModelStoreOwner.createViewModel(application: Application): VM {
    // The walk starts at the concrete class and moves upward. For class A : BaseActivity<AVM,
    // ABinding>, A's generic superclass already names AVM, so the first step finds it.
    var type: Class<*>? = javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            superType.actualTypeArguments.forEach {
                // Type variables and parameterized arguments are not Class objects and are
                // skipped, so a generic intermediate class passes the search further up. The first
                // ViewModel subclass in argument order wins.
                if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) {
                    // Going through ViewModelProvider with this owner returns the same instance
                    // across configuration changes. AndroidViewModelFactory needs a constructor
                    // that takes an Application.
                    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                        .get(it as Class<VM>)
                }
            }
        }
        type = type.superclass
    }
    // Reached only when no class in the chain names a concrete ViewModel type.
    throw IllegalStateException("No view model type argument on ${javaClass.name}")
}

/** Shows the load-state page for a page status of BaseViewModel. */
internal fun LoadService.show(status: ViewStatus) {
    // SHOW_CONTENT, NO_MORE_DATA and LOAD_MORE_FAILED all fall through to showing the content.
    when (status) {
        ViewStatus.LOADING -> showCallback(LoadingCallback::class.java)
        ViewStatus.EMPTY -> showCallback(EmptyCallback::class.java)
        ViewStatus.NETWORK_ERROR -> showCallback(NetWorkErrorCallback::class.java)
        ViewStatus.REFRESH_ERROR -> showCallback(ErrorCallback::class.java)
        else -> showSuccess()
    }
}
