/*
 * First step of account deactivation. Tapping the tips text opens the agreement page in
 * WebViewActivity, using the URL from a string resource. The request button goes on to
 * PailaLogoutCauseActivity only when the agreement checkbox is ticked.
 */
package com.zy.zh.zyzh.paila

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.activity.WebViewActivity
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityPailaLogoutBinding

/**账号注销第一步*/
class PailaLogoutActivity : BaseActivity() {
    private lateinit var binding: ActivityPailaLogoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPailaLogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.include.imageBack.visibility = View.VISIBLE
        binding.include.barTitle.text = "注销登录账号"
        binding.include.imageBack.setOnClickListener { finish() }
        // The agreement URL is passed under the "url" key through BaseActivity.openActivity.
        // WebViewActivity reads it from that key.
        binding.tvTips.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("url", resources.getString(R.string.app_logout_agreement))
            openActivity(WebViewActivity::class.java, bundle)
        }
        binding.btnRequestLogout.setOnClickListener {
            // While the checkbox is unticked, the user stays on this screen and sees a toast
            // asking them to read and accept the agreement.
            if (binding.checkbox.isChecked) {
                var intent = Intent()
                intent.setClass(this, PailaLogoutCauseActivity::class.java)
                startActivity(intent)
            } else {
                ToastUtils.showLong("请认真阅读《账号注销协议》，勾选同意协议后发起注销账号流程~")
            }
        }

    }
}
