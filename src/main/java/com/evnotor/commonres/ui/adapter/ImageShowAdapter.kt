/*
 * Shows image thumbnails in a grid with an add button at the end, and lets the user open an image
 * in a shared dialog to view or delete it, or open a gallery picker once storage and camera
 * permissions are granted. The backing list keeps an empty-string placeholder as its last entry to
 * stand for the add slot. init and resetImages append it, appendImages keeps it last, and
 * getSelectedImages strips it.
 */
package com.evnotor.commonres.ui.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Toast

import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.commonres.R
import com.evnotor.commonres.widgets.dialog.ImageShowDialog
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible

class ImageShowAdapter(var context: Context, private var imageList : MutableList<String>, var activity: Activity, private var fragmentManager: FragmentManager, var maxSize : Int? = null) : BaseAdapter() {

    /**
     * One dialog instance is shared by every row, so each thumbnail click replaces its image and
     * its delete listener.
     */
    private var dialog = ImageShowDialog.newInstance()

    init {
        // This changes the caller's own list, not a copy.
        imageList.add("")
    }

    override fun getItem(position: Int): Any = imageList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = imageList.size

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh view is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint check is suppressed.
        val view = View.inflate(context, R.layout.common_adapter_image_show, null)
        val imageShowIv = view.findViewById<View>(R.id.image_show_iv) as ImageView
        val imageShowAddIv = view.findViewById<View>(R.id.image_show_add_iv) as ImageView

        // This is the placeholder slot. The add button shows while the real image count (size - 1)
        // is below maxSize, e.g. maxSize 3 with ["a","b",""] gives 2 < 3, so it shows.
        if (position >= imageList.size - 1) {
            imageShowIv.setVisible(false)
            imageShowAddIv.setVisible(maxSize == null || imageList.size - 1 < maxSize!!)
        } else {
            imageShowAddIv.setVisible(false)
            imageShowIv.setVisible(true)
            // Only http entries get the 200x200 fill-resize query appended; local paths load
            // unchanged.
            var url = if (imageList[position].startsWith("http")) "?x-oss-process=image/resize,m_fill,h_200,w_200" else ""
            url = "${imageList[position]}$url"
            if (url.isNotEmpty()) {
                imageShowIv.loadImage(url)
            }
        }
        imageShowIv.setClickAction {
            dialog.setImage(position, imageList[position])
            dialog.show(fragmentManager, "ImageShowDialog")
            dialog.setOnGalleryDeleteListener(object : ImageShowDialog.OnGalleryDeleteClickListener{
                // The position comes back from the dialog, and notifyDataSetChanged redraws the
                // grid so the add button can reappear.
                override fun onDeleteClick(position: Int, img: String) {
                    imageList.removeAt(position)
                    notifyDataSetChanged()
                }
            })
        }
        imageShowAddIv.setClickAction {
            PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {

                override fun onRequestPermissionSuccess() {
                    //处理图片选择
                    val model = PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                    if (maxSize != null) {
                        // This limits the picker to the slots left: maxSize 3 with two images plus
                        // the placeholder (size 3) gives 3 - 3 + 1 = 1.
                        model.maxSelectNum(maxSize!! - imageList.size + 1)//多选最多图片，1为单选
                    }
                    model.theme(R.style.common_picture_selector_style)
                        .selectionMode(2)
                        .compress(true)
                        .forResult(188)
                }

                // When the user has chosen never to be asked again, the toast tells them to enable
                // the permissions in system settings.
                override fun onRequestPermissionFailureWithAskNeverAgain(perms: List<String>?) {
                    val toast = Toast.makeText(context, "拒绝相关权限，请在手机设置中打开权限后使用青禾助手！", Toast.LENGTH_SHORT)
                    toast.show()
                }

                override fun onRequestPermissionFailure(perms: List<String>?) {
                    val toast = Toast.makeText(context, "拒绝相关权限，青禾助手无法使用！", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }, RxPermissions(activity), ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }

        return view
    }

    fun resetImages(list : MutableList<String>) {
        imageList = list
        imageList.add("")
        notifyDataSetChanged()
    }

    fun appendImages(list : List<String>) {
        // Removing the placeholder first and adding it back afterwards keeps it after the new
        // images.
        imageList.removeAt(imageList.size - 1)
        imageList.addAll(list)
        imageList.add("")
        notifyDataSetChanged()
    }

    fun getSelectedImages() : MutableList<String> {
        val imgList = mutableListOf<String>()
        imageList.forEach {
            imgList.add(it)
        }
        // The copy drops its last entry, the placeholder, so the adapter's own list is left
        // unchanged.
        imgList.removeAt(imgList.size - 1)
        return imgList
    }
}
