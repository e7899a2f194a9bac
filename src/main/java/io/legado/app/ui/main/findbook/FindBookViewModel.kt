/*
 * Empty view model that the find-book fragment obtains through viewModels() for its base class.
 */
package io.legado.app.ui.main.findbook

import android.app.Application

import io.legado.app.base.BaseViewModel

class FindBookViewModel(application: Application) : BaseViewModel(application){
}
