// Stand-in for the ksoap2 SOAP client, written for this project: writes values of the types it registers.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
    void writeInstance(XmlSerializer writer, Object value) throws IOException;

    void register(SoapSerializationEnvelope envelope);
}
