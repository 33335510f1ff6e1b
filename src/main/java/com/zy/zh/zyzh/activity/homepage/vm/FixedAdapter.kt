/*
 * Binds up to four fixed shortcut entries from MenuData, each showing a name and an icon loaded
 * through GlideUtils. RecyclerView inflates the item binding in onCreateViewHolder and fills it in
 * onBindViewHolder. A click on a row reports the bound position to the onClick callback supplied
 * by the caller.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemMainShortcutMenuSubItemBinding
import com.zy.zh.zyzh.entity.MenuData

//四个固定应用
class FixedAdapter(
    var datas: List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> = mutableListOf(),
    var onClick: ((Int) -> Unit)
) : RecyclerView.Adapter<FixedAdapter.FixedViewHolder>() {
    class FixedViewHolder(val binding: ItemMainShortcutMenuSubItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 这个方法的作用主要是为Item的创建一个View,然后用这个View来创建一个ViewHolder
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixedViewHolder {
        return FixedViewHolder(
            ItemMainShortcutMenuSubItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 当创建一个ViewHolder 时，他里面绘制的是一个空壳，当滑到当前item时，我用这个方法来为这个新的View赋予新的数据
     * */
    override fun onBindViewHolder(holder: FixedViewHolder, position: Int) {
        holder.binding.ivMainShortcutMenuName.text = datas[position].name
        GlideUtils.showImageView(holder.binding.root.context,
            datas[position].iconUrl,
            holder.binding.ivMainShortcutMenuImage)
        // The lambda passes the adapter position so the caller can look up the matching entry in
        // datas.
        holder.binding.root.setOnClickListener {
            onClick(position)
        }
    }

    /**
     * Item的数量
     * */
    override fun getItemCount(): Int {
        // Sizes 0 to 3 are shown as they are, and any larger list is cut to 4, so 6 entries
        // display only the first four.
        return if (datas.size in 0..3) {
            datas.size
        } else {
            4
        }
    }
}
