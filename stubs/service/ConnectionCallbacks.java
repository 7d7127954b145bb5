// Stand-in for Play services' connection callbacks (the stand-in never calls them).
package service;

public interface ConnectionCallbacks {
}
