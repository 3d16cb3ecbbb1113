package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Stand-in for the maker's toast helper (toast.ToastUtil):
 * a short toast from a Context or a Fragment; nothing when there is none.
 */
object ToastUtil {
    @JvmStatic
    fun show(owner: Any?, message: String?) {
        val context = when (owner) {
            is Fragment -> owner.context
            is Context -> owner
            else -> null
        } ?: return
        Toast.makeText(context.applicationContext, message ?: return, Toast.LENGTH_SHORT).show()
    }
}
