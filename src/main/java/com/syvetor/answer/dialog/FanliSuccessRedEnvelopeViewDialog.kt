/*
 * Animated dialog with a fixed style that shows the gz_answer_main_fragment layout, colors the
 * navigation bar with color_000000 and cannot be cancelled by the user.
 */
package com.syvetor.answer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.R
import com.syvetor.basis.base.dialog.AnimationDialog

class FanliSuccessRedEnvelopeViewDialog(context: Context) : AnimationDialog(context,
    R.style.drama_common_animation_dialog2
) {

    override fun getLayoutResource(): Int {
        return R.layout.gz_answer_main_fragment
    }


    override fun init() {

        this.window?.let {
            BarUtils.setNavBarColor(it, ContextCompat.getColor(it.context, R.color.color_000000))
        }
        // Together these stop back presses and outside touches from closing it, so only code can
        // dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
    }
}
