/*
 * Sends whiteboard operations to a SOAP 1.1 service over HTTPS and turns each reply into a typed
 * response object. Every public operation follows the same path. The request DTO writes itself
 * into a SoapObject named after the operation, and an envelope carries it with a SessionToken
 * header built from the inherited sessionToken and locale. An HttpsTransportSE made from the
 * endpoint, port and file fields then sends it. A SoapObject reply is loaded into the matching
 * response DTO; a fault, an empty body or any other body type becomes an error that goes through
 * one retry policy, copied into each operation, which reports failures through the inherited
 * notifyError before throwing SoapException.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard;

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
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.AddBook;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.AddBookBasedOnDocument;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.AddBookBasedOnDocumentResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.AddBookResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.AddMarker;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.AddMarkerResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.DeleteBook;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.DeleteBookResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.LoadWhiteboard;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.LoadWhiteboardFull;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.LoadWhiteboardFullResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.LoadWhiteboardResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.RenameBook;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.RenameBookResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.SaveChange;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.SaveChangeResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.SetWhiteboardDemonstration;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.SetWhiteboardDemonstrationResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.Undo;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.UndoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.UpdateCursorViewState;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.UpdateCursorViewStateResponse;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.UpdateWhiteboardDemonstrationViewState;
import su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto.UpdateWhiteboardDemonstrationViewStateResponse;

/**
 * Holds only where to send requests; the session token, locale, logger, HTTP headers, request
 * timeout and notifyError used by every operation come from SoapBinding.
 */
public class WhiteboardWebServiceSoapBinding extends SoapBinding{

	/**
	 * One MarshalFloat shared by all operations; it is registered on each new envelope so that
	 * float, double and decimal values in requests and replies can be written and read.
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();
	/**
	 * Host passed as the first argument of HttpsTransportSE on every attempt; with mPort and mFile
	 * it is assigned only by the full constructor and by the SoapProxyInitInfo constructor that
	 * delegates to it.
	 */
	private String mEndpoint;
	private int mPort;
	/**
	 * Path part of the service address, passed as the file argument of HttpsTransportSE.
	 */
	private String mFile;
	
	/**
	 * Hands context, token, locale and logger to SoapBinding, then records the three transport
	 * coordinates read by every operation.
	 */
	public WhiteboardWebServiceSoapBinding(Context appContext, String sessionToken, 
			 String locale, String endpoint, int port, 
				String file, LoggerInterface logger) {
		super(appContext, sessionToken, locale, logger);
		mEndpoint = endpoint;
		mPort = port;
		mFile = file;
	}
	
	
	/**
	 * Assigns none of the transport fields, so mEndpoint and mFile stay null and mPort stays 0.
	 * Every operation still passes these values to HttpsTransportSE.
	 */
	public WhiteboardWebServiceSoapBinding(Context appContext, 
			 String sessionToken, String locale, LoggerInterface logger) {
		
		super(appContext, sessionToken, locale, logger);
	}
	
	/**
	 * Unpacks initInfo into the full constructor, so initInfo must be non-null; the logger is
	 * supplied separately rather than taken from initInfo.
	 */
	public WhiteboardWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface logger) {
		this(initInfo.getAppContext(), 
				 initInfo.getSessionToken(), initInfo.getLocale(), 
				 initInfo.getEndpoint(), initInfo.getPort(), initInfo.getFile(),
				logger);
	}
	
	/**
	 * Sends renameBook and returns the parsed RenameBookResponse, or throws SoapException once the
	 * retry policy gives up. The steps before the loop run once, so every attempt resends the same
	 * envelope and request object; only the header and the transport are rebuilt per pass.
	 */
	public RenameBookResponse renameBook(RenameBook params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","renameBook");
		// The DTO fills mReq with its own properties exactly once; a retry therefore resends
		// identical content.
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		// With implicitTypes on, the serializer leaves type attributes out of the written XML.
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		// Registration belongs to this envelope only, so it has to happen for each new envelope
		// before the call serializes the request.
		mFloatMarshaller.register(mSoapEnvelope);
		
		RenameBookResponse result1 = null;
		SoapFault fault = null;
		// Counts attempts that ended in an error since the last reset. Both catch blocks increment
		// it, so different kinds of failure add up, and a value of 2 ends almost every path.
		int okAttemptsCount = 0;
		// Counts retryable errors at levels other than 1, 4 and 8. It is never reset, and its
		// second increment ends the call with a session-terminated notice.
		int failedAttemptsCount = 0;
		
		while (true) {
			
			// Rebuilt on every pass and assigned to headerOut, replacing the previous pass's
			// array. It holds one SessionToken element whose Session and Locale children carry the
			// inherited sessionToken and locale as text.
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				// A new transport per attempt picks up the current getRequestTimeout() value. call
				// writes the envelope, sends it with the inherited httpHeaders and leaves the
				// parsed reply in bodyIn.
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				// A fault is logged and then thrown as itself. SoapFault is a ksoap2 IOException,
				// not a SoapException, so it lands in the generic catch below and is classified by
				// inferFromException like a network error.
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				// Only a SoapObject body counts as success. loadFromSoapObject runs inside the
				// try, so an exception while parsing goes through the same retry policy as a
				// transport failure.
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new RenameBookResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				// Any other non-null body, such as a bare primitive, becomes a level-4 error with
				// retry disallowed.
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					// A missing body gets its own NullPointerException, which is logged and then
					// attached as the cause, so the log entry and the thrown SoapException point
					// at the same object.
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					// SoapExceptions from the body checks skip classification. The first failure
					// only loops again; if this is the second counted failure, it is reported and
					// rethrown unchanged. Example: null body, counter 1, retry; null body again,
					// counter 2, notifyError, throw.
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				// Maps the exception to a SoapError whose level and retry flag decide every branch
				// below.
				SoapError error = SoapError.inferFromException(e);
				
				// Incremented before any test, so each limit check below already counts this
				// attempt.
				++okAttemptsCount;
				
				// Level 8 ends the call at once without notifyError. The new SoapException leaves
				// the method, because a throw inside one catch block is not caught by the sibling
				// catch above.
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				// Levels 1 and 4 get at most one silent retry. A retryable error on the first
				// counted failure (counter 1) loops; a second failure, or a non-retryable one, is
				// reported and thrown.
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				// For any other level, a second counted failure ends the call. Example: a
				// SoapException on pass one makes the counter 1, and an error at another level on
				// pass two makes it 2 and stops here.
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				// A non-retryable error at another level loops again without notifying. The
				// counter is already 1, so the next failure of any kind reaches one of the limits.
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				// Reached only by retryable errors at other levels, and only while okAttemptsCount
				// is exactly 1.
				failedAttemptsCount++;
				
				// Trace: the first such error makes this 1, is reported, and resets the other
				// counter; the second makes it 2, reports USER_SESSION_TERMINATED, and throws a
				// SoapException that carries the original error rather than the notice.
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				// The reset gives a fresh budget of attempts. Because failedAttemptsCount is now
				// 1, it can happen only once, so one call makes at most three transport attempts
				// before throwing.
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		// Reached only through the break after a successful parse, so result1 is a freshly loaded
		// object, never null.
		return result1;
	}
	
	/**
	 * Sends loadWhiteboardFull and returns the parsed LoadWhiteboardFullResponse. It follows the
	 * same steps and retry policy as renameBook, with the counters local to this call, so a change
	 * to the policy must be repeated in each operation.
	 */
	public LoadWhiteboardFullResponse loadWhiteboardFull(LoadWhiteboardFull params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","loadWhiteboardFull");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		// As in every operation, the shared marshaller is attached to this call's own envelope
		// before anything is sent.
		mFloatMarshaller.register(mSoapEnvelope);
		
		LoadWhiteboardFullResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				// The timeout is read again on every pass, so if getRequestTimeout returns a
				// different value between attempts, the retry uses the new one.
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new LoadWhiteboardFullResponse();
					result1.loadFromSoapObject(m);
					// Leaving the loop here is the only way to return normally; every other path
					// either loops or throws.
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				// Example: a failure classified as level 4 and retryable makes the counter 1 and
				// loops; if the repeat fails the same way, the counter is 2 and the error is
				// reported and thrown.
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				// After this reset, two more counted failures end the call, just as at the start
				// of the method.
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends updateCursorViewState and returns the parsed UpdateCursorViewStateResponse, using the
	 * same envelope setup, header and retry policy as renameBook.
	 */
	public UpdateCursorViewStateResponse updateCursorViewState(UpdateCursorViewState params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","updateCursorViewState");
		// Whatever cursor state the DTO holds at this moment is written once; later changes to
		// params do not reach a retry, because the request is not rebuilt inside the loop.
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		UpdateCursorViewStateResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			// headerList always holds the one element added above, so headerOut is replaced on
			// every pass.
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new UpdateCursorViewStateResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				// A reply that is neither a fault nor a SoapObject is not parsed; the level-4
				// error built here has retry disallowed, but the SoapException catch retries once
				// regardless.
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					// The SoapException catch never looks at the error's level or retry flag; only
					// the shared counter decides.
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				// Example: a non-retryable level-2 error loops with the counter at 1; a following
				// SoapException raises it to 2 and is reported and rethrown.
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends loadWhiteboard and returns the parsed LoadWhiteboardResponse, with the same single
	 * envelope, per-pass header and transport, and retry policy as renameBook.
	 */
	public LoadWhiteboardResponse loadWhiteboard(LoadWhiteboard params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","loadWhiteboard");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		LoadWhiteboardResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				// Any exception from call, whether I/O or XML parsing, is classified in the
				// generic catch below.
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new LoadWhiteboardResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				// The error code attached here is fixed; the specific body type is not recorded in
				// it.
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				// Checked after the increment, but because it throws immediately, the counters no
				// longer matter on this path.
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				// Two retryable errors at other levels end the call even when other failures came
				// between them, since this counter is never reset.
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends saveChange and returns the parsed SaveChangeResponse under the same retry policy as
	 * renameBook. Nothing in the loop tells a failure before sending apart from one after, so a
	 * retry resends the same change.
	 */
	public SaveChangeResponse saveChange(SaveChange params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","saveChange");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		// Stays null until a SoapObject reply is loaded; the loop exits normally only after that.
		SaveChangeResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					// Kept only long enough to log and throw it; the retry decision comes from the
					// SoapError inferred later.
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new SaveChangeResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					// Example: an empty body on pass one leaves the counter at 1 and loops; an
					// empty body on pass two is reported through notifyError and rethrown.
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				// Reported before the retry, so callers of notifyError see this error even if the
				// next attempt succeeds.
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends addBook and returns the parsed AddBookResponse, with envelope setup, header and retry
	 * policy matching renameBook.
	 */
	public AddBookResponse addBook(AddBook params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","addBook");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		AddBookResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				// The SessionToken header set above goes with every attempt, including retries.
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					// A new response object is created for each successful parse, and the loop
					// breaks right after, so at most one is ever created per call.
					result1 = new AddBookResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					// With the counter at 2, this test fails even for a retryable error, so a
					// level-1 or level-4 error on the second counted failure is reported and
					// thrown.
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					// The notice passed here has retry disallowed and its own reason code, while
					// the exception thrown next still carries the error inferred from the
					// exception.
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends deleteBook and returns the parsed DeleteBookResponse through the same steps and retry
	 * policy as renameBook.
	 */
	public DeleteBookResponse deleteBook(DeleteBook params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","deleteBook");
		// The request is serialized once; every attempt in the loop resends this same request
		// object.
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		DeleteBookResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new DeleteBookResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				// Together with the null-body branch below, any reply that is not a SoapObject
				// ends up as a SoapException that the catch below counts.
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				// Continuing here skips notifyError, so a non-retryable error at another level is
				// reported only if a later failure ends the call.
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends undo and returns the parsed UndoResponse. The steps and retry policy are the same as
	 * in renameBook, so up to three attempts can be made for one call.
	 */
	public UndoResponse undo(Undo params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","undo");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		UndoResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				// The same envelope is reused, so bodyIn is read right after each call to see that
				// attempt's reply.
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new UndoResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					// Counter values here can come from either catch block. Example: a retryable
					// error at another level on pass one resets it to 0, a SoapException on pass
					// two makes it 1 and loops, and one on pass three makes it 2 and throws.
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				// Only the okAttemptsCount budget starts over; failedAttemptsCount keeps its value
				// of 1.
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends updateWhiteboardDemonstrationViewState and returns the parsed response object, using
	 * the same envelope setup, header and retry policy as renameBook.
	 */
	public UpdateWhiteboardDemonstrationViewStateResponse updateWhiteboardDemonstrationViewState(UpdateWhiteboardDemonstrationViewState params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","updateWhiteboardDemonstrationViewState");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		UpdateWhiteboardDemonstrationViewStateResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				// Each attempt opens its transport from mEndpoint, mPort and mFile as they stand
				// at that moment.
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new UpdateWhiteboardDemonstrationViewStateResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				// Level 8 is the one outcome of the generic catch that throws without calling
				// notifyError.
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				// Once this counter is reset, two further counted failures (or one level-8 error)
				// end the call.
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends setWhiteboardDemonstration and returns the parsed SetWhiteboardDemonstrationResponse
	 * under the same retry policy as renameBook.
	 */
	public SetWhiteboardDemonstrationResponse setWhiteboardDemonstration(SetWhiteboardDemonstration params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","setWhiteboardDemonstration");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		SetWhiteboardDemonstrationResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				// A fault returned in the body goes through the same path as a fault raised by the
				// transport: it is logged, thrown, caught below and classified.
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new SetWhiteboardDemonstrationResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					// Passing npe as the cause keeps the null-body origin available to whoever
					// handles the SoapException.
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				// Reached with a counter of 2 only when an earlier pass looped with the counter at
				// 1, for example after a non-retryable error at another level.
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends addBookBasedOnDocument and returns the parsed AddBookBasedOnDocumentResponse with the
	 * same steps and retry policy as renameBook.
	 */
	public AddBookBasedOnDocumentResponse addBookBasedOnDocument(AddBookBasedOnDocument params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","addBookBasedOnDocument");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		// Without this registration the envelope has no marshaller for float, double or decimal
		// values.
		mFloatMarshaller.register(mSoapEnvelope);
		
		AddBookBasedOnDocumentResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new AddBookBasedOnDocumentResponse();
					// The response object reads its fields from the reply here; if loading throws,
					// the generic catch counts it as one failed attempt.
					result1.loadFromSoapObject(m);
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				// The notice passed here replaces the usual report of the error itself;
				// notifyError is not also called with the inferred error.
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		return result1;
	}
	
	/**
	 * Sends addMarker and returns the parsed AddMarkerResponse. Like every operation here, it
	 * makes at most three transport attempts and then either returns a loaded response or throws
	 * SoapException.
	 */
	public AddMarkerResponse addMarker(AddMarker params) throws SoapException, InterruptedException {
 		SoapObject mReq = new SoapObject("http://api.soap.web.videoconference.nornetia.su/","addMarker");
		params.saveToSoapObject(mReq);
		
		SoapSerializationEnvelope mSoapEnvelope = 
			new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		mSoapEnvelope.implicitTypes = true;
		mSoapEnvelope.dotNet = false;
		mSoapEnvelope.setOutputSoapObject(mReq);
		mFloatMarshaller.register(mSoapEnvelope);
		
		AddMarkerResponse result1 = null;
		SoapFault fault = null;
		int okAttemptsCount = 0;
		int failedAttemptsCount = 0;
		
		while (true) {
			
			ArrayList<Element> headerList=new ArrayList<Element>();
	        Element mHeader1=new Element();
	        mHeader1.setName("SessionToken");
	        mHeader1.setNamespace("http://services.nornetia.su");
	        
	        Element userSession=mHeader1.createElement(null,"Session");
	        mHeader1.addChild(Element.ELEMENT, userSession);
	        userSession.addChild(Element.TEXT,sessionToken);
	        
	        Element locale_Element=mHeader1.createElement(null,"Locale");
	        mHeader1.addChild(Element.ELEMENT, locale_Element);
	        locale_Element.addChild(Element.TEXT, locale);

	        headerList.add(mHeader1);
	     
	        
			if (headerList.size() > 0) {
				mSoapEnvelope.headerOut = headerList.toArray(new Element[headerList.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				// Blocks the calling thread until the reply is read or the request timeout
				// applies.
				ht.call("", mSoapEnvelope, httpHeaders);
				
				Object body = mSoapEnvelope.bodyIn;
				if (body instanceof SoapFault) {
					fault = (SoapFault) body;
					if (logger != null) {
						logger.logException(fault);
					}
					throw fault;
				}
				
				if (body instanceof SoapObject) {
					SoapObject m = (SoapObject) body;
					result1 = new AddMarkerResponse();
					result1.loadFromSoapObject(m);
					break;
				}
				
				if (body != null) {
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				}
				else { 
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(npe);
					}
					throw new SoapException(new SoapError(4,
							false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
				
			}
			
			catch (SoapException se) {
					if (++okAttemptsCount >= 2) {
					notifyError(se.getSoapError());
					throw se;
				}
			}
			
			catch (Exception e) {
				
				SoapError error = SoapError.inferFromException(e);
				
				++okAttemptsCount;
				
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				}
				
				if (error.getLevel() == 1 || 
						error.getLevel() == 4) {
					
					// Example: a retryable level-1 error on pass one loops with the counter at 1;
					// on pass two the counter is 2, so the error is reported and thrown.
					if (error.isRetryPossible() && okAttemptsCount < 2) {
						continue;
					}
					
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (okAttemptsCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				
				if (error.isRetryPossible() == false) {
					continue;  
				}
				
				failedAttemptsCount++;
				
				if (failedAttemptsCount >= 2) {
					notifyError(new SoapError(2, 
							false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
					throw new SoapException(error);
				}
				
				notifyError(error);
				okAttemptsCount = 0;
				continue;
									
			}
		}
		
		// Only a successfully loaded AddMarkerResponse reaches this return.
		return result1;
	}
	
}
