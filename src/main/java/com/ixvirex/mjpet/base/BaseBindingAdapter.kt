/*
 * Base adapter whose rows hold a ViewBinding: subclasses supply only createBinding, and
 * onCreateDefViewHolder calls it with an inflater from the parent's context, then wraps the
 * binding and its root view in a BindingViewHolder.
 */
package com.ixvirex.mjpet.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 抽象 Binding Adapter 基类
 * 简化使用viewbinding的adapter创建
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(
    list: MutableList<T>? = null,
) : BaseRecyclerAdapter<T, BindingViewHolder<VB>>(0, list) {

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent)
        return BindingViewHolder(binding, binding.root)
    }

}
