/*
 * Gives HasDefaultViewModelProviderFactory an extension that always returns CreationExtras.Empty.
 */
@file:JvmName("JgJJgglllJ_2")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

fun HasDefaultViewModelProviderFactory.JllGJJ(): CreationExtras = CreationExtras.Empty
