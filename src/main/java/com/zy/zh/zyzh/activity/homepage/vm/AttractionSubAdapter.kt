/*
 * Shows each attraction menu item as a row with its name, description and image, and reports taps
 * to the caller. RecyclerView creates one holder per visible row from the inflated binding, then
 * fills rows by position from datas; the onClick lambda receives that list index so the caller can
 * look up the same item.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemRecommendServiceAttractionsSubBinding
import com.zy.zh.zyzh.entity.MenuData

class AttractionSubAdapter(var datas: List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>, var onClick: (Int)-> Unit): RecyclerView.Adapter<AttractionSubAdapter.AttractionSubViewHolder>() {

    class AttractionSubViewHolder(val binding: ItemRecommendServiceAttractionsSubBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttractionSubViewHolder {
        val binding = ItemRecommendServiceAttractionsSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttractionSubViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttractionSubViewHolder, position: Int) {
        holder.binding.apply {
            tvAttractionName.text = datas.get(position).name
            tvAttractionDes.text = datas.get(position).description
            GlideUtils.showImageView(root.context, datas[position].picUrl, ivAttractionImage)
            // The listener is replaced on every bind, so a recycled row reports its current
            // position instead of the one it first showed.
            root.setOnClickListener {
                onClick(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
