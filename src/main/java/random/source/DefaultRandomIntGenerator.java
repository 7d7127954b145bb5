/*
 * Supplies the Random used by RandomIntGenerator from a ValueStorage, casting the stored object
 * after a Kotlin non-null check.
 */
package random.source;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import util.ValueStorage;

public final class DefaultRandomIntGenerator extends RandomIntGenerator {
    public final ValueStorage storage = new ValueStorage(8);

    @Override
    public final Random random() {
        Object object = this.storage.get();
        // Throws NullPointerException with this message if the storage yields null.
        Intrinsics.checkNotNullExpressionValue(object, "implStorage.get()");
        return (Random) object;
    }

}
