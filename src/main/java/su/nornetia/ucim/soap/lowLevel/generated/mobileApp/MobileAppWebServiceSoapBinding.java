/*
 * Sends the two mobile-app SOAP 1.1 requests over HTTPS and turns each reply into its response
 * DTO. Each public method builds a SoapObject from its request DTO via saveToSoapObject, wraps it
 * in an envelope with the float marshaller registered, and calls the host, port and path stored by
 * the constructor. A SoapObject body is handed to the response DTO's loadFromSoapObject. A fault,
 * an unexpected body or a transport error ends in a SoapException after at most two calls. Both
 * methods share the connection fields set once in the constructor and the marshaller, and use the
 * logger, headers and timeout kept by SoapBinding.
 */
package su.nornetia.ucim.soap.lowLevel.generated.mobileApp;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto.GetMobileApiVersion;
import su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto.GetMobileApiVersionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto.GetUserAgreementLink;
import su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto.GetUserAgreementLinkResponse;

public class MobileAppWebServiceSoapBinding extends SoapBinding {
    /**
     * Host, port and server path are passed unchanged to every HttpsTransportSE this binding
     * creates, and are set only in the constructor.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;
    /**
     * One MarshalFloat instance serves both methods; it is registered on each new envelope so
     * floating-point values can be written and read.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    /**
     * Initializes instance of the below web-service using provided Endpoint.
     *
     * @param context  Android application context necessary for some OS-related calls
     * @param endpoint target host
     * @param port     target port
     * @param file     file path on the server
     * @param logger   {@link LoggerInterface} to which web-service errors should be logged (optional)
     */
    public MobileAppWebServiceSoapBinding(Context context, String endpoint, int port, String file, LoggerInterface logger) {
        // The superclass keeps the context and the optional logger, and every use of the logger
        // below checks it for null first.
        super(context, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    /**
     * Calls the getMobileApiVersion web-service method, retrying once on retryable errors.
     *
     * @param request object, containing method's input parameters, complies to <b>request</b> DTO, described in wsdl
     * @return       object containing method's result
     * @throws SoapException if SOAP call failed for some reason
     */
    public GetMobileApiVersionResponse getMobileApiVersion(GetMobileApiVersion request) throws SoapException {
        // The namespace and operation name identify the call on the server. The DTO then appends
        // its fields as children, and GetMobileApiVersion adds none.
        SoapObject soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMobileApiVersion");
        request.saveToSoapObject(soapRequest);

        // The envelope is built once and reused on the retry, so bodyIn is read again after each
        // call.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // sets SOAP envelope attributes according to platform standards
        envelope.implicitTypes = true;
        // With implicitTypes on, ksoap2 writes no xsi:type attributes, and with dotNet off it
        // keeps its default, non-.NET element style.
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapRequest);
        // Registering the marshaller on this envelope lets floating-point values be handled in
        // both the request and the reply.
        mFloatMarshaller.register(envelope);

        // Counts failed calls. A second failure of any kind is thrown, so the server is contacted
        // at most twice.
        int attemptsCount = 0;
        while (true) {
            try {
                // A new transport is created for each attempt, so each call reads the current
                // getRequestTimeout() value. The empty SOAPAction and the inherited httpHeaders go
                // with every call.
                final HttpTransportSE retrofitTransportSE =
                        new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                retrofitTransportSE.call("", envelope, httpHeaders);
                // bodyIn holds the parsed body: a SoapFault when the server answered with a fault,
                // otherwise normally a SoapObject.
                Object result = envelope.bodyIn;

                // ksoap2's SoapFault is an IOException, not a SoapException. Throwing it therefore
                // lands in the generic catch below, where SoapError.inferFromException classifies
                // it.
                if (result instanceof SoapFault) {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null) logger.logException(soapFault);
                    throw soapFault;
                } else if (result instanceof SoapObject) {
                    SoapObject soapObject = (SoapObject) result;
                    GetMobileApiVersionResponse response = new GetMobileApiVersionResponse();
                    response.loadFromSoapObject(soapObject);
                    return response;
                } else if (result != null) {
                    // Any other non-null body type counts as an unexpected server error at level
                    // 4, and the SoapException catch still allows one more attempt.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A missing body is logged and wrapped the same way, with the
                    // NullPointerException kept as the cause.
                    NullPointerException nullResponseException = new NullPointerException("SOAP body can't be null");
                    if (logger != null) logger.logException(nullResponseException);
                    throw new SoapException(
                            new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR),
                            nullResponseException);
                }
            } catch (SoapException soapException) {
                // Example: the first SoapException raises the count to 1 and the loop repeats; the
                // second raises it to 2 and is thrown unchanged.
                if (++attemptsCount >= 2) {
                    throw soapException;
                }
            } catch (Exception exception) {
                // Transport and fault errors are mapped to a SoapError, whose level and retry flag
                // choose the outcome.
                SoapError error = SoapError.inferFromException(exception);
                attemptsCount++;
                // Level 8 is thrown at once, without a retry.
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                } else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && attemptsCount < 2) {
                        // do nothing, simply request again
                        continue;
                    }
                    throw new SoapException(error);
                } else {
                    // Every other level is thrown at once.
                    throw new SoapException(error);
                }
            }
        }
    }

    /**
     * Calls the getUserAgreementLink web-service method, retrying once on retryable errors.
     *
     * @param request object, containing method's input parameters, complies to <b>request</b> DTO, described in wsdl
     * @return       object containing method's result
     * @throws SoapException if SOAP call failed for some reason
     */
    public GetUserAgreementLinkResponse getUserAgreementLink(GetUserAgreementLink request) throws SoapException {
        // Same flow as getMobileApiVersion. Here the DTO adds a domainName child when it is set.
        SoapObject soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getUserAgreementLink");
        request.saveToSoapObject(soapRequest);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // sets SOAP envelope attributes according to platform standards
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapRequest);
        mFloatMarshaller.register(envelope);

        int attemptsCount = 0;
        while (true) {
            try {
                final HttpTransportSE retrofitTransportSE =
                        new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                retrofitTransportSE.call("", envelope, httpHeaders);
                Object result = envelope.bodyIn;

                if (result instanceof SoapFault) {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null) logger.logException(soapFault);
                    throw soapFault;
                } else if (result instanceof SoapObject) {
                    SoapObject soapObject = (SoapObject) result;
                    GetUserAgreementLinkResponse response = new GetUserAgreementLinkResponse();
                    response.loadFromSoapObject(soapObject);
                    return response;
                } else if (result != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException nullResponseException = new NullPointerException("SOAP body can't be null");
                    if (logger != null) logger.logException(nullResponseException);
                    throw new SoapException(
                            new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR),
                            nullResponseException);
                }
            } catch (SoapException soapException) {
                // Same counting as above, so there are at most two calls in total.
                if (++attemptsCount >= 2) {
                    throw soapException;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                attemptsCount++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                } else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && attemptsCount < 2) {
                        // do nothing, simply request again
                        continue;
                    }
                    throw new SoapException(error);
                } else {
                    throw new SoapException(error);
                }
            }
        }
    }

}
