package app.pool;

import v.f_2;

public class SyncPool<T> extends f_2 {
  public final Object lock;
  
  public SyncPool(int capacity) {
    super(capacity, 1);
    this.lock = new Object();
  }
  
  @Override
  public T a() {
    synchronized (this.lock) {
      return (T)super.a();
    } 
  }
  
  @Override
  public boolean c(Object instance) {
    synchronized (this.lock) {
      return super.c(instance);
    } 
  }
}
