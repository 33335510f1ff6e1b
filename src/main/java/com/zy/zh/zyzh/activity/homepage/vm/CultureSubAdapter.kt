/*
 * Binds the culture menu items into a list where each row shows a title and an image, and passes
 * the tapped row's list index to onClick. Rows are created from the inflated binding and filled by
 * position straight from datas, so the row count reported to RecyclerView is always datas.size.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemRecommendServiceCultureSubBinding
import com.zy.zh.zyzh.entity.MenuData

class CultureSubAdapter(var datas: List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>, var onClick: (Int)-> Unit): RecyclerView.Adapter<CultureSubAdapter.CultureSubViewHolder>() {

    class CultureSubViewHolder(val binding: ItemRecommendServiceCultureSubBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CultureSubViewHolder {
        val binding = ItemRecommendServiceCultureSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CultureSubViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CultureSubViewHolder, position: Int) {
        holder.binding.apply {
            tvCultureMenuTitle.text = datas.get(position).name
            // The image is loaded through GlideUtils with the context of the row's own root view.
            GlideUtils.showImageView(root.context, datas[position].picUrl, ivCultureMenuImage)
            root.setOnClickListener {
                onClick(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
