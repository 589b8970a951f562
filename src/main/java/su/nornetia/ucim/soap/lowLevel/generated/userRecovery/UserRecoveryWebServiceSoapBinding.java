/*
 * Sends the sendRecoveryPasswordToken SOAP call over HTTPS and turns the reply into a response
 * object or a SoapException. The request DTO writes its fields into an RPC SoapObject, which is
 * wrapped in a SOAP 1.1 envelope. Each attempt builds a fresh transport from the stored endpoint,
 * port and file, and every attempt reuses that same envelope. The reply body is decoded as a
 * fault, a response or an error, and failures pass through a retry loop that allows at most two
 * attempts.
 */
package su.nornetia.ucim.soap.lowLevel.generated.userRecovery;

import android.content.Context;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto.SendRecoveryPasswordToken;
import su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto.SendRecoveryPasswordTokenResponse;

public class UserRecoveryWebServiceSoapBinding extends SoapBinding {

    /**
     * Registered on each envelope so ksoap2 can write and read float and double values.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    private String mEndpoint;

    private int mPort;

    private String mFile;

    /**
     * The endpoint, port and file are only stored here; every attempt reads them again to build
     * its HTTPS transport.
     */
    public UserRecoveryWebServiceSoapBinding(Context context, String endpoint, int port, String file, LoggerInterface logger) {
        super(context, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    public SendRecoveryPasswordTokenResponse sendRecoveryPasswordToken(SendRecoveryPasswordToken parameter) throws SoapException
    {
        SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "sendRecoveryPasswordToken");
        parameter.saveToSoapObject(rpc);
    
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Implicit types keep xsi:type attributes off the written elements, and dotNet false keeps
        // ksoap2's non-.NET encoding.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpc);
    
        mFloatMarshaller.register(envelope);
    
        // Counts failed attempts; every path that can retry gives up once this reaches 2, so the
        // request is sent at most twice.
        int currentTry = 0;
        while (true) {
            try {
                // Each attempt gets a new transport, so it uses the current request timeout from
                // the base binding; the shared envelope keeps the same outgoing request.
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
    
                httpTransport.call("", envelope, httpHeaders);
                Object body = envelope.bodyIn;
                // A SoapFault is not a SoapException, so throwing it here lands in the generic
                // catch below, where SoapError.inferFromException classifies it.
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)body);
                    }
                    throw (SoapFault)body;
                }
                else if (body instanceof SoapObject) {
                    SendRecoveryPasswordTokenResponse result = new SendRecoveryPasswordTokenResponse();
                    result.loadFromSoapObject((SoapObject)body);
                    return result;
                }
                else if (body != null) {
                    // Any other non-null body type, and a null body below, become a SoapException
                    // built from SoapError(4, false, UNEXPECTED_SERVER_ERROR). The first catch
                    // still retries these once before rethrowing.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                else {
                    NullPointerException exception = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(exception);
                    }
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), exception);
                }
            } catch (SoapException e) {
                // Any SoapException, including those thrown above, is retried once whatever it
                // holds. The first failure sets the count to 1 and loops; the second sets it to 2
                // and rethrows.
                currentTry++;
                if (currentTry >= 2) {
                    throw e;
                }
            }
            catch (Exception exception) {
                // Transport and parsing failures are mapped to a SoapError, and its level decides
                // whether the call fails or is retried.
                SoapError soapError = SoapError.inferFromException(exception);
                currentTry++;
    
                if (soapError.getLevel() == 8) {
                    // Level 8 fails at once without using the remaining attempt.
                    throw new SoapException(soapError);
                }
                else if (soapError.getLevel() == 1 ||
                        soapError.getLevel() == 4)
                {
                    // Retry only while the error allows it and attempts remain
                    if (!soapError.isRetryPossible()) {
                        throw new SoapException(soapError);
                    }
                    else {
                        // For example, a retryable level 1 error on the first attempt leaves the
                        // count at 1 and the loop resends; the same error again makes it 2 and the
                        // call fails.
                        if (currentTry >= 2) {
                            throw new SoapException(soapError);
                        }
                    }
                }
                else {
                    // Any level other than 1, 4 or 8 also fails at once.
                    throw new SoapException(soapError);
                }
            }
        }
    }

}
