/*
 * Shared base for the DTOs here; both overrides only delegate to ComplexSoapObject, so subclasses
 * share one base type and a chain of super calls.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Base class for VCS DTO objects.
 */
public class IvcsDTO extends ComplexSoapObject 
{

	@Override
	public void saveToSoapObject( SoapObject soapObject ) {
		super.saveToSoapObject( soapObject );
	}

	@Override
	public void loadFromSoapObject( SoapObject soapObject ) {
		super.loadFromSoapObject( soapObject );
	}
}
