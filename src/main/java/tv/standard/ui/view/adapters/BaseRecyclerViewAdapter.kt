/*
 * Keeps a private list behind a RecyclerView adapter and pairs each change to it with the matching
 * change notification, so the view stays in step with the data. Subclasses supply the view holders
 * and can redefine which stored item matches a given one by overriding indexOf. Reads go through a
 * read-only list view or a bounds-checked lookup.
 */
package tv.standard.ui.view.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<R : RecyclerView.ViewHolder, T> :
    RecyclerView.Adapter<R>() {

    private val items: MutableList<T> = mutableListOf()

    val itemsList: List<T> get() = items

    open fun submitList(list: List<T>) {
        // Appends to whatever is already held, so submitting the same list twice shows its items
        // twice.
        items.addAll(list)
        notifyDataSetChanged()
    }

    open fun submitListWithScrollState(list: List<T>) {
        // The old size is taken before appending so the inserted range starts there: 10 held plus
        // 5 new reports positions 10 to 14, which keeps the scroll position where a full refresh
        // would not.
        val listSize = items.size
        items.addAll(list)
        notifyItemRangeInserted(listSize, list.count())
    }

    open fun replaceList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): T? {
        // Any position outside the list, including -1, gives null instead of throwing.
        return if (position >= 0 && position < items.size) {
            items[position]
        } else {
            null
        }
    }

    fun insertItem(item: T) {
        items.add(0, item)
        notifyItemInserted(0)
    }

    fun updateItem(item: T) {
        // indexOf decides which stored item matches; a miss returns -1, fails the range check, and
        // nothing changes.
        val index = indexOf(item)
        if (index >= 0 && index < itemCount) {
            items[index] = item
            notifyItemChanged(index)
        }
    }

    fun updateItemAt(index: Int, item: T) {
        if (index >= 0 && index < itemCount) {
            items[index] = item
            notifyItemChanged(index)
        }
    }

    fun removeItem(item: T) {
        // An item that is not found gives -1, which removeItemAt ignores.
        removeItemAt(indexOf(item))
    }

    fun removeItemAt(index: Int) {
        if (index >= 0 && index < itemCount) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    open fun indexOf(item: T) = items.indexOf(item)

}
