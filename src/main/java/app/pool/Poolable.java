/*
 * Base type for pooled objects; its ReleaseState flag lets callers reject use of an object after
 * release.
 */
package app.pool;

public abstract class Poolable {

	/**
	 * Helper class for tracking double-releases.
	 */
	public static final class ReleaseState extends Poolable {

		public volatile boolean released;

		public final void ensureNotReleased() {
			if (released) {
				throw new IllegalStateException("Already released");
			}
		}
	}
}
