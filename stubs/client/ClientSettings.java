// Stand-in for Play services' client settings (none are read here).
package client;

public final class ClientSettings {
}
