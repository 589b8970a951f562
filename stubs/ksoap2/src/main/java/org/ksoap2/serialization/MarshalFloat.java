// Stand-in for the ksoap2 SOAP client, written for this project: lets an envelope write float, double and decimal values.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {
    @Override
    public void writeInstance(XmlSerializer writer, Object value) throws IOException {
        writer.text(value.toString());
    }

    @Override
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(Float.class, this);
        envelope.addMapping(Double.class, this);
        envelope.addMapping(BigDecimal.class, this);
    }
}
