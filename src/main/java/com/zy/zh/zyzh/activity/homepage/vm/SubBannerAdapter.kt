/*
 * RecyclerView adapter that shows one picture per banner entry, with GlideUtils loading the
 * entry's picUrl into the item's image view. datas defaults to an empty list, so getItemCount
 * returns 0 and nothing is bound until a list is supplied.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.databinding.ItemSubBannerBinding
import com.zy.zh.zyzh.entity.MenuData

//首页活动图片adapter
class SubBannerAdapter(
    var datas: List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> = ArrayList(),
    var onClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<SubBannerAdapter.SubBannerViewHolder>() {

    class SubBannerViewHolder(val binding: ItemSubBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubBannerViewHolder {

        return SubBannerViewHolder(
            ItemSubBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SubBannerViewHolder, position: Int) {
        GlideUtils.showImageView(
            holder.binding.root.context,
            datas[position].picUrl,
            holder.binding.ivSubBannerImage
        )
    }

    /**
     * The size is read from datas on each call, but RecyclerView only picks up a newly assigned
     * list once the adapter is notified of the change.
     */
    override fun getItemCount(): Int {
        return datas.size
    }


}
