package su.nornetia.ucim.soap.lowLevel.generated.conference;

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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeleteConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DeleteConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUp;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUpResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetAllSubscriptionsByTemplate;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetAllSubscriptionsByTemplateResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoById2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoById2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantSettings;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantSettingsResponse;
import java.util.List;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.ResponseToConferenceInvitation;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.ResponseToConferenceInvitationResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConference;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOff;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOffResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetActiveSubscriptions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetActiveSubscriptionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipants;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipantsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3WithoutData;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic3WithoutDataResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic4;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaic4Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetMaxMediaProfile;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetMaxMediaProfileResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConference2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConference2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.BindTicket2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.BindTicket2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetParticipantSettings;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetParticipantSettingsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.KickParticipant;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.KickParticipantResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantName;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetParticipantNameResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartCurrentConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartCurrentConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOnForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOnForAllResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUpAsModerator;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.DoHandUpAsModeratorResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindRooms;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.FindRoomsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetCurrentConferenceAttendeePermissions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetCurrentConferenceAttendeePermissionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaicWithoutData;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetMosaicWithoutDataResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceFromChatRoom;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceFromChatRoomResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetActiveSubscriptionsByTemplate;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetActiveSubscriptionsByTemplateResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetCustomParticipantPermissions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetCustomParticipantPermissionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetFullConferenceSessionInfo;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetFullConferenceSessionInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.ResponseToConferenceSessionInvitation;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.ResponseToConferenceSessionInvitationResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOn;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOnResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoById;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoByIdResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipants2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionParticipants2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetQuestionnaire;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetQuestionnaireResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetModerators;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetModeratorsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceNow;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StartNewConferenceNowResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOn;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOnResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetFullConferenceSessionInfo2;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetFullConferenceSessionInfo2Response;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetCurrentConferenceAttendeePermissions;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SetCurrentConferenceAttendeePermissionsResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StopCurrentConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.StopCurrentConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOnForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOnForAllResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.UnsubscribeConference;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.UnsubscribeConferenceResponse;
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
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfo;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.GetConferenceSessionInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.JoinConferenceSession;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.JoinConferenceSessionResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SaveAnswers;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.SaveAnswersResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOffForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnAudioOffForAllResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOff;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOffForAll;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOffForAllResponse;
import su.nornetia.ucim.soap.lowLevel.generated.conference.dto.TurnVideoOffResponse;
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

/**
 * SOAP stub code for binding 'ConferenceWebServiceSoapBinding'
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {
    /**
     * Registered on every envelope this class builds so that ksoap2 can serialize float, double
     * and BigDecimal values, which it does not handle by default.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    /**
     * Set only by the full constructor. With the four-argument constructor these stay null and
     * mPort stays 0 when HttpsTransportSE is built.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;

    public ConferenceWebServiceSoapBinding(Context appContext, String sessionToken, String locale, String endpoint, int port, String file, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }
    
    /**
     * Leaves mEndpoint and mFile null and mPort 0, and every call passes those values to
     * HttpsTransportSE.
     */
    public ConferenceWebServiceSoapBinding(Context appContext, String sessionToken, String locale, LoggerInterface logger) {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Copies the connection details from initInfo, so initInfo must not be null.
     */
    public ConferenceWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface logger) {
        this(initInfo.getAppContext(), initInfo.getSessionToken(), initInfo.getLocale(), initInfo.getEndpoint(), initInfo.getPort(), initInfo.getFile(), logger);
    }
    
    /**
     * Sends getAllSubscriptionsByTemplate and returns the parsed response. A SoapException is
     * resent once. Other exceptions are classified by SoapError.inferFromException and handled by
     * level. Once the retries run out, a SoapException is thrown.
     */
    public GetAllSubscriptionsByTemplateResponse getAllSubscriptionsByTemplate(GetAllSubscriptionsByTemplate request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getAllSubscriptionsByTemplate");
        // The request is serialized once, before the loop, so every resend carries the same body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves out xsi:type attributes. dotNet false keeps ksoap2's non-.NET
        // namespace handling for child elements.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        // errorCount is shared by both catch branches, and the call ends when it reaches 2.
        // sessionErrorCount counts retryable errors of other levels and is never reset within a
        // call.
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        // The loop exits only by return or throw.
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            // Headers are rebuilt on every pass, so a resend picks up the current sessionToken,
            // locale and sosmHeaderContent.
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                // The content goes in as a CDATA section, so markup characters in it are not
                // escaped.
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                // headerList always holds SessionToken, so headerOut is replaced on each pass. If
                // sosmHeaderContent has become null since the last pass, the Sosm header is
                // dropped from the resend.
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                // A new transport is built for each attempt, so getRequestTimeout() is read again
                // on every resend.
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // SoapFault is a ksoap2 class and not a SoapException, so it reaches the
                    // generic catch below and is classified by SoapError.inferFromException.
                    throw fault;
                }
                // Both branches throw a SoapException, which the first catch resends once, even
                // though the error is built with retry disabled.
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                GetAllSubscriptionsByTemplateResponse response = new GetAllSubscriptionsByTemplateResponse();
                // Parsing runs inside the try, so an exception from loadFromSoapObject is handled
                // like a transport error and may be resent.
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                // Example: the first SoapException makes errorCount 1 and the loop resends. The
                // second makes it 2, notifies, and rethrows that exception. Errors counted by the
                // other catch also add to this total.
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                // The level and isRetryPossible of this error decide every branch below.
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                // Level 8 ends the call at once, and unlike the other exits it does so without
                // notifyError.
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                // Example: the first such error makes errorCount 1 and resends if retry is
                // possible. The second makes it 2 and the call ends. If a SoapException has
                // already raised errorCount to 1, no resend happens.
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                // This is reached with errorCount 2 when an earlier failure on this call, such as
                // a SoapException, has already counted one.
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    // Example: the first retryable error notifies, resets errorCount to 0 and
                    // resends. The second reports USER_SESSION_TERMINATED instead and throws the
                    // original error.
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // The reset gives the resend a fresh budget, so on this path only
                    // sessionErrorCount limits the retries.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends deleteConferenceSession with the same headers and retry rules as
     * getAllSubscriptionsByTemplate. A SoapException, including an empty or non-object body, is
     * resent once. Level 8 ends the call at once. Levels 1 and 4 get one resend when retry is
     * possible. Other retryable errors are resent until the second one, which reports
     * USER_SESSION_TERMINATED.
     */
    public DeleteConferenceSessionResponse deleteConferenceSession(DeleteConferenceSession request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "deleteConferenceSession");
        // Serialized once, so resends repeat the same body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                DeleteConferenceSessionResponse response = new DeleteConferenceSessionResponse();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends getConferenceSessionInfoById2 with the same headers and retry rules as
     * getAllSubscriptionsByTemplate. A SoapException is resent once. Level 8 ends the call without
     * notifyError. Levels 1 and 4 get one resend. A second retryable error of another level
     * reports USER_SESSION_TERMINATED.
     */
    public GetConferenceSessionInfoById2Response getConferenceSessionInfoById2(GetConferenceSessionInfoById2 request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferenceSessionInfoById2");
        // Serialized once, so resends repeat the same body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                GetConferenceSessionInfoById2Response response = new GetConferenceSessionInfoById2Response();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends doHandUp with the same headers and retry rules as getAllSubscriptionsByTemplate. A
     * SoapException is resent once. Level 8 ends the call without notifyError. Levels 1 and 4 get
     * one resend. A second retryable error of another level reports USER_SESSION_TERMINATED.
     */
    public DoHandUpResponse doHandUp(DoHandUp request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "doHandUp");
        // Serialized once, so a resend repeats the same doHandUp body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                DoHandUpResponse response = new DoHandUpResponse();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

    /**
     * Sends setParticipantSettings with the same headers and retry rules as
     * getAllSubscriptionsByTemplate. A SoapException is resent once. Level 8 ends the call without
     * notifyError. Levels 1 and 4 get one resend. A second retryable error of another level
     * reports USER_SESSION_TERMINATED.
     */
    public SetParticipantSettingsResponse setParticipantSettings(SetParticipantSettings request) throws SoapException, InterruptedException {
        // Prepare input
        SoapObject rpcRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setParticipantSettings");
        // Serialized once, so resends repeat the same settings body.
        request.saveToSoapObject(rpcRequest);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(rpcRequest);
        mFloatMarshaller.register(envelope);
        
        SoapError lastSoapError;
        SoapException lastSoapException;
        Exception lastException;
        int errorCount = 0;
        int sessionErrorCount = 0;
        
        while (true) { // Loop allows to resend request
            // Declare session token header
            ArrayList<Element> headerList = new ArrayList<Element>();
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element token = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, sessionToken);
            token = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, token);
            token.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Insert SOSM if any
            if (sosmHeaderContent != null) {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            
            HttpsTransportSE ht;
            
            // Send request
            try {
                ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                ht.call("", envelope, httpHeaders);
                
                // Check for SOAP fault
                if (envelope.bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) envelope.bodyIn;
                    if (logger != null) {
                        logger.logException(fault);
                    }
                    // This goes to the generic catch, not the SoapException catch.
                    throw fault;
                }
                if (!(envelope.bodyIn instanceof SoapObject)) {
                    if (envelope.bodyIn != null) {
                        // Unexpected type of response such as String, Float, etc.
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    } else {
                        NullPointerException npe = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(npe);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
                    }
                }
                
                // Return results
                SoapObject rpcResult = (SoapObject) envelope.bodyIn;
                SetParticipantSettingsResponse response = new SetParticipantSettingsResponse();
                response.loadFromSoapObject(rpcResult);
                return response;
            } catch (SoapException se) {
                // Resend once, then give up
                lastSoapException = se;
                if (++errorCount >= 2) {
                    notifyError(lastSoapException.getSoapError());
                    throw lastSoapException;
                }
            } catch (Exception e) {
                // Retry a limited number of times if possible
                lastException = e;
                lastSoapError = SoapError.inferFromException(lastException);
                ++errorCount;
                if (lastSoapError.getLevel() == 8) {
                    // Stop at once, without retrying
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.getLevel() == 1 || lastSoapError.getLevel() == 4) {
                    // Resend the same request once more before giving up
                    if (lastSoapError.isRetryPossible() && errorCount < 2) {
                        continue;
                    }
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (errorCount >= 2) {
                    notifyError(lastSoapError);
                    throw new SoapException(lastSoapError);
                }
                if (lastSoapError.isRetryPossible()) {
                    sessionErrorCount++;
                    if (sessionErrorCount >= 2) { // Give up after two such errors
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(lastSoapError);
                    } 
                    notifyError(lastSoapError);
                    // This reset leaves sessionErrorCount as the only limit on this path.
                    errorCount = 0;
                }
                continue;
            }
        }
    }

	/**
	 * Sends startNewConference and returns only when the body is a SoapObject. Every other outcome
	 * ends in a SoapException after the retry rules below.
	 */
	public StartNewConferenceResponse startNewConference(StartNewConference request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "startNewConference");
		// The request is copied into the output object once. Every retry resends the same body.
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Request values are written without xsi:type attributes.
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		// Registration is per envelope. Without it, float and double fields of the request cannot
		// be serialized.
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		// Every pass rebuilds the headers and the transport. A session token, locale, SOSM content
		// or timeout changed by notifyError on the previous pass is then sent.
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				// CDATA keeps the SOSM content as literal text instead of escaping it as markup.
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				// A new transport on each pass picks up the current request timeout.
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					// Thrown so the fault goes through the same classification as a transport
					// error.
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final StartNewConferenceResponse response = new StartNewConferenceResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					// A body of any other type is treated as a server error and retried once by
					// the SoapException handler.
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					// A missing body is logged and then handled like an unexpected body type.
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// A malformed or null response body lands here rather than in the catch below. It
				// gets one more pass, and only the second such failure is reported and rethrown.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// In ksoap2 a SoapFault is an IOException, not a SoapException. A fault thrown
				// from the body is therefore classified here, together with transport errors.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				// Level 8 is rethrown at once, with no retry and without notifyError.
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					// A retryable level 4 or 1 error gets one extra pass without notifying anyone.
					// A second failure in a row is reported and thrown.
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				// Any other level stops at the second failure in a row. On the first failure a
				// non-retryable error still loops once more.
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// retryCount is never cleared, so at most one renewal happens per call. A
					// renewal can only follow the first failure of a run, because failCount is
					// already 2 otherwise. The most a call can make is three passes: fail and
					// renew, fail, then fail and throw.
					++retryCount;
					if (retryCount >= 2) {
						// The session-terminated error is only reported. The caller still receives
						// the original error.
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						// Clearing failCount gives the renewed session two fresh attempts before
						// giving up.
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the findConferenceSession
	 * operation.
	 */
	public FindConferenceSessionResponse findConferenceSession(FindConferenceSession request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findConferenceSession");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final FindConferenceSessionResponse response = new FindConferenceSessionResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the turnAudioOff operation.
	 */
	public TurnAudioOffResponse turnAudioOff(TurnAudioOff request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "turnAudioOff");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final TurnAudioOffResponse response = new TurnAudioOffResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the getMosaic2 operation.
	 */
	public GetMosaic2Response getMosaic2(GetMosaic2 request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMosaic2");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final GetMosaic2Response response = new GetMosaic2Response();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the
	 * responseToConferenceInvitation operation.
	 */
	public ResponseToConferenceInvitationResponse responseToConferenceInvitation(ResponseToConferenceInvitation request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "responseToConferenceInvitation");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final ResponseToConferenceInvitationResponse response = new ResponseToConferenceInvitationResponse();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Same request flow and retry rules as startNewConference, for the getMosaic3 operation.
	 */
	public GetMosaic3Response getMosaic3(GetMosaic3 request) throws SoapException, InterruptedException {
				
		final SoapObject outputProperties = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMosaic3");
		request.saveToSoapObject(outputProperties);
		SoapSerializationEnvelope sendingEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		sendingEnvelope.implicitTypes = true;
		sendingEnvelope.dotNet = false;
		sendingEnvelope.setOutputSoapObject(outputProperties);
		mFloatMarshaller.register(sendingEnvelope);
		int failCount = 0;
		int retryCount = 0;
		while (true) {
			List soapHeaders = new ArrayList();
			Element sessionElement = new Element();
			sessionElement.setName("SessionToken");
			sessionElement.setNamespace("http://services.nornetia.su");
			Element child = sessionElement.createElement(null, "Session");
			sessionElement.addChild(Element.ELEMENT, child);
			child.addChild(Node.TEXT, sessionToken);
			Element child2 = sessionElement.createElement(null, "Locale");
			sessionElement.addChild(Element.ELEMENT, child2);
			child2.addChild(Node.TEXT, locale);
			soapHeaders.add(sessionElement);
			if (sosmHeaderContent != null) {
				final Element headerElement = new Element();
				headerElement.setName("Sosm");
				headerElement.setNamespace("http://services.nornetia.su");
				headerElement.addChild(Node.CDSECT, sosmHeaderContent);
				soapHeaders.add(headerElement);
			}
			if (soapHeaders.size() > 0) {
				sendingEnvelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			}
			try {
				HttpsTransportSE transport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				transport.call("", sendingEnvelope, httpHeaders);
				final Object bodyIn = sendingEnvelope.bodyIn;
				if (bodyIn instanceof SoapFault) {
					final SoapFault fault = (SoapFault) bodyIn;
					if (logger != null)
						logger.logException(fault);
					throw fault;
				} else if (bodyIn instanceof SoapObject) {
					final SoapObject responseProperties = (SoapObject) bodyIn;
					final GetMosaic3Response response = new GetMosaic3Response();
					response.loadFromSoapObject(responseProperties);
					return response;
				} else if (bodyIn != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					final NullPointerException e = new NullPointerException("SOAP body can't be null");
					if (logger != null)
						logger.logException(e);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
				}
			} catch (SoapException exception) {
				// Malformed or null body: one more pass, then report and rethrow.
				++failCount;
				if (failCount >= 2) {
					notifyError(exception.getSoapError());
					throw exception;
				}
			} catch (Exception exception) {
				// SOAP faults and transport errors are classified here. Level 8 ends the call at
				// once.
				final SoapError error = SoapError.inferFromException(exception);
				++failCount;
				if (error.getLevel() == 8) {
					throw new SoapException(error);
				} else if (error.getLevel() == 4 || error.getLevel() == 1) {
					if (!error.isRetryPossible() || failCount >= 2) {
						notifyError(error);
						throw new SoapException(error);
					} else {
						continue;
					}
				}
				if (failCount >= 2) {
					notifyError(error);
					throw new SoapException(error);
				}
				// Reporting the error lets the session be renewed; the request is then retried from scratch
				if (error.isRetryPossible()) {
					// At most one session renewal per call. The second one reports a terminated
					// session and throws the original error.
					++retryCount;
					if (retryCount >= 2) {
						final SoapError newError = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
						notifyError(newError);
						throw new SoapException(error);
					} else {
						notifyError(error);
						failCount = 0;
					}
				}
			}
		}
	}

    /**
     * Sends getMosaic4 and returns the parsed response. The call either returns a response or
     * throws SoapException; the loop below never exits any other way. Depending on how the error
     * is classified, there are one or two attempts.
     */
    public GetMosaic4Response getMosaic4(GetMosaic4 getMosaic4Req) throws SoapException, InterruptedException {
        // The operation element is qualified with this namespace. The SOAP headers below use a
        // different one.
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getMosaic4";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getMosaic4Req.saveToSoapObject(methodReq);

        // The envelope is built once, outside the loop, and reused by every attempt. Only
        // headerOut is reassigned on each pass.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // With implicitTypes set, ksoap2 writes the request values without xsi:type attributes.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        // This must run before the call so that float properties written by saveToSoapObject can
        // be serialized.
        mFloatMarshaller.register(envelope);

        // connectCount counts failed attempts and is checked against 2. retryCount counts
        // retryable failures outside levels 1, 4 and 8, and is also checked against 2. Only the
        // retryable branch at other levels resets connectCount.
        int retryCount = 0;
        int connectCount = 0;
        do {
            // Headers are rebuilt on every pass, so each attempt reads the current sessionToken,
            // locale and sosmHeaderContent rather than the values from the first attempt.
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            // Session and Locale are created with a null namespace, so they are not qualified with
            // the header's namespace.
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            // The Sosm header is sent only when content is set. Otherwise the request carries the
            // SessionToken header alone.
            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                // The content goes in as a CDATA section, so any markup inside it is passed
                // through as text and not escaped.
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            // The list always holds SessionToken, so headerOut is replaced on every pass. This
            // also drops any headers left from the previous attempt.
            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                // A new transport is created per attempt, so each attempt uses the value
                // getRequestTimeout() returns at that moment.
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                // In ksoap2, SoapFault is an IOException. Throwing it here lands in catch
                // (Exception) below, not in catch (SoapException), so a server fault is classified
                // by SoapError.inferFromException like a transport error.
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        // This exception is never thrown on its own. It exists so that the log
                        // entry and the cause of the SoapException both record that the body was
                        // null.
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetMosaic4Response getMosaic4Resp = new GetMosaic4Response();
                // The cast is safe here, because both non-SoapObject cases have already thrown.
                getMosaic4Resp.loadFromSoapObject((SoapObject) result);
                return getMosaic4Resp;
            } catch (SoapException ex) {
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                // Everything else, including SoapFault and transport failures, is reduced to a
                // SoapError. Its level and isRetryPossible() decide the path taken below.
                SoapError error = SoapError.inferFromException(ex);
                // The attempt is counted before branching, so every branch below sees the count
                // that includes this failure.
                connectCount ++;
                // Level 8 ends the call at once, without notifyError and regardless of how many
                // attempts are left.
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        // retryCount is never reset inside the call. At most one retryable failure
                        // at these levels is absorbed per call.
                        retryCount ++;
                        if(retryCount >= 2) {
                            // On the second retryable failure, listeners are told the session is
                            // terminated (level 2, not retryable). The exception thrown still
                            // carries the original error. Example: the first failure gives
                            // retryCount 1 and loops; the second gives retryCount 2 and this
                            // branch runs.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        // The reset grants a fresh connection budget after a retryable failure.
                        // notifyError runs before the next attempt, and because the headers are
                        // rebuilt that attempt picks up any token or locale change.
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends startNewConference2. Envelope setup, headers, body checks and retry limits are the
     * same as in getMosaic4.
     */
    public StartNewConference2Response startNewConference2(StartNewConference2 startNewConference2Req) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "startNewConference2";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        startNewConference2Req.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                StartNewConference2Response startNewConference2Resp = new StartNewConference2Response();
                startNewConference2Resp.loadFromSoapObject((SoapObject) result);
                return startNewConference2Resp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends getActiveSubscriptions. Envelope setup, headers, body checks and retry limits are the
     * same as in getMosaic4.
     */
    public GetActiveSubscriptionsResponse getActiveSubscriptions(GetActiveSubscriptions getActiveSubscriptionsReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getActiveSubscriptions";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getActiveSubscriptionsReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetActiveSubscriptionsResponse getActiveSubscriptionsResp = new GetActiveSubscriptionsResponse();
                getActiveSubscriptionsResp.loadFromSoapObject((SoapObject) result);
                return getActiveSubscriptionsResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends setMaxMediaProfile. Envelope setup, headers, body checks and retry limits are the same
     * as in getMosaic4. A failed attempt may be sent again, so the request goes out up to twice.
     */
    public SetMaxMediaProfileResponse setMaxMediaProfile(SetMaxMediaProfile setMaxMediaProfileReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "setMaxMediaProfile";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        setMaxMediaProfileReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                SetMaxMediaProfileResponse setMaxMediaProfileResp = new SetMaxMediaProfileResponse();
                setMaxMediaProfileResp.loadFromSoapObject((SoapObject) result);
                return setMaxMediaProfileResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends getMosaic3WithoutData. Envelope setup, headers, body checks and retry limits are the
     * same as in getMosaic4.
     */
    public GetMosaic3WithoutDataResponse getMosaic3WithoutData(GetMosaic3WithoutData getMosaic3WithoutDataReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getMosaic3WithoutData";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getMosaic3WithoutDataReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetMosaic3WithoutDataResponse getMosaic3WithoutDataResp = new GetMosaic3WithoutDataResponse();
                getMosaic3WithoutDataResp.loadFromSoapObject((SoapObject) result);
                return getMosaic3WithoutDataResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends getConferenceSessionParticipants. Envelope setup, headers, body checks and retry
     * limits are the same as in getMosaic4.
     */
    public GetConferenceSessionParticipantsResponse getConferenceSessionParticipants(GetConferenceSessionParticipants getConferenceSessionParticipantsReq) throws SoapException, InterruptedException {
        String retryNS = "http://api.soap.web.videoconference.nornetia.su/";
        String opName = "getConferenceSessionParticipants";
        SoapObject methodReq = new SoapObject(retryNS, opName);

        getConferenceSessionParticipantsReq.saveToSoapObject(methodReq);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(methodReq);
        mFloatMarshaller.register(envelope);

        int retryCount = 0;
        int connectCount = 0;
        do {
            List<Element> soapHeaders = new ArrayList<Element>();

            Element sessionTokenHeader = new Element();
            sessionTokenHeader.setName("SessionToken");
            sessionTokenHeader.setNamespace("http://services.nornetia.su");
            Element sessionElement = sessionTokenHeader.createElement(null, "Session");
            sessionTokenHeader.addChild(Element.ELEMENT, sessionElement);
            sessionElement.addChild(Element.TEXT, sessionToken);

            Element localeElement = sessionTokenHeader.createElement(null, "Locale");
            sessionTokenHeader.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            soapHeaders.add(sessionTokenHeader);

            if (sosmHeaderContent != null) {
                Element sosmHeaderElement = new Element();
                sosmHeaderElement.setName("Sosm");
                sosmHeaderElement.setNamespace("http://services.nornetia.su");
                sosmHeaderElement.addChild(Element.CDSECT, sosmHeaderContent);
                soapHeaders.add(sosmHeaderElement);
            }

            if (soapHeaders.size() > 0) {
                envelope.headerOut = soapHeaders.toArray(new Element[soapHeaders.size()]);
            }
            try {
                HttpsTransportSE mConnection = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                mConnection.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)result);
                    }
                    throw (SoapFault)result;
                }
                else if ((result instanceof SoapObject) == false) {
                    if (result != null) {
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                    }
                    else {
                        NullPointerException ex = new NullPointerException("SOAP body can't be null");
                        if (logger != null) {
                            logger.logException(ex);
                        }
                        throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
                    }
                }
                // success
                GetConferenceSessionParticipantsResponse getConferenceSessionParticipantsResp = new GetConferenceSessionParticipantsResponse();
                getConferenceSessionParticipantsResp.loadFromSoapObject((SoapObject) result);
                return getConferenceSessionParticipantsResp;
            } catch (SoapException ex) {
                // As in getMosaic4, an unexpected or null body is retried once before being
                // reported and rethrown.
                connectCount ++;
                if (connectCount >= 2) {
                    notifyError(ex.getSoapError());
                    throw ex;
                }
            } catch (Exception ex) {
                SoapError error = SoapError.inferFromException(ex);
                connectCount ++;
                if (error.getLevel() == 8) {
                    throw new SoapException(error);
                }
                else if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if(connectCount >= 2) {
                            notifyError(error);
                            throw new SoapException(error);
                        }
                    }
                    else {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                }
                else {
                    if(connectCount >= 2) {
                        notifyError(error);
                        throw new SoapException(error);
                    }
                    if (error.isRetryPossible()) {
                        retryCount ++;
                        if(retryCount >= 2) {
                            // The second retryable failure outside levels 1, 4 and 8 is reported
                            // as session terminated. The original error is thrown.
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(error);
                        }
                        connectCount = 0;
                        notifyError(error);
                    }
                }
            }
        } while(true);
    }

    /**
     * Sends turnVideoOnForAll and returns the parsed response. Each loop pass makes one HTTP call.
     * Failures are retried, and at most three calls are made before an exception escapes.
     */
    public TurnVideoOnForAllResponse turnVideoOnForAll (TurnVideoOnForAll parameter) throws SoapException, InterruptedException {
        // The request and envelope are built once, outside the loop. Retries resend the same
        // serialized parameter, and only the headers change.
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "turnVideoOnForAll");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // implicitTypes stops ksoap2 from writing xsi:type attributes. dotNet false keeps the
        // non-.NET namespace handling.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        // Registration has to come before the call so that float values can be marshalled both
        // ways.
        mFloatMarshaller.register(envelope);
        // Both limits are 2. busyAttempts counts failures and goes back to 0 only after a notified
        // retryable error. infoRequests counts those notified errors and is never reset. Worst
        // case is three calls: pass 1 hits a retryable error of another level (busy 1, then reset
        // to 0, info 1), pass 2 fails (busy 1), and pass 3 fails (busy 2, throw).
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            // Headers are rebuilt on every pass, so a retry sends the sessionToken, locale and
            // sosmHeaderContent values current at that moment.
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            // The Sosm header is added only when sosmHeaderContent is non-null. Otherwise only the
            // SessionToken header is sent.
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                // A new transport is created for every attempt, so getRequestTimeout() is read
                // again on each retry.
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault is a ksoap2 exception, not a SoapException, so it skips the
                    // handler above and goes to the generic handler. There it is mapped through
                    // inferFromException.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    TurnVideoOnForAllResponse response = new TurnVideoOnForAllResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is thrown inside the try block, so the SoapException handler below catches
                // it. It is retried once even though its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                // A missing body is logged before it is wrapped, then takes the same single-retry
                // path as an unexpected body type.
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // This handler ignores isRetryPossible. Any SoapException gets exactly one more
                // attempt, and the second one is notified and rethrown as it is.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 ends the call at once and is the only failure thrown without
                // notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                // For levels 1 and 4, a retryable error gets one silent retry. A non-retryable
                // error, or a second failure, is notified and thrown.
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                // For any other level, a second failure without a reset in between ends the call,
                // whatever the retry flag says.
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                // Reached only when busyAttempts was 0 before this failure. The first such error
                // is notified and gets a fresh busy count. The second one ends the call.
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners receive USER_SESSION_TERMINATED, while the caller receives the
                    // original soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // The reset lets this error use the full busy limit again. It can happen only
                // once, because the next pass through here throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends setParticipantName. It uses the same header building, body checks and retry limits as
     * turnVideoOnForAll, so at most three calls are made.
     */
    public SetParticipantNameResponse setParticipantName (SetParticipantName parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setParticipantName");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    SetParticipantNameResponse response = new SetParticipantNameResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends startCurrentConferenceSession. It uses the same header building, body checks and retry
     * limits as turnVideoOnForAll, so at most three calls are made.
     */
    public StartCurrentConferenceSessionResponse startCurrentConferenceSession (StartCurrentConferenceSession parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "startCurrentConferenceSession");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    StartCurrentConferenceSessionResponse response = new StartCurrentConferenceSessionResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends kickParticipant. It uses the same header building, body checks and retry limits as
     * turnVideoOnForAll, so at most three calls are made.
     */
    public KickParticipantResponse kickParticipant (KickParticipant parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "kickParticipant");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    KickParticipantResponse response = new KickParticipantResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends getParticipantSettings. It uses the same header building, body checks and retry limits
     * as turnVideoOnForAll, so at most three calls are made.
     */
    public GetParticipantSettingsResponse getParticipantSettings (GetParticipantSettings parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getParticipantSettings");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    GetParticipantSettingsResponse response = new GetParticipantSettingsResponse();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

    /**
     * Sends bindTicket2. It uses the same header building, body checks and retry limits as
     * turnVideoOnForAll, so at most three calls are made.
     */
    public BindTicket2Response bindTicket2 (BindTicket2 parameter) throws SoapException, InterruptedException {
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "bindTicket2");
        parameter.saveToSoapObject(request);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int busyAttemptsThreshold = 2;
        int infoRequestsThreshold = 2;
        int busyAttempts = 0;
        int infoRequests = 0;
        while (true) {
            List<Element> headerList = new ArrayList<>();
            Element headerElement;
            Element h;
            headerElement = new Element();
            headerElement.setName("SessionToken");
            headerElement.setNamespace("http://services.nornetia.su");
            
            h = headerElement.createElement(null, "Session");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, sessionToken);
            h = headerElement.createElement(null, "Locale");
            headerElement.addChild(Element.ELEMENT, h);
            h.addChild(Element.TEXT, locale);
            
            headerList.add(headerElement);
            if (sosmHeaderContent != null) {
                headerElement = new Element();
                headerElement.setName("Sosm");
                headerElement.setNamespace("http://services.nornetia.su");

                headerElement.addChild(5, sosmHeaderContent);
                headerList.add(headerElement);
            }
        
            if (headerList.size() > 0) {
                envelope.headerOut = headerList.toArray(new Element[headerList.size()]);
            }
            try {
                new HttpsTransportSE(mEndpoint, mPort, mFile,  getRequestTimeout()).call("", envelope, httpHeaders);
                
                Object body = envelope.bodyIn;
                
                if (body instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault) body);
                    }
                    // SoapFault goes to the generic handler below, not the SoapException handler.
                    throw (SoapFault) body;           
                }
                
                if (body instanceof SoapObject) {
                    SoapObject result = (SoapObject) body;
                    BindTicket2Response response = new BindTicket2Response();
                    response.loadFromSoapObject(result);
                    return response;
                }
                // This is caught by the SoapException handler below and retried once even though
                // its retry flag is false.
                if (body != null) {
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                
                NullPointerException ex = new NullPointerException("SOAP body can't be null");
                
                if (logger != null) {
                    logger.logException(ex);

                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), ex);
            } catch (SoapException e) {
                // Any SoapException gets one more attempt, whatever its retry flag.
                if (++busyAttempts >= busyAttemptsThreshold) {
                    notifyError(e.getSoapError());
                    throw e;
                }
            } catch (Exception e) {
                SoapError soapError = SoapError.inferFromException(e);
                busyAttempts++;
                // Level 8 is thrown at once, without notifyError.
                if (soapError.getLevel() == 8) {
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 1 || 
                        soapError.getLevel() == 4 ) {
                    if (!soapError.isRetryPossible() || busyAttempts >= busyAttemptsThreshold) {
                       notifyError(soapError);
                       throw new SoapException(soapError); 
                    }
                    continue;
                }
                if (busyAttempts >= busyAttemptsThreshold) {
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (!soapError.isRetryPossible()) {
                    continue;
                }
                infoRequests++; 
                if (infoRequests >= infoRequestsThreshold) {
                    SoapError terminatedSession = 
                            new SoapError(2, false,
                                    SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    // Listeners get USER_SESSION_TERMINATED, while the caller gets the original
                    // soapError.
                    notifyError(terminatedSession);
                    throw new SoapException(soapError);
                }
                notifyError(soapError);
                // Reachable at most once per call, because the next notified error throws.
                busyAttempts = 0;
            }
        }
    }

	/**
	 * Sends startNewConferenceFromChatRoom and returns the parsed response, retrying within a
	 * fixed budget. errorCount is shared by both catch blocks and ends the call at 2. It is reset
	 * once, after a retryable error whose level is not 1, 4 or 8, so a call makes at most three
	 * attempts. Level 8 errors are thrown at once without notifyError. Every other final failure
	 * goes to notifyError before it is thrown.
	 */
	public StartNewConferenceFromChatRoomResponse startNewConferenceFromChatRoom(StartNewConferenceFromChatRoom request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "startNewConferenceFromChatRoom");
		request.saveToSoapObject(soapRequest);
		// The envelope is built once and reused on every attempt. Only headerOut and bodyIn change
		// between passes.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes leaves xsi:type attributes off written values. dotNet=false keeps ksoap2's
		// default, non-.NET serialization.
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		// MarshalFloat lets the envelope write and read float and double values. It is registered
		// before the first call so both the request and the response use it.
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		StartNewConferenceFromChatRoomResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			// Headers are rebuilt on every pass from the current sessionToken, locale and
			// sosmHeaderContent, so changes to those fields between attempts go out with the
			// retry. The Session and Locale children carry no namespace of their own.
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			// The Sosm header is sent only while sosmHeaderContent is set.
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				// CDSECT writes the value as a CDATA section, so its markup characters go out
				// unescaped.
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				// The SOAPAction is empty. The service is reached through mEndpoint, mPort and
				// mFile, and the operation is named by the body element.
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					// The fault is logged before the generic handler decides whether to retry, so
					// a fault that is retried is logged once per attempt.
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new StartNewConferenceFromChatRoomResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					// A body that is neither a fault nor a SoapObject is not logged. Like the
					// empty body below, it is a level 4 error marked not retryable, but it goes
					// through the SoapException handler, which retries once regardless.
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					// The NullPointerException is kept as the cause so an empty body can be told
					// apart from other unexpected responses.
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				// Unexpected and empty bodies arrive here. Their isRetryPossible flag is not
				// consulted, so the first one falls through to another pass and the second failure
				// overall is reported and rethrown.
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				// SoapFault is an IOException in ksoap2, not a SoapException, so server faults
				// thrown above land here together with transport and parse errors. What happens
				// next depends only on the level and retry flag inferred here.
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				// Level 8 ends the call right away, even on the first failure, and skips
				// notifyError.
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				// Levels 1 and 4 get at most one retry, and only when the inferred error allows
				// it. They never take the session path below and never reset the counter.
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				// This check comes before the session branch. So a failure that follows any
				// earlier failure since the last reset is thrown as is and never counts as a
				// session retry.
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						// The second such error in one call is reported as a terminated user
						// session (level 2). The thrown exception still carries the inferred
						// error, not the level 2 one.
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						// Resetting the budget gives the call a fresh start after listeners have
						// been told. sessionErrorCount is never reset, so this happens at most
						// once per call. Worked count: a first retryable error of another level
						// gives errorCount 1 and sessionErrorCount 1, then errorCount drops to 0.
						// A second one brings sessionErrorCount to 2 and ends the call.
						errorCount = 0;
					}
					// A non-retryable error of another level still gets one more attempt. The next
					// failure of any kind reaches errorCount 2 and is thrown.
					continue;
				}
			}
		}
	}

	/**
	 * Sends findRooms with the same envelope settings, headers and retry budget as
	 * startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public FindRoomsResponse findRooms(FindRooms request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "findRooms");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		FindRoomsResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new FindRoomsResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends getMosaicWithoutData with the same envelope settings, headers and retry budget as
	 * startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public GetMosaicWithoutDataResponse getMosaicWithoutData(GetMosaicWithoutData request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getMosaicWithoutData");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		GetMosaicWithoutDataResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new GetMosaicWithoutDataResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends doHandUpAsModerator with the same envelope settings, headers and retry budget as
	 * startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public DoHandUpAsModeratorResponse doHandUpAsModerator(DoHandUpAsModerator request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "doHandUpAsModerator");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		DoHandUpAsModeratorResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new DoHandUpAsModeratorResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends getCurrentConferenceAttendeePermissions with the same envelope settings, headers and
	 * retry budget as startNewConferenceFromChatRoom, so at most three attempts per call.
	 */
	public GetCurrentConferenceAttendeePermissionsResponse getCurrentConferenceAttendeePermissions(GetCurrentConferenceAttendeePermissions request) throws SoapException, InterruptedException {
		SoapObject soapRequest = null;
		soapRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getCurrentConferenceAttendeePermissions");
		request.saveToSoapObject(soapRequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapRequest);
		mFloatMarshaller.register(envelope);
		int errorCount = 0;
		int sessionErrorCount = 0;
		// Objects for storing response data
		SoapObject soapResponse = null;
		GetCurrentConferenceAttendeePermissionsResponse response = null;
		// Loop until successful response
		while(true) {
			// Prepare headers for request
			List<Element> headers = new ArrayList<Element>();
			Element sessionTokenContent = new Element();
			sessionTokenContent.setName("SessionToken");
			sessionTokenContent.setNamespace("http://services.nornetia.su");
			Element sessionTokenContentSession = sessionTokenContent.createElement(null, "Session");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentSession);
			sessionTokenContentSession.addChild(Element.TEXT, sessionToken);
			Element sessionTokenContentLocale = sessionTokenContent.createElement(null, "Locale");
			sessionTokenContent.addChild(Element.ELEMENT, sessionTokenContentLocale);
			sessionTokenContentLocale.addChild(Element.TEXT, locale);
			headers.add(sessionTokenContent);
			if(sosmHeaderContent != null) {
				Element sosmContent = new Element();
				sosmContent.setName("Sosm");
				sosmContent.setNamespace("http://services.nornetia.su");
				sosmContent.addChild(Element.CDSECT, sosmHeaderContent);
				headers.add(sosmContent);
			}
			if(headers.size() > 0) envelope.headerOut = headers.toArray(new Element[headers.size()]);
			// Try making a request
			try {
				// Make a request
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				ht.call("", envelope, httpHeaders);
				// Successful response. Parse it.
				Object result = envelope.bodyIn;
				// If exception received
				if(result instanceof SoapFault) {
					SoapFault fault = (SoapFault) result;
					if(logger != null) logger.logException(fault);
					throw fault;
				}
				if(result instanceof SoapObject) {
					soapResponse = (SoapObject) result;
					response = new GetCurrentConferenceAttendeePermissionsResponse();
					response.loadFromSoapObject(soapResponse);
					return response;
				}
				else if(result != null) {
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
				} else {
					NullPointerException npe = new NullPointerException("SOAP body can't be null");
					if(logger != null) logger.logException(npe);
					throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
				}
			} catch(SoapException e) {
				errorCount++;
				if(errorCount >= 2) {
					notifyError(e.getSoapError());
					throw e;
				}
			} catch (Exception e) {
				SoapError soapError = SoapError.inferFromException(e); 
				errorCount++;
				if(soapError.getLevel() == 8) {
					throw new SoapException(soapError);
				}
				if(soapError.getLevel() == 1 || soapError.getLevel() == 4) {
					if(soapError.isRetryPossible() && errorCount < 2) {
						continue;
					}
					else {
						notifyError(soapError);
						throw new SoapException(soapError);
					}
				}
				if(errorCount >= 2) {
					notifyError(soapError);
					throw new SoapException(soapError);
				} else {
					if(soapError.isRetryPossible()) {
						sessionErrorCount++;
						if(sessionErrorCount >= 2) {
							notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
							throw new SoapException(soapError);
						}
						notifyError(soapError);
						errorCount = 0;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Turns video on
	 */
	public TurnVideoOnResponse turnVideoOn(TurnVideoOn request) throws SoapException, InterruptedException {
		final String SOAP_ACTION = "";
		final String METHOD_NAME = "turnVideoOn";
		// The body element is qualified by the API namespace, while the SessionToken and Sosm
		// headers below use a different namespace.
		final String NAMESPACE = "http://api.soap.web.videoconference.nornetia.su/";
		SoapObject xrequest = new SoapObject(NAMESPACE, METHOD_NAME);
		request.saveToSoapObject(xrequest);
		// One SOAP 1.1 envelope serves every attempt of this call. Only headerOut and the received
		// body change between passes.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		// With implicitTypes set, ksoap2 writes no xsi:type attributes on the request elements.
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(xrequest);
		mFloatMarshaller.register(envelope);
		
		// authRetries counts failures from both catch blocks together, and both give up once it
		// reaches 2. retries counts only retryable failures outside levels 1, 4 and 8, and it is
		// never reset. So a second such failure ends the call even though authRetries was set back
		// to 0 after the first.
		int retries = 0;
		int authRetries = 0;
		
		// Headers are rebuilt on every pass, so each resend reads the current sessionToken, locale
		// and sosmHeaderContent. Values from the first attempt are not reused.
		while (true) {
            ArrayList soapHeaders = new ArrayList();

			Element reqSessionToken = new Element();
			reqSessionToken.setName("SessionToken");
			reqSessionToken.setNamespace("http://services.nornetia.su");
            
            Element reqSession = reqSessionToken.createElement(null, "Session");
            reqSessionToken.addChild(Element.ELEMENT, reqSession);
            reqSession.addChild(Element.TEXT, sessionToken);
            
            Element reqLocale = reqSessionToken.createElement(null, "Locale");
            reqSessionToken.addChild(Element.ELEMENT, reqLocale);
            reqLocale.addChild(Element.TEXT, locale);
            
			soapHeaders.add(reqSessionToken);
            
            if (sosmHeaderContent != null) {
                Element reqSosm = new Element();
                reqSosm.setName("Sosm");
                reqSosm.setNamespace("http://services.nornetia.su");

                // Node type 5 is the kxml2 CDATA section type, so the Sosm content goes out inside
                // a CDATA block rather than as a text node.
                reqSosm.addChild(5, sosmHeaderContent);

                soapHeaders.add(reqSosm);
            }
			
			// SessionToken is always added above, so this always holds and headerOut is replaced
			// on every pass.
			if (soapHeaders.size()>0) 
				envelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			
			try {
			    // A new transport is created for each attempt, using the current request timeout.
			    HttpsTransportSE ht = new HttpsTransportSE(
			            mEndpoint, mPort, mFile, getRequestTimeout()
				);
				ht.call(SOAP_ACTION, envelope, httpHeaders);
				Object rawResult = envelope.bodyIn;
				// ksoap2's SoapFault is an IOException, not a SoapException, so this throw skips
				// the SoapException catch. It lands in the generic catch below, where
				// SoapError.inferFromException classifies it.
				if (rawResult instanceof SoapFault) {
					if(logger != null) logger.logException((SoapFault) rawResult);
					throw (SoapFault) rawResult;
				} else if (rawResult instanceof SoapObject) {
					SoapObject result = (SoapObject) rawResult;
					TurnVideoOnResponse varOut = new TurnVideoOnResponse();
					varOut.loadFromSoapObject(result);
					return varOut;
				} else {
					// Any other non-null body is reported as a level 4, non-retryable error. It
					// still gets one resend through the SoapException catch.
					if (rawResult != null) {
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						));
					} else {
						// The null body is wrapped in a NullPointerException so there is a cause
						// to log and to attach to the SoapException.
						Exception ex = new NullPointerException("SOAP body can't be null");
						if(logger != null) logger.logException(ex);
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						), ex);
					}
				}
			} catch (SoapException ex) {				
                // Пробрасываем ошибку после второй неудачной попытки, иначе даём ещё один шанс
				authRetries ++;
				// This path also gets the SoapExceptions thrown above for a null or non-object
				// body. Such a reply is therefore resent exactly once before the error is
				// reported.
				if (authRetries >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception ex) {
				SoapError sErr = SoapError.inferFromException(ex);
				
				authRetries ++;
				
				// Level 8 ends the call at once. Unlike every other exit from this loop, it does
				// not call notifyError.
				if (sErr.getLevel() == 8) {
					throw new SoapException(sErr);
				}

				if (
						(sErr.getLevel() == 1)
						||
						(sErr.getLevel() == 4)
				) {
					// Because authRetries is shared, a level 1 or 4 error is retried only if it is
					// the first failure of the call. The first failure makes the counter 1 and the
					// next makes it 2.
					if (!sErr.isRetryPossible() || authRetries >= 2) {
						notifyError(sErr);
						throw new SoapException(sErr);
					}					
					continue;
				} else {				
					if (authRetries >= 2) {
						notifyError(sErr);
					    throw new SoapException(sErr);
					} else {
						if (sErr.isRetryPossible()) {
							retries ++;
							// Example: the first retryable failure sets retries to 1, notifies,
							// resets authRetries and resends. A second one sets retries to 2,
							// reports USER_SESSION_TERMINATED at level 2, and then throws the
							// original error rather than the reported one.
							if (retries >= 2) {
								notifyError(new SoapError(
										2,
										false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED
								));
								throw new SoapException(sErr);
							}
							
							// The listener hears of the error before the resend. Headers are
							// rebuilt at the top of the loop, so a sessionToken changed by then is
							// what the next attempt sends.
							notifyError(sErr);
							// The reset lets the resend survive its own first failure. The loop
							// repeats by running off the end of the catch, not through continue.
							authRetries = 0;
						} else {
							// A non-retryable error of another level is still resent while
							// authRetries is below 2.
							continue;
						}
					}
				}
			}
		}
	}

	/**
	 * Get active subscriptions for the given template
	 */
	public GetActiveSubscriptionsByTemplateResponse getActiveSubscriptionsByTemplate(GetActiveSubscriptionsByTemplate request) throws SoapException, InterruptedException {
		// Same envelope, headers and retry rules as turnVideoOn; only the operation name and the
		// response type differ.
		final String SOAP_ACTION = "";
		final String METHOD_NAME = "getActiveSubscriptionsByTemplate";
		final String NAMESPACE = "http://api.soap.web.videoconference.nornetia.su/";
		SoapObject xrequest = new SoapObject(NAMESPACE, METHOD_NAME);
		request.saveToSoapObject(xrequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(xrequest);
		mFloatMarshaller.register(envelope);
		
		int retries = 0;
		int authRetries = 0;
		
		while (true) {
            ArrayList soapHeaders = new ArrayList();

			Element reqSessionToken = new Element();
			reqSessionToken.setName("SessionToken");
			reqSessionToken.setNamespace("http://services.nornetia.su");
            
            Element reqSession = reqSessionToken.createElement(null, "Session");
            reqSessionToken.addChild(Element.ELEMENT, reqSession);
            reqSession.addChild(Element.TEXT, sessionToken);
            
            Element reqLocale = reqSessionToken.createElement(null, "Locale");
            reqSessionToken.addChild(Element.ELEMENT, reqLocale);
            reqLocale.addChild(Element.TEXT, locale);
            
			soapHeaders.add(reqSessionToken);
            
            if (sosmHeaderContent != null) {
                Element reqSosm = new Element();
                reqSosm.setName("Sosm");
                reqSosm.setNamespace("http://services.nornetia.su");

                reqSosm.addChild(5, sosmHeaderContent);

                soapHeaders.add(reqSosm);
            }
			
			if (soapHeaders.size()>0) 
				envelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			
			try {
			    HttpsTransportSE ht = new HttpsTransportSE(
			            mEndpoint, mPort, mFile, getRequestTimeout()
				);
				ht.call(SOAP_ACTION, envelope, httpHeaders);
				Object rawResult = envelope.bodyIn;
				// As in turnVideoOn, a fault is an IOException and is classified in the generic
				// catch, not the SoapException one.
				if (rawResult instanceof SoapFault) {
					if(logger != null) logger.logException((SoapFault) rawResult);
					throw (SoapFault) rawResult;
				} else if (rawResult instanceof SoapObject) {
					SoapObject result = (SoapObject) rawResult;
					GetActiveSubscriptionsByTemplateResponse varOut = new GetActiveSubscriptionsByTemplateResponse();
					varOut.loadFromSoapObject(result);
					return varOut;
				} else {
					if (rawResult != null) {
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						));
					} else {
						Exception ex = new NullPointerException("SOAP body can't be null");
						if(logger != null) logger.logException(ex);
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						), ex);
					}
				}
			} catch (SoapException ex) {				
                // Пробрасываем ошибку после второй неудачной попытки, иначе даём ещё один шанс
				authRetries ++;
				if (authRetries >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception ex) {
				SoapError sErr = SoapError.inferFromException(ex);
				
				authRetries ++;
				
				if (sErr.getLevel() == 8) {
					throw new SoapException(sErr);
				}

				if (
						(sErr.getLevel() == 1)
						||
						(sErr.getLevel() == 4)
				) {
					if (!sErr.isRetryPossible() || authRetries >= 2) {
						notifyError(sErr);
						throw new SoapException(sErr);
					}					
					continue;
				} else {				
					if (authRetries >= 2) {
						notifyError(sErr);
					    throw new SoapException(sErr);
					} else {
						if (sErr.isRetryPossible()) {
							retries ++;
							if (retries >= 2) {
								notifyError(new SoapError(
										2,
										false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED
								));
								throw new SoapException(sErr);
							}
							
							notifyError(sErr);
							authRetries = 0;
						} else {
							continue;
						}
					}
				}
			}
		}
	}

	/**
	 * Get full information for a given session
	 */
	public GetFullConferenceSessionInfoResponse getFullConferenceSessionInfo(GetFullConferenceSessionInfo request) throws SoapException, InterruptedException {
		// Same envelope, headers and retry rules as turnVideoOn; only the operation name and the
		// response type differ.
		final String SOAP_ACTION = "";
		final String METHOD_NAME = "getFullConferenceSessionInfo";
		final String NAMESPACE = "http://api.soap.web.videoconference.nornetia.su/";
		SoapObject xrequest = new SoapObject(NAMESPACE, METHOD_NAME);
		request.saveToSoapObject(xrequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(xrequest);
		mFloatMarshaller.register(envelope);
		
		int retries = 0;
		int authRetries = 0;
		
		while (true) {
            ArrayList soapHeaders = new ArrayList();

			Element reqSessionToken = new Element();
			reqSessionToken.setName("SessionToken");
			reqSessionToken.setNamespace("http://services.nornetia.su");
            
            Element reqSession = reqSessionToken.createElement(null, "Session");
            reqSessionToken.addChild(Element.ELEMENT, reqSession);
            reqSession.addChild(Element.TEXT, sessionToken);
            
            Element reqLocale = reqSessionToken.createElement(null, "Locale");
            reqSessionToken.addChild(Element.ELEMENT, reqLocale);
            reqLocale.addChild(Element.TEXT, locale);
            
			soapHeaders.add(reqSessionToken);
            
            if (sosmHeaderContent != null) {
                Element reqSosm = new Element();
                reqSosm.setName("Sosm");
                reqSosm.setNamespace("http://services.nornetia.su");

                reqSosm.addChild(5, sosmHeaderContent);

                soapHeaders.add(reqSosm);
            }
			
			if (soapHeaders.size()>0) 
				envelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			
			try {
			    HttpsTransportSE ht = new HttpsTransportSE(
			            mEndpoint, mPort, mFile, getRequestTimeout()
				);
				ht.call(SOAP_ACTION, envelope, httpHeaders);
				Object rawResult = envelope.bodyIn;
				// As in turnVideoOn, a fault is an IOException and is classified in the generic
				// catch, not the SoapException one.
				if (rawResult instanceof SoapFault) {
					if(logger != null) logger.logException((SoapFault) rawResult);
					throw (SoapFault) rawResult;
				} else if (rawResult instanceof SoapObject) {
					SoapObject result = (SoapObject) rawResult;
					GetFullConferenceSessionInfoResponse varOut = new GetFullConferenceSessionInfoResponse();
					varOut.loadFromSoapObject(result);
					return varOut;
				} else {
					if (rawResult != null) {
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						));
					} else {
						Exception ex = new NullPointerException("SOAP body can't be null");
						if(logger != null) logger.logException(ex);
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						), ex);
					}
				}
			} catch (SoapException ex) {				
                // Пробрасываем ошибку после второй неудачной попытки, иначе даём ещё один шанс
				authRetries ++;
				if (authRetries >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception ex) {
				SoapError sErr = SoapError.inferFromException(ex);
				
				authRetries ++;
				
				if (sErr.getLevel() == 8) {
					throw new SoapException(sErr);
				}

				if (
						(sErr.getLevel() == 1)
						||
						(sErr.getLevel() == 4)
				) {
					if (!sErr.isRetryPossible() || authRetries >= 2) {
						notifyError(sErr);
						throw new SoapException(sErr);
					}					
					continue;
				} else {				
					if (authRetries >= 2) {
						notifyError(sErr);
					    throw new SoapException(sErr);
					} else {
						if (sErr.isRetryPossible()) {
							retries ++;
							if (retries >= 2) {
								notifyError(new SoapError(
										2,
										false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED
								));
								throw new SoapException(sErr);
							}
							
							notifyError(sErr);
							authRetries = 0;
						} else {
							continue;
						}
					}
				}
			}
		}
	}

	/**
	 * Get Participant Custom Permissions
	 */
	public GetCustomParticipantPermissionsResponse getCustomParticipantPermissions(GetCustomParticipantPermissions request) throws SoapException, InterruptedException {
		// Same envelope, headers and retry rules as turnVideoOn; only the operation name and the
		// response type differ.
		final String SOAP_ACTION = "";
		final String METHOD_NAME = "getCustomParticipantPermissions";
		final String NAMESPACE = "http://api.soap.web.videoconference.nornetia.su/";
		SoapObject xrequest = new SoapObject(NAMESPACE, METHOD_NAME);
		request.saveToSoapObject(xrequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(xrequest);
		mFloatMarshaller.register(envelope);
		
		int retries = 0;
		int authRetries = 0;
		
		while (true) {
            ArrayList soapHeaders = new ArrayList();

			Element reqSessionToken = new Element();
			reqSessionToken.setName("SessionToken");
			reqSessionToken.setNamespace("http://services.nornetia.su");
            
            Element reqSession = reqSessionToken.createElement(null, "Session");
            reqSessionToken.addChild(Element.ELEMENT, reqSession);
            reqSession.addChild(Element.TEXT, sessionToken);
            
            Element reqLocale = reqSessionToken.createElement(null, "Locale");
            reqSessionToken.addChild(Element.ELEMENT, reqLocale);
            reqLocale.addChild(Element.TEXT, locale);
            
			soapHeaders.add(reqSessionToken);
            
            if (sosmHeaderContent != null) {
                Element reqSosm = new Element();
                reqSosm.setName("Sosm");
                reqSosm.setNamespace("http://services.nornetia.su");

                reqSosm.addChild(5, sosmHeaderContent);

                soapHeaders.add(reqSosm);
            }
			
			if (soapHeaders.size()>0) 
				envelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			
			try {
			    HttpsTransportSE ht = new HttpsTransportSE(
			            mEndpoint, mPort, mFile, getRequestTimeout()
				);
				ht.call(SOAP_ACTION, envelope, httpHeaders);
				Object rawResult = envelope.bodyIn;
				// As in turnVideoOn, a fault is an IOException and is classified in the generic
				// catch, not the SoapException one.
				if (rawResult instanceof SoapFault) {
					if(logger != null) logger.logException((SoapFault) rawResult);
					throw (SoapFault) rawResult;
				} else if (rawResult instanceof SoapObject) {
					SoapObject result = (SoapObject) rawResult;
					GetCustomParticipantPermissionsResponse varOut = new GetCustomParticipantPermissionsResponse();
					varOut.loadFromSoapObject(result);
					return varOut;
				} else {
					if (rawResult != null) {
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						));
					} else {
						Exception ex = new NullPointerException("SOAP body can't be null");
						if(logger != null) logger.logException(ex);
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						), ex);
					}
				}
			} catch (SoapException ex) {				
                // Пробрасываем ошибку после второй неудачной попытки, иначе даём ещё один шанс
				authRetries ++;
				if (authRetries >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception ex) {
				SoapError sErr = SoapError.inferFromException(ex);
				
				authRetries ++;
				
				if (sErr.getLevel() == 8) {
					throw new SoapException(sErr);
				}

				if (
						(sErr.getLevel() == 1)
						||
						(sErr.getLevel() == 4)
				) {
					if (!sErr.isRetryPossible() || authRetries >= 2) {
						notifyError(sErr);
						throw new SoapException(sErr);
					}					
					continue;
				} else {				
					if (authRetries >= 2) {
						notifyError(sErr);
					    throw new SoapException(sErr);
					} else {
						if (sErr.isRetryPossible()) {
							retries ++;
							if (retries >= 2) {
								notifyError(new SoapError(
										2,
										false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED
								));
								throw new SoapException(sErr);
							}
							
							notifyError(sErr);
							authRetries = 0;
						} else {
							continue;
						}
					}
				}
			}
		}
	}

	/**
	 * Send a response to a conference session invitation
	 */
	public ResponseToConferenceSessionInvitationResponse responseToConferenceSessionInvitation(ResponseToConferenceSessionInvitation request) throws SoapException, InterruptedException {
		// Same envelope, headers and retry rules as turnVideoOn; only the operation name and the
		// response type differ.
		final String SOAP_ACTION = "";
		final String METHOD_NAME = "responseToConferenceSessionInvitation";
		final String NAMESPACE = "http://api.soap.web.videoconference.nornetia.su/";
		SoapObject xrequest = new SoapObject(NAMESPACE, METHOD_NAME);
		request.saveToSoapObject(xrequest);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(xrequest);
		mFloatMarshaller.register(envelope);
		
		int retries = 0;
		int authRetries = 0;
		
		while (true) {
            ArrayList soapHeaders = new ArrayList();

			Element reqSessionToken = new Element();
			reqSessionToken.setName("SessionToken");
			reqSessionToken.setNamespace("http://services.nornetia.su");
            
            Element reqSession = reqSessionToken.createElement(null, "Session");
            reqSessionToken.addChild(Element.ELEMENT, reqSession);
            reqSession.addChild(Element.TEXT, sessionToken);
            
            Element reqLocale = reqSessionToken.createElement(null, "Locale");
            reqSessionToken.addChild(Element.ELEMENT, reqLocale);
            reqLocale.addChild(Element.TEXT, locale);
            
			soapHeaders.add(reqSessionToken);
            
            if (sosmHeaderContent != null) {
                Element reqSosm = new Element();
                reqSosm.setName("Sosm");
                reqSosm.setNamespace("http://services.nornetia.su");

                reqSosm.addChild(5, sosmHeaderContent);

                soapHeaders.add(reqSosm);
            }
			
			if (soapHeaders.size()>0) 
				envelope.headerOut = (Element[]) soapHeaders.toArray(new Element[soapHeaders.size()]);
			
			try {
			    HttpsTransportSE ht = new HttpsTransportSE(
			            mEndpoint, mPort, mFile, getRequestTimeout()
				);
				ht.call(SOAP_ACTION, envelope, httpHeaders);
				Object rawResult = envelope.bodyIn;
				// As in turnVideoOn, a fault is an IOException and is classified in the generic
				// catch, not the SoapException one.
				if (rawResult instanceof SoapFault) {
					if(logger != null) logger.logException((SoapFault) rawResult);
					throw (SoapFault) rawResult;
				} else if (rawResult instanceof SoapObject) {
					SoapObject result = (SoapObject) rawResult;
					ResponseToConferenceSessionInvitationResponse varOut = new ResponseToConferenceSessionInvitationResponse();
					varOut.loadFromSoapObject(result);
					return varOut;
				} else {
					if (rawResult != null) {
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						));
					} else {
						Exception ex = new NullPointerException("SOAP body can't be null");
						if(logger != null) logger.logException(ex);
						throw new SoapException(new SoapError(
								4,
								false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR
						), ex);
					}
				}
			} catch (SoapException ex) {				
                // Пробрасываем ошибку после второй неудачной попытки, иначе даём ещё один шанс
				authRetries ++;
				if (authRetries >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception ex) {
				SoapError sErr = SoapError.inferFromException(ex);
				
				authRetries ++;
				
				if (sErr.getLevel() == 8) {
					throw new SoapException(sErr);
				}

				if (
						(sErr.getLevel() == 1)
						||
						(sErr.getLevel() == 4)
				) {
					if (!sErr.isRetryPossible() || authRetries >= 2) {
						notifyError(sErr);
						throw new SoapException(sErr);
					}					
					continue;
				} else {				
					if (authRetries >= 2) {
						notifyError(sErr);
					    throw new SoapException(sErr);
					} else {
						if (sErr.isRetryPossible()) {
							retries ++;
							if (retries >= 2) {
								notifyError(new SoapError(
										2,
										false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED
								));
								throw new SoapException(sErr);
							}
							
							notifyError(sErr);
							authRetries = 0;
						} else {
							continue;
						}
					}
				}
			}
		}
	}

	/**
	 * Calls turnAudioOn and returns the parsed response, making at most three HTTP calls. For
	 * example, a retryable default-level error resets serverFaultCounter to 0 with
	 * requestRetryCounter at 1. A retryable level-4 error then takes serverFaultCounter to 1 and
	 * retries. A third failure takes it to 2 and throws.
	 */
	public TurnAudioOnResponse turnAudioOn(final TurnAudioOn request) throws SoapException, InterruptedException {
		final String methodName = "turnAudioOn";
		// An empty SOAPAction value is sent with every call.
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes leaves xsi:type attributes off outgoing values, and dotNet false keeps
		// ksoap2's non-.NET encoding.
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		// serverFaultCounter counts failures since the start or since the last reset, and any
		// failure that takes it to 2 ends the call. requestRetryCounter is never reset, so a
		// second retryable error in the default branch ends the call whatever serverFaultCounter
		// holds.
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			// Headers are rebuilt on every pass, so each attempt sends the values of sessionToken,
			// locale and sosmHeaderContent current at that moment, including a value changed
			// between attempts.
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				// Added as a CDATA section, so the content goes into the header without XML
				// escaping.
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				// A new transport is created for each attempt, so getRequestTimeout() is read
				// again on every try.
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				// Read only after call returns normally. A failed call goes straight to the catch
				// blocks.
				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					// SoapFault is a ksoap2 IOException, not a SoapException. Throwing it here
					// sends it to the general catch below, where inferFromException classifies it,
					// instead of to the SoapException catch.
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final TurnAudioOnResponse resultValue = new TurnAudioOnResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						// Level 4 and marked not retryable, yet the SoapException catch still
						// gives it one more attempt, because that catch only counts failures.
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					// Built only to be logged and attached as the cause; it is never thrown
					// itself.
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				// The cast always succeeds, since returnValue is only assigned in the SoapObject
				// branch.
				return (TurnAudioOnResponse) returnValue;
			}
			catch (final SoapException soapException) {
				// Reached for the null and unexpected body errors raised above. The first one
				// falls through to another attempt and the second notifies and rethrows.
				// isRetryPossible is not consulted here.
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				// Maps transport, parsing and fault exceptions to a SoapError whose level and
				// retry flag drive the switch below.
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					// Level 8 ends the call at once, with no retry and no notifyError.
					case 8:
						throw new SoapException(soapError);
					// Levels 1 and 4 are retried only when the error allows it and this is the
					// first failure since the start or the last reset. Otherwise listeners are
					// notified and the call ends.
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					// Any other level ends the call on the second failure. A retryable error is
					// passed to notifyError, counted in requestRetryCounter and resets
					// serverFaultCounter to 0. On the second such error, listeners get
					// USER_SESSION_TERMINATED, but the thrown exception still carries the original
					// error.
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						// break leaves only the switch, not the while loop, so a first error that
						// cannot be retried still leads to one more attempt.
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public GetConferenceSessionParticipants2Response getConferenceSessionParticipants2(final GetConferenceSessionParticipants2 request) throws SoapException, InterruptedException {
		final String methodName = "getConferenceSessionParticipants2";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final GetConferenceSessionParticipants2Response resultValue = new GetConferenceSessionParticipants2Response();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (GetConferenceSessionParticipants2Response) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public SetModeratorsResponse setModerators(final SetModerators request) throws SoapException, InterruptedException {
		final String methodName = "setModerators";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final SetModeratorsResponse resultValue = new SetModeratorsResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (SetModeratorsResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public GetConferenceSessionInfoByIdResponse getConferenceSessionInfoById(final GetConferenceSessionInfoById request) throws SoapException, InterruptedException {
		final String methodName = "getConferenceSessionInfoById";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final GetConferenceSessionInfoByIdResponse resultValue = new GetConferenceSessionInfoByIdResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (GetConferenceSessionInfoByIdResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public StartNewConferenceNowResponse startNewConferenceNow(final StartNewConferenceNow request) throws SoapException, InterruptedException {
		final String methodName = "startNewConferenceNow";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final StartNewConferenceNowResponse resultValue = new StartNewConferenceNowResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (StartNewConferenceNowResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

	/**
	 * Same request, header and retry flow as turnAudioOn; only the RPC name and response type
	 * differ.
	 */
	public GetQuestionnaireResponse getQuestionnaire(final GetQuestionnaire request) throws SoapException, InterruptedException {
		final String methodName = "getQuestionnaire";
		final String soapAction = "";
		final SoapObject rpc = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", methodName);
		request.saveToSoapObject(rpc);
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(rpc);
		mFloatMarshaller.register(envelope);
		int serverFaultCounter = 0;
		int requestRetryCounter = 0;
		while (true) {
			final ArrayList<Element> headerElements = new ArrayList<Element>();
			final Element sessionHeader = new Element();
			sessionHeader.setName("SessionToken");
			sessionHeader.setNamespace("http://services.nornetia.su");
			final Element sessionTag = sessionHeader.createElement(null, "Session");
			sessionHeader.addChild(Node.ELEMENT, sessionTag);
			sessionTag.addChild(Node.TEXT, sessionToken);

			final Element localeTag = sessionHeader.createElement(null, "Locale");
			sessionHeader.addChild(Node.ELEMENT, localeTag);
			localeTag.addChild(Node.TEXT, locale);

			headerElements.add(sessionHeader);

			if (sosmHeaderContent != null) {
				final Element sosmHeader = new Element();
				sosmHeader.setName("Sosm");
				sosmHeader.setNamespace("http://services.nornetia.su");
				sosmHeader.addChild(Node.CDSECT, sosmHeaderContent);
				headerElements.add(sosmHeader);
			}

			if (headerElements.size() > 0) {
				envelope.headerOut = headerElements.toArray(new Element[headerElements.size()]);
			}

			try {
				final HttpsTransportSE soapTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				soapTransport.call(soapAction, envelope, httpHeaders);

				final Object response = envelope.bodyIn;

				final Object returnValue;
				if (response != null) {
					if (response instanceof SoapFault) {
						if (logger != null) {
							logger.logException((SoapFault) response);
						}
						throw ((SoapFault) response);
					}
					else if (response instanceof SoapObject) {
						final SoapObject soapObject = (SoapObject) response;
						final GetQuestionnaireResponse resultValue = new GetQuestionnaireResponse();
						resultValue.loadFromSoapObject(soapObject);
						returnValue = resultValue;
					}
					else {
						final SoapError soapError = new SoapError(4, false,
								SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
						throw new SoapException(soapError);
					}
				}
				else {
					final NullPointerException error = new NullPointerException("SOAP body can't be null");
					if (logger != null) {
						logger.logException(error);
					}
					final SoapError soapError = new SoapError(4, false,
							SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(soapError, error);
				}

				return (GetQuestionnaireResponse) returnValue;
			}
			catch (final SoapException soapException) {
				serverFaultCounter++;
				if (serverFaultCounter >= 2) {
					notifyError(soapException.getSoapError());
					throw soapException;
				}
			}
			catch (final Exception exception) {
				final SoapError soapError = SoapError.inferFromException(exception);
				serverFaultCounter++;
				switch (soapError.getLevel()) {
					case 8:
						throw new SoapException(soapError);
					case 1:
					case 4:
						if (soapError.isRetryPossible() && (serverFaultCounter < 2)) {
							continue;
						}
						notifyError(soapError);
						throw new SoapException(soapError);
					default:
						if (serverFaultCounter >= 2) {
							notifyError(soapError);
							throw new SoapException(soapError);
						}
						if (soapError.isRetryPossible()) {
							requestRetryCounter++;
							if (requestRetryCounter >= 2) {
								notifyError(new SoapError(2, false,
										SoapErrorReasonCode.USER_SESSION_TERMINATED));
								throw new SoapException(soapError);
							}
							notifyError(soapError);
							serverFaultCounter = 0;
						}
						break;
				}
			}
		}
	}

    /**
     * Sends turnAudioOnForAll and returns the parsed response. The loop makes at most three
     * attempts. Only one failure path clears errorCount, and it can do so once. Every failure path
     * except level 8 calls notifyError before throwing.
     */
    public TurnAudioOnForAllResponse turnAudioOnForAll(TurnAudioOnForAll requestData) throws SoapException, InterruptedException
    {
        final String operationName = "turnAudioOnForAll";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        // requestData is used outside the try block, so a null argument fails here and is never
        // retried or reported through notifyError.
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // No xsi:type attributes are written on the request elements.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        // Registers float handling on this envelope so float and double fields can be written and
        // read.
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Headers are rebuilt on every attempt, so each retry sends the sessionToken, locale
            // and sosmHeaderContent held at that moment.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                // Sent as a CDATA section, so the content is not escaped as XML character data.
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            // Always true here, because the SessionToken header was just added.
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                // A new transport per attempt picks up the current request timeout.
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // SoapFault is an IOException, not a SoapException, so it skips the next
                    // catch. The general catch then infers its level.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final TurnAudioOnForAllResponse result = new TurnAudioOnForAllResponse();
                    // A runtime exception while parsing is thrown inside the try, so it is handled
                    // by the general catch according to its inferred level.
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // This SoapException is caught by the catch below in the same loop, so an
                    // unexpected body type gets one retry before it is reported.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                // A missing body is treated as a level 4 server error. The NullPointerException is
                // created only to be logged and attached as the cause, never thrown by itself.
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                // errorCount is shared with the general catch, so one earlier failure of any kind
                // makes this failure final. Example: a null body (count 1), then another such
                // failure (count 2), which is reported and thrown.
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // The only exit that throws without calling notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                // Reached with errorCount 2 only when an earlier failure in this round was not
                // cleared.
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                // retryCount is never reset, so errorCount is cleared at most once and the second
                // such error ends the call. Worst case: this error (count cleared), then a
                // retryable level 1 error (count 1), then any failure (count 2) ends the call on
                // the third attempt.
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    // Clearing errorCount gives the next attempt the full allowance again.
                    errorCount = 0;
                }
                else {
                    // Listeners are told the user session was terminated, but the thrown exception
                    // still carries the original error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends getFullConferenceSessionInfo2. It uses the same header building, body checks and retry
     * limits as turnAudioOnForAll, with at most three attempts.
     */
    public GetFullConferenceSessionInfo2Response getFullConferenceSessionInfo2(GetFullConferenceSessionInfo2 requestData) throws SoapException, InterruptedException
    {
        final String operationName = "getFullConferenceSessionInfo2";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final GetFullConferenceSessionInfo2Response result = new GetFullConferenceSessionInfo2Response();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends setCurrentConferenceAttendeePermissions. It uses the same header building, body checks
     * and retry limits as turnAudioOnForAll, with at most three attempts.
     */
    public SetCurrentConferenceAttendeePermissionsResponse setCurrentConferenceAttendeePermissions(SetCurrentConferenceAttendeePermissions requestData) throws SoapException, InterruptedException
    {
        final String operationName = "setCurrentConferenceAttendeePermissions";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final SetCurrentConferenceAttendeePermissionsResponse result = new SetCurrentConferenceAttendeePermissionsResponse();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends unsubscribeConference. It uses the same header building, body checks and retry limits
     * as turnAudioOnForAll, with at most three attempts.
     */
    public UnsubscribeConferenceResponse unsubscribeConference(UnsubscribeConference requestData) throws SoapException, InterruptedException
    {
        final String operationName = "unsubscribeConference";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final UnsubscribeConferenceResponse result = new UnsubscribeConferenceResponse();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }
    
    /**
     * Sends stopCurrentConferenceSession. It uses the same header building, body checks and retry
     * limits as turnAudioOnForAll, with at most three attempts.
     */
    public StopCurrentConferenceSessionResponse stopCurrentConferenceSession(StopCurrentConferenceSession requestData) throws SoapException, InterruptedException
    {
        final String operationName = "stopCurrentConferenceSession";
        
        final SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", operationName);
        requestData.saveToSoapObject(request);
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int errorCount = 0;
        int retryCount = 0;
        while (true) {
            // Rebuilt per attempt, so a retry carries the current session token, locale and Sosm
            // content.
            final ArrayList<Element> headers = new ArrayList<Element>();
            final Element ws = new Element();
            ws.setName("SessionToken");
            ws.setNamespace("http://services.nornetia.su");
            final Element sessionHe = ws.createElement(null, "Session");
            ws.addChild(Element.ELEMENT, sessionHe);
            sessionHe.addChild(Element.TEXT, sessionToken);
            final Element localeElement = ws.createElement(null, "Locale");
            ws.addChild(Element.ELEMENT, localeElement);
            localeElement.addChild(Element.TEXT, locale);
            headers.add(ws);
            if (sosmHeaderContent != null)
            {
                final Element ie = new Element();
                ie.setName("Sosm");
                ie.setNamespace("http://services.nornetia.su");
                ie.addChild(Element.CDSECT, sosmHeaderContent);
                headers.add(ie);
            }
            if (headers.size() > 0) {
                envelope.headerOut = (Element[]) headers.toArray(new Element[headers.size()]);
            }
            try {
                final HttpsTransportSE transport = new HttpsTransportSE(this.mEndpoint, this.mPort, this.mFile, getRequestTimeout());
                transport.call("", envelope, httpHeaders);
                final Object bodyResult = envelope.bodyIn;
                if (bodyResult instanceof SoapFault) {
                    if (logger != null) {
                        logger.logException((SoapFault)bodyResult);
                    }
                    // Handled by the general catch, because SoapFault is not a SoapException.
                    throw (SoapFault)bodyResult;
                }
                else if (bodyResult instanceof SoapObject) {
                    final SoapObject soapResult = (SoapObject)bodyResult;
                    final StopCurrentConferenceSessionResponse result = new StopCurrentConferenceSessionResponse();
                    result.loadFromSoapObject(soapResult);
                    return result;
                }
                else if (bodyResult != null) {
                    // Caught by the SoapException catch in this same loop, so it is retried once.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                }
                final NullPointerException nullEx = new NullPointerException("SOAP body can't be null");
                if (logger != null) {
                    logger.logException(nullEx);
                }
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), nullEx);
            }
            catch (SoapException ex) {
                errorCount++;
                if (errorCount < 2) {
                    continue;
                }
                notifyError(ex.getSoapError());
                throw ex;
            }
            catch (Exception ex) {
                // Level 8 fails at once; levels 1 and 4 are retried once when allowed;
                // other retryable errors are reported and restart the attempt count, at most twice.
                final SoapError error = SoapError.inferFromException(ex);
                errorCount++;
                if (error.getLevel() == 8) {
                    // Thrown without notifyError.
                    throw new SoapException(error);
                }
                if (error.getLevel() == 1 || error.getLevel() == 4) {
                    if (error.isRetryPossible()) {
                        if (errorCount < 2) {
                            continue;
                        }
                    }
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (errorCount >= 2) {
                    notifyError(error);
                    throw new SoapException(error);
                }
                if (!error.isRetryPossible()) {
                    continue;
                }
                retryCount++;
                if (retryCount < 2) {
                    notifyError(error);
                    errorCount = 0;
                }
                else {
                    // Listeners see a terminated session, while the caller gets the original
                    // error.
                    final SoapError errorToReport = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
                    notifyError(errorToReport);
                    throw new SoapException(error);
                }
            }
        }
    }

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

    public TurnAudioOffForAllResponse turnAudioOffForAll(TurnAudioOffForAll inObject) throws SoapException, InterruptedException {
        String mMethod = "turnAudioOffForAll";
        // mMethod becomes the body element name and must match the operation the service exposes
        // under this namespace.
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        // The request and the envelope are built once and reused on every retry. Only the header
        // and the transport change between attempts.
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes off the parameters. dotNet stays false, so
        // ksoap2 uses its non-.NET encoding.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        // MarshalFloat lets the envelope write and read float, double and decimal values. It must
        // be registered on each new envelope, which is why every method calls it.
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        // The loop leaves only by return or throw. The counters in the catch blocks bound it.
        while (true) {
            // Headers are rebuilt on every attempt from the current sessionToken, locale and
            // sosmHeaderContent, so a value changed between attempts goes out with the retry.
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            // Session and Locale are created with a null namespace, so they are not placed in the
            // header's namespace.
            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                // Written as a CDATA section, so the content is sent without entity escaping.
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            // SessionToken is always added, so this test is always true and headerOut is replaced
            // on every pass. A Sosm header from an earlier pass is therefore dropped if
            // sosmHeaderContent has since become null.
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                // A new transport is built per attempt, so endpoint, port, file and
                // getRequestTimeout() are read afresh each time.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The SOAPAction is empty. The operation is named only by the body element built
                // from mMethod.
                androidHttpTransport.call("", envelope, httpHeaders);
                // call fills bodyIn from the response. A SoapFault there means the server answered
                // with a fault.
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    // Logged here, then classified again in the Exception handler below.
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    // loadFromSoapObject runs outside any retry decision. If it throws, the error
                    // goes through the generic handler, and the whole call is resent.
                    TurnAudioOffForAllResponse response = new TurnAudioOffForAllResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    // Unlike the null case below, this path is not logged. Both cases use level 4
                    // with retry set to false.
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    // Created only to be logged and carried as the cause. It is never thrown.
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                // repeats is shared with the generic handler below. If the other handler has
                // already failed once, a failure here reaches the limit of 2 and the call ends.
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                // Every failure other than SoapException lands here, including a server SoapFault
                // rethrown above. That fault is a ksoap2 class, not a SoapException, so server
                // faults are classified by inferFromException like transport errors. The returned
                // level picks the path below.
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                // Level 8 ends the call at once. This is the only exit that throws without calling
                // notifyError, so error handlers are never told.
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                // Levels 4 and 1 get at most one silent retry and never touch tokenGets. A
                // non-retryable error of these levels fails on its first occurrence.
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                // This is checked before the session step. A retryable error that arrives once
                // repeats has already reached 2 is reported and thrown, not recovered.
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                // For the remaining levels, a retryable error is reported so handlers can act,
                // then the attempt budget restarts. A non-retryable one skips this block and
                // reaches continue, so it is retried silently until repeats reaches 2.
                if (soapError.isRetryPossible()) {
                    // tokenGets is never reset, so this recovery runs once per call. The first
                    // such error notifies and sets repeats to 0. The second reports
                    // USER_SESSION_TERMINATED and throws.
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        // Handlers receive the session-terminated error, but the caller receives
                        // the original soapError.
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    // Worked bound: the reset to 0 happens at most once, and after it the second
                    // failure reaches repeats 2 and ends the call. Example: retryable error, then
                    // non-retryable error, then any error gives three sends. No path sends the
                    // request a fourth time.
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same header and retry policy as turnAudioOffForAll. Only the operation name and DTO types
     * differ.
     */
    public GetConferenceSessionInfoResponse getConferenceSessionInfo(GetConferenceSessionInfo inObject) throws SoapException, InterruptedException {
        String mMethod = "getConferenceSessionInfo";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            // Rebuilt per attempt for the same reason as in turnAudioOffForAll.
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    GetConferenceSessionInfoResponse response = new GetConferenceSessionInfoResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                // Server faults and transport errors share this classification. See
                // turnAudioOffForAll for the branch rules and the three-send bound.
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }


    /**
     * Same policy as turnAudioOffForAll. A retry resends the whole join request, so the server may
     * see it more than once if an earlier attempt reached it before failing.
     */
    public JoinConferenceSessionResponse joinConferenceSession(JoinConferenceSession inObject) throws SoapException, InterruptedException {
        String mMethod = "joinConferenceSession";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                // A new transport per attempt, so a changed timeout or endpoint applies to the
                // retry.
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    JoinConferenceSessionResponse response = new JoinConferenceSessionResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same policy as turnAudioOffForAll for the turnVideoOff operation.
     */
    public TurnVideoOffResponse turnVideoOff(TurnVideoOff inObject) throws SoapException, InterruptedException {
        String mMethod = "turnVideoOff";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    TurnVideoOffResponse response = new TurnVideoOffResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                // repeats counts attempts of both handlers together, as in the other methods.
                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same policy as turnAudioOffForAll for the turnVideoOffForAll operation.
     */
    public TurnVideoOffForAllResponse turnVideoOffForAll(TurnVideoOffForAll inObject) throws SoapException, InterruptedException {
        String mMethod = "turnVideoOffForAll";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    TurnVideoOffForAllResponse response = new TurnVideoOffForAllResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                // Levels 4 and 1 get one silent retry at most and never start session recovery.
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

    /**
     * Same policy as turnAudioOffForAll. The answers may be delivered up to three times if earlier
     * attempts reached the server before failing.
     */
    public SaveAnswersResponse saveAnswers(SaveAnswers inObject) throws SoapException, InterruptedException {
        String mMethod = "saveAnswers";
        SoapObject request = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", mMethod);
        inObject.saveToSoapObject(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(request);
        mFloatMarshaller.register(envelope);
        int repeats = 0;
        int tokenGets = 0;
        while (true) {
            List<Element> headerList = new ArrayList<Element>();

            Element SessionToke_soap_head = new Element();
            SessionToke_soap_head.setName("SessionToken");
            SessionToke_soap_head.setNamespace("http://services.nornetia.su");

            Element Session_element = SessionToke_soap_head.createElement(null, "Session");
            SessionToke_soap_head.addChild(Element.ELEMENT, Session_element);
            Session_element.addChild(Element.TEXT, sessionToken);

            Element Locale_element = SessionToke_soap_head.createElement(null, "Locale");
            SessionToke_soap_head.addChild(Element.ELEMENT, Locale_element);
            Locale_element.addChild(Element.TEXT, locale);
            headerList.add(SessionToke_soap_head);
            
            if(sosmHeaderContent != null) {
                Element SOSM_soap_head = new Element();
                SOSM_soap_head.setName("Sosm");
                SOSM_soap_head.setNamespace("http://services.nornetia.su");
                SOSM_soap_head.addChild(Element.CDSECT, sosmHeaderContent);

                headerList.add(SOSM_soap_head);
            }
            
            if (headerList.size() > 0) {
                Element[] headerOutList = new Element[headerList.size()];
                headerList.toArray(headerOutList);
                envelope.headerOut = headerOutList;
            }

            
            try {
                HttpsTransportSE androidHttpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                androidHttpTransport.call("", envelope, httpHeaders);
                Object retObj = envelope.bodyIn;
                if (retObj instanceof org.ksoap2.SoapFault) {
                    if (logger != null) {logger.logException((SoapFault) retObj);}
                    throw (org.ksoap2.SoapFault) retObj;
                } else if (retObj instanceof SoapObject) {
                    SoapObject outObject = (SoapObject) retObj;

                    // The response is filled only from a SoapObject body. Fault, null and other
                    // bodies never reach this line.
                    SaveAnswersResponse response = new SaveAnswersResponse();
                    response.loadFromSoapObject(outObject);
                    return response;

                } else if (retObj != null) { // not null and not supported type
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
                } else { //null
                    NullPointerException e = new NullPointerException("SOAP body can't be null");
                    if (logger != null) {logger.logException(e);}
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
                }
            } catch (SoapException soapEx) {
                repeats++;
                if (repeats < 2) {
                    continue;
                }
                notifyError(soapEx.getSoapError());
                throw soapEx;
            } catch (Exception ex) {
                SoapError soapError = SoapError.inferFromException(ex);

                repeats++;
                if (soapError.getLevel() == 8) {
                    //nothing to do - fatal error
                    throw new SoapException(soapError);
                }
                if (soapError.getLevel() == 4 || soapError.getLevel() == 1) {
                    if (soapError.isRetryPossible() && repeats < 2) {
                        continue;
                    }
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                // This check precedes the recovery step, so a recoverable error after two attempts
                // is reported and thrown.
                if (repeats >= 2) {
                    //otherwise, notify error handlers and throw exception
                    notifyError(soapError);
                    throw new SoapException(soapError);
                }
                if (soapError.isRetryPossible()) {
                    tokenGets++;
                    if (tokenGets >= 2) {
                        //session could not be restored
                        notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                        throw new SoapException(soapError);
                    }
                    //try to fix error via user interaction
                    notifyError(soapError);
                    repeats = 0;
                }
                continue;
            }
        }
    }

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
