/*
 * The one shared enum INSTANCE returns a brand-new, dependency-free TasksCancellation on every
 * get() call.
 */
package su.nornetia.ucim.businessLogicLayer.utils.cancellation;

import dagger.internal.Factory;

public enum TasksCancellation_Factory implements Factory<TasksCancellation> {
  INSTANCE;

  @Override
  public TasksCancellation get() {
    return new TasksCancellation();
  }

  public static Factory<TasksCancellation> create() {
    return INSTANCE;
  }
}
