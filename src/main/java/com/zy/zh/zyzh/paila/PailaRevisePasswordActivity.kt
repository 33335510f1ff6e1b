/*
 * Lets the stored user change their login password through three password fields, each with a
 * show/hide toggle. Two text watchers check the new password's format and whether the confirmation
 * matches, show or hide hint views, and record the results in two flags. revisePassword trusts
 * those flags rather than checking the text again, so the watchers must keep them current. After
 * the empty-field and flag checks pass, the user's pailaUid and both passwords are posted; success
 * opens a result screen, and any other reply shows the server's message.
 */
package com.zy.zh.zyzh.paila

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityPailaRevisePasswordBinding
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils
import java.io.IOException
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PailaRevisePasswordActivity: BaseActivity() {
    private lateinit var binding:ActivityPailaRevisePasswordBinding
    /**
     * Each toggle flips its flag and then picks the icon and transformation from the new value, so
     * with the flags starting false the first tap shows the text.
     */
    private var isShowOldPassword = false
    private var isShowNewPassword = false
    private var isShowSurePassword = false
    /**
     * Both validity flags start false, so submitting before typing is rejected. The first is set
     * only by the new-password watcher; the second is set by both watchers, so editing either
     * field checks the match again.
     */
    private var isNewPasswordLegitimate = false
    private var isSurePasswordLegitimate = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPailaRevisePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include.imageBack.visibility= View.VISIBLE
        binding.include.imageBack.setOnClickListener { finish() }
        binding.imageRawHi.setOnClickListener {
            isShowOldPassword = !isShowOldPassword
            // HideReturnsTransformationMethod shows the typed characters;
            // PasswordTransformationMethod masks them.
            if (isShowOldPassword){
                binding.imageRawHi.setImageResource(R.mipmap.image_login_open)
                binding.etRawPassword.transformationMethod= HideReturnsTransformationMethod.getInstance()
            }else{
                binding.imageRawHi.setImageResource(R.mipmap.pwd_hide)
                binding.etRawPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.imageNewHi.setOnClickListener {
            isShowNewPassword = !isShowNewPassword
            if (isShowNewPassword){
                binding.imageNewHi.setImageResource(R.mipmap.image_login_open)
                binding.etNewPassword.transformationMethod= HideReturnsTransformationMethod.getInstance()
            }else{
                binding.imageNewHi.setImageResource(R.mipmap.pwd_hide)
                binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.imageSureHi.setOnClickListener {
            isShowSurePassword = !isShowSurePassword
            if (isShowSurePassword){
                binding.imageSureHi.setImageResource(R.mipmap.image_login_open)
                binding.etSurePassword.transformationMethod= HideReturnsTransformationMethod.getInstance()
            }else{
                binding.imageSureHi.setImageResource(R.mipmap.pwd_hide)
                binding.etSurePassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.include.barTitle.text="修改登录密码"
        binding.etNewPassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                val hasUpLetter = hasUpLetter(content)
                // Needs an uppercase letter, a lowercase letter, a digit and a length of 8 to 20.
                // For example, "Abcdefg1" passes, "abcdefg1" fails for lacking an uppercase
                // letter, and a 21-character string fails on length.
                if (hasUpLetter&&hasLowLetter(content)&&hasNum(content)&&content.length>=8&&content.length<=20){
                    binding.tvPasswordFormatHint.visibility= View.GONE
                    isNewPasswordLegitimate=true
                }else{
                    binding.tvPasswordFormatHint.visibility= View.VISIBLE
                    isNewPasswordLegitimate=false
                }
                // This match is checked here as well. Otherwise, changing the new password after
                // the confirmation was typed would leave isSurePasswordLegitimate stale. Two empty
                // fields count as matching, but revisePassword rejects empty fields first.
                if(content!=binding.etSurePassword.text.toString()){
                    binding.tvSurePasswordHint.visibility= View.VISIBLE
                    isSurePasswordLegitimate=false
                }else{
                    binding.tvSurePasswordHint.visibility= View.GONE
                    isSurePasswordLegitimate=true
                }
            }
        })
        binding.etSurePassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the check in the new-password watcher, so the flag reflects whichever
                // field changed last.
                if (binding.etNewPassword.text.toString() != s.toString()) {
                    binding.tvSurePasswordHint.visibility = View.VISIBLE
                    isSurePasswordLegitimate=false
                }else{
                    binding.tvSurePasswordHint.visibility= View.GONE
                    isSurePasswordLegitimate=true
                }
            }
        })
        binding.btnRevisePassword.setOnClickListener {
            revisePassword()
        }
    }
    /**
     * Checks run in order (empty fields, then format, then match), and only the first failure is
     * shown before returning.
     */
    private fun revisePassword() {
        val oldPassword = binding.etRawPassword.text.toString()
        val newPassword = binding.etNewPassword.text.toString()
        val surePassword = binding.etSurePassword.text.toString()
        if (TextUtils.isEmpty(oldPassword)){
            ToastUtils.showLong("请输入原始登录密码")
            return
        }
        if (TextUtils.isEmpty(newPassword)){
            ToastUtils.showLong("请输入新登录密码")
            return
        }
        if (TextUtils.isEmpty(surePassword)){
            ToastUtils.showLong("请再次输入新登录密码")
            return
        }
        if (!isNewPasswordLegitimate){
            ToastUtils.showLong("您输入的密码格式不符合规则，请确认")
            return
        }
        if (!isSurePasswordLegitimate){
            ToastUtils.showLong("您输入的两次密码不相同，请确认")
            return
        }
        // LinkedHashMap keeps the keys in insertion order: paiLaUid, newPwd, oldPwd. When no user
        // is stored, the method returns without a request or a message.
        val params:MutableMap<String,String> = LinkedHashMap()
        val user = LoginInfo.getInstance(this).user
        if (user!=null){
            val pailaUid = user.pailaUid
            params["paiLaUid"]=pailaUid
            params["newPwd"]=newPassword
            params["oldPwd"]=oldPassword
            OkHttp3Util.doPost(this, UrlUtils.PAI_LA_REVISE_PASSWORD, params, true, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // closePd is called first in both callbacks, so it runs on failure and on any
                    // response.
                    OkHttp3Util.closePd()
                    ToastUtils.showLong("网络链接失败")
                }

                override fun onResponse(call: Call, response: Response) {
                    OkHttp3Util.closePd()
                    // A null body skips both branches, so nothing is shown. JSONUtil.isStatus
                    // decides between opening the result screen and toasting the server message.
                    response.body?.string()?.let {
                        if (JSONUtil.isStatus(it)){
                            PailaRevisePhoneResultActivity.startUp(this@PailaRevisePasswordActivity,"",2)
                        }else{
                            ToastUtils.showLong(JSONUtil.getMessage(it))
                        }
                    }
                }

            })
        }
    }
    /**
     * 判断字符串中是否有数字
     */
    private fun hasNum(content: String): Boolean {
        // Pattern.matches must match the whole string, so the surrounding .* lets the digit sit
        // anywhere, e.g. "ab3c" is true. Because . does not match line terminators, text
        // containing a newline returns false.
        return Pattern.matches(".*[0-9]+.*$", content)
    }

    /**
     * 判断字符串中是否有大写字母
     */
    private fun hasUpLetter(content: String): Boolean {
        // Only ASCII A to Z counts, so accented or other non-ASCII uppercase letters do not
        // satisfy the rule.
        return Pattern.matches(".*[A-Z]+.*$", content)
    }

    /**
     * 判断字符串中是否有小写字母
     */
    private fun hasLowLetter(content: String): Boolean {
        // Only ASCII a to z counts. The same whole-string matching applies as in the digit check.
        return Pattern.matches(".*[a-z]+.*$", content)
    }
}
