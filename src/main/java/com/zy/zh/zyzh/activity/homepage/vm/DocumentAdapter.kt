/*
 * Displays document images, one per row, each loaded from a string in paths. Taps do not open
 * anything: each click first records a recommendation-menu statistic with fixed labels, then shows
 * a toast.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.DialogUtil
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.databinding.ItemDocumentsBinding

/**
 * paths defaults to an empty mutable list, which gives zero rows until the caller fills it and
 * notifies the adapter.
 */
class DocumentAdapter(var paths: MutableList<String> = mutableListOf()): RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    class DocumentViewHolder(val binding: ItemDocumentsBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = ItemDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        GlideUtils.showImageView(holder.binding.root.context, paths[position], holder.binding.ivDocumentImage)
        holder.binding.root.setOnClickListener {
            // The statistic call runs before the toast and passes the same fixed label and id pair
            // twice, followed by the value 8.
            HomePageClickUtil.onRecommendMenuLickStatistics(holder.binding.root.context,"我的证件",
                "wodezhengjian_id","我的证件","wodezhengjian_id","8")
            DialogUtil.getInstance().showToast(holder.binding.root.context,holder.binding.root.context.getString(R.string.no_open_hint))

        }
    }

    override fun getItemCount(): Int {
        return paths.size
    }
}
