/*
 * Talks to the server's documents SOAP service for two purposes: asking whether the user may
 * upload, and creating a file resource and returning its id. The base class receives the context,
 * SOAP setup, resources, session parameters and network monitor, and createProxy tells it how to
 * build the documents binding. Both createFileResource overloads share one private request, so any
 * change to resource creation affects attachments and plain files alike.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService

import android.content.Context

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo
import su.nornetia.ucim.soap.lowLevel.generated.documents.DocumentsWebServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CanUploadDocument
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.CreateResource
import su.nornetia.ucim.soap.lowLevel.generated.documents.dto.ResourceDTO

/**
 * Documents SOAP calls. Every method runs its request inside doCall from the base class, which
 * passes the binding as the lambda parameter.
 */
class DocumentsWebService @Inject constructor(
    appContext: Context,
    soapSetup: SoapSetupInterface,
    resourceService: ResourcesServiceInterface,
    sessionParams: UserSessionParamsStorageReadInterface,
    networkStateMonitor: NetworkStateMonitorInterface
) : SoapServiceWithTokenBase<DocumentsWebServiceSoapBinding>(
    appContext,
    soapSetup,
    resourceService,
    sessionParams,
    networkStateMonitor,
    "Documents"
), DocumentsWebServiceInterface {

    /**
     * Supplies the binding that doCall passes into each request lambda, handing it the logger this
     * class inherits.
     */
    override fun createProxy(proxyInitInfo: SoapProxyInitInfo) = DocumentsWebServiceSoapBinding(
        proxyInitInfo,
        logger
    )

    // A missing answer counts as "no".
    override fun canUpload(): Boolean = doCall {
        it.canUploadDocument(CanUploadDocument()).mReturn ?: false
    }

    /**
     * Passes the attachment's file name, its size and the string value of its MIME type. The
     * attachment object itself is not sent.
     */
    override fun createFileResource(attachment: ChatRoomMessageAttachment): String =
        createResource(attachment.fileName, attachment.fileSize, attachment.mimeType.value)

    override fun createFileResource(fileInfo: FileInfo): String =
        createResource(fileInfo.name, fileInfo.size, fileInfo.mimeType.value)

    /**
     * Sends one request: a ResourceDTO filled with the given name, size and MIME string, wrapped
     * in CreateResource. The id of the returned resource becomes the result of both
     * createFileResource overloads.
     */
    private fun createResource(name: String, size: Long, mimeType: String): String = doCall {
        val resource = ResourceDTO()

        resource.mName = name
        resource.mSize = size
        resource.mMimeType = mimeType

        it.createResource(CreateResource(resource)).mReturn.mId
    }
}
