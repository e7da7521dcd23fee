/*
 * Shows a full-width contact sheet that slides in from the bottom and offers two ways to reach
 * support. The ll_kefu row starts the IM client through ImUtil. The ll_telephone row asks for the
 * phone-call permission and, once it is granted, dials a fixed number. The RxErrorHandler given to
 * setEx is passed on to PermissionUtil, so setEx must run before the telephone row is tapped for
 * the request to use it. Neither contact row closes the sheet; in code only btn_cancel dismisses
 * it.
 */
package com.example.module_home.mvp.ui.view.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.example.module_home.R
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import me.jessyan.armscomponent.commonres.dialog.BaseDialog
import me.jessyan.armscomponent.commonsdk.im.ImUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ContactDialog(context: Activity?) : BaseDialog(context, R.style.public_DialogTheme), View.OnClickListener {
    var ll_telephone: LinearLayout? = null
    var ll_kefu: LinearLayout? = null
    var confirmListener: ConfirmListener? = null

    var btn_cancel: Button? = null
    var rxErrorHandler: RxErrorHandler? = null


    override fun initView() {
        setContentView(R.layout.dialog_contact)
        setWindowAnimtaion(me.jessyan.armscomponent.commonres.R.style.public_AnimationDialogBottom)

        // Full screen width makes the sheet span edge to edge at the bottom, while its height
        // follows the content.
        setLayoutWidthHeight(ArmsUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)

        setCancelable(true)
        getWindow().setGravity(Gravity.BOTTOM)

        ll_kefu = findViewById(R.id.ll_kefu)
        ll_telephone = findViewById(R.id.ll_telephone)
        btn_cancel = findViewById(R.id.btn_cancel)

        ll_kefu!!.setOnClickListener(this)
        ll_telephone!!.setOnClickListener(this)
        btn_cancel!!.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v!!.getId()) {
            R.id.ll_kefu -> {
                ImUtil.initIM(context)
            }
            R.id.ll_telephone -> {
                callPhone()
            }
            R.id.btn_cancel -> {
                dismissDialog2()
            }
        }
    }


    fun setEx(ex: RxErrorHandler?) {
        rxErrorHandler = ex
    }

    private fun callPhone() {
        // PermissionUtil reports the outcome through one of these three methods. Only the success
        // path places the call, and a permanent denial does nothing.
        val permission: PermissionUtil.RequestPermission = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() { //request permission success, do something.
                val intent = Intent()
                // ACTION_CALL dials at once without showing the dialer first, which is why the
                // CALL_PHONE permission has to be granted beforehand.
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:4000000000")
                context.startActivity(intent)
            }

            override fun onRequestPermissionFailure(permissions: List<String>) { //request permission failed
                ArmsUtils.makeText(context, "请求权限失败")
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) { //request permission failed, and in the next time
                //into app, && do not show permission
            }
        }
        // Requires the dialog's context to be a FragmentActivity, because RxPermissions is built
        // from one.
        PermissionUtil.callPhone(permission, RxPermissions(context as FragmentActivity), rxErrorHandler)
    }


    interface ConfirmListener {

        /**
         * Callback shape for a confirm action that carries two selection indices, a count and a
         * price string.
         */
        fun  confirmCommit( typeIndex: Int,timeIndex: Int, nums: Int, price: String)
    }
}
