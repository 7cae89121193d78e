/*
 * Pool resetter that empties a List before it is pooled again.
 */
package app.pool;

import java.util.List;

public final class ListClearer implements Pools.Resetter {

	@Override
	public final void reset(Object object) {
		((List<?>) object).clear();
	}
}
