/*
 * Sends three SOAP 1.1 operations of the notification service over HTTPS and turns each reply into
 * a typed response object. Each public method writes its request DTO into a SoapObject with
 * saveToSoapObject and wraps it in an envelope. It then loops: it rebuilds a SessionToken header
 * from the inherited sessionToken and locale fields, calls the transport, and reads
 * envelope.bodyIn into the matching response DTO with loadFromSoapObject. Failures feed two
 * counters that decide whether to retry, to report the error through the inherited notifyError, or
 * to throw a SoapException. The three methods differ only in operation name and response type.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification;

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
import org.kxml2.kdom.Node;

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo;
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.Delete;
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.DeleteResponse;
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.GetCurrentUserNotifications;
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.GetCurrentUserNotificationsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.GetNotificationById;
import su.nornetia.ucim.soap.lowLevel.generated.notification.dto.GetNotificationByIdResponse;

/**
 * Holds one service's endpoint; session token, locale, HTTP headers, request timeout, logger and
 * notifyError are inherited from SoapBinding and read by each call.
 */
public class NotificationWebServiceSoapBinding extends SoapBinding
{
    /**
     * Registered into every envelope this binding builds, so ksoap2's MarshalFloat handles float,
     * double and decimal values in requests and replies.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private Marshal mFloatMarshaller;

    /**
     * Host, port and path given to HttpsTransportSE on every attempt; only the full constructor
     * assigns them, either directly or through the SoapProxyInitInfo constructor.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;

    @SuppressWarnings("WeakerAccess")
    public NotificationWebServiceSoapBinding(Context appContext, String sessionToken, String locale,
                                             String endpoint, int port, String file, LoggerInterface logger)
    {
        // Context, session token, locale and logger are kept by SoapBinding; the logger may be
        // null, since every use below checks it first.
        super(appContext, sessionToken, locale, logger);

        // One marshaller per binding, shared by all three operations.
        mFloatMarshaller = new MarshalFloat();

        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    /**
     * Leaves mEndpoint, mPort and mFile unassigned, so the transport later receives null, 0 and
     * null for them.
     */
    @SuppressWarnings("WeakerAccess")
    public NotificationWebServiceSoapBinding(Context appContext, String sessionToken, String locale,
                                             LoggerInterface logger)
    {
        super(appContext, sessionToken, locale, logger);

        mFloatMarshaller = new MarshalFloat();
    }

    @SuppressWarnings("WeakerAccess")
    public NotificationWebServiceSoapBinding(SoapProxyInitInfo soapProxyInitInfo, LoggerInterface logger)
    {
        // Unpacks context, session, locale and connection values from the init info and delegates
        // to the full constructor.
        this(soapProxyInitInfo.getAppContext(), soapProxyInitInfo.getSessionToken(), soapProxyInitInfo.getLocale(),
                soapProxyInitInfo.getEndpoint(), soapProxyInitInfo.getPort(), soapProxyInitInfo.getFile(), logger);
    }

    /**
     * Sends getCurrentUserNotifications and returns the parsed reply, whose mReturn list may be
     * empty; throws SoapException once the retry rules below give up.
     */
    public GetCurrentUserNotificationsResponse getCurrentUserNotifications(GetCurrentUserNotifications parameters)
            throws SoapException, InterruptedException
    {
        // Request element named after the operation in the service namespace; the DTO writes its
        // fields as children.
        SoapObject soapObj = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getCurrentUserNotifications");

        // Serialized once before the loop, so every retry sends the identical body.
        parameters.saveToSoapObject(soapObj);

        // SOAP 1.1; implicitTypes keeps xsi:type attributes off written elements, and dotNet false
        // selects ksoap2's non-.NET encoding.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapObj);

        // Marshals are registered per envelope, so this must precede the call.
        mFloatMarshaller.register(envelope);

        // failureCounter counts failures since the last session retry, sessionFailureCounter
        // counts retryable session errors, and the loop exits only by return or throw. Longest
        // case: a retryable session error (failureCounter 1, then reset to 0), followed by two
        // retryable level 1 errors (1, then 2, throw), so a call makes at most three attempts.
        for (int failureCounter = 0, sessionFailureCounter = 0;;)
        {
            // creating headers
            List<Element> headers = new ArrayList<>();

            // adding SessionToken header
            Element sessionToken = new Element();
            // Rebuilt on each pass from the inherited sessionToken and locale fields, so an
            // attempt after a session error sends whatever those fields hold at that moment.
            sessionToken.setName("SessionToken");
            sessionToken.setNamespace("http://services.nornetia.su");

            // Session and Locale are created with a null namespace and nested under SessionToken,
            // which alone carries the service namespace.
            Element session = sessionToken.createElement(null, "Session");
            sessionToken.addChild(Node.ELEMENT, session);
            session.addChild(Node.TEXT, this.sessionToken);
            Element locale = sessionToken.createElement(null, "Locale");
            sessionToken.addChild(Node.ELEMENT, locale);
            locale.addChild(Node.TEXT, this.locale);
            headers.add(sessionToken);

            // adding headers array
            if (headers.size() > 0)
                envelope.headerOut = headers.toArray(new Element[headers.size()]);

            try
            {
                // A fresh transport per attempt, picking up the current getRequestTimeout value.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile,
                        getRequestTimeout());
                // Empty SOAPAction plus the inherited httpHeaders; the parsed body lands in
                // envelope.bodyIn, replacing any body from an earlier attempt.
                androidHttpTransport.call("", envelope, httpHeaders);
                // The branches below cover the four possible shapes: a fault, a SoapObject,
                // another non-null value, or null.
                Object response = envelope.bodyIn;

                // procession response
                if (response instanceof SoapFault)
                {
                    SoapFault fault = (SoapFault) response;
                    if (logger != null)
                        logger.logException(fault);
                    // SoapFault is a ksoap2 type, not a SoapException, so this throw goes to the
                    // generic Exception catch and is classified there by
                    // SoapError.inferFromException.
                    throw fault;
                }
                else if (response instanceof SoapObject)
                {
                    SoapObject soapResponse = (SoapObject) response;
                    GetCurrentUserNotificationsResponse returnObj = new GetCurrentUserNotificationsResponse();
                    // Runtime errors while parsing are also caught by the generic Exception
                    // handler below.
                    returnObj.loadFromSoapObject(soapResponse);
                    return returnObj;
                }
                else if (response != null) // unknown simple type (not Object, Vector, null, SoapFault and SoapObject)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                else // null
                {
                    // The NullPointerException only carries the reason: it is logged and attached
                    // as the cause, and nothing dereferences null here; the non-null simple-type
                    // branch above throws without logging.
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(e);
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            }
            catch (SoapException soapException)
            {
                // Handles the unknown-body and null-body cases above and any other SoapException
                // raised in the try block: the first one falls through to a new pass, and the
                // second notifies observers and rethrows the same exception.
                failureCounter++;
                if (failureCounter >= 2)
                {
                    // notifying observers
                    SoapError soapError = soapException.getSoapError();
                    notifyError(soapError);

                    // rethrowing exception
                    throw soapException;
                }
            }
            catch (Exception e)
            {
                // The level and retry flag of the inferred SoapError choose one of the three
                // branches below.
                SoapError soapError = SoapError.inferFromException(e);
                failureCounter++;

                // Level 8 ends the call immediately, and it is the only failure path that throws
                // without notifying observers.
                if (soapError.getLevel() == 8)
                {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1 || soapError.getLevel() == 4)
                {
                    // Levels 1 and 4 retry once when allowed: failureCounter is 1 after the first
                    // failure, so a second such failure, or a non-retryable one, notifies and
                    // throws.
                    if (soapError.isRetryPossible() && (failureCounter < 2))
                        continue;
                    else
                    {
                        // notifying observers
                        notifyError(soapError);

                        // rethrowing exception
                        throw new SoapException(soapError);
                    }
                }
                else
                {
                    // Every other level stops after two failures since the last reset, whatever
                    // the retry flag says. A non-retryable first failure passes both checks
                    // without exiting, so the loop still makes one more attempt.
                    if (failureCounter >= 2)
                    {
                        // notifying observers
                        notifyError(soapError);

                        // rethrowing exception
                        throw new SoapException(soapError);
                    }

                    // first we must try to recover user session
                    if (soapError.isRetryPossible())
                    {
                        // Only one session retry per call: the first retryable error here notifies
                        // and retries with failureCounter reset to 0, and the second reports
                        // session termination instead.
                        sessionFailureCounter++;
                        if (sessionFailureCounter >= 2)
                        {
                            // notifying observers about user session terminated exception
                            SoapError userSessionError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            // Observers get the level 2 USER_SESSION_TERMINATED error, while the
                            // thrown SoapException carries the original one.
                            notifyError(userSessionError);

                            // rethrowing exception
                            throw new SoapException(soapError);
                        }
                        else // notifying observers about returned error
                        {
                            notifyError(soapError);

                            // resetting failure counter because new retry with session failure counter incremented
                            // is performed
                            failureCounter = 0;
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends delete with the same envelope, header and retry rules as getCurrentUserNotifications;
     * any SoapObject body counts as success and yields a DeleteResponse with no fields.
     */
    public DeleteResponse delete(Delete parameters) throws SoapException, InterruptedException
    {
        SoapObject soapObj = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "delete");

        // The notificationId child is written only when the Delete's mNotificationId is non-null.
        parameters.saveToSoapObject(soapObj);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapObj);

        mFloatMarshaller.register(envelope);

        for (int failureCounter = 0, sessionFailureCounter = 0;;)
        {
            // creating headers
            List<Element> headers = new ArrayList<>();

            // adding SessionToken header
            Element sessionToken = new Element();
            sessionToken.setName("SessionToken");
            sessionToken.setNamespace("http://services.nornetia.su");

            Element session = sessionToken.createElement(null, "Session");
            sessionToken.addChild(Node.ELEMENT, session);
            session.addChild(Node.TEXT, this.sessionToken);
            Element locale = sessionToken.createElement(null, "Locale");
            sessionToken.addChild(Node.ELEMENT, locale);
            locale.addChild(Node.TEXT, this.locale);
            headers.add(sessionToken);

            // adding headers array
            if (headers.size() > 0)
                envelope.headerOut = headers.toArray(new Element[headers.size()]);

            try
            {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile,
                        getRequestTimeout());
                // Each retry reuses this envelope, so bodyIn always holds the latest attempt's
                // reply.
                androidHttpTransport.call("", envelope, httpHeaders);
                Object response = envelope.bodyIn;

                // procession response
                if (response instanceof SoapFault)
                {
                    SoapFault fault = (SoapFault) response;
                    if (logger != null)
                        logger.logException(fault);
                    // Classified through inferFromException in the generic catch, like a transport
                    // error.
                    throw fault;
                }
                else if (response instanceof SoapObject)
                {
                    SoapObject soapResponse = (SoapObject) response;
                    DeleteResponse returnObj = new DeleteResponse();
                    returnObj.loadFromSoapObject(soapResponse);
                    return returnObj;
                }
                else if (response != null) // unknown simple type (not Object, Vector, null, SoapFault and SoapObject)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                else // null
                {
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(e);
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            }
            catch (SoapException soapException)
            {
                // The first SoapException retries; the second notifies and rethrows.
                failureCounter++;
                if (failureCounter >= 2)
                {
                    // notifying observers
                    SoapError soapError = soapException.getSoapError();
                    notifyError(soapError);

                    // rethrowing exception
                    throw soapException;
                }
            }
            catch (Exception e)
            {
                SoapError soapError = SoapError.inferFromException(e);
                failureCounter++;

                // Level 8 throws without notifying.
                if (soapError.getLevel() == 8)
                {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1 || soapError.getLevel() == 4)
                {
                    if (soapError.isRetryPossible() && (failureCounter < 2))
                        continue;
                    else
                    {
                        // notifying observers
                        notifyError(soapError);

                        // rethrowing exception
                        throw new SoapException(soapError);
                    }
                }
                else
                {
                    // Reached for levels other than 1, 4 and 8; stops after two failures since the
                    // last reset.
                    if (failureCounter >= 2)
                    {
                        // notifying observers
                        notifyError(soapError);

                        // rethrowing exception
                        throw new SoapException(soapError);
                    }

                    // first we must try to recover user session
                    if (soapError.isRetryPossible())
                    {
                        sessionFailureCounter++;
                        // A second retryable session error ends the call.
                        if (sessionFailureCounter >= 2)
                        {
                            // notifying observers about user session terminated exception
                            SoapError userSessionError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            notifyError(userSessionError);

                            // rethrowing exception
                            throw new SoapException(soapError);
                        }
                        else // notifying observers about returned error
                        {
                            notifyError(soapError);

                            // resetting failure counter because new retry with session failure counter incremented
                            // is performed
                            failureCounter = 0;
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends getNotificationById with the shared header and retry rules; the reply's optional
     * return element becomes mReturn of the result, which stays null when the server omits it.
     */
    public GetNotificationByIdResponse getNotificationById(GetNotificationById parameters)
            throws SoapException, InterruptedException
    {
        SoapObject soapObj = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getNotificationById");

        // Writes the NotificationId as a nested notificationId element, or nothing when it is
        // null.
        parameters.saveToSoapObject(soapObj);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapObj);

        mFloatMarshaller.register(envelope);

        for (int failureCounter = 0, sessionFailureCounter = 0;;)
        {
            // creating headers
            List<Element> headers = new ArrayList<>();

            // adding SessionToken header
            Element sessionToken = new Element();
            sessionToken.setName("SessionToken");
            sessionToken.setNamespace("http://services.nornetia.su");

            Element session = sessionToken.createElement(null, "Session");
            sessionToken.addChild(Node.ELEMENT, session);
            session.addChild(Node.TEXT, this.sessionToken);
            Element locale = sessionToken.createElement(null, "Locale");
            sessionToken.addChild(Node.ELEMENT, locale);
            locale.addChild(Node.TEXT, this.locale);
            headers.add(sessionToken);

            // adding headers array
            if (headers.size() > 0)
                envelope.headerOut = headers.toArray(new Element[headers.size()]);

            try
            {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile,
                        getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                // Read after each call; a null or non-SoapObject body counts as a failure and
                // enters the SoapException handler.
                Object response = envelope.bodyIn;

                // procession response
                if (response instanceof SoapFault)
                {
                    SoapFault fault = (SoapFault) response;
                    if (logger != null)
                        logger.logException(fault);
                    // Goes to the generic Exception handler, not the SoapException one.
                    throw fault;
                }
                else if (response instanceof SoapObject)
                {
                    SoapObject soapResponse = (SoapObject) response;
                    GetNotificationByIdResponse returnObj = new GetNotificationByIdResponse();
                    returnObj.loadFromSoapObject(soapResponse);
                    return returnObj;
                }
                else if (response != null) // unknown simple type (not Object, Vector, null, SoapFault and SoapObject)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                else // null
                {
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(e);
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            }
            catch (SoapException soapException)
            {
                // Counts together with the other failures: once failureCounter reaches 2,
                // observers are notified and the same exception is rethrown.
                failureCounter++;
                if (failureCounter >= 2)
                {
                    // notifying observers
                    SoapError soapError = soapException.getSoapError();
                    notifyError(soapError);

                    // rethrowing exception
                    throw soapException;
                }
            }
            catch (Exception e)
            {
                SoapError soapError = SoapError.inferFromException(e);
                failureCounter++;

                if (soapError.getLevel() == 8)
                {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1 || soapError.getLevel() == 4)
                {
                    // A retryable level 1 or 4 error that comes after a session retry gets another
                    // retry, since failureCounter restarted at 0.
                    if (soapError.isRetryPossible() && (failureCounter < 2))
                        continue;
                    else
                    {
                        // notifying observers
                        notifyError(soapError);

                        // rethrowing exception
                        throw new SoapException(soapError);
                    }
                }
                else
                {
                    if (failureCounter >= 2)
                    {
                        // notifying observers
                        notifyError(soapError);

                        // rethrowing exception
                        throw new SoapException(soapError);
                    }

                    // first we must try to recover user session
                    if (soapError.isRetryPossible())
                    {
                        sessionFailureCounter++;
                        if (sessionFailureCounter >= 2)
                        {
                            // notifying observers about user session terminated exception
                            SoapError userSessionError = new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                            // Observers see session termination; the caller's exception still
                            // holds the inferred error.
                            notifyError(userSessionError);

                            // rethrowing exception
                            throw new SoapException(soapError);
                        }
                        else // notifying observers about returned error
                        {
                            notifyError(soapError);

                            // resetting failure counter because new retry with session failure counter incremented
                            // is performed
                            failureCounter = 0;
                            // Retries with failureCounter at 0 and sessionFailureCounter at 1.
                            continue;
                        }
                    }
                }
            }
        }
    }

}
