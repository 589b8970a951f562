/*
 * Abstract base for options factories that holds the system state monitoring service for
 * subclasses; both interface methods stay abstract here.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface

abstract class UploadingFileGetterOptionsFactoryBase(protected val systemState: SystemStateMonitoringServiceInterface) : UploadingFileGetterOptionsFactoryInterface
