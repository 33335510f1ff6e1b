/*
 * Shows up to eight featured-service entries in a grid, each bound from a MenuData feature menu
 * item to a name label and an icon loaded through GlideUtils. RecyclerView calls
 * onCreateViewHolder to inflate the item binding, then calls onBindViewHolder for each visible
 * position to set margins, image, text and click handling. The caller supplies the list in datas
 * and a callback that receives the clicked adapter position. Because datas is a var, the caller
 * must also call a RecyclerView notify method after replacing it for the grid to redraw.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.forward.androids.utils.Util
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemFeaturedServiceSubItemBinding
import com.zy.zh.zyzh.entity.MenuData

//特色服务
class FeatureServiceAdapter(
    var datas: List<MenuData.DataBean.MenuVoBean.FeatureMenuBean> = mutableListOf(),
    var onClick: ((Int) -> Unit)
) : RecyclerView.Adapter<FeatureServiceAdapter.FeatureServiceSubViewHolder>() {
    class FeatureServiceSubViewHolder(val binding: ItemFeaturedServiceSubItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 这个方法的作用主要是为Item的创建一个View,然后用这个View来创建一个ViewHolder
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureServiceSubViewHolder {
        return FeatureServiceSubViewHolder(
            ItemFeaturedServiceSubItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 当创建一个ViewHolder 时，他里面绘制的是一个空壳，当滑到当前item时，我用这个方法来为这个新的View赋予新的数据
     * */
    override fun onBindViewHolder(holder: FeatureServiceSubViewHolder, position: Int) {
        // The cast assumes the RecyclerView uses a GridLayoutManager; any other layout manager
        // makes it throw ClassCastException.
        val params = holder.binding.root.layoutParams as GridLayoutManager.LayoutParams
        // Margins are reset on every bind because recycled views move between even and odd
        // positions. Even positions, such as 0 and 2, get 0 left and 4dp right, odd ones get 16dp
        // left and 0 right, and both get 9dp top and bottom.
        if (position % 2 == 0) {
            params.setMargins(0,
                Util.dp2px(holder.binding.root.context, 9f),
                Util.dp2px(holder.binding.root.context, 4f),
                Util.dp2px(holder.binding.root.context, 9f))
        } else {
            params.setMargins(Util.dp2px(holder.binding.root.context, 16f),
                Util.dp2px(holder.binding.root.context, 9f),
                0,
                Util.dp2px(holder.binding.root.context, 9f))
        }
        GlideUtils.showImageView(holder.binding.root.context,
            datas[position].iconUrl,
            holder.binding.ivFeaturedZoneMenuImage)
        holder.binding.tvFeaturedZoneMenuName.text = datas[position].name
        holder.binding.root.setOnClickListener {
            // The position is the one captured at bind time, so it indexes datas as it was when
            // this view was bound.
            onClick(position)
        }
    }

    /**
     * Item的数量
     * */
    override fun getItemCount(): Int {
        // Caps the grid at eight items: 5 entries show 5, and 12 entries show only the first 8.
        return if (datas.size < 8) datas.size else 8
    }
}
