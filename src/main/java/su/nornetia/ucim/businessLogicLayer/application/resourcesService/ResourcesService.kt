/*
 * Wraps the application Context's resources so callers can fetch strings, colors, dimensions,
 * drawables and raw files by resource id without holding a Context. Most methods delegate
 * directly. getFormattedString adds MessageFormat substitution on top of getString, getLocale
 * reads a fixed string resource, and getLoginErrorMessage maps login results to user-facing
 * messages.
 */
package su.nornetia.ucim.businessLogicLayer.application.resourcesService

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import java.text.MessageFormat
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult

/** Сервис для работы с ресурсами **/
class ResourcesService @Inject constructor(
    private val appContext: Context,
): ResourcesServiceInterface {
    override fun getColor(resId: Int): Int {
        return ResourcesCompat.getColor(appContext.resources, resId, null)
    }

    override fun getString(resId: Int): String {
        return appContext.getString(resId)
    }

    /**
     * Only one to five arguments are accepted; zero or more than five throw
     * IllegalArgumentException, whose text says too many even for zero. MessageFormat fills {0},
     * {1} placeholders, so "Left {0} of {1}" with 3 and 10 gives "Left 3 of 10".
     */
    override fun getFormattedString(resId: Int, vararg args: Any): String {
        return when(args.size) {
            1 -> MessageFormat.format(getString(resId), args[0])
            2 -> MessageFormat.format(getString(resId), args[0], args[1])
            3 -> MessageFormat.format(getString(resId), args[0], args[1], args[2])
            4 -> MessageFormat.format(getString(resId), args[0], args[1], args[2], args[3])
            5 -> MessageFormat.format(getString(resId), args[0], args[1], args[2], args[3], args[4])
            else ->  throw IllegalArgumentException("Too many arguments: ${args.size}")
        }
    }

    /**
     * The quantity only selects the plural form; it is not substituted into any placeholder in the
     * chosen string.
     */
    override fun getQuantityString(resId: Int, quantity: Int): String {
        return appContext.resources.getQuantityString(resId, quantity)
    }

    override fun getBoolean(resId: Int): Boolean {
        return appContext.resources.getBoolean(resId)
    }

    override fun getInteger(resId: Int): Int {
        return appContext.resources.getInteger(resId)
    }

    override fun getStringsList(resId: Int): List<String> {
        return appContext.resources.getStringArray(resId).toList()
    }

    /**
     * The value comes from the locale_info string resource, so it follows whichever resource
     * configuration is active.
     */
    override fun getLocale(): String {
        return getString(R.string.locale_info)
    }

    override fun getDimension(resId: Int): Float {
        return appContext.resources.getDimension(resId)
    }

    /**
     * The dimension is converted to whole pixels, so fractional sizes are rounded.
     */
    override fun getDimensionPixelSize(resId: Int): Int {
        return appContext.resources.getDimensionPixelSize(resId)
    }

    override fun getFloat(resId: Int): Float {
        val typedValue = TypedValue()
        // Passing true resolves references, so a resource that points to another value yields the
        // final value.
        appContext.resources.getValue(resId, typedValue, true)
        return typedValue.float
    }

    /**
     * The returned descriptor belongs to the caller, who must close it.
     */
    override fun getRawFile(resId: Int): AssetFileDescriptor {
        return appContext.resources.openRawResourceFd(resId)
    }

    override fun getDrawable(resId: Int): Drawable {
        return appContext.resources.getDrawable(resId, null)
    }

    /**
     * Eleven results map to their string resources. Any other LoginOperationResult value reaches
     * the else branch and throws UnsupportedOperationException, so each new value needs its own
     * branch here.
     */
    override fun getLoginErrorMessage(operationResult: LoginOperationResult): String = when(operationResult) {
        LoginOperationResult.INVALID_USER_NAME_OR_PASSWORD -> getString(R.string.login_invalid_user_name_or_pass)
        LoginOperationResult.EXCEEDED_MAX_COUNT_WEB_SESSION -> getString(R.string.login_exceeded_max_count_web_session)
        LoginOperationResult.NUMBER_OF_ATTEMPTS_EXCEEDED -> getString(R.string.login_number_of_attempts_exceeded)
        LoginOperationResult.USER_LOCKED -> getString(R.string.login_account_locked)
        LoginOperationResult.SAME_EMAIL_COLLISION -> getString(R.string.login_ldap_same_email_collision)
        LoginOperationResult.UNCLASSIFIED_ERROR -> getString(R.string.login_internal_server_error)
        LoginOperationResult.INVALID_API_OBSOLETED_SERVER -> getString(R.string.login_invalid_api_server)
        LoginOperationResult.INVALID_API_OBSOLETED_CLIENT -> getString(R.string.login_invalid_api_client)
        LoginOperationResult.NETWORK_ERROR -> getString(R.string.login_network_error)
        LoginOperationResult.INTERNAL_SERVER_ERROR -> getString(R.string.common_error_message)
        LoginOperationResult.SESSION_TERMINATED -> getString(R.string.login_session_terminated)
        else -> throw UnsupportedOperationException("This code is not supported: $operationResult")
    }
}
