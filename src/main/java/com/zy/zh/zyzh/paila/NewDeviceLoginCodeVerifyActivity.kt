/*
 * Verifies a new-device login with an SMS code sent to the phone number passed in the launching
 * intent. The get-code view posts a send request, and the submit view posts the phone with the
 * typed code; a successful check opens MainActivity. One CountDownUtil, built in onCreate, is
 * started or reset by the send response. The toolbar back and the system back both cancel the
 * pending login through LoginInfo before finishing. The face link hands off to
 * NewDeviceLoginIdVerifyActivity with FROM_PHONE_VERIFY.
 */
package com.zy.zh.zyzh.paila

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.CountDownUtil
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.activity.MainActivity
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityNewDeviceLoginCodeVerifyBinding
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class NewDeviceLoginCodeVerifyActivity : BaseActivity() {
    private lateinit var binding: ActivityNewDeviceLoginCodeVerifyBinding
    private lateinit var phone: String
    private var countDownUtil: CountDownUtil? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDeviceLoginCodeVerifyBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // getStringExtra yields null when the extra is absent, and Kotlin's toString on null gives
        // the text "null", so phone is never null but can hold "null".
        phone = intent.getStringExtra("phone").toString()
        binding.etAccount.setText(phone)
        binding.include.barTitle.text="手机号验证"
        binding.include.imageBack.visibility= View.VISIBLE
        binding.include.imageBack.setOnClickListener {
            LoginInfo.getInstance(this).cancelLogin(this)
            finish()
        }
        // 60000 ms gives a 60-second countdown on the get-code view; getCode only starts or resets
        // this one instance.
        countDownUtil =
            CountDownUtil(binding.tvGetCode).setCountDownMillis(60000.toLong())
                .setCountDownColor(R.color.blue_deep, R.color.blue_deep)
        countDownUtil?.setUsableBg(R.color.transparent)
        countDownUtil?.setUnusablebg(R.color.transparent)
        binding.tvGetCode.setOnClickListener {
            getCode()
        }
        binding.tvSend.setOnClickListener {
            getNetUtilLoginCode()
        }
        binding.llGoFace.setOnClickListener {
               // FROM_PHONE_VERIFY makes the identity screen's back press finish without
               // cancelling the login, unlike FROM_LOGIN.
               NewDeviceLoginIdVerifyActivity.startUp(this,phone,NewDeviceLoginIdVerifyActivity.FROM_PHONE_VERIFY)
        }
    }
    /**
     * Posts the phone with method "9"; both callbacks switch to the UI thread and close
     * OkHttp3Util's dialog before showing any message.
     */
    private fun getCode() {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["method"] = "9"
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, map, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread(Runnable {
                    OkHttp3Util.closePd()
                    showToast("连接超时，请检查您的网络")
                })
            }
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on the callback thread before the UI switch; a null body is
                // passed on to JSONUtil as null.
                val responseText = response.body?.string()
                runOnUiThread {
                    OkHttp3Util.closePd()
                    if (JSONUtil.isStatus(responseText)) {
                        ToastUtils.showLong("验证码发送成功")
                        // The countdown starts only once the server reports success; on a failure
                        // status the reset leaves the view usable for another try.
                        countDownUtil?.start()
                    } else {
                        ToastUtils.showLong(JSONUtil.getMessage(responseText))
                        countDownUtil?.reset()
                    }
                }
            }
        })
    }

    /**
     * An empty code stops here with a toast, so no request is sent for blank input.
     */
    private fun getNetUtilLoginCode() {
        val code = binding.etCode.text.toString()
        //非空验证
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        //提交验证码校验
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["securityCode"] = code
        // Unlike getCode, this passes false as the fourth doPost argument.
        OkHttp3Util.doPost(this, UrlUtils.PAI_LA_CODE_CHECK, map, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread(Runnable {
                    OkHttp3Util.closePd()
                    ToastUtils.showLong("连接超时，请检查您的网络")
                })
            }
            // A success status opens MainActivity; otherwise the server's message from JSONUtil is
            // shown.
            override fun onResponse(call: Call, response: Response) {
                val responsetext = response.body!!.string()
                if (JSONUtil.isStatus(responsetext)) {
                    openActivity(MainActivity::class.java)
                } else {
                    ToastUtils.showLong(JSONUtil.getMessage(responsetext))
                }
            }
        })
    }
    companion object {
        /**
         * The phone goes in the "phone" extra, which onCreate reads back.
         */
        fun startUp(context: Context, phone: String) {
            val intent = Intent()
            intent.setClass(context, NewDeviceLoginCodeVerifyActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    /**
     * System back behaves like the toolbar back: it cancels the pending login, then finishes.
     */
    override fun onBackPressed() {
        LoginInfo.getInstance(this).cancelLogin(this)
        Log.d("NewDeviceLoginCo", "onBackPressed: ")
        finish()
    }
}
