package su.nornetia.ucim.soap.lowLevel.generated.conference;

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
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.CreateConference;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.CreateConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeleteConference;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeleteConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetAllSubscriptions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetAllSubscriptionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferencePollList;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferencePollListResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionJoinInfo;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionJoinInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.LeaveConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.LeaveConferenceSessionResponse;

/*
 * SOAP operation methods that send a request envelope with session and locale headers,
 * retry on recoverable failures, and map the response body to a DTO or raise an error.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {

    private Marshal mFloatMarshaller = new MarshalFloat();
    private String mEndpoint;
    private int mPort;
    private String mFile;

    /**
     * Sends getConferenceSessionJoinInfo and returns the parsed response, or throws SoapException.
     * The request body and envelope are built once. Headers and transport are rebuilt on every
     * attempt.
     */
    public GetConferenceSessionJoinInfoResponse getConferenceSessionJoinInfo(GetConferenceSessionJoinInfo input) throws SoapException, InterruptedException {
        SoapObject result = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferenceSessionJoinInfo");
        input.saveToSoapObject(result);

        // The envelope is reused across retries. Only headerOut is replaced between attempts, so
        // the body is serialized identically each time.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With implicitTypes set, ksoap2 leaves xsi:type attributes off the outgoing elements.
        // dotNet off keeps the plain SOAP 1.1 encoding.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(result);
        // MarshalFloat lets this envelope serialize float and double fields from the DTO. It is
        // registered once, before any attempt.
        mFloatMarshaller.register(envelope);

        // error counts failed attempts and stops the loop at 2. authError counts auth-type
        // retries, and an auth-type retry is the only thing that resets error. Example: an
        // auth-type retry on attempt 1 sets error back to 0. Attempts 2 and 3 can then fail with
        // error 1 and 2, so three attempts can be sent in total. Without that reset, the second
        // failure always ends the call.
        int error = 0;
        int authError = 0;
        while (true) {
            // The list is rebuilt on each pass, so sessionToken, locale and sosmHeaderContent are
            // read again before every attempt. Any change made by notifyError before a retry is
            // therefore sent.
            ArrayList<Element> soapHeaders = new ArrayList<Element>();
            {
                Element h = new Element();
                h.setName("SessionToken");
                h.setNamespace("http://services.nornetia.su");
                Element e = h.createElement(null, "Session");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, sessionToken);
                // e is reused for the second child. Session and Locale are siblings under
                // SessionToken.
                e = h.createElement(null, "Locale");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, locale);
                soapHeaders.add(h);
            }

            // The Sosm header is added only when content is present. It is attached as a CDATA
            // section, so its text is sent unescaped and not parsed as child elements.
            if (sosmHeaderContent != null) {
                Element h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeaders.add(h);
            }
            // The list always holds at least the SessionToken header here. headerOut is therefore
            // replaced on each pass, and headers from a previous attempt are never resent.
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }

            try {
                // The transport is created inside the try block. A failure while building it is
                // classified and retried like a call failure, and getRequestTimeout is read again
                // per attempt.
                HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                Object res = envelope.bodyIn;
                // A fault body is rethrown as a SoapFault, not a SoapException. It therefore
                // reaches the generic Exception handler and is classified by inferFromException.
                if (res instanceof SoapFault) {
                    if (logger != null) logger.logException((SoapFault) res);
                    throw (SoapFault) res;
                } else if (res instanceof SoapObject) {
                    SoapObject rs = (SoapObject) res;
                    GetConferenceSessionJoinInfoResponse outObj = new GetConferenceSessionJoinInfoResponse();
                    outObj.loadFromSoapObject(rs);
                    return outObj;
                } else if (res != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A null body gets an exception created only to be logged and kept as the
                    // cause. Nothing here dereferences the body.
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(e);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException e) {
                // A SoapException thrown by this loop is retried once regardless of its retry
                // flag. The second one is reported through notifyError and rethrown unchanged.
                error++;
                if (error >= 2) {
                    SoapError se = e.getSoapError();
                    notifyError(se);
                    throw e;
                }
            } catch (Exception e) {
                // SoapException is caught first, so an error that already carries a SoapError is
                // never re-inferred here. Everything else, including SoapFault and transport
                // exceptions, is mapped to a SoapError by level and retry flag.
                SoapError se = SoapError.inferFromException(e);
                error++;
                // Level 8 ends the call at once, without notifyError and without counting toward
                // retries.
                if (se.getLevel() == 8) {
                    throw new SoapException(se);
                }
                // For levels 1 and 4, a retryable error gets one more attempt only while error is
                // still 1. A second failure, or a non-retryable one, falls through to notify and
                // throw.
                if (se.getLevel() == 1 || se.getLevel() == 4) {
                    if (se.isRetryPossible() && error < 2) {
                        continue;
                    }
                } else {
                    // For every other level, the second counted failure ends the call. This check
                    // comes before the auth handling, so an auth-type error on attempt 2 is thrown
                    // as is.
                    if (error >= 2) {
                        notifyError(se);
                        throw new SoapException(se);
                    }
                    // A retryable error at these levels is treated as an auth-type failure. It is
                    // reported, error is reset, and the request is sent again with freshly read
                    // headers.
                    if (se.isRetryPossible()) {
                        authError++;
                        // A second auth-type retry reports USER_SESSION_TERMINATED to listeners,
                        // but the exception thrown still carries the inferred error, not that
                        // notice.
                        if (authError >= 2) {
                            SoapError notifyError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            notifyError(notifyError);
                            throw new SoapException(se);
                        }
                        notifyError(se);
                        // The reset lets the retried attempt start a fresh count. Because
                        // authError caps this branch at one reset, the loop still ends.
                        error = 0;
                    }
                    // Execution reaches here for non-retryable errors too, so they also get a
                    // second attempt. error is already 1 and not reset, so the next failure of any
                    // kind throws.
                    continue;
                }

                // Only levels 1 and 4 arrive here, either non-retryable or already retried once.
                notifyError(se);
                throw new SoapException(se);
            }
        }

    }

    /**
     * Sends createConference with the same headers and retry rules as
     * getConferenceSessionJoinInfo. A retry resends the identical request body.
     */
    public CreateConferenceResponse createConference(CreateConference input) throws SoapException, InterruptedException {
        SoapObject result = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createConference");
        input.saveToSoapObject(result);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(result);
        mFloatMarshaller.register(envelope);

        int error = 0;
        int authError = 0;
        while (true) {
            ArrayList<Element> soapHeaders = new ArrayList<Element>();
            {
                Element h = new Element();
                h.setName("SessionToken");
                h.setNamespace("http://services.nornetia.su");
                Element e = h.createElement(null, "Session");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, sessionToken);
                e = h.createElement(null, "Locale");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, locale);
                soapHeaders.add(h);
            }

            if (sosmHeaderContent != null) {
                Element h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeaders.add(h);
            }
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }

            // The retry limits here match getConferenceSessionJoinInfo: at most three attempts,
            // and only when the first failure is an auth-type retry.
            try {
                HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                Object res = envelope.bodyIn;
                if (res instanceof SoapFault) {
                    if (logger != null) logger.logException((SoapFault) res);
                    throw (SoapFault) res;
                } else if (res instanceof SoapObject) {
                    SoapObject rs = (SoapObject) res;
                    CreateConferenceResponse outObj = new CreateConferenceResponse();
                    outObj.loadFromSoapObject(rs);
                    return outObj;
                } else if (res != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(e);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException e) {
                error++;
                if (error >= 2) {
                    SoapError se = e.getSoapError();
                    notifyError(se);
                    throw e;
                }
            } catch (Exception e) {
                // SoapFault bodies and transport exceptions land here and are classified by level
                // before any retry decision.
                SoapError se = SoapError.inferFromException(e);
                error++;
                if (se.getLevel() == 8) {
                    throw new SoapException(se);
                }
                if (se.getLevel() == 1 || se.getLevel() == 4) {
                    if (se.isRetryPossible() && error < 2) {
                        continue;
                    }
                } else {
                    if (error >= 2) {
                        notifyError(se);
                        throw new SoapException(se);
                    }
                    if (se.isRetryPossible()) {
                        authError++;
                        if (authError >= 2) {
                            SoapError notifyError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            notifyError(notifyError);
                            throw new SoapException(se);
                        }
                        notifyError(se);
                        error = 0;
                    }
                    continue;
                }

                notifyError(se);
                throw new SoapException(se);
            }
        }

    }

    /**
     * Sends leaveConferenceSession with the same headers and retry rules as
     * getConferenceSessionJoinInfo. A retry resends the identical request body.
     */
    public LeaveConferenceSessionResponse leaveConferenceSession(LeaveConferenceSession input) throws SoapException, InterruptedException {
        SoapObject result = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "leaveConferenceSession");
        input.saveToSoapObject(result);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(result);
        mFloatMarshaller.register(envelope);

        int error = 0;
        int authError = 0;
        while (true) {
            ArrayList<Element> soapHeaders = new ArrayList<Element>();
            {
                Element h = new Element();
                h.setName("SessionToken");
                h.setNamespace("http://services.nornetia.su");
                Element e = h.createElement(null, "Session");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, sessionToken);
                e = h.createElement(null, "Locale");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, locale);
                soapHeaders.add(h);
            }

            if (sosmHeaderContent != null) {
                Element h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeaders.add(h);
            }
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }

            try {
                HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                Object res = envelope.bodyIn;
                if (res instanceof SoapFault) {
                    if (logger != null) logger.logException((SoapFault) res);
                    throw (SoapFault) res;
                } else if (res instanceof SoapObject) {
                    SoapObject rs = (SoapObject) res;
                    LeaveConferenceSessionResponse outObj = new LeaveConferenceSessionResponse();
                    outObj.loadFromSoapObject(rs);
                    return outObj;
                } else if (res != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(e);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException e) {
                error++;
                if (error >= 2) {
                    SoapError se = e.getSoapError();
                    notifyError(se);
                    throw e;
                }
            } catch (Exception e) {
                // SoapFault bodies and transport exceptions land here and are classified by level
                // before any retry decision.
                SoapError se = SoapError.inferFromException(e);
                error++;
                if (se.getLevel() == 8) {
                    throw new SoapException(se);
                }
                if (se.getLevel() == 1 || se.getLevel() == 4) {
                    if (se.isRetryPossible() && error < 2) {
                        continue;
                    }
                } else {
                    if (error >= 2) {
                        notifyError(se);
                        throw new SoapException(se);
                    }
                    if (se.isRetryPossible()) {
                        authError++;
                        if (authError >= 2) {
                            SoapError notifyError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            notifyError(notifyError);
                            throw new SoapException(se);
                        }
                        notifyError(se);
                        error = 0;
                    }
                    continue;
                }

                notifyError(se);
                throw new SoapException(se);
            }
        }

    }

    /**
     * Sends getAllSubscriptions with the same headers and retry rules as
     * getConferenceSessionJoinInfo, and returns the parsed response.
     */
    public GetAllSubscriptionsResponse getAllSubscriptions(GetAllSubscriptions input) throws SoapException, InterruptedException {
        SoapObject result = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getAllSubscriptions");
        input.saveToSoapObject(result);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(result);
        mFloatMarshaller.register(envelope);

        int error = 0;
        int authError = 0;
        while (true) {
            ArrayList<Element> soapHeaders = new ArrayList<Element>();
            {
                Element h = new Element();
                h.setName("SessionToken");
                h.setNamespace("http://services.nornetia.su");
                Element e = h.createElement(null, "Session");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, sessionToken);
                e = h.createElement(null, "Locale");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, locale);
                soapHeaders.add(h);
            }

            if (sosmHeaderContent != null) {
                Element h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeaders.add(h);
            }
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }

            try {
                HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                Object res = envelope.bodyIn;
                if (res instanceof SoapFault) {
                    if (logger != null) logger.logException((SoapFault) res);
                    throw (SoapFault) res;
                } else if (res instanceof SoapObject) {
                    SoapObject rs = (SoapObject) res;
                    GetAllSubscriptionsResponse outObj = new GetAllSubscriptionsResponse();
                    outObj.loadFromSoapObject(rs);
                    return outObj;
                } else if (res != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(e);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException e) {
                error++;
                if (error >= 2) {
                    SoapError se = e.getSoapError();
                    notifyError(se);
                    throw e;
                }
            } catch (Exception e) {
                // SoapFault bodies and transport exceptions land here and are classified by level
                // before any retry decision.
                SoapError se = SoapError.inferFromException(e);
                error++;
                if (se.getLevel() == 8) {
                    throw new SoapException(se);
                }
                if (se.getLevel() == 1 || se.getLevel() == 4) {
                    if (se.isRetryPossible() && error < 2) {
                        continue;
                    }
                } else {
                    if (error >= 2) {
                        notifyError(se);
                        throw new SoapException(se);
                    }
                    if (se.isRetryPossible()) {
                        authError++;
                        if (authError >= 2) {
                            SoapError notifyError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            notifyError(notifyError);
                            throw new SoapException(se);
                        }
                        notifyError(se);
                        error = 0;
                    }
                    continue;
                }

                notifyError(se);
                throw new SoapException(se);
            }
        }

    }

    /**
     * Sends getConferencePollList with the same headers and retry rules as
     * getConferenceSessionJoinInfo, and returns the parsed response.
     */
    public GetConferencePollListResponse getConferencePollList(GetConferencePollList input) throws SoapException, InterruptedException {
        SoapObject result = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferencePollList");
        input.saveToSoapObject(result);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(result);
        mFloatMarshaller.register(envelope);

        int error = 0;
        int authError = 0;
        while (true) {
            ArrayList<Element> soapHeaders = new ArrayList<Element>();
            {
                Element h = new Element();
                h.setName("SessionToken");
                h.setNamespace("http://services.nornetia.su");
                Element e = h.createElement(null, "Session");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, sessionToken);
                e = h.createElement(null, "Locale");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, locale);
                soapHeaders.add(h);
            }

            if (sosmHeaderContent != null) {
                Element h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeaders.add(h);
            }
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }

            try {
                HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                Object res = envelope.bodyIn;
                if (res instanceof SoapFault) {
                    if (logger != null) logger.logException((SoapFault) res);
                    throw (SoapFault) res;
                } else if (res instanceof SoapObject) {
                    SoapObject rs = (SoapObject) res;
                    GetConferencePollListResponse outObj = new GetConferencePollListResponse();
                    outObj.loadFromSoapObject(rs);
                    return outObj;
                } else if (res != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(e);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException e) {
                error++;
                if (error >= 2) {
                    SoapError se = e.getSoapError();
                    notifyError(se);
                    throw e;
                }
            } catch (Exception e) {
                // SoapFault bodies and transport exceptions land here and are classified by level
                // before any retry decision.
                SoapError se = SoapError.inferFromException(e);
                error++;
                if (se.getLevel() == 8) {
                    throw new SoapException(se);
                }
                if (se.getLevel() == 1 || se.getLevel() == 4) {
                    if (se.isRetryPossible() && error < 2) {
                        continue;
                    }
                } else {
                    if (error >= 2) {
                        notifyError(se);
                        throw new SoapException(se);
                    }
                    if (se.isRetryPossible()) {
                        authError++;
                        if (authError >= 2) {
                            SoapError notifyError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            notifyError(notifyError);
                            throw new SoapException(se);
                        }
                        notifyError(se);
                        error = 0;
                    }
                    continue;
                }

                notifyError(se);
                throw new SoapException(se);
            }
        }

    }

    /**
     * Sends deleteConference with the same headers and retry rules as
     * getConferenceSessionJoinInfo. A retry resends the identical request body.
     */
    public DeleteConferenceResponse deleteConference(DeleteConference input) throws SoapException, InterruptedException {
        SoapObject result = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "deleteConference");
        input.saveToSoapObject(result);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(result);
        mFloatMarshaller.register(envelope);

        int error = 0;
        int authError = 0;
        while (true) {
            ArrayList<Element> soapHeaders = new ArrayList<Element>();
            {
                Element h = new Element();
                h.setName("SessionToken");
                h.setNamespace("http://services.nornetia.su");
                Element e = h.createElement(null, "Session");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, sessionToken);
                e = h.createElement(null, "Locale");
                h.addChild(Node.ELEMENT, e);
                e.addChild(Node.TEXT, locale);
                soapHeaders.add(h);
            }

            if (sosmHeaderContent != null) {
                Element h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeaders.add(h);
            }
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }

            try {
                HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                Object res = envelope.bodyIn;
                if (res instanceof SoapFault) {
                    if (logger != null) logger.logException((SoapFault) res);
                    throw (SoapFault) res;
                } else if (res instanceof SoapObject) {
                    SoapObject rs = (SoapObject) res;
                    DeleteConferenceResponse outObj = new DeleteConferenceResponse();
                    outObj.loadFromSoapObject(rs);
                    return outObj;
                } else if (res != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(e);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException e) {
                error++;
                if (error >= 2) {
                    SoapError se = e.getSoapError();
                    notifyError(se);
                    throw e;
                }
            } catch (Exception e) {
                // SoapFault bodies and transport exceptions land here and are classified by level
                // before any retry decision.
                SoapError se = SoapError.inferFromException(e);
                error++;
                if (se.getLevel() == 8) {
                    throw new SoapException(se);
                }
                if (se.getLevel() == 1 || se.getLevel() == 4) {
                    if (se.isRetryPossible() && error < 2) {
                        continue;
                    }
                } else {
                    if (error >= 2) {
                        notifyError(se);
                        throw new SoapException(se);
                    }
                    if (se.isRetryPossible()) {
                        authError++;
                        if (authError >= 2) {
                            SoapError notifyError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            notifyError(notifyError);
                            throw new SoapException(se);
                        }
                        notifyError(se);
                        error = 0;
                    }
                    continue;
                }

                notifyError(se);
                throw new SoapException(se);
            }
        }

    }

}
