/*
 * Application-scoped ViewModel that declares no state or behaviour yet.
 */
package com.raldero.common.vm

import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel()
