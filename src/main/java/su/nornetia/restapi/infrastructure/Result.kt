package su.nornetia.restapi.infrastructure

import su.nornetia.restapi.model.ErrorDtoRestProblem

/**
 * Outcome of a REST call. A 2xx response with a body is Success.HttpResponse, one without a body
 * (204) is Success.Empty; a non-2xx response is Failure.HttpError with the error body parsed, and a
 * call that failed before a response (I/O, parsing) is Failure.Error.
 */
sealed class Result<out T> {

    sealed class Success<out T> : Result<T>() {
        abstract val value: T

        class HttpResponse<out T>(override val value: T) : Success<T>()

        class Value<out T>(override val value: T) : Success<T>()

        /** No body came back, so there is no value to read. */
        object Empty : Success<Nothing>() {
            override val value: Nothing
                get() = throw NoSuchElementException("The response has no body")
        }
    }

    sealed class Failure : Result<Nothing>() {

        class Error(val error: Throwable) : Failure()

        /** error has no reason when the error body is absent or not an ErrorDtoRestProblem. */
        class HttpError(val error: ErrorDtoRestProblem) : Failure()
    }
}

fun <T> Result<T>.isSuccess(): Boolean = this is Result.Success

/** Throws ClassCastException when the call failed. */
fun <T> Result<T>.asSuccess(): Result.Success<T> = this as Result.Success<T>
