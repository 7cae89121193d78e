/*
 * Extension functions on ViewModelProvider.Factory: JllGJJ always throws
 * UnsupportedOperationException, gGGgJlglGJ drops the extras and delegates to create(modelClass),
 * and JgJJgglllJ builds a factory from the given initializers.
 */
@file:JvmName("JGglg_2")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

fun ViewModelProvider.Factory.JllGJJ(modelClass: Class<*>): ViewModel {
    throw UnsupportedOperationException(
        "Factory.create(String) is unsupported.  " +
                "This Factory requires `CreationExtras` to be passed into `create` method."
    )
}

fun <T : ViewModel> ViewModelProvider.Factory.gGGgJlglGJ(
    modelClass: Class<T>,
    extras: CreationExtras
): T {
    // The extras argument is not used; only the class reaches the factory.
    return create(modelClass)
}

inline fun JgJJgglllJ(
    vararg initializers: ViewModelInitializer<*>
): ViewModelProvider.Factory {
    return ViewModelProvider.Factory.from(initializers = initializers)
}
