/*
 * Binds one list row per MaterialsItem, showing its name, a marker hidden when isNeed is "N", a
 * status icon and text derived from the item's attached file list, and up to three thumbnails
 * chosen by file-extension substrings. Rows are recycled through a ViewHolder kept in the view
 * tag, so every bind first cancels pending Picasso loads and clears the thumbnails before filling
 * them again. Image thumbnails load from the "base_host" string in SpUtil followed by each file's
 * showUrl. Tapping a row's linear container broadcasts "action_declaration_add_photo" with the row
 * position, except when the item already holds exactly three files.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class MaterialUploadingAdapter extends BaseAdapter {
    private Context context;
    /**
     * Only the list reference is stored, so getCount, getItem and getView read whatever the
     * caller's list holds at that moment; after changing it the caller must call
     * notifyDataSetChanged for the ListView to refresh.
     */
    private List<MaterialsItem> list;
    private LayoutInflater inflater;

    public MaterialUploadingAdapter(Context context, List<MaterialsItem> list) {
        this.context = context;
        this.list = list;
        // Created once here and reused for every row inflation in getView.
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list would throw here, so the constructor argument must be non-null.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A non-null view is a recycled row that still shows another item's data, so every field
        // below must be overwritten on each bind.
        ViewHolder holder = null;
        if (view == null) {
            // Inflated with a null parent, so the layout_* attributes on the item layout's root
            // are not applied by the ListView.
            view = inflater.inflate(R.layout.material_uploanding_item, null);
            holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.image1 = (ImageView) view.findViewById(R.id.image1);
            holder.image2 = (ImageView) view.findViewById(R.id.image2);
            holder.image3 = (ImageView) view.findViewById(R.id.image3);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_context = (TextView) view.findViewById(R.id.tv_context);
            holder.tv = (TextView) view.findViewById(R.id.tv);
            holder.linear = (LinearLayout) view.findViewById(R.id.linear);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_title.setText(list.get(i).getMaterialName());
        // The comparison is written with the literal first so a null isNeed does not throw; any
        // value other than exactly "N", null included, shows tv.
        if("N".equals(list.get(i).getIsNeed())){
            holder.tv.setVisibility(View.GONE);
        }else{
            holder.tv.setVisibility(View.VISIBLE);
        }
        // This first status pass assumes success whenever any file is attached; the per-file
        // checks below may later downgrade it to failed. A null file list throws here and only the
        // icon is reset, but the text is then set by the null-or-empty branch further down.
        try{
            if(list.get(i).getFileVo().size() > 0){
                holder.image.setImageResource(R.mipmap.material_yes);
                // Upload-succeeded text, which stays in place unless a later slot check writes the
                // failed text.
                holder.tv_context.setText("上传成功");
            }else{
                holder.image.setImageResource(R.mipmap.material_ing);
                // Nothing-uploaded-yet text, shown for an empty file list.
                holder.tv_context.setText("暂无上传");
            }
        }catch (Exception e){
            holder.image.setImageResource(R.mipmap.material_ing);
        }

        // Cancelling first stops a load started for this view's previous item from landing in the
        // recycled row after the new item is bound.
        Picasso.with(context).cancelRequest(holder.image1);
        Picasso.with(context).cancelRequest(holder.image2);
        Picasso.with(context).cancelRequest(holder.image3);
        // Cleared so a row with fewer files than the previous occupant of this view does not keep
        // stale thumbnails in the unused slots.
        holder.image1.setImageBitmap(null);
        holder.image2.setImageBitmap(null);
        holder.image3.setImageBitmap(null);
        if((list.get(i).getFileVo() != null) && (list.get(i).getFileVo().size() > 0)){
            // The file count decides how many thumbnail slots are filled; a count above three
            // matches no case, leaving all thumbnails blank while the success status from above
            // remains.
            switch (list.get(i).getFileVo().size()){
                case 1:
                    try {
                        // The type is chosen by substring tests in a fixed order: .doc, .xls,
                        // .pdf, then image extensions, else a generic icon. Matching is anywhere
                        // in the URL and only for all-lower or all-upper case, so "a.docx" gets
                        // the word icon, "a.pdf.jpg" gets the pdf icon, and "a.Jpg" falls through
                        // to the generic icon.
                        if(!StringUtil.isEmpty(list.get(i).getFileVo().get(0).getShowUrl())){
                            if(list.get(i).getFileVo().get(0).getShowUrl().contains(".doc") || list.get(i).getFileVo().get(0).getShowUrl().contains(".DOC")){
                                holder.image1.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".xls") || list.get(i).getFileVo().get(0).getShowUrl().contains(".XLS")){
                                holder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".pdf") || list.get(i).getFileVo().get(0).getShowUrl().contains(".PDF")){
                                holder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".jpg") || list.get(i).getFileVo().get(0).getShowUrl().contains(".png")||list.get(i).getFileVo().get(0).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPEG")){
                                // Only image files are fetched over the network; the full address
                                // is the stored base_host string with the file's showUrl appended
                                // directly, with no separator added.
                                Picasso.with(context).load(SpUtil.getInstance().getString("base_host")+list.get(i).getFileVo().get(0).getShowUrl()).into(holder.image1);
                            }else{
                                holder.image1.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }else{
                            // An empty showUrl marks the whole row as failed, overriding the
                            // success icon and text set in the first status pass.
                            holder.image1.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        }

                    }catch (Exception e){
                        // Any exception while reading this entry, such as a null element, is
                        // treated the same as an empty showUrl.
                        holder.image1.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }


                    // Only image1 is filled; image2 and image3 stay cleared from the reset above.
                    break;
                case 2:
                    try {
                        // Same classification as the single-file case, applied to the first entry
                        // and image1.
                        if(!StringUtil.isEmpty(list.get(i).getFileVo().get(0).getShowUrl())){
                            if(list.get(i).getFileVo().get(0).getShowUrl().contains(".doc") || list.get(i).getFileVo().get(0).getShowUrl().contains(".DOC")){
                                holder.image1.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".xls") || list.get(i).getFileVo().get(0).getShowUrl().contains(".XLS")){
                                holder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".pdf") || list.get(i).getFileVo().get(0).getShowUrl().contains(".PDF")){
                                holder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".jpg") || list.get(i).getFileVo().get(0).getShowUrl().contains(".png")||list.get(i).getFileVo().get(0).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(SpUtil.getInstance().getString("base_host")+list.get(i).getFileVo().get(0).getShowUrl()).into(holder.image1);
                            }else{
                                holder.image1.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }else{
                            holder.image1.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        }

                    }catch (Exception e){
                        // A failure in the first slot does not stop the second slot from being
                        // processed; the row stays marked failed either way.
                        holder.image1.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }
                    try {
                        // Second entry goes to image2; once any slot has written the failed
                        // status, a later valid slot does not restore success.
                        if(!StringUtil.isEmpty(list.get(i).getFileVo().get(1).getShowUrl())){
                            if(list.get(i).getFileVo().get(1).getShowUrl().contains(".doc") || list.get(i).getFileVo().get(1).getShowUrl().contains(".DOC")){
                                holder.image2.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".xls") || list.get(i).getFileVo().get(1).getShowUrl().contains(".XLS")){
                                holder.image2.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".pdf") || list.get(i).getFileVo().get(1).getShowUrl().contains(".PDF")){
                                holder.image2.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".jpg") || list.get(i).getFileVo().get(1).getShowUrl().contains(".png")||list.get(i).getFileVo().get(1).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(SpUtil.getInstance().getString("base_host")+list.get(i).getFileVo().get(1).getShowUrl()).into(holder.image2);
                            }else{
                                holder.image2.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }else{
                            holder.image2.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        // Exception in the second entry is handled like an empty URL, affecting
                        // only image2 and the row status.
                        holder.image2.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }

                    // image3 remains cleared for two files.
                    break;
                case 3:
                    try {
                        // Three files fill all three slots in order: entries 0, 1 and 2 to image1,
                        // image2 and image3.
                        if(!StringUtil.isEmpty(list.get(i).getFileVo().get(0).getShowUrl())){
                            if(list.get(i).getFileVo().get(0).getShowUrl().contains(".doc") || list.get(i).getFileVo().get(0).getShowUrl().contains(".DOC")){
                                holder.image1.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".xls") || list.get(i).getFileVo().get(0).getShowUrl().contains(".XLS")){
                                holder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".pdf") || list.get(i).getFileVo().get(0).getShowUrl().contains(".PDF")){
                                holder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".jpg") || list.get(i).getFileVo().get(0).getShowUrl().contains(".png")||list.get(i).getFileVo().get(0).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(SpUtil.getInstance().getString("base_host")+list.get(i).getFileVo().get(0).getShowUrl()).into(holder.image1);
                            }else{
                                holder.image1.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }else{
                            holder.image1.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        }

                    }catch (Exception e){
                        holder.image1.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }
                    // Second entry of three, classified and failure-handled exactly as in the
                    // two-file case.
                    try {
                        if(!StringUtil.isEmpty(list.get(i).getFileVo().get(1).getShowUrl())){
                            if(list.get(i).getFileVo().get(1).getShowUrl().contains(".doc") || list.get(i).getFileVo().get(1).getShowUrl().contains(".DOC")){
                                holder.image2.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".xls") || list.get(i).getFileVo().get(1).getShowUrl().contains(".XLS")){
                                holder.image2.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".pdf") || list.get(i).getFileVo().get(1).getShowUrl().contains(".PDF")){
                                holder.image2.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".jpg") || list.get(i).getFileVo().get(1).getShowUrl().contains(".png")||list.get(i).getFileVo().get(1).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(SpUtil.getInstance().getString("base_host")+list.get(i).getFileVo().get(1).getShowUrl()).into(holder.image2);
                            }else{
                                holder.image2.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }else{
                            holder.image2.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        holder.image2.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }
                    try {
                        // Third entry goes to image3; with three files the row can still end as
                        // failed if any one of them has an empty URL or throws.
                        if(!StringUtil.isEmpty(list.get(i).getFileVo().get(2).getShowUrl())){
                            if(list.get(i).getFileVo().get(2).getShowUrl().contains(".doc") || list.get(i).getFileVo().get(2).getShowUrl().contains(".DOC")){
                                holder.image3.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(2).getShowUrl().contains(".xls") || list.get(i).getFileVo().get(2).getShowUrl().contains(".XLS")){
                                holder.image3.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(2).getShowUrl().contains(".pdf") || list.get(i).getFileVo().get(2).getShowUrl().contains(".PDF")){
                                holder.image3.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(2).getShowUrl().contains(".jpg") || list.get(i).getFileVo().get(2).getShowUrl().contains(".png")||list.get(i).getFileVo().get(2).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(2).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(2).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(2).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(SpUtil.getInstance().getString("base_host")+list.get(i).getFileVo().get(2).getShowUrl()).into(holder.image3);
                            }else{
                                holder.image3.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }else{
                            holder.image3.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        }

                    }catch (Exception e){
                        holder.image3.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }
                    break;
            }
        }else{
            // Reached for a null or empty file list, and sets the text too, covering the null case
            // that the first status pass leaves without text.
            holder.image.setImageResource(R.mipmap.material_ing);
            holder.tv_context.setText("暂无上传");
        }

        // The position is stored on the clickable view so the listener reads it from the tag at
        // click time.
        holder.linear.setTag(i);
        // A new listener is attached on every bind, replacing the one from the row's previous
        // item.
        holder.linear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            // Exactly three files blocks the broadcast; a null list, fewer files, or more than
            // three all let it through. Example: two files at position 4 sends the broadcast with
            // position 4.
            if(list.get((int) v.getTag()).getFileVo() != null && list.get((int)v.getTag()).getFileVo().size() == 3){
                // Three files already attached: no further upload is offered
            }else{
                // The broadcast carries the row position under the "position" extra, so the
                // receiver must look up the item in the same list order this adapter uses.
                Intent intent = new Intent("action_declaration_add_photo");
                intent.putExtra("position", (int)v.getTag());
                // Sent through the adapter's context, which must still be valid when the row is
                // clicked.
                context.sendBroadcast(intent);
            }
            }
        });
        return view;
    }

    /**
     * Holds the row's views: image is the status icon, image1 to image3 are the thumbnail slots,
     * tv_title the material name, tv_context the status text, tv the marker driven by isNeed, and
     * linear the clickable container.
     */
    class ViewHolder {
        private ImageView image,image1,image2,image3;
        private TextView tv_title,tv_context,tv;
        private LinearLayout linear;

    }
}
