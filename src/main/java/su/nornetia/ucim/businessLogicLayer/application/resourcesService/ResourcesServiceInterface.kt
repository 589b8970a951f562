/*
 * Declares the resource lookup contract that ResourcesService implements, letting callers read app
 * resources by id through an injectable type.
 */
package su.nornetia.ucim.businessLogicLayer.application.resourcesService

import android.content.res.AssetFileDescriptor
import android.graphics.drawable.Drawable
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult

interface ResourcesServiceInterface {
    abstract fun getColor(resId: Int): Int

    abstract fun getString(resId: Int): String
    /**
     * Accepts one to five arguments; the implementation throws for any other count.
     */
    abstract fun getFormattedString(resId: Int, vararg args: Any): String
    abstract fun getQuantityString(resId: Int, quantity: Int): String
    abstract fun getBoolean(resId: Int): Boolean
    abstract fun getInteger(resId: Int): Int
    abstract fun getStringsList(resId: Int): List<String>
    abstract fun getLocale(): String

    abstract fun getDimension(resId: Int): Float
    abstract fun getDimensionPixelSize(resId: Int): Int

    abstract fun getFloat(resId: Int): Float

    abstract fun getRawFile(resId: Int): AssetFileDescriptor

    abstract fun getDrawable(resId: Int): Drawable
    /**
     * Throws for login results that have no mapped message.
     */
    abstract fun getLoginErrorMessage(operationResult: LoginOperationResult): String
}
