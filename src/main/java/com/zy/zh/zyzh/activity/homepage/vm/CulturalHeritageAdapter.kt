/*
 * Presents the cultural heritage menu items as an endless carousel, each with title, name, image,
 * rating and an optional play button. getItemCount reports Int.MAX_VALUE whenever data exists, and
 * onBindViewHolder folds each adapter position back into datas, so both click lambdas receive a
 * real list index rather than the huge adapter position.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemCulturalHeritageNewBinding
import com.zy.zh.zyzh.entity.MenuData

class CulturalHeritageAdapter(val context: Context, var datas: List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>, var onClick: (Int)-> Unit, var  onPlayerClick: (Int)-> Unit): RecyclerView.Adapter<CulturalHeritageAdapter.CulturalHeritageSubViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CulturalHeritageSubViewHolder {
        val binding = ItemCulturalHeritageNewBinding.inflate(LayoutInflater.from(context), parent, false)
        return CulturalHeritageSubViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CulturalHeritageSubViewHolder, position: Int) {
        // Endless list: adapter positions wrap around the data
        val position = position % datas.size
        val bean = datas.get(position)
        Log.d("CulturalHeritage", "onBindViewHolder: "+bean)
        holder.binding.apply {
            tvCultureMenuTitle.text = bean.description
            tvName.text=bean.name
            GlideUtils.showImageView(context, bean.picUrl, ivCulture)
            // Only a showVideo value of 2 shows the play icon; both branches are set because a
            // recycled holder keeps the visibility of the item it showed before.
            if( bean.showVideo==2 ){
                ivPlayer.visibility = View.VISIBLE
            }else{
                ivPlayer.visibility = View.GONE
            }
            ratingBar.rating= bean.recommendationIndex
            root.setOnClickListener {
                onClick(position)
            }
            ivPlayer.setOnClickListener {
                onPlayerClick(position)
            }
        }

    }

    override fun getItemCount(): Int {
        // An empty list reports zero rows, so the modulo in onBindViewHolder is never reached with
        // a zero divisor.
        if (datas.isEmpty()) {
            return 0
        }
        return Int.MAX_VALUE
    }

    class CulturalHeritageSubViewHolder(val binding: ItemCulturalHeritageNewBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
