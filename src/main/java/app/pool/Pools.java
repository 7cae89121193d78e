/*
 * Wraps an androidx SynchronizedPool so callers get objects that are either reused or freshly
 * built. ManagedPool.acquire takes a pooled object and falls back to the Factory when the pool
 * returns null. release runs the Resetter, then hands the object back. StateOwner objects get
 * their ReleaseState flag cleared on acquire and set on release, so ensureNotReleased can catch
 * use after release. createPool pairs every pool it builds with the no-op resetter.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class Pools {

	public static ManagedPool createPool(int capacity, Factory factory) {
		SynchronizedPool pool = new SynchronizedPool(capacity);
		return new ManagedPool(pool, factory, Pools.noOpResetter);
	}

	public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
		@Override
		public final void reset(Object object) {
		}
	};

	public interface Factory<T> {
		T create();
	}

	public interface Resetter<T> {
		void reset(T object);
	}

	public interface StateOwner {
		Poolable.ReleaseState getState();
	}

	public static final class ManagedPool<T> implements Pool<T> {
		public final Pool<T> pool;
		public final Factory<T> factory;
		public final Resetter<T> resetter;

		public ManagedPool(SynchronizedPool pool, Factory factory, Resetter resetter) {
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		@Override
		public final boolean release(T obj) {
			if (obj instanceof StateOwner) {
				((StateOwner) obj).getState().released = true;
			}
			resetter.reset(obj);
			// The reset happens before the object returns to the pool, so the pool only holds
			// reset objects; a full pool returns false and keeps nothing.
			return pool.release(obj);
		}

		@Override
		public final T acquire() {
			Object obj = pool.acquire();
			if (obj == null) {
				obj = factory.create();

				if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
					obj.getClass().toString();
				}
			}

			if (obj instanceof StateOwner) {
				((StateOwner) obj).getState().released = false;
			}

			return (T) obj;
		}
	}
}
