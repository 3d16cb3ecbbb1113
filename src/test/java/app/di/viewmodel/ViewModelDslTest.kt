/*
 * Checks that the viewModel DSL registers factory definitions flagged as view models, both at
 * module level and inside a named scope, so every lookup builds a new instance.
 */
package app.di.viewmodel

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class ViewModelDslTest {

    class ToolViewModel : ViewModel()

    @Test
    fun moduleAndScopeDefinitionsAreFactoriesMarkedAsViewModels() {
        /**
         * The lateinit captures let the loop below inspect the definitions the DSL returned once
         * koinApplication has run the module block.
         */
        lateinit var inModule: BeanDefinition<ToolViewModel>
        lateinit var inScope: BeanDefinition<ToolViewModel>
        val koin = koinApplication {
            modules(module {
                inModule = viewModel { ToolViewModel() }
                scope(named("page")) { inScope = viewModel { ToolViewModel() } }
            })
        }.koin
        for (def in listOf(inModule, inScope)) {
            assertEquals(Kind.Factory, def.kind)
            assertTrue(def.isViewModel())
        }
        assertNotSame(koin.get<ToolViewModel>(), koin.get<ToolViewModel>())
        /**
         * Scoped definitions resolve only through a scope instance, so one is created with id p1
         * under the page qualifier.
         */
        val scope = koin.createScope("p1", named("page"))
        assertNotSame(scope.get<ToolViewModel>(), scope.get<ToolViewModel>())
    }
}
