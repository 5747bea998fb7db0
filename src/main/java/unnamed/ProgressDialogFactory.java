/*
 * Creates a ProgressDialog for the given context, set so the user cannot dismiss it, and times the
 * creation.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {

    /**
     * 创建一个进度对话框
     * @param context 上下文
     * @return 创建的进度对话框
     */
    public static AlertDialog createProgressDialog(Context context) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        AlertDialog progressDialog = new ProgressDialog(context); // 创建进度对话框实例

        // With cancel disabled, neither the back key nor a touch outside closes the dialog, so the
        // caller must dismiss it in code.
        progressDialog.setCancelable(false); // 设置为不可取消

        long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
        if (executeTime > 1712557303612L) {
            System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
        }

        return progressDialog; // 返回创建的进度对话框
    }

}
