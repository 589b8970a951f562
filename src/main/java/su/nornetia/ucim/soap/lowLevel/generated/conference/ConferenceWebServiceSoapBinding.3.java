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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetActiveSubscriptions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetActiveSubscriptionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipants;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipantsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3WithoutData;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3WithoutDataResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic4;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic4Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetMaxMediaProfile;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetMaxMediaProfileResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConference2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConference2Response;

/**
 * SOAP client for the conference web service. Every operation follows the same pattern: it builds
 * one envelope, then loops on attempts until it gets a parsed response or throws. mEndpoint, mPort
 * and mFile are passed unchanged to each new HTTPS transport.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {
    /**
     * One float marshaller is shared by all calls. It is registered again on each new envelope,
     * because registration belongs to that envelope and is not global.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();
    private String mEndpoint;
    private int mPort;
    private String mFile;

    /**
     * Sends getMosaic4 and returns the parsed response. The call either returns a response or
     * throws SoapException; the loop below never exits any other way. Depending on how the error
     * is classified, there are one or two attempts.
     */
    public GetMosaic4Response getMosaic4(GetMosaic4 getMosaic4Req) throws SoapException, InterruptedException {
        // The operation element is qualified with this namespace. The SOAP headers below use a
        // different one.
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getMosaic4";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getMosaic4Req.saveToSoapObject(methodReq);

        // The envelope is built once, outside the loop, and reused by every attempt. Only
        // headerOut is reassigned on each pass.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // With implicitTypes set, ksoap2 writes the request values without xsi:type attributes.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        // This must run before the call so that float properties written by saveToSoapObject can
        // be serialized.
        mFloatMarshaller.register(envelope);

        // connectCount counts failed attempts and is checked against 2. retryCount counts
        // retryable failures outside levels 1, 4 and 8, and is also checked against 2. Only the
        // retryable branch at other levels resets connectCount.
        int retryCount = 0;
        int connectCount = 0;
        do {
            // Headers are rebuilt on every pass, so each attempt reads the current sessionToken,
            // locale and sosmHeaderContent rather than the values from the first attempt.
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            // Session and Locale are created with a null namespace, so they are not qualified with
            // the header's namespace.
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            // The Sosm header is sent only when content is set. Otherwise the request carries the
            // SessionToken header alone.
            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                // The content goes in as a CDATA section, so any markup inside it is passed
                // through as text and not escaped.
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            // The list always holds SessionToken, so headerOut is replaced on every pass. This
            // also drops any headers left from the previous attempt.
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                // A new transport is created per attempt, so each attempt uses the value
                // getRequestTimeout() returns at that moment.
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                // In ksoap2, SoapFault is an IOException. Throwing it here lands in catch
                // (Exception) below, not in catch (SoapException), so a server fault is classified
                // by SoapError.inferFromException like a transport error.
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        // This exception is never thrown on its own. It exists so that the log
                        // entry and the cause of the SoapException both record that the body was
                        // null.
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetMosaic4Response getMosaic4Resp = new GetMosaic4Response();
                // The cast is safe here, because both non-SoapObject cases have already thrown.
                getMosaic4Resp.loadFromSoapObject((SoapObject) result);
                return getMosaic4Resp;
            } catch (SoapException ex) {
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                // Everything else, including SoapFault and transport failures, is reduced to a
                // SoapError. Its level and isRetryPossible() decide the path taken below.
                SoapError error = SoapError.inferFromException(ex);
                // The attempt is counted before branching, so every branch below sees the count
                // that includes this failure.
                connectCount ++;
                // Level 8 ends the call at once, without notifyError and regardless of how many
                // attempts are left.
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        // retryCount is never reset inside the call. At most one retryable failure
                        // at these levels is absorbed per call.
                        retryCount ++;
                        if(retryCount >= 2) {
                            // On the second retryable failure, listeners are told the session is
                            // terminated (level 2, not retryable). The exception thrown still
                            // carries the original error. Example: the first failure gives
                            // retryCount 1 and loops; the second gives retryCount 2 and this
                            // branch runs.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        // The reset grants a fresh connection budget after a retryable failure.
                        // notifyError runs before the next attempt, and because the headers are
                        // rebuilt that attempt picks up any token or locale change.
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends startNewConference2. Envelope setup, headers, body checks and retry limits are the
     * same as in getMosaic4.
     */
    public StartNewConference2Response startNewConference2(StartNewConference2 startNewConference2Req) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "startNewConference2";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        startNewConference2Req.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                StartNewConference2Response startNewConference2Resp = new StartNewConference2Response();
                startNewConference2Resp.loadFromSoapObject((SoapObject) result);
                return startNewConference2Resp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends getActiveSubscriptions. Envelope setup, headers, body checks and retry limits are the
     * same as in getMosaic4.
     */
    public GetActiveSubscriptionsResponse getActiveSubscriptions(GetActiveSubscriptions getActiveSubscriptionsReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getActiveSubscriptions";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getActiveSubscriptionsReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetActiveSubscriptionsResponse getActiveSubscriptionsResp = new GetActiveSubscriptionsResponse();
                getActiveSubscriptionsResp.loadFromSoapObject((SoapObject) result);
                return getActiveSubscriptionsResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends setMaxMediaProfile. Envelope setup, headers, body checks and retry limits are the same
     * as in getMosaic4. A failed attempt may be sent again, so the request goes out up to twice.
     */
    public SetMaxMediaProfileResponse setMaxMediaProfile(SetMaxMediaProfile setMaxMediaProfileReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "setMaxMediaProfile";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        setMaxMediaProfileReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                SetMaxMediaProfileResponse setMaxMediaProfileResp = new SetMaxMediaProfileResponse();
                setMaxMediaProfileResp.loadFromSoapObject((SoapObject) result);
                return setMaxMediaProfileResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends getMosaic3WithoutData. Envelope setup, headers, body checks and retry limits are the
     * same as in getMosaic4.
     */
    public GetMosaic3WithoutDataResponse getMosaic3WithoutData(GetMosaic3WithoutData getMosaic3WithoutDataReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getMosaic3WithoutData";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getMosaic3WithoutDataReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetMosaic3WithoutDataResponse getMosaic3WithoutDataResp = new GetMosaic3WithoutDataResponse();
                getMosaic3WithoutDataResp.loadFromSoapObject((SoapObject) result);
                return getMosaic3WithoutDataResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends getConferenceSessionParticipants. Envelope setup, headers, body checks and retry
     * limits are the same as in getMosaic4.
     */
    public GetConferenceSessionParticipantsResponse getConferenceSessionParticipants(GetConferenceSessionParticipants getConferenceSessionParticipantsReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getConferenceSessionParticipants";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getConferenceSessionParticipantsReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetConferenceSessionParticipantsResponse getConferenceSessionParticipantsResp = new GetConferenceSessionParticipantsResponse();
                getConferenceSessionParticipantsResp.loadFromSoapObject((SoapObject) result);
                return getConferenceSessionParticipantsResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

}
