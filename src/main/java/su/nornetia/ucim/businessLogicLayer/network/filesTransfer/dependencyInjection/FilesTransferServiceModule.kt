/*
 * Empty Dagger module attached to FilesTransferServiceComponent; it declares no bindings.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection

import dagger.Module

@Module
class FilesTransferServiceModule
