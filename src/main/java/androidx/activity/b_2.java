package androidx.activity;

import app.ads.MenuActionTask;

import org.renmeno.nonet.MainActivity;

/**
 * Kind 4 loads the adaptive banner into a MainActivity owner's ad container.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainActivity main = (MainActivity) owner;
        MenuActionTask.loadBanner(main, main.adContainer);
    }
}
