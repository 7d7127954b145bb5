/*
 * Allocator that never creates anything: each request throws UnsupportedOperationException naming
 * the requested class.
 */
package app.construct;

/** Throws an exception unconditionally */
public final class UnsupportedAllocator extends allocation.ObjectAllocator {
	public UnsupportedAllocator() {
		super(23);
	}

	@Override
	public final Object newInstance(Class rto) {
		throw new UnsupportedOperationException("Cannot allocate " + rto);
	}
}
