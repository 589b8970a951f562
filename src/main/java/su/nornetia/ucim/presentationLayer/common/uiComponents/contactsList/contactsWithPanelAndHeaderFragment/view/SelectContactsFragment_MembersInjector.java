/*
 * Fills the injectable fields of a SelectContactsFragment that already exists. injectMembers
 * rejects null, hands the presenter provider to the MVP base class's injector helper, then
 * resolves the UI helper, avatar loader and checked-contacts storage and writes them straight into
 * the fragment's fields. The TV and TP type parameters carry the fragment's view and presenter
 * types through, so the presenter provider's type must match the presenter type the fragment is
 * declared with.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class SelectContactsFragment_MembersInjector<
        TV extends SelectContactsFragmentInterface,
        TP extends SelectContactPresenterInterface<? super TV>>
    implements MembersInjector<SelectContactsFragment<TV, TP>> {
  /**
   * Typed by TP, so one injector class serves each concrete presenter type the fragment is
   * parameterised with.
   */
  private final Provider<TP> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  public SelectContactsFragment_MembersInjector(
      Provider<TP> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
  }

  public static <
          TV extends SelectContactsFragmentInterface,
          TP extends SelectContactPresenterInterface<? super TV>>
      MembersInjector<SelectContactsFragment<TV, TP>> create(
          Provider<TP> presenterProvider,
          Provider<CommonUIHelperInterface> commonUIHelperProvider,
          Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
          Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    return new SelectContactsFragment_MembersInjector<TV, TP>(
        presenterProvider,
        commonUIHelperProvider,
        avatarsLoaderProvider,
        checkedContactsStorageProvider);
  }

  @Override
  public void injectMembers(SelectContactsFragment<TV, TP> instance) {
    // A null fragment fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is handled first, by the base class's injector helper, which receives the
    // provider itself rather than an already resolved presenter.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // These direct field writes need the fields to be visible from this package; making any of
    // them private would stop this injector from compiling.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.checkedContactsStorage = checkedContactsStorageProvider.get();
  }
}
