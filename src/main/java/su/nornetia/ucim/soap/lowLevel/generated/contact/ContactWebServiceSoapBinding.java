/*
 * Sends contact-service operations as SOAP 1.1 requests over HTTPS and turns each reply into a
 * typed response object, with one public method per remote operation and the same steps in each. A
 * method writes its request object into a SoapObject and wraps it in an envelope with a float
 * marshaller. It then loops: it attaches a header carrying the session token and locale, posts the
 * envelope to the endpoint, port and file set at construction, and loads the typed response from
 * the reply body. Failures are classified through SoapError, reported through the inherited
 * notifyError and retried under two per-call counters, so one call makes at most three HTTPS
 * requests before it returns or throws.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact;

import android.content.Context;

import java.util.ArrayList;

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
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.AcceptInvitation;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.AcceptInvitationResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.CreateNoteContact;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.CreateNoteContact2;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.CreateNoteContact2Response;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.CreateNoteContactResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindContactCandidates;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindContactCandidatesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindContacts;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindContactsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindPersonalContactAndNote;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindPersonalContactAndNoteResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindPersonalContacts;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindPersonalContactsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetContact;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetContactList;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetContactListResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetContactResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetPersonalTagList;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetPersonalTagListResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.InviteContact;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.InviteContactResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.RejectInvitation;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.RejectInvitationResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.RemoveContact;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.RemoveContactResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdateNoteContactName;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdateNoteContactNameResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdateNoteContactPhone;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdateNoteContactPhoneResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalContactInfos;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalContactInfosResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalNote;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalNoteResponse;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalTags;
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalTagsResponse;

/**
 * Extends SoapBinding and takes sessionToken, locale, logger, httpHeaders, getRequestTimeout and
 * notifyError from it. The operation methods read these inherited members on every attempt, and
 * keep only the address parts and the float marshaller in this class.
 */
public class ContactWebServiceSoapBinding extends SoapBinding {

	/**
	 * One MarshalFloat shared by all operation methods of an instance. Each call registers it into
	 * its own new envelope, so float, double and decimal values in a request or reply can be
	 * written and read, which a plain ksoap2 envelope does not handle.
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();
	
	/**
	 * Host handed to every HttpsTransportSE this binding creates. Only the constructor that takes
	 * an endpoint sets it, either directly or through SoapProxyInitInfo; the four-argument
	 * constructor leaves it null.
	 */
	private String mEndpoint;
	/**
	 * Port for the HTTPS connection; it stays 0 when the four-argument constructor is used.
	 */
	private int mPort;
	/**
	 * Path part passed as HttpsTransportSE's file argument; it is null after the four-argument
	 * constructor.
	 */
	private String mFile;

    /**
     * Unpacks all connection and session settings from initInfo and delegates to the
     * seven-argument constructor. initInfo must therefore be non-null, and its getters are read
     * once, here. The endpoint, port and file kept by this binding do not follow later changes
     * made to initInfo.
     */
    public ContactWebServiceSoapBinding(SoapProxyInitInfo initInfo,
    		LoggerInterface logger)
    {
    	this(initInfo.getAppContext(), initInfo.getSessionToken(),
    			initInfo.getLocale(), initInfo.getEndpoint(),
    			initInfo.getPort(), initInfo.getFile(), logger);
    }
    
    /**
     * Passes the context, session token, locale and logger up to SoapBinding and keeps the three
     * address parts here. Nothing in this class assigns them again, so every operation method of
     * one instance sends to the same address.
     */
    public ContactWebServiceSoapBinding(Context appContext, String sessionToken,
    		String locale, String endpoint, int port, String file, LoggerInterface logger) {
		super(appContext, sessionToken, locale, logger);
		this.mEndpoint = endpoint;
		this.mPort = port;
		this.mFile = file;
	}

	/**
	 * Sets only the inherited state. mEndpoint and mFile stay null and mPort stays 0, and no
	 * method in this class assigns them, so the operation methods build their transport from those
	 * defaults.
	 */
	public ContactWebServiceSoapBinding(Context appContext, String sessionToken,
    		String locale, LoggerInterface logger)
    {
        super(appContext, sessionToken, locale, logger);
    }

	/**
	 * Calls the updatePersonalContactInfos operation and returns its parsed reply. The calling
	 * thread blocks for up to three HTTPS round trips, and each one is bounded separately by
	 * getRequestTimeout.
	 */
	public UpdatePersonalContactInfosResponse updatePersonalContactInfos(UpdatePersonalContactInfos request)
			throws SoapException, InterruptedException
	{
		// The operation name becomes the element inside the SOAP Body, in the service namespace.
		// It must match the operation name the service expects.
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updatePersonalContactInfos");
        // The request object writes its fields into input as properties. This happens once, before
        // the loop, so every retry resends the same body.
        request.saveToSoapObject(input);

		// Created once per call. Each pass of the loop replaces only its headerOut, and each
		// transport.call replaces its bodyIn.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes off the written properties.
        envelope.implicitTypes = true;
        // dotNet false keeps ksoap2's default, non-.NET serialization style for the body.
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        // Must run before the first transport.call, because both writing the request and parsing
        // the reply look up marshals registered on this envelope.
        mFloatMarshaller.register(envelope);
        
        // errorHandledCount counts failures since the start of the call or since the last reset,
        // and any path that brings it to 2 ends the call. timeoutCount counts only the retryable
        // errors of levels other than 1, 4 and 8, and it never decreases, so the reset further
        // down can happen only once. Together the two cap a call at three attempts.
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        // The loop is left only by returning a parsed response or by a throw. A caught failure
        // that is not rethrown falls through to the next pass at once, with no pause between
        // attempts.
        while (true) {
			// The header is rebuilt on every pass, so each attempt sends the sessionToken and
			// locale values the fields hold at that moment.
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			// Builds a SessionToken element with Session and Locale children; it is the envelope's
			// only header entry. Both children are created with a null namespace.
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			// The this qualifier is required. The local Element named locale hides the inherited
			// locale field, and assigning that Element to a String would not compile.
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			// Always true, since root was just added. headerOut is replaced as a whole, so headers
			// from an earlier pass do not pile up.
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	// A new transport on each attempt picks up the current getRequestTimeout value.
            	// The timeout covers this one request and not the whole loop, so three attempts
            	// can take up to about three timeouts in total.
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	// The SOAPAction is empty, so the service identifies the operation by the body
            	// element alone. transport.call fills envelope.bodyIn from the parsed reply.
            	// Network and parse errors arrive as IOException or XmlPullParserException, and
            	// the general catch below handles them.
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				// ksoap2 stores a server fault in bodyIn instead of throwing it, so it is thrown
				// here. SoapFault is an IOException and not a SoapException, so the general catch
				// below handles it and SoapError.inferFromException classifies it.
				if (bodyObject instanceof SoapFault) {
					// logger may be null. Every log call in these methods is guarded, so a binding
					// created without a logger still runs.
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				// Any SoapObject reply is accepted, and the response class decides in
				// loadFromSoapObject which properties it reads. An exception thrown while loading
				// is caught below like a transport failure and can lead to a retry.
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					UpdatePersonalContactInfosResponse response 
						= new UpdatePersonalContactInfosResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					// A non-null body that is neither a fault nor a SoapObject, such as a
					// SoapPrimitive, is treated as an unexpected server error. The SoapException
					// thrown here is caught by the handler just below, inside the same loop. The
					// first time, that handler only raises errorHandledCount to 1 and the request
					// is sent again; the second time, it reports the error and rethrows it.
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						// A null body is wrapped with a NullPointerException as the cause, so both
						// the log entry and the SoapException show where the error came from. Like
						// the branch above, it gets one more attempt before it propagates.
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	// Counts errors that were already classified, including the two thrown just above.
	        	// Example: a null body on the first pass makes the count 1 and the loop runs
	        	// again; a second one in a row makes it 2, and the same exception is reported and
	        	// rethrown.
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	// Turns transport, parse and fault exceptions into a SoapError whose level and
	        	// retry flag select the branch below. The count rises before any check, so even a
	        	// retryable error ends the call if it is the second counted failure.
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	// Level 8 ends the call at once, whatever the retry flag or the counters say, and
            	// notifyError is not called.
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		// For every other level, the call ends once two failures have been counted
            		// since the start or the reset. A non-retryable error here matches neither
            		// branch, so it is retried once without any notification.
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					// On the second such failure, listeners are told
        					// USER_SESSION_TERMINATED at level 2 with no retry, while the
        					// exception thrown to the caller carries the originally inferred
        					// error.
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Same send, parse and retry flow as updatePersonalContactInfos, for the updatePersonalTags
	 * operation. It returns an UpdatePersonalTagsResponse filled from the reply body, or throws
	 * SoapException under the counting rules shown there.
	 */
	public UpdatePersonalTagsResponse updatePersonalTags(UpdatePersonalTags request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updatePersonalTags");
        // The request is serialized outside the loop and outside the try, so an exception from
        // saveToSoapObject is neither retried nor classified; it goes straight to the caller.
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        // mFloatMarshaller is one object shared by every method of this binding. Registering it
        // again on each new envelope only adds its mappings to that envelope.
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			// The inherited sessionToken is read inside the loop, so if the field is changed
			// between attempts, the retry sends the new value.
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				// bodyIn is read only after call returns normally. When call throws, this line is
				// skipped, and no value left from an earlier pass is used.
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					UpdatePersonalTagsResponse response 
						= new UpdatePersonalTagsResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	// Worked example: reply 1 is a SoapPrimitive, so the count becomes 1 and the
	        	// request is sent again. Reply 2 is a proper SoapObject, so the response is
	        	// returned and the count is dropped with the method's stack frame.
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					// Mixed trace that uses all three attempts. Attempt 1 fails with a
        					// retryable error of another level and resets the count. Attempt 2
        					// fails with a SoapException, making the count 1, and retries. Attempt
        					// 3 brings the count to 2 and ends the call. No combination of
        					// failures gives a fourth attempt.
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Posts updateNoteContactPhone and returns the typed reply. Only the operation name and the
	 * response class differ from the methods above; the envelope, header and retry handling are
	 * the same.
	 */
	public UpdateNoteContactPhoneResponse updateNoteContactPhone(UpdateNoteContactPhone request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updateNoteContactPhone");
        request.saveToSoapObject(input);

		// VER11 selects the SOAP 1.1 envelope namespace. The reply has to be SOAP 1.1 as well for
		// bodyIn to be parsed into a SoapObject or a SoapFault.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			// The Locale text is sent exactly as the inherited field holds it; no format is
			// checked here.
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				// The fault is logged before it is thrown, so every server fault appears in the
				// log, even when a later retry succeeds.
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					UpdateNoteContactPhoneResponse response 
						= new UpdateNoteContactPhoneResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	// Unlike every other branch in this handler that ends the call, the level 8 path
            	// gives the error straight to the caller inside a new SoapException and skips
            	// notifyError.
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Sends updatePersonalNote and parses the reply into UpdatePersonalNoteResponse. A new
	 * response object is built on each successful call, and none is shared between calls.
	 */
	public UpdatePersonalNoteResponse updatePersonalNote(UpdatePersonalNote request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updatePersonalNote");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // Because no xsi:type is written, the receiving side has to resolve each property's type
        // from its own schema.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			// A new list is made on each pass and holds the single SessionToken header. It is
			// turned into an array because headerOut is an Element array.
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	// this.httpHeaders comes from SoapBinding and goes with every attempt; nothing
            	// here changes its contents.
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				// Returning from inside the try ends the loop. Success touches no counter and
				// sends no notification, so earlier failures in the same call leave only the
				// notifications already sent.
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					UpdatePersonalNoteResponse response 
						= new UpdatePersonalNoteResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	// Prefix increment: the test sees the count after this failure is added, so the
	        	// first failure of this kind never ends the call by itself.
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			// timeoutCount is a local of this call, so the single reset allowance
            			// starts over each time the method is called.
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Calls findPersonalContactAndNote and returns FindPersonalContactAndNoteResponse. How a reply
	 * with missing properties is handled is left to that class's loadFromSoapObject.
	 */
	public FindPersonalContactAndNoteResponse findPersonalContactAndNote(FindPersonalContactAndNote request)
			throws SoapException, InterruptedException
	{
		// input is a local of this call, so concurrent calls each build their own body. They still
		// share mFloatMarshaller and the inherited fields.
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findPersonalContactAndNote");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			// tmpValue is reused for both header texts. It is a plain local, so assigning the
			// locale to it later does not change the Session text already added.
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				// A SoapFault is not a SoapObject, so this test and the next one never both match.
				// The fault branch throws and never reaches the parsing code.
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					FindPersonalContactAndNoteResponse response 
						= new FindPersonalContactAndNoteResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	// If loadFromSoapObject throws a SoapException, it arrives here too and is counted
	        	// like the errors thrown above.
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	// Levels are compared as plain integers. Any level other than 1, 4 and 8 falls
            	// into the last branch, which is the only one that uses timeoutCount.
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Runs acceptInvitation. Each retry resends the same body, so the server can receive this
	 * operation more than once in one call when an earlier attempt's reply is lost or cannot be
	 * read.
	 */
	public AcceptInvitationResponse acceptInvitation(AcceptInvitation request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "acceptInvitation");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	// getRequestTimeout is asked again on each pass, so a timeout changed between
            	// attempts applies from the next one on.
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				// Suppose inferFromException rates this fault as retryable at level 4. Pass 1 logs
				// it, the general catch makes the count 1, and the loop runs again. Pass 2 logs it
				// again, the count reaches 2, notifyError runs and SoapException is thrown.
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					AcceptInvitationResponse response 
						= new AcceptInvitationResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	// Rethrowing e keeps the SoapError built where it was thrown, so the caller gets
	        	// the same error object that listeners were given.
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			// notifyError runs before the retry, so listeners hear of a recoverable
            			// failure even when the next attempt succeeds.
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Sends createNoteContact and returns CreateNoteContactResponse. Its flow is identical to the
	 * other operations here; only the body element name and the response class that reads the
	 * reply differ.
	 */
	public CreateNoteContactResponse createNoteContact(CreateNoteContact request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createNoteContact");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				// bodyIn holds the parsed content of the reply's Body, and the branches below
				// choose a path by its runtime class alone.
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					CreateNoteContactResponse response 
						= new CreateNoteContactResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					// The error built here has its retry flag set to false, but the handler that
					// catches it looks only at its count.
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	// SoapException never gets this far, because its handler comes first. This call
	        	// therefore sees every other exception from the try, including SoapFault and
	        	// runtime exceptions raised while parsing.
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			// After the reset, at most two more attempts are made: a second retryable
            			// error of this kind ends the call at once through timeoutCount, and any
            			// other failure is retried once more.
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Sends rejectInvitation and returns its typed reply. Failures that end the call, apart from
	 * level 8, go through notifyError first, so listeners on SoapBinding learn of them before the
	 * exception reaches this method's caller.
	 */
	public RejectInvitationResponse rejectInvitation(RejectInvitation request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "rejectInvitation");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			// createElement only makes the element; addChild is what places it under root, so the
			// header would lack Locale without the next line.
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	// Connection and TLS failures come out of this call as exceptions, not as a null
            	// body, and the general catch classifies them.
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					RejectInvitationResponse response 
						= new RejectInvitationResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	// Because the classification depends only on the exception, the same kind of
	        	// failure takes the same branch on every attempt; only the counters change the
	        	// outcome.
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			// The increment both counts and tests: 0 becomes 1 and passes, and 1
            			// becomes 2 and fails.
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					// This level 2 SoapError is built only for listeners and is never
        					// thrown.
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Calls createNoteContact2, a separate operation with its own request and response classes,
	 * through the same send, parse and retry flow.
	 */
	public CreateNoteContact2Response createNoteContact2(CreateNoteContact2 request)
			throws SoapException, InterruptedException
	{
		// The element name differs from createNoteContact only by the trailing digit, and the two
		// are distinct remote operations.
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createNoteContact2");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					CreateNoteContact2Response response 
						= new CreateNoteContact2Response();
					response.loadFromSoapObject(soapObject);
					// Returns a new response object holding whatever loadFromSoapObject took from
					// the reply. This method does not keep the SoapObject itself.
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	// This handler never looks at the error's level or retry flag; two counted
	        	// failures are enough to stop.
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					// The caller gets a SoapException carrying the error inferred from the
        					// last failure, not the session-terminated error sent to listeners.
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Sends removeContact and returns RemoveContactResponse. Like the other operations it resends
	 * on failure, so the removal request can reach the server again within one call.
	 */
	public RemoveContactResponse removeContact(RemoveContact request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "removeContact");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        // ksoap2 consults marshals only when writing or reading, so the order of these setup lines
        // does not matter as long as all of them come before transport.call.
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	// Throwing the fault object itself keeps its faultcode and faultstring
		            	// available to inferFromException.
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					RemoveContactResponse response 
						= new RemoveContactResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	// Errors thrown inside the try and caught here also count toward the limit shared
	        	// with the general handler. For example, a SoapPrimitive reply followed by a
	        	// retryable level 1 error ends the call after the second attempt.
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					// The last inferred error is wrapped without a cause, so the original
        					// exception object is not reachable from the SoapException thrown
        					// here.
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Calls findPersonalContacts and returns FindPersonalContactsResponse, built fresh from the
	 * reply on each successful call; nothing is cached between calls.
	 */
	public FindPersonalContactsResponse findPersonalContacts(FindPersonalContacts request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findPersonalContacts");
        // The search parameters in the request become body properties once; the retry loop below
        // never rebuilds them.
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	// Besides the envelope and the two counters, nothing is carried from a failed
            	// attempt to the next one; the transport is discarded at the end of each pass.
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					FindPersonalContactsResponse response 
						= new FindPersonalContactsResponse();
					response.loadFromSoapObject(soapObject);
					// Only this return delivers a result. Every other exit from the loop is a
					// throw.
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						// The NullPointerException is created to describe the condition and is
						// logged, but it is not thrown by itself; it travels only as the cause of
						// the SoapException.
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		// Example for a level 4 error that is not retryable: the first failure makes
            		// the count 1, notifyError runs, and the call ends without a second attempt.
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Runs findContacts through the shared request loop and returns FindContactsResponse filled
	 * from the reply.
	 */
	public FindContactsResponse findContacts(FindContacts request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findContacts");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        // Registration adds the float mappings to this envelope only, so it is repeated in every
        // operation method rather than done once for the binding.
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			// headerElements always holds exactly one element at this point.
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	// Each attempt that ends in a fault logs it, so a call can write up to
		            	// three fault entries before it ends.
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					FindContactsResponse response 
						= new FindContactsResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			// Example for a non-retryable error of another level: the first failure
            			// makes the count 1 and matches neither inner branch, so the loop runs
            			// again silently. A second failure of any kind then ends the call.
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Calls findContactCandidates and returns FindContactCandidatesResponse; the retry limits
	 * match those of the other operations.
	 */
	public FindContactCandidatesResponse findContactCandidates(FindContactCandidates request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findContactCandidates");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        // A new envelope per call means no header, body or reply from an earlier call can leak
        // into this one.
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	// The loop does not check the thread's interrupt flag, so an interrupt between
            	// attempts does not by itself stop the next attempt.
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					FindContactCandidatesResponse response 
						= new FindContactCandidatesResponse();
					response.loadFromSoapObject(soapObject);
					// Reaching this line means bodyIn was a SoapObject and loading it raised
					// nothing; exceptions from loading go to the handlers below.
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		// Throwing e rather than a new SoapException keeps the original stack trace
	        		// and any cause, such as the NullPointerException attached for an empty body.
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Fetches the personal tag list with getPersonalTagList and returns GetPersonalTagListResponse
	 * parsed from the reply.
	 */
	public GetPersonalTagListResponse getPersonalTagList(GetPersonalTagList request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getPersonalTagList");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			// Both header values are taken from SoapBinding and not from the request, so every
			// operation of this binding sends the same session and locale.
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	// The address, port and file come from this binding's fields, so this call depends
            	// on the constructor that was used.
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					GetPersonalTagListResponse response 
						= new GetPersonalTagListResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						// Only the null-body path attaches a cause; the non-null, unexpected-body
						// branch above throws a SoapException without one.
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	// Level 8 is the only level tested before the counters play any role.
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			// A successful attempt after this reset returns normally, so listeners may
            			// have heard of one failure for a call that still succeeded.
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Sends updateNoteContactName and returns UpdateNoteContactNameResponse, using the same send,
	 * parse and retry flow as its siblings.
	 */
	public UpdateNoteContactNameResponse updateNoteContactName(UpdateNoteContactName request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updateNoteContactName");
        // Filled before the loop; if the request object holds nothing, the body element is still
        // sent, with no properties.
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	// The header set on this pass is written with the body; nothing later in the pass
            	// changes what is sent.
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					UpdateNoteContactNameResponse response 
						= new UpdateNoteContactNameResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		// Listeners are told about an error before it is rethrown, so a handler inside
	        		// notifyError runs while this method has not yet returned.
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			// A new SoapException is created around the inferred error, and the
            			// exception caught in this handler is discarded.
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Sends inviteContact and returns InviteContactResponse. Because failed attempts are resent,
	 * the server may process the invitation more than once when an earlier reply could not be
	 * read.
	 */
	public InviteContactResponse inviteContact(InviteContact request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "inviteContact");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	// A reply that parses as a SoapFault does not throw here; it shows up as bodyIn
            	// and is handled just below.
            	transport.call("", envelope, this.httpHeaders);
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					InviteContactResponse response 
						= new InviteContactResponse();
					response.loadFromSoapObject(soapObject);
					// The response object is new for each successful call and belongs to the
					// caller.
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			// When a level 1 or 4 error is thrown at the second failure, listeners
            			// receive that same SoapError, without the session-terminated replacement
            			// used for other levels.
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Fetches a single contact through getContact and returns GetContactResponse parsed from the
	 * reply body.
	 */
	public GetContactResponse getContact(GetContact request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getContact");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        // Registered once per call, not once per attempt, because the envelope survives the whole
        // loop.
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				// If the service answers with an empty Body, bodyIn ends up null and the null
				// branch below handles it.
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					GetContactResponse response 
						= new GetContactResponse();
					response.loadFromSoapObject(soapObject);
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			// notifyError is the inherited hook, and this class gives it only the
            			// SoapError, not the exception that caused it.
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				// Clearing the count here is what allows a third attempt in the mixed
            				// failure sequences described for the earlier operations.
            				errorHandledCount = 0;
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

	/**
	 * Fetches the contact list with getContactList and returns GetContactListResponse, following
	 * the same envelope setup, header refresh and retry limits as every other operation here.
	 */
	public GetContactListResponse getContactList(GetContactList request)
			throws SoapException, InterruptedException
	{
		final SoapObject input = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getContactList");
        request.saveToSoapObject(input);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(input);
        // Done before the loop starts, so every attempt of this call uses the same marshal setup.
        mFloatMarshaller.register(envelope);
        
        int errorHandledCount = 0;
        int timeoutCount = 0;
        
        while (true) {
			java.util.List<Element> headerElements = new ArrayList<Element>();
			Element root = new Element();
			root.setName("SessionToken");
			root.setNamespace("http://services.nornetia.su");
			Element session = root.createElement(null, "Session");
			root.addChild(Element.ELEMENT, session);
			String tmpValue = sessionToken;
			session.addChild(Element.TEXT, tmpValue);
			Element locale = root.createElement(null, "Locale");
			root.addChild(Element.ELEMENT, locale);
			tmpValue = this.locale;
			locale.addChild(Element.TEXT, tmpValue);
			headerElements.add(root);
			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}
	        
	        try {
            	HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, this.getRequestTimeout());
            	transport.call("", envelope, this.httpHeaders);
				// The reply's runtime class alone chooses among fault, SoapObject, other non-null
				// body and null body.
				final Object bodyObject = envelope.bodyIn;
				
				if (bodyObject instanceof SoapFault) {
					if (logger != null) {
						logger.logException((SoapFault) bodyObject);
					}
		            	throw (SoapFault)bodyObject;
				}
				
				if (bodyObject instanceof SoapObject) {
					SoapObject soapObject = (SoapObject)bodyObject;
					GetContactListResponse response 
						= new GetContactListResponse();
					response.loadFromSoapObject(soapObject);
					// This return is the only way out of the loop with a value; the list is
					// whatever GetContactListResponse loads from the reply.
					return response;
				} else {
					if (bodyObject != null) {
						throw new SoapException(
								new SoapError(
		            					4,
		            					false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));	
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (logger != null) {
							logger.logException(e);
						}
			        	SoapError error = new SoapError(4,
			        			false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
			        	throw new SoapException(error, e);
					}
				}
            } catch (SoapException e) {
	        	if (++errorHandledCount >= 2) {
	        		this.notifyError(e.getSoapError());
	        		// The second classified failure ends the call no matter which kind came first,
	        		// for example a SoapPrimitive reply followed by a null body.
	        		throw e;
	        	}
	        } catch (Exception e) {
	        	SoapError error = SoapError.inferFromException(e);
	        	errorHandledCount++;
            	if (error.getLevel() == 8) {
            		throw new SoapException(error);
            	} else if (error.getLevel() == 1 || error.getLevel() == 4) {
            		if (!error.isRetryPossible() || errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		}
            	} else {
            		if (errorHandledCount >= 2) {
            			this.notifyError(error);
            			throw new SoapException(error);
            		} else if (error.isRetryPossible()){
            			if (++timeoutCount < 2) {
            				errorHandledCount = 0;
            				// The reset and the notification come before the loop repeats, so the
            				// next attempt starts with the count at 0 and a new header.
            				this.notifyError(error);
            			} else {
        					this.notifyError(new SoapError(
        							2,
        							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
        					// timeoutCount is 2 here, so this exit is reached at most once per
        					// call and always ends it.
        					throw new SoapException(error);
            			}
            		}
            	}
	        }
        }
	}

}
