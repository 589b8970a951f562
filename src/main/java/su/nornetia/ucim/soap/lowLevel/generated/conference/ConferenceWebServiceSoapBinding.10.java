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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfo;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.JoinConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.JoinConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SaveAnswers;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SaveAnswersResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOffForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOffForAllResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOff;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOffForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOffForAllResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOffResponse;

/**
 * Client for the conference SOAP service. The six public methods are identical except for the
 * operation name and the DTO types, so a change to the headers or the retry policy has to be made
 * in all six.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding{
	//<editor-fold defaultstate="collapsed" desc="Implementation details">
    private Marshal mFloatMarshaller = new MarshalFloat();
    /**
     * Together with mPort and mEndpoint, this is passed to every transport created below.
     */
    private String mFile;
    private int mPort;
    private String mEndpoint;
    //</editor-fold>

    public TurnAudioOffForAllResponse turnAudioOffForAll(TurnAudioOffForAll inObject) throws SoapException, InterruptedException {
        String mMethod = "turnAudioOffForAll";
        // mMethod becomes the body element name and must match the operation the service exposes
        // under this namespace.
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        // The request and the envelope are built once and reused on every retry. Only the header
        // and the transport change between attempts.
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes off the parameters. dotNet stays false, so
        // ksoap2 uses its non-.NET encoding.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        // MarshalFloat lets the envelope write and read float, double and decimal values. It must
        // be registered on each new envelope, which is why every method calls it.
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        // The loop leaves only by return or throw. The counters in the catch blocks bound it.
        while (true) {
            // Headers are rebuilt on every attempt from the current sessionToken, locale and
            // sosmHeaderContent, so a value changed between attempts goes out with the retry.
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            // Session and Locale are created with a null namespace, so they are not placed in the
            // header's namespace.
            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                // Written as a CDATA section, so the content is sent without entity escaping.
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            // SessionToken is always added, so this test is always true and headerOut is replaced
            // on every pass. A Sosm header from an earlier pass is therefore dropped if
            // sosmHeaderContent has since become null.
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                // A new transport is built per attempt, so endpoint, port, file and
                // getRequestTimeout() are read afresh each time.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The SOAPAction is empty. The operation is named only by the body element built
                // from mMethod.
                androidHttpTransport.call("", envelope, httpHeaders);
                // call fills bodyIn from the response. A SoapFault there means the server answered
                // with a fault.
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    // Logged here, then classified again in the Exception handler below.
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    // loadFromSoapObject runs outside any retry decision. If it throws, the error
                    // goes through the generic handler, and the whole call is resent.
                    TurnAudioOffForAllResponse response = new TurnAudioOffForAllResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    // Unlike the null case below, this path is not logged. Both cases use level 4
                    // with retry set to false.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    // Created only to be logged and carried as the cause. It is never thrown.
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                // repeats is shared with the generic handler below. If the other handler has
                // already failed once, a failure here reaches the limit of 2 and the call ends.
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                // Every failure other than SoapException lands here, including a server SoapFault
                // rethrown above. That fault is a ksoap2 class, not a SoapException, so server
                // faults are classified by inferFromException like transport errors. The returned
                // level picks the path below.
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                // Level 8 ends the call at once. This is the only exit that throws without calling
                // notifyError, so error handlers are never told.
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                // Levels 4 and 1 get at most one silent retry and never touch tokenGets. A
                // non-retryable error of these levels fails on its first occurrence.
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                // This is checked before the session step. A retryable error that arrives once
                // repeats has already reached 2 is reported and thrown, not recovered.
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                // For the remaining levels, a retryable error is reported so handlers can act,
                // then the attempt budget restarts. A non-retryable one skips this block and
                // reaches continue, so it is retried silently until repeats reaches 2.
                if (soapError.isRetryPossible()) {
                    // tokenGets is never reset, so this recovery runs once per call. The first
                    // such error notifies and sets repeats to 0. The second reports
                    // USER_SESSION_TERMINATED and throws.
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        // Handlers receive the session-terminated error, but the caller receives
                        // the original soapError.
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    // Worked bound: the reset to 0 happens at most once, and after it the second
                    // failure reaches repeats 2 and ends the call. Example: retryable error, then
                    // non-retryable error, then any error gives three sends. No path sends the
                    // request a fourth time.
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same header and retry policy as turnAudioOffForAll. Only the operation name and DTO types
     * differ.
     */
    public GetConferenceSessionInfoResponse getConferenceSessionInfo(GetConferenceSessionInfo inObject) throws SoapException, InterruptedException {
        String mMethod = "getConferenceSessionInfo";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            // Rebuilt per attempt for the same reason as in turnAudioOffForAll.
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    GetConferenceSessionInfoResponse response = new GetConferenceSessionInfoResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                // Server faults and transport errors share this classification. See
                // turnAudioOffForAll for the branch rules and the three-send bound.
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }


    /**
     * Same policy as turnAudioOffForAll. A retry resends the whole join request, so the server may
     * see it more than once if an earlier attempt reached it before failing.
     */
    public JoinConferenceSessionResponse joinConferenceSession(JoinConferenceSession inObject) throws SoapException, InterruptedException {
        String mMethod = "joinConferenceSession";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                // A new transport per attempt, so a changed timeout or endpoint applies to the
                // retry.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    JoinConferenceSessionResponse response = new JoinConferenceSessionResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same policy as turnAudioOffForAll for the turnVideoOff operation.
     */
    public TurnVideoOffResponse turnVideoOff(TurnVideoOff inObject) throws SoapException, InterruptedException {
        String mMethod = "turnVideoOff";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    TurnVideoOffResponse response = new TurnVideoOffResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                // repeats counts attempts of both handlers together, as in the other methods.
                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same policy as turnAudioOffForAll for the turnVideoOffForAll operation.
     */
    public TurnVideoOffForAllResponse turnVideoOffForAll(TurnVideoOffForAll inObject) throws SoapException, InterruptedException {
        String mMethod = "turnVideoOffForAll";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    TurnVideoOffForAllResponse response = new TurnVideoOffForAllResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                // Levels 4 and 1 get one silent retry at most and never start session recovery.
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same policy as turnAudioOffForAll. The answers may be delivered up to three times if earlier
     * attempts reached the server before failing.
     */
    public SaveAnswersResponse saveAnswers(SaveAnswers inObject) throws SoapException, InterruptedException {
        String mMethod = "saveAnswers";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    // The response is filled only from a SoapObject body. Fault, null and other
                    // bodies never reach this line.
                    SaveAnswersResponse response = new SaveAnswersResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                // This check precedes the recovery step, so a recoverable error after two attempts
                // is reported and thrown.
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

}
