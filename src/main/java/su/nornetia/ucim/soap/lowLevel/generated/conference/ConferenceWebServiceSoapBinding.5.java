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
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUpAsModerator;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUpAsModeratorResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindRooms;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindRoomsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetCurrentConferenceAttendeePermissions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetCurrentConferenceAttendeePermissionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaicWithoutData;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaicWithoutDataResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceFromChatRoom;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceFromChatRoomResponse;

/**
 * SOAP binding for the conference web service. Every operation builds its request once, then loops
 * sending it with fresh session headers under the retry rules described on
 * startNewConferenceFromChatRoom.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {

	/**
	 * Web service target's host
	 */
	private String mEndpoint;
	
	/**
	 * Web service target's host port
	 */
	private int mPort;
	
	/**
	 * Web service target's resource path
	 */
	private String mFile;
	
	/**
	 * Marshaller of float values
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();

	/**
	 * Sends startNewConferenceFromChatRoom and returns the parsed response, retrying within a
	 * fixed budget. errorCount is shared by both catch blocks and ends the call at 2. It is reset
	 * once, after a retryable error whose level is not 1, 4 or 8, so a call makes at most three
	 * attempts. Level 8 errors are thrown at once without notifyError. Every other final failure
	 * goes to notifyError before it is thrown.
	 */
	public StartNewConferenceFromChatRoomResponse startNewConferenceFromChatRoom(StartNewConferenceFromChatRoom request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "startNewConferenceFromChatRoom");
		request.saveToSoapObject(soapRequest);
		// The envelope is built once and reused on every attempt. Only headerOut and bodyIn change
		// between passes.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes leaves xsi:type attributes off written values. dotNet=false keeps ksoap2's
		// default, non-.NET serialization.
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		// MarshalFloat lets the envelope write and read float and double values. It is registered
		// before the first call so both the request and the response use it.
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		StartNewConferenceFromChatRoomResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			// Headers are rebuilt on every pass from the current sessionToken, locale and
			// sosmHeaderContent, so changes to those fields between attempts go out with the
			// retry. The Session and Locale children carry no namespace of their own.
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			// The Sosm header is sent only while sosmHeaderContent is set.
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				// CDSECT writes the value as a CDATA section, so its markup characters go out
				// unescaped.
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				// The SOAPAction is empty. The service is reached through mEndpoint, mPort and
				// mFile, and the operation is named by the body element.
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					// The fault is logged before the generic handler decides whether to retry, so
					// a fault that is retried is logged once per attempt.
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new StartNewConferenceFromChatRoomResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					// A body that is neither a fault nor a SoapObject is not logged. Like the
					// empty body below, it is a level 4 error marked not retryable, but it goes
					// through the SoapException handler, which retries once regardless.
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					// The NullPointerException is kept as the cause so an empty body can be told
					// apart from other unexpected responses.
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				// Unexpected and empty bodies arrive here. Their isRetryPossible flag is not
				// consulted, so the first one falls through to another pass and the second failure
				// overall is reported and rethrown.
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				// SoapFault is an IOException in ksoap2, not a SoapException, so server faults
				// thrown above land here together with transport and parse errors. What happens
				// next depends only on the level and retry flag inferred here.
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				// Level 8 ends the call right away, even on the first failure, and skips
				// notifyError.
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				// Levels 1 and 4 get at most one retry, and only when the inferred error allows
				// it. They never take the session path below and never reset the counter.
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				// This check comes before the session branch. So a failure that follows any
				// earlier failure since the last reset is thrown as is and never counts as a
				// session retry.
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						// The second such error in one call is reported as a terminated user
						// session (level 2). The thrown exception still carries the inferred
						// error, not the level 2 one.
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						// Resetting the budget gives the call a fresh start after listeners have
						// been told. sessionErrorCount is never reset, so this happens at most
						// once per call. Worked count: a first retryable error of another level
						// gives errorCount 1 and sessionErrorCount 1, then errorCount drops to 0.
						// A second one brings sessionErrorCount to 2 and ends the call.
						errorCount = 0;
					}
					// A non-retryable error of another level still gets one more attempt. The next
					// failure of any kind reaches errorCount 2 and is thrown.
					continue;
				}
			}
		}
	}

	/**
	 * Sends findRooms with the same envelope settings, headers and retry budget as
	 * startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public FindRoomsResponse findRooms(FindRooms request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findRooms");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		FindRoomsResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new FindRoomsResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends getMosaicWithoutData with the same envelope settings, headers and retry budget as
	 * startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public GetMosaicWithoutDataResponse getMosaicWithoutData(GetMosaicWithoutData request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMosaicWithoutData");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		GetMosaicWithoutDataResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new GetMosaicWithoutDataResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends doHandUpAsModerator with the same envelope settings, headers and retry budget as
	 * startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public DoHandUpAsModeratorResponse doHandUpAsModerator(DoHandUpAsModerator request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "doHandUpAsModerator");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		DoHandUpAsModeratorResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new DoHandUpAsModeratorResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends getCurrentConferenceAttendeePermissions with the same envelope settings, headers and
	 * retry budget as startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public GetCurrentConferenceAttendeePermissionsResponse getCurrentConferenceAttendeePermissions(GetCurrentConferenceAttendeePermissions request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getCurrentConferenceAttendeePermissions");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		GetCurrentConferenceAttendeePermissionsResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new GetCurrentConferenceAttendeePermissionsResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

}
