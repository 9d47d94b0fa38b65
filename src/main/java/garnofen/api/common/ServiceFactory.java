/*
 * Builds a Retrofit service proxy for a given interface and base URL. It plugs in the supplied
 * Gson through a custom converter factory and adds an RxJava call adapter.
 */
package garnofen.api.common;

import garnofen.api.gson.GsonCustomFactory;
import garnofen.api.gson.ToStringFactory;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ServiceFactory {

    /**
     * When true, body logging is added to created services. Keep false in release builds.
     */
    private static final boolean DEBUG = false;

    private ServiceFactory() {
    }

    public static <S> S createService(Class<S> serviceClass, String url, Gson gson) {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);


        if (DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(logging);
        }

        // Retrofit rejects a base URL whose path does not end in "/", and relative endpoint paths
        // resolve against it.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url);
        // Converter factories are consulted in the order added, so ToStringFactory gets the first
        // chance at each type before the Gson-backed factory.
        builder.addConverterFactory(new ToStringFactory());
        builder.addConverterFactory(GsonCustomFactory.create(gson));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        // Each call builds a new Retrofit instance and returns a fresh proxy.
        return retrofit.create(serviceClass);
    }
}
