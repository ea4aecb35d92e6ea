/*
 * Hands out per-object read locks as AutoCloseable handles for try-with-resources, keeping the
 * lock objects in one shared weak map.
 */
package com.lsoft.lib.util;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Read locks on model objects (containers and lists), one re-entrant lock per object.
 */
public class Sync
{
	/** A held lock; closing it releases it. */
	public interface Lock extends AutoCloseable
	{
		@Override
		void close();
	}

	/**
	 * Weak keys let an entry vanish once its guarded object is otherwise unreachable; the map is
	 * not thread-safe, hence the synchronized block.
	 */
	private static final Map<Object, ReentrantReadWriteLock> sLocks = new WeakHashMap<>();

	/** Locks the object for reading; a null object gives a lock that guards nothing. */
	public static Lock getReadLock(Object guarded)
	{
		if (guarded == null)
		{
			return () -> { };
		}
		ReentrantReadWriteLock rw;
		synchronized (sLocks)
		{
			rw = sLocks.computeIfAbsent(guarded, k -> new ReentrantReadWriteLock());
		}
		ReentrantReadWriteLock.ReadLock lock = rw.readLock();
		lock.lock();
		// The lock is re-entrant, so each nested acquisition by one thread needs its own close.
		return lock::unlock;
	}
}
