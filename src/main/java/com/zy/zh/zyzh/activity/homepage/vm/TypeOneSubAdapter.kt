/*
 * RecyclerView adapter for a two-column grid of menu entries. Each cell shows a name, description
 * and picture, gets margins by the parity of its index, and takes its background from a stored
 * festival colour or a fixed drawable. Both settings are read through SpUtil on every bind, so a
 * change shows up when rows are rebound.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.forward.androids.utils.Util
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.databinding.ItemGvStyleOneBinding
import com.zy.zh.zyzh.entity.MenuData

class TypeOneSubAdapter(
    var datas: List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>,
    var onClick: (
        position: Int
    ) -> Unit,

    ) : RecyclerView.Adapter<TypeOneSubAdapter.TypeOneSubViewHolder>() {


    class TypeOneSubViewHolder(val binding: ItemGvStyleOneBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TypeOneSubViewHolder {

        return TypeOneSubViewHolder(
            ItemGvStyleOneBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TypeOneSubViewHolder, position: Int) {
        // 设置布局参数
        val layoutParams =
            holder.binding.root.layoutParams as GridLayoutManager.LayoutParams // 使用你的GridLayoutManager的LayoutParams
        // Position 2 gets a top margin of 8dp and a right margin of 4dp, and position 3 gets a
        // left margin of 4dp and a top margin of 8dp, which leaves an 8dp gap between the columns.
        // Parity matches the column only with two spans.
        if (position % 2 == 0) {
            // 偶数位置的列（0, 2, 4,...）
            layoutParams.setMargins(
                0, Util.dp2px(holder.binding.root.context, 8f), Util.dp2px(
                    holder.binding.root.context, 4f
                ), 0
            )
        } else {
            // 奇数位置的列（1, 3, 5,...）
            layoutParams.setMargins(
                Util.dp2px(
                    holder.binding.root.context, 4f
                ), Util.dp2px(holder.binding.root.context, 8f), 0, 0
            )
        }
        // Assigning the params again makes the view lay itself out with the new margins.
        holder.binding.root.layoutParams = layoutParams
        holder.binding.gvItemTv.setText(datas[position].name)
        holder.binding.gvItemTvContent.setText(datas[position].description)
        GlideUtils.showImageView(
            holder.binding.root.context, datas[position].picUrl, holder.binding.gvItemIv
        )
        holder.binding.root.setOnClickListener {
            onClick(position)
        }
        // The stored string is parsed with Color.parseColor, as in "#RRGGBB", which throws
        // IllegalArgumentException on an unparsable value.
        if (SpUtil.getInstance().getBoolean("is_festival_config")) {
            var gb=holder.binding.rlBg.background as GradientDrawable
            //修改shape的背景色
            gb.setColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")))
        }else{
            // Setting a fresh default drawable clears a festival tint that a recycled row may
            // carry.
            holder.binding.rlBg.background = holder.binding.rlBg.context.resources.getDrawable(R.drawable.shape_item_gv_style5)
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }


}
