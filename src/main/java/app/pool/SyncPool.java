/*
 * Wraps SimplePool so that acquire and release each run under one private lock, which lets several
 * threads share the pool; the capacity is passed through unchanged.
 */
package app.pool;

import androidx.core.util.Pools;

public class SyncPool<T> extends Pools.SimplePool<T> {
  public final Object lock;
  
  public SyncPool(int capacity) {
    super(capacity);
    this.lock = new Object();
  }
  
  @Override
  public T acquire() {
    synchronized (this.lock) {
      return super.acquire();
    } 
  }
  
  @Override
  public boolean release(T instance) {
    synchronized (this.lock) {
      return super.release(instance);
    } 
  }
}
