/*
 * Supplies SearchingCore objects through the single enum constant; create always returns it, and
 * each get builds a new SearchingCore.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search;

import dagger.internal.Factory;

public enum SearchingCore_Factory implements Factory<SearchingCore> {
  INSTANCE;

  @Override
  public SearchingCore get() {
    return new SearchingCore();
  }

  public static Factory<SearchingCore> create() {
    return INSTANCE;
  }
}
