/*
 * Second step of deactivation: it collects the user's reason. A non-empty reason is handed to
 * PailaLogoutVerifyActivity.startUp together with the constant 1. A text watcher keeps a character
 * counter under the input in step with its contents.
 */
package com.zy.zh.zyzh.paila

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityPailaLogoutCauseBinding

/**账号注销第二步*/
class PailaLogoutCauseActivity : BaseActivity() {
    private lateinit var binding: ActivityPailaLogoutCauseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPailaLogoutCauseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.include.imageBack.visibility = View.VISIBLE
        binding.include.imageBack.setOnClickListener { finish() }
        binding.include.barTitle.text = "注销反馈"
        binding.btnLogout.setOnClickListener {
            var cause = binding.etLogoutCause.text.toString()
            // TextUtils.isEmpty rejects only a zero-length string. Text made only of spaces, such
            // as "  ", still counts as a reason and is passed on.
            if (TextUtils.isEmpty(cause)) {
                ToastUtils.showLong("请填写注销原因")
            } else {
                PailaLogoutVerifyActivity.startUp(this, cause, 1)
            }
        }

        binding.etLogoutCause.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length of the text. For example, 12 characters
                // gives "12/500字". The 500 is fixed text in this label. A null Editable would
                // render as "null/500字".
                binding.tvCauseCount.text = "${s?.length}/500字"
            }
        })

    }

}
