package su.nornetia.ucim.soap.lowLevel.generated.conference;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoById;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoByIdResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipants2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipants2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetQuestionnaire;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetQuestionnaireResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetModerators;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetModeratorsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceNow;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceNowResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOn;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOnResponse;

/**
 * Client binding for the conference web service. Every public method sends its request as a SOAP
 * 1.1 RPC call over HTTPS with session headers attached, and retries under the counters described
 * on turnAudioOn.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {

	// marshallers
	private Marshal mFloatMarshaller = new MarshalFloat();

	// endpoint settings
	private int mPort;
	private String mEndpoint;
	private String mFile;

	/**
	 * Calls turnAudioOn and returns the parsed response, making at most three HTTP calls. For
	 * example, a retryable default-level error resets serverFaultCounter to 0 with
	 * requestRetryCounter at 1. A retryable level-4 error then takes serverFaultCounter to 1 and
	 * retries. A third failure takes it to 2 and throws.
	 */
	public TurnAudioOnResponse turnAudioOn(final TurnAudioOn request) throws SoapException, InterruptedException {
		final String methodName = "turnAudioOn";
		// An empty SOAPAction value is sent with every call.
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes leaves xsi:type attributes off outgoing values, and dotNet false keeps
		// ksoap2's non-.NET encoding.
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		// serverFaultCounter counts failures since the start or since the last reset, and any
		// failure that takes it to 2 ends the call. requestRetryCounter is never reset, so a
		// second retryable error in the default branch ends the call whatever serverFaultCounter
		// holds.
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			// Headers are rebuilt on every pass, so each attempt sends the values of sessionToken,
			// locale and sosmHeaderContent current at that moment, including a value changed
			// between attempts.
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				// Added as a CDATA section, so the content goes into the header without XML
				// escaping.
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				// A new transport is created for each attempt, so getRequestTimeout() is read
				// again on every try.
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				// Read only after call returns normally. A failed call goes straight to the catch
				// blocks.
				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					// SoapFault is a ksoap2 IOException, not a SoapException. Throwing it here
					// sends it to the general catch below, where inferFromException classifies it,
					// instead of to the SoapException catch.
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final TurnAudioOnResponse resultValue = new TurnAudioOnResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						// Level 4 and marked not retryable, yet the SoapException catch still
						// gives it one more attempt, because that catch only counts failures.
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					// Built only to be logged and attached as the cause; it is never thrown
					// itself.
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				// The cast always succeeds, since returnValue is only assigned in the SoapObject
				// branch.
				return (TurnAudioOnResponse) returnValue;
			}
			catch (final SoapException soapException) {
				// Reached for the null and unexpected body errors raised above. The first one
				// falls through to another attempt and the second notifies and rethrows.
				// isRetryPossible is not consulted here.
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				// Maps transport, parsing and fault exceptions to a SoapError whose level and
				// retry flag drive the switch below.
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					// Level 8 ends the call at once, with no retry and no notifyError.
					case 8:
						throw new SoapException(soapError);
					// Levels 1 and 4 are retried only when the error allows it and this is the
					// first failure since the start or the last reset. Otherwise listeners are
					// notified and the call ends.
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					// Any other level ends the call on the second failure. A retryable error is
					// passed to notifyError, counted in requestRetryCounter and resets
					// serverFaultCounter to 0. On the second such error, listeners get
					// USER_SESSION_TERMINATED, but the thrown exception still carries the original
					// error.
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						// break leaves only the switch, not the while loop, so a first error that
						// cannot be retried still leads to one more attempt.
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public GetConferenceSessionParticipants2Response getConferenceSessionParticipants2(final GetConferenceSessionParticipants2 request) throws SoapException, InterruptedException {
		final String methodName = "getConferenceSessionParticipants2";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final GetConferenceSessionParticipants2Response resultValue = new GetConferenceSessionParticipants2Response();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (GetConferenceSessionParticipants2Response) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public SetModeratorsResponse setModerators(final SetModerators request) throws SoapException, InterruptedException {
		final String methodName = "setModerators";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final SetModeratorsResponse resultValue = new SetModeratorsResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (SetModeratorsResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public GetConferenceSessionInfoByIdResponse getConferenceSessionInfoById(final GetConferenceSessionInfoById request) throws SoapException, InterruptedException {
		final String methodName = "getConferenceSessionInfoById";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final GetConferenceSessionInfoByIdResponse resultValue = new GetConferenceSessionInfoByIdResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (GetConferenceSessionInfoByIdResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public StartNewConferenceNowResponse startNewConferenceNow(final StartNewConferenceNow request) throws SoapException, InterruptedException {
		final String methodName = "startNewConferenceNow";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final StartNewConferenceNowResponse resultValue = new StartNewConferenceNowResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (StartNewConferenceNowResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public GetQuestionnaireResponse getQuestionnaire(final GetQuestionnaire request) throws SoapException, InterruptedException {
		final String methodName = "getQuestionnaire";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final GetQuestionnaireResponse resultValue = new GetQuestionnaireResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (GetQuestionnaireResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

}
