/*
 * Shows each URL of avatarList as an image loaded by Glide, with the default profile drawable
 * shown while it loads. Taps go to the listener given to setOnItemClickI; with no listener set, a
 * tap does nothing.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.in10.goldklass.R
import com.in10.goldklass.databinding.ItemAvatarBinding

/**
 * The avatar chooser of the profile screen: one image per avatar URL. A tap reports the position.
 */
class ILBA_Avatar(val activity: Activity, val avatarList: List<String>?) :
    RecyclerView.Adapter<ILBA_Avatar.MyViewHolder>() {

    private var onItemClickI: OnItemClickI? = null

    class MyViewHolder(val binding: ItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(activity)
            .load(avatarList!![position])
            .apply(RequestOptions().placeholder(R.drawable.imguserprofile))
            .into(holder.binding.ivAvatarP)
        holder.binding.rlAvatarP.setOnClickListener {
            // adapterPosition is read at tap time, so it follows any move since binding. It is
            // RecyclerView.NO_POSITION (-1) while the item is being removed.
            onItemClickI?.onClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder and its !! are never called for it.
        return avatarList?.size ?: 0
    }

    fun interface OnItemClickI {
        fun onClick(position: Int)
    }

    fun setOnItemClickI(onItemClickI: OnItemClickI?) {
        this.onItemClickI = onItemClickI
    }
}
