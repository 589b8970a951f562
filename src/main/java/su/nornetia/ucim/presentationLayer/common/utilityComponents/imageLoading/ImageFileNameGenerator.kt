/*
 * Names disk-cache files for the image loader. URIs that the server URL service can parse are
 * named by resource id and width through the file name service. Every other URI gets an MD5-based
 * name.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator

import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface

/**
 * Класс генерации имени файла изображения.
 *
 * @param serverUrlService сервис для работы с урлами серверных ресурсов.
 * @param fileNameService сервис для работы с именами файлов.
 */
class ImageFileNameGenerator(
	private val serverUrlService: ServerUrlServiceInterface,
	private val fileNameService: FileNameServiceInterface
) : FileNameGenerator {
	/**
	 * Fallback generator, reused across calls.
	 */
	private val unrecognizedUriGenerator = Md5FileNameGenerator()

	override fun generate(imageUri: String): String {
		try {
			// A null parse result means the URI is not a recognized server resource.
			val imageFileData = serverUrlService.parseResourceUrl(imageUri)
				?: return unrecognizedUriGenerator.generate(imageUri)
			return fileNameService.getCachedImageResourceFileName(
				imageFileData.id,
				imageFileData.width
			)
		} catch (exception: Exception) {
			// An exception from either service also falls back to the hash name, so such failures
			// do not reach the image loader.
			return unrecognizedUriGenerator.generate(imageUri)
		}
	}
}
