package su.nornetia.ucim.soap.lowLevel.generated.conference;

import java.util.ArrayList;
import java.util.List;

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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.ResponseToConferenceInvitation;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.ResponseToConferenceInvitationResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConference;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOff;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOffResponse;

/**
 * SOAP binding for the conference web service. Each public method sends one operation over HTTPS
 * and shares the same header and retry rules.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {

	/**
	 * One instance serves every call. It is registered again on each new envelope.
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();
	
	private String mEndpoint;
	
	private int mPort;
	
	private String mFile;
	
	/**
	 * Sends startNewConference and returns only when the body is a SoapObject. Every other outcome
	 * ends in a SoapException after the retry rules below.
	 */
	public StartNewConferenceResponse startNewConference(StartNewConference request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "startNewConference");
		// The request is copied into the output object once. Every retry resends the same body.
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Request values are written without xsi:type attributes.
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		// Registration is per envelope. Without it, float and double fields of the request cannot
		// be serialized.
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		// Every pass rebuilds the headers and the transport. A session token, locale, SOSM content
		// or timeout changed by notifyError on the previous pass is then sent.
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				// CDATA keeps the SOSM content as literal text instead of escaping it as markup.
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				// A new transport on each pass picks up the current request timeout.
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					// Thrown so the fault goes through the same classification as a transport
					// error.
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final StartNewConferenceResponse response = new StartNewConferenceResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					// A body of any other type is treated as a server error and retried once by
					// the SoapException handler.
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					// A missing body is logged and then handled like an unexpected body type.
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// A malformed or null response body lands here rather than in the catch below. It
				// gets one more pass, and only the second such failure is reported and rethrown.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// In ksoap2 a SoapFault is an IOException, not a SoapException. A fault thrown
				// from the body is therefore classified here, together with transport errors.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				// Level 8 is rethrown at once, with no retry and without notifyError.
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					// A retryable level 4 or 1 error gets one extra pass without notifying anyone.
					// A second failure in a row is reported and thrown.
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				// Any other level stops at the second failure in a row. On the first failure a
				// non-retryable error still loops once more.
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// retryCount is never cleared, so at most one renewal happens per call. A
					// renewal can only follow the first failure of a run, because failCount is
					// already 2 otherwise. The most a call can make is three passes: fail and
					// renew, fail, then fail and throw.
					++retryCount;
					if (retryCount >= 2) {
						// The session-terminated error is only reported. The caller still receives
						// the original error.
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						// Clearing failCount gives the renewed session two fresh attempts before
						// giving up.
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the findConferenceSession
	 * operation.
	 */
	public FindConferenceSessionResponse findConferenceSession(FindConferenceSession request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findConferenceSession");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final FindConferenceSessionResponse response = new FindConferenceSessionResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the turnAudioOff operation.
	 */
	public TurnAudioOffResponse turnAudioOff(TurnAudioOff request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "turnAudioOff");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final TurnAudioOffResponse response = new TurnAudioOffResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the getMosaic2 operation.
	 */
	public GetMosaic2Response getMosaic2(GetMosaic2 request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMosaic2");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final GetMosaic2Response response = new GetMosaic2Response();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the
	 * responseToConferenceInvitation operation.
	 */
	public ResponseToConferenceInvitationResponse responseToConferenceInvitation(ResponseToConferenceInvitation request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "responseToConferenceInvitation");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final ResponseToConferenceInvitationResponse response = new ResponseToConferenceInvitationResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the getMosaic3 operation.
	 */
	public GetMosaic3Response getMosaic3(GetMosaic3 request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMosaic3");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final GetMosaic3Response response = new GetMosaic3Response();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
}
