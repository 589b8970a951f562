package su.nornetia.ucim.soap.lowLevel.generated.conference;

import java.util.ArrayList;
import java.util.List;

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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.BindTicket2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.BindTicket2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetParticipantSettings;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetParticipantSettingsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.KickParticipant;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.KickParticipantResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantName;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantNameResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartCurrentConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartCurrentConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOnForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOnForAllResponse;

/**
 * SOAP binding for the conference web service. Each operation sends the request
 * envelope with session and locale headers, retries on failure, and returns the
 * typed response.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding { 
    
    /**
     * One marshaller instance is shared and registered into every envelope that this binding
     * builds.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();
    
    /**
     * The host, port and path given to every new HttpsTransportSE.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;

    /**
     * Sends turnVideoOnForAll and returns the parsed response. Each loop pass makes one HTTP call.
     * Failures are retried, and at most three calls are made before an exception escapes.
     */
    public TurnVideoOnForAllResponse turnVideoOnForAll (TurnVideoOnForAll parameter) throws SoapException, InterruptedException {
        // The request and envelope are built once, outside the loop. Retries resend the same
        // serialized parameter, and only the headers change.
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "turnVideoOnForAll");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // implicitTypes stops ksoap2 from writing xsi:type attributes. dotNet false keeps the
        // non-.NET namespace handling.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        // Registration has to come before the call so that float values can be marshalled both
        // ways.
        mFloatMarshaller.register(envelope);
        // Both limits are 2. busyAttempts counts failures and goes back to 0 only after a notified
        // retryable error. infoRequests counts those notified errors and is never reset. Worst
        // case is three calls: pass 1 hits a retryable error of another level (busy 1, then reset
        // to 0, info 1), pass 2 fails (busy 1), and pass 3 fails (busy 2, throw).
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            // Headers are rebuilt on every pass, so a retry sends the sessionToken, locale and
            // sosmHeaderContent values current at that moment.
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            // The Sosm header is added only when sosmHeaderContent is non-null. Otherwise only the
            // SessionToken header is sent.
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                // A new transport is created for every attempt, so getRequestTimeout() is read
                // again on each retry.
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault is a ksoap2 exception, not a SoapException, so it skips the
                    // handler above and goes to the generic handler. There it is mapped through
                    // inferFromException.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    TurnVideoOnForAllResponse response = new TurnVideoOnForAllResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is thrown inside the try block, so the SoapException handler below catches
                // it. It is retried once even though its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                // A missing body is logged before it is wrapped, then takes the same single-retry
                // path as an unexpected body type.
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // This handler ignores isRetryPossible. Any SoapException gets exactly one more
                // attempt, and the second one is notified and rethrown as it is.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 ends the call at once and is the only failure thrown without
                // notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                // For levels 1 and 4, a retryable error gets one silent retry. A non-retryable
                // error, or a second failure, is notified and thrown.
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                // For any other level, a second failure without a reset in between ends the call,
                // whatever the retry flag says.
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                // Reached only when busyAttempts was 0 before this failure. The first such error
                // is notified and gets a fresh busy count. The second one ends the call.
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners receive USER_SESSION_TERMINATED, while the caller receives the
                    // original soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // The reset lets this error use the full busy limit again. It can happen only
                // once, because the next pass through here throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends setParticipantName. It uses the same header building, body checks and retry limits as
     * turnVideoOnForAll, so at most three calls are made.
     */
    public SetParticipantNameResponse setParticipantName (SetParticipantName parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setParticipantName");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    SetParticipantNameResponse response = new SetParticipantNameResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends startCurrentConferenceSession. It uses the same header building, body checks and retry
     * limits as turnVideoOnForAll, so at most three calls are made.
     */
    public StartCurrentConferenceSessionResponse startCurrentConferenceSession (StartCurrentConferenceSession parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "startCurrentConferenceSession");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    StartCurrentConferenceSessionResponse response = new StartCurrentConferenceSessionResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends kickParticipant. It uses the same header building, body checks and retry limits as
     * turnVideoOnForAll, so at most three calls are made.
     */
    public KickParticipantResponse kickParticipant (KickParticipant parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "kickParticipant");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    KickParticipantResponse response = new KickParticipantResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends getParticipantSettings. It uses the same header building, body checks and retry limits
     * as turnVideoOnForAll, so at most three calls are made.
     */
    public GetParticipantSettingsResponse getParticipantSettings (GetParticipantSettings parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getParticipantSettings");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    GetParticipantSettingsResponse response = new GetParticipantSettingsResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends bindTicket2. It uses the same header building, body checks and retry limits as
     * turnVideoOnForAll, so at most three calls are made.
     */
    public BindTicket2Response bindTicket2 (BindTicket2 parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "bindTicket2");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    BindTicket2Response response = new BindTicket2Response();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }
}
