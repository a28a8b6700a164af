/*
 * Shows an explanatory dialog at the top of the current activity while a permission request is
 * pending, and closes it when the request completes. plInit registers both callbacks: the confirm
 * callback chooses or reuses the text in tosTxt and keeps the shown dialog in the shared holder,
 * and the complete callback clears both.
 */
package uts.sdk.modules.gxjnPermissionListener

import android.app.AlertDialog
import android.view.Gravity
import io.dcloud.uniapp.extapi.createRequestPermissionListener
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf

/**
 * Empty means no explanation is pending, and a non-empty value is reused without checking the
 * permission names again.
 */
var tosTxt = ""

class DialogHolder(var dialog: AlertDialog? = null)

val dialog = DialogHolder()

fun plInit(){
    val listener = createRequestPermissionListener()
    listener.onConfirm({ perArr: UTSArray<String> -> //监听申请权限
            if(tosTxt != ""){
                dialog.dialog = showAlertDialog("提示", tosTxt)
            }else {
                // Only the first requested permission is checked, and a name containing neither
                // substring leaves tosTxt empty, so no dialog appears.
                if(perArr.get(0).indexOf("LOCATION") > -1){
                    tosTxt = "获取定位权限，以便于可以对您的位置进行定位，拒绝后程序无法获得您的位置"
                }else if(perArr.get(0).indexOf("STORAGE") > -1){
                    tosTxt = "获取相机, 照片, 视频权限，用于上传图片"
                }
                if(tosTxt != "") dialog.dialog = showAlertDialog("提示", tosTxt)

            }
        })
    listener.onComplete { _ -> //申请权限后回调
            tosTxt = ""
            dialog.dialog?.dismiss()
        }

}


fun showAlertDialog(title: String,
                    message: String): AlertDialog {
    // 构造弹窗
    val context = UTSAndroid.getUniActivity()!!
    val alertDialogBuilder = AlertDialog.Builder(context)
    alertDialogBuilder
    .setTitle(title)
    .setMessage(message)
    val alertDialog = alertDialogBuilder.create()
    // 获取弹窗的 Window 对象
    val window = alertDialog.getWindow()!!
    // 设置弹窗位置为顶部
    window.setGravity(Gravity.TOP)
    // 显示弹窗
    alertDialog.show()
    return alertDialog
  }

fun plInitByJs(){
    plInit()
}
