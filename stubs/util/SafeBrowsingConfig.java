// Stand-in for the ads SDK's safe browsing settings (none are read here).
package util;

public final class SafeBrowsingConfig {
}
