package su.nornetia.ucim.soap.lowLevel.generated.conference;

import java.util.ArrayList;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;
import org.kxml2.kdom.Element;
import su.nornetia.ucim.soap.lowLevel.SoapBinding;
import su.nornetia.ucim.soap.lowLevel.SoapError;
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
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

/**
 * Each public method sends one request to the conference SOAP service and retries it under the
 * same rules. All five build the envelope, headers and failure handling identically, so a change
 * to one belongs in all of them.
 */
public class ConferenceWebServiceSoapBinding extends SoapBinding {

	/**
	 * One marshaller is registered on every new envelope so that float and double fields of the
	 * requests can be serialized.
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();
	private String mEndpoint;
	private int mPort;
	private String mFile;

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

}
