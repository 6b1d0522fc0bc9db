/*
 * View holder that keeps a row's ViewBinding beside its root view.
 */
package com.ixvirex.mjpet.base

import android.view.View
import androidx.viewbinding.ViewBinding

class BindingViewHolder<out VB : ViewBinding>(
    val binding: VB,
    view: View,
) : BaseViewHolder(view)
