/*
 * Verifies the logged-in user's identity before either cancelling the Paila account or changing
 * its bound phone, depending on the "type" extra set by startUp. initView fills the fields from
 * the LoginInfo user, sets titles for the mode, and wires the two verification tabs, the get-code
 * button and the confirm button. The shared authMethod field, switched by the tabs, decides which
 * inputs are validated and is sent to the server. Confirm posts either a logout request, whose
 * success opens PailaLogoutResultActivity, or a revise-phone check, whose success opens
 * PailaRevisePhoneActivity.
 */
package com.zy.zh.zyzh.paila

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.CountDownUtil
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityPailaLogoutVerifyBinding
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 拍拉注销验证界面
 */
class PailaLogoutVerifyActivity : BaseActivity() {

    /**
     * Holds 0 until initView reads the extra; compared against TYPE_LOGOUT and TYPE_REVISE_PHONE.
     */
    private var type = 0
    private lateinit var binding: ActivityPailaLogoutVerifyBinding
    private var countDownUtil: CountDownUtil? = null
    /**
     * Starts in SMS-code mode; only phoneVerify and passwordVerify change it, and it is posted as
     * authMethod or updateMethod.
     */
    private var authMethod:String = CODE_VERIFY;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPailaLogoutVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // The default of 1 equals TYPE_LOGOUT, so a missing extra opens logout mode.
        type = intent.getIntExtra("type", 1)

        var loginInfo = LoginInfo.getInstance(this);
        var user = loginInfo.user;
        Log.d("PailaLogoutVerity", "initView: " + user);

        // In revise mode both the ID field and the phone field are filled with the real phone and
        // locked, so they cannot be edited.
        if (type == TYPE_REVISE_PHONE) {
            binding.etIDcode.setText(user.getRealPhone())
            binding.etAccount.setText(user.getRealPhone())
            binding.etIDcode.setEnabled(false)
            binding.etAccount.setEnabled(false)
            binding.linearVerifyHint.setVisibility(View.VISIBLE)
        }

        // For user type "10001" the hint asks for an ID number or phone; every other user type is
        // asked for a username or phone.
        if (user.getUserType() == "10001") {
            binding.etIDcode.setHint("请输入证件号/手机号")
        } else {
            binding.etIDcode.setHint("请输入用户名/手机号")
        }



        // A 60000 ms countdown on the get-code button; getCode starts it only after the server
        // accepts the request.
        countDownUtil = CountDownUtil(binding.tvGetCode)
            .setCountDownMillis(60000L)
            .setCountDownColor(R.color.blue_deep, R.color.blue_deep)
        countDownUtil?.setUsableBg(R.color.transparent)
        countDownUtil?.setUnusablebg(R.color.transparent)

        binding.include.imageBack.setVisibility(View.VISIBLE)
        binding.include.imageBack.setOnClickListener { finish() }

        if (type == TYPE_LOGOUT) {
            binding.include.barTitle.setText("身份验证")
            binding.btnLogout.setText("确认注销")
        } else {
            binding.include.barTitle.setText("修改手机号")
            binding.btnLogout.setText("确认")
        }

        // Runs for both modes, so in logout mode the phone field is also prefilled but stays
        // editable.
        binding.etAccount.setText(user.getRealPhone())
        //拍拉即享验证方式
        binding.tvPhoneVerify.setOnClickListener { phoneVerify() }
        binding.tvPasswordVerify.setOnClickListener { passwordVerify() }

        //获取验证码


        binding.tvGetCode.setOnClickListener {
            // The code is sent to whatever phone is currently in the account field.
            var telephone = binding.etAccount.text.toString()
            if (TextUtils.isEmpty(telephone)) {
                ToastUtils.showLong("请输入手机号")
                return@setOnClickListener
            }
            getCode(telephone)
        }

        binding.btnLogout.setOnClickListener {
            var phone = binding.etAccount.text.toString()
            var idCode = binding.etIDcode.text.toString()
            var password = binding.etPassword.text.toString()
            var code = binding.etCode.text.toString()

            // In code mode only the phone and code are required; the password-mode checks below
            // are skipped because each tests authMethod.
            if (authMethod == CODE_VERIFY && TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("请输入手机号")
                return@setOnClickListener
            }
            if (authMethod == CODE_VERIFY && TextUtils.isEmpty(code)) {
                ToastUtils.showLong("请输入验证码")
                return@setOnClickListener
            }
            if (authMethod == PASSWORD_VERIFY && TextUtils.isEmpty(idCode)) {
                if (user.getUserType() == "10001") {
                    ToastUtils.showLong("请输入证件号/手机号")
                } else {
                    ToastUtils.showLong("请输入用户名/手机号")
                }

                return@setOnClickListener
            }
            // The toast fires only when the entry matches neither the Paila uid nor the real
            // phone; for example, an entry equal to the real phone passes the outer test but fails
            // the inner one, so it is accepted.
            if (authMethod == PASSWORD_VERIFY && user.getUserType() == "10001" && !idCode.equals(user.getPailaUid())) {
                if (authMethod == PASSWORD_VERIFY && user.getUserType() == "10001" && !idCode.equals(user.getRealPhone())) {
                    ToastUtils.showLong("您输入的证件号或手机号不属于当前用户")
                    return@setOnClickListener
                }
            }
            // Same uid-or-phone rule for user type "10002"; users of any other type skip the
            // ownership check.
            if (authMethod == PASSWORD_VERIFY && user.getUserType() == "10002" && !idCode.equals(user.getPailaUid())) {
                if (authMethod == PASSWORD_VERIFY && user.getUserType() == "10002" && !idCode.equals(user.getRealPhone())) {
                    ToastUtils.showLong("您输入的用户名或手机号不属于当前用户")
                    return@setOnClickListener
                }
            }

            if (authMethod == PASSWORD_VERIFY && TextUtils.isEmpty(password)) {
                ToastUtils.showLong("请输入密码")
                return@setOnClickListener
            }
            // A single value carries the secret: in code mode it is replaced by the SMS code, and
            // in password mode it stays the typed password.
            if (authMethod==CODE_VERIFY) {
                password = code
            }else if (authMethod!=PASSWORD_VERIFY){
                password = ""
            }

            // Logout mode posts the cancellation; every other type goes through the phone-change
            // check along with the entered phone.
            if (type == TYPE_LOGOUT) {
                paiLaLogout(password)
            } else {
                revisePhoneVerify(password, phone)
            }
        }


    }

    /**
     * Selects SMS verification: highlights its tab and shows the phone and code rows while hiding
     * the ID and password rows.
     */
    private fun phoneVerify() {
        authMethod = CODE_VERIFY
        binding.tvPhoneVerify.setTextColor(resources.getColor(R.color.blue_deep))
        binding.linePhoneVerify.setVisibility(View.VISIBLE)
        binding.tvPasswordVerify.setTextColor(resources.getColor(R.color.text_title_color))
        binding.linePasswordVerify.setVisibility(View.GONE)
        binding.relativePhone.setVisibility(View.VISIBLE)
        binding.rlCode.setVisibility(View.VISIBLE)
        binding.rlIDcode.setVisibility(View.GONE)
        binding.rlPassword.setVisibility(View.GONE)
    }

    /**
     * Mirror of phoneVerify: shows the ID and password rows and hides the phone and code rows.
     */
    private fun passwordVerify() {
        authMethod = PASSWORD_VERIFY
        binding.tvPhoneVerify.setTextColor(resources.getColor(R.color.text_title_color))
        binding.linePhoneVerify.setVisibility(View.GONE)
        binding.tvPasswordVerify.setTextColor(resources.getColor(R.color.blue_deep))
        binding.linePasswordVerify.setVisibility(View.VISIBLE)
        binding.relativePhone.setVisibility(View.GONE)
        binding.rlCode.setVisibility(View.GONE)
        binding.rlIDcode.setVisibility(View.VISIBLE)
        binding.rlPassword.setVisibility(View.VISIBLE)
    }

    //获取验证码
    private fun getCode(phone: String) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["phone"] = phone
        // The smsFlag tells the server which purpose the code is for: "logout" for cancellation,
        // "check" otherwise.
        if (type == TYPE_LOGOUT) {
            params["smsFlag"] = "logout"
        } else {
            params["smsFlag"] = "check"
        }
        // Each callback first calls closePd; a null response body then does nothing further.
        OkHttp3Util.doPost(this, UrlUtils.PAI_LA_LOGOUT_CODE, params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                OkHttp3Util.closePd()
                ToastUtils.showLong("网络链接失败")
            }

            override fun onResponse(call: Call, response: Response) {
                OkHttp3Util.closePd()
                val str = response.body?.string()
                str?.let {
                    if (JSONUtil.isStatus(str)) {
                        // On success the countdown disables the button for 60 seconds; on a failed
                        // status it is reset and the server message is shown.
                        countDownUtil?.start()
                    } else {
                        countDownUtil?.reset()
                        ToastUtils.showLong(JSONUtil.getMessage(it))
                    }
                }
            }

        })
    }

    //拍拉即享注销账号
    private fun paiLaLogout(code: String) {
        val params: MutableMap<String, String> = LinkedHashMap()
        var loginInfo = LoginInfo.getInstance(this)
        var user = loginInfo.user
        // Without a logged-in user no request is sent and nothing is shown.
        if (user != null) {
            val pailaUid = user.pailaUid
            params["paiLaUid"] = pailaUid
            params["code"] = code
            params["authMethod"] = authMethod
            // The reason passed to startUp; if the extra is absent, toString on null sends the
            // text "null".
            params["remark"] = intent.getStringExtra("cause").toString()

            OkHttp3Util.doPost(this, UrlUtils.PAI_LA_LOGOUT, params, true, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    OkHttp3Util.closePd()
                    ToastUtils.showLong("连接网络失败")
                }

                override fun onResponse(call: Call, response: Response) {
                    OkHttp3Util.closePd()
                    val str = response.body?.string()
                    str?.let {
                        // On success the returned data supplies the name and regTime shown on the
                        // result screen.
                        if (JSONUtil.isStatus(str)) {
                            val json = JSONUtil.getData(str)
                            val name = JsonUtils.getString(json, "name")
                            val regTime = JsonUtils.getString(json, "regTime")
                            PailaLogoutResultActivity.startUp(this@PailaLogoutVerifyActivity, name, regTime)
                        } else {
                            ToastUtils.showLong(JSONUtil.getMessage(it))
                        }
                    }
                }

            })
        }
    }

    //重新绑定手机号校验身份
    private fun revisePhoneVerify(code: String, phone: String) {
        val params: MutableMap<String, String> = LinkedHashMap()
        var user = LoginInfo.getInstance(this).user
        val pailaUid = user.pailaUid

        // The secret travels as "code" whichever method was chosen, with updateMethod naming which
        // one.
        params["paiLaUid"] = pailaUid
        params["code"] = code
        params["phone"] = phone
        params["updateMethod"] = authMethod

        OkHttp3Util.doPost(this, UrlUtils.PAI_LA_REVISE_PHONE_VERIFY, params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                OkHttp3Util.closePd()
                ToastUtils.showLong("连接网络失败")
            }

            override fun onResponse(call: Call, response: Response) {
                OkHttp3Util.closePd()
                val str = response.body?.string()
                str?.let {
                    if (JSONUtil.isStatus(str)) {
                        // On success the phone-change screen is opened on top of this activity.
                        openActivity(PailaRevisePhoneActivity::class.java)
                    } else {
                        ToastUtils.showLong(JSONUtil.getMessage(it))
                    }
                }
            }

        })
    }

    /**
     * TYPE_LOGOUT and TYPE_REVISE_PHONE select the screen mode; CODE_VERIFY and PASSWORD_VERIFY
     * are the values sent as the verification method.
     */
    companion object {
        const val TYPE_LOGOUT = 1 //注销拍拉即享账号
        const val TYPE_REVISE_PHONE = 2 //修改拍拉即享绑定手机号
        const val CODE_VERIFY = "smsCode"
        const val PASSWORD_VERIFY = "pwd"
        /**
         * Launches the screen; cause becomes the remark of a logout request, and type selects the
         * mode.
         */
        fun startUp(context: Context, cause: String, type: Int) {
            val intent = Intent()
            intent.setClass(context, PailaLogoutVerifyActivity::class.java)
            intent.putExtra("cause", cause)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
