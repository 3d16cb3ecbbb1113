package viewmodel.params

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters as a_2

class StateParametersHolder(
    val savedState: SavedStateHandle,
    values: List<Any?> = emptyList()
) : a_2(values) {
    /**
     * A request for SavedStateHandle returns savedState; every other type goes to the a_2 lookup.
     */
    override fun <T : Any> getOrNull(clazz: KClass<T>): T? {
        return if (clazz == SavedStateHandle::class) {
            savedState as T
        }
        else {
            super.getOrNull(clazz)
        }
    }

    companion object Factory {
        fun create(state: SavedStateHandle, params: a_2): StateParametersHolder {
            // Builds the holder from the given state and the values params holds.
            return StateParametersHolder(state, params.values)
        }
    }
}
