package su.nornetia.restapi.infrastructure

import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the API services over one Retrofit instance. The host and port of baseUrl are only
 * placeholders when the OkHttp builder carries ApiAuthenticator, which puts the server's in their
 * place; its scheme and path are kept.
 */
class ApiClient(
    private val baseUrl: String = BASE_PATH,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null
) {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client((okHttpClientBuilder ?: OkHttpClient.Builder()).build())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)

    companion object {
        const val BASE_PATH = "https://localhost/api/rs/"

        val moshi: Moshi = Moshi.Builder()
            .add(UUID::class.java, UuidAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}

/** UUIDs travel as their canonical string. */
private class UuidAdapter : JsonAdapter<UUID>() {
    override fun fromJson(reader: JsonReader): UUID = UUID.fromString(reader.nextString())

    override fun toJson(writer: JsonWriter, value: UUID?) {
        writer.value(value.toString())
    }
}
