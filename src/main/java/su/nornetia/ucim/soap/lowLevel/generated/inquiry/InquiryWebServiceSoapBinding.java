/*
 * Calls the inquiry service's SOAP 1.1 operations over HTTPS, one public method per operation,
 * each taking a request DTO and returning the matching response DTO. Every method writes its DTO
 * into a request SoapObject and wraps it once in an envelope. It then loops: it rebuilds the
 * SessionToken header, plus an optional Sosm header, from state inherited from SoapBinding, opens
 * a new transport to the stored endpoint, port and file, and reads the parsed body. Failures are
 * classified through SoapError, retried under two counters and reported with notifyError before
 * the final throw, so each call makes at most three transport calls.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry;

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
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.AddInquiry;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.AddInquiryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.BeginInquiry;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.BeginInquiryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.EditAnswer;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.EditAnswerResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.EditInquiry;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.EditInquiryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.FindInquiryList;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.FindInquiryListForConferenceRecord;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.FindInquiryListForConferenceRecordResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.FindInquiryListResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.RemoveInquiry;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.RemoveInquiryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.StopInquiry;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.StopInquiryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.SubmitAnswer;
import su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto.SubmitAnswerResponse;

/**
 * Holds only the service address and a float marshaller. The session token, locale, Sosm content,
 * HTTP headers, logger, timeout and error reporting all come from SoapBinding, so all nine
 * operation methods of one instance share them and read them again on every attempt.
 */
public class InquiryWebServiceSoapBinding extends SoapBinding {

    /**
     * Host passed to HttpsTransportSE on every attempt; it stays null under the four-argument
     * constructor, because no other code here assigns it.
     */
    private String mEndpoint;
    /**
     * Port passed to the transport with the host; it stays 0 under the four-argument constructor.
     */
    private int mPort;
    /**
     * Path of the service on the host, passed as the transport's file argument.
     */
    private String mFile;

    /**
     * One MarshalFloat shared by all methods and registered on each new envelope, so that float,
     * double and BigDecimal values written by a DTO can be serialized.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    /**
     * The session, locale and logger go to SoapBinding first; the address parts are then stored
     * and are fixed for the life of the instance.
     */
    public InquiryWebServiceSoapBinding(Context appContext, String sessionToken, String locale,
                                        String endpoint, int port, String file, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    /**
     * Leaves mEndpoint, mPort and mFile at null, 0 and null; every operation method still passes
     * those values as they stand to HttpsTransportSE.
     */
    public InquiryWebServiceSoapBinding(Context appContext, String sessionToken, String locale,
                                        LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Unpacks a SoapProxyInitInfo into the seven-argument constructor; initInfo must be non-null,
     * because its getters run before anything else.
     */
    public InquiryWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface log) {
        this(initInfo.getAppContext(), initInfo.getSessionToken(), initInfo.getLocale(),
                initInfo.getEndpoint(), initInfo.getPort(), initInfo.getFile(), log);
    }

    /**
     * Returns a FindInquiryListResponse filled from the reply, and returns only when the body is a
     * SoapObject; every other outcome ends in a SoapException. The parameters object must be
     * non-null, since saveToSoapObject is called on it before anything is sent.
     */
    public FindInquiryListResponse findInquiryList(FindInquiryList parameters)
            throws SoapException, InterruptedException {
        // The request element is built once, outside the retry loop, so every attempt sends the
        // same body; only the headers are rebuilt on each pass.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findInquiryList");
        // The DTO writes its fields into the request element here. Anything it throws leaves the
        // method at once, because this call sits before the try block and no retry covers it.
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes set to true stops ksoap2 from writing xsi:type attributes on the
        // parameters, and dotNet set to false keeps ksoap2's non-.NET style for the body.
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        // The same envelope carries the request out and, after each transport call, holds the
        // parsed reply in bodyIn.
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        // Registration comes before the first call so that floating-point values in the DTO can be
        // written; it is repeated per envelope because each method builds a fresh one.
        mFloatMarshaller.register(j_soapRequestEnvelope);

        // Counts failures since the start or since the one reset below; once a failure brings it
        // to 2, the method stops retrying and throws.
        int j_transportErrorCounter = 0;
        // Counts retryable failures whose level is not 1, 4 or 8. It is never reset, so the second
        // such failure ends the call with a session-terminated notice.
        int j_connectionErrorCounter = 0;
        // Each pass is one transport attempt, and the loop exits only by return or throw. Bound:
        // the transport counter can be reset only by the first failure of the call, so one reset
        // plus two more counted failures gives at most three attempts.
        while (true) {
            // Headers are rebuilt on every pass from the inherited sessionToken, locale and
            // sosmHeaderContent, so whatever values they hold at each attempt are the ones sent.
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            // Session is created with a null namespace as a child of SessionToken and carries the
            // token as its text.
            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            // Locale is added after Session, so the header lists the token before the locale.
            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            // Sosm is sent only when the inherited content is non-null; otherwise the header list
            // holds just the SessionToken element.
            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                // The content is added as a CDATA section, so markup characters in it reach the
                // server without being escaped as element text.
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            // The list holds one or two elements here, and headerOut is replaced on each pass
            // rather than added to.
            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // A new transport is built on every attempt from the stored address and the value
                // getRequestTimeout() returns at that moment, so a retry does not reuse the
                // previous transport object.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Sends with an empty SOAPAction and the inherited HTTP headers; the parsed reply
                // body is then left in bodyIn.
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                // bodyIn is a SoapFault when the server answered with a SOAP fault. It is logged
                // and rethrown, and because SoapFault is an IOException rather than a
                // SoapException, it lands in the generic catch and is classified by
                // SoapError.inferFromException.
                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    FindInquiryListResponse response = new FindInquiryListResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    return response;
                } else if (j_soapResponseObject != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A missing body is logged and reported as the same level 4 error, with the
                    // NullPointerException kept as the cause.
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // An already classified error is retried while the counter stays under 2, whatever
                // its retry flag says. Example: an unexpected body type on attempt 1 gives counter
                // 1 and a retry; the same on attempt 2 gives counter 2, so notifyError runs and
                // the same exception is rethrown.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                // Every other exception, a SoapFault included, is mapped to a SoapError whose
                // level and retry flag choose the branch below; the counter is raised before any
                // branch is taken.
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                // Level 8 ends the call at once, with no notifyError and no retry.
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                // Levels 1 and 4 are retried only when marked retryable and this is the first
                // counted failure. Example: a retryable level 1 twice gives counter 1 and then 2,
                // so the second failure is reported and thrown.
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                // For any other level, a second counted failure is reported and thrown whatever
                // its retry flag says; this check runs before the connection counter is touched.
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    j_connectionErrorCounter++;
                    // A second retryable failure of this kind reports a level 2 session-terminated
                    // error instead of the inferred one, while the thrown exception still carries
                    // the inferred error.
                    if ( j_connectionErrorCounter >= 2 ) {
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        // The first such failure is reported before any retry, and then the
                        // transport counter is cleared so the request gets two more attempts; the
                        // connection counter, left at 1, keeps this reset from happening twice.
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns an EditInquiryResponse through the same build, header and retry steps as the other
     * operations; parameters must be non-null. Each retry resends the whole request unchanged,
     * whichever attempt failed.
     */
    public EditInquiryResponse editInquiry(EditInquiry parameters)
            throws SoapException, InterruptedException {
        // The operation name becomes the body element's name in the service namespace, and the
        // server dispatches on it.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "editInquiry");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            // Only this header block and the transport are recreated per pass; the body and
            // envelope set up above stay the same across attempts.
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // The timeout is fetched again on each attempt, so each attempt uses the value
                // current at that moment.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    EditInquiryResponse response = new EditInquiryResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    // This return is the only normal exit from the loop; every branch after it
                    // ends by throwing or by going round again.
                    return response;
                } else if (j_soapResponseObject != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // Trace: loadFromSoapObject throws a SoapException on attempt 1, giving counter 1
                // and a retry, and again on attempt 2, giving counter 2; notifyError therefore
                // runs once, only here, just before the throw.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                // A level 8 error after an earlier retry still throws without notifyError, so
                // nothing about this call is reported to the base class.
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                // Trace: a classified SoapException on attempt 1 gives counter 1; a retryable
                // error of another level on attempt 2 gives counter 2, so this branch throws with
                // the inferred error and the connection counter is never raised.
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns a SubmitAnswerResponse built from the reply; the request body is written once from
     * parameters, which must be non-null, and is sent unchanged on each retry.
     */
    public SubmitAnswerResponse submitAnswer(SubmitAnswer parameters)
            throws SoapException, InterruptedException {
        // The operation name here, submitAnswer, is the only part of the body setup that differs
        // from the other methods; the DTO fills in the rest.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "submitAnswer");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        // The float marshaller is registered on this envelope only; other methods' envelopes get
        // their own registration.
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            // A null sosmHeaderContent at one attempt and a non-null one at the next give headers
            // of one and then two elements, since the list is rebuilt on each pass.
            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // A failure while connecting or reading here is caught by the generic catch as a
                // plain exception, not as a SoapException.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                // A SOAP fault is logged at most once per attempt, here, before it is classified
                // below; the logging is skipped when no logger was given.
                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    SubmitAnswerResponse response = new SubmitAnswerResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    return response;
                } else if (j_soapResponseObject != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // Errors raised by this method's own checks, an odd body type or a missing body,
                // are retried once and then reported and rethrown.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                // Trace: a non-retryable level 1 error on the first attempt gives counter 1, fails
                // the retry test in the next branch, and is reported and thrown after a single
                // attempt.
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    // Trace: a retryable error of another level on attempt 1 raises this counter
                    // to 1 and clears the transport counter; a second one on attempt 2 raises it
                    // to 2 and ends the call.
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns a RemoveInquiryResponse through the shared request and retry steps; parameters must
     * be non-null, and a call ends only by returning the response or by throwing SoapException.
     */
    public RemoveInquiryResponse removeInquiry(RemoveInquiry parameters)
            throws SoapException, InterruptedException {
        // The body element is named removeInquiry in the service namespace, and the parameters
        // become its children.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "removeInquiry");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            // Each attempt starts from an empty header list, so no header element from an earlier
            // pass is carried over.
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            // The Sosm element uses the same namespace as SessionToken, and no namespace is set on
            // its content.
            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // The address passed here is the one fixed at construction, so every attempt of
                // this call goes to the same host, port and path.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                // bodyIn is read straight after the call returns; a call that throws skips this
                // read and goes to a catch instead.
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    RemoveInquiryResponse response = new RemoveInquiryResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    return response;
                } else if (j_soapResponseObject != null) {
                    // This error is created with its retry flag false, but the first catch does
                    // not read that flag and still allows one more attempt.
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // The counter is shared with the generic catch, so a classified error followed by
                // an unclassified one in the same call adds up to the limit of 2.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                // Each pass classifies its exception afresh, so one call can meet different levels
                // on different attempts.
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                // Trace: a non-retryable error of another level on attempt 1 falls through with
                // counter 1; a retryable one on attempt 2 reaches counter 2 here and is thrown
                // without the connection counter being raised.
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    // This counter is only raised while the transport counter is 1, which happens
                    // on the first counted failure or on the first failure after the reset.
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns a BeginInquiryResponse through the same steps as the other operations; parameters
     * must be non-null and are written into the body once, before any attempt.
     */
    public BeginInquiryResponse beginInquiry(BeginInquiry parameters)
            throws SoapException, InterruptedException {
        // The request element is named beginInquiry and is reused across all attempts of this
        // call.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "beginInquiry");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        // Without this registration, floating-point values written by the DTO could not be
        // serialized in this envelope.
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            // The check is made on every attempt, so each attempt sends Sosm only if the content
            // is non-null at that moment.
            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // The endpoint, port and file pass through unchanged; no method here alters them.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    BeginInquiryResponse response = new BeginInquiryResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    // Trace: a retryable error of another level on attempt 1 clears the transport
                    // counter, a SoapException on attempt 2 gives counter 1 and a retry, and a
                    // SoapObject body on attempt 3 returns here.
                    return response;
                } else if (j_soapResponseObject != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // Below 2 the loop goes round again without any call to notifyError, so a
                // classified error that clears on retry is never reported.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    // Trace: a retryable error of another level on attempt 1 clears the transport
                    // counter, a retryable level 4 on attempt 2 gives counter 1 and a retry, and a
                    // level 4 on attempt 3 gives counter 2 and is reported and thrown.
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        // The inferred error is replaced only in what notifyError receives; the
                        // thrown SoapException still wraps the original classification.
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns a FindInquiryListForConferenceRecordResponse parsed from the reply, using the same
     * envelope setup, headers and retry limits as the other operations; parameters must be
     * non-null.
     */
    public FindInquiryListForConferenceRecordResponse findInquiryListForConferenceRecord(FindInquiryListForConferenceRecord parameters)
            throws SoapException, InterruptedException {
        // The operation name findInquiryListForConferenceRecord becomes the body element's name;
        // the DTO adds its fields as children.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findInquiryListForConferenceRecord");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            // With content present, the header carries two elements in a fixed order:
            // SessionToken, then Sosm.
            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // A timeout or connection error thrown during this attempt is passed to
                // SoapError.inferFromException, which decides its level and whether it may be
                // retried.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    FindInquiryListForConferenceRecordResponse response = new FindInquiryListForConferenceRecordResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    // The response object is created anew for each successful reply, and only its
                    // loadFromSoapObject fills it.
                    return response;
                } else if (j_soapResponseObject != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // This branch never touches the connection counter, so a classified error cannot
                // trigger the reset or the session-terminated notice.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    // The retry test uses the counter already raised for this failure, so 1 allows
                    // another attempt and 2 does not.
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        // Trace: two retryable errors of another level, on attempts 1 and 2, end
                        // here after two attempts, with notifyError called twice, first with the
                        // inferred error and then with the session-terminated one.
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns an AddInquiryResponse; the request is built once from parameters, which must be
     * non-null, and the header, transport and error handling run again on each attempt.
     */
    public AddInquiryResponse addInquiry(AddInquiry parameters)
            throws SoapException, InterruptedException {
        // The body element is named addInquiry and built in the service namespace.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "addInquiry");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            // The token text comes from the inherited sessionToken field at this attempt.
            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // A fresh transport object per attempt means no connection state from a failed
                // attempt is reused through it.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    AddInquiryResponse response = new AddInquiryResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    return response;
                } else if (j_soapResponseObject != null) {
                    // The unexpected-body error carries reason UNEXPECTED_SERVER_ERROR at level 4,
                    // the same as the null-body case, but without a cause attached.
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // Trace: a SoapException on attempt 1 gives counter 1 and a retry; a level 8 error
                // on attempt 2 then throws at once, so notifyError is never called for this call.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                // This test comes before the retry check, so a retryable error of another level
                // arriving at counter 2 is still thrown without the connection counter being
                // raised.
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        // After this notice the loop goes round with the transport counter at 0,
                        // so the next failure counts as 1 again.
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns an EditAnswerResponse through the same request and retry steps as the other
     * operations; parameters must be non-null, and the request is resent unchanged on each retry.
     */
    public EditAnswerResponse editAnswer(EditAnswer parameters)
            throws SoapException, InterruptedException {
        // The operation name editAnswer names the body element; this and the response type are all
        // that set this method apart from the others.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "editAnswer");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            // Sosm content, when present, goes into the header of every attempt, not only the
            // first.
            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The inherited httpHeaders object is passed to every attempt of this call.
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    EditAnswerResponse response = new EditAnswerResponse();
                    // loadFromSoapObject runs inside the try block, so an exception from it is
                    // retried like a transport error.
                    response.loadFromSoapObject(j_soapResponseBody);
                    return response;
                } else if (j_soapResponseObject != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // The exception object is rethrown as it is, so the caller receives the same
                // SoapException, and SoapError, that was reported through notifyError.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    // A non-retryable level 1 or level 4 error is reported and thrown at once,
                    // even on the first attempt.
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        // Trace: with the connection counter already at 1 from attempt 1, a
                        // retryable error of another level on attempt 2 raises it to 2 and ends
                        // the call here.
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns a StopInquiryResponse parsed from the reply, using the same envelope, headers and
     * retry limits as the other operations; parameters must be non-null.
     */
    public StopInquiryResponse stopInquiry(StopInquiry parameters)
            throws SoapException, InterruptedException {
        // The body element is named stopInquiry in the service namespace and is built once for all
        // attempts.
        SoapObject j_soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "stopInquiry");
        parameters.saveToSoapObject(j_soapRequest);
        SoapSerializationEnvelope j_soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        j_soapRequestEnvelope.implicitTypes = true;
        j_soapRequestEnvelope.dotNet = false;
        j_soapRequestEnvelope.setOutputSoapObject(j_soapRequest);
        mFloatMarshaller.register(j_soapRequestEnvelope);

        int j_transportErrorCounter = 0;
        int j_connectionErrorCounter = 0;
        while (true) {
            List<Element> j_soapHeaderContentList = new ArrayList<>();
            Element j_soapSessionTokenElement = new Element();
            j_soapSessionTokenElement.setName("SessionToken");
            j_soapSessionTokenElement.setNamespace("http://services.nornetia.su");

            Element j_soapSessionElement = j_soapSessionTokenElement.createElement(null, "Session");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapSessionElement);
            j_soapSessionElement.addChild(Node.TEXT, sessionToken);

            Element j_soapLocaleElement = j_soapSessionTokenElement.createElement(null, "Locale");
            j_soapSessionTokenElement.addChild(Node.ELEMENT, j_soapLocaleElement);
            j_soapLocaleElement.addChild(Node.TEXT, locale);

            j_soapHeaderContentList.add(j_soapSessionTokenElement);

            // Sosm is optional here as in the other methods; only a null inherited value leaves it
            // out.
            if (sosmHeaderContent != null) {
                Element j_sosmElement = new Element();
                j_sosmElement.setName("Sosm");
                j_sosmElement.setNamespace("http://services.nornetia.su");
                j_sosmElement.addChild(Node.CDSECT, sosmHeaderContent);
                j_soapHeaderContentList.add(j_sosmElement);
            }

            if (j_soapHeaderContentList.size() > 0) {
                j_soapRequestEnvelope.headerOut = j_soapHeaderContentList.toArray(new Element[j_soapHeaderContentList.size()]);
            }

            try {
                // Each attempt passes the stored address and the timeout current at that moment to
                // a new transport.
                HttpsTransportSE j_transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                j_transport.call("", j_soapRequestEnvelope, httpHeaders);
                Object j_soapResponseObject = j_soapRequestEnvelope.bodyIn;

                if (j_soapResponseObject instanceof SoapFault) {
                    if (logger != null)
                        logger.logException((SoapFault) j_soapResponseObject);
                    throw (SoapFault) j_soapResponseObject;
                } else if (j_soapResponseObject instanceof SoapObject) {
                    SoapObject j_soapResponseBody = (SoapObject) j_soapResponseObject;
                    StopInquiryResponse response = new StopInquiryResponse();
                    response.loadFromSoapObject(j_soapResponseBody);
                    // The response is handed back only after loadFromSoapObject completes; if that
                    // throws, the loop may send the request again.
                    return response;
                } else if (j_soapResponseObject != null) {
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException j_nullPointerException = new NullPointerException("SOAP body can't be null");
                    if (logger != null)
                        logger.logException(j_nullPointerException);
                    throw new SoapException(new SoapError(4,
                            false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), j_nullPointerException);
                }
            } catch (SoapException j_soapException) {
                /*Ошибка уже была правильно классифицирована*/
                j_transportErrorCounter++;
                // Trace: an unexpected body type on attempt 1 gives counter 1 and a retry; a
                // SoapObject body on attempt 2 returns normally with nothing reported.
                if (j_transportErrorCounter < 2)
                    continue;
                notifyError(j_soapException.getSoapError());
                throw j_soapException;
            } catch (java.lang.Exception j_exception) {
                SoapError j_soapError = SoapError.inferFromException(j_exception);
                j_transportErrorCounter++;
                // Level 8 is checked before the counter limit, so it throws immediately on any
                // attempt, first or third alike.
                if (j_soapError.getLevel() == 8)
                    throw new SoapException(j_soapError);
                if (j_soapError.getLevel() == 1 ||
                        j_soapError.getLevel() == 4) {
                    if (j_soapError.isRetryPossible() && j_transportErrorCounter < 2)
                        continue;
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                }
                // Trace: a retryable error of another level on attempt 1 clears the counter, a
                // non-retryable one on attempt 2 falls through at counter 1, and any failure on
                // attempt 3 reaches counter 2 and is thrown here or in an earlier branch.
                if ( j_transportErrorCounter >= 2 ) {
                    notifyError(j_soapError);
                    throw new SoapException(j_soapError);
                } else if ( j_soapError.isRetryPossible() ) {
                    j_connectionErrorCounter++;
                    if ( j_connectionErrorCounter >= 2 ) {
                        // After this notice the exception is thrown, so the session-terminated
                        // report always ends the call.
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(j_soapError);
                    } else {
                        notifyError(j_soapError);
                        //После этого ошибка повтора переподключение сокета мы имеем право
                        //повторить еще хотя бы раз наш передыдущий запрос - делаем еще одну попытку выполнить запрос
                        j_transportErrorCounter = 0;
                    }
                }
            }
        }
    }

}
