/*
 * Lets the logged-in user replace their phone number in two steps: first request a code for the
 * number typed in etAccount, then confirm with that number, the code and ids from the stored user.
 * initView wires the back, code and confirm buttons. getCode and revisePhone each post a parameter
 * map through OkHttp3Util.doPost and handle the reply in an OkHttp Callback, calling
 * OkHttp3Util.closePd first on both success and failure. A confirmed change opens
 * PailaRevisePhoneResultActivity with the new number and TYPE_REVISE_PHONE.
 */
package com.zy.zh.zyzh.paila

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.CountDownUtil
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.Util.SoftKeyboardUtil
import com.zy.zh.zyzh.Util.StringUtil
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityPailaRevisePhoneBinding
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PailaRevisePhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityPailaRevisePhoneBinding
    /**
     * Built in initView around tvGetCode. getCode starts it only when the code request succeeds
     * and resets it when the server refuses.
     */
    private var countDownUtil: CountDownUtil? = null
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPailaRevisePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        val user = LoginInfo.getInstance(this).user
        binding.include.imageBack.visibility = View.VISIBLE
        binding.include.imageBack.setOnClickListener {
            finish()
        }
        binding.include.barTitle.text = "修改手机号"

        // 60 * 1000 gives 60000 ms, a one-minute countdown. Both colour arguments are blue_deep.
        countDownUtil = CountDownUtil(binding.tvGetCode)
            .setCountDownMillis((60 * 1000).toLong())
            .setCountDownColor(R.color.blue_deep,R.color.blue_deep)
        countDownUtil?.setUsableBg(R.color.transparent)
        countDownUtil?.setUnusablebg(R.color.transparent)

        // Empty input and numbers rejected by StringUtil.isMobileNO stop here with a toast, so
        // getCode only receives non-empty numbers that pass that check.
        binding.tvGetCode.setOnClickListener {
            val phone = binding.etAccount.text.toString()

            if (TextUtils.isEmpty(phone)){
                ToastUtils.showLong("请输入手机号")
                return@setOnClickListener
            }
            if (!StringUtil.isMobileNO(phone)) {
                ToastUtils.showShort("手机号码格式错误，请确认")
                return@setOnClickListener
            }
            SoftKeyboardUtil.hideSoftKeyboard(this)
            getCode(phone)
        }

        // revisePhone reads the fields again and runs its own checks, so this handler does no
        // validation.
        binding.btnLogout.setOnClickListener {
            revisePhone()
        }



    }

    //获取验证码
    private fun getCode(phone: String){
        // LinkedHashMap keeps the parameters in insertion order. smsFlag "update" is sent together
        // with the number.
        val map:MutableMap<String,String> = LinkedHashMap()
        map["phone"] = phone
        map["smsFlag"] = "update"
        OkHttp3Util.doPost(this,UrlUtils.PAI_LA_LOGOUT_CODE,map,true,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                OkHttp3Util.closePd()
                ToastUtils.showLong("网络链接失败")
            }

            override fun onResponse(call: Call, response: Response) {
                OkHttp3Util.closePd()
                // The body is read once. If it is null, nothing else happens: no toast and no
                // countdown.
                val string = response.body?.string()
                string?.let{info->
                    if (JSONUtil.isStatus(info)){
                        countDownUtil?.start()
                    }else{
                        countDownUtil?.reset()
                        ToastUtils.showLong(JSONUtil.getMessage(info))
                    }
                }

            }

        })

    }

    //确认修改
    private fun revisePhone(){

         // This reads the same etAccount field that getCode used. Here it is only checked for
         // emptiness, not with isMobileNO.
         val newPhone =  binding.etAccount.text.toString()
         val code =  binding.etCode.text.toString()

        if (TextUtils.isEmpty(newPhone)){
            ToastUtils.showLong("请输入新手机号")
            return
        }
        if (TextUtils.isEmpty(code)){
            ToastUtils.showLong("请输入验证码")
            return
        }

        val user = LoginInfo.getInstance(this).user

        val map:MutableMap<String,String> = LinkedHashMap()

        // With no stored user, no request is sent and no message is shown.
        user?.let{
            val fidieuId = user.pailaUid
            // The map keys (paiLaUid, oldPhone) differ from the user property names. They are the
            // names the request sends.
            map["paiLaUid"] = fidieuId
            map["phone"] = newPhone
            map["code"] = code
            val realNumber = user.realPhone
            map["oldPhone"] = realNumber

            OkHttp3Util.doPost(this,UrlUtils.PAI_LA_REVISE_PHONE,map,true,object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    OkHttp3Util.closePd()
                    ToastUtils.showLong("网络链接失败")
                }

                override fun onResponse(call: Call, response: Response) {
                    OkHttp3Util.closePd()
                    val string = response.body?.string()
                    string?.let {info->
                       if (JSONUtil.isStatus(info)){
                           // This activity stays open under the result screen, which receives the
                           // number exactly as typed.
                           PailaRevisePhoneResultActivity.startUp(this@PailaRevisePhoneActivity,newPhone,PailaRevisePhoneResultActivity.TYPE_REVISE_PHONE)
                       }else{
                           ToastUtils.showLong(JSONUtil.getMessage(info))
                       }
                    }
                }

            })

        }


    }

    companion object

}
