// Stand-in for Play services' connection failure listener (the stand-in never calls it).
package client;

public interface ConnectionListener {
}
