/*
 * Lists every ordinary home-page menu entry from MenuData as a name plus an icon, with no cap on
 * count. RecyclerView inflates the binding in onCreateViewHolder, and onBindViewHolder fills each
 * row. It picks the icon source from values stored through SpUtil and forwards taps to onClick
 * with the item's position. The festival check reads SpUtil on every bind, so a change to those
 * stored values shows up the next time a row is bound.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.databinding.ItemMainChildMenuBinding
import com.zy.zh.zyzh.entity.MenuData

/**
 * 首页菜单的Adapter
 * */
class MenuMainMoreAdapter(
    var datas: List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> = mutableListOf(),
    var onClick: ((Int) -> Unit)
) : RecyclerView.Adapter<MenuMainMoreAdapter.MenuMainMoreViewHolder>() {
    class MenuMainMoreViewHolder(val binding: ItemMainChildMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 这个方法的作用主要是为Item的创建一个View,然后用这个View来创建一个ViewHolder
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuMainMoreViewHolder {
        return MenuMainMoreViewHolder(
            ItemMainChildMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 当创建一个ViewHolder 时，他里面绘制的是一个空壳，当滑到当前item时，我用这个方法来为这个新的View赋予新的数据
     * */
    override fun onBindViewHolder(holder: MenuMainMoreViewHolder, position: Int) {
        holder.binding.tvMainSubMenuName.text = datas[position].name
        // Only the entry named 更多 is swapped: when the stored is_festival_config flag is true, its
        // icon comes from the stored config_home_more value. Every other entry, and 更多 when the
        // flag is false, uses its own iconUrl.
        if (SpUtil.getInstance().getBoolean("is_festival_config") && datas[position].name == "更多") {
            GlideUtils.showImageView(holder.binding.root.context,
                SpUtil.getInstance().getString("config_home_more"),
                holder.binding.ivMainSubMenuImage)
        } else {
            GlideUtils.showImageView(holder.binding.root.context,
                datas[position].iconUrl,
                holder.binding.ivMainSubMenuImage)
        }
        holder.binding.root.setOnClickListener {
            onClick(position)
        }
    }

    /**
     * Item的数量
     * */
    override fun getItemCount(): Int {
        // Unlike the other home adapters, this returns the full size, so an empty list shows no
        // rows and a long one shows all of them.
        return datas.size
    }
}
