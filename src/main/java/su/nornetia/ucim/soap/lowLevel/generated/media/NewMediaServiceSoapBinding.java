/*
 * Calls a media web service over HTTPS and turns each SOAP reply into a typed response object.
 * Every public method takes the same path: the request DTO writes itself into a SoapObject, which
 * goes into a SOAP 1.1 envelope with a float marshaller registered. A loop then rebuilds the
 * session headers, opens a new HTTPS transport and posts the envelope. A SoapObject body is loaded
 * into the matching response DTO and returned. A fault, a missing or odd body, or a thrown
 * exception is mapped to a SoapError, which is either retried or reported through notifyError
 * before a SoapException is thrown. Session token, locale, optional Sosm content, extra HTTP
 * headers, logger and timeout all come from the SoapBinding base.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media;

import android.content.Context;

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

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.LoadRoomInfo;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.LoadRoomInfoOldClient;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.LoadRoomInfoOldClientResponse;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.LoadRoomInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnAudioAttached;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnAudioAttachedResponse;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnAudioDetached;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnAudioDetachedResponse;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnVideoAttached;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnVideoAttachedResponse;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnVideoDetached;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.OnVideoDetachedResponse;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.ReportMediaStateChange;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.ReportMediaStateChangeResponse;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.SetParticipantMediaState;
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.SetParticipantMediaStateResponse;

/**
 * Client binding for the media service. Every public method sends one SOAP 1.1 operation in the
 * api.soap.web.videoconference.nornetia.su namespace over HTTPS. Each method carries the same session
 * header and the same retry and error-notification rules.
 */
public class NewMediaServiceSoapBinding extends SoapBinding {
    /**
     * Host passed to each HttpsTransportSE; together with mPort and mFile it addresses the
     * service. Only the full constructor assigns these three fields.
     */
    private String mEndpoint;
    /**
     * Port passed to each HttpsTransportSE.
     */
    private int mPort;
    /**
     * Path part of the service address, passed as the transport's file argument.
     */
    private String mFile;
    /**
     * One MarshalFloat shared by all calls; it is registered on every new envelope so
     * floating-point values in the request and response DTOs can be written and read.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    /**
     * Keeps the service address given by endpoint, port and file; the session token, locale and
     * logger are handed to SoapBinding.
     */
    public NewMediaServiceSoapBinding(Context appContext, String sessionToken, String locale, String endpoint, int port, String file, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    /**
     * Hands only session data to SoapBinding and leaves mEndpoint and mFile null and mPort zero,
     * since nothing else in this class assigns them; every call method builds its transport from
     * those values.
     */
    public NewMediaServiceSoapBinding(Context appContext, String sessionToken, String locale, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Reads every setting from the init info and delegates to the full constructor;
     * soapProxyInitInfo must not be null because its getters are called directly.
     */
    public NewMediaServiceSoapBinding(SoapProxyInitInfo soapProxyInitInfo, LoggerInterface logger) {
        this(soapProxyInitInfo.getAppContext(), soapProxyInitInfo.getSessionToken(), soapProxyInitInfo.getLocale(), soapProxyInitInfo.getEndpoint(), soapProxyInitInfo.getPort(), soapProxyInitInfo.getFile(), logger);
    }

    /**
     * Sends onVideoAttached and returns the reply as an OnVideoAttachedResponse, or throws
     * SoapException once the retry rules give up. At most three HTTPS attempts are made, and the
     * third happens only when the first failure was a retryable error of a level other than 1, 4
     * or 8.
     */
    public OnVideoAttachedResponse onVideoAttached(OnVideoAttached onVideoAttached) throws SoapException, InterruptedException {
        // The request element is named after the operation and qualified by the service namespace;
        // saveToSoapObject fills its children from the DTO.
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "onVideoAttached");
        onVideoAttached.saveToSoapObject(_request);

        // implicitTypes=true stops ksoap2 from writing xsi:type attributes, and dotNet=false keeps
        // its .NET-specific encoding off.
        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        // The marshaller must be registered before the transport call, because serialization of
        // the outgoing body happens inside that call.
        mFloatMarshaller.register(_envelope);

        // errorCount counts failed attempts toward a limit of two and is shared by both catch
        // blocks; sessionErrors counts retryable errors of levels other than 1, 4 and 8, and a
        // second such error ends the call.
        int errorCount = 0;
        int sessionErrors = 0;
        // Each pass is one HTTPS attempt; the loop is left only by returning a response or by
        // throwing.
        while (true) {
            // Headers are rebuilt on every pass, so a retry sends whatever the inherited
            // sessionToken, locale and sosmHeaderContent fields hold at that moment.
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            // SessionToken, in the services namespace, holds a Session child with the token and a
            // Locale child with the locale; both children are created with a null namespace.
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            // The Sosm header is added only when sosmHeaderContent is non-null, and its content is
            // written as a CDATA section so markup inside it is not escaped.
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                // A new transport per attempt picks up the current getRequestTimeout() value; the
                // empty string is the SOAPAction and httpHeaders is passed as extra HTTP headers.
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                // bodyIn holds the parsed content of the SOAP Body once call returns.
                Object _response = _envelope.bodyIn;
                // A SoapFault is logged and rethrown; it is not a SoapException, so the general
                // catch maps it through SoapError.inferFromException.
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    OnVideoAttachedResponse _newResultVar = new OnVideoAttachedResponse();
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    // Any other body type, or no body, becomes a level-4, non-retryable
                    // UNEXPECTED_SERVER_ERROR; only the null case is logged, with a
                    // NullPointerException attached as the cause.
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                // For the SoapExceptions raised by the body checks, the first one falls out of
                // this block and the loop sends again whatever its retry flag says; the second, at
                // errorCount 2, is reported and rethrown.
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                // The exception is classified into a SoapError whose level and retry flag pick the
                // branch below.
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                // Level 8 ends the call at once, without notifyError.
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                // Levels 1 and 4 get one retry when retryable: the first failure leaves errorCount
                // at 1 and loops; a second failure, or a non-retryable one, falls through to
                // notifyError and the throw.
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    // Any other level keeps looping while errorCount is below 2; a non-retryable
                    // error here is retried once without any notice.
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            // A first retryable error of this kind makes sessionErrors 1, is
                            // reported, and resets errorCount; a second makes sessionErrors 2,
                            // sends USER_SESSION_TERMINATED (level 2, not retryable) to
                            // notifyError, and throws a SoapException that carries the original
                            // error.
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                // The reset is what allows a third attempt, e.g. session error
                                // (count back to 0), network error (count 1, retry), network error
                                // (count 2, reported and thrown).
                                errorCount = 0;
                            } else {
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        continue;
                    }
                }

                // Reached when the allowance is used up or a level-1 or level-4 error cannot be
                // retried; listeners are notified before the exception leaves.
                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

    /**
     * Sends loadRoomInfo and returns the reply as a LoadRoomInfoResponse. The eight call methods
     * differ only in operation name, request type and response type, so a change to the envelope,
     * header or retry code has to be repeated in each to keep them alike.
     */
    public LoadRoomInfoResponse loadRoomInfo(LoadRoomInfo loadRoomInfo) throws SoapException, InterruptedException {
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "loadRoomInfo");
        loadRoomInfo.saveToSoapObject(_request);

        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        mFloatMarshaller.register(_envelope);

        int errorCount = 0;
        int sessionErrors = 0;
        while (true) {
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                Object _response = _envelope.bodyIn;
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    LoadRoomInfoResponse _newResultVar = new LoadRoomInfoResponse();
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                // Example: an empty body on attempt 1 gives errorCount 1 and a new pass; an empty
                // body again gives errorCount 2, notifyError with the level-4 error, and the
                // rethrow.
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                // Example for a retryable level-1 error: attempt 1 makes errorCount 1 and
                // continues; if attempt 2 fails the same way, errorCount is 2, the continue is
                // skipped, and the error is reported and thrown.
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                errorCount = 0;
                            } else {
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        continue;
                    }
                }

                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

    /**
     * Sends loadRoomInfoOldClient and returns the reply as a LoadRoomInfoOldClientResponse, with
     * the same headers and retry handling as the other operations.
     */
    public LoadRoomInfoOldClientResponse loadRoomInfoOldClient(LoadRoomInfoOldClient loadRoomInfoOldClient) throws SoapException, InterruptedException {
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "loadRoomInfoOldClient");
        loadRoomInfoOldClient.saveToSoapObject(_request);

        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        mFloatMarshaller.register(_envelope);

        int errorCount = 0;
        int sessionErrors = 0;
        while (true) {
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                // The transport is created inside the try, so a failure while building it is
                // classified and counted like a failed call.
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                Object _response = _envelope.bodyIn;
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    LoadRoomInfoOldClientResponse _newResultVar = new LoadRoomInfoOldClientResponse();
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                // Level 8 is tested before the retry branches, so it stops the call even when
                // errorCount is still 1 and the error is marked retryable.
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                errorCount = 0;
                            } else {
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        continue;
                    }
                }

                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

    /**
     * Sends onAudioAttached and returns the reply as an OnAudioAttachedResponse; failures follow
     * the shared retry and notification rules.
     */
    public OnAudioAttachedResponse onAudioAttached(OnAudioAttached onAudioAttached) throws SoapException, InterruptedException {
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "onAudioAttached");
        onAudioAttached.saveToSoapObject(_request);

        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        mFloatMarshaller.register(_envelope);

        int errorCount = 0;
        int sessionErrors = 0;
        while (true) {
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                Object _response = _envelope.bodyIn;
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    OnAudioAttachedResponse _newResultVar = new OnAudioAttachedResponse();
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                // errorCount is shared with the general catch: a level-4 body error on attempt 1
                // followed by a retryable level-1 exception on attempt 2 leaves errorCount at 2,
                // so the second failure is reported and thrown.
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    // Example for a non-retryable error of another level: attempt 1 gives
                    // errorCount 1, skips the sessionErrors block and loops without notice;
                    // attempt 2 gives errorCount 2 and falls through to notifyError.
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                errorCount = 0;
                            } else {
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        continue;
                    }
                }

                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

    /**
     * Sends onVideoDetached and returns the reply as an OnVideoDetachedResponse; failures follow
     * the shared retry and notification rules.
     */
    public OnVideoDetachedResponse onVideoDetached(OnVideoDetached onVideoDetached) throws SoapException, InterruptedException {
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "onVideoDetached");
        onVideoDetached.saveToSoapObject(_request);

        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        mFloatMarshaller.register(_envelope);

        int errorCount = 0;
        int sessionErrors = 0;
        while (true) {
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            // The token and locale are added as text nodes, so XML special characters in them are
            // escaped when the envelope is written.
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                Object _response = _envelope.bodyIn;
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    OnVideoDetachedResponse _newResultVar = new OnVideoDetachedResponse();
                    // Whatever loadFromSoapObject throws is caught by one of the handlers below
                    // and counted as a failed attempt, so the request is sent again.
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                errorCount = 0;
                            } else {
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        continue;
                    }
                }

                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

    /**
     * Sends reportMediaStateChange and returns the reply as a ReportMediaStateChangeResponse;
     * failures follow the shared retry and notification rules.
     */
    public ReportMediaStateChangeResponse reportMediaStateChange(ReportMediaStateChange reportMediaStateChange) throws SoapException, InterruptedException {
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "reportMediaStateChange");
        reportMediaStateChange.saveToSoapObject(_request);

        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        mFloatMarshaller.register(_envelope);

        // Both counters are local, so every call starts with the full retry allowance no matter
        // how earlier calls ended.
        int errorCount = 0;
        int sessionErrors = 0;
        while (true) {
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                Object _response = _envelope.bodyIn;
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    ReportMediaStateChangeResponse _newResultVar = new ReportMediaStateChangeResponse();
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                errorCount = 0;
                            } else {
                                // This is the only path where the notice differs from the error
                                // thrown: listeners get USER_SESSION_TERMINATED while the caller
                                // receives the session error itself.
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        continue;
                    }
                }

                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

    /**
     * Sends onAudioDetached and returns the reply as an OnAudioDetachedResponse; failures follow
     * the shared retry and notification rules.
     */
    public OnAudioDetachedResponse onAudioDetached(OnAudioDetached onAudioDetached) throws SoapException, InterruptedException {
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "onAudioDetached");
        onAudioDetached.saveToSoapObject(_request);

        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        mFloatMarshaller.register(_envelope);

        int errorCount = 0;
        int sessionErrors = 0;
        while (true) {
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                // headerOut is reassigned on each pass, replacing the array from the previous
                // attempt while the same envelope is reused.
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                Object _response = _envelope.bodyIn;
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    OnAudioDetachedResponse _newResultVar = new OnAudioDetachedResponse();
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    // Levels 1 and 4 never touch sessionErrors, so they cannot lead to the
                    // USER_SESSION_TERMINATED notice or to an errorCount reset.
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                errorCount = 0;
                            } else {
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        continue;
                    }
                }

                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

    /**
     * Sends setParticipantMediaState and returns the reply as a SetParticipantMediaStateResponse;
     * failures follow the shared retry and notification rules.
     */
    public SetParticipantMediaStateResponse setParticipantMediaState(SetParticipantMediaState setParticipantMediaState) throws SoapException, InterruptedException {
        SoapObject _request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setParticipantMediaState");
        // saveToSoapObject runs once, before the loop, so every retry sends the same request
        // content.
        setParticipantMediaState.saveToSoapObject(_request);

        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = false;
        _envelope.setOutputSoapObject(_request);
        mFloatMarshaller.register(_envelope);

        int errorCount = 0;
        int sessionErrors = 0;
        while (true) {
            ArrayList<Element> soapHeader = new ArrayList<Element>();
            Element headerSessionToken = new Element();
            headerSessionToken.setName("SessionToken");
            headerSessionToken.setNamespace("http://services.nornetia.su");
            Element headerSession = headerSessionToken.createElement(null, "Session");
            headerSessionToken.addChild(Node.ELEMENT, headerSession);
            headerSession.addChild(Node.TEXT, sessionToken);
            Element headerLocale = headerSessionToken.createElement(null, "Locale");
            headerSessionToken.addChild(Node.ELEMENT, headerLocale);
            headerLocale.addChild(Node.TEXT, locale);
            soapHeader.add(headerSessionToken);
            if (sosmHeaderContent != null) {
                Element headerSosm = new Element();
                headerSosm.setName("Sosm");
                headerSosm.setNamespace("http://services.nornetia.su");
                headerSosm.addChild(Node.CDSECT, sosmHeaderContent);
                soapHeader.add(headerSosm);
            }
            if (soapHeader.size() > 0) {
                _envelope.headerOut = soapHeader.toArray(new Element[soapHeader.size()]);
            }

            try {
                HttpsTransportSE _transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                _transport.call("", _envelope, httpHeaders);
                Object _response = _envelope.bodyIn;
                if (_response instanceof SoapFault) {
                    SoapFault _fault = (SoapFault) _response;
                    if (logger != null) {
                        logger.logException(_fault);
                    }
                    throw _fault;
                } else if (_response instanceof SoapObject) {
                    SoapObject _result = (SoapObject) _response;
                    SetParticipantMediaStateResponse _newResultVar = new SetParticipantMediaStateResponse();
                    _newResultVar.loadFromSoapObject(_result);
                    return _newResultVar;
                } else {
                    if (_response != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        // The NullPointerException is created but not thrown; it only gives the
                        // log entry and the SoapException a cause that describes the missing body.
                        NullPointerException e = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(e);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                    }
                }
            } catch (SoapException e) {
                if (++errorCount >= 2) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception exception) {
                SoapError error = SoapError.inferFromException(exception);
                errorCount++;

                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }

                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                } else {
                    if (errorCount < 2) {
                        if (error.isRetryPossible()) {
                            sessionErrors++;
                            if (sessionErrors < 2) {
                                notifyError(error);
                                errorCount = 0;
                            } else {
                                notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                                throw new SoapException(error);
                            }
                        }
                        // The loop continues here for a non-retryable error as well, as long as
                        // errorCount is below 2.
                        continue;
                    }
                }

                // Whatever was reported through notifyError is also the error wrapped in the
                // thrown SoapException.
                notifyError(error);
                throw new SoapException(error);
            }
        }
    }

}
