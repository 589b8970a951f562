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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.BindTicket;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.BindTicketResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeletePlannedConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeletePlannedConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindOldConferenceSessions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindOldConferenceSessionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetCustomParticipantPermissions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetCustomParticipantPermissionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetSpeakers;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetSpeakersResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.UnsubscribeConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.UnsubscribeConferenceSessionResponse;

/**
 * SOAP operation calls of the conference web service binding: each method serialises
 * a request, sends it with retry handling, and maps the reply or the failure.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {
    /**
     * Registered on each call's new envelope so float and double fields in the request DTOs can be
     * serialised.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();
    /**
     * Endpoint host, port and file path. Every attempt reads these three fields when it builds a
     * new transport.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;

    /**
     * Calls findOldConferenceSessions. A reply whose body is missing or is not a SoapObject is
     * sent at most twice. Other failures are classified by SoapError.inferFromException and
     * retried by level. At most three requests go out in total. Example: a retryable error at a
     * level other than 1, 4 or 8 resets tryNum to 0 on the first pass, so two more passes follow.
     * Only that first failure can trigger the reset.
     */
    public FindOldConferenceSessionsResponse findOldConferenceSessions(
            FindOldConferenceSessions input) throws SoapException, InterruptedException {
        String namespace;
        String methodName;
        String action;
        SoapObject request, body;
        SoapSerializationEnvelope envelope;
        FindOldConferenceSessionsResponse outputTransportObject;
        int tryNum = 0, loginAttemptCount = 0;

        namespace = "http://api.soap.web.videoconference.vendor.example/";
        methodName = "findOldConferenceSessions";
        action = "";
        request = new SoapObject(namespace, methodName);
        input.saveToSoapObject(request);
        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With implicitTypes set, the envelope writes no xsi:type attributes on the request
        // values.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        // Without this registration, float and double values in the request would have no
        // marshaller.
        mFloatMarshaller.register(envelope);

        // The request and envelope are built once before the loop. Each pass replaces headerOut
        // and overwrites bodyIn.
        outer:
        while (true) {
            // Headers are rebuilt on every pass, so a retry sends the current values of
            // sessionToken, locale and sosmHeaderContent. Any change made by a listener in
            // notifyError reaches the next attempt.
            ArrayList headerElementList = new ArrayList();
            Element headerElement;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.vendor.example");
            Element tmp = headerElement.createElement(null, "Session");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, sessionToken);
            tmp = headerElement.createElement(null, "Locale");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, locale);
            headerElementList.add(headerElement);
            // The Sosm header is left out entirely when sosmHeaderContent is null.
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.vendor.example");
                // The content goes in as a CDATA section, so the XML serialiser does not escape
                // it.
                headerElement.addChild(Node.CDSECT, sosmHeaderContent);
                headerElementList.add(headerElement);
            }

            if (headerElementList.size() > 0) {
                // The whole header array is replaced rather than appended to, so a retry never
                // carries the previous pass's headers.
                envelope.headerOut = new Element[headerElementList.size()];
                headerElementList.toArray(envelope.headerOut);
            }

            try {
                // A new transport is built for each attempt, using the timeout getRequestTimeout()
                // returns at that moment.
                HttpsTransportSE httpsTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpsTransport.call(action, envelope, httpHeaders);
                Object bodyObject = envelope.bodyIn;
                // A fault is logged before it is rethrown. ksoap2's SoapFault is an IOException,
                // not a SoapException, so it lands in the generic catch below and is classified
                // there.
                if (bodyObject instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) bodyObject);
                    }
                    throw (SoapFault) bodyObject;
                }
                if (bodyObject instanceof SoapObject) {
                    body = (SoapObject) bodyObject;
                    outputTransportObject = new FindOldConferenceSessionsResponse();
                    outputTransportObject.loadFromSoapObject(body);
                    return outputTransportObject;
                } else if (bodyObject != null) {
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // An empty body is logged and chained as the cause, so the reason survives the
                    // wrap into SoapException.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }
            } catch (SoapException e) {
                // This branch handles the two body errors thrown above. tryNum is shared with the
                // generic branch, so a body error followed by any other failure already reaches 2
                // and ends the call.
                tryNum++;
                if (tryNum < 2) continue outer;
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                // tryNum counts every failed pass. loginAttemptCount counts only the retryable
                // failures at levels other than 1, 4 and 8.
                SoapError err = SoapError.inferFromException(e);
                tryNum++;
                // Level 8 ends the call at once. It gets no retry and no notifyError.
                if (err.getLevel() == 8) {
                    throw new SoapException(err);
                }
                // Levels other than 1 and 4 go through this block and always loop again unless one
                // of its checks throws. This happens even when the error is not retryable: with
                // tryNum at 1, one more attempt is made.
                if (err.getLevel() != 1 && err.getLevel() != 4) {
                    if (tryNum >= 2) {
                        notifyError(err);
                        throw new SoapException(err);
                    }
                    // A retryable error here reports to the listener and restarts the try count.
                    // This is how a single such failure can buy two fresh attempts.
                    if (err.isRetryPossible()) {
                        loginAttemptCount++;
                        // A second retryable failure in this block stops the call. The listener
                        // receives a USER_SESSION_TERMINATED error, but the exception thrown still
                        // carries the original error.
                        if (loginAttemptCount >= 2) {
                            notifyError(new SoapError(
                                    2,
                                    false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(err);
                        }
                        notifyError(err);
                        // This reset is reached only on the first failure. Any earlier failure
                        // would already have tryNum at 2 and thrown above, so the loop stays
                        // bounded.
                        tryNum = 0;
                    }
                    continue outer;
                }
                // Levels 1 and 4 are retried once when retryable. Falling out of the catch without
                // throwing continues the loop.
                if (!err.isRetryPossible() || tryNum >= 2) {
                    notifyError(err);
                    throw new SoapException(err);
                }
            }
        }
    }

    /**
     * Calls deletePlannedConferenceSession. Its header building, reply mapping and retry rules
     * match findOldConferenceSessions: at most three requests, level 8 never notified, and two
     * body errors in a row end the call.
     */
    public DeletePlannedConferenceSessionResponse deletePlannedConferenceSession(
            DeletePlannedConferenceSession input) throws SoapException, InterruptedException {
        String namespace;
        String methodName;
        String action;
        SoapObject request, body;
        SoapSerializationEnvelope envelope;
        DeletePlannedConferenceSessionResponse outputTransportObject;
        int tryNum = 0, loginAttemptCount = 0;

        namespace = "http://api.soap.web.videoconference.vendor.example/";
        methodName = "deletePlannedConferenceSession";
        action = "";
        request = new SoapObject(namespace, methodName);
        input.saveToSoapObject(request);
        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);

        outer:
        while (true) {
            ArrayList headerElementList = new ArrayList();
            Element headerElement;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.vendor.example");
            Element tmp = headerElement.createElement(null, "Session");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, sessionToken);
            tmp = headerElement.createElement(null, "Locale");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, locale);
            headerElementList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.vendor.example");
                headerElement.addChild(Node.CDSECT, sosmHeaderContent);
                headerElementList.add(headerElement);
            }

            if (headerElementList.size() > 0) {
                envelope.headerOut = new Element[headerElementList.size()];
                headerElementList.toArray(envelope.headerOut);
            }

            try {
                // The transport is rebuilt for each attempt, so timeout and endpoint changes apply
                // from the next pass.
                HttpsTransportSE httpsTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpsTransport.call(action, envelope, httpHeaders);
                Object bodyObject = envelope.bodyIn;
                if (bodyObject instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) bodyObject);
                    }
                    throw (SoapFault) bodyObject;
                }
                if (bodyObject instanceof SoapObject) {
                    body = (SoapObject) bodyObject;
                    outputTransportObject = new DeletePlannedConferenceSessionResponse();
                    outputTransportObject.loadFromSoapObject(body);
                    return outputTransportObject;
                } else if (bodyObject != null) {
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }
            } catch (SoapException e) {
                tryNum++;
                if (tryNum < 2) continue outer;
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                // Failures are classified by SoapError.inferFromException. A SoapFault from the
                // body check above arrives here, not in the SoapException branch.
                SoapError err = SoapError.inferFromException(e);
                tryNum++;
                if (err.getLevel() == 8) {
                    throw new SoapException(err);
                }
                if (err.getLevel() != 1 && err.getLevel() != 4) {
                    if (tryNum >= 2) {
                        notifyError(err);
                        throw new SoapException(err);
                    }
                    if (err.isRetryPossible()) {
                        loginAttemptCount++;
                        if (loginAttemptCount >= 2) {
                            notifyError(new SoapError(
                                    2,
                                    false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(err);
                        }
                        notifyError(err);
                        tryNum = 0;
                    }
                    continue outer;
                }
                if (!err.isRetryPossible() || tryNum >= 2) {
                    notifyError(err);
                    throw new SoapException(err);
                }
            }
        }
    }

    /**
     * Calls unsubscribeConferenceSession. Headers, reply mapping and retry limits are the same as
     * in findOldConferenceSessions.
     */
    public UnsubscribeConferenceSessionResponse unsubscribeConferenceSession(
            UnsubscribeConferenceSession input) throws SoapException, InterruptedException {
        String namespace;
        String methodName;
        String action;
        SoapObject request, body;
        SoapSerializationEnvelope envelope;
        UnsubscribeConferenceSessionResponse outputTransportObject;
        int tryNum = 0, loginAttemptCount = 0;

        namespace = "http://api.soap.web.videoconference.vendor.example/";
        methodName = "unsubscribeConferenceSession";
        action = "";
        request = new SoapObject(namespace, methodName);
        input.saveToSoapObject(request);
        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);

        outer:
        while (true) {
            // Rebuilt on every pass so a retry sends the current session token, locale and Sosm
            // content.
            ArrayList headerElementList = new ArrayList();
            Element headerElement;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.vendor.example");
            Element tmp = headerElement.createElement(null, "Session");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, sessionToken);
            tmp = headerElement.createElement(null, "Locale");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, locale);
            headerElementList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.vendor.example");
                headerElement.addChild(Node.CDSECT, sosmHeaderContent);
                headerElementList.add(headerElement);
            }

            if (headerElementList.size() > 0) {
                envelope.headerOut = new Element[headerElementList.size()];
                headerElementList.toArray(envelope.headerOut);
            }

            try {
                HttpsTransportSE httpsTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpsTransport.call(action, envelope, httpHeaders);
                Object bodyObject = envelope.bodyIn;
                if (bodyObject instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) bodyObject);
                    }
                    throw (SoapFault) bodyObject;
                }
                if (bodyObject instanceof SoapObject) {
                    body = (SoapObject) bodyObject;
                    outputTransportObject = new UnsubscribeConferenceSessionResponse();
                    outputTransportObject.loadFromSoapObject(body);
                    return outputTransportObject;
                } else if (bodyObject != null) {
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }
            } catch (SoapException e) {
                tryNum++;
                if (tryNum < 2) continue outer;
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError err = SoapError.inferFromException(e);
                tryNum++;
                if (err.getLevel() == 8) {
                    throw new SoapException(err);
                }
                if (err.getLevel() != 1 && err.getLevel() != 4) {
                    if (tryNum >= 2) {
                        notifyError(err);
                        throw new SoapException(err);
                    }
                    if (err.isRetryPossible()) {
                        loginAttemptCount++;
                        // A second retryable failure at these levels reports
                        // USER_SESSION_TERMINATED to the listener and throws the original error.
                        if (loginAttemptCount >= 2) {
                            notifyError(new SoapError(
                                    2,
                                    false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(err);
                        }
                        notifyError(err);
                        tryNum = 0;
                    }
                    continue outer;
                }
                if (!err.isRetryPossible() || tryNum >= 2) {
                    notifyError(err);
                    throw new SoapException(err);
                }
            }
        }
    }

    /**
     * Calls setSpeakers. The retry rules match findOldConferenceSessions. A request that fails
     * with a retryable error at a level other than 1, 4 or 8 can be sent up to three times.
     */
    public SetSpeakersResponse setSpeakers(
            SetSpeakers input) throws SoapException, InterruptedException {
        String namespace;
        String methodName;
        String action;
        SoapObject request, body;
        SoapSerializationEnvelope envelope;
        SetSpeakersResponse outputTransportObject;
        int tryNum = 0, loginAttemptCount = 0;

        namespace = "http://api.soap.web.videoconference.vendor.example/";
        methodName = "setSpeakers";
        action = "";
        request = new SoapObject(namespace, methodName);
        input.saveToSoapObject(request);
        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);

        outer:
        while (true) {
            ArrayList headerElementList = new ArrayList();
            Element headerElement;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.vendor.example");
            Element tmp = headerElement.createElement(null, "Session");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, sessionToken);
            tmp = headerElement.createElement(null, "Locale");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, locale);
            headerElementList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.vendor.example");
                headerElement.addChild(Node.CDSECT, sosmHeaderContent);
                headerElementList.add(headerElement);
            }

            if (headerElementList.size() > 0) {
                envelope.headerOut = new Element[headerElementList.size()];
                headerElementList.toArray(envelope.headerOut);
            }

            try {
                HttpsTransportSE httpsTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpsTransport.call(action, envelope, httpHeaders);
                Object bodyObject = envelope.bodyIn;
                if (bodyObject instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) bodyObject);
                    }
                    throw (SoapFault) bodyObject;
                }
                if (bodyObject instanceof SoapObject) {
                    body = (SoapObject) bodyObject;
                    outputTransportObject = new SetSpeakersResponse();
                    outputTransportObject.loadFromSoapObject(body);
                    return outputTransportObject;
                } else if (bodyObject != null) {
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }
            } catch (SoapException e) {
                tryNum++;
                if (tryNum < 2) continue outer;
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError err = SoapError.inferFromException(e);
                tryNum++;
                // Level 8 is thrown at once, without notifyError.
                if (err.getLevel() == 8) {
                    throw new SoapException(err);
                }
                if (err.getLevel() != 1 && err.getLevel() != 4) {
                    if (tryNum >= 2) {
                        notifyError(err);
                        throw new SoapException(err);
                    }
                    if (err.isRetryPossible()) {
                        loginAttemptCount++;
                        if (loginAttemptCount >= 2) {
                            notifyError(new SoapError(
                                    2,
                                    false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(err);
                        }
                        notifyError(err);
                        tryNum = 0;
                    }
                    continue outer;
                }
                if (!err.isRetryPossible() || tryNum >= 2) {
                    notifyError(err);
                    throw new SoapException(err);
                }
            }
        }
    }

    /**
     * Calls setCustomParticipantPermissions. Headers, reply mapping and retry limits are the same
     * as in findOldConferenceSessions.
     */
    public SetCustomParticipantPermissionsResponse setCustomParticipantPermissions(
            SetCustomParticipantPermissions input) throws SoapException, InterruptedException {
        String namespace;
        String methodName;
        String action;
        SoapObject request, body;
        SoapSerializationEnvelope envelope;
        SetCustomParticipantPermissionsResponse outputTransportObject;
        int tryNum = 0, loginAttemptCount = 0;

        namespace = "http://api.soap.web.videoconference.vendor.example/";
        methodName = "setCustomParticipantPermissions";
        action = "";
        request = new SoapObject(namespace, methodName);
        input.saveToSoapObject(request);
        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);

        outer:
        while (true) {
            ArrayList headerElementList = new ArrayList();
            Element headerElement;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.vendor.example");
            Element tmp = headerElement.createElement(null, "Session");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, sessionToken);
            tmp = headerElement.createElement(null, "Locale");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, locale);
            headerElementList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.vendor.example");
                headerElement.addChild(Node.CDSECT, sosmHeaderContent);
                headerElementList.add(headerElement);
            }

            if (headerElementList.size() > 0) {
                envelope.headerOut = new Element[headerElementList.size()];
                headerElementList.toArray(envelope.headerOut);
            }

            try {
                HttpsTransportSE httpsTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpsTransport.call(action, envelope, httpHeaders);
                Object bodyObject = envelope.bodyIn;
                if (bodyObject instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) bodyObject);
                    }
                    throw (SoapFault) bodyObject;
                }
                if (bodyObject instanceof SoapObject) {
                    body = (SoapObject) bodyObject;
                    outputTransportObject = new SetCustomParticipantPermissionsResponse();
                    outputTransportObject.loadFromSoapObject(body);
                    return outputTransportObject;
                } else if (bodyObject != null) {
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }
            } catch (SoapException e) {
                tryNum++;
                if (tryNum < 2) continue outer;
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError err = SoapError.inferFromException(e);
                tryNum++;
                if (err.getLevel() == 8) {
                    throw new SoapException(err);
                }
                if (err.getLevel() != 1 && err.getLevel() != 4) {
                    // The shared tryNum check comes before the retryable check, so a retryable
                    // error after any earlier failure still ends the call.
                    if (tryNum >= 2) {
                        notifyError(err);
                        throw new SoapException(err);
                    }
                    if (err.isRetryPossible()) {
                        loginAttemptCount++;
                        if (loginAttemptCount >= 2) {
                            notifyError(new SoapError(
                                    2,
                                    false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(err);
                        }
                        notifyError(err);
                        tryNum = 0;
                    }
                    continue outer;
                }
                if (!err.isRetryPossible() || tryNum >= 2) {
                    notifyError(err);
                    throw new SoapException(err);
                }
            }
        }
    }

    /**
     * Calls bindTicket. Headers, reply mapping and retry limits are the same as in
     * findOldConferenceSessions.
     */
    public BindTicketResponse bindTicket(
            BindTicket input) throws SoapException, InterruptedException {
        String namespace;
        String methodName;
        String action;
        SoapObject request, body;
        SoapSerializationEnvelope envelope;
        BindTicketResponse outputTransportObject;
        int tryNum = 0, loginAttemptCount = 0;

        namespace = "http://api.soap.web.videoconference.vendor.example/";
        methodName = "bindTicket";
        action = "";
        request = new SoapObject(namespace, methodName);
        input.saveToSoapObject(request);
        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);

        outer:
        while (true) {
            ArrayList headerElementList = new ArrayList();
            Element headerElement;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.vendor.example");
            Element tmp = headerElement.createElement(null, "Session");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, sessionToken);
            tmp = headerElement.createElement(null, "Locale");
            headerElement.addChild(Node.ELEMENT, tmp);
            tmp.addChild(Node.TEXT, locale);
            headerElementList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.vendor.example");
                headerElement.addChild(Node.CDSECT, sosmHeaderContent);
                headerElementList.add(headerElement);
            }

            if (headerElementList.size() > 0) {
                envelope.headerOut = new Element[headerElementList.size()];
                headerElementList.toArray(envelope.headerOut);
            }

            try {
                HttpsTransportSE httpsTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpsTransport.call(action, envelope, httpHeaders);
                Object bodyObject = envelope.bodyIn;
                if (bodyObject instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) bodyObject);
                    }
                    throw (SoapFault) bodyObject;
                }
                if (bodyObject instanceof SoapObject) {
                    body = (SoapObject) bodyObject;
                    outputTransportObject = new BindTicketResponse();
                    outputTransportObject.loadFromSoapObject(body);
                    return outputTransportObject;
                } else if (bodyObject != null) {
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }
                    throw new SoapException(new SoapError(
                            4,
                            false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }
            } catch (SoapException e) {
                tryNum++;
                if (tryNum < 2) continue outer;
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError err = SoapError.inferFromException(e);
                tryNum++;
                if (err.getLevel() == 8) {
                    throw new SoapException(err);
                }
                if (err.getLevel() != 1 && err.getLevel() != 4) {
                    if (tryNum >= 2) {
                        notifyError(err);
                        throw new SoapException(err);
                    }
                    if (err.isRetryPossible()) {
                        loginAttemptCount++;
                        if (loginAttemptCount >= 2) {
                            notifyError(new SoapError(
                                    2,
                                    false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(err);
                        }
                        notifyError(err);
                        tryNum = 0;
                    }
                    continue outer;
                }
                if (!err.isRetryPossible() || tryNum >= 2) {
                    notifyError(err);
                    throw new SoapException(err);
                }
            }
        }
    }

}
