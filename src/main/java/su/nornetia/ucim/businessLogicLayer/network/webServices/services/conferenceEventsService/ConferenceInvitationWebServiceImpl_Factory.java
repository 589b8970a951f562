/*
 * Supplies ConferenceInvitationWebServiceImpl objects for Dagger, each wrapping the ConferenceApi
 * client from the stored provider.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceApi;

public final class ConferenceInvitationWebServiceImpl_Factory implements Factory<ConferenceInvitationWebServiceImpl> {
  private final Provider<ConferenceApi> conferenceApiProvider;

  public ConferenceInvitationWebServiceImpl_Factory(Provider<ConferenceApi> conferenceApiProvider) {
    this.conferenceApiProvider = conferenceApiProvider;
  }

  @Override
  public ConferenceInvitationWebServiceImpl get() {
    // A new service is constructed on each call around whatever ConferenceApi the provider
    // returns. The events service in this package depends on ConferenceSessionApi instead.
    return new ConferenceInvitationWebServiceImpl(conferenceApiProvider.get());
  }

  public static Factory<ConferenceInvitationWebServiceImpl> create(
      Provider<ConferenceApi> conferenceApiProvider) {
    return new ConferenceInvitationWebServiceImpl_Factory(conferenceApiProvider);
  }
}
