/*
 * Lists department menu items with name, description, image and a divider line, forwarding taps to
 * onClick as list indices. Each row is bound by position from datas, and the divider depends on
 * whether that position is the last one, so what a row shows depends on the list size at the
 * moment it is bound.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemRecommendServiceDepartmentSubBinding
import com.zy.zh.zyzh.entity.MenuData

class DepartmentSubAdapter(var datas: List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>, var onClick: (Int)-> Unit): RecyclerView.Adapter<DepartmentSubAdapter.DepartmentSubViewHolder>() {

    class DepartmentSubViewHolder(val binding: ItemRecommendServiceDepartmentSubBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentSubViewHolder {
        val binding = ItemRecommendServiceDepartmentSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DepartmentSubViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DepartmentSubViewHolder, position: Int) {
        holder.binding.apply {
            tvDepartmentName.text = datas.get(position).name
            tvDepartmentDes.text = datas.get(position).description
            // Only the final row hides its divider: with 4 items, position 3 is GONE and positions
            // 0 to 2 are VISIBLE; the else branch restores the divider on recycled rows.
            if (position == datas.size - 1) {
                holder.binding.lineDividing.visibility = View.GONE
            } else {
                holder.binding.lineDividing.visibility = View.VISIBLE
            }
            GlideUtils.showImageView(root.context, datas[position].picUrl, ivDepartmentImage)
            root.setOnClickListener {
                onClick(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
