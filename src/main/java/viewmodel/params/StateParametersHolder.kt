package viewmodel.params

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters

class StateParametersHolder(
    val savedState: SavedStateHandle,
    values: List<Any?> = emptyList()
) : DefinitionParameters(values) {
    /**
     * A request for SavedStateHandle returns savedState; every other type goes to the DefinitionParameters lookup.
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
        fun create(state: SavedStateHandle, params: DefinitionParameters): StateParametersHolder {
            // Builds the holder from the given state and the values params holds.
            return StateParametersHolder(state, params.values)
        }
    }
}
