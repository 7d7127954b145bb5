// Stand-in for Gson's constructor internals: new empty containers.
package com.google.android.gms.internal.ads;

import construct.ObjectFactory;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

/** Kind 0: Map with non-String keys, 1: Set, 2: ConcurrentNavigableMap. */
public final class li1 implements ObjectFactory {
    public final int kind;

    public li1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createInstance() {
        return switch (kind) {
            case 0 -> new LinkedHashMap<>();
            case 1 -> new LinkedHashSet<>();
            default -> new ConcurrentSkipListMap<>();
        };
    }
}
