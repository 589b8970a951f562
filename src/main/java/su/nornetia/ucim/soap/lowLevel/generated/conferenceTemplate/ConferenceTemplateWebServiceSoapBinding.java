/*
 * Calls the getConferenceTemplates SOAP operation over HTTPS and turns the reply into a
 * GetConferenceTemplatesResponse. The request DTO is written into a SoapObject and wrapped in a
 * SOAP 1.1 envelope. It is sent with a SessionToken header that holds the session and locale. A
 * loop retries failed calls under two counters: one counts attempts, the other counts
 * retry-possible errors outside levels 1, 4 and 8. Errors that end the loop are thrown as
 * SoapException; except at level 8, they are first passed to notifyError.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate;

import android.content.Context;

import java.util.ArrayList;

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
import su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto.GetConferenceTemplates;
import su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto.GetConferenceTemplatesResponse;

@SuppressWarnings("unused")
public class ConferenceTemplateWebServiceSoapBinding extends SoapBinding {
    /**
     * These are the target of every call; the four-argument constructor leaves them as null, 0 and
     * null.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;
    /**
     * Registered on each new envelope so that float and double values in it can be serialized.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    public ConferenceTemplateWebServiceSoapBinding(Context appContext,
                                                   String sessionToken,
                                                   String locale,
                                                   String endpoint,
                                                   int port,
                                                   String file,
                                                   LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    public ConferenceTemplateWebServiceSoapBinding(Context appContext,
                                                   String sessionToken,
                                                   String locale,
                                                   LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Takes the context, session, locale, endpoint, port and file from initData; a null initData
     * throws NullPointerException.
     */
    public ConferenceTemplateWebServiceSoapBinding(SoapProxyInitInfo initData, LoggerInterface logger) {
        this(initData.getAppContext(),
                initData.getSessionToken(),
                initData.getLocale(),
                initData.getEndpoint(),
                initData.getPort(),
                initData.getFile(),
                logger);
    }

    public GetConferenceTemplatesResponse getConferenceTemplates(GetConferenceTemplates request) throws SoapException, InterruptedException {
        SoapObject so = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferenceTemplates");
        request.saveToSoapObject(so);
        // implicitTypes stops type attributes from being written on the outgoing request.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(so);
        mFloatMarshaller.register(envelope);
        // Both counters start at 2: attemptsRemaining limits consecutive tries, and
        // unsessionAttemptsRemaining limits how often the retry-possible branch below may reset
        // attemptsRemaining.
        int seAttemptsRequired = 2, unsessionAttemptsRequired = 2;
        int attemptsRemaining = seAttemptsRequired, unsessionAttemptsRemaining = unsessionAttemptsRequired;
        do {
            // The header is rebuilt on every pass, so sessionToken and locale are read afresh for
            // each attempt.
            ArrayList<Element> soapHeaders = new ArrayList<Element>();
            Element headerElement;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            Element headerChild;
            headerChild = headerElement.createElement(null, "Session");
            headerElement.addChild(Node.ELEMENT, headerChild);
            headerChild.addChild(Node.TEXT, sessionToken);
            headerChild = headerElement.createElement(null, "Locale");
            headerElement.addChild(Node.ELEMENT, headerChild);
            headerChild.addChild(Node.TEXT, locale);
            soapHeaders.add(headerElement);
            if (soapHeaders.size() > 0)
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            try {
                // Sends an empty SOAP action along with the inherited httpHeaders; the timeout is
                // read from getRequestTimeout on each attempt.
                new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout()).call("", envelope, httpHeaders);
                Object response = envelope.bodyIn;
                if (response instanceof SoapFault) {
                    SoapFault soapFault = (SoapFault)response;
                    if (logger != null) {
                        logger.logException(soapFault);
                    }
                    // SoapFault is not a SoapException, so it is handled by the general catch
                    // below, which infers its error level.
                    throw soapFault;
                } else if (response instanceof SoapObject) {
                    SoapObject soapResponse = (SoapObject)response;
                    GetConferenceTemplatesResponse dto = new GetConferenceTemplatesResponse();
                    dto.loadFromSoapObject(soapResponse);
                    return dto;
                } else if (response != null) {
                    // A body of an unexpected type counts as a server error; this SoapException
                    // goes to the first catch and is retried once.
                    SoapError soapError = new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
                    throw new SoapException(soapError);
                } else {
                    NullPointerException npe = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(npe);
                    }
                    SoapError soapError = new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
                    throw new SoapException(soapError, npe);
                }
            } catch (SoapException e) {
                // With 2 attempts, the first failure leaves 1 and retries; the second reaches 0,
                // notifies and rethrows.
                if (--attemptsRemaining != 0) {
                    continue;
                } else {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch(Exception e) {
                SoapError se = SoapError.inferFromException(e);
                --attemptsRemaining;
                // error levels: 8 is never retried, 1 and 4 are retried while attempts remain
                if (se.getLevel() == 8) {
                    throw new SoapException(se);
                } else if (se.getLevel() == 1 || se.getLevel() == 4) {
                    if (se.isRetryPossible() && attemptsRemaining != 0) {
                        continue;
                    } else {
                        notifyError(se);
                        throw new SoapException(se);
                    }
                } else if (attemptsRemaining == 0) {
                    notifyError(se);
                    throw new SoapException(se);
                } else if (se.isRetryPossible()) {
                    --unsessionAttemptsRemaining;
                    if (unsessionAttemptsRemaining != 0) {
                        attemptsRemaining = seAttemptsRequired;
                        notifyError(se);
                        continue;
                    } else {
                        SoapError unsessionError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                        notifyError(unsessionError);
                        throw new SoapException(se);
                    }
                } else {
                    // A non-retryable error with attempts left is tried once more, without
                    // notifying.
                    continue;
                }
            }
        } while (true);
    }

}
