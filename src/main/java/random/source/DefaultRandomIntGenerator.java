package random.source;

import com.google.android.gms.internal.ads.sp1;

import java.util.Random;

import util.ValueStorage;

public final class DefaultRandomIntGenerator extends RandomIntGenerator {
    public final ValueStorage storage = new ValueStorage(8);

    @Override
    public final Random random() {
        // The stored object is cast to Random, so any other type throws ClassCastException.
        Object object = this.storage.get();
        sp1.d(object, "implStorage.get()");
        return (Random) object;
    }

}
