package com.drasavel.lib_http;

import com.drasavel.lib_http.interceptor.ParamInterceptor;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import na.RealInterceptorChain;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The app API's base URL is the system property
 * {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}, the server stand-in on this
 * machine); the WeChat API's is {@value #WX_BASE_URL_PROPERTY}, defaulting to the app API's. Both
 * are read when each request is made.
 * Every request carries the common headers of ParamInterceptor and runs on the io scheduler.
 */
public final class RetrofitServiceManager {
    public static final String BASE_URL_PROPERTY = "math.api.base_url";
    public static final String WX_BASE_URL_PROPERTY = "math.wx.base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static volatile RetrofitServiceManager instance;

    private final Retrofit retrofit;
    private final Retrofit wxRetrofit;

    private RetrofitServiceManager() {
        ParamInterceptor paramInterceptor = new ParamInterceptor();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> paramInterceptor.intercept(new RealInterceptorChain(chain)).raw)
                .build();
        retrofit = build(client, BASE_URL_PROPERTY);
        wxRetrofit = build(client, WX_BASE_URL_PROPERTY);
    }

    /** The base URL the setting names now; the WeChat setting falls back to the app API's. */
    static String baseUrl(String property) {
        String appBaseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return BASE_URL_PROPERTY.equals(property) ? appBaseUrl : System.getProperty(property, appBaseUrl);
    }

    /**
     * The services are built once (HttpEngine holds them), so each request is sent to the scheme,
     * host and port the setting names when it is made.
     */
    private static Retrofit build(OkHttpClient client, String property) {
        OkHttpClient current = client.newBuilder().addInterceptor(chain -> {
            HttpUrl base = HttpUrl.get(baseUrl(property));
            HttpUrl url = chain.request().url();
            HttpUrl target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(chain.request().newBuilder().url(target).build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl(property))
                .client(current)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public static RetrofitServiceManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitServiceManager.class) {
                if (instance == null) {
                    instance = new RetrofitServiceManager();
                }
            }
        }
        return instance;
    }

    /** The app API service. */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** The WeChat API service. */
    public <T> T wxCreate(Class<T> service) {
        return wxRetrofit.create(service);
    }
}
