/*
 * Builds a modal permission prompt from optional text, an optional image and an optional callback,
 * all collected on a nested Builder. Callers chain the setters and then call create(). create()
 * inflates dialog_permission_notify, makes the window five sixths of the screen wide, and fills
 * only the views whose values were set. It then wires the OK and cancel buttons, which close the
 * dialog and then call the listener.
 */
package com.quatatec.cleanking.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.quatatec.cleanking.R

import unnamed.StatusBarUtil

/**
 * create() passes its own Builder here, so a dialog made that way holds the settings it was built
 * from.
 */
class PermissionNotifyDialog(
    context: Context, themeResId: Int,
    var builder: Builder?
) : Dialog(context, themeResId) {

    class Builder(private val context: Context) {

        private var content: String? = null

        private var highLightText: String? = null

        private var notify: String? = null

        private var okText: String? = null

        private var title: String? = null

        private var listener: PermissionNotifyDialog.onClickListener? = null

        /**
         * The value -1 means no image was set, so create() keeps whatever image the layout
         * declares for iv_top.
         */
        private var imgId: Int = -1

        fun getContext() = context

        /**
         * Each setter stores its value and returns this Builder for chaining. In create(), a null
         * or empty string leaves the matching view's layout text as it is.
         */
        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setHighLightText(highLightText: String?): Builder {
            this.highLightText = highLightText
            return this
        }

        fun setImgId(imgId: Int): Builder {
            this.imgId = imgId
            return this;
        }

        fun setNotify(notify: String?): Builder {
            this.notify = notify
            return this;
        }

        fun setOkText(okText: String?): Builder {
            this.okText = okText
            return this;
        }

        fun setOnclickListener(listener: PermissionNotifyDialog.onClickListener?): Builder {
            this.listener = listener
            return this;
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this;
        }


        fun create(): PermissionNotifyDialog {
            var dialog: PermissionNotifyDialog =
                PermissionNotifyDialog(context, R.style.RedPacketRainDialog, this)

            val view: View =
                LayoutInflater.from(context).inflate(R.layout.dialog_permission_notify, null)
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(false); //点击外部Dialog不消失
            // 宽度为屏幕宽度的 5/6
            dialog.window!!.setLayout(
                StatusBarUtil.getScreenWidth(context) * 5 / 6,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if(imgId != -1){
                view.findViewById<ImageView>(R.id.iv_top).setImageResource(imgId);
            }

            // When content is empty, both the highlighting and the content text are skipped.
            if (!TextUtils.isEmpty(content)) {
                if (!TextUtils.isEmpty(highLightText)) {
                    // indexOf finds only the first match. For content "Allow storage access" and
                    // highlight "storage", index is 6 and endIndex is 13, so characters 6 to 12
                    // turn green. If there is no match, index is -1 and the text is shown without
                    // any colour.
                    val index = content?.indexOf(highLightText!!) ?: 0
                    val length = highLightText?.length ?: 0
                    val endIndex = index + length
                    val spannableString = SpannableString(content)
                    if (index >= 0) {
                        spannableString.setSpan(
                            ForegroundColorSpan((Color.parseColor("#24C590"))),
                            index,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    val textView =
                        view.findViewById<TextView>(R.id.tv_content)
                    textView.setText(spannableString)
                } else {
                    var textView = view.findViewById<TextView>(R.id.tv_content)
                    textView.setText(content)
                }

            }
            if (!TextUtils.isEmpty(title)) {
                var textView = view.findViewById<TextView>(R.id.tv_title)
                textView.setText(title)
            }
            // The notify view is made visible only when notify text was set. Otherwise it keeps
            // the visibility the layout gives it.
            if (!TextUtils.isEmpty(notify)) {
                var textView = view.findViewById<TextView>(R.id.tv_notify)
                textView.setVisibility(View.VISIBLE)
                textView = view.findViewById<TextView>(R.id.tv_notify)
                textView.setText(notify)
            }
            if (!TextUtils.isEmpty(okText)) {
                var textView = view.findViewById<TextView>(R.id.tv_ok)
                textView.setText(okText)
            }

            // The listener is called only after dismiss(), so onSureClick runs once the dialog is
            // already closing.
            view.findViewById<TextView>(R.id.tv_ok)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        dialog.dismiss()
                        if (listener != null) {
                            listener?.onSureClick();
                        }
                    }
                })

            // The cancel button follows the same order as OK: dismiss first, then onCannelClick if
            // a listener was set.
            view.findViewById<TextView>(R.id.tv_cannel)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        dialog.dismiss()
                        if (listener != null) {
                            listener?.onCannelClick();
                        }
                    }
                })

            return dialog;
        }

    }


    /**
     * These two methods are called only from the OK and cancel button handlers in create(). No
     * other way of closing the dialog calls them in this code.
     */
    interface onClickListener {
        //确定
        fun onSureClick();

        //取消
        fun onCannelClick();
    }

}
