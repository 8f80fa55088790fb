/*
 * Shows the history strings in a RecyclerView, one row per entry. The items list is filled from
 * outside, and the adapter only reads it when it binds rows.
 */
package gt.linker.namegenerator.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gt.linker.namegenerator.R

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    val items = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_generated_name, parent, false)
        )
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        // The item layout's root view must be a TextView, or this cast fails.
        val textView = holder.itemView as TextView
        textView.text = item
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
