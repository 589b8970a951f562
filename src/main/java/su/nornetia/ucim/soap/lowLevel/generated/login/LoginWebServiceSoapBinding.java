/*
 * Sends requests to a SOAP web service over HTTPS and turns each reply into a typed response
 * object. Each public method puts its parameter object into a SoapObject named after one operation
 * and places it in a fresh envelope. It adds an optional "Sosm" header taken from inherited state,
 * then calls the host, port and path fixed at construction. The reply body is either loaded into
 * the matching response type or turned into a SoapException. The methods differ only in the
 * element name and the request and response types, and each makes at most two HTTP attempts.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login;

import android.content.Context;

import java.util.ArrayList;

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
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.DestroyAuthToken;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.DestroyAuthTokenResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetConferenceSessionInfo;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetConferenceSessionInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetConferenceSessionJoinInfo;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetConferenceSessionJoinInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetCurrentUserSessionInfo;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetCurrentUserSessionInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetDomainInfo;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetDomainInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetUserSessionInfo;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.GetUserSessionInfoResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.Login;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.LoginAsGuest;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.LoginAsGuestResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.LoginResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.LoginWithToken;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.LoginWithTokenResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.RegisterUser;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.RegisterUserResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.RegisterUserWithDetails;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.RegisterUserWithDetailsResponse;

public class LoginWebServiceSoapBinding extends SoapBinding {

	/**
	 * One marshaller instance serves every call. It is registered on each new envelope so that
	 * floating-point and decimal values in the request and response objects can be written and
	 * read.
	 */
	private Marshal mFloatMarshaller = new MarshalFloat();
	
	/**
	 * Only stores the connection target; nothing goes over the network until a service method
	 * runs. The context and logger go to the base class, which supplies the logger, the extra HTTP
	 * headers, the Sosm header content and the timeout that every method reads.
	 */
	public LoginWebServiceSoapBinding(Context context, String endpoint, int port, String file, LoggerInterface logger){
		super(context, logger);
		this.mEndpoint=endpoint;
		this.mPort=port;
		this.mFile=file;
	}

	/**
	 * Host given to each HttpsTransportSE. Together with mPort and mFile it fixes where every
	 * request goes, and no method here changes these three after construction.
	 */
	private String mEndpoint;	
	private int mPort;
	private String mFile;

	/**
	 * Sends the loginAsGuest element built from parameters and returns the reply loaded into a
	 * LoginAsGuestResponse. A null parameters object fails with a NullPointerException rather than
	 * a SoapException, because saveToSoapObject is called before the try block.
	 */
	public LoginAsGuestResponse loginAsGuest(
		LoginAsGuest parameters
	)throws SoapException{
		// The element name identifies the operation in the request body. The parameter object then
		// writes its fields as children of this element.
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "loginAsGuest");
		parameters.saveToSoapObject(r);
		// The envelope and its body are built once and reused if a retry happens; only the header
		// list and the transport are recreated on each attempt.
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		// With implicit types, xsi:type attributes are left off serialized values. dotNet=false
		// keeps ksoap2's standard encoding rather than the .NET-style variant.
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		// Counts failed attempts. Both catch blocks increment it, and a second failure always ends
		// the loop with an exception, so no more than two requests are sent.
		int tries=0;
		while(true){
			// The header list is rebuilt on every attempt, so a retry carries the Sosm content as
			// it stands at that moment. When the content is null, headerOut is left unchanged.
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				// A new transport on each attempt picks up the current getRequestTimeout value.
				// The empty string is the SOAPAction, httpHeaders adds any extra HTTP headers, and
				// call stores the parsed reply in e.bodyIn.
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				// SoapFault is a ksoap2 exception type, not a SoapException. After logging, it
				// therefore lands in the generic catch below and is classified by
				// SoapError.inferFromException like a transport error.
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					LoginAsGuestResponse r2 = new LoginAsGuestResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						// The explicit continue is needed here because the branches around it
						// throw. The SoapException handler reaches the next iteration simply by
						// falling out of the catch.
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Same flow as loginAsGuest, but the getConferenceSessionJoinInfo element is sent and the
	 * reply fills a GetConferenceSessionJoinInfoResponse. Because the envelope is reused, a retry
	 * resends exactly the body that saveToSoapObject wrote once.
	 */
	public GetConferenceSessionJoinInfoResponse getConferenceSessionJoinInfo(
		GetConferenceSessionJoinInfo parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferenceSessionJoinInfo");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		// Registration happens once before the loop and is not repeated, since the same envelope
		// serves both attempts.
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					GetConferenceSessionJoinInfoResponse r2 = new GetConferenceSessionJoinInfoResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				// A level-8 error skips the retry check even when the error reports that a retry
				// is possible.
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the getUserSessionInfo element and returns a GetUserSessionInfoResponse loaded from
	 * the reply body. Failures follow the same two-attempt rules as the other operations.
	 */
	public GetUserSessionInfoResponse getUserSessionInfo(
		GetUserSessionInfo parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getUserSessionInfo");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					GetUserSessionInfoResponse r2 = new GetUserSessionInfoResponse();
					// loadFromSoapObject runs inside the try, so an exception it throws while
					// reading the reply is classified like a transport error and may lead to a
					// second request.
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the destroyAuthToken element and returns a DestroyAuthTokenResponse. A retry resends
	 * the identical body, so the server can receive this operation twice.
	 */
	public DestroyAuthTokenResponse destroyAuthToken(
		DestroyAuthToken parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "destroyAuthToken");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				// Timeouts and connection failures from this call reach the generic catch. Whether
				// they are retried depends only on the level and flag that inferFromException
				// assigns.
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					DestroyAuthTokenResponse r2 = new DestroyAuthTokenResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the loginWithToken element and returns the reply as a LoginWithTokenResponse. The Sosm
	 * header, if set, is attached to the request as in every other operation here.
	 */
	public LoginWithTokenResponse loginWithToken(
		LoginWithToken parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "loginWithToken");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			// headerOut is assigned only when the list is non-empty. With at most one possible
			// header, the list holds zero or one element.
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					LoginWithTokenResponse r2 = new LoginWithTokenResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the registerUser element and returns a RegisterUserResponse filled from the reply. A
	 * parameters object whose saveToSoapObject throws fails before any request is made.
	 */
	public RegisterUserResponse registerUser(
		RegisterUser parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "registerUser");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					RegisterUserResponse r2 = new RegisterUserResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					// The error is built with retry flag false, but this path never consults the
					// flag: the SoapException handler retries on the attempt count alone.
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the getConferenceSessionInfo element and returns a GetConferenceSessionInfoResponse.
	 * The call blocks the calling thread for up to two full request attempts.
	 */
	public GetConferenceSessionInfoResponse getConferenceSessionInfo(
		GetConferenceSessionInfo parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getConferenceSessionInfo");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				// Host, port and the path in mFile are used exactly as given at construction. The
				// same target serves every operation in this class.
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					GetConferenceSessionInfoResponse r2 = new GetConferenceSessionInfoResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the login element and returns a LoginResponse loaded from the reply. The same Sosm
	 * header and HTTP headers from the base class accompany this request.
	 */
	public LoginResponse login(
		Login parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "login");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					// A fresh response object is created for each successful reply and filled from
					// the reply's child elements; nothing from a failed attempt carries over.
					LoginResponse r2 = new LoginResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the getCurrentUserSessionInfo element and returns a GetCurrentUserSessionInfoResponse.
	 * Its failure and retry handling match the other operations line for line.
	 */
	public GetCurrentUserSessionInfoResponse getCurrentUserSessionInfo(
		GetCurrentUserSessionInfo parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getCurrentUserSessionInfo");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					GetCurrentUserSessionInfoResponse r2 = new GetCurrentUserSessionInfoResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				// Only levels 1 and 4 are eligible for a second attempt. Example: a level-4 error
				// with retryPossible false on the first try gives tries=1 and is thrown at once.
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the getDomainInfo element and returns a GetDomainInfoResponse built from the reply
	 * body.
	 */
	public GetDomainInfoResponse getDomainInfo(
		GetDomainInfo parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "getDomainInfo");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					GetDomainInfoResponse r2 = new GetDomainInfoResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					// Logging happens only when a logger was supplied; the exception is thrown
					// either way.
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					throw new SoapException(error);
				}
			}
		}
	}
	/**
	 * Sends the registerUserWithDetails element and returns a RegisterUserWithDetailsResponse. As
	 * with the other operations, a retried request carries the same body and a freshly built
	 * header list.
	 */
	public RegisterUserWithDetailsResponse registerUserWithDetails(
		RegisterUserWithDetails parameters
	)throws SoapException{
		SoapObject r = new SoapObject("http://api.soap.web.videoconference.nornetia.su/", "registerUserWithDetails");
		parameters.saveToSoapObject(r);
		SoapSerializationEnvelope e = new SoapSerializationEnvelope(110);
		e.implicitTypes=true;
		e.dotNet=false;
		e.setOutputSoapObject(r);
		mFloatMarshaller.register(e);

		int tries=0;
		while(true){
			ArrayList<Element> hs=new ArrayList<Element>();
			if (sosmHeaderContent!=null){
				Element h = new Element();
				h.setName("Sosm");
				h.setNamespace("http://services.nornetia.su");
				// 5 = CDATA section node
				h.addChild(5, sosmHeaderContent);
				hs.add(h);
			}
			if(hs.size()>0){
				e.headerOut=(Element[])hs.toArray(new Element[hs.size()]);
			}
			try{
				HttpsTransportSE h = new HttpsTransportSE(mEndpoint, mPort, mFile, getRequestTimeout());
				h.call("",e,httpHeaders);
				Object i=e.bodyIn;
				if (i instanceof SoapFault){
					if(logger!=null)logger.logException((SoapFault)i);
					throw (SoapFault)i;
				}else if (i instanceof SoapObject){
					SoapObject b=(SoapObject) i;
					RegisterUserWithDetailsResponse r2 = new RegisterUserWithDetailsResponse();
					r2.loadFromSoapObject(b);
					return r2;
				}else if(i!=null){
					SoapError f = new SoapError (4, false, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f);
				}else{
					Exception ex = new NullPointerException("SOAP body can't be null");
					if (logger!=null)logger.logException(ex);
					SoapError f = new SoapError (4, false,SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR);
					throw new SoapException(f,ex);
				}

			}catch(SoapException x){
				tries++;
				// With tries at 2 the original SoapException is rethrown unchanged, so its error
				// level and cause stay as they were on the second attempt.
				if (tries>=2){
					throw x;
				}
			}catch(Exception x){
				SoapError error = SoapError.inferFromException(x);
				tries++;
				if (8==error.getLevel()) throw new SoapException(error);
				if (error.getLevel()==1 || error.getLevel()==4){
					if(error.isRetryPossible() && tries<2){
						continue;
					}else{
						throw new SoapException(error);
					}
				}else{
					// Errors whose level is not 1, 4 or 8 are wrapped and thrown on the first
					// failure, with no second attempt.
					throw new SoapException(error);
				}
			}
		}
	}
}
