// Stand-in for the ads SDK's registry of shared services.
package registry;

import util.AdUtils;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public final AdUtils utils = new AdUtils();
}
