/*
 * Sends five SOAP operations of a call service over HTTPS and turns each reply into a typed
 * response object: leave, get, mosaic, change media state and join. All five follow one path,
 * differing only in operation name and response type. The request DTO writes itself into a
 * SoapObject and a SOAP 1.1 envelope is built once. A loop then rebuilds the session headers,
 * posts the envelope through a new HttpsTransportSE, and either loads the reply into a response
 * DTO or classifies the failure. Session token, locale, Sosm content, HTTP headers, logger,
 * timeout and error notification come from the SoapBinding base class, while endpoint, port and
 * path are held here.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall;

import android.content.Context;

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

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.ChangeMediaState;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.ChangeMediaStateResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.GetCall;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.GetCallMosaic;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.GetCallMosaicResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.GetCallResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.JoinCall;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.JoinCallResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.LeaveCall;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.LeaveCallResponse;

/**
 * Each public operation blocks on a network round trip and then returns a loaded response DTO or
 * throws. leaveCall carries the detailed notes on the retry counters that all five operations
 * share.
 */
public class InstantMessagingCallServiceSoapBinding extends SoapBinding{
    /**
     * Shared by all operations and registered on each new envelope, so that ksoap2's MarshalFloat
     * handles float-typed values in requests and replies.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();
    
    /**
     * Host passed to HttpsTransportSE on every attempt. It is assigned only by the
     * endpoint/port/file constructor, which the SoapProxyInitInfo constructor also reaches.
     */
    private String mEndpoint;
    /**
     * Port for HttpsTransportSE; it stays 0 when the session-only constructor is used.
     */
    private int mPort;
    /**
     * Path of the service on the host, passed to HttpsTransportSE together with mEndpoint and
     * mPort.
     */
    private String mFile;

    /**********************
     * Constructors       *
     *********************/
    
    /**
    * Constructor with endpoint/port/file
    */
    public InstantMessagingCallServiceSoapBinding(Context appContext,
                             String sessionToken, String locale,
                             String endpoint, int port, String file, LoggerInterface LoggerInterface)
    {
        // The operations read the inherited sessionToken, locale and logger fields; this call
        // hands the matching arguments to SoapBinding.
        super(appContext, sessionToken, locale, LoggerInterface);
        // The connection target is fixed per instance, and every operation and every retry builds
        // its transport from these three values.
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    /**
     * Leaves mEndpoint and mFile null and mPort 0. No other code in this class assigns them, so
     * operations on an instance built this way pass those values to HttpsTransportSE.
     */
    public InstantMessagingCallServiceSoapBinding(Context appContext,
                             String sessionToken, String locale,
                             LoggerInterface LoggerInterface)
    {
        super(appContext, sessionToken, locale, LoggerInterface);
    }

    /**
     * Class initialization method, accepting default session initialization parameters
     * @param defaultSessionInitInfo session initialization parameters
     * @param l logger
     */
    public InstantMessagingCallServiceSoapBinding(SoapProxyInitInfo defaultSessionInitInfo, LoggerInterface l)
    {
        // Unpacks the init info into the full constructor, so endpoint, port and file come with
        // it. A null defaultSessionInitInfo throws NullPointerException while the arguments are
        // evaluated, before any base-class setup.
        this(defaultSessionInitInfo.getAppContext(),
                defaultSessionInitInfo.getSessionToken(),
                defaultSessionInitInfo.getLocale(),
                defaultSessionInitInfo.getEndpoint(), defaultSessionInitInfo.getPort(), defaultSessionInitInfo.getFile(),
                l);
    }

    /************************
     * Operations / methods *
     ***********************/
    /**
     * Leaves the call
     * 
     * @param request LeaveCall input arguments
     * @return LeaveCallResponse
     * @throws SoapException
     */
    public LeaveCallResponse leaveCall(LeaveCall request)
        throws SoapException, InterruptedException
    {
        // The request is serialized once before the loop, and only the headers are rebuilt per
        // attempt. A failure in saveToSoapObject is outside the try, so it propagates directly
        // instead of being classified or retried.
        final String opName = "leaveCall";
        // The operation name and service namespace form the body element the server receives.
        SoapObject lSOInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", opName);
        
        // The DTO writes its fields into lSOInput exactly once, so every retry resends the same
        // body.
        request.saveToSoapObject(lSOInput);
        
        // The SOAP 1.1 envelope is reused across attempts. implicitTypes leaves out xsi:type
        // attributes, and dotNet=false keeps ksoap2's non-.NET encoding.
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        mEnvelope.implicitTypes = true;
        mEnvelope.dotNet = false;
        mEnvelope.setOutputSoapObject(lSOInput);
        
        // Must run after the envelope exists and before call(), since marshals are registered per
        // envelope.
        mFloatMarshaller.register(mEnvelope);
        
        // errCount counts failed attempts toward a cap of 2. sessionErrCount counts retryable
        // failures at levels other than 1 and 4; when it reaches 2, the call ends with a
        // session-terminated notification.
        int errCount = 0;       //Retry count for general errors
        int sessionErrCount = 0;//Retry count for retryable errors of other levels
        
        // The loop exits only by return or throw, and it makes at most three attempts. Only a
        // retryable failure at another level resets errCount, and only when errCount was 0 before
        // it. Example: attempt 1 fails retryable at level 2 (errCount 0, sessionErrCount 1);
        // attempt 2 fails retryable at level 4 (errCount 1); attempt 3 fails too (errCount 2) and
        // the call throws.
        do {
            // Headers are rebuilt on every attempt, so each retry sends the current values of the
            // inherited sessionToken, locale and sosmHeaderContent.
            List<Element> headers = new ArrayList<>();
            // Produces a SessionToken element in the services namespace. Its Session and Locale
            // children have no namespace and carry the token and locale as text.
            Element element_0 = new Element();
            element_0.setName("SessionToken");
            element_0.setNamespace("http://services.nornetia.su");
            
            Element element_0_0 = null;
            element_0_0 = element_0.createElement(null, "Session");
            element_0.addChild(Element.ELEMENT, element_0_0);
            element_0_0.addChild(Element.TEXT, sessionToken);
            
            Element element_0_1 = null;
            element_0_1 = element_0.createElement(null, "Locale");
            element_0.addChild(Element.ELEMENT, element_0_1);
            element_0_1.addChild(Element.TEXT, locale);
            headers.add(element_0);
            
            // SOSM SOAP header
            if (sosmHeaderContent != null){
                // The Sosm content goes in as a CDATA section, so any markup in it is sent
                // verbatim instead of being escaped as text. When the content is null, the header
                // is left out entirely.
                Element elementSosm = new Element();
                elementSosm.setName("Sosm");
                elementSosm.setNamespace("http://services.nornetia.su");
                elementSosm.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(elementSosm);
            }
            
            // Replaces the previous attempt's headers on the shared envelope.
            if (headers.size() > 0)
                mEnvelope.headerOut = headers.toArray(new Element[headers.size()]);
            
            SoapObject lSOResult;
            try {
                // Uses a fresh transport per attempt, with the inherited request timeout and HTTP
                // headers and an empty SOAPAction. ksoap2 puts the parsed reply, or a SoapFault,
                // into bodyIn.
                new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout()).call("", mEnvelope, httpHeaders);
                
                //Error check
                if (mEnvelope.bodyIn instanceof SoapFault){
                    // A server fault is logged and rethrown. SoapFault is a ksoap2 exception, not
                    // a SoapException, so it lands in the generic catch and is classified by
                    // SoapError.inferFromException.
                    SoapFault lFault = (SoapFault) mEnvelope.bodyIn;
                    if (logger != null)
                        logger.logException(lFault);
                    
                    throw lFault;
                }
                
                //Result
                Object result = mEnvelope.bodyIn;
                // Only a SoapObject body counts as a success. Exceptions from loadFromSoapObject
                // are also caught below and counted like transport failures.
                if (result instanceof SoapObject)
                {
                    lSOResult = (SoapObject) result;
                    
                    LeaveCallResponse commandResult = new LeaveCallResponse();
                    commandResult.loadFromSoapObject(lSOResult);
                    
                    return commandResult;
                }
                else if (result != null)
                {
                    // Any other non-null body becomes a level-4 unexpected server error. It goes
                    // to the SoapException catch, which retries it if no earlier failure was
                    // counted.
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR)
                    );
                }
                else
                {
                    // A missing body is logged as a NullPointerException and attached to the same
                    // level-4 error.
                    Exception ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(ex);
                    
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR),
                        ex
                    );
                }
            }catch(SoapException e){
                // SoapExceptions raised above skip classification and ignore their retry flag. The
                // first one only bumps errCount and the loop retries; the second is notified and
                // rethrown unchanged.
                if (++errCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch(Exception e){//org.ksoap2.SoapFault and other low level exceptions
                //Infer the error
                SoapError seuSoapError = SoapError.inferFromException(e);

                // The increment comes before the checks, so errCount >= 2 below means at least the
                // second counted failure since the last reset.
                errCount++; // Anyway
                //Critical errors end the call without notification
                if (seuSoapError.getLevel() == 8)
                    throw new SoapException(seuSoapError);
                
                // Levels other than 1, 4 and 8 take this branch. They retry unless errCount has
                // reached 2 or the session budget is spent.
                if (seuSoapError.getLevel() != 1 && seuSoapError.getLevel() != 4)
                {
                    //All retries used?
                    if (errCount >= 2){
                        // Example: a non-retryable level-2 failure on attempt 1 (errCount 1) loops
                        // without notification. A second such failure reaches errCount 2 and is
                        // notified and thrown here.
                        notifyError(seuSoapError);
                        throw new SoapException(seuSoapError);
                    }
                    if (seuSoapError.isRetryPossible()){
                        // On the second retryable failure at these levels, the listener gets a
                        // separate level-2, non-retryable USER_SESSION_TERMINATED error, while the
                        // caller receives the original inferred error.
                        if (++sessionErrCount >= 2){
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(seuSoapError);
                        }
                        // The first retryable failure is notified before the retry, and errCount
                        // is cleared so the next attempt gets the full general-error budget.
                        notifyError(seuSoapError);
                        //Reset general error stats
                        errCount = 0;
                    }
                    // Reached both by retryable errors, after notifying, and by non-retryable ones
                    // with errCount at 1; the latter are retried silently.
                    continue;
                }
                //No point to retry, or retries exhausted
                if (!seuSoapError.isRetryPossible() || errCount >= 2){
                    // For levels 1 and 4, a non-retryable error ends the call at its first
                    // occurrence. A retryable one falls through and the loop retries, without
                    // notification, until errCount reaches 2.
                    notifyError(seuSoapError);
                    throw new SoapException(seuSoapError);
                }
            }
        }
        while(true);
    }

    /**
     * Gets the call
     * 
     * @param request GetCall input arguments
     * @return GetCallResponse
     * @throws SoapException
     */
    public GetCallResponse getCall(GetCall request)
        throws SoapException, InterruptedException
    {
        // Same flow as leaveCall for the getCall operation: one serialized request, up to three
        // attempts, and a GetCallResponse loaded from the first SoapObject reply.
        final String opName = "getCall";
        SoapObject lSOInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", opName);
        
        request.saveToSoapObject(lSOInput);
        
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        mEnvelope.implicitTypes = true;
        mEnvelope.dotNet = false;
        mEnvelope.setOutputSoapObject(lSOInput);
        
        // Registers on this envelope only. Each operation call creates its own envelope, so
        // concurrent calls do not share bodyIn or headerOut.
        mFloatMarshaller.register(mEnvelope);
        
        int errCount = 0;       //Retry count for general errors
        int sessionErrCount = 0;//Retry count for retryable errors of other levels
        
        do {
            // Headers are built from scratch on each pass, so headers from a previous attempt
            // never pile up on the envelope.
            List<Element> headers = new ArrayList<>();
            Element element_0 = new Element();
            element_0.setName("SessionToken");
            element_0.setNamespace("http://services.nornetia.su");
            
            Element element_0_0 = null;
            element_0_0 = element_0.createElement(null, "Session");
            element_0.addChild(Element.ELEMENT, element_0_0);
            element_0_0.addChild(Element.TEXT, sessionToken);
            
            Element element_0_1 = null;
            element_0_1 = element_0.createElement(null, "Locale");
            element_0.addChild(Element.ELEMENT, element_0_1);
            element_0_1.addChild(Element.TEXT, locale);
            headers.add(element_0);
            
            // SOSM SOAP header
            if (sosmHeaderContent != null){
                // Sosm travels as a second header next to SessionToken, in the same namespace.
                Element elementSosm = new Element();
                elementSosm.setName("Sosm");
                elementSosm.setNamespace("http://services.nornetia.su");
                elementSosm.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(elementSosm);
            }
            
            if (headers.size() > 0)
                mEnvelope.headerOut = headers.toArray(new Element[headers.size()]);
            
            SoapObject lSOResult;
            try {
                // Blocks until a reply arrives or the call fails. Timeouts and I/O errors surface
                // as exceptions that the generic catch classifies.
                new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout()).call("", mEnvelope, httpHeaders);
                
                //Error check
                if (mEnvelope.bodyIn instanceof SoapFault){
                    // Logged only when a logger is set, and before classification, so each fault
                    // is logged once per attempt.
                    SoapFault lFault = (SoapFault) mEnvelope.bodyIn;
                    if (logger != null)
                        logger.logException(lFault);
                    
                    throw lFault;
                }
                
                //Result
                Object result = mEnvelope.bodyIn;
                if (result instanceof SoapObject)
                {
                    lSOResult = (SoapObject) result;
                    
                    GetCallResponse commandResult = new GetCallResponse();
                    commandResult.loadFromSoapObject(lSOResult);
                    
                    // Returning from inside the try ends the loop. The counters are local, so the
                    // next call starts with a fresh budget.
                    return commandResult;
                }
                else if (result != null)
                {
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR)
                    );
                }
                else
                {
                    Exception ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(ex);
                    
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR),
                        ex
                    );
                }
            }catch(SoapException e){
                // errCount is shared with the generic catch. A retryable level-4 failure (errCount
                // 1) followed by an unexpected body reaches 2 here and ends the call.
                if (++errCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch(Exception e){//org.ksoap2.SoapFault and other low level exceptions
                //Infer the error
                SoapError seuSoapError = SoapError.inferFromException(e);

                errCount++; // Anyway
                //Critical errors end the call without notification
                if (seuSoapError.getLevel() == 8)
                    throw new SoapException(seuSoapError);
                
                if (seuSoapError.getLevel() != 1 && seuSoapError.getLevel() != 4)
                {
                    //All retries used?
                    if (errCount >= 2){
                        notifyError(seuSoapError);
                        throw new SoapException(seuSoapError);
                    }
                    // Example: a retryable level-2 error on attempt 1 gives sessionErrCount 1 and
                    // errCount 0. The same error on attempt 2 makes sessionErrCount 2 and ends the
                    // call.
                    if (seuSoapError.isRetryPossible()){
                        if (++sessionErrCount >= 2){
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(seuSoapError);
                        }
                        notifyError(seuSoapError);
                        //Reset general error stats
                        errCount = 0;
                    }
                    continue;
                }
                //No point to retry, or retries exhausted
                if (!seuSoapError.isRetryPossible() || errCount >= 2){
                    // Example: a retryable level-1 error on attempts 1 and 2 gives errCount 1 and
                    // then 2, so the second is notified and thrown here.
                    notifyError(seuSoapError);
                    throw new SoapException(seuSoapError);
                }
            }
        }
        while(true);
    }

    /**
     * Gets the call mosaic
     * 
     * @param request GetCallMosaic input arguments
     * @return GetCallMosaicResponse
     * @throws SoapException
     */
    public GetCallMosaicResponse getCallMosaic(GetCallMosaic request)
        throws SoapException, InterruptedException
    {
        // A getCallMosaic round trip with leaveCall's envelope, header and retry handling; the
        // reply becomes a GetCallMosaicResponse.
        final String opName = "getCallMosaic";
        SoapObject lSOInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", opName);
        
        request.saveToSoapObject(lSOInput);
        
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        mEnvelope.implicitTypes = true;
        mEnvelope.dotNet = false;
        // The envelope keeps this body for all attempts; only headerOut and bodyIn are rewritten
        // between passes.
        mEnvelope.setOutputSoapObject(lSOInput);
        
        mFloatMarshaller.register(mEnvelope);
        
        int errCount = 0;       //Retry count for general errors
        int sessionErrCount = 0;//Retry count for retryable errors of other levels
        
        do {
            List<Element> headers = new ArrayList<>();
            Element element_0 = new Element();
            element_0.setName("SessionToken");
            element_0.setNamespace("http://services.nornetia.su");
            
            Element element_0_0 = null;
            element_0_0 = element_0.createElement(null, "Session");
            element_0.addChild(Element.ELEMENT, element_0_0);
            element_0_0.addChild(Element.TEXT, sessionToken);
            
            Element element_0_1 = null;
            element_0_1 = element_0.createElement(null, "Locale");
            element_0.addChild(Element.ELEMENT, element_0_1);
            element_0_1.addChild(Element.TEXT, locale);
            headers.add(element_0);
            
            // SOSM SOAP header
            if (sosmHeaderContent != null){
                Element elementSosm = new Element();
                elementSosm.setName("Sosm");
                elementSosm.setNamespace("http://services.nornetia.su");
                elementSosm.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(elementSosm);
            }
            
            if (headers.size() > 0)
                mEnvelope.headerOut = headers.toArray(new Element[headers.size()]);
            
            SoapObject lSOResult;
            try {
                // If call() throws, bodyIn is not examined on that pass, so a reply left over from
                // an earlier attempt is never read.
                new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout()).call("", mEnvelope, httpHeaders);
                
                //Error check
                if (mEnvelope.bodyIn instanceof SoapFault){
                    SoapFault lFault = (SoapFault) mEnvelope.bodyIn;
                    if (logger != null)
                        logger.logException(lFault);
                    
                    throw lFault;
                }
                
                //Result
                Object result = mEnvelope.bodyIn;
                if (result instanceof SoapObject)
                {
                    lSOResult = (SoapObject) result;
                    
                    GetCallMosaicResponse commandResult = new GetCallMosaicResponse();
                    // Exceptions inside loadFromSoapObject are classified like network errors, so
                    // a reply that fails to load can lead to another attempt.
                    commandResult.loadFromSoapObject(lSOResult);
                    
                    return commandResult;
                }
                else if (result != null)
                {
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR)
                    );
                }
                else
                {
                    Exception ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(ex);
                    
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR),
                        ex
                    );
                }
            }catch(SoapException e){
                // A second counted failure ends the call here, whatever caused the first.
                if (++errCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch(Exception e){//org.ksoap2.SoapFault and other low level exceptions
                //Infer the error
                SoapError seuSoapError = SoapError.inferFromException(e);

                // Level 8 skips notification entirely, and every other throw in this catch calls
                // notifyError first.
                errCount++; // Anyway
                //Critical errors end the call without notification
                if (seuSoapError.getLevel() == 8)
                    throw new SoapException(seuSoapError);
                
                if (seuSoapError.getLevel() != 1 && seuSoapError.getLevel() != 4)
                {
                    //All retries used?
                    if (errCount >= 2){
                        notifyError(seuSoapError);
                        throw new SoapException(seuSoapError);
                    }
                    if (seuSoapError.isRetryPossible()){
                        if (++sessionErrCount >= 2){
                            // The thrown exception carries the inferred error, not the
                            // session-terminated one passed to notifyError.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(seuSoapError);
                        }
                        notifyError(seuSoapError);
                        //Reset general error stats
                        errCount = 0;
                    }
                    // Skips the level-1/4 test below, so retryability at these levels is judged
                    // only by the two counters.
                    continue;
                }
                //No point to retry, or retries exhausted
                if (!seuSoapError.isRetryPossible() || errCount >= 2){
                    // A non-retryable level-4 error from the transport stops here on attempt 1
                    // with errCount 1.
                    notifyError(seuSoapError);
                    throw new SoapException(seuSoapError);
                }
            }
        }
        while(true);
    }

    /**
     * Change participant media state
     * 
     * @param request ChangeMediaState input arguments
     * @return ChangeMediaStateResponse
     * @throws SoapException
     */
    public ChangeMediaStateResponse changeMediaState(ChangeMediaState request)
        throws SoapException, InterruptedException
    {
        // Sends a change of participant media state with leaveCall's single body and retry
        // handling, returning a ChangeMediaStateResponse.
        final String opName = "changeMediaState";
        SoapObject lSOInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", opName);
        
        request.saveToSoapObject(lSOInput);
        
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        mEnvelope.implicitTypes = true;
        mEnvelope.dotNet = false;
        mEnvelope.setOutputSoapObject(lSOInput);
        
        mFloatMarshaller.register(mEnvelope);
        
        int errCount = 0;       //Retry count for general errors
        int sessionErrCount = 0;//Retry count for retryable errors of other levels
        
        do {
            List<Element> headers = new ArrayList<>();
            Element element_0 = new Element();
            element_0.setName("SessionToken");
            element_0.setNamespace("http://services.nornetia.su");
            
            Element element_0_0 = null;
            element_0_0 = element_0.createElement(null, "Session");
            element_0.addChild(Element.ELEMENT, element_0_0);
            element_0_0.addChild(Element.TEXT, sessionToken);
            
            Element element_0_1 = null;
            element_0_1 = element_0.createElement(null, "Locale");
            element_0.addChild(Element.ELEMENT, element_0_1);
            // The locale travels inside the SessionToken header rather than as a header of its
            // own.
            element_0_1.addChild(Element.TEXT, locale);
            headers.add(element_0);
            
            // SOSM SOAP header
            if (sosmHeaderContent != null){
                Element elementSosm = new Element();
                elementSosm.setName("Sosm");
                elementSosm.setNamespace("http://services.nornetia.su");
                elementSosm.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(elementSosm);
            }
            
            if (headers.size() > 0)
                mEnvelope.headerOut = headers.toArray(new Element[headers.size()]);
            
            SoapObject lSOResult;
            try {
                // Each attempt opens a new HttpsTransportSE, and nothing from the transport is
                // kept between attempts or calls.
                new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout()).call("", mEnvelope, httpHeaders);
                
                //Error check
                if (mEnvelope.bodyIn instanceof SoapFault){
                    SoapFault lFault = (SoapFault) mEnvelope.bodyIn;
                    if (logger != null)
                        logger.logException(lFault);
                    
                    throw lFault;
                }
                
                //Result
                Object result = mEnvelope.bodyIn;
                // A successful reply returns immediately, even after earlier notified failures in
                // the same call.
                if (result instanceof SoapObject)
                {
                    lSOResult = (SoapObject) result;
                    
                    ChangeMediaStateResponse commandResult = new ChangeMediaStateResponse();
                    commandResult.loadFromSoapObject(lSOResult);
                    
                    return commandResult;
                }
                else if (result != null)
                {
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR)
                    );
                }
                else
                {
                    Exception ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(ex);
                    
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR),
                        ex
                    );
                }
            }catch(SoapException e){
                // With errCount at 0, a first unexpected body gives 1 and the call retries. If an
                // earlier failure was already counted, the increment reaches 2 and ends the call.
                if (++errCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch(Exception e){//org.ksoap2.SoapFault and other low level exceptions
                //Infer the error
                SoapError seuSoapError = SoapError.inferFromException(e);

                errCount++; // Anyway
                //Critical errors end the call without notification
                if (seuSoapError.getLevel() == 8)
                    throw new SoapException(seuSoapError);
                
                // Only levels 1 and 4 fall through to the final retryability check.
                if (seuSoapError.getLevel() != 1 && seuSoapError.getLevel() != 4)
                {
                    //All retries used?
                    if (errCount >= 2){
                        notifyError(seuSoapError);
                        throw new SoapException(seuSoapError);
                    }
                    if (seuSoapError.isRetryPossible()){
                        if (++sessionErrCount >= 2){
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(seuSoapError);
                        }
                        // Listeners hear about this failure even though the call may still succeed
                        // on the next attempt.
                        notifyError(seuSoapError);
                        //Reset general error stats
                        errCount = 0;
                    }
                    continue;
                }
                //No point to retry, or retries exhausted
                if (!seuSoapError.isRetryPossible() || errCount >= 2){
                    // The caller and the listener receive the same inferred error here.
                    notifyError(seuSoapError);
                    throw new SoapException(seuSoapError);
                }
            }
        }
        while(true);
    }

    /**
     * Joins the call
     * 
     * @param request JoinCall input arguments
     * @return JoinCallResponse
     * @throws SoapException
     */
    public JoinCallResponse joinCall(JoinCall request)
        throws SoapException, InterruptedException
    {
        // Joins the call through the same pipeline: body serialized once, headers rebuilt per
        // pass, a JoinCallResponse loaded from a SoapObject reply, and failures retried under the
        // shared counters.
        final String opName = "joinCall";
        SoapObject lSOInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", opName);
        
        request.saveToSoapObject(lSOInput);
        
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        mEnvelope.implicitTypes = true;
        mEnvelope.dotNet = false;
        mEnvelope.setOutputSoapObject(lSOInput);
        
        // Registration happens once per call, not once per attempt, since the envelope outlives
        // the loop.
        mFloatMarshaller.register(mEnvelope);
        
        int errCount = 0;       //Retry count for general errors
        int sessionErrCount = 0;//Retry count for retryable errors of other levels
        
        do {
            List<Element> headers = new ArrayList<>();
            Element element_0 = new Element();
            element_0.setName("SessionToken");
            element_0.setNamespace("http://services.nornetia.su");
            
            Element element_0_0 = null;
            element_0_0 = element_0.createElement(null, "Session");
            element_0.addChild(Element.ELEMENT, element_0_0);
            element_0_0.addChild(Element.TEXT, sessionToken);
            
            Element element_0_1 = null;
            element_0_1 = element_0.createElement(null, "Locale");
            element_0.addChild(Element.ELEMENT, element_0_1);
            element_0_1.addChild(Element.TEXT, locale);
            headers.add(element_0);
            
            // SOSM SOAP header
            if (sosmHeaderContent != null){
                // Sent only while sosmHeaderContent is non-null at the time of this attempt.
                Element elementSosm = new Element();
                elementSosm.setName("Sosm");
                elementSosm.setNamespace("http://services.nornetia.su");
                elementSosm.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(elementSosm);
            }
            
            if (headers.size() > 0)
                mEnvelope.headerOut = headers.toArray(new Element[headers.size()]);
            
            SoapObject lSOResult;
            try {
                // The response DTO is created only after a non-fault SoapObject body arrives.
                new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout()).call("", mEnvelope, httpHeaders);
                
                //Error check
                if (mEnvelope.bodyIn instanceof SoapFault){
                    SoapFault lFault = (SoapFault) mEnvelope.bodyIn;
                    if (logger != null)
                        logger.logException(lFault);
                    
                    throw lFault;
                }
                
                //Result
                Object result = mEnvelope.bodyIn;
                if (result instanceof SoapObject)
                {
                    lSOResult = (SoapObject) result;
                    
                    // A new response object is filled per successful call; no state from it is
                    // kept in the binding.
                    JoinCallResponse commandResult = new JoinCallResponse();
                    commandResult.loadFromSoapObject(lSOResult);
                    
                    return commandResult;
                }
                else if (result != null)
                {
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR)
                    );
                }
                else
                {
                    Exception ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(ex);
                    
                    throw new SoapException(
                        new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR),
                        ex
                    );
                }
            }catch(SoapException e){
                // The SoapError from the exception is passed to listeners as is, including its
                // non-retryable flag.
                if (++errCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch(Exception e){//org.ksoap2.SoapFault and other low level exceptions
                //Infer the error
                SoapError seuSoapError = SoapError.inferFromException(e);

                errCount++; // Anyway
                //Critical errors end the call without notification
                if (seuSoapError.getLevel() == 8)
                    throw new SoapException(seuSoapError);
                
                // Example: a level-2 non-retryable failure and then a level-2 retryable one give
                // errCount 2 on attempt 2, which throws before the retry check runs.
                if (seuSoapError.getLevel() != 1 && seuSoapError.getLevel() != 4)
                {
                    //All retries used?
                    if (errCount >= 2){
                        notifyError(seuSoapError);
                        throw new SoapException(seuSoapError);
                    }
                    if (seuSoapError.isRetryPossible()){
                        if (++sessionErrCount >= 2){
                            // This ends the call even if errCount is still low, because two
                            // retryable failures at these levels are the limit.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(seuSoapError);
                        }
                        notifyError(seuSoapError);
                        //Reset general error stats
                        errCount = 0;
                    }
                    // The loop sends again with rebuilt headers; the body stays unchanged.
                    continue;
                }
                //No point to retry, or retries exhausted
                if (!seuSoapError.isRetryPossible() || errCount >= 2){
                    // A level-4 error that is both retryable and first leaves this catch silently,
                    // and the loop repeats.
                    notifyError(seuSoapError);
                    throw new SoapException(seuSoapError);
                }
            }
        }
        while(true);
    }
}
