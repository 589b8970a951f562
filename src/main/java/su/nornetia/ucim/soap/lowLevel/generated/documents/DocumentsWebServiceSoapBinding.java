/*
 * Sends document and folder operations of one SOAP service over HTTPS with ksoap2 and turns each
 * reply into a typed response object. Each public operation method writes its request DTO into a
 * SoapObject named after the operation and wraps it in a SOAP 1.1 envelope. It then loops: it
 * rebuilds the SessionToken header and the optional Sosm header from state inherited from
 * SoapBinding, posts through a fresh HttpsTransportSE, and loads the body into the matching
 * response DTO. Two per-call counters, callFromScratch and sessionRenewing, decide whether a
 * failure is retried, reported through notifyError, or thrown as SoapException, and with them a
 * call makes at most three transmissions. Between calls the methods share only the endpoint, port,
 * file and float marshaller held here, plus the inherited token, locale, HTTP headers, logger and
 * Sosm content, which each pass reads afresh.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents;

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
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CanUploadDocument;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CanUploadDocumentResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CanUploadDocumentToConference;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CanUploadDocumentToConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CommitResource;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CommitResourceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.Copy;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CopyInConference;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CopyInConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CopyResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateDocument;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateDocumentInConference;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateDocumentInConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateDocumentResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateFolder;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateFolderResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateResource;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateResourceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.Delete;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.DeleteInConference;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.DeleteInConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.DeleteResource;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.DeleteResourceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.DeleteResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.GetDocumentById;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.GetDocumentByIdResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.GetRootDirectory;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.GetRootDirectoryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.ListDirectory;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.ListDirectoryResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.Move;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.MoveResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.Rename;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.RenameInConference;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.RenameInConferenceResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.RenameResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.SetDemonstrationDocument;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.SetDemonstrationDocumentResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.SetDocumentSourceIsPublic;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.SetDocumentSourceIsPublicResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.ShowDocumentPage;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.ShowDocumentPageResponse;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.UpdateCursorViewState;
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.UpdateCursorViewStateResponse;

/**
 * Реализация SOAP запросов. Является исключительно
 * вспомогательным классом
 */

public class DocumentsWebServiceSoapBinding extends SoapBinding {

	/**
	 * Host passed to every HttpsTransportSE. Only the full constructor sets it, either directly or
	 * through SoapProxyInitInfo; otherwise it stays null.
	 */
	private String mEndpoint;
	/**
	 * Port passed to the transport. It stays 0 when the short constructor is used.
	 */
	private int mPort;
	/**
	 * Path part passed to HttpsTransportSE together with host and port. It is null after the short
	 * constructor.
	 */
	private String mFile;
	/**
	 * One MarshalFloat per binding, registered into each new envelope so that float, double and
	 * BigDecimal values in requests and replies can be written and read. Registering adds mappings
	 * to that envelope only, so this one instance serves all calls.
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();

	/**
	 * Конструктор
	 *
	 * @param context      контекст приложения
	 * @param sessionToken ключ сессии
	 * @param locale       локаль в которой работает приложение
	 * @param endpoint     адрес сервера
	 * @param port         порт
	 * @param file         имя подключаемого файла
	 */
	public DocumentsWebServiceSoapBinding(Context context, String sessionToken, String locale, String endpoint, int port, String file,
	                                      LoggerInterface logger) {
		// The base class keeps the context, session token, locale and logger. This constructor
		// then records where requests are sent.
		super(context, sessionToken, locale, logger);
		mEndpoint = endpoint;
		mPort = port;
		mFile = file;
	}

	/**
	 * Конструктор
	 *
	 * @param context      контекст приложения
	 * @param sessionToken ключ сессии
	 * @param locale       локаль в которой работает приложение
	 */
	public DocumentsWebServiceSoapBinding(Context context, String sessionToken, String locale,
	                                      LoggerInterface logger) {
		// Only the base state is set here, so mEndpoint, mPort and mFile keep their defaults
		// (null, 0, null), and every operation passes those values to HttpsTransportSE as they
		// are.
		super(context, sessionToken, locale, logger);
	}

	/**
	 * Конструктор
	 *
	 * @param initInfo информация для инициализации
	 */
	public DocumentsWebServiceSoapBinding(SoapProxyInitInfo initInfo, LoggerInterface logger) {
		// Copies each value out of initInfo into the full constructor. A null initInfo throws
		// NullPointerException while the arguments are evaluated, before anything is stored.
		this(initInfo.getAppContext(), initInfo.getSessionToken(), initInfo.getLocale(), initInfo.getEndpoint(),
				initInfo.getPort(), initInfo.getFile(), logger);
	}


	/**
	 * Performs the move operation and returns the server's MoveResponse. The request is serialized
	 * once, and the same envelope is resent on every retry pass. SoapException is thrown when the
	 * rules in the catch blocks give up.
	 */
	public MoveResponse move(Move request) throws SoapException, InterruptedException {

		// Builds the operation element in the API namespace; saveToSoapObject then adds the
		// request's fields to it. A null request fails on that call with NullPointerException,
		// before any network traffic.
		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "move");
		request.saveToSoapObject(soapObjectRequest);

		// The envelope is built once per call, so the body is not re-serialized on retries; only
		// its header array is replaced on each pass.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		// With implicitTypes true, ksoap2 leaves xsi:type attributes out of the written XML, and
		// dotNet false keeps its non-.NET encoding. The float marshaller must be registered before
		// the call so that numeric fields of those types can be marshalled both ways.
		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		// callFromScratch counts failed passes since the last reset and is the main cap on
		// retries. sessionRenewing counts retryable failures of levels other than 1, 4 and 8, and
		// is never reset, so callFromScratch can be reset at most once per call.
		int callFromScratch = 0;
		int sessionRenewing = 0;

		// Each pass either returns, throws, or continues. The longest run is three transmissions:
		// a retryable failure of another level (counter reset to 0), then a failure retried at
		// count 1, then a failure that reaches 2 and throws.
		while (true) {
			// Headers are rebuilt on every pass, so any change made to sessionToken, locale or
			// sosmHeaderContent on this binding between passes goes out with the retry.
			List<Element> headerOut = new ArrayList<Element>();

			// The SessionToken header in the services namespace has two children without a
			// namespace: Session, holding the token text, and Locale, holding the locale text, in
			// that order.
			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			// The Sosm header is added only when there is content, and that content is written as
			// a CDATA section, so markup characters in it are sent without escaping.
			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			// The list always holds the SessionToken element, so this assignment runs on every
			// pass and replaces the previous pass's headers on the shared envelope.
			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				// A new transport is created per pass, with the timeout read from
				// getRequestTimeout each time; host, port and file come from the fields set at
				// construction.
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				// Posts the envelope with an empty SOAPAction and the binding's extra HTTP
				// headers. ksoap2 parses the reply into envelope.bodyIn, and the response headers
				// that call returns are not used.
				ht.call("", envelope, this.httpHeaders);

				// There are three outcomes. A SoapFault is logged and thrown, so the generic catch
				// handles it; a SoapObject is loaded into the response; anything else becomes a
				// SoapException.
				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					// A fresh response object is filled from the reply, and returning leaves the
					// loop. An exception thrown while loading goes to whichever catch below
					// matches it.
					MoveResponse res = new MoveResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					// A non-null body of any other type is treated as an unexpected server error.
					// The SoapException raised here is caught by the first catch below rather than
					// passed straight to the caller.
					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						// An empty body is logged as a NullPointerException, which is kept as the
						// cause of the SoapException so the caller can see why the reply was
						// rejected.
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				// This branch checks only the counter, not the error's retry flag. The first
				// SoapException causes one more pass; the second calls notifyError with the error
				// it carries and rethrows the same exception.
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				// inferFromException maps any other failure, including the SoapFault thrown above
				// and transport exceptions, to a SoapError whose level and retry flag choose the
				// branch. The counter is incremented before any branch, so every failure here
				// counts.
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				// Level 8 leaves at once, without notifyError and without looking at either
				// counter.
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					// For levels 1 and 4, only the first counted failure is retried, and only if
					// the error allows it. For example, a retryable level 4 failure on pass one
					// sets the counter to 1 and retries; the same failure on pass two reaches 2
					// and is reported and thrown.
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					// Other levels stop once two failures have been counted since the last reset,
					// whatever their retry flag.
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					// A retryable failure of another level is reported through notifyError and
					// restarts the counter at 0. The second such failure in the same call ends it.
					if (error.isRetryPossible()) {
						sessionRenewing++;
						// On that second failure, listeners receive a new error built with 2,
						// false and USER_SESSION_TERMINATED, while the exception thrown to the
						// caller wraps the original error.
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						// Resetting here makes the following passes count from 0 again, so the
						// next failure can still be retried once.
						callFromScratch = 0;
						continue;
					}
					// A non-retryable failure of another level is retried silently, without
					// notifyError. The counter is now 1, so the next failure of any kind ends the
					// call.
					continue;
				}
			}
		}
	}

	/**
	 * Sends createResource and returns a CreateResourceResponse filled from the reply. Its
	 * counters are local, so failures in earlier calls never shorten this call's retries.
	 */
	public CreateResourceResponse createResource(CreateResource request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createResource");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		// Registration adds the float mappings to this new envelope only, so every call must
		// register again even though the marshaller instance is shared.
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CreateResourceResponse res = new CreateResourceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						// Traced for an empty reply twice: pass one throws with the
						// NullPointerException cause, and the first catch sets the counter to 1
						// and retries. Pass two does the same, reaches 2, calls notifyError and
						// rethrows, so two requests have gone out.
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				// This counter is the same one the generic catch uses, so a SoapException that
				// follows an earlier counted failure ends the call at once.
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends commitResource and returns a CommitResourceResponse. Like every operation here, it
	 * returns the first response that loads without error or throws SoapException, calling
	 * notifyError at most twice per call.
	 */
	public CommitResourceResponse commitResource(CommitResource request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "commitResource");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				// Because the transport is recreated each pass, a timeout change visible through
				// getRequestTimeout takes effect on the next retry of this same call.
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CommitResourceResponse res = new CommitResourceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					// Traced for two retryable failures of another level: pass one sets
					// sessionRenewing to 1, notifies and resets the counter; pass two sets it to
					// 2, so listeners receive the session-terminated error and the caller receives
					// the second failure's error.
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends deleteInConference and returns a DeleteInConferenceResponse loaded from the first
	 * reply body that parses as a SoapObject.
	 */
	public DeleteInConferenceResponse deleteInConference(DeleteInConference request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "deleteInConference");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			// Because the header array is replaced each pass, clearing sosmHeaderContent between
			// passes drops the Sosm header from the retry, and setting it adds one.
			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				// A SoapFault is thrown rather than returned. If inferFromException gives it level
				// 1 with retry allowed on pass one, the request is sent once more, and that second
				// reply is returned if it loads.
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					DeleteInConferenceResponse res = new DeleteInConferenceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends setDemonstrationDocument and returns a SetDemonstrationDocumentResponse; request
	 * building, headers and retry rules are the same as in the other operations.
	 */
	public SetDemonstrationDocumentResponse setDemonstrationDocument(SetDemonstrationDocument request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setDemonstrationDocument");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					SetDemonstrationDocumentResponse res = new SetDemonstrationDocumentResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						// With no logger, the empty body goes unlogged, but the SoapException with
						// the NullPointerException cause is still raised.
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				// If pass one fails at level 8, exactly one request has gone out and no listener
				// is notified; the caller gets a SoapException carrying the inferred error.
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends updateCursorViewState and returns an UpdateCursorViewStateResponse, or throws
	 * SoapException once the counters run out.
	 */
	public UpdateCursorViewStateResponse updateCursorViewState(UpdateCursorViewState request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "updateCursorViewState");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					// A new response object is created per successful pass and none is kept on the
					// instance, so two calls never share a result.
					UpdateCursorViewStateResponse res = new UpdateCursorViewStateResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						// Traced for the longest run: pass one, a retryable failure of another
						// level, resets the counter to 0; pass two, a retryable level 1 failure,
						// sets it to 1 and retries; pass three, the same, reaches 2 and throws
						// after the third request.
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends createDocument and returns a CreateDocumentResponse filled by loadFromSoapObject.
	 */
	public CreateDocumentResponse createDocument(CreateDocument request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createDocument");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CreateDocumentResponse res = new CreateDocumentResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					// Counters span both catch blocks. An unexpected body type on pass one leaves
					// the counter at 1, so a retryable level 4 failure on pass two reaches 2 and
					// is reported and thrown instead of retried.
					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					// Traced for a non-retryable failure of another level followed by a good
					// reply: pass one sets the counter to 1 without notifying, and pass two
					// returns the response, so no listener hears of the first failure.
					continue;
				}
			}
		}
	}

	/**
	 * Sends delete and returns a DeleteResponse; a null request throws NullPointerException from
	 * the serialization step before any retry logic applies.
	 */
	public DeleteResponse delete(Delete request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "delete");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					DeleteResponse res = new DeleteResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					// A level 1 error without the retry flag on pass one is reported and thrown
					// after a single request; the counter value does not matter for it.
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					// Traced: a silent retry here (count 1) followed by a SoapException from a bad
					// body on pass two reaches 2 in the first catch, which notifies and rethrows.
					continue;
				}
			}
		}
	}

	/**
	 * Sends showDocumentPage and returns a ShowDocumentPageResponse.
	 */
	public ShowDocumentPageResponse showDocumentPage(ShowDocumentPage request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "showDocumentPage");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		// Both counters are locals, so each call starts with a fresh budget, and calls running at
		// the same time do not affect each other's retries.
		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					// Returning from inside the try skips both catches, so a successful pass after
					// earlier failures leaves no trace apart from any notifyError calls already
					// made.
					ShowDocumentPageResponse res = new ShowDocumentPageResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						// notifyError runs before the retry, so listeners hear of this error even
						// when the next pass succeeds.
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends deleteResource and returns a DeleteResourceResponse; SoapException is the only
	 * exception it raises from the retry loop.
	 */
	public DeleteResourceResponse deleteResource(DeleteResource request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "deleteResource");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				// The fault is logged once per pass, so a fault that is retried and fails again
				// appears in the log twice.
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					DeleteResourceResponse res = new DeleteResourceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					// This cap is checked before the retry flag, so once two failures are counted,
					// even a retryable error of another level ends the call without touching
					// sessionRenewing.
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends rename and returns a RenameResponse built from the reply body.
	 */
	public RenameResponse rename(Rename request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "rename");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			// Session is added first and Locale second, and neither child gets a namespace of its
			// own.
			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					RenameResponse res = new RenameResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					// Both bad-body cases build an error from the same arguments, so callers can
					// tell an empty reply from a wrong type only through the cause.
					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						// This is the only place the counter goes back down, and it can happen
						// only on the first retryable failure of another level, since the second
						// one throws just above.
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends renameInConference and returns a RenameInConferenceResponse.
	 */
	public RenameInConferenceResponse renameInConference(RenameInConference request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "renameInConference");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				// Host, port and file come from private fields that only the constructors assign,
				// so every pass of every call targets the same address.
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					RenameInConferenceResponse res = new RenameInConferenceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					// The counter has just been incremented, so callFromScratch < 2 holds only for
					// the first counted failure since the start of the call or since a reset.
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					// Unlike the retryable case just above, this path neither notifies nor resets,
					// so it spends one of the two counted attempts.
					continue;
				}
			}
		}
	}

	/**
	 * Sends copyInConference and returns a CopyInConferenceResponse.
	 */
	public CopyInConferenceResponse copyInConference(CopyInConference request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "copyInConference");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		// Registering once before the loop is enough, because the same envelope object is sent on
		// every pass.
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CopyInConferenceResponse res = new CopyInConferenceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					// The rethrown exception is the one that was caught, so the caller sees the
					// same error that notifyError received.
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							// Ending here means notifyError has run twice in this call: once at
							// the earlier reset and once just above.
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends canUploadDocumentToConference and returns a CanUploadDocumentToConferenceResponse.
	 */
	public CanUploadDocumentToConferenceResponse canUploadDocumentToConference(CanUploadDocumentToConference request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "canUploadDocumentToConference");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				// The empty first argument is the SOAPAction, so the server is expected to pick
				// the operation from the element name in the body.
				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CanUploadDocumentToConferenceResponse res = new CanUploadDocumentToConferenceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				// Level 8 is the only exit from the loop that does not call notifyError on the way
				// out.
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends listDirectory and returns a ListDirectoryResponse.
	 */
	public ListDirectoryResponse listDirectory(ListDirectory request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "listDirectory");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					// Whatever loadFromSoapObject leaves unset stays at the response's defaults,
					// because this method returns the object without checking its contents.
					ListDirectoryResponse res = new ListDirectoryResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					// Traced: a retryable level 1 failure on pass one (count 1), then a
					// non-retryable failure of another level on pass two (count 2), stops here
					// with one notifyError and no session-renewal step.
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends setDocumentSourceIsPublic and returns a SetDocumentSourceIsPublicResponse.
	 */
	public SetDocumentSourceIsPublicResponse setDocumentSourceIsPublic(SetDocumentSourceIsPublic request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "setDocumentSourceIsPublic");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			// Sosm is appended after SessionToken, so the header order is always SessionToken
			// first, then Sosm when present.
			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					SetDocumentSourceIsPublicResponse res = new SetDocumentSourceIsPublicResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				// If reached after an earlier reset, level 8 still exits at once, so notifyError
				// has run only for that earlier failure.
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends getRootDirectory and returns a GetRootDirectoryResponse.
	 */
	public GetRootDirectoryResponse getRootDirectory(GetRootDirectory request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getRootDirectory");
		// The operation element exists before saveToSoapObject runs, so it is sent whatever fields
		// the request adds to it.
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					GetRootDirectoryResponse res = new GetRootDirectoryResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				// Traced: a wrong-typed body on pass one (count 1), then a SoapException again on
				// pass two (count 2), is rethrown here after a single notifyError.
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends getDocumentById and returns a GetDocumentByIdResponse.
	 */
	public GetDocumentByIdResponse getDocumentById(GetDocumentById request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getDocumentById");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				// Only this branch and the bad-body branches read bodyIn, which the successful
				// call just set for this pass.
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					GetDocumentByIdResponse res = new GetDocumentByIdResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					// Traced: a first-pass retryable failure of another level notifies and resets;
					// a level 8 failure on pass two then exits without a second notification.
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends canUploadDocument and returns a CanUploadDocumentResponse.
	 */
	public CanUploadDocumentResponse canUploadDocument(CanUploadDocument request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "canUploadDocument");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				// If constructing or calling the transport throws, the exception goes to the
				// generic catch and is classified like any other failure.
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CanUploadDocumentResponse res = new CanUploadDocumentResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					// A level 4 error built by this method's own bad-body branch never arrives
					// here, because it is a SoapException and is caught by the first catch.
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends copy and returns a CopyResponse.
	 */
	public CopyResponse copy(Copy request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "copy");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				// The reply is parsed into the same envelope on every pass, so each pass reads
				// only the body of its own reply.
				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CopyResponse res = new CopyResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						// The error handed to listeners here is the inferred one, unchanged, and
						// the loop then restarts with the counter at 0.
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends createFolder and returns a CreateFolderResponse.
	 */
	public CreateFolderResponse createFolder(CreateFolder request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createFolder");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CreateFolderResponse res = new CreateFolderResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					// A reply whose body is neither a SoapObject nor a SoapFault counts as a
					// failure like a transport error, so it uses up one of the counted attempts.
					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Sends createDocumentInConference and returns a CreateDocumentInConferenceResponse.
	 */
	public CreateDocumentInConferenceResponse createDocumentInConference(CreateDocumentInConference request) throws SoapException, InterruptedException {

		SoapObject soapObjectRequest = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "createDocumentInConference");
		request.saveToSoapObject(soapObjectRequest);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = false;
		envelope.setOutputSoapObject(soapObjectRequest);
		mFloatMarshaller.register(envelope);

		int callFromScratch = 0;
		int sessionRenewing = 0;

		while (true) {
			List<Element> headerOut = new ArrayList<Element>();

			Element session = new Element();
			session.setName("SessionToken");
			session.setNamespace("http://services.nornetia.su");

			Element sessionToken = session.createElement(null, "Session");
			session.addChild(Element.ELEMENT, sessionToken);
			sessionToken.addChild(Element.TEXT, this.sessionToken);
			Element locale = session.createElement(null, "Locale");
			session.addChild(Element.ELEMENT, locale);
			locale.addChild(Element.TEXT, this.locale);
			headerOut.add(session);

			if (this.sosmHeaderContent != null) {
				Element sosm = new Element();
				sosm.setName("Sosm");
				sosm.setNamespace("http://services.nornetia.su");
				sosm.addChild(Element.CDSECT, this.sosmHeaderContent);
				headerOut.add(sosm);
			}

			if (headerOut.size() > 0) {
				envelope.headerOut = headerOut.toArray(new Element[headerOut.size()]);
			}

			try {
				HttpsTransportSE ht = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());

				// Each transmission reuses the request serialized before the loop, so a retried
				// call sends the same body with freshly built headers.
				ht.call("", envelope, this.httpHeaders);

				Object obj = envelope.bodyIn;
				if (obj instanceof SoapFault) {
					if (this.logger != null)
						this.logger.logException((SoapFault) obj);
					throw (SoapFault) obj;
				} else if (obj instanceof SoapObject) {

					SoapObject resSoap = (SoapObject) obj;

					CreateDocumentInConferenceResponse res = new CreateDocumentInConferenceResponse();
					res.loadFromSoapObject(resSoap);

					return res;

				} else {

					if (obj != null) {
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR));
					} else {
						NullPointerException e = new NullPointerException("SOAP body can't be null");
						if (this.logger != null)
							this.logger.logException(e);
						throw new SoapException(new SoapError(4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR), e);
					}
				}
			} catch (SoapException ex) {
				callFromScratch++;
				if (callFromScratch >= 2) {
					notifyError(ex.getSoapError());
					throw ex;
				} else {
					continue;
				}
			} catch (Exception e) {
				SoapError error = SoapError.inferFromException(e);
				callFromScratch++;
				// For every branch below, the counter has already been raised, so the first
				// failure of a call always sees the value 1.
				if (error.getLevel() == 8) {
					// пробрасываем вверх
					throw new SoapException(error);
				} else if (error.getLevel() == 1 || error.getLevel() == 4) {
					if (error.isRetryPossible() && (callFromScratch < 2)) {
						continue;
					} else {
						// больше не пытаемся
						notifyError(error);
						throw new SoapException(error);
					}
				} else {
					if (callFromScratch >= 2) {
						notifyError(error);
						throw new SoapException(error);
					}
					if (error.isRetryPossible()) {
						sessionRenewing++;
						if (sessionRenewing >= 2) {
							SoapError se = new SoapError(2, false, SoapErrorReasonCode.USER_SESSION_TERMINATED);
							notifyError(se);
							throw new SoapException(error);
						}
						notifyError(error);
						callFromScratch = 0;
						continue;
					}
					continue;
				}
			}
		}
	}

}
