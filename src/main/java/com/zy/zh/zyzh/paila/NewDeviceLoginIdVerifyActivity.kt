/*
 * Verifies identity for a new-device login by posting the phone, the typed name and ID number, and
 * the identity type of LoginInfo's stored user; success opens MainActivity. The identity type code
 * also picks the document label shown in onCreate. The "from" extra records which screen launched
 * it. System back cancels the pending login only when that value is FROM_LOGIN, while the toolbar
 * back always cancels.
 */
package com.zy.zh.zyzh.paila

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.activity.MainActivity
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityNewDeviceLoginIdVerifyBinding
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils
import java.io.IOException
import java.util.LinkedHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class NewDeviceLoginIdVerifyActivity : BaseActivity() {
    private lateinit var binding: ActivityNewDeviceLoginIdVerifyBinding
    private lateinit var from: String
    private lateinit var phone: String

    companion object {
        fun startUp(context: Context, phone: String, from: String) {
            val intent = Intent()
            intent.setClass(context, NewDeviceLoginIdVerifyActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        /**
         * These are the only values the two screens shown put in the "from" extra; onBackPressed
         * compares against FROM_LOGIN.
         */
        const val FROM_LOGIN = "111"
        const val FROM_PHONE_VERIFY = "222"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDeviceLoginIdVerifyBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Absent extras become the text "null" through toString, so a missing "from" matches
        // neither constant.
        phone = intent.getStringExtra("phone").toString()
        from= intent.getStringExtra("from").toString()
        binding.etAccount.setText(phone)
        binding.include.barTitle.text="身份信息验证"
        binding.include.imageBack.visibility= View.VISIBLE
        binding.include.imageBack.setOnClickListener {
            LoginInfo.getInstance(this).cancelLogin(this)
            finish()
        }
          val identityType= LoginInfo.getInstance(this).user.identityType
        // Codes "0" to "4" each set a document label; any other code leaves the field as the
        // layout sets it.
        when(identityType){
            "0"-> binding.etIdType.setText("身份证" )
            "1"-> binding.etIdType.setText("港澳居民往来通行证" )
            "2"-> binding.etIdType.setText("台湾居民通行证" )
            "3"-> binding.etIdType.setText("护照" )
            "4"-> binding.etIdType.setText("外国永久居留通行证" )
        }
        binding.tvSend.setOnClickListener {
            verifyIdentity()
        }
    }


    /**
     * Returns with a toast before sending when the name or the ID number is empty; the
     * LinkedHashMap keeps the fields in insertion order.
     */
    private fun verifyIdentity() {
        val name = binding.etName.text.toString()
        val idNum = binding.etIDcode.text.toString()
        val map: MutableMap<String, String> = LinkedHashMap()
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(idNum)) {
            showToast("请输入证件号码")
            return
        }
        map["phone"] = phone
        map["name"] = name
        map["idNum"] = idNum
        // The type sent is reread from LoginInfo's user, not taken from the label text shown in
        // etIdType.
        val identityType= LoginInfo.getInstance(this).user.identityType
        map["identityType"] = identityType
        OkHttp3Util.doPost(this, UrlUtils.PAI_LA_IDENTITY_CHECK, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                OkHttp3Util.closePd()
                ToastUtils.showLong("网络连接失败")
            }
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The dialog is closed before the body is read; a null body goes to JSONUtil as
                // null.
                OkHttp3Util.closePd()
                val responseText = response.body?.string()
                if (JSONUtil.isStatus(responseText)) {
                    openActivity(MainActivity::class.java)
                } else {
                    Log.d("NewDevice", "onResponse: "+JSONUtil.getMessage(responseText))
                    ToastUtils.showLong(JSONUtil.getMessage(responseText))
                }
            }

        })
    }
    override fun onBackPressed() {
        // When opened from the code screen (FROM_PHONE_VERIFY), back only finishes and leaves the
        // login pending.
        if(from.equals(FROM_LOGIN)){
            LoginInfo.getInstance(this).cancelLogin(this)
        }
        finish()
    }
}
