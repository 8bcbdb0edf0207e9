/*
 * Shows each Menu from a fixed list as one row inflated through ItemNewMenuBinding, and passes a
 * tapped row on to the MenuClickInterface given at construction. The list is read by position on
 * every bind, so the caller must call a notify method for any change to it to show.
 */
package com.in10.goldklass.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.databinding.ItemNewMenuBinding
import com.in10.goldklass.getset.new_menu.Menu
import com.in10.goldklass.ui.goldklass.menu.click_interface.MenuClickInterface
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.extensions.hideKeyboard
import com.in10.goldklass.ui.utils.extensions.notNull

class GKMenuAdapter(val menuClickInterface: MenuClickInterface, val menuList: ArrayList<Menu>) :
    RecyclerView.Adapter<GKMenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewMenuBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = menuList.size

    inner class ViewHolder(private val binding: ItemNewMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val menu = menuList[position]

            // When the icon is missing, loadOriginalImage is still called with a null source, so
            // the image view is reloaded on every bind.
            menu.menu_icon?.let { Utils.loadOriginalImage(binding.ivMenuLogo, it, null, null) }?:kotlin.run {
                Utils.loadOriginalImage(binding.ivMenuLogo, null, null, null)
            }

            binding.tvMenuName.text = menu.name ?: ""

            // The listener captures the menu from this bind, so a tap reports the item shown when
            // the row was bound. ID and name go through notNull before they are passed on.
            binding.root.setOnClickListener {view->
                hideKeyboard(view)
                Utils.isDoubleClick(view)
                menuClickInterface.onMenuClick(menu.ID.notNull(), menu.name.notNull(), menu.display_type, menu.slug)
            }
            // Applies pending binding changes at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
