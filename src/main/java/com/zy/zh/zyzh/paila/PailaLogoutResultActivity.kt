/*
 * Final screen of deactivation. It greets the user by the name and day count taken from the
 * extras, with both values highlighted. A Timer then counts down once per second and shows the
 * seconds left on the go-main button. When the count reaches zero, the login is cancelled through
 * LoginInfo, NewLoginActivity opens with "mysetting" set to true, and this screen finishes.
 * Tapping the button does the same at once. The Timer is stored so the tap handler and onDestroy
 * can stop it.
 */
package com.zy.zh.zyzh.paila

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityPailaLogoutResultBinding
import com.zy.zh.zyzh.login.NewLoginActivity
import com.zy.zh.zyzh.myUtils.LoginInfo

import java.util.Timer
import java.util.TimerTask

/**账号注销结果*/
class PailaLogoutResultActivity : BaseActivity() {
    lateinit var binding: ActivityPailaLogoutResultBinding
    /**
     * Holds the running countdown so that other callbacks can cancel it.
     */
    private var countDownTimer: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPailaLogoutResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If an extra is missing, getStringExtra returns null, and toString() turns it into the
        // text "null" in the greeting.
        var user = intent.getStringExtra("name").toString()
        var regTime = intent.getStringExtra("regTime").toString()
        val ss = SpannableString("亲爱的${user}用户，感谢您${regTime}天的陪伴，期待与您再次相遇~")
        // The span offsets come from measuring string prefixes. For the user "张三", the span runs
        // from 3 to 5, so only the name is coloured.
        ss.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_deep)),
            "亲爱的".length,
            "亲爱的${user}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This span covers the day count plus "天". For user "张三" and regTime "30", it runs from 11
        // to 14.
        ss.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_deep)),
            "亲爱的${user}用户，感谢您".length,
            "亲爱的${user}用户，感谢您${regTime}天".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLogoutUser.text = ss
        binding.tvGoMain.setOnClickListener {
            // Stops the countdown first, so it cannot start a second logout and navigation after
            // this one.
            countDownTimer?.cancel()
            LoginInfo.getInstance(this).cancelLogin(this)
            var bundle = Bundle()
            bundle.putBoolean("mysetting", true)
            openActivity(NewLoginActivity::class.java, bundle)
            finish()
        }
        binding.include.barTitle.text = "注销登录账号"
        binding.include.imageBack.visibility = View.VISIBLE
        countDownTime()
    }

    override fun onDestroy() {
        // Stops the timer thread so it does not keep ticking once the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun countDownTime() {
        // The TimerTask captures and changes this counter. The first run happens at delay 0 and
        // already lowers it to 5. The label therefore shows 5, 4, …, 0, and zero is reached on the
        // sixth run, about 5 seconds in.
        var countDown: Int = 6
        val timer = Timer()
        countDownTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                countDown--
                runOnUiThread {
                    var ss = SpannableString("您将在 ($countDown" + "S) 后退出登录")
                    // The offsets 4 to 8 are fixed. In "您将在 (5S) 后退出登录" they cover "(5S)". This
                    // holds only while the count is a single digit.
                    ss.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.blue_deep)),
                        4,
                        8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvGoMain.text = ss
                }
                // The isFinishing check skips this logout if the activity is already closing.
                if (countDown == 0 && !isFinishing) {
                    timer.cancel()
                    LoginInfo.getInstance(this@PailaLogoutResultActivity).cancelLogin(this@PailaLogoutResultActivity)
                    var bundle = Bundle()
                    bundle.putBoolean("mysetting", true)
                    openActivity(NewLoginActivity::class.java, bundle)
                    finish()
                }

            }
        }, 0, 1000)
    }

    companion object {
        /**
         * Puts the name and registration-day text into the "name" and "regTime" extras. onCreate
         * reads them back from those keys.
         */
        fun startUp(context: Context, name: String, regTime: String) {
            val intent = Intent()
            intent.setClass(context, PailaLogoutResultActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("regTime", regTime)
            context.startActivity(intent)
        }
    }
}
