package app.download

import base.BaseApplication
import com.dravivel.cybersecurity.ethicalhacker.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the web API's services. The base URL is the api_base_url setting; JSON field names are the
 * model classes' property names.
 */
object ApiService {
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BaseApplication.instance.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> getService(service: Class<T>): T = retrofit.create(service)
}
