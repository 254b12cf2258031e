// Replacement for BRV's BindingAdapter (com.drake.brv), which no registry serves: written from this
// app's callers. Each model's class is registered with the layout its rows inflate (addType); onBind
// fills a row, onClick handles taps on views inside rows. The models list is kept as given, so
// callers may change it in place and notify.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> the layout for a model of it at a position, in the order they were added. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private val clickPool = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var recyclerView: RecyclerView? = null
    internal var modelList: List<Any?>? = null

    /** The list shown; a list that is not an ArrayList is copied, so rows can be removed from it. */
    var models: List<Any?>?
        get() = modelList
        set(value) {
            modelList = if (value == null || value is ArrayList<*>) value else ArrayList(value)
            notifyDataSetChanged()
        }

    @JvmName("setModelsOf")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = { position -> (this as M).block(position) }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickPool[it] = block }
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickPool[this] = block
    }

    override fun getItemCount() = modelList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = modelList!![position]
        val layout = typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No type added for model ${model?.javaClass?.name}")
        return model!!.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickPool.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.boundModel = modelList!![position]
        onBind?.invoke(holder)
        var parent = recyclerView?.parent
        while (parent != null && parent !is PageRefreshLayout) parent = parent.parent
        (parent as PageRefreshLayout?)?.onItemBound(position, itemCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var boundModel: Any? = null

        /** This row's position in the models. */
        val modelPosition: Int
            get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: layoutPosition

        /** The model this row was last bound to. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M
    }
}
