package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа MoveResponse.
 */
public class MoveResponse extends ComplexSoapObject {

    public MoveResponse() {
    }

    /**
     * This type has no elements of its own. Both overrides only delegate, so nothing is written or
     * read beyond what ComplexSoapObject handles.
     */
    @Override
    public void saveToSoapObject(final SoapObject rootProperty) {
        super.saveToSoapObject(rootProperty);
    }

    @Override
    public void loadFromSoapObject(final SoapObject rootProperty) {
        super.loadFromSoapObject(rootProperty);
    }

}
