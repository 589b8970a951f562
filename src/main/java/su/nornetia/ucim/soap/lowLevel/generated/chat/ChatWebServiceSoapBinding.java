/*
 * Sends chat operations (history loading, posting, moderation and several kinds of message
 * removal) to a SOAP 1.1 service over HTTPS and turns each reply into a typed response object.
 * Every public call serializes its request DTO into a SoapObject and wraps it in one envelope. It
 * then loops: it rebuilds the session and optional Sosm headers from inherited state, posts
 * through a fresh HttpsTransportSE, and parses a SoapObject body into the matching response DTO.
 * Failures feed two per-call counters which, with the inferred SoapError level and retry flag,
 * decide whether to try again, report through notifyError, or throw a SoapException, with at most
 * three attempts per call. Endpoint, port and file come only from the first or third constructor;
 * the second leaves them null and 0, and every transport is built from them.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat;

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
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.LoadChatHistory;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.LoadChatHistoryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.ModerateMessage;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.ModerateMessageResponse;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveAllMessages;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveAllMessagesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveConferenceMessages;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveConferenceMessagesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveConferenceSessionMessages;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveConferenceSessionMessagesResponse;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveMessage;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.RemoveMessageResponse;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.SendChatMessage;
import su.nornetia.ucim.soap.lowLevel.generated.chat.dto.SendChatMessageResponse;

/**
 * Each of the seven public call methods carries its own copy of the same request and retry
 * pipeline, differing only in operation name and DTO types, so a change to header building or
 * retry policy has to be repeated in all of them.
 */
public class ChatWebServiceSoapBinding extends SoapBinding
{
    /**
     * One marshaller instance serves every call; registering it on each new envelope lets float,
     * double and BigDecimal values inside request and response DTOs be written and read.
     */
    private Marshal mFloatMarshaller = new MarshalFloat();

    /**
     * Host name handed to every HttpsTransportSE; together with mPort and mFile it fixes where
     * each request is posted, and nothing in this class changes these three fields after
     * construction.
     */
    private String mEndpoint;
    private int mPort;
    private String mFile;

    /**
     * The session token, locale and logger go to SoapBinding, and the call methods read them back
     * as the inherited sessionToken, locale and logger when building headers and logging faults.
     */
    public ChatWebServiceSoapBinding(Context appContext, String sessionToken, String locale,
                                     String endpoint, int port, String file, LoggerInterface logger)
    {
        super(appContext, sessionToken, locale, logger);
        mEndpoint = endpoint;
        mPort = port;
        mFile = file;
    }

    /**
     * Sets only the inherited state; mEndpoint and mFile stay null and mPort stays 0, and the call
     * methods pass these values unchanged into HttpsTransportSE.
     */
    public ChatWebServiceSoapBinding(Context appContext, String sessionToken, String locale, LoggerInterface logger)
    {
        super(appContext, sessionToken, locale, logger);
    }

    /**
     * Copies every value out of initInfo and delegates to the full constructor, so initInfo must
     * be non-null; its getters are read once here and not again per call.
     */
    public ChatWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface logger)
    {
        this(initInfo.getAppContext(), initInfo.getSessionToken(), initInfo.getLocale(),
                initInfo.getEndpoint(), initInfo.getPort(), initInfo.getFile(), logger);
    }

    /**
     * Fetches chat history, returning the response parsed from the first attempt whose body is a
     * SoapObject. Request serialization happens once, before the loop, so an exception from
     * saveToSoapObject escapes directly without counting as an attempt.
     */
    public LoadChatHistoryResponse loadChatHistory(LoadChatHistory loadChatHistory)
            throws SoapException, InterruptedException
    {
        // Namespace and element name together identify the remote operation; the operation name
        // string and the DTO types are the only things that differ between the methods' request
        // setup.
        SoapObject soapInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "loadChatHistory");
        // The DTO copies its fields into soapInput, and the envelope keeps this same object as its
        // outgoing body, so every retry writes out identical request content.
        loadChatHistory.saveToSoapObject(soapInput);


        // One envelope is built per call and reused across attempts; each successful transport
        // call overwrites its bodyIn, so the type checks below only ever see the latest reply.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes off serialized values, and dotNet set to false
        // keeps the non-.NET style of writing parameters.
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapInput);
        // Registration has to precede the transport call, which is when the envelope serializes
        // soapInput and parses the reply.
        mFloatMarshaller.register(envelope);

        // errorsOccurred counts failed attempts of any kind toward a limit of two and is shared by
        // both catch blocks; hardErrorsOccurred counts only retryable errors outside levels 1, 4
        // and 8 and is never reset, so its own limit of two holds for the whole call.
        int errorsOccurred = 0;
        int hardErrorsOccurred = 0;

        // Leaves only by returning a response or throwing; every catch path either throws or falls
        // through to another attempt, with no delay between attempts.
        while (true)
        {
            // Headers are rebuilt on every pass so each attempt reads the current inherited
            // sessionToken, locale and sosmHeaderContent rather than values captured before the
            // first attempt.
            List<Element> headerList = new ArrayList<>();

            // SessionToken gets two children, Session and Locale, each holding one text node;
            // createElement with a null namespace leaves the children unqualified while the parent
            // carries the namespace.
            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element h2 = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, sessionToken);
            h2 = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, locale);
            headerList.add(h);

            // The Sosm header is optional and added only while sosmHeaderContent is non-null; its
            // content goes into a CDATA section, so markup characters in it are passed through
            // without escaping.
            if (sosmHeaderContent != null)
            {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }

            // The list always holds the SessionToken element by this point, so headerOut is
            // replaced on every pass, which also drops a Sosm header left from an earlier attempt
            // once sosmHeaderContent becomes null.
            if (headerList.size() > 0)
            {
                envelope.headerOut = new Element[ headerList.size() ];
                headerList.toArray(envelope.headerOut);
            }

            try
            {
                // A new transport per attempt picks up the current getRequestTimeout() value; the
                // inherited httpHeaders are sent with every request.
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpTransport.call("", envelope, httpHeaders);

                // ksoap2 stores a fault reply as a SoapFault in bodyIn instead of throwing it from
                // call, so the body is sorted by type here.
                Object result = envelope.bodyIn;
                if (result instanceof SoapFault)
                {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null)
                        logger.logException(soapFault);

                    // SoapFault is an IOException, not a SoapException, so this throw lands in the
                    // generic catch below, where inferFromException classifies it; the fault is
                    // logged once per attempt that returns it.
                    throw soapFault;
                }

                // Only a SoapObject body counts as success; the response DTO reads its fields from
                // it and is returned straight out of the loop.
                if (result instanceof SoapObject)
                {
                    SoapObject soapOutput = (SoapObject) result;
                    LoadChatHistoryResponse loadChatHistoryResponse = new LoadChatHistoryResponse();
                    loadChatHistoryResponse.loadFromSoapObject(soapOutput);
                    return loadChatHistoryResponse;
                }

                // A non-null body of any other type becomes SoapError(4, false,
                // UNEXPECTED_SERVER_ERROR); it is thrown inside the try, so the SoapException
                // handler below counts it like any other failed attempt.
                if (result != null)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));

                // An empty body is logged as a NullPointerException that is also attached as the
                // cause, so the log entry and the thrown SoapException point to the same exception
                // object.
                NullPointerException npe = new NullPointerException("SOAP body can't be null");
                if (logger != null)
                    logger.logException(npe);
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
            }
            catch (SoapException e)
            {
                // Handles the two SoapExceptions raised in the try: the first failure overall only
                // increments the counter and loops, while reaching two reports the error and
                // rethrows the same exception. Example: a retryable level-1 fault on attempt 1
                // sets errorsOccurred to 1, then an empty body on attempt 2 makes it 2 and ends
                // the call here.
                errorsOccurred++;
                if (errorsOccurred >= 2)
                {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch (Exception e)
            {
                // Every other exception, including the SoapFault thrown above and I/O or XML
                // parsing errors from the transport, is mapped to a SoapError whose level and
                // retry flag choose the branch below.
                SoapError localError = SoapError.inferFromException(e);
                errorsOccurred++;

                // Level 8 ends the call at once on any attempt and, unlike every other exit,
                // throws without calling notifyError.
                if (localError.getLevel() == 8)
                {
                    throw new SoapException(localError);
                }
                else if ((localError.getLevel() == 1)
                        || (localError.getLevel() == 4))
                {
                    // For levels 1 and 4 a non-retryable error stops on its first occurrence,
                    // while a retryable one throws once errorsOccurred reaches 2, whichever
                    // handler counted the earlier failure.
                    if (!localError.isRetryPossible())
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                }
                else
                {
                    // For all remaining levels the two-failure limit is checked first, so a
                    // retryable error arriving after another counted failure throws here without
                    // touching hardErrorsOccurred.
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    // A non-retryable error of these levels is neither reported nor thrown here;
                    // the loop simply runs again with errorsOccurred raised, and the next failure
                    // of any kind reaches the limit.
                    if (localError.isRetryPossible())
                    {
                        hardErrorsOccurred++;
                        // The error that ends the call here is the original localError; the
                        // USER_SESSION_TERMINATED error with level 2 goes only to notifyError.
                        if (hardErrorsOccurred >= 2)
                        {
                            // Если несколько раз возвращалась ошибка сессии, нужно считать сессию невалидной
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(localError);
                        }
                        notifyError(localError);
                        // Resetting errorsOccurred gives the retry a fresh two-failure budget, but
                        // only after a first failure, and since hardErrorsOccurred stays at 1 the
                        // worst case is three attempts: a retryable other-level error, then a
                        // retryable level-1 error, then any failure.
                        errorsOccurred = 0;
                    }
                }
            }
        }
    }

    /**
     * Sends a moderation request through the same build, post and retry steps as loadChatHistory,
     * returning the ModerateMessageResponse parsed from the first attempt whose body is a
     * SoapObject.
     */
    public ModerateMessageResponse moderateMessage(ModerateMessage moderateMessage)
            throws SoapException, InterruptedException
    {
        SoapObject soapInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "moderateMessage");
        moderateMessage.saveToSoapObject(soapInput);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapInput);
        // The marshaller is registered once per call, not per attempt, because this envelope
        // outlives the loop and carries the registration into every retry.
        mFloatMarshaller.register(envelope);

        int errorsOccurred = 0;
        int hardErrorsOccurred = 0;

        while (true)
        {
            // Header elements are new objects on each pass; reusing them would add a second
            // Session and Locale child to the same SessionToken element on every retry.
            List<Element> headerList = new ArrayList<>();

            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element h2 = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, sessionToken);
            h2 = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, locale);
            headerList.add(h);

            if (sosmHeaderContent != null)
            {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }

            if (headerList.size() > 0)
            {
                envelope.headerOut = new Element[ headerList.size() ];
                headerList.toArray(envelope.headerOut);
            }

            try
            {
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpTransport.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault)
                {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null)
                        logger.logException(soapFault);

                    throw soapFault;
                }

                if (result instanceof SoapObject)
                {
                    SoapObject soapOutput = (SoapObject) result;
                    ModerateMessageResponse moderateMessageResponse = new ModerateMessageResponse();
                    moderateMessageResponse.loadFromSoapObject(soapOutput);
                    return moderateMessageResponse;
                }

                if (result != null)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));

                NullPointerException npe = new NullPointerException("SOAP body can't be null");
                if (logger != null)
                    logger.logException(npe);
                // Both unexpected-body exits carry the same SoapError value, so callers can tell
                // an empty body from a wrong-typed one only by the attached cause.
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
            }
            catch (SoapException e)
            {
                errorsOccurred++;
                if (errorsOccurred >= 2)
                {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch (Exception e)
            {
                SoapError localError = SoapError.inferFromException(e);
                errorsOccurred++;

                // Trace: a retryable level-4 error on attempt 1 leaves errorsOccurred at 1 and
                // loops; a level-8 error on attempt 2 then throws at once without notifyError,
                // even though the counter has reached 2.
                if (localError.getLevel() == 8)
                {
                    throw new SoapException(localError);
                }
                else if ((localError.getLevel() == 1)
                        || (localError.getLevel() == 4))
                {
                    if (!localError.isRetryPossible())
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                }
                else
                {
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (localError.isRetryPossible())
                    {
                        hardErrorsOccurred++;
                        if (hardErrorsOccurred >= 2)
                        {
                            // Если несколько раз возвращалась ошибка сессии, нужно считать сессию невалидной
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(localError);
                        }
                        notifyError(localError);
                        errorsOccurred = 0;
                    }
                }
            }
        }
    }

    /**
     * Asks the service to remove all messages; apart from the operation name and DTO types, the
     * pipeline and retry limits match loadChatHistory.
     */
    public RemoveAllMessagesResponse removeAllMessages(RemoveAllMessages removeAllMessages)
            throws SoapException, InterruptedException
    {
        SoapObject soapInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "removeAllMessages");
        removeAllMessages.saveToSoapObject(soapInput);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapInput);
        // Each call gets its own envelope and counters, so concurrent calls on one binding share
        // only the marshaller and the inherited fields read while building headers.
        mFloatMarshaller.register(envelope);

        int errorsOccurred = 0;
        int hardErrorsOccurred = 0;

        while (true)
        {
            List<Element> headerList = new ArrayList<>();

            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element h2 = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, sessionToken);
            h2 = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, locale);
            headerList.add(h);

            if (sosmHeaderContent != null)
            {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }

            if (headerList.size() > 0)
            {
                envelope.headerOut = new Element[ headerList.size() ];
                headerList.toArray(envelope.headerOut);
            }

            try
            {
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpTransport.call("", envelope, httpHeaders);

                // bodyIn is read only after call returns normally; when call throws, control goes
                // straight to a catch block, so a body left from a previous attempt is never
                // inspected.
                Object result = envelope.bodyIn;
                if (result instanceof SoapFault)
                {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null)
                        logger.logException(soapFault);

                    throw soapFault;
                }

                if (result instanceof SoapObject)
                {
                    SoapObject soapOutput = (SoapObject) result;
                    RemoveAllMessagesResponse removeAllMessagesResponse = new RemoveAllMessagesResponse();
                    removeAllMessagesResponse.loadFromSoapObject(soapOutput);
                    return removeAllMessagesResponse;
                }

                if (result != null)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));

                NullPointerException npe = new NullPointerException("SOAP body can't be null");
                if (logger != null)
                    logger.logException(npe);
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
            }
            catch (SoapException e)
            {
                // Trace: two replies whose bodies are neither faults nor SoapObjects raise
                // errorsOccurred to 1 and then 2, so the second is reported through notifyError
                // and the same exception object is rethrown to the caller.
                errorsOccurred++;
                if (errorsOccurred >= 2)
                {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch (Exception e)
            {
                SoapError localError = SoapError.inferFromException(e);
                errorsOccurred++;

                if (localError.getLevel() == 8)
                {
                    throw new SoapException(localError);
                }
                else if ((localError.getLevel() == 1)
                        || (localError.getLevel() == 4))
                {
                    if (!localError.isRetryPossible())
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                }
                else
                {
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    // Trace: a retryable error of an unlisted level on attempt 1 sets
                    // hardErrorsOccurred to 1, is reported, and clears errorsOccurred; the same
                    // error on attempt 2 brings hardErrorsOccurred to 2 and ends the call.
                    if (localError.isRetryPossible())
                    {
                        hardErrorsOccurred++;
                        if (hardErrorsOccurred >= 2)
                        {
                            // Если несколько раз возвращалась ошибка сессии, нужно считать сессию невалидной
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(localError);
                        }
                        notifyError(localError);
                        errorsOccurred = 0;
                    }
                }
            }
        }
    }

    /**
     * Posts a chat message; each retry re-sends the identical envelope, and nothing in this method
     * tells whether an earlier failed attempt had already reached the server.
     */
    public SendChatMessageResponse sendChatMessage(SendChatMessage sendChatMessage)
            throws SoapException, InterruptedException
    {
        SoapObject soapInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "sendChatMessage");
        sendChatMessage.saveToSoapObject(soapInput);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapInput);
        // The request body was fixed by saveToSoapObject above, so changing sendChatMessage after
        // this method starts has no effect on what the retries send.
        mFloatMarshaller.register(envelope);

        int errorsOccurred = 0;
        int hardErrorsOccurred = 0;

        while (true)
        {
            List<Element> headerList = new ArrayList<>();

            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element h2 = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, sessionToken);
            h2 = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, locale);
            headerList.add(h);

            if (sosmHeaderContent != null)
            {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }

            if (headerList.size() > 0)
            {
                envelope.headerOut = new Element[ headerList.size() ];
                headerList.toArray(envelope.headerOut);
            }

            try
            {
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // A reply that parses successfully, whether fault or not, never throws from call;
                // only transport or parsing failures reach the generic catch directly from here.
                httpTransport.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault)
                {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null)
                        logger.logException(soapFault);

                    throw soapFault;
                }

                if (result instanceof SoapObject)
                {
                    SoapObject soapOutput = (SoapObject) result;
                    SendChatMessageResponse sendChatMessageResponse = new SendChatMessageResponse();
                    sendChatMessageResponse.loadFromSoapObject(soapOutput);
                    return sendChatMessageResponse;
                }

                // Both the wrong-typed and the empty body throw a SoapException, which skips
                // inferFromException entirely and is governed only by the two-failure limit.
                if (result != null)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));

                NullPointerException npe = new NullPointerException("SOAP body can't be null");
                if (logger != null)
                    logger.logException(npe);
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
            }
            catch (SoapException e)
            {
                errorsOccurred++;
                if (errorsOccurred >= 2)
                {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch (Exception e)
            {
                SoapError localError = SoapError.inferFromException(e);
                errorsOccurred++;

                if (localError.getLevel() == 8)
                {
                    throw new SoapException(localError);
                }
                else if ((localError.getLevel() == 1)
                        || (localError.getLevel() == 4))
                {
                    if (!localError.isRetryPossible())
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                }
                else
                {
                    // Trace: a non-retryable error of an unlisted level on attempt 1 raises
                    // errorsOccurred to 1 and loops silently; any failure on attempt 2 brings it
                    // to 2 and ends the call.
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (localError.isRetryPossible())
                    {
                        hardErrorsOccurred++;
                        if (hardErrorsOccurred >= 2)
                        {
                            // Если несколько раз возвращалась ошибка сессии, нужно считать сессию невалидной
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(localError);
                        }
                        notifyError(localError);
                        errorsOccurred = 0;
                    }
                }
            }
        }
    }

    /**
     * Removes the messages of a conference; the request travels through the same header, transport
     * and retry steps as the other calls, and the result is parsed into
     * RemoveConferenceMessagesResponse.
     */
    public RemoveConferenceMessagesResponse removeConferenceMessages(RemoveConferenceMessages removeConferenceMessages)
            throws SoapException, InterruptedException
    {
        SoapObject soapInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "removeConferenceMessages");
        removeConferenceMessages.saveToSoapObject(soapInput);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapInput);
        mFloatMarshaller.register(envelope);

        int errorsOccurred = 0;
        int hardErrorsOccurred = 0;

        while (true)
        {
            List<Element> headerList = new ArrayList<>();

            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element h2 = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, sessionToken);
            h2 = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, locale);
            headerList.add(h);

            if (sosmHeaderContent != null)
            {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }

            if (headerList.size() > 0)
            {
                envelope.headerOut = new Element[ headerList.size() ];
                headerList.toArray(envelope.headerOut);
            }

            try
            {
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                // The SOAP call blocks the calling thread for up to the request timeout on each
                // attempt, and there can be up to three attempts, so this method has to run off
                // any thread that must stay responsive.
                httpTransport.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault)
                {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null)
                        logger.logException(soapFault);

                    throw soapFault;
                }

                if (result instanceof SoapObject)
                {
                    SoapObject soapOutput = (SoapObject) result;
                    // The response object is created fresh on each successful attempt, so nothing
                    // from an earlier failed attempt can leak into the returned value.
                    RemoveConferenceMessagesResponse removeConferenceMessagesResponse = new RemoveConferenceMessagesResponse();
                    removeConferenceMessagesResponse.loadFromSoapObject(soapOutput);
                    return removeConferenceMessagesResponse;
                }

                if (result != null)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));

                NullPointerException npe = new NullPointerException("SOAP body can't be null");
                if (logger != null)
                    logger.logException(npe);
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
            }
            catch (SoapException e)
            {
                errorsOccurred++;
                if (errorsOccurred >= 2)
                {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch (Exception e)
            {
                SoapError localError = SoapError.inferFromException(e);
                errorsOccurred++;

                if (localError.getLevel() == 8)
                {
                    throw new SoapException(localError);
                }
                else if ((localError.getLevel() == 1)
                        || (localError.getLevel() == 4))
                {
                    if (!localError.isRetryPossible())
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    // Trace: a retryable level-1 error on attempt 1 sets errorsOccurred to 1; a
                    // second retryable level-1 or level-4 error on attempt 2 makes it 2 and is
                    // reported and thrown here.
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                }
                else
                {
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (localError.isRetryPossible())
                    {
                        hardErrorsOccurred++;
                        if (hardErrorsOccurred >= 2)
                        {
                            // Если несколько раз возвращалась ошибка сессии, нужно считать сессию невалидной
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(localError);
                        }
                        notifyError(localError);
                        errorsOccurred = 0;
                    }
                }
            }
        }
    }

    /**
     * Removes the messages of one conference session, using the same per-call envelope, rebuilt
     * headers and retry counters as every other method in this class.
     */
    public RemoveConferenceSessionMessagesResponse removeConferenceSessionMessages(RemoveConferenceSessionMessages removeConferenceSessionMessages)
            throws SoapException, InterruptedException
    {
        SoapObject soapInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "removeConferenceSessionMessages");
        removeConferenceSessionMessages.saveToSoapObject(soapInput);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapInput);
        mFloatMarshaller.register(envelope);

        int errorsOccurred = 0;
        int hardErrorsOccurred = 0;

        while (true)
        {
            List<Element> headerList = new ArrayList<>();

            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element h2 = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, sessionToken);
            h2 = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, locale);
            headerList.add(h);

            // Whether the Sosm header is sent can differ between attempts of one call, since
            // sosmHeaderContent is checked again on every pass.
            if (sosmHeaderContent != null)
            {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }

            if (headerList.size() > 0)
            {
                envelope.headerOut = new Element[ headerList.size() ];
                headerList.toArray(envelope.headerOut);
            }

            try
            {
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpTransport.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault)
                {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null)
                        logger.logException(soapFault);

                    throw soapFault;
                }

                if (result instanceof SoapObject)
                {
                    SoapObject soapOutput = (SoapObject) result;
                    RemoveConferenceSessionMessagesResponse removeConferenceSessionMessagesResponse = new RemoveConferenceSessionMessagesResponse();
                    removeConferenceSessionMessagesResponse.loadFromSoapObject(soapOutput);
                    // The return exits the loop, so the counters, envelope and transport of this
                    // call are discarded once a response is produced.
                    return removeConferenceSessionMessagesResponse;
                }

                if (result != null)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));

                NullPointerException npe = new NullPointerException("SOAP body can't be null");
                if (logger != null)
                    logger.logException(npe);
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
            }
            catch (SoapException e)
            {
                errorsOccurred++;
                if (errorsOccurred >= 2)
                {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch (Exception e)
            {
                SoapError localError = SoapError.inferFromException(e);
                errorsOccurred++;

                if (localError.getLevel() == 8)
                {
                    throw new SoapException(localError);
                }
                else if ((localError.getLevel() == 1)
                        || (localError.getLevel() == 4))
                {
                    if (!localError.isRetryPossible())
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                }
                else
                {
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (localError.isRetryPossible())
                    {
                        hardErrorsOccurred++;
                        // Because hardErrorsOccurred is local to this call, a retryable
                        // other-level error that a previous call already reported does not count
                        // toward this limit.
                        if (hardErrorsOccurred >= 2)
                        {
                            // Если несколько раз возвращалась ошибка сессии, нужно считать сессию невалидной
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(localError);
                        }
                        notifyError(localError);
                        errorsOccurred = 0;
                    }
                }
            }
        }
    }

    /**
     * Removes a single message; like its siblings, it returns the parsed response from the first
     * SoapObject body or throws a SoapException after the retry rules below give up.
     */
    public RemoveMessageResponse removeMessage(RemoveMessage removeMessage)
            throws SoapException, InterruptedException
    {
        SoapObject soapInput = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "removeMessage");
        removeMessage.saveToSoapObject(soapInput);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        envelope.setOutputSoapObject(soapInput);
        mFloatMarshaller.register(envelope);

        int errorsOccurred = 0;
        int hardErrorsOccurred = 0;

        while (true)
        {
            List<Element> headerList = new ArrayList<>();

            Element h = new Element();
            h.setName("SessionToken");
            h.setNamespace("http://services.nornetia.su");
            Element h2 = h.createElement(null, "Session");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, sessionToken);
            h2 = h.createElement(null, "Locale");
            h.addChild(Node.ELEMENT, h2);
            h2.addChild(Node.TEXT, locale);
            headerList.add(h);

            if (sosmHeaderContent != null)
            {
                h = new Element();
                h.setName("Sosm");
                h.setNamespace("http://services.nornetia.su");
                h.addChild(Node.CDSECT, sosmHeaderContent);
                headerList.add(h);
            }

            if (headerList.size() > 0)
            {
                envelope.headerOut = new Element[ headerList.size() ];
                headerList.toArray(envelope.headerOut);
            }

            try
            {
                // The port and file given to the transport come straight from the constructor
                // fields; the envelope is posted to that location on every attempt.
                HttpsTransportSE httpTransport = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
                httpTransport.call("", envelope, httpHeaders);

                Object result = envelope.bodyIn;
                if (result instanceof SoapFault)
                {
                    SoapFault soapFault = (SoapFault) result;
                    if (logger != null)
                        logger.logException(soapFault);

                    // Throwing the fault rather than returning it means a fault reply is never
                    // handed to RemoveMessageResponse.loadFromSoapObject.
                    throw soapFault;
                }

                if (result instanceof SoapObject)
                {
                    SoapObject soapOutput = (SoapObject) result;
                    RemoveMessageResponse removeMessageResponse = new RemoveMessageResponse();
                    removeMessageResponse.loadFromSoapObject(soapOutput);
                    return removeMessageResponse;
                }

                if (result != null)
                    throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));

                NullPointerException npe = new NullPointerException("SOAP body can't be null");
                if (logger != null)
                    logger.logException(npe);
                throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), npe);
            }
            catch (SoapException e)
            {
                errorsOccurred++;
                if (errorsOccurred >= 2)
                {
                    notifyError(e.getSoapError());
                    throw e;
                }
            }
            catch (Exception e)
            {
                SoapError localError = SoapError.inferFromException(e);
                errorsOccurred++;

                if (localError.getLevel() == 8)
                {
                    // Level 8 skips every counter check, so it ends the call even on the first
                    // attempt and never triggers a retry.
                    throw new SoapException(localError);
                }
                else if ((localError.getLevel() == 1)
                        || (localError.getLevel() == 4))
                {
                    if (!localError.isRetryPossible())
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                }
                else
                {
                    if (errorsOccurred >= 2)
                    {
                        notifyError(localError);
                        throw new SoapException(localError);
                    }
                    if (localError.isRetryPossible())
                    {
                        hardErrorsOccurred++;
                        if (hardErrorsOccurred >= 2)
                        {
                            // Если несколько раз возвращалась ошибка сессии, нужно считать сессию невалидной
                            notifyError(new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED));
                            throw new SoapException(localError);
                        }
                        // Reporting happens before the next attempt starts, so whatever
                        // notifyError triggers runs while this call is still inside its loop.
                        notifyError(localError);
                        errorsOccurred = 0;
                    }
                }
            }
        }
    }

}
