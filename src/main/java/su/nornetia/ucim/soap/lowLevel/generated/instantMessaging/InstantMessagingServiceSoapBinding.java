/*
 * Sends chat operations to an instant-messaging SOAP service as SOAP 1.1 requests over HTTPS and
 * turns each reply into a typed response object. Every public operation follows the same path. The
 * input DTO writes itself into a SoapObject named after the operation, and one envelope is built
 * for the call. A loop then attaches freshly built header elements, calls a new transport and maps
 * the body either to a response or to a SoapException. Endpoint, port and file come from the
 * constructor, while sessionToken, locale, sosmHeaderContent, httpHeaders, logger,
 * getRequestTimeout and notifyError are inherited from SoapBinding. Retries are bounded by two
 * per-call counters, tryNum and resetTryCount, which follow the same rules in every operation.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;
import org.kxml2.kdom.Element;

import su.nornetia.ucim.soap.lowLevel.LoggerInterface;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AddUsersToChat;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AddUsersToChatResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AssignRoleForChatUser;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AssignRoleForChatUserResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.CreateGroupChatRoom;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.CreateGroupChatRoomResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.EditMessage;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.EditMessageResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ForwardMessages;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ForwardMessagesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatMessagesByCriteria;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatMessagesByCriteriaResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoom;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomAttachments;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomAttachmentsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessages;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessagesChanges;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessagesChangesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomMessagesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomWithUnreadCount;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomWithUnreadCountResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomsForLastWeek;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoomsForLastWeekResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetLastChatMessages;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetLastChatMessagesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetOrCreateP2PChatRoom;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetOrCreateP2PChatRoomResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsByDate;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsByDateResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsBySearchString;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetPagedChatRoomsBySearchStringResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveMessage;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveMessageResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveMessages;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveMessagesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveUsersFromChat;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveUsersFromChatResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage2;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessage2Response;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SendMessageResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomAvatar;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomAvatarResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomHistoryAccessLimited;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomHistoryAccessLimitedResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomName;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomNameResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomNotificationsAllowed;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomNotificationsAllowedResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetP2PChatRoomNotificationsAllowed;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetP2PChatRoomNotificationsAllowedResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.Typing;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.TypingResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UpdateChatRoomProperties;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UpdateChatRoomPropertiesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UpdateLastReadAt;
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.UpdateLastReadAtResponse;

/**
 * The retry counters are locals of each operation, so failures in one call never use up the retry
 * budget of a later call on the same instance; only the inherited fields carry over between calls.
 */
public class InstantMessagingServiceSoapBinding extends SoapBinding {
    /**
     * Host handed to HttpsTransportSE on every attempt; only the seven-argument constructor
     * assigns it, so it stays null otherwise.
     */
    private String mEndpoint;
    /**
     * Port for the transport; it stays 0 unless the seven-argument constructor sets it.
     */
    private int mPort;
    /**
     * Path part of the service address, passed to the transport together with mEndpoint and mPort.
     */
    private String mFile;
    /**
     * One MarshalFloat is shared by all operations; each call registers it on its own new
     * envelope, so float, double and BigDecimal values can be written into requests and read back
     * from replies.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    /**
     * Fixes the connection target for the object's lifetime, because mEndpoint, mPort and mFile
     * are private and nothing else in the class assigns them.
     */
    public InstantMessagingServiceSoapBinding(Context appContext, String sessionToken, String locale,
                                              String endpoint, int port, String file, LoggerInterface logger) {
        // Session, locale and logger go to SoapBinding; the operations below then read
        // sessionToken, locale and logger as inherited fields on each attempt.
        super(appContext, sessionToken, locale, logger);
        this.mEndpoint = endpoint;
        this.mPort = port;
        this.mFile = file;
    }

    /**
     * Leaves mEndpoint and mFile null and mPort 0, and every operation passes these values
     * unchanged to HttpsTransportSE.
     */
    public InstantMessagingServiceSoapBinding(Context appContext, String sessionToken, String locale,
                                              LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Unpacks all connection and session values from serverInfo and delegates to the full
     * constructor; a null serverInfo raises NullPointerException before any state is set.
     */
    public InstantMessagingServiceSoapBinding(SoapProxyInitInfo serverInfo, LoggerInterface logger) {
        this(serverInfo.getAppContext(), serverInfo.getSessionToken(), serverInfo.getLocale(),
                serverInfo.getEndpoint(), serverInfo.getPort(), serverInfo.getFile(), logger);
    }

    /**
     * Calls the getLastChatMessages operation and returns the decoded GetLastChatMessagesResponse,
     * or throws SoapException once the retry rules give up. Each pass of the loop is one HTTPS
     * attempt, and at most three passes happen in total, as traced at the counters.
     */
    public GetLastChatMessagesResponse getLastChatMessages(GetLastChatMessages input) throws SoapException, InterruptedException {
        String methodName = "getLastChatMessages";
        // The operation element uses the api.soap.web namespace, while the headers below use
        // services.nornetia.su. input then writes its fields as children of this element.
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        input.saveToSoapObject(soapRequestBody);

        // The envelope is created once and reused by every attempt; bodyIn is read only after a
        // call returns normally, so a reply left from an earlier failed pass is never decoded.
        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With implicitTypes set, ksoap2 writes the fields without type attributes. dotNet false
        // keeps ksoap2's non-.NET encoding for the body.
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registration has to happen before the first call serializes the envelope; doing it once
        // is enough because the envelope outlives the loop.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // tryNum counts failures in the current round, and resetTryCount counts rounds restarted
        // by a retryable error of a level other than 1, 4 or 8. Trace: attempt 1 fails with such
        // an error and resets; attempt 2 gets a level-1 retry; any failure on attempt 3 then
        // raises tryNum to 2 and throws, so three attempts is the ceiling.
        int resetTryCount = 0;

        while (true) {
            // Headers are rebuilt on every pass, so each attempt sends the current values of
            // sessionToken, locale and sosmHeaderContent rather than the values seen on the first
            // pass.
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            // Session and Locale are created with a null namespace under SessionToken; only the
            // parent element carries services.nornetia.su.
            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // The Sosm header is sent only when sosmHeaderContent is non-null. Its text goes into
            // a CDATA section, so markup inside it is not escaped.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            // At this point the list always holds the SessionToken element, so headerOut is
            // replaced on every pass and the previous pass's array is dropped.
            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetLastChatMessagesResponse response;
            try {
                // A new transport is made for each attempt, so the value getRequestTimeout returns
                // at that moment applies. The empty SOAPAction string and httpHeaders go out with
                // every call.
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // A fault reply is logged when a logger exists and is then thrown. In ksoap2
                // SoapFault is an IOException, not a SoapException, so the general handler below
                // classifies it.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // Only a SoapObject body is decoded into the response. Any other non-null type
                // becomes a SoapError built from level 4, false and UNEXPECTED_SERVER_ERROR.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetLastChatMessagesResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A missing body is attached as the cause of the SoapException, so the logged
                    // NullPointerException and the thrown error describe the same event.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                // SoapExceptions raised in the try block land here. The first failure of a round
                // loops once more; a second one is passed to notifyError and rethrown as is.
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                // Every other failure, including a SoapFault and transport I/O errors, is mapped
                // to a SoapError whose level and isRetryPossible flag choose the branch below.
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 ends the call at once, with no notifyError and no further attempt, even
                // though tryNum was just counted.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                // Levels 1 and 4 get one retry when isRetryPossible is true. The second failure in
                // the round, or a non-retryable error, is reported and thrown.
                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    // For any other level the round's second failure is final, whatever
                    // isRetryPossible says. When the flag is false and this is the first failure,
                    // nothing below throws, so the loop still makes one more attempt.
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    // A retryable error here starts a new round. tryNum returns to 0, so the next
                    // attempt is treated as the first of that round.
                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        // The second reset ends the call. notifyError receives a level-2
                        // USER_SESSION_TERMINATED error, while the caller receives the inferred
                        // soapError.
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends createGroupChatRoom and returns the CreateGroupChatRoomResponse decoded from the reply
     * body; every attempt reuses the one request body built before the loop.
     */
    public CreateGroupChatRoomResponse createGroupChatRoom(CreateGroupChatRoom input) throws SoapException, InterruptedException {
        String methodName = "createGroupChatRoom";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // input must be non-null. Its fields are written only once, so a retry sends exactly the
        // same payload, including after an earlier reply arrived but was rejected below.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Example: a retryable error of a level other than 1, 4 or 8 on the first try sets
        // resetTryCount to 1 and tryNum back to 0. The same error on the next try lifts
        // resetTryCount to 2 and ends the call.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            // The Locale text comes from the inherited locale field. Like the token, it is read
            // again on each pass of the loop.
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // When sosmHeaderContent is null, the envelope carries only the SessionToken header.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            CreateGroupChatRoomResponse response;
            try {
                // The transport is constructed inside the try block, so an exception from creating
                // it, or from the call, is classified by the handlers below.
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // The fault is logged here because the general handler below only classifies it
                // and writes nothing to the logger.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new CreateGroupChatRoomResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                // This is the only exit with a value. Reaching it needs a body that is not a
                // fault, is a SoapObject, and is decoded by loadFromSoapObject without throwing.
                return response;
            } catch (SoapException e) {
                ++tryNum;
                // tryNum is shared with the general handler, so a SoapException that follows one
                // network retry is already the round's second failure and is thrown.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // This check comes before the level 1/4 branch, so a level-8 error is never
                // retried, even when isRetryPossible is true.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // Resetting tryNum gives the new round its full two attempts.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends updateChatRoomProperties, decodes the reply into UpdateChatRoomPropertiesResponse, and
     * throws SoapException when the retry rules give up.
     */
    public UpdateChatRoomPropertiesResponse updateChatRoomProperties(UpdateChatRoomProperties input) throws SoapException, InterruptedException {
        String methodName = "updateChatRoomProperties";
        // The operation name also serves as the element name of the request body, and that element
        // is what identifies the operation in the SOAP body.
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes keeps ksoap2 from adding type attributes to the fields written by
        // saveToSoapObject.
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Both counters are locals of this call; neither carries over to the next operation on
        // this binding.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            // createElement with a null namespace gives the Session child no namespace of its own.
            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            // headerOut gets a new array on each pass, which discards the elements built for the
            // previous attempt.
            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            UpdateChatRoomPropertiesResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                // bodyIn holds what ksoap2 parsed from the HTTP reply. It is read only after call
                // returns normally.
                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new UpdateChatRoomPropertiesResponse();
                    // loadFromSoapObject fills the response from the body. An exception it throws
                    // goes to whichever catch clause matches its type.
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // The NullPointerException is created but not thrown. It gives the logger and
                    // the SoapException cause a record of why the body was rejected.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // Example: a retryable level-4 error on the first try gives tryNum 1 and
                    // another attempt; a second such error gives tryNum 2 and the call fails.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    // A non-retryable error of another level skips this block. With tryNum at 1,
                    // the loop still tries once more, and notifyError is not called.
                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getChatRoomMessagesChanges and returns GetChatRoomMessagesChangesResponse; the first
     * attempt that succeeds returns at once and ends the loop.
     */
    public GetChatRoomMessagesChangesResponse getChatRoomMessagesChanges(GetChatRoomMessagesChanges input) throws SoapException, InterruptedException {
        String methodName = "getChatRoomMessagesChanges";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The request body is filled once; later passes of the loop change only the headers.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registering the float marshaller on this envelope lets ksoap2 map float, double and
        // BigDecimal values in both the request and the reply.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Worst case: a reset round on attempt 1, a level-1 retry on attempt 2, then a failure on
        // attempt 3. tryNum reaches 2 and the call throws after three transport calls.
        int resetTryCount = 0;

        // The loop has no normal exit; it ends only by returning a response or by throwing.
        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            // SessionToken is always the first header element, ahead of the optional Sosm element.
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                // CDSECT wraps the Sosm text as character data, so angle brackets inside it are
                // sent unescaped.
                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetChatRoomMessagesChangesResponse response;
            try {
                // The timeout is fetched from getRequestTimeout for each attempt, so a value
                // changed between attempts takes effect on the next one.
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // A body that is neither a fault nor a SoapObject, such as a SoapPrimitive, is
                // treated as an unexpected reply.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetChatRoomMessagesChangesResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                // notifyError receives the exception's own SoapError before the rethrow, so the
                // caller and notifyError see the same error.
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 leaves without calling notifyError. Every other throwing path in this
                // method reports to notifyError before it throws.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends removeUsersFromChat and returns the RemoveUsersFromChatResponse built from the reply;
     * the input DTO is serialized before any network work begins.
     */
    public RemoveUsersFromChatResponse removeUsersFromChat(RemoveUsersFromChat input) throws SoapException, InterruptedException {
        String methodName = "removeUsersFromChat";
        // The body element is named after the operation and sits in the api.soap.web namespace;
        // the DTO adds its fields beneath it.
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // SOAP 1.1 envelope. These settings stay fixed for every attempt, since only headerOut and
        // bodyIn change inside the loop.
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Starting both counters at 0 gives the first round two attempts and allows one reset
        // before the call gives up.
        int resetTryCount = 0;

        while (true) {
            // A fresh list is made on each pass; reusing one list across passes would append the
            // same headers again.
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            // sessionToken is read from SoapBinding at this moment, so a token updated between
            // attempts reaches the server on the next attempt.
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            RemoveUsersFromChatResponse response;
            try {
                // The HttpsTransportSE is held through its parent type HttpTransportSE; the call
                // still goes over HTTPS.
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // A server fault is logged and thrown, so the general handler maps it through
                // SoapError.inferFromException.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new RemoveUsersFromChatResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                // Returning from inside try skips both handlers, and neither counter is touched on
                // success.
                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // inferFromException decides the level. Level 8 is the one level that stops the
                // call before any retry decision is made.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    // Example: a level-1 retry leaves tryNum at 1. A following error of another
                    // level makes it 2 and is thrown here, before the reset rule is considered.
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            // The caller gets the inferred soapError, not the
                            // USER_SESSION_TERMINATED error that was just passed to notifyError.
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends sendMessage and returns SendMessageResponse; every retry resends the identical request
     * built from input.
     */
    public SendMessageResponse sendMessage(SendMessage input) throws SoapException, InterruptedException {
        String methodName = "sendMessage";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // Serialized before the loop. A retry after a reply that failed to decode sends this same
        // body again.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registration adds the float mapping to this envelope only; each operation repeats it on
        // its own envelope.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // resetTryCount is never cleared inside the loop, so at most one reset round happens per
        // call.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            // Session holds the token text and Locale the locale text, both nested under the
            // namespaced SessionToken element.
            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // The Sosm element is created only when content exists; with null content no Sosm
            // header is sent at all.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            SendMessageResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // call sends the envelope with an empty SOAPAction and the inherited httpHeaders,
                // then parses the reply into bodyIn.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // The fault check comes first, so a fault is never passed to loadFromSoapObject.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new SendMessageResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // No cause is attached to the level-4 error built here, unlike the null-body
                    // case below.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                // This increment also adds to any failures the general handler counted earlier in
                // the same round.
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                // For levels 1 and 4, isRetryPossible false means an immediate notifyError and
                // throw, even on the first failure.
                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // tryNum restarts at 0 but resetTryCount keeps its value, which caps the
                        // number of new rounds.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends setChatRoomNotificationsAllowed and returns the
     * SetChatRoomNotificationsAllowedResponse decoded from a SoapObject reply.
     */
    public SetChatRoomNotificationsAllowedResponse setChatRoomNotificationsAllowed(SetChatRoomNotificationsAllowed input) throws SoapException, InterruptedException {
        String methodName = "setChatRoomNotificationsAllowed";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // If input is null, the NullPointerException is raised here, outside the retry loop and
        // its handlers.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // The shared mFloatMarshaller is registered on this call's envelope before any attempt is
        // made.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // With both counters at 0, the first failure leads to a retry, a reset or an immediate
        // throw, depending on its level and retry flag.
        int resetTryCount = 0;

        // Each pass is a full attempt: the headers are rebuilt, a new transport is made and the
        // reply is classified.
        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            // Because headerOutElements always contains SessionToken, the size test passes on
            // every pass.
            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            SetChatRoomNotificationsAllowedResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Network and HTTP errors from call are not SoapExceptions, so they reach the
                // general handler to be classified.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // The reply is decoded only after the fault check, so the response is always built
                // from a regular body.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new SetChatRoomNotificationsAllowedResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A null bodyIn after a call that returned normally is recorded through a
                    // NullPointerException carrying the message below.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                // Reached only on the round's second failure; the first one was retried without
                // any notification.
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // A level-8 error also ignores the tryNum limit: it ends the call on the very
                // first failure.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    // Example: the first attempt fails with a retryable error of another level.
                    // resetTryCount becomes 1, notifyError runs, tryNum returns to 0 and the loop
                    // tries again.
                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends setChatRoomName and returns SetChatRoomNameResponse from the first attempt whose reply
     * is a decodable SoapObject.
     */
    public SetChatRoomNameResponse setChatRoomName(SetChatRoomName input) throws SoapException, InterruptedException {
        String methodName = "setChatRoomName";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The DTO writes its fields into the operation element, and the same SoapObject becomes
        // the envelope's output below.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        // setOutputSoapObject attaches the body once; only the header array is replaced on later
        // passes.
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Two counters are needed because a reset clears tryNum; without resetTryCount, a steady
        // retryable error of the reset kind would loop forever.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            // locela carries the locale string as text under SessionToken, next to Session.
            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // sosmHeaderContent is read on each pass, so content set between attempts appears in
            // the next request.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            SetChatRoomNameResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The call blocks until the reply is parsed, the transport fails, or the request
                // timeout passes.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // Logging depends on logger being non-null; the fault is thrown either way.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new SetChatRoomNameResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // Both unexpected-body cases build the same SoapError, so the level and reason
                    // code alone cannot tell the caller which case occurred.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // Example: a null body on attempt 1 gives tryNum 1 and a retry. A null body again
                // gives tryNum 2, notifyError, and the exception is rethrown.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // Non-retryable level 1 or 4 errors are reported on the first failure;
                    // retryable ones fail on the second.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        // Reached on the first failure of a round after one reset has already
                        // happened; that round gets no second reset.
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends editMessage and returns EditMessageResponse; the loop makes one to three attempts
     * before it returns or throws.
     */
    public EditMessageResponse editMessage(EditMessage input) throws SoapException, InterruptedException {
        String methodName = "editMessage";
        // Request element for editMessage in the api.soap.web namespace.
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Must come before the first call, because call serializes the envelope on every attempt.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // resetTryCount stays below 2 while the call keeps running; reaching 2 is always followed
        // by a throw.
        int resetTryCount = 0;

        while (true) {
            // Header elements are recreated on each pass rather than cached, which keeps them in
            // step with the inherited fields.
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            // The SessionToken element's namespace differs from the namespace of the body element
            // above.
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                // toArray with a sized array copies the list into the array type that headerOut
                // expects.
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            EditMessageResponse response;
            try {
                // The transport belongs to one attempt and is not reused by later passes.
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // A fault leaves through the general handler, where inferFromException sets its
                // level.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new EditMessageResponse();
                    // If decoding fails, response stays unassigned and the exception goes to the
                    // handler that matches its type.
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                // On the second failure the exception object is rethrown unchanged, keeping its
                // cause.
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                // tryNum rises before the level checks, so the limits below compare against a
                // count that includes this failure.
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // After this, the next failure of any level counts as the first of its
                        // round.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends addUsersToChat and returns AddUsersToChatResponse; any reply other than a decodable
     * SoapObject is treated as a failure.
     */
    public AddUsersToChatResponse addUsersToChat(AddUsersToChat input) throws SoapException, InterruptedException {
        String methodName = "addUsersToChat";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The request payload is fixed before the loop, so each attempt resends identical content.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // No type attributes are written for the body fields, since implicitTypes is true.
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Example: a retryable level-1 error, then a SoapException for an unexpected body. tryNum
        // goes to 1 and then 2, so notifyError and the rethrow happen on attempt 2.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            // The SessionToken element is new on each pass; nothing from an earlier attempt's
            // headers survives.
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // Only the null test gates the Sosm header; any non-null content is sent.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            AddUsersToChatResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // httpHeaders from SoapBinding go out with every attempt, alongside the SOAP
                // headers.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                // bodyIn is typed as Object; the checks below decide which of the three outcomes
                // applies.
                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    // A new response object is made for each attempt that reaches this point, and
                    // it is the value returned.
                    response = new AddUsersToChatResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A reply with no body counts as a level-4 unexpected server error, with the
                    // NullPointerException as its cause.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // A level-8 error is thrown wrapped in a new SoapException, and nothing is passed
                // to notifyError first.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    // continue skips the rest of the handler, and tryNum keeps its value of 1.
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            // Two retryable errors of the reset kind, each the first failure of
                            // its round, end the call.
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getOrCreateP2PChatRoom and returns GetOrCreateP2PChatRoomResponse decoded from a
     * SoapObject reply body.
     */
    public GetOrCreateP2PChatRoomResponse getOrCreateP2PChatRoom(GetOrCreateP2PChatRoom input) throws SoapException, InterruptedException {
        String methodName = "getOrCreateP2PChatRoom";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // saveToSoapObject runs outside try, so a failure while serializing input escapes without
        // retries and without notifyError.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // The marshaller must be registered before call serializes the envelope, which is why this
        // step comes before the loop.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Within a round tryNum runs from 0 to 2; across the whole call resetTryCount runs from 0
        // to 2.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            // addChild with Element.ELEMENT nests Session under SessionToken.
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // The Sosm header is optional; when present it follows SessionToken in headerOut.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetOrCreateP2PChatRoomResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // An empty SOAPAction is passed, so the operation is identified by the body
                // element name.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // The SoapFault is thrown as the exception object taken from the body, so its
                // details reach inferFromException.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetOrCreateP2PChatRoomResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // The message names the cause for the log, while the SoapError carries the
                    // reason code for callers.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // A SoapException always gets one retry, whatever the retry flag of its SoapError
                // says.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // The retry flag and the round count together gate a retry; either one alone
                    // can end the call.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        // resetTryCount reaching 2 means this round also began with a retryable
                        // error of a level other than 1, 4 or 8.
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getChatRoomAttachments and returns GetChatRoomAttachmentsResponse, or throws
     * SoapException when retries run out.
     */
    public GetChatRoomAttachmentsResponse getChatRoomAttachments(GetChatRoomAttachments input) throws SoapException, InterruptedException {
        String methodName = "getChatRoomAttachments";
        // The operation element is named getChatRoomAttachments, and the DTO writes its fields
        // into it.
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        // With dotNet false, ksoap2 does not use its .NET-style encoding for this body.
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // After one reset, the new round still allows two failures before giving up, unless a
        // second reset comes first.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            // SessionToken is the container header, in the services.nornetia.su namespace.
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // Sosm content is placed inside CDATA as it is, without escaping.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetChatRoomAttachmentsResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The reply is parsed into the same envelope, replacing the previous bodyIn.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // A reply of the wrong kind, for example a primitive value, fails this instanceof
                // test and reaches the level-4 branch.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetChatRoomAttachmentsResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // Example: a level-1 retry followed by a null body takes tryNum to 1 and then 2,
                // so notifyError runs and the exception is rethrown.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // The level-8 check runs after tryNum is incremented; the increment has no effect
                // because the call ends here.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        // Any level other than 1, 4 or 8 fails here once the round has seen two
                        // failures.
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // tryNum is reset after notifyError, so the error is reported even if the
                        // next attempt succeeds.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends the typing operation and returns TypingResponse; even this short request goes through
     * the full retry loop.
     */
    public TypingResponse typing(Typing input) throws SoapException, InterruptedException {
        String methodName = "typing";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // Serialized once per call; a retry does not call saveToSoapObject again.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        // The body attached here stays the envelope's output for all attempts.
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Both counters are locals, so each call to typing starts with a full retry budget.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            // Element.ELEMENT marks this child as an element node, unlike the TEXT and CDSECT
            // nodes added below.
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            // SessionToken is added before Sosm, which fixes their order in the SOAP header.
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                // Assigned on each pass; headerOut always ends up holding one or two elements.
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            TypingResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // A timeout reported by the transport is an ordinary exception here and is
                // classified by inferFromException.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // Fault bodies never reach the decoding step; they are rethrown as exceptions.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new TypingResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // The SoapError built here goes into a new SoapException, which the first
                    // catch clause then handles.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // Retrying after a SoapException means a decoding or body-type failure costs at
                // most one extra request per round.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // With tryNum at 2, the call ends here whether or not the error allows
                    // retries.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        // notifyError sees each error that causes a reset once, before the retry
                        // it allows.
                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getChatRoomWithUnreadCount and returns GetChatRoomWithUnreadCountResponse once a reply
     * decodes.
     */
    public GetChatRoomWithUnreadCountResponse getChatRoomWithUnreadCount(GetChatRoomWithUnreadCount input) throws SoapException, InterruptedException {
        String methodName = "getChatRoomWithUnreadCount";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // All request data comes from input; session and locale travel separately as SOAP headers.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // The float marshaller matters for decoding too, because this same envelope parses the
        // reply into bodyIn.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Example: two retryable errors of the reset kind in a row take resetTryCount to 1 and
        // then 2, so the call stops after two attempts.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            // A new SessionToken element is made for each attempt, so the previous pass's element
            // is not reused.
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // When the Sosm content is null, headerOut holds SessionToken alone.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetChatRoomWithUnreadCountResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // If call throws, bodyIn is not read in this pass and control moves to a handler.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // The SoapObject reply is handed to the response's own loader rather than being
                // mapped field by field here.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetChatRoomWithUnreadCountResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A null body is both logged and thrown as a SoapException, with this
                    // NullPointerException as its cause.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                // The second SoapException of a round is reported and rethrown, which ends the
                // method.
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // Non-retryable errors at levels 1 and 4 do not get the extra attempt that
                    // non-retryable errors at other levels still get.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            // notifyError gets a level-2 error built with false, while soapError
                            // itself is what gets thrown.
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends setChatRoomAvatar and returns SetChatRoomAvatarResponse; a retry resends the whole
     * request body, whatever its size.
     */
    public SetChatRoomAvatarResponse setChatRoomAvatar(SetChatRoomAvatar input) throws SoapException, InterruptedException {
        String methodName = "setChatRoomAvatar";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // Whatever the DTO holds is serialized into the SoapObject here, once per call.
        input.saveToSoapObject(soapRequestBody);

        // One envelope per call carries the outgoing body and, after each call, the parsed reply.
        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // resetTryCount caps new rounds at one, and tryNum caps attempts within a round at two.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            // The token becomes a TEXT node under Session; whatever sessionToken holds is passed
            // to addChild as is.
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // Only non-null content gets a Sosm element, and its namespace matches SessionToken's.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            SetChatRoomAvatarResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Each attempt connects through a newly made transport, using the mEndpoint, mPort
                // and mFile set at construction.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // A SoapFault body means the server answered with a fault; it is logged and then
                // thrown.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new SetChatRoomAvatarResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // An unexpected body type becomes a SoapException right here, which the first
                    // catch clause then counts.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // Example: a first SoapException leaves tryNum at 1 and loops; the next attempt
                // rebuilds the headers before calling again.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // When inferFromException returns level 8, the call ends on the spot.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    // Only retryable errors start a new round; non-retryable ones at tryNum 1 loop
                    // once more without a reset.
                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends setP2PChatRoomNotificationsAllowed and returns the
     * SetP2PChatRoomNotificationsAllowedResponse decoded from the reply.
     */
    public SetP2PChatRoomNotificationsAllowedResponse setP2PChatRoomNotificationsAllowed(SetP2PChatRoomNotificationsAllowed input) throws SoapException, InterruptedException {
        String methodName = "setP2PChatRoomNotificationsAllowed";
        // The body element is named after methodName and sits in the api.soap.web namespace.
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registration is per envelope, so each operation's envelope needs its own.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // A round is two attempts, and a reset starts a second round at most once.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            // Session and Locale share the SessionToken parent and appear in that order.
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                // The Sosm text is carried in CDATA, not as an escaped TEXT node like the token
                // and locale.
                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            SetP2PChatRoomNotificationsAllowedResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // call uses the headerOut built on this pass and the body built before the loop.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // A SoapObject reply becomes the response. Decoding happens inside try, so its
                // failures are retried under the usual rules.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new SetP2PChatRoomNotificationsAllowedResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                // Returning here ends the loop, and no further notifyError call is made on
                // success.
                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                // The inferred level is read several times below, but it is computed only once per
                // failure.
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    // Example: a level-1 retry sets tryNum to 1; a following error of another
                    // level makes it 2 and is thrown here, even if it is retryable.
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        // Reported with the inferred error; the level-2 report is used only when a
                        // second reset is refused.
                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends updateLastReadAt and returns UpdateLastReadAtResponse, retrying under the counters
     * below.
     */
    public UpdateLastReadAtResponse updateLastReadAt(UpdateLastReadAt input) throws SoapException, InterruptedException {
        String methodName = "updateLastReadAt";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // input's fields become children of the updateLastReadAt element.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Implicit types and non-.NET mode apply to every attempt of this call.
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Example of the ceiling: a reset on attempt 1, a level-4 retry on attempt 2, and any
        // error on attempt 3 throws, so at most three requests are sent.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            // All header elements use services.nornetia.su, while the body uses a different
            // namespace.
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // Sosm is added only when its content is set, and the check is repeated on each pass.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            UpdateLastReadAtResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Every attempt goes through call; nothing is kept between passes except the
                // envelope and its body.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    // The fault is logged once per failed attempt, so a fault that comes back
                    // after a retry is logged again.
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new UpdateLastReadAtResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // A non-null body that is not a SoapObject gets no log entry here, unlike the
                    // null case below.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // continue returns to the top of the loop, where fresh headers are built before
                // the retry.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // A retryable level-1 or level-4 error at tryNum 1 loops without calling
                    // notifyError.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        // Example: errors of the reset kind on attempts 1 and 2 lead here on
                        // attempt 2, with resetTryCount at 2.
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getPagedChatRoomsBySearchString and returns GetPagedChatRoomsBySearchStringResponse;
     * the request carries only what input writes into the body.
     */
    public GetPagedChatRoomsBySearchStringResponse getPagedChatRoomsBySearchString(GetPagedChatRoomsBySearchString input) throws SoapException, InterruptedException {
        String methodName = "getPagedChatRoomsBySearchString";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The body is filled from input before the first attempt.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registered on this envelope so float-typed values in the reply parse through the same
        // envelope.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // The SoapException handler never clears tryNum; only the reset branch does.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            // Each pass starts a new SessionToken element; the earlier one is dropped along with
            // the old headerOut array.
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // Whether the optional Sosm header is sent depends on sosmHeaderContent at the moment
            // of this pass.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetPagedChatRoomsBySearchStringResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The inherited httpHeaders travel with the HTTP request, separate from the SOAP
                // headers in headerOut.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // The reply SoapObject is decoded by the response class itself.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetPagedChatRoomsBySearchStringResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // The message text is used only for the log and the cause chain.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // Example: two SoapExceptions in a row. The first sets tryNum to 1 and continues;
                // the second sets it to 2, calls notifyError and rethrows.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 takes priority over any retry flag.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    // Only this branch can clear tryNum, and because a second reset throws, it
                    // clears it at most once per call.
                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getChatRoomsForLastWeek and returns the GetChatRoomsForLastWeekResponse decoded from
     * the first usable reply.
     */
    public GetChatRoomsForLastWeekResponse getChatRoomsForLastWeek(GetChatRoomsForLastWeek input) throws SoapException, InterruptedException {
        String methodName = "getChatRoomsForLastWeek";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // Serializing input happens outside the try block, so its exceptions propagate directly to
        // the caller.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        // The body is attached before any header work, so the headers are the only part that
        // varies between attempts.
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Counting starts at 0, so tryNum 2 marks the second failure of a round.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            // The Session child is attached to SessionToken before it receives its token text.
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // The check is for null only; the content itself is not inspected.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetChatRoomsForLastWeekResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Blocking call; when it returns, bodyIn holds the parsed reply of this attempt.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // instanceof SoapFault is tested before SoapObject, so fault replies are dealt
                // with first.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetChatRoomsForLastWeekResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // Creating the NullPointerException without throwing it gives the log a stack
                    // trace for this point.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // A first SoapException always gets a retry, even though its SoapError may have
                // been built with false.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // There is no notifyError for level 8; only the caller learns of it, through the
                // exception.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        // A second reset is refused, and notifyError gets USER_SESSION_TERMINATED
                        // instead of the inferred error.
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getPagedChatRoomsByDate and returns GetPagedChatRoomsByDateResponse once a reply
     * decodes.
     */
    public GetPagedChatRoomsByDateResponse getPagedChatRoomsByDate(GetPagedChatRoomsByDate input) throws SoapException, InterruptedException {
        String methodName = "getPagedChatRoomsByDate";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // input is serialized into the body here; a null input fails before the envelope exists.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // The float marshaller is bound to this envelope only; other calls register it on their
        // own envelopes.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Trace: an error of the reset kind on attempt 1 resets the round; a second one on attempt
        // 2 throws. That makes two attempts, with one notifyError call each.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            // Rebuilding on each pass keeps the header in step with the inherited session fields.
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            // The locale text is a TEXT node; whatever locale holds is passed to addChild as is.
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                // The Sosm value is wrapped in CDATA every time it is sent.
                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetPagedChatRoomsByDateResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The transport and the call belong to one attempt; the envelope's body is the one
                // built before the loop.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // The fault that is logged is the same object that is then thrown.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetPagedChatRoomsByDateResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // Any body that is not a SoapObject is rejected with level 4 and the reason
                    // UNEXPECTED_SERVER_ERROR.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // For levels 1 and 4, a retryable failure at tryNum 1 loops, while at tryNum 2
                    // it is reported and thrown.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // A new round begins, and the retry goes out with freshly built headers.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends setChatRoomHistoryAccessLimited and returns SetChatRoomHistoryAccessLimitedResponse,
     * or throws SoapException when retries end.
     */
    public SetChatRoomHistoryAccessLimitedResponse setChatRoomHistoryAccessLimited(SetChatRoomHistoryAccessLimited input) throws SoapException, InterruptedException {
        String methodName = "setChatRoomHistoryAccessLimited";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // input's fields are written into the body once.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // These envelope flags are set before the first call and never changed afterwards.
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Each counter stops the loop when it reaches 2: tryNum for failures within a round,
        // resetTryCount for restarted rounds.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            // Session is the first child of SessionToken and Locale the second.
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // sosmHeaderContent comes from SoapBinding, and its null test is repeated on each
            // pass.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            SetChatRoomHistoryAccessLimitedResponse response;
            try {
                // getRequestTimeout is called for each attempt rather than once per call.
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // Logging the fault needs a non-null logger; throwing it does not.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new SetChatRoomHistoryAccessLimitedResponse();
                    // loadFromSoapObject reads the reply into the new response, which is returned
                    // only if loading finishes.
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // Example: a null body on the first attempt sets tryNum to 1 and loops; if the
                // second attempt succeeds, the response is returned with no notifyError call.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // For these two levels, either a non-retryable error or the round's second
                    // failure ends the call.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            // resetTryCount reaches 2 only after two errors of the reset kind,
                            // each on the first attempt of its round.
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getChatMessagesByCriteria and returns GetChatMessagesByCriteriaResponse, or throws
     * SoapException when retries end.
     */
    public GetChatMessagesByCriteriaResponse getChatMessagesByCriteria(GetChatMessagesByCriteria input) throws SoapException, InterruptedException {
        String methodName = "getChatMessagesByCriteria";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // input's fields become children of the body once, before the loop starts.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registered before the loop, because every attempt shares this envelope.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // At most three attempts are made: one reset round plus a full two-attempt round.
        int resetTryCount = 0;

        while (true) {
            // A fresh list on each attempt keeps header elements from piling up across passes.
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            // The locale text under locela is read from the inherited locale field on this pass.
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // No Sosm header is sent when its content is null.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetChatMessagesByCriteriaResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // HTTP-level failures raised by call reach the general handler as ordinary
                // exceptions.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                // A regular reply becomes the response; fault bodies and bodies of other types are
                // rejected.
                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetChatMessagesByCriteriaResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // The NullPointerException is kept as the cause, so the SoapException's stack
                    // trace leads back to this point.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    continue;
                }

                // Reported before the rethrow, so notifyError sees SoapExceptions that end a round
                // as well.
                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 ends the call before the retry flag is read.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // With tryNum at 0, the next failure counts as the first of the new round.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getChatRoom and returns GetChatRoomResponse; a call that fails ends in SoapException.
     */
    public GetChatRoomResponse getChatRoom(GetChatRoom input) throws SoapException, InterruptedException {
        String methodName = "getChatRoom";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The body holds only input's fields; session data goes into the SOAP header instead.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        // The output body is set once, and later passes change only headerOut.
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // resetTryCount persists across every pass and is checked only in the reset branch.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            // addChild with ELEMENT attaches Session to SessionToken.
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                // When present, Sosm is appended after SessionToken.
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetChatRoomResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // call serializes the envelope, sends it with httpHeaders and parses the reply
                // into bodyIn.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // Fault bodies are thrown here so the general catch classifies them.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetChatRoomResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // A SoapException thrown here is caught by the first handler, which counts it.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                if (tryNum < 2) {
                    // Body-type and decoding SoapExceptions get one retry, with no check of the
                    // retry flag.
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // Example: a non-retryable level-4 error on attempt 1 is reported and thrown
                    // at once.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // Clearing tryNum lets the new round use both of its attempts.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends removeMessage and returns RemoveMessageResponse; a retry after a reply that failed to
     * decode resends the same request.
     */
    public RemoveMessageResponse removeMessage(RemoveMessage input) throws SoapException, InterruptedException {
        String methodName = "removeMessage";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The DTO writes its fields once, and every attempt sends this body.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Float values in the body or the reply depend on this registration.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // tryNum and resetTryCount start fresh for every removeMessage call.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            // The token text is added after Session is attached under the SessionToken header.
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // A Sosm header is added only when content exists, with its CDATA built below.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            RemoveMessageResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // A new transport is made for each attempt, using this object's endpoint, port and
                // file.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // A fault reply raises the SoapFault itself, and the general handler infers its
                // SoapError.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new RemoveMessageResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // For a null body, this NullPointerException is logged and then becomes the
                    // cause of the thrown SoapException.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // The second SoapException of the round ends the call after notifyError.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 means no retry and no notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    // A retryable error of another level at tryNum 1 starts a new round, unless
                    // one has already been started.
                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends getChatRoomMessages and returns GetChatRoomMessagesResponse, or throws SoapException
     * when retries run out.
     */
    public GetChatRoomMessagesResponse getChatRoomMessages(GetChatRoomMessages input) throws SoapException, InterruptedException {
        String methodName = "getChatRoomMessages";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // Serialized once before any retry; input is not read again after this line.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        // The body is attached once as the envelope's output for all attempts.
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Example: a level-1 retry followed by success leaves tryNum at 1, and the response is
        // returned.
        int resetTryCount = 0;

        while (true) {
            // Each pass builds a new list and new elements for the header.
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // The optional Sosm header is decided again on each pass.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            GetChatRoomMessagesResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // One call per pass; if it fails, the handlers below classify the failure.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // The fault is logged when a logger exists and is then thrown.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new GetChatRoomMessagesResponse();
                    // Decoding uses the response class's own loader on the reply SoapObject.
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // The first SoapException of a round retries; the second is reported and rethrown.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // Levels 1 and 4 fail at once when retry is not possible, and otherwise after
                    // the round's second failure.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // Setting tryNum back to 0 starts the second and last round.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends sendMessage2 and returns SendMessage2Response, running the same attempt loop as
     * sendMessage with its own DTO types.
     */
    public SendMessage2Response sendMessage2(SendMessage2 input) throws SoapException, InterruptedException {
        String methodName = "sendMessage2";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The SendMessage2 DTO writes its fields into the body once, and a retry resends them
        // unchanged.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registered before calling, so float values are handled in both directions.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // At most one reset per call: the increment that brings resetTryCount to 2 leads straight
        // to a throw.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            // sessionToken supplies the inherited field's current value for this pass.
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // The Sosm element exists only for non-null content.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            SendMessage2Response response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Timeout, endpoint, port and file are fixed for this attempt when the transport
                // is made.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // Fault replies leave through throw and are classified in the general handler.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new SendMessage2Response();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // An unexpected reply type gives level 4 and UNEXPECTED_SERVER_ERROR, with no
                    // cause.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // A retry after a reply that could not be decoded resends the message body.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 bypasses both counters.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            // The caller sees the inferred soapError, while notifyError saw the
                            // session-terminated one.
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends assignRoleForChatUser and returns AssignRoleForChatUserResponse, or throws
     * SoapException when retries end.
     */
    public AssignRoleForChatUserResponse assignRoleForChatUser(AssignRoleForChatUser input) throws SoapException, InterruptedException {
        String methodName = "assignRoleForChatUser";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // The request body is filled from input before any attempt.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // The envelope is fully configured before the loop, and the loop changes only headerOut.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Example: a non-retryable error of another level on attempt 1 loops once; a second
        // failure ends the call with notifyError.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            // The Session text comes from sessionToken on this pass.
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // The Sosm CDATA header is added only when content is set.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            AssignRoleForChatUserResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The call sends this pass's headers together with the fixed body.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // SoapFault is not a SoapException, so the second catch clause handles it.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new AssignRoleForChatUserResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A reply without a body is logged and then wrapped in a SoapException.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // The first SoapException always loops, with no check of the retry flag.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    // For level 1 or 4, the error is reported and thrown if retry is not possible
                    // or this is the round's second failure.
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        // The next attempt is the first of a new round.
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends forwardMessages and returns ForwardMessagesResponse; a retry resends the same body
     * built from input.
     */
    public ForwardMessagesResponse forwardMessages(ForwardMessages input) throws SoapException, InterruptedException {
        String methodName = "forwardMessages";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // input's fields go into the body once, before the loop.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // The marshaller is registered on this call's envelope.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Together, these counters limit this call to at most three attempts.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            // A new SessionToken header is built on each pass, carrying the current token and
            // locale.
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // Sosm is sent only for non-null content.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            ForwardMessagesResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // Each pass sends through a freshly made transport with the current timeout.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // Faults go to the general handler after being logged.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new ForwardMessagesResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    // A body that is not a SoapObject becomes a level-4 error, thrown into the
                    // first catch.
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // A SoapException gets one retry per round.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 ends the call without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        // A second request for a reset ends the call.
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends removeMessages and returns RemoveMessagesResponse; each attempt resends the body built
     * once from input.
     */
    public RemoveMessagesResponse removeMessages(RemoveMessages input) throws SoapException, InterruptedException {
        String methodName = "removeMessages";
        SoapObject soapRequestBody = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
        // input's fields become the removeMessages element's children, once per call.
        input.saveToSoapObject(soapRequestBody);

        SoapSerializationEnvelope soapRequestEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapRequestEnvelope.implicitTypes = true;
        soapRequestEnvelope.dotNet = false;
        soapRequestEnvelope.setOutputSoapObject(soapRequestBody);
        // Registered before the loop, because the envelope is shared by every attempt.
        mFloatMarshaller.register(soapRequestEnvelope);

        // Two attempts per round; a retryable session error starts a new round, at most twice
        int tryNum = 0;
        // Both counters start at 0 for each call, so a round allows two failures and one reset is
        // allowed per call.
        int resetTryCount = 0;

        while (true) {
            List<Element> headerOutElements = new ArrayList<>();
            // The header elements are rebuilt on each pass from the inherited sessionToken and
            // locale.
            Element session = new Element();
            session.setName("SessionToken");
            session.setNamespace("http://services.nornetia.su");

            Element sess = session.createElement(null, "Session");
            session.addChild(Element.ELEMENT, sess);
            sess.addChild(Element.TEXT, sessionToken);

            Element locela = session.createElement(null, "Locale");
            session.addChild(Element.ELEMENT, locela);
            locela.addChild(Element.TEXT, locale);
            headerOutElements.add(session);

            // No Sosm header is sent when its content is null.
            if (sosmHeaderContent != null) {
                Element sosm = new Element();
                sosm.setName("Sosm");
                sosm.setNamespace("http://services.nornetia.su");

                sosm.addChild(Element.CDSECT, sosmHeaderContent);
                headerOutElements.add(sosm);
            }

            if (headerOutElements.size() > 0) {
                soapRequestEnvelope.headerOut = headerOutElements.toArray(new Element[headerOutElements.size()]);
            }

            RemoveMessagesResponse response;
            try {
                HttpTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // A fresh transport per attempt picks up the timeout returned by getRequestTimeout
                // at that moment.
                soapTransport.call("", soapRequestEnvelope, httpHeaders);

                Object soapBodyResponse = soapRequestEnvelope.bodyIn;

                // A fault is logged if a logger is present and then thrown for classification.
                if (soapBodyResponse instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) soapBodyResponse);
                    }
                    throw (SoapFault) soapBodyResponse;
                }

                if (soapBodyResponse instanceof SoapObject) {
                    SoapObject methodResult = (SoapObject) soapBodyResponse;
                    response = new RemoveMessagesResponse();
                    response.loadFromSoapObject(methodResult);
                } else if (soapBodyResponse != null) {
                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else {
                    // A null body is logged through this NullPointerException, which also becomes
                    // the cause of the SoapException.
                    NullPointerException ex = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {
                        logger.logException(ex);
                    }

                    throw new SoapException(new SoapError(4, false,
                            SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                }

                return response;
            } catch (SoapException e) {
                ++tryNum;
                // The first SoapException loops; the second is passed to notifyError and rethrown.
                if (tryNum < 2) {
                    continue;
                }

                notifyError(e.getSoapError());
                throw e;
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                ++tryNum;
                // Level 8 ends the call at once, whatever its retry flag says.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }

                if (soapError.getLevel() == 1 || soapError.getLevel() == 4) {
                    if (!soapError.isRetryPossible() || tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }
                    continue;
                } else {
                    if (tryNum >= 2) {
                        notifyError(soapError);
                        throw new SoapException(soapError);
                    }

                    // A retryable error of another level on the first failure of a round starts a
                    // new round; the second such request ends the call.
                    if (soapError.isRetryPossible()) {
                        ++resetTryCount;
                        if (resetTryCount >= 2) {
                            notifyError(new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(soapError);
                        }

                        notifyError(soapError);
                        tryNum = 0;
                    }
                }
            }
        }
    }
}
