/*
 * Pool factory making a new empty ArrayList when a pool has none.
 */
package app.pool;

import java.util.ArrayList;

public final class ListFactory implements Pools.Factory {

	@Override
	public final Object create() {
		return new ArrayList<>();
	}
}
