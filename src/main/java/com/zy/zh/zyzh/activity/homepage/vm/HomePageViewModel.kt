/*
 * Declares an empty ViewModel subclass that holds no state and exposes no methods.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import androidx.lifecycle.ViewModel

class HomePageViewModel : ViewModel() {


}
