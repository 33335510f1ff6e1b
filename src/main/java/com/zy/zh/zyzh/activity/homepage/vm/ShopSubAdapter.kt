/*
 * RecyclerView adapter that shows each menu entry in datas as a row with its name, description and
 * picture, and sends taps to the caller through onClick as the row's index. RecyclerView calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder to fill it for a position;
 * getItemCount limits positions to the size of datas.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemRecommendServiceShopSubBinding
import com.zy.zh.zyzh.entity.MenuData

//商城父布局
class ShopSubAdapter(
    var datas: List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>,
    var onClick: (
        position: Int
    ) -> Unit,
) :
    RecyclerView.Adapter<ShopSubAdapter.ShopSubViewHolder>() {

    class ShopSubViewHolder(val binding: ItemRecommendServiceShopSubBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ShopSubViewHolder {

        return ShopSubViewHolder(
            ItemRecommendServiceShopSubBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ShopSubViewHolder, position: Int) {
        holder.binding.tvSubMenuOneTitle.setText(datas[position].name)
        holder.binding.tvSubMenuOneDes.setText(datas[position].description)
        GlideUtils.showImageView(
            holder.binding.root.context, datas[position].picUrl, holder.binding.vSubMenuOne
        )
        // The listener is set again on every bind, so a recycled row reports the index it was last
        // bound to.
        holder.binding.root.setOnClickListener {
            onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }


}
