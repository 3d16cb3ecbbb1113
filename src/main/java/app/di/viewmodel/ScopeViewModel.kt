/*
 * Declares a view-model definition inside a Koin scope block: T's class becomes the definition's
 * type, scopeQualifier binds it to the scope being declared, and the definition lambda runs on
 * each resolve. The definition joins the scope's definitions and then gets the flag from
 * setIsViewModel in ModuleViewModel.kt, so isViewModel reports true for it.
 */
package app.di.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options
import org.koin.core.module.addDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeDSL

/**
 * ViewModel definition
 *
 *
 * 根据 qualifier 、scopeQualifier 和 clazz 封装成一个 Kind.Factory 的 BeanDefinition，表现一个 definition
 * 通过 definitions.addDefinition(beanDefinition) 建立起 scope 和 BeanDefinition 的联系
 * 并设置关键key标记这个 BeanDefinition 为viewmodel
 *
 * @param qualifier 用于区分多个相同类型的组件的限定符
 * @param override 该定义是否允许覆盖一个现有的定义
 * @param definition definition Lambda 签名以返回模块的定义
 *
 * @return [BeanDefinition]
 *
 * reified T 这个参数在运行时也能使用，当前函数接收到了确切的类型 T, 这个T作为definition的clazz
 */
inline fun <reified T : ViewModel> ScopeDSL.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: Scope.(DefinitionParameters) -> T
): BeanDefinition<T> {
    // Unlike the module variant, options are built directly, with the first flag always false.
    val options =
        Options(false, override)
    // scopeQualifier ties the definition to this scope instead of the root scope; Kind.Factory
    // builds a new instance per resolve.
    val def = BeanDefinition(scopeQualifier, T::class, qualifier, definition, Kind.Factory, emptyList(), options)
    definitions.addDefinition(def)
    def.setIsViewModel()
    // The caller receives the very object now held in definitions, flag included.
    return def
}
