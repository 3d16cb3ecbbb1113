/*
 * Marks Koin bean definitions as view models by storing true under IS_VIEW_MODEL_KEY in their
 * properties, and reads the flag back with false for any definition never marked. Module.viewModel
 * builds a factory definition for the reified ViewModel type in the module's root scope, adds it
 * to the module's definitions, flags it and returns that same object. The file-level suppression
 * lets these functions reach Koin members that Kotlin's visibility rules would otherwise hide from
 * code outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Set bean as view model
 *
 * 为当前 BeanDefinition<*> 设置一个 viewmodel 标记
 *
 */
fun BeanDefinition<*>.setIsViewModel() {
    // setIsViewModel and isViewModel share this key, so the flag is stored under it.
    properties.set(IS_VIEW_MODEL_KEY, true)
}

/**
 * Check if the bean definition is marked as view model
 *
 * 检查 BeanDefinition 是否标记为viewmodel，未标记时返回 false
 */
fun BeanDefinition<*>.isViewModel(): Boolean = properties.getOrNull<Boolean>(IS_VIEW_MODEL_KEY) ?: false

/**
 * Renaming this changes the key that both set and check use.
 */
const val IS_VIEW_MODEL_KEY = "isViewModel"


/**
 * ViewModel definition
 *
 * 根据 qualifier 、rootScope 和 clazz 封装成一个 Kind.Factory 的 BeanDefinition，表现一个 definition
 * 通过 definitions.addDefinition(beanDefinition) 建立起 module 和 BeanDefinition 的联系
 * 并设置关键key标记这个 BeanDefinition 为viewmodel
 *
 * @param qualifier 用于区分多个相同类型的组件的限定符
 * @param override 该定义是否允许覆盖一个现有的定义
 * @param definition definition Lambda 签名以返回模块的定义
 *
 * @return [BeanDefinition]
 *
 * reified T 这个参数在运行时也能使用，当前函数接收到了确切的类型 T, 这个T作为定义的clazz
 */
inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: Scope.(DefinitionParameters) -> T
): BeanDefinition<T> {
    // makeOptions turns the override flag into the Options object stored with the definition.
    val options = makeOptions(override)
    // Kind.Factory means every resolve builds a new instance; rootScope ties the definition to the
    // root scope.
    val def = BeanDefinition(rootScope, T::class, qualifier, definition, Kind.Factory, emptyList(), options)
    // Registers the same def object that is flagged on the next line.
    definitions.addDefinition(def)
    def.setIsViewModel()
    return def
}
