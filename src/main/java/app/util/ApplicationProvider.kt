/*
 * Supplies the Application by resolving it from Koin on every invoke call.
 */
package app.util

import android.app.Application
import org.koin.java.KoinJavaComponent

/**
 * 返回一个 Application 实例
 */
internal object ApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return KoinJavaComponent.get(Application::class.java)
    }
}
