// Stand-in for Gson's constructor internals: new empty containers.
package com.google.android.gms.internal.ads;

import construct.ObjectFactory;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

/** Kind 0: SortedMap, 1: SortedSet, 2: other Collection. */
public final class qe0 implements ObjectFactory {
    public final int kind;

    public qe0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createInstance() {
        return switch (kind) {
            case 0 -> new TreeMap<>();
            case 1 -> new TreeSet<>();
            default -> new ArrayList<>();
        };
    }
}
