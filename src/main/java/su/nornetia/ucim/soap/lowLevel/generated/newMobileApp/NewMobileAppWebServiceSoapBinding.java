/*
 * Turns each operation of one SOAP web service into a blocking Java method that takes a request
 * DTO and returns the matching response DTO. Every method follows the same path. The request DTO
 * writes itself into a SoapObject named after the operation, and that object becomes the body of a
 * SOAP 1.1 envelope. A loop then attaches a SessionToken header and an optional Sosm header, posts
 * the envelope over HTTPS to the endpoint, port and file stored on the instance, and loads a
 * SoapObject reply into a new response DTO. Failures are sorted by the level and retry flag of a
 * SoapError into retry, notify-and-throw or plain throw, using the session token, locale, Sosm
 * content, HTTP headers, timeout, logger and notifyError inherited from SoapBinding.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp;

import android.content.Context;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;
import org.kxml2.kdom.Element;

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo;

/**
 * Holds only the target address and a float marshaller. Every operation builds its own envelope,
 * counters and transport, so two calls have nothing in common except these four fields and the
 * state inherited from the base class.
 */
public class NewMobileAppWebServiceSoapBinding extends SoapBinding
{
	/**
	 * Host name handed to HttpsTransportSE on every attempt; it stays null when the four-argument
	 * constructor is used.
	 */
	private String mEndpoint;
	/**
	 * Port for the HTTPS connection; it is 0 unless the seven-argument constructor set it.
	 */
	private int mPort;
	/**
	 * Path part of the service address, passed as the transport's file argument.
	 */
	private String mFile;
	/**
	 * A single MarshalFloat shared by all operations. It is registered on each freshly built
	 * envelope so that float, double and decimal values in the DTOs can be written and parsed,
	 * which plain ksoap2 serialisation does not cover.
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();

	/**
	 * Unpacks a SoapProxyInitInfo into the full constructor, so the context, session token,
	 * locale, endpoint, port and file all come from that one object.
	 */
	public NewMobileAppWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface logger)
	{
		this(initInfo.getAppContext(),
				initInfo.getSessionToken(),
				initInfo.getLocale(),
				initInfo.getEndpoint(),
				initInfo.getPort(),
				initInfo.getFile(),
				logger);
	}

	/**
	 * Sets up only what SoapBinding needs. mEndpoint, mPort and mFile keep their defaults of null,
	 * 0 and null, and those are the values each operation then passes to HttpsTransportSE.
	 */
	public NewMobileAppWebServiceSoapBinding(Context context,
			String sessionToken,
			String locale,
			LoggerInterface logger)
	{
		super(context, sessionToken, locale, logger);
	}

	/**
	 * Full constructor. The base class keeps the context, token, locale and logger, while this
	 * class keeps the three address parts used to build a transport on every attempt.
	 */
	public NewMobileAppWebServiceSoapBinding(Context context,
			String sessionToken,
			String locale,
			String endpoint,
			int port,
			String file,
			LoggerInterface logger)
	{
		super(context, sessionToken, locale, logger);

		mEndpoint = endpoint;
		mPort = port;
		mFile = file;
	}

	/**
	 * Calls getInvitedParticipants and returns its decoded reply. Every operation below repeats
	 * these steps and differs only in the operation name and the two DTO types. The method returns
	 * only after a SoapObject body has been loaded; any other outcome ends with a SoapException
	 * after at most three HTTP requests.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetInvitedParticipantsResponse getInvitedParticipants(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetInvitedParticipants in) throws SoapException, InterruptedException
	{
			// The namespace and element name form the body element of the request, and the request
			// DTO then adds its own fields as properties of this object.
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getInvitedParticipants");
			// The DTO is serialised once, before the loop, so every retry resends this same
			// SoapObject rather than asking the DTO again.
			in.saveToSoapObject(in0);
			// One envelope serves every attempt of this call. Each pass replaces its outgoing
			// headers, and each call to the transport replaces its bodyIn.
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// With implicitTypes set, ksoap2 writes no xsi:type attributes on the outgoing
			// elements.
			envelope.implicitTypes 				= true;
			// dotNet is left false, so ksoap2 uses its non-.NET rules when it writes the parameter
			// elements.
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			// Registering the marshaller after the body is set is enough, because marshallers are
			// only looked up when ht.call writes or parses the envelope.
			mFloatMarshaller.register(envelope); 
			// exceptionCount counts failed attempts since the start or since the last reset.
			// selfUpdateCount counts how often the resetting retry path below has been taken. Both
			// are locals, so a failure in one call never affects another call.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			// The loop is left only by return or throw. exceptionCount is reset at most once, and
			// only on a first failure. The worst case is therefore a reset on attempt 1, a silent
			// retry on attempt 2 and a throw on attempt 3.
			while (true) {
				// Headers are rebuilt on each pass, so a retry sends the session token, locale and
				// Sosm content the base class holds at that moment, including any value changed
				// while the previous failure was being handled.
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				// Children are created with no namespace, so Session and Locale appear unqualified
				// inside the namespaced SessionToken header.
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				// The Session child carries the inherited sessionToken as its only text.
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// The Sosm header is optional and is added only while sosmHeaderContent is
				// non-null.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					// The content is added as a CDATA section, so any markup in it is sent without
					// escaping.
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					// A new transport for each attempt picks up the current getRequestTimeout
					// value together with the instance's endpoint, port and file.
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// The inherited httpHeaders go out as extra HTTP request headers, and after
					// the call the parsed reply sits in envelope.bodyIn. Transport or parsing
					// errors thrown here skip the body checks and land in the generic catch.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					// A fault reply is logged and rethrown. SoapFault is an IOException, not a
					// SoapException, so the generic catch below classifies it rather than the
					// SoapException catch.
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						// This is the only branch that returns. A fresh response DTO reads its
						// fields from the reply object, and an exception thrown while loading also
						// reaches the generic catch.
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetInvitedParticipantsResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetInvitedParticipantsResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						// A missing body becomes a level-4, non-retryable SoapException that keeps
						// this NullPointerException as its cause for the logger and for callers.
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					// SoapExceptions raised in the try block are caught here, before the generic
					// clause. Their retry flag is not read: the first one always leads to one more
					// attempt, and the second is reported and rethrown unchanged.
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// exceptionCount is shared with the generic clause, so one failure of each
					// kind also brings it to 2 here.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					// SoapError maps any other exception to an error with a level and a retry
					// flag, and only those two values steer what follows.
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					// Level 8 ends the call at once, with no retry and no notifyError.
					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// At levels 4 and 1, a retryable error gets one more attempt. On the first
						// failure the count is 1 and the loop runs again; on the second the count
						// is 2, so the error is notified and thrown.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							// A non-retryable level-4 or level-1 error is reported and thrown on
							// its first occurrence, so only one request is made.
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						// For any other level the count check comes first, so a second failure
						// never reaches the reset path even if it is retryable. A first failure
						// that is not retryable falls through both branches and is retried without
						// notice.
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// This branch handles a retryable first failure at another level. The
							// first time, selfUpdateCount becomes 1, the count is cleared and the
							// error is reported before the loop retries. If the same case occurs
							// again, selfUpdateCount reaches 2 and the call stops.
							if (++selfUpdateCount >= 2) {
								// On the second such failure a separate level-2, non-retryable
								// USER_SESSION_TERMINATED error is reported, while the thrown
								// exception still carries the inferred errorOut.
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// Clearing the count gives this retry a fresh budget, so two more
							// failures are needed before the count check throws.
							exceptionCount = 0;
							// The error is reported even though the call continues, so the
							// listener hears of it before the retry is sent.
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends getPeriodicalConferenceSessionForEdit and returns the reply loaded into
	 * GetPeriodicalConferenceSessionForEditResponse, using the same build, send and retry sequence
	 * as getInvitedParticipants.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalConferenceSessionForEditResponse getPeriodicalConferenceSessionForEdit(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalConferenceSessionForEdit in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getPeriodicalConferenceSessionForEdit");
			// The request DTO must be non-null, because the call on it happens before any try
			// block and so is not converted into a SoapError.
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// Worked case: attempt 1 gets a retryable level-4 error, so the count is 1 and the
			// request is sent again. Attempt 2 gets the same error, so the count is 2, notifyError
			// runs and the exception is thrown. That makes two requests and one notification.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// If sosmHeaderContent changes from null to a value between attempts, only the
				// attempts after the change carry the Sosm header.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					// Trace: a fault on attempt 1 is inferred and, if it is retryable at level 4
					// or 1, the request is sent again. A good reply on attempt 2 then returns
					// normally, and the earlier fault has only been logged.
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalConferenceSessionForEditResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalConferenceSessionForEditResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					// Worked case: a body of an unexpected type on attempt 1 gives a count of 1
					// and a silent retry, even though its SoapError says retry is not possible.
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						// The SoapException built here carries only the SoapError; the original
						// exception is not attached as a cause.
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							// This notification happens before selfUpdateCount could stop the
							// call, so a call that ends on the second pass has notified twice: the
							// first inferred error and then USER_SESSION_TERMINATED.
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Issues updatePeriodicalConference. UpdatePeriodicalConferenceResponse is returned as soon as
	 * a reply body arrives as a SoapObject.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConferenceResponse updatePeriodicalConference(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConference in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updatePeriodicalConference");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			// setOutputSoapObject stores in0 as the envelope's outgoing body, and this body is not
			// rebuilt on retries.
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				// The token is read from the base class on each pass, not copied at the start of
				// the call.
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					// bodyIn is read right after a call that did not throw, so on a retry the body
					// checked is always the one from that attempt.
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConferenceResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConferenceResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					// Trace: a null body on attempt 1 gives a count of 1 and a retry. A null body
					// on attempt 2 gives a count of 2, so notifyError receives the level-4 error
					// and the same SoapException, with its NullPointerException cause, is
					// rethrown.
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					// Level 8 is checked before any count, so it ends the call even on the very
					// first attempt.
					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// Because of this reset, a level-2 style recovery followed by one
							// ordinary retryable failure still leaves room for a third request.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Performs inviteToCurrentConference and returns the reply as
	 * InviteToCurrentConferenceResponse. Callers only ever see a SoapException or the decoded
	 * reply, never a raw transport exception.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.InviteToCurrentConferenceResponse inviteToCurrentConference(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.InviteToCurrentConference in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "inviteToCurrentConference");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// Mixed trace: attempt 1 returns a body that is not a SoapObject, which is a
			// SoapException with a count of 1. Attempt 2 fails with a retryable level-1 error,
			// which brings the count to 2, so the error is notified and thrown, because both catch
			// clauses add to the same counter.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// Sosm is a second, separate header element in the same namespace as SessionToken,
				// not a child of it.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						// The fault object itself is thrown so that inferFromException can read
						// its details. Nothing from the fault is written into the response DTO.
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.InviteToCurrentConferenceResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.InviteToCurrentConferenceResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// Only at the second failure does a SoapException reach notifyError, so a
					// first one that is followed by success stays invisible to the listener.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// Worked case: a level-1 error that is not retryable skips this branch and
						// goes straight to notify-and-throw after a single request.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// Recovery trace: attempt 1 fails at level 2 and is retryable, so
							// selfUpdateCount becomes 1, the count returns to 0 and the error is
							// notified. Attempt 2 succeeds and its reply is returned, so the
							// caller sees no exception.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends hasConferenceRecord and yields HasConferenceRecordResponse, built from a SoapObject
	 * reply body.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.HasConferenceRecordResponse hasConferenceRecord(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.HasConferenceRecord in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "hasConferenceRecord");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// Both counters start at zero on every invocation, so each call gets its full retry
			// allowance whatever happened on earlier calls.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// Content set on the base class after this check is not seen until the next pass
				// builds the headers again.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						// The logger is optional. Without one, faults and null bodies are still
						// thrown, just not logged.
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.HasConferenceRecordResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.HasConferenceRecordResponse();
						// If loadFromSoapObject throws, the attempt counts as failed and the
						// request may be sent again even though the server already answered.
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// The retry flag decides here only for levels 4 and 1; other levels test
						// it in the last branch.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// Trace: attempt 1 fails retryable at level 2, so the count is reset
							// and the error notified. Attempt 2 fails the same way, so the count
							// becomes 1 and selfUpdateCount 2. USER_SESSION_TERMINATED is reported
							// and the call ends after two requests.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Calls updateNonPeriodicalConference and returns UpdateNonPeriodicalConferenceResponse once a
	 * SoapObject body has been decoded.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateNonPeriodicalConferenceResponse updateNonPeriodicalConference(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateNonPeriodicalConference in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updateNonPeriodicalConference");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			// The marshaller instance is shared, but it is attached to this call's own envelope,
			// so concurrent calls each register it on a separate envelope.
			mFloatMarshaller.register(envelope); 
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// The optional header is decided per attempt, not once per call.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					// Each attempt connects through a transport object that is dropped afterwards;
					// none is kept on the instance.
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateNonPeriodicalConferenceResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateNonPeriodicalConferenceResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// Two SoapExceptions in a row end the call at the second attempt, with one
					// notification and no USER_SESSION_TERMINATED report.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// Worked case: a retryable level-4 error on attempt 1 gives one retry. A
						// retryable level-4 error after a level-2 reset also gives one retry,
						// because the count was back at 0.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						// Trace of the three-request limit: attempt 1 fails retryable at level 2
						// and the count is reset. Attempt 2 fails retryable at level 4, so the
						// count is 1 and the request is retried. Attempt 3 ends the call on any
						// outcome other than success, because the count reaches 2.
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends updatePeriodicalConferenceSession and returns
	 * UpdatePeriodicalConferenceSessionResponse. The retry rules here are the same as in the other
	 * operations.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConferenceSessionResponse updatePeriodicalConferenceSession(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConferenceSession in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updatePeriodicalConferenceSession");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			int exceptionCount = 0;
			// selfUpdateCount only moves in the last branch of the generic catch; fault replies at
			// levels 4, 1 or 8 never change it.
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					// Only the header list for this pass is extended; the list is discarded when
					// the loop comes round again.
					headerList.add(element);
				}
				// The array assigned here replaces the envelope's previous headers entirely, so
				// headers from an earlier pass are never sent twice.
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						// The fault is logged once for each attempt that receives one, so two
						// fault replies give two log entries before the final throw.
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConferenceSessionResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdatePeriodicalConferenceSessionResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// When the count reaches 2 here, notifyError receives the SoapError stored in
					// the exception, which for a null body is the level-4 UNEXPECTED_SERVER_ERROR.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							// notifyError runs before the throw, so listeners learn of the error
							// before the exception reaches the caller.
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// After this reset the next failure counts as a first failure again,
							// though the reset branch itself cannot run twice because
							// selfUpdateCount would stop it.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends deregisterDevice and returns DeregisterDeviceResponse. Because most first failures
	 * lead to a resend, a server that processed attempt 1 but whose reply was lost may receive the
	 * same request twice.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.DeregisterDeviceResponse deregisterDevice(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.DeregisterDevice in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "deregisterDevice");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// With a single failure followed by success, exceptionCount ends at 1 and nothing is
			// notified unless the level-2 path ran.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				// At least the SessionToken element is in the list at this point on every pass.
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					// Only a SoapFault body is logged here; a SoapObject reply is returned without
					// logging.
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.DeregisterDeviceResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.DeregisterDeviceResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// A null body on attempt 1 followed by an unexpected body type on attempt 2
					// also ends here, reporting the second error.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								// The thrown exception wraps errorOut only. A caller needing the
								// underlying IOException must get it from whatever the SoapError
								// itself keeps.
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// Pre-increment matters here: the comparison sees the updated value,
							// so the second occurrence, not the third, ends the call.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Requests getNonPeriodicalConferenceForEdit and returns
	 * GetNonPeriodicalConferenceForEditResponse loaded from the reply object.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetNonPeriodicalConferenceForEditResponse getNonPeriodicalConferenceForEdit(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetNonPeriodicalConferenceForEdit in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getNonPeriodicalConferenceForEdit");
			// The DTO's saveToSoapObject decides which properties the request body carries; this
			// method adds nothing to the body itself.
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				// The Locale child carries the inherited locale string as text, next to Session
				// inside the same header.
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					// A reply that parses to a primitive value rather than a SoapObject falls into
					// the unexpected-type branch below and is treated as a server error.
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetNonPeriodicalConferenceForEditResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetNonPeriodicalConferenceForEditResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// This check runs before anything else in this clause, so no counter other
					// than exceptionCount is consulted for SoapExceptions.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					// A level-8 error thrown on attempt 2 after a retried level-4 error also ends
					// the call without notification, even though one request was already retried.
					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// selfUpdateCount is never reset within the call, so the second
							// retryable level-2 style failure ends it even when successes or other
							// errors came between them.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Calls registerDevice and returns RegisterDeviceResponse; failures follow the shared retry
	 * rules.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDeviceResponse registerDevice(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "registerDevice");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// The counters bound the number of requests per call. Worked limits: level 8 gives one
			// request, two ordinary failures give two, and the level-2 reset followed by two
			// failures gives three.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// Because sosmHeaderContent is read inside the loop, a value cleared before a
				// retry drops the Sosm header from that retry.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					// The timeout comes from the base class at the moment of this attempt, so a
					// retry may use a different value from the first request.
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDeviceResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDeviceResponse();
						// The reply DTO is created per successful attempt; earlier failed attempts
						// never produce a partially filled response.
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// A first SoapException leaves the loop to run again with the same envelope
					// and freshly rebuilt headers.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// Trace: two retryable level-4 errors give two requests and one
						// notification, whereas a non-retryable one gives one request and one
						// notification.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// The notification carries the inferred error, not a
							// USER_SESSION_TERMINATED error; that one is only created on the
							// second occurrence.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Issues callParticipants and returns CallParticipantsResponse from the reply body.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CallParticipantsResponse callParticipants(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CallParticipants in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "callParticipants");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			// Registration affects only this call's envelope, since each operation builds its own.
			mFloatMarshaller.register(envelope); 
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				// If the inherited token is null, the Session element still goes out, with a null
				// text child.
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// Any exception thrown inside ht.call, including timeouts from the transport,
					// goes to the generic catch and is classified there.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CallParticipantsResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CallParticipantsResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						// The explicit cause lets the logger and callers trace the failure to the
						// missing body; the unexpected-type branch above passes no cause.
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// At two failures the SoapException is rethrown as the same object, so its
					// SoapError and cause reach the caller unchanged.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					// Level 8 errors are the only inferred errors thrown without going through
					// notifyError on any attempt.
					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// The first pass through this test leaves selfUpdateCount at 1 and
							// continues; only a value of 2 or more stops the call.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends getRoomForEdit and returns GetRoomForEditResponse once the reply body has been
	 * decoded.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetRoomForEditResponse getRoomForEdit(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetRoomForEdit in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getRoomForEdit");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// The envelope settings are fixed once per call and are not changed between retries.
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// Sosm content is wrapped in CDATA each time it is added, so the same string is
				// sent identically on every attempt.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetRoomForEditResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetRoomForEditResponse();
						// The response DTO pulls its fields from the SoapObject by itself; this
						// method does not inspect the reply's properties.
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// Example: attempt 1 fails with a SoapException and attempt 2 also fails with
					// one, so the count is 2 and the error is notified and rethrown after two
					// requests.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// The inner count check is only reached for retryable errors, so a count
						// of 2 with a non-retryable error still takes the else branch below, with
						// the same result.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// Without this reset, the earlier failure would already have counted,
							// and the next failure would end the call.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Calls getConferenceForEdit and returns GetConferenceForEditResponse after a successful,
	 * decoded reply.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetConferenceForEditResponse getConferenceForEdit(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetConferenceForEdit in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferenceForEdit");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// Neither counter ever leaves the method, so a caller cannot tell how many attempts a
			// successful call took.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// An empty but non-null content string still produces a Sosm header, since only
				// null suppresses it.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					// bodyIn can hold a SoapFault, a SoapObject, another parsed value or null, and
					// the four branches below cover exactly those cases.
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetConferenceForEditResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetConferenceForEditResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// Second failure overall, whatever the first one was: notify and rethrow.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// Trace: a retryable level-1 error on attempt 1 gives a retry. On attempt
						// 2 a reply body of the wrong type is a SoapException, so the count
						// reaches 2 in the other clause and the call ends.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// Only errors that are retryable and fall outside levels 1, 4 and 8
							// can trigger this counter.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends createConference and returns CreateConferenceResponse. Like the other operations, it
	 * may repeat the request after a failure it cannot tell apart from a lost reply.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CreateConferenceResponse createConference(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CreateConference in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createConference");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// The counters survive the whole loop, so each pass sees the failures of earlier
			// passes within this call.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				// createElement only makes the child; addChild is what places it under the header,
				// which is why each child gets both calls.
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// Each attempt sends the complete envelope again, with body and fresh headers,
					// over a new transport.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CreateConferenceResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.CreateConferenceResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// The SoapException clause and the generic clause reach their throwing
					// decision on the same count of 2, so together they allow one silent retry.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// The retry test comes before the count test, so a non-retryable error
						// never uses up a retry.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// The reset keeps selfUpdateCount at 1, so the next retryable error in
							// this branch is treated as the second occurrence.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends setRecording and returns SetRecordingResponse decoded from the reply.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.SetRecordingResponse setRecording(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.SetRecording in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setRecording");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// The two counters are only ever incremented or, for exceptionCount, set back to 0, so
			// they cannot overflow within the three-request limit.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// A null check is enough here because a non-null value is inserted as is, without
				// trimming or validation.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						// The response DTO is created before it is loaded, so a failure inside
						// loadFromSoapObject discards it and counts as a failed attempt.
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.SetRecordingResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.SetRecordingResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					// No counter is checked before this test, so a level-8 error ends the call
					// whatever happened on earlier attempts.
					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// Example: a retryable level-3 error on attempt 1 sets selfUpdateCount
							// to 1. A retryable level-3 error on the first failure after that
							// reset brings it to 2, so USER_SESSION_TERMINATED is reported.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Calls getMeetingDays and returns GetMeetingDaysResponse from the decoded body.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetMeetingDaysResponse getMeetingDays(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetMeetingDays in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMeetingDays");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// A call that succeeds at once leaves both counters at 0 and sends exactly one
			// request.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				// This array becomes the envelope's full header set for this pass only.
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// No wait is made between attempts; the next request goes out as soon as the
					// catch clause finishes.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetMeetingDaysResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetMeetingDaysResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// Rethrowing here also ends a call whose first failure came from the generic
					// clause, since the counter is shared.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							// For this non-retryable case the caller gets one notification and one
							// exception, both built from the same errorOut.
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// After the reset the loop starts the next pass with headers rebuilt
							// from the base-class fields as they are after notifyError.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends removeFromConference and returns RemoveFromConferenceResponse once a SoapObject reply
	 * is loaded.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RemoveFromConferenceResponse removeFromConference(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RemoveFromConference in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "removeFromConference");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// A level-8 first failure leaves exceptionCount at 1 and throws, so the counters play
			// no part in that outcome.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// A Sosm header may appear on some attempts of a call and not on others, depending
				// on the base-class field at each pass.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// The body and headers are written by ht.call at this point; nothing is sent
					// while the envelope is being built.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RemoveFromConferenceResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RemoveFromConferenceResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// Example: an unexpected body type on attempt 1 followed by a successful reply
					// on attempt 2 returns normally, and notifyError is never called.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// A retryable level-4 error after a level-2 reset starts at a count of 1
						// again, so it is retried.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// Even after a reset and a later retry, reaching this test a second
							// time ends the call, because selfUpdateCount is never cleared.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Requests getPeriodicalPlannedConferenceSessionForEdit and returns
	 * GetPeriodicalPlannedConferenceSessionForEditResponse built from the reply.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalPlannedConferenceSessionForEditResponse getPeriodicalPlannedConferenceSessionForEdit(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalPlannedConferenceSessionForEdit in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getPeriodicalPlannedConferenceSessionForEdit");
			// Any exception from saving the request DTO escapes before the loop, so it is neither
			// retried nor turned into a SoapError.
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				// The header goes into the list before the optional Sosm element, so SessionToken
				// is always the first header sent.
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					ht.call("", envelope, httpHeaders);
					// A reply that ksoap2 parsed without error but left empty shows up as null
					// here and is handled by the last branch below.
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalPlannedConferenceSessionForEditResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.GetPeriodicalPlannedConferenceSessionForEditResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// The count check makes the limit fixed at two SoapExceptions per call,
					// whichever attempts produced them.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// Worked case: a retryable level-1 error on attempt 1 gives a count of 1
						// and a retry. The same error on attempt 2 gives a count of 2, so it is
						// notified and thrown after two requests.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// Reporting this error before retrying lets a listener act on it
							// before the next request builds its headers.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends registerDevice2 and returns RegisterDevice2Response decoded from the reply object.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice2Response registerDevice2(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice2 in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "registerDevice2");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// Per-call counters mean that parallel calls on the same binding each keep their own
			// retry allowance.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				// With only the token header present, the envelope carries a single header
				// element.
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// The call blocks the current thread until the transport returns or throws.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice2Response out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice2Response();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// No retry flag can extend this limit: a second SoapException always ends the
					// call.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						// For retryable errors at levels 4 and 1 the call ends on the second
						// failure counted since the start or since the level-2 reset.
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// A first failure at another level that is not retryable skips this
							// block and is retried silently, with neither a reset nor a
							// notification.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Calls registerDevice3 and returns RegisterDevice3Response after decoding a SoapObject reply.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice3Response registerDevice3(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice3 in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "registerDevice3");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// Both counters are ints local to this frame, so nothing outside the method can reset
			// them during a call.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				// The header is complete before it goes into the list, with both children
				// attached, so each pass sends a whole SessionToken element.
				headerList.add(sessionTokenHeader);
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// Each failure handled below happens after this call has either thrown or
					// returned an unusable body.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice3Response out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice3Response();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// Trace: a fault on attempt 1 counts 1 in the generic clause. A null body on
					// attempt 2 counts 2 here, so the level-4 error is notified and thrown.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							// Non-retryable level-4 and level-1 errors end the call on their first
							// occurrence, so a single request is made.
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// This is the only place exceptionCount goes down, and it can happen
							// at most once per call.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends registerDevice4 and returns RegisterDevice4Response once the reply has been decoded.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice4Response registerDevice4(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice4 in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "registerDevice4");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// A failed call makes between one and three requests, depending on the sequence of
			// error levels and retry flags.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// Sosm content is sent whatever its text, because only null is filtered out.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// After a failed attempt the same envelope object goes back into this call,
					// carrying new headers and the original body.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice4Response out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.RegisterDevice4Response();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// A SoapException never triggers USER_SESSION_TERMINATED, since only the
					// generic clause builds that error.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							// Retry is refused here by the error's own flag, so the count no
							// longer matters.
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							// Between this reset and the next pass, only notifyError runs; no
							// other state of the call changes.
							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

	/**
	 * Sends updateRoom and returns UpdateRoomResponse, following the same envelope, header and
	 * retry rules as every other operation here.
	 */
	public su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateRoomResponse updateRoom(su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateRoom in) throws SoapException, InterruptedException
	{
			SoapObject in0 = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updateRoom");
			in.saveToSoapObject(in0);
			SoapSerializationEnvelope envelope 	= new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.implicitTypes 				= true;
			envelope.dotNet 					= false;
			envelope.setOutputSoapObject(in0);
			mFloatMarshaller.register(envelope); 
			// At most three requests are made, and success on any of them returns at once.
			int exceptionCount = 0;
			int selfUpdateCount = 0;

			while (true) {
				ArrayList<Element> headerList = new ArrayList<Element>();
				Element sessionTokenHeader = new Element();
				sessionTokenHeader.setName("SessionToken");
				sessionTokenHeader.setNamespace("http://services.nornetia.su");
				Element session0 = sessionTokenHeader.createElement(null,"Session");
				sessionTokenHeader.addChild(Element.ELEMENT,session0);
				session0.addChild(Element.TEXT,sessionToken);
				Element locale1 = sessionTokenHeader.createElement(null,"Locale");
				sessionTokenHeader.addChild(Element.ELEMENT,locale1);
				locale1.addChild(Element.TEXT,locale);
				headerList.add(sessionTokenHeader);
				// When the base class holds Sosm content, each request of this call includes it in
				// its own CDATA header.
				if (sosmHeaderContent != null) {
					Element element = new Element();
					element.setName("Sosm");
					element.setNamespace("http://services.nornetia.su");
					element.addChild(Element.CDSECT, sosmHeaderContent);
					headerList.add(element);
				}
				if (headerList.size() > 0)
					envelope.headerOut = headerList.toArray(new Element[headerList.size()]);

				try {
					HttpsTransportSE ht=new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
					// The SOAP envelope is posted to the endpoint, port and file fixed at
					// construction; this method never changes them.
					ht.call("", envelope, httpHeaders);
					Object response = envelope.bodyIn;
					if(response instanceof SoapFault) 
					{
						if (logger != null)
							logger.logException((SoapFault)response);
						throw (SoapFault)response;
					}
					else if(response instanceof SoapObject)
					{
						SoapObject out = (SoapObject)response;
						su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateRoomResponse out0 = new su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto.UpdateRoomResponse();
						out0.loadFromSoapObject(out);
						return out0;
					}
					else if (response != null)
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					else
					{
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null)
							logger.logException((NullPointerException)e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
				catch (SoapException soapException) {
					exceptionCount++;
					SoapError errorOut = soapException.getSoapError();

					// A second failure of any kind reported through a SoapException ends the call
					// here with one notification.
					if (exceptionCount >= 2) {
						notifyError(errorOut);

						throw soapException;
					}
				}
				catch (Exception exception) {
					SoapError errorOut = SoapError.inferFromException(exception);
					exceptionCount++;

					if (errorOut.getLevel() == 8) {
						throw new SoapException(errorOut);
					}
					else if (errorOut.getLevel() == 4
							|| errorOut.getLevel() == 1) {
						if (errorOut.isRetryPossible()) {
							if (exceptionCount >= 2) {
								notifyError(errorOut);
								throw new SoapException(errorOut);
							}
						}
						else {
							// notifyError and the thrown exception share one SoapError, so a
							// caller and a listener see identical details.
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
					}
					else {
						if (exceptionCount >= 2) {
							notifyError(errorOut);
							throw new SoapException(errorOut);
						}
						else if (errorOut.isRetryPossible()) {
							// Example: a retryable level-2 failure on attempt 1 gives
							// selfUpdateCount 1. A repeat on attempt 2 gives 2, so
							// USER_SESSION_TERMINATED is reported and the exception carries the
							// inferred error.
							if (++selfUpdateCount >= 2) {
								SoapError error = new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED);
								notifyError(error);
								throw new SoapException(errorOut);
							}

							exceptionCount = 0;
							notifyError(errorOut);
						}
					}
				}
			}
	}

}
