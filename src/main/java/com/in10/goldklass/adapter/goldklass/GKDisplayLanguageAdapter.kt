/*
 * Lists language names as RecyclerView rows and marks one of them with a checkbox. Each row's bind
 * compares its name with the full name that getLanguageCode derives from the source code, and a
 * tapped row then overrides that match. A tap stores the row position in selectedPosition, rebinds
 * every row and passes the name to the MenuClickInterface.
 */
package com.in10.goldklass.adapter.goldklass

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.in10.goldklass.databinding.ItemDisplayLanguageBinding
import com.in10.goldklass.ui.goldklass.menu.click_interface.MenuClickInterface
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.extensions.hideKeyboard

import java.util.ArrayList
import java.util.Locale

import com.in10.goldklass.ui.utils.extensions.invisible
import com.in10.goldklass.ui.utils.extensions.visible

class GKDisplayLanguageAdapter(
    val menuClickInterface: MenuClickInterface,
    val menuList: ArrayList<String>,
    val sourceLanguage: String?
) : RecyclerView.Adapter<GKDisplayLanguageAdapter.ViewHolder>() {

    /**
     * Stays -1 until a row is tapped, and while it does, the checkbox follows only the
     * source-language match.
     */
    private var selectedPosition = -1

    inner class ViewHolder(private val binding: ItemDisplayLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val name = menuList[position]

            val language = getLanguageCode(sourceLanguage.toString())

            // Example: source "FR" maps to "french", so the row named "French" is checked, because
            // the name is lowercased before the comparison.
            if ((language) == name.lowercase(Locale.ROOT)) binding.cbLanguages.visible()
            else binding.cbLanguages.invisible()

            // After any tap, the tapped row is shown and every other row is hidden, overriding the
            // source match set above.
            if (selectedPosition == position) {
                binding.cbLanguages.visible()
            } else if (selectedPosition > -1) {
                binding.cbLanguages.invisible()
            }

            binding.tvLangaugeName.text = name

            binding.root.setOnClickListener {
                selectedPosition = position
                // Every row has to be rebound so that the previously checked row is hidden again.
                notifyDataSetChanged()
                it.hideKeyboard()
                Utils.isDoubleClick(it)
                // The same name is passed for all four arguments.
                menuClickInterface.onMenuClick(name, name, name, name)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDisplayLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    private fun getLanguageCode(langCode: String): String {
        return when (langCode.lowercase(Locale.ROOT)) {
            "en" -> "english"
            "fr" -> "french"
            "it" -> "italian"
            "ms" -> "malay"
            "bn" -> "bangla"
            "tr" -> "turkish"
            "ar" -> "arabic"
            "de" -> "german"
            "es" -> "spanish"
            "da" -> "danish"
            "sv" -> "swedish"
            "pl" -> "polish"
            "cs" -> "czech"
            "th" -> "thai"
            else -> "en"

        }

    }
}
