// Stand-in for Google Mobile Ads SDK internal helpers.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public class c21 {
    /** The ad request's network extras: "npa" = "1" unless the stored consent is PERSONALIZED. */
    public static Bundle o(Context context) {
        Bundle extras = new Bundle();
        if (ConsentInformation.getInstance(context).getConsentStatus() != ConsentStatus.PERSONALIZED) {
            extras.putString("npa", "1");
        }
        return extras;
    }

    /** Gson's raw class of a type; Object for a type variable. */
    public static Class q(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(q(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return q(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    /** Gson's canonical form of a type: the JDK's types already compare by value, so itself. */
    public static Type b(Type type) {
        return ty0.h(type);
    }
}
