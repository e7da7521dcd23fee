/*
 * Plays one clock-in video, shows the seconds left, and calls the presenter's clock() when
 * playback completes. The presenter answers through clockSuccess, whose totalPage chooses between
 * a toast, the success dialog and the VIP hint dialog. Accepting in the VIP dialog calls vipPay,
 * and its answer arrives in receiveVipOk, which posts an event and closes the screen. Closing
 * before the end asks for confirmation. After completion the close icon finishes at once.
 */
package com.example.module_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_home.R
import com.example.module_home.di.component.DaggerClockVideoComponent
import com.example.module_home.di.module.ClockVideoModule
import com.example.module_home.mvp.contract.ClockVideoContract
import com.example.module_home.mvp.presenter.ClockVideoPresenter
import com.example.module_home.mvp.ui.entity.ClockSuccessBean
import com.example.module_home.mvp.ui.entity.ClockSuccessData
import com.example.module_home.mvp.ui.entity.Video
import com.example.module_home.mvp.ui.view.dialog.ClockDialog
import com.example.module_home.mvp.ui.view.dialog.TobeVipHintDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlin.jvm.JvmField
import me.jessyan.armscomponent.commonres.dialog.BaseTipDialogWithTwoBtn
import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant
import me.jessyan.armscomponent.commonsdk.response.BaseResponse
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil
import org.simple.eventbus.EventBus
import org.calravio.ycvideoplayerlib.controller.MyPlayerController
import org.calravio.ycvideoplayerlib.inter.listener.OnCompletedListener
import org.calravio.ycvideoplayerlib.inter.listener.onTimeListener
import org.calravio.ycvideoplayerlib.player.VideoPlayer
import org.calravio.ycvideoplayerlib.utils.VideoPlayerUtils

/**
 * 打卡视频页
 */

@Route(path = "/home/PlayVideoActivity")
class ClockVideoActivity : CommonActivity<ClockVideoPresenter>(),ClockVideoContract.View {

    @JvmField @BindView(R.id.iv_close) var iv_close:ImageView?= null
    @JvmField @BindView(R.id.tv_count_second) var tv_count_second:TextView?= null
    @JvmField @BindView(R.id.btn_todo) var btn_todo:Button?= null
    @JvmField @BindView(R.id.tv_hint) var tv_hint:TextView?= null
    @JvmField @BindView(R.id.view_video) var view_video:VideoPlayer?= null

    /**
     * Last remaining-seconds value shown, so the text is only rewritten when the whole-second
     * count changes; it is reset to 0 once the count reaches zero or below.
     */
    private var videoLeftScond:Long = 0
    var mController: MyPlayerController? = null

    /**
     * Set only by the completion listener; it lets iv_close finish without the confirmation
     * dialog.
     */
    var isVideoEnd:Boolean = false

    var clockSuccessDialog: ClockDialog ?= null

    var tobeVipHintDialog:TobeVipHintDialog?= null
    var closeVideoHintDialog:BaseTipDialogWithTwoBtn?= null
    /**
     * Filled by clockSuccess; showTobeVipDialog returns without showing anything while it is null.
     */
    private var clockSuccessData: ClockSuccessData?= null

    /**
     * Stays -1 when the launching intent carries no "clockCount" extra.
     */
    @Autowired(name = "clockCount")
    @JvmField var clockCount:Int = -1

    @Autowired(name = "video")
    @JvmField var video: Video?= null

    /**
     * Starts at 1 and is replaced by the value in each clockSuccess response before it is passed
     * to vipPay.
     */
    private var vipConfigId:Int = 1
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClockVideoComponent
                .builder()
                .appComponent(appComponent)
                .clockVideoModule(ClockVideoModule(this))
                .build()
                .inject(this)
    }

    override fun provideContentViewId(): Int =R.layout.activity_clock_video

    @OnClick(R.id.iv_close,R.id.btn_todo,R.id.tv_count_second)
    fun viewClick(v: View?){
        // v!! throws if the click arrives with a null view; the tv_count_second branch does
        // nothing.
        when(v!!.id){
            R.id.iv_close->{
                if(isVideoEnd){
                    finish()
                    return
                }
                showCloseDialog()
            }
            R.id.btn_todo->{
                if(!SpkeyUtil.isVip()) {//不是会员的话，跳转到主页
                    ARouter.getInstance()
                            .build("/app/MainActivity")
                            .withInt("doWhat", DoWhatConstant.GO_VIP)
                            .navigation()
                } else{ // 是会员的话 去邀请好友
                    inviteFriend()
                }

            }
            R.id.tv_count_second->{

            }
        }
    }

    /**
     * Pauses playback, then shows a dialog that is built once and reused: the right button
     * restarts the video and the left button closes the screen.
     */
    private fun showCloseDialog() {
        if(null != view_video) {
            view_video?.pause()
        }
        if(null == closeVideoHintDialog){
            closeVideoHintDialog = BaseTipDialogWithTwoBtn(this).setBtnText("关闭视频","继续观看")
                    .setContent("观看完整视频方可打成功")
                    .setListener(object : BaseTipDialogWithTwoBtn.ClickListener{
                        override fun rightClick() {
                            if(null != view_video) {
                                view_video?.restart()
                            }
                        }

                        override fun leftClick() {
                            finish()
                        }
                    })
            closeVideoHintDialog?.showDialog2()
        }else{
            closeVideoHintDialog?.showDialog2()
        }
    }

    override fun initV(savedInstanceState: Bundle?) {
        mTitleBar!!.visibility = View.GONE
        // With no video extra, the player is never set up and the hint and button keep their
        // layout text.
        if(null == video)return
        // Plain http addresses are rewritten to https; a null videoUrl throws here.
        initVideoPlayer(video!!.videoUrl!!.replace("http://","https://"))
        tv_hint?.setText(video!!.videoDesc)
        btn_todo?.setText(video!!.videoTitleName)
    }



    private fun initVideoPlayer(videoUrl:String) {

        mController = MyPlayerController(this)

        if(null != view_video) {

            mController!!.setOnTimeListener(object :onTimeListener{
                override fun onDurationTime(startTime: Long, durationTime: Long) {
                    // Ticks within the first second are ignored. Seconds are truncated separately,
                    // so duration 15000 ms and position 4200 ms give 15 - 4 = 11, shown as "11s".
                    if(startTime > 1000){
                        val left = (durationTime / 1000 - startTime / 1000)
                        if(left != videoLeftScond){
                            var old = 0L
                            if(left > 0){
                                old = left
                                tv_count_second!!.setText("${left}s")
                            }else{
                                tv_count_second?.setText("0s")
                            }
                            // When left is zero or negative, old stays 0.
                            videoLeftScond = old
                        }
                    }
                }
            })

            mController!!.setOnVideoNetChangeListener(ClockVideoActivityNetChangeListener())

            view_video?.setController(mController)

            // Marks the end, forces "0s", asks the presenter to record the clock-in, and then
            // pauses on the last frame.
            mController?.setOnCompletedListener(object : OnCompletedListener {
                override fun onCompleted() {
                    isVideoEnd = true
                    tv_count_second?.setText("0s")
                    doAfterWathVideoFinish()
                    view_video?.pause()
                }

            })

            view_video?.let {
                view_video!!.setOnClickListener {
                    // 3: 播放中, 4: 暂停, -1: 出错
                    if (null != view_video && view_video?.currentState == 3) {
                        view_video?.pause()
                        mController?.onPlayStateChanged(4)
                    } else if (view_video!!.isPaused || view_video!!.isBufferingPaused) {
                        view_video?.restart()
                    }else if(null != view_video && view_video?.currentState == -1){
                        if(VideoPlayerUtils.isConnected(activity)){
                            mController!!.startPreparing()
                            view_video!!.restart()
                        }else{
                            showToast("请检测是否有网络")
                        }
                    }
                }
            }

        }

        // Always starts from the beginning rather than from a saved position.
        view_video!!.setUp(videoUrl,null)
        view_video!!.continueFromLastPosition(false)
        view_video!!.start()

    }

    private fun doAfterWathVideoFinish() {
        mPresenter?.clock()
    }

    override fun onPause() {
        super.onPause()
        if(view_video!=null){
            view_video!!.pause()
        }
    }

    /**
     * Counts 0 to 98 get the success dialog; for example, 99 goes to the VIP dialog.
     */
    private fun showClockDialog(count: Int) {
        //0到98次显示打卡成功弹窗，其余显示会员提示弹窗
        if (count in 0..98) {
            showClockOkDialog()
        }else{
            showTobeVipDialog(count)
        }

    }

    private fun showClockOkDialog() {
        // The dialog is built lazily once; only a click reporting isClock true opens the invite
        // screen.
        if (clockSuccessDialog == null) {
            clockSuccessDialog = ClockDialog(this).apply {
                onClick = object : ClockDialog.OnClick {
                    override fun onClick(isClock: Boolean) {
                        if (isClock) {
                            inviteFriend()
                        }
                    }
                }
            }
        }
        clockSuccessDialog!!.showDialog2()
    }

    /**
     * 显示会员提示弹窗
     */
    private fun showTobeVipDialog(count: Int) {
        if(null == clockSuccessData)return
        // popDesc is applied only when the dialog is first built, so later calls keep the first
        // text.
        if(tobeVipHintDialog == null){
            tobeVipHintDialog = TobeVipHintDialog(this).setContent(clockSuccessData?.popDesc!!)
            tobeVipHintDialog!!.onClick = object : TobeVipHintDialog.OnClick {

                override fun onClickReceive(vipType: TobeVipHintDialog.VipType) {
                    tobeVipHintDialog?.dismissDialog2()
                    mPresenter?.vipPay(vipConfigId)
                }

                override fun onClickClock(vipType: TobeVipHintDialog.VipType) {
                    tobeVipHintDialog?.dismissDialog2()

                }
            }
        }
        // 399 and any value above it, or below 1, fall to TYPE_399.
        when (count) {
            in 199..398 -> {
                tobeVipHintDialog!!.setType(TobeVipHintDialog.VipType.TYPE_199, clockSuccessData?.times!!)
            }
            in 99..198 -> {
                tobeVipHintDialog!!.setType(TobeVipHintDialog.VipType.TYPE_99, clockSuccessData?.times!!)
            }
            in 1..98 -> {
                return
            }
            else -> {
                tobeVipHintDialog!!.setType(TobeVipHintDialog.VipType.TYPE_399, clockSuccessData?.times!!)
            }
        }
        tobeVipHintDialog!!.show()
    }

    private fun inviteFriend() {
        ARouter.getInstance()
                .build("/home/INVITE_FRIEND_ACTIVITY")
                .navigation()
    }

    /**
     * Posts with the tag "RECEIVE_VIP_SUCCESS" so subscribers on that tag can react, then closes.
     */
    override fun receiveVipOk(bean:BaseResponse) {
        EventBus.getDefault().post("receiveVipSuccess","RECEIVE_VIP_SUCCESS")
        finish()
    }

    override fun clockSuccess(bean: ClockSuccessBean) {
        // Only totalPage 0, 99, 199 or 399 opens a dialog. For example, 5 just shows the message,
        // 0 shows the success dialog, and 199 shows the VIP dialog with TYPE_199.
        if(bean.totalPage !=0 && bean.totalPage != 99
                        && bean.totalPage != 199 && bean.totalPage !=399){
            showToast(bean.message)
            return
        }else{
            clockSuccessData = bean.data
            vipConfigId = bean.data.vipConfigId
            showClockDialog(bean.totalPage)
        }
    }

    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Releases the player controller when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        view_video?.let {
            if(null != view_video!!.controller){
                view_video!!.controller!!.destroy()
            }
        }
    }
}
