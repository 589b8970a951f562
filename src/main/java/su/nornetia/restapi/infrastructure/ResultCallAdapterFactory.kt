/*
 * Wraps Retrofit calls so that their outcomes arrive as Result values inside successful Responses.
 * get matches the method's return type and returns an adapter whose responseType makes Retrofit
 * convert the body as T. adapt wraps the real call in ResultCall, which forwards the control
 * methods to it and maps each response in toResult.
 */
package su.nornetia.restapi.infrastructure

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

import su.nornetia.restapi.model.ErrorDtoRestProblem

/**
 * Lets API methods return Result<T>: Retrofit asks for a Call<Result<T>> and gets the call for T
 * with its response (or failure) wrapped into a Result, so awaiting it never throws.
 */
internal class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null passes the method on to Retrofit's other adapter factories, for example a
        // raw Call or a Call<T> whose T is not a Result.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        // Fetched once per service method from the same Retrofit, so error bodies go through its
        // converter factories, which in ApiClient means the Moshi one.
        val errorConverter = retrofit.responseBodyConverter<ErrorDtoRestProblem>(ErrorDtoRestProblem::class.java, arrayOf())
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call, errorConverter)
        }
    }
}

private class ResultCall<T : Any>(
    private val delegate: Call<T>,
    private val errorConverter: Converter<okhttp3.ResponseBody, ErrorDtoRestProblem>
) : Call<Result<T>> {

    private fun toResult(response: Response<T>): Result<T> {
        if (response.isSuccessful) {
            return response.body()?.let { Result.Success.HttpResponse(it) } ?: Result.Success.Empty
        }
        val error = try {
            response.errorBody()?.let { errorConverter.convert(it) }
        } catch (e: Exception) {
            null
        }
        return Result.Failure.HttpError(error ?: ErrorDtoRestProblem())
    }

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Transport failures also arrive through onResponse, so this wrapper never calls
                // the caller's onFailure.
                callback.onResponse(this@ResultCall, Response.success(Result.Failure.Error(t)))
            }
        })
    }

    override fun execute(): Response<Result<T>> = Response.success(
        try {
            toResult(delegate.execute())
        } catch (e: Exception) {
            Result.Failure.Error(e)
        }
    )

    /**
     * A Retrofit call runs only once; clone wraps a fresh delegate so that the copy can run again.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
