package su.nornetia.ucim.soap.lowLevel.generated.conference;

import java.util.ArrayList;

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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetFullConferenceSessionInfo2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetFullConferenceSessionInfo2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetCurrentConferenceAttendeePermissions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetCurrentConferenceAttendeePermissionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StopCurrentConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StopCurrentConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOnForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOnForAllResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.UnsubscribeConference;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.UnsubscribeConferenceResponse;

/**
 * SOAP binding of the conference web service: each call builds a request envelope with
 * session headers, sends it over HTTPS, and retries or reports errors according to the
 * SOAP error level.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding
{
    /**
     * One marshaller shared by every call; it is registered again on each new envelope.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();
    /**
     * Host, port and path handed to each new HttpsTransportSE.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;
    
    /**
     * Sends turnAudioOnForAll and returns the parsed response. The loop makes at most three
     * attempts. Only one failure path clears errorCount, and it can do so once. Every failure path
     * except level 8 calls notifyError before throwing.
     */
    public TurnAudioOnForAllResponse turnAudioOnForAll(TurnAudioOnForAll requestData) throws SoapException, InterruptedException
    {
        final String operationName = "turnAudioOnForAll";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        // requestData is used outside the try block, so a null argument fails here and is never
        // retried or reported through notifyError.
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // No xsi:type attributes are written on the request elements.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        // Registers float handling on this envelope so float and double fields can be written and
        // read.
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Headers are rebuilt on every attempt, so each retry sends the sessionToken, locale
            // and sosmHeaderContent held at that moment.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                // Sent as a CDATA section, so the content is not escaped as XML character data.
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            // Always true here, because the SessionToken header was just added.
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                // A new transport per attempt picks up the current request timeout.
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // SoapFault is an IOException, not a SoapException, so it skips the next
                    // catch. The general catch then infers its level.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final TurnAudioOnForAllResponse result = new TurnAudioOnForAllResponse();
                    // A runtime exception while parsing is thrown inside the try, so it is handled
                    // by the general catch according to its inferred level.
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // This SoapException is caught by the catch below in the same loop, so an
                    // unexpected body type gets one retry before it is reported.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                // A missing body is treated as a level 4 server error. The NullPointerException is
                // created only to be logged and attached as the cause, never thrown by itself.
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                // errorCount is shared with the general catch, so one earlier failure of any kind
                // makes this failure final. Example: a null body (count 1), then another such
                // failure (count 2), which is reported and thrown.
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // The only exit that throws without calling notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                // Reached with errorCount 2 only when an earlier failure in this round was not
                // cleared.
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                // retryCount is never reset, so errorCount is cleared at most once and the second
                // such error ends the call. Worst case: this error (count cleared), then a
                // retryable level 1 error (count 1), then any failure (count 2) ends the call on
                // the third attempt.
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    // Clearing errorCount gives the next attempt the full allowance again.
                    errorCount = 0;
                }
                else {
                    // Listeners are told the user session was terminated, but the thrown exception
                    // still carries the original error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends getFullConferenceSessionInfo2. It uses the same header building, body checks and retry
     * limits as turnAudioOnForAll, with at most three attempts.
     */
    public GetFullConferenceSessionInfo2Response getFullConferenceSessionInfo2(GetFullConferenceSessionInfo2 requestData) throws SoapException, InterruptedException
    {
        final String operationName = "getFullConferenceSessionInfo2";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final GetFullConferenceSessionInfo2Response result = new GetFullConferenceSessionInfo2Response();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends setCurrentConferenceAttendeePermissions. It uses the same header building, body checks
     * and retry limits as turnAudioOnForAll, with at most three attempts.
     */
    public SetCurrentConferenceAttendeePermissionsResponse setCurrentConferenceAttendeePermissions(SetCurrentConferenceAttendeePermissions requestData) throws SoapException, InterruptedException
    {
        final String operationName = "setCurrentConferenceAttendeePermissions";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final SetCurrentConferenceAttendeePermissionsResponse result = new SetCurrentConferenceAttendeePermissionsResponse();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends unsubscribeConference. It uses the same header building, body checks and retry limits
     * as turnAudioOnForAll, with at most three attempts.
     */
    public UnsubscribeConferenceResponse unsubscribeConference(UnsubscribeConference requestData) throws SoapException, InterruptedException
    {
        final String operationName = "unsubscribeConference";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final UnsubscribeConferenceResponse result = new UnsubscribeConferenceResponse();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends stopCurrentConferenceSession. It uses the same header building, body checks and retry
     * limits as turnAudioOnForAll, with at most three attempts.
     */
    public StopCurrentConferenceSessionResponse stopCurrentConferenceSession(StopCurrentConferenceSession requestData) throws SoapException, InterruptedException
    {
        final String operationName = "stopCurrentConferenceSession";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final StopCurrentConferenceSessionResponse result = new StopCurrentConferenceSessionResponse();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
}
