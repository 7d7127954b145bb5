package app.ads;

import org.renmeno.nonet.MainActivity;

/**
 * Kind 4 loads the adaptive banner into a MainActivity owner's ad container.
 */
public final class BannerTask implements Runnable {
    public final int kind;
    public final Object owner;

    public BannerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainActivity main = (MainActivity) owner;
        MenuActionTask.loadBanner(main, main.adContainer);
    }
}
