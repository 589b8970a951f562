/*
 * Identifier type that adds no fields of its own, so saving and loading both delegate entirely to
 * EntityId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.SoapObject;

public class NotificationId extends EntityId {

   @Override
   public void saveToSoapObject(SoapObject soapObject) {
      super.saveToSoapObject(soapObject);
   }

   @Override
   public void loadFromSoapObject(SoapObject soapObject) {
      super.loadFromSoapObject(soapObject);
   }
}
