/*
 * Supplies ConferenceEventsWebServiceImpl objects for Dagger, each wrapping the
 * ConferenceSessionApi client that the stored provider returns.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceSessionApi;

public final class ConferenceEventsWebServiceImpl_Factory implements Factory<ConferenceEventsWebServiceImpl> {
  private final Provider<ConferenceSessionApi> conferenceSessionApiProvider;

  public ConferenceEventsWebServiceImpl_Factory(
      Provider<ConferenceSessionApi> conferenceSessionApiProvider) {
    this.conferenceSessionApiProvider = conferenceSessionApiProvider;
  }

  @Override
  public ConferenceEventsWebServiceImpl get() {
    // The API is fetched on every call rather than once, so the provider decides whether services
    // share one client. This service uses ConferenceSessionApi, while the invitation service
    // beside it uses ConferenceApi.
    return new ConferenceEventsWebServiceImpl(conferenceSessionApiProvider.get());
  }

  public static Factory<ConferenceEventsWebServiceImpl> create(
      Provider<ConferenceSessionApi> conferenceSessionApiProvider) {
    return new ConferenceEventsWebServiceImpl_Factory(conferenceSessionApiProvider);
  }
}
