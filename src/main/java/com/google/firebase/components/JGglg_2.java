/*
 * Supplies one of two values on request: kind 0 returns the result of OptionalProvider.JllGJJ, and
 * any other kind returns an immutable empty set.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class JGglg_2 implements Provider {
    public final int JllGJJ;

    public JGglg_2(int kind) {
        this.JllGJJ = kind;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.JllGJJ) {
            case 0:
                return OptionalProvider.JllGJJ();
            default:
                return Collections.emptySet();
        }
    }
}
