package app.ads;

/**
 * Task holding a type code given by the caller.
 */
public final class PlayerActionTask implements o1.c_2 {
    public final int type;

    public PlayerActionTask(int type) {
        this.type = type;
    }

    @Override
    public final void a() {
        // Nothing to do for either type.
    }
}
