/*
 * Property delegate that maps a property to a stored value under the given key, or under the
 * property name if no key is given. The first read picks the reader by the default value's runtime
 * type and caches the result. Writes store the value and replace the cache.
 */
package app.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 代理属性，按 key 读写值
 *
 * @property defaultValue T 默认值
 * @property key String? key值，为空时使用属性名
 */
class PreferenceDelegate<T>(
    private val defaultValue: T,
    private val key: String? = null
) : ReadWriteProperty<Any, T> {

    /**
     * Null means the value has not been read yet. A loaded value stays until setValue replaces it.
     */
    private var cachedValue: T? = null

    /**
     * The Application is resolved through ApplicationProvider on first use, not at construction.
     */
    private val applicationLazy = lazy(ApplicationProvider)

    private val application get() = applicationLazy.value

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            val name = key ?: property.name
            // Set defaults are turned into string sets with toString, so setOf(1, 2) becomes
            // setOf("1", "2").
            cachedValue = when (defaultValue) {
                is Int -> application.readInt(name, defaultValue)
                is String -> application.readString(name, defaultValue)
                is Long -> application.readLong(name, defaultValue)
                is Boolean -> application.readBoolean(name, defaultValue)
                is Float -> application.readFloat(name, defaultValue)
                is Set<*> -> application.readStringSet(name, defaultValue.map { it.toString() }.toSet())
                else -> throw IllegalStateException("Unsupported type")
            } as T
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val name = key ?: property.name
        // A null value matches no branch and throws IllegalStateException before the cache
        // changes.
        when (value) {
            is Int -> application.saveValue(name, value)
            is String -> application.saveValue(name, value)
            is Long -> application.saveValue(name, value)
            is Boolean -> application.saveValue(name, value)
            is Float -> application.saveValue(name, value)
            is Set<*> -> application.saveValue(name, value)
            else -> throw IllegalStateException("Unsupported type")
        }
        cachedValue = value
    }
}
