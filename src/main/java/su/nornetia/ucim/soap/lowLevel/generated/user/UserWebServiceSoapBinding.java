/*
 * Sends user-account requests, such as login, profile lookups, device registration and session
 * prolonging, to a SOAP 1.1 service over HTTPS through ksoap2, and turns each reply into a
 * response DTO. Every public operation method follows the same path. It serializes its request DTO
 * once into one envelope, then loops over attempts. Each attempt rebuilds the SessionToken header
 * and the optional Sosm header from state inherited from SoapBinding, opens a fresh
 * HttpsTransportSE, and either returns the loaded response or hands the failure to two catch
 * blocks. Those catch blocks decide between sending again and throwing a SoapException, with at
 * most three sends per call. The transport target fields are set by the constructors, and one
 * float marshaller instance is shared by every call.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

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
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ChangePassword;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ChangePasswordResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ConfirmSmsSend;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ConfirmSmsSendResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.DeregisterUserDevice;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.DeregisterUserDeviceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetCurrentProfile;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetCurrentProfileResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetPublicProfile;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetPublicProfileResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetSipConnectInfo;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.GetSipConnectInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.Login;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.LoginResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.Logout;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.LogoutResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ProlongUserSession;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.ProlongUserSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.RegisterUserDevice;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.RegisterUserDeviceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.SendCrashReport;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.SendCrashReportResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.SendMailToSupport;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.SendMailToSupportResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.SendRecoveryPasswordToken;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.SendRecoveryPasswordTokenResponse;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.UpdateUser;
import su.nornetia.ucim.soap.lowLevel.generated.user.dto.UpdateUserResponse;

/**
 * Generated SOAP binding for UserWebService.
 */
public class UserWebServiceSoapBinding extends SoapBinding {
    /**
     * Host given to HttpsTransportSE on every attempt. It stays null when the four-argument
     * constructor is used, because nothing in this class assigns it afterwards.
     */
    private String mEndpoint;
    /**
     * Port for each transport; it is 0 when the four-argument constructor is used.
     */
    private int mPort;
    /**
     * Path part handed to each transport together with host and port; it is null with the
     * four-argument constructor.
     */
    private String mFile;
    /**
     * A single MarshalFloat used by all calls on this binding; each operation registers it onto
     * the new envelope it creates.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();


    /**
     * Passes context, token, locale and logger to SoapBinding, then stores the transport target.
     * The class has no setters for these three fields, so a binding built this way sends every
     * request to the same endpoint for its whole life.
     */
    public UserWebServiceSoapBinding(Context appContext, String sessionToken, String locale, String endpoint, int port,
            String file, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    /**
     * Sets only the inherited state and leaves mEndpoint null, mPort 0 and mFile null; every
     * operation method passes those values unchanged to HttpsTransportSE.
     */
    public UserWebServiceSoapBinding(Context appContext, String sessionToken, String locale, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Takes every value from initInfo, which therefore must be non-null, and delegates to the full
     * constructor.
     */
    public UserWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface logger) {
        this(initInfo.getAppContext(), initInfo.getSessionToken(), initInfo.getLocale(), initInfo.getEndpoint(),
                initInfo.getPort(), initInfo.getFile(), logger);
    }

    /**
     * Sends the getSipConnectInfo operation and returns its response DTO filled from the SOAP
     * body. The steps are: serialize parameters once, build one envelope, then loop over attempts.
     * Each attempt rebuilds headers, opens a transport and either returns, or fails into one of
     * two catch blocks that choose between another attempt and a thrown SoapException. Each other
     * operation method here repeats these steps with only the operation name and response class
     * changed, so a change to the retry rules must be made in all of them.
     */
    public GetSipConnectInfoResponse getSipConnectInfo(GetSipConnectInfo parameters)
            throws SoapException, InterruptedException {
        // The outgoing body element carries the operation name in the service namespace; it is
        // built once and shared by every attempt of this call.
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getSipConnectInfo");
        // Serialization runs before the loop and outside the try. An exception from it, including
        // one caused by a null parameters argument, reaches the caller directly, with no retry and
        // no notifyError.
        parameters.saveToSoapObject(operationObject);
        // The SOAP 1.1 envelope is created once as well. Later attempts reuse it and only
        // overwrite headerOut and, through the transport, bodyIn.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // With implicitTypes set, ksoap2 writes no xsi:type attributes for the request values.
        envelope.implicitTypes = true;
        // dotNet false keeps ksoap2's non-.NET encoding of the body.
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        // Marshal mappings belong to an envelope, so the shared MarshalFloat has to be registered
        // on each new envelope for float and double values to be written and read.
        mFloatMarshaller.register(envelope);
        // retryCount counts failures since the start or since the one reset in the session branch;
        // sessionRetryCount counts how often that branch fired. Together they cap a call at three
        // sends. A reset can follow only the first failure, because any failure that lifts
        // retryCount to 2 throws, and after a reset two more failures reach that limit again.
        int retryCount = 0;
        int sessionRetryCount = 0;
        // The loop has no exit condition. Each pass ends in a return, a throw, or another attempt.
        while (true) {
            // Headers are rebuilt on every pass, so each attempt sends the values that
            // sessionToken, locale and sosmHeaderContent hold when that attempt starts.
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            // The SessionToken header is a namespaced element with two children, Session and
            // Locale, created without a namespace of their own.
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            // Session carries the inherited sessionToken text as it stands at this attempt.
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            // Locale carries the inherited locale text in the same way.
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            // The Sosm header goes out only while sosmHeaderContent is non-null. Its content is
            // added as a CDATA section, so markup characters inside it are written without
            // escaping.
            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            // headerOut is replaced on every pass because the list always holds the SessionToken
            // header. As a result, a Sosm header from an earlier pass is dropped once
            // sosmHeaderContent has become null.
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                // A new transport is opened for each attempt from mEndpoint, mPort and mFile, and
                // getRequestTimeout is read again each time.
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The SOAPAction is empty, and the inherited httpHeaders go out with the request.
                // When call returns, ksoap2 has parsed the reply into envelope.bodyIn.
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                // A server fault is logged when a logger is set and then thrown. In ksoap2 a
                // SoapFault is an IOException, not a SoapException, so it lands in the general
                // catch below, where SoapError.inferFromException decides how it is handled.
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                // This is the normal exit: a SoapObject body is given to loadFromSoapObject on a
                // fresh response DTO, which is returned. An exception thrown while loading goes to
                // whichever catch matches its type.
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    GetSipConnectInfoResponse response = new GetSipConnectInfoResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                // Only a null or otherwise unexpected body reaches this point. The exception
                // object is built in both cases, but it is logged and attached as the cause only
                // when the body is null.
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    // A body of any other type, for example a primitive value, becomes the same
                    // UNEXPECTED_SERVER_ERROR SoapException without a cause. Both throws here are
                    // caught by the SoapException handler just below rather than reaching the
                    // caller directly.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                // A SoapException raised inside the try gets one more attempt with no
                // notification. A second one, such as a second null body in a row that brings
                // retryCount to 2, is passed to notifyError and rethrown as the same instance.
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                // Every other exception, whether a server fault or an exception thrown by the
                // transport, is classified by inferFromException. retryCount is raised before any
                // branch, so every branch below counts this failure.
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                // An error at level 8 is thrown at once, whatever the counts. It is the only throw
                // from these catch blocks that skips notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    // At levels 1 and 4, a retryable error gets one more attempt, and only when it
                    // is the first failure. With retryCount at 1 the loop continues; with
                    // retryCount at 2 (for example, after an earlier SoapException) the error is
                    // notified and thrown. A non-retryable error at these levels ends the call on
                    // its first occurrence.
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                // For any other level, the call ends here once retryCount reaches 2. Below that, a
                // retryable error enters the session branch. A non-retryable one leaves the catch,
                // and the loop sends once more, so it ends the call on its second occurrence.
                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        // The session branch can fire only on a first failure. The first time,
                        // sessionRetryCount becomes 1, the error is notified and retryCount is
                        // reset. If the first failure after that reset is again retryable at such
                        // a level, sessionRetryCount reaches 2 and the call ends.
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            // The notification here is a new non-retryable USER_SESSION_TERMINATED
                            // error, while the exception thrown wraps the inferred soapError, so
                            // listeners and the caller receive different errors.
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            // Example: after a session error, retryCount goes from 1 back to 0. A
                            // SoapException on the second send lifts it to 1, and the loop makes a
                            // third send. Any failure there lifts it to 2 and throws, so the third
                            // send is the last.
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends registerUserDevice and returns a RegisterUserDeviceResponse built from the reply body,
     * using the same attempt loop as getSipConnectInfo. The retry counters are locals, so failures
     * in one call never shorten the allowance of a later call on the same binding.
     */
    public RegisterUserDeviceResponse registerUserDevice(RegisterUserDevice parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "registerUserDevice");
        // The request children are written into operationObject only here. Every retry resends
        // that same object instead of serializing parameters again.
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                // A fresh array is assigned on each pass, so the envelope never carries a header
                // list built for a previous attempt.
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    RegisterUserDeviceResponse response = new RegisterUserDeviceResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                // Example with two empty replies: the first null body is logged and thrown as a
                // SoapException, retryCount becomes 1 and the loop sends again. The second repeats
                // this, retryCount reaches 2, and the caller receives that second exception, with
                // its NullPointerException cause, after notifyError.
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                // A fault that came back as the body has already been logged before it is
                // classified here, so a fault received on two attempts produces two log entries.
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            // The reset is what lets a session-branch failure be followed by two
                            // more sends. Without it, the next failure would already be the second
                            // and would end the call.
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends confirmSmsSend and returns a ConfirmSmsSendResponse. It keeps the single-envelope,
     * multi-attempt structure of the methods above; only the operation name and response class
     * differ.
     */
    public ConfirmSmsSendResponse confirmSmsSend(ConfirmSmsSend parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "confirmSmsSend");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        // The registration is repeated in every call because each call creates its own envelope.
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Any exception thrown by call, for example an I/O error, skips the body checks
                // and goes straight to the general catch.
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    ConfirmSmsSendResponse response = new ConfirmSmsSendResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    // Example: a retryable level-1 error on the first send sets retryCount to 1
                    // and continues. If the second send succeeds, the response is returned, and
                    // notifyError is never called for that failure.
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        // This limit is reached only after an earlier reset, because a second
                        // entry into this branch needs sessionRetryCount already at 1.
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends getCurrentProfile and returns a GetCurrentProfileResponse. Request construction,
     * headers and failure handling match the other operations in this class.
     */
    public GetCurrentProfileResponse getCurrentProfile(GetCurrentProfile parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getCurrentProfile");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            // sosmHeaderContent is read again on each attempt. A value set between attempts adds
            // the Sosm header to the next request, and a value cleared between attempts removes
            // it.
            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    GetCurrentProfileResponse response = new GetCurrentProfileResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                // Logging is optional. With a null logger, the empty-body case is still thrown,
                // just without a log entry.
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    // Example: a first failure classified at level 8 ends the call immediately
                    // with retryCount at 1. No second send is made and notifyError is not called.
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                // Example with a non-retryable error at a level other than 1, 4 or 8: the first
                // failure leaves retryCount at 1 and the loop sends again. If the same error
                // returns, retryCount is 2, and the error is notified and thrown here.
                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends sendRecoveryPasswordToken and returns a SendRecoveryPasswordTokenResponse. As in every
     * method here, the only way out with a value is a SoapObject body. Every other outcome becomes
     * a SoapException or propagates from serialization.
     */
    public SendRecoveryPasswordTokenResponse sendRecoveryPasswordToken(SendRecoveryPasswordToken parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/",
                "sendRecoveryPasswordToken");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // httpHeaders is read again on each attempt, so each send uses the contents of
                // that list as they are when the attempt starts.
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    SendRecoveryPasswordTokenResponse response = new SendRecoveryPasswordTokenResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                // Both catch blocks share the counts. Example: a SoapException on the first send
                // makes retryCount 1, and a retryable level-4 error on the second makes it 2. The
                // level-4 branch then notifies and throws instead of continuing.
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                // Only the inferred SoapError is passed on. The exception it was inferred from is
                // not given to the new SoapException.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    // Reaching this throw always means two failures have been counted since the
                    // start or since the reset, whatever their kinds.
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends updateUser with the fields that parameters writes and returns an UpdateUserResponse.
     * Any request here may be sent up to three times, so a retried update goes out again with the
     * identical body.
     */
    public UpdateUserResponse updateUser(UpdateUser parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updateUser");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                // bodyIn is read immediately after a call that returned normally, so it holds the
                // reply to this attempt.
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    UpdateUserResponse response = new UpdateUserResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    // The rethrown exception is the caught instance itself, so its SoapError and
                    // any cause, such as the null-body NullPointerException, reach the caller
                    // unchanged.
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        // Example of the full session path: the first send fails retryably at
                        // another level, so sessionRetryCount becomes 1, the error is notified and
                        // retryCount returns to 0. The second send fails the same way: retryCount
                        // becomes 1 and sessionRetryCount 2, so USER_SESSION_TERMINATED is
                        // notified and the call ends after two sends.
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the login operation and returns a LoginResponse. The request carries the same
     * SessionToken header as every other operation, filled with whatever sessionToken holds at the
     * time. Nothing in this method copies values from the response back into the binding.
     */
    public LoginResponse login(Login parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "login");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // call runs on the calling thread and blocks until a reply is parsed or the
                // transport throws, so each attempt holds this thread for that time.
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    LoginResponse response = new LoginResponse();
                    response.loadFromSoapObject(responseObject);
                    // The response is returned as loaded. Keeping any values from it, such as a
                    // new token, is left to the caller.
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    // A level-8 error from login is surfaced without a second attempt or a
                    // notification, exactly as in the other operations.
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        // sessionRetryCount is never lowered within a call, so at most one
                        // notification of the inferred error can precede the terminating one.
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends changePassword and returns a ChangePasswordResponse through the shared attempt loop.
     * When a first attempt fails and a retry succeeds, the call still returns normally, and the
     * returned value does not record that a retry happened.
     */
    public ChangePasswordResponse changePassword(ChangePassword parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "changePassword");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The transport target and timeout come from this binding, so every operation on
                // the same binding reaches the same endpoint.
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    ChangePasswordResponse response = new ChangePasswordResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        // retryCount is always 1 or 2 at this point, because it is raised just
                        // before; the check therefore allows exactly one continued attempt.
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            // After this reset, only two more sends are possible before a counted
                            // failure reaches 2.
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the logout operation and returns a LogoutResponse. This method only sends the request
     * and reads the reply; it does not change the binding's sessionToken.
     */
    public LogoutResponse logout(Logout parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "logout");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    // Because the fault is thrown rather than returned, server faults go through
                    // the same classification and counting as transport errors.
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    LogoutResponse response = new LogoutResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    // Only SoapExceptions from inside the try reach this block, and this is the
                    // only place where an exception caught here is rethrown as the same instance.
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            // The continue only skips the remaining checks; falling out of the
                            // catch later has the same effect of sending again.
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            // The next pass rebuilds the headers, so a sessionToken changed
                            // between passes is used by the retried request.
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends getPublicProfile with the fields that parameters writes and returns a
     * GetPublicProfileResponse, with the same headers and retry rules as the other operations.
     */
    public GetPublicProfileResponse getPublicProfile(GetPublicProfile parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getPublicProfile");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    GetPublicProfileResponse response = new GetPublicProfileResponse();
                    // loadFromSoapObject runs inside the try, so an exception while reading the
                    // reply is counted like any other failure and may cause the whole request to
                    // be sent again.
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    // The new SoapException wraps only the classified error, so a caller handling
                    // this case sees the level and reason from inferFromException.
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            // The inferred error, not the terminating one that was notified, is
                            // what the caller's catch receives here.
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends deregisterUserDevice and returns a DeregisterUserDeviceResponse. A retry resends the
     * same serialized element, so the server may receive the deregistration more than once.
     */
    public DeregisterUserDeviceResponse deregisterUserDevice(DeregisterUserDevice parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/",
                "deregisterUserDevice");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            // headerOut holds the SessionToken header first and, when present, the Sosm header
            // second, matching the order they were added.
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    DeregisterUserDeviceResponse response = new DeregisterUserDeviceResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                // The check for null comes after the SoapObject test, so an empty reply never
                // reaches loadFromSoapObject.
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            // At levels 1 and 4, the retry depends only on isRetryPossible and the
                            // count; sessionRetryCount is not touched on this path.
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends sendCrashReport with the report fields that parameters writes and returns a
     * SendCrashReportResponse, using the shared attempt loop.
     */
    public SendCrashReportResponse sendCrashReport(SendCrashReport parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "sendCrashReport");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // An exception from this call leaves bodyIn unread. The catch blocks work only
                // from the thrown exception.
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    SendCrashReportResponse response = new SendCrashReportResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    // Whenever this rethrow happens, notifyError has just received the SoapError
                    // carried by that same exception.
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    // This is the fallback end for every level not handled above once two failures
                    // are counted.
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends prolongUserSession and returns a ProlongUserSessionResponse. The request carries the
     * current sessionToken in its header like every other call, and the method leaves that token
     * unchanged.
     */
    public ProlongUserSessionResponse prolongUserSession(ProlongUserSession parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/",
                "prolongUserSession");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Each attempt opens its own transport, so no connection object is reused across
                // attempts or calls within this method.
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    ProlongUserSessionResponse response = new ProlongUserSessionResponse();
                    response.loadFromSoapObject(responseObject);
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    // No attempt after a level-8 error: the loop is left by this throw with the
                    // counters discarded.
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        // A second retryable failure of this kind within one call ends it with
                        // USER_SESSION_TERMINATED sent to notifyError, even for this operation.
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends sendMailToSupport with the message fields that parameters writes and returns a
     * SendMailToSupportResponse. It follows the same single-envelope, up-to-three-sends flow as
     * the other operations.
     */
    public SendMailToSupportResponse sendMailToSupport(SendMailToSupport parameters)
            throws SoapException, InterruptedException {
        SoapObject operationObject = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "sendMailToSupport");
        parameters.saveToSoapObject(operationObject);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(operationObject);
        mFloatMarshaller.register(envelope);
        int retryCount = 0;
        int sessionRetryCount = 0;
        while (true) {
            List<Element> headers = new ArrayList<>();
            final Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionTokenElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionTokenElement);
            sessionTokenElement.addChild(Element.TEXT, sessionToken);
            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(sessionTokenHeader);

            // Whether a Sosm header is present depends only on sosmHeaderContent at the start of
            // this pass, not on the operation being sent.
            if (this.sosmHeaderContent != null) {
                final Element sosmHeader = new Element();
                sosmHeader.setName("Sosm");
                sosmHeader.setNamespace("http://services.nornetia.su");
                sosmHeader.addChild(Element.CDSECT, this.sosmHeaderContent);
                headers.add(sosmHeader);
            }
            if (headers.size() > 0) {
                envelope.headerOut = headers.toArray(new Element[headers.size()]);
            }

            try {
                HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object body = envelope.bodyIn;
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException(((SoapFault) body));
                    }
                    throw (SoapFault) body;
                }
                if (body instanceof SoapObject) {
                    SoapObject responseObject = (SoapObject) body;
                    SendMailToSupportResponse response = new SendMailToSupportResponse();
                    response.loadFromSoapObject(responseObject);
                    // The response object is created fresh for each successful reply, so the
                    // caller never receives a DTO filled by an earlier attempt.
                    return response;
                }
                final NullPointerException nullBodyException = new NullPointerException("SOAP body can't be null");
                if (body == null) {
                    if (logger != null) {
                        logger.logException(nullBodyException);
                    }
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullBodyException);
                }
                else {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
            } catch (SoapException soapException) {
                ++retryCount;
                if (retryCount >= 2) {
                    notifyError(soapException.getSoapError());
                    throw soapException;
                }
            } catch (Exception exception) {
                final SoapError soapError = SoapError.inferFromException(exception);
                ++retryCount;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1
                    || soapError.getLevel() == 4) {
                    if (soapError.isRetryPossible()) {
                        if (retryCount < 2) {
                            // With retryCount at 1, the loop sends again immediately; no
                            // notification is made for this first failure.
                            continue;
                        }
                        else {
                            notifyError(soapError);
                            throw new SoapException(soapError);
                        }
                    }
                    else {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                }

                if (retryCount >= 2) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                else {
                    // try again
                    if (soapError.isRetryPossible()) {
                        ++sessionRetryCount;
                        if (sessionRetryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }
                        else {
                            notifyError(soapError);
                            // Resetting retryCount here gives the mail request up to two further
                            // sends after the notified session-branch error.
                            retryCount = 0;
                        }
                    }
                }
            }
        }
    }

}
