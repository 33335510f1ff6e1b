/*
 * Shows the outcome after a phone or password change, then sends the user back to login. onCreate
 * reads the phone and type extras put by startUp, fills the message and title, and starts
 * countDownTime. A java.util.Timer then ticks once a second, updating tvGoMain on the UI thread.
 * Both the timer reaching zero and a tap on tvGoMain end the same way: the timer is cancelled, the
 * login is cleared with cancelLogin, NewLoginActivity opens with mysetting=true, and this screen
 * finishes.
 */
package com.zy.zh.zyzh.paila

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.databinding.ActivityPailaRevisePhoneResultBinding
import com.zy.zh.zyzh.login.NewLoginActivity
import com.zy.zh.zyzh.myUtils.LoginInfo

import java.util.Timer
import java.util.TimerTask

class PailaRevisePhoneResultActivity : BaseActivity() {

    lateinit var binding : ActivityPailaRevisePhoneResultBinding

    /**
     * Kept as a field so the tap handler and onDestroy can stop the ticks.
     */
    private var countDownTimer: Timer? = null

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPailaRevisePhoneResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val phone = intent.getStringExtra("phone")
        // A missing type defaults to TYPE_REVISE_PHONE. Any value other than 3 gets the password
        // text.
        val type = intent.getIntExtra("type", TYPE_REVISE_PHONE)

        // If the phone extra is null, this whole block is skipped: no message, no title and no tap
        // handler. The countdown still runs.
        phone?.let {
            if (type == TYPE_REVISE_PHONE){
                // The number needs at least 7 characters. For example, "13812345678" shows as
                // "138****5678".
                binding.tvLogoutUser.text = "稍后请使用 ${phone.substring(0,3)+"****"+phone.substring(7)} 重新登录"
                binding.include.barTitle.text = "修改手机号"
            }else{
                binding.tvLogoutUser.text = "稍后请使用您设置的新密码重新登录"
                binding.include.barTitle.text = "修改登录密码"
            }
            binding.tvGoMain.setOnClickListener {
                countDownTimer?.cancel()
                LoginInfo.getInstance(this).cancelLogin(this)
                val bundle = Bundle()
                bundle.putBoolean("mysetting",true)
                openActivity(NewLoginActivity::class.java,bundle)
                finish()
            }
            binding.include.imageBack.visibility = View.VISIBLE

        }

        countDownTime()

    }

    //倒计时
    private fun countDownTime(){
        // time is decremented before display. The first tick shows 5, and the tick that shows 0
        // triggers the navigation, about five seconds later.
        var time = 6
        val timer = Timer()
        countDownTimer = timer
        val timeTask = object : TimerTask() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                time--
                runOnUiThread {
                    val spannableString = SpannableString("您将在 (${time}S) 后重新登录")
                    val colorSpan = ForegroundColorSpan(resources.getColor(R.color.blue_deep))
                    // Indices 4 to 8 cover "(5S)" while time has a single digit.
                    spannableString.setSpan(colorSpan,4,8,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvGoMain.text = spannableString
                }
                if (time == 0){
                    timer.cancel()
                    LoginInfo.getInstance(this@PailaRevisePhoneResultActivity).cancelLogin(this@PailaRevisePhoneResultActivity)
                    val bundle = Bundle()
                    bundle.putBoolean("mysetting",true)
                    openActivity(NewLoginActivity::class.java,bundle)
                    finish()
                }
            }

        }
        // A delay of 0 gives an immediate first tick, then one tick every 1000 ms.
        timer.schedule(timeTask,0,1000)
    }

    override fun onDestroy() {
        // Cancelling here drops pending ticks, so none fire after the screen is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
    companion object {
        const val TYPE_REVISE_PASSWORD = 2
        const val TYPE_REVISE_PHONE = 3
        /**
         * The extra keys "phone" and "type" must match the ones read in onCreate.
         */
        fun startUp(context: Context,phone:String,type:Int){
            val intent = Intent()
            intent.setClass(context,PailaRevisePhoneResultActivity::class.java)
            intent.putExtra("phone",phone)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
}
