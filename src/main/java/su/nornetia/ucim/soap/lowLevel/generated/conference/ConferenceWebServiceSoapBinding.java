package su.nornetia.ucim.soap.lowLevel.generated.conference;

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
import org.kxml2.kdom.Node;

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeleteConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeleteConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUp;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUpResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetAllSubscriptionsByTemplate;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetAllSubscriptionsByTemplateResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoById2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoById2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantSettings;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantSettingsResponse;

/**
 * SOAP stub code for binding 'ConferenceWebServiceSoapBinding'
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {
    /**
     * Registered on every envelope this class builds so that ksoap2 can serialize float, double
     * and BigDecimal values, which it does not handle by default.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    /**
     * Set only by the full constructor. With the four-argument constructor these stay null and
     * mPort stays 0 when HttpsTransportSE is built.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;

    public ConferenceWebServiceSoapBinding(Context appContext, String sessionToken, String locale, String endpoint, int port, String file, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }
    
    /**
     * Leaves mEndpoint and mFile null and mPort 0, and every call passes those values to
     * HttpsTransportSE.
     */
    public ConferenceWebServiceSoapBinding(Context appContext, String sessionToken, String locale, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Copies the connection details from initInfo, so initInfo must not be null.
     */
    public ConferenceWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface logger) {
        this(initInfo.getAppContext(), initInfo.getSessionToken(), initInfo.getLocale(), initInfo.getEndpoint(), initInfo.getPort(), initInfo.getFile(), logger);
    }
    
    /**
     * Sends getAllSubscriptionsByTemplate and returns the parsed response. A SoapException is
     * resent once. Other exceptions are classified by SoapError.inferFromException and handled by
     * level. Once the retries run out, a SoapException is thrown.
     */
    public GetAllSubscriptionsByTemplateResponse getAllSubscriptionsByTemplate(GetAllSubscriptionsByTemplate request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getAllSubscriptionsByTemplate");
        // The request is serialized once, before the loop, so every resend carries the same body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves out xsi:type attributes. dotNet false keeps ksoap2's non-.NET
        // namespace handling for child elements.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        // errorCount is shared by both catch branches, and the call ends when it reaches 2.
        // sessionErrorCount counts retryable errors of other levels and is never reset within a
        // call.
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        // The loop exits only by return or throw.
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            // Headers are rebuilt on every pass, so a resend picks up the current sessionToken,
            // locale and sosmHeaderContent.
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                // The content goes in as a CDATA section, so markup characters in it are not
                // escaped.
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                // headerList always holds SessionToken, so headerOut is replaced on each pass. If
                // sosmHeaderContent has become null since the last pass, the Sosm header is
                // dropped from the resend.
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                // A new transport is built for each attempt, so getRequestTimeout() is read again
                // on every resend.
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // SoapFault is a ksoap2 class and not a SoapException, so it reaches the
                    // generic catch below and is classified by SoapError.inferFromException.
                    throw fault;
                }
                // Both branches throw a SoapException, which the first catch resends once, even
                // though the error is built with retry disabled.
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                GetAllSubscriptionsByTemplateResponse response = new GetAllSubscriptionsByTemplateResponse();
                // Parsing runs inside the try, so an exception from loadFromSoapObject is handled
                // like a transport error and may be resent.
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                // Example: the first SoapException makes errorCount 1 and the loop resends. The
                // second makes it 2, notifies, and rethrows that exception. Errors counted by the
                // other catch also add to this total.
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                // The level and isRetryPossible of this error decide every branch below.
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                // Level 8 ends the call at once, and unlike the other exits it does so without
                // notifyError.
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                // Example: the first such error makes errorCount 1 and resends if retry is
                // possible. The second makes it 2 and the call ends. If a SoapException has
                // already raised errorCount to 1, no resend happens.
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                // This is reached with errorCount 2 when an earlier failure on this call, such as
                // a SoapException, has already counted one.
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    // Example: the first retryable error notifies, resets errorCount to 0 and
                    // resends. The second reports USER_SESSION_TERMINATED instead and throws the
                    // original error.
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // The reset gives the resend a fresh budget, so on this path only
                    // sessionErrorCount limits the retries.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends deleteConferenceSession with the same headers and retry rules as
     * getAllSubscriptionsByTemplate. A SoapException, including an empty or non-object body, is
     * resent once. Level 8 ends the call at once. Levels 1 and 4 get one resend when retry is
     * possible. Other retryable errors are resent until the second one, which reports
     * USER_SESSION_TERMINATED.
     */
    public DeleteConferenceSessionResponse deleteConferenceSession(DeleteConferenceSession request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "deleteConferenceSession");
        // Serialized once, so resends repeat the same body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                DeleteConferenceSessionResponse response = new DeleteConferenceSessionResponse();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends getConferenceSessionInfoById2 with the same headers and retry rules as
     * getAllSubscriptionsByTemplate. A SoapException is resent once. Level 8 ends the call without
     * notifyError. Levels 1 and 4 get one resend. A second retryable error of another level
     * reports USER_SESSION_TERMINATED.
     */
    public GetConferenceSessionInfoById2Response getConferenceSessionInfoById2(GetConferenceSessionInfoById2 request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferenceSessionInfoById2");
        // Serialized once, so resends repeat the same body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                GetConferenceSessionInfoById2Response response = new GetConferenceSessionInfoById2Response();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends doHandUp with the same headers and retry rules as getAllSubscriptionsByTemplate. A
     * SoapException is resent once. Level 8 ends the call without notifyError. Levels 1 and 4 get
     * one resend. A second retryable error of another level reports USER_SESSION_TERMINATED.
     */
    public DoHandUpResponse doHandUp(DoHandUp request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "doHandUp");
        // Serialized once, so a resend repeats the same doHandUp body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                DoHandUpResponse response = new DoHandUpResponse();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends setParticipantSettings with the same headers and retry rules as
     * getAllSubscriptionsByTemplate. A SoapException is resent once. Level 8 ends the call without
     * notifyError. Levels 1 and 4 get one resend. A second retryable error of another level
     * reports USER_SESSION_TERMINATED.
     */
    public SetParticipantSettingsResponse setParticipantSettings(SetParticipantSettings request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setParticipantSettings");
        // Serialized once, so resends repeat the same settings body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                SetParticipantSettingsResponse response = new SetParticipantSettingsResponse();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

}
