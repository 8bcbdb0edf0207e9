package com.in10.goldklass.data.apiservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.in10.goldklass.data.model.ErrorResponse;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Network access for the interactors. Every call goes through callResponse, which hands the reply
 * body to ApiCallbacks.onResponse as a JSONObject, or an ErrorResponse to onError, on the main
 * thread.
 *
 * The hosts named in the code are reached through one setting, the base URL (see getBaseUrl()):
 * hostInterceptor rewrites every request to those hosts onto it and keeps the path, so the
 * literal URLs in the code stay as they are.
 */
public class ApiService {

    /**
     * Base of the relative paths in ApiInterface, on the same host as EpicOnAPI.baseUrl.
     */
    public static final String API_URL = "https://api.media.example/v2/";

    /**
     * System property that sets the base URL when the class is first loaded.
     */
    public static final String BASE_URL_PROPERTY = "goldklass.baseUrl";

    /**
     * Hosts named in the code. Any other host under the reserved ".example" domain is treated the
     * same way.
     */
    public static final String[] BACKEND_HOSTS = {
            "api.media.example",
            "api.backend.example",
            "contentapi.example",
            "api.service.example",
            "cms.example"
    };

    private static final long TIMEOUT_SECONDS = 60;

    private static volatile String baseUrl =
            System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");

    /**
     * Moves a request for one of the backend hosts onto the base URL: scheme, host and port come
     * from the base URL, and its path is put in front of the request path. The original host goes
     * along in X-Forwarded-Host.
     */
    public static final Interceptor hostInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (!isBackendHost(url.host())) {
                return chain.proceed(request);
            }
            HttpUrl local = HttpUrl.get(toBaseUrl(url.toString()));
            return chain.proceed(request.newBuilder()
                    .url(local)
                    .header("X-Forwarded-Host", url.host())
                    .build());
        }
    };

    private final Context context;
    private ApiInterface retrofitInstance;

    public ApiService(Context context) {
        this.context = context;
    }

    /**
     * The base URL every backend host is sent to, e.g. "http://127.0.0.1:8080/".
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Changes the base URL at run time; requests made after this use it.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public static boolean isBackendHost(String host) {
        if (host == null) {
            return false;
        }
        for (String backendHost : BACKEND_HOSTS) {
            if (backendHost.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return host.toLowerCase().endsWith(".example");
    }

    /**
     * Returns the url moved onto the base URL when its host is a backend host, and the url as it
     * is otherwise. For code that loads such a url without OkHttp (a WebView, for example).
     */
    public static String toBaseUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null || !isBackendHost(parsed.host())) {
            return url;
        }
        HttpUrl base = HttpUrl.get(baseUrl);
        String basePath = base.encodedPath();
        if (!basePath.endsWith("/")) {
            basePath = basePath + "/";
        }
        return parsed.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .encodedPath(basePath + parsed.encodedPath().substring(1))
                .build()
                .toString();
    }

    /**
     * Built once, on first use.
     */
    public ApiInterface getRetrofitInstance() {
        if (retrofitInstance == null) {
            retrofitInstance = buildRetrofit(newClientBuilder().build()).create(ApiInterface.class);
        }
        return retrofitInstance;
    }

    /**
     * A service whose calls carry the given session token in the "usertoken" header.
     */
    public KitabooInterface getRetrofitInstanceKitaboo(final String token) {
        OkHttpClient client = newClientBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("usertoken", token == null ? "" : token)
                        .build()))
                .build();
        return buildRetrofit(client).create(KitabooInterface.class);
    }

    /**
     * Sends the call. A 2xx reply whose body is a JSON object goes to onResponse. An error status
     * goes to onError with the message, errorcode and success of the error body when it has them
     * (the HTTP status and its reason otherwise); a failed request or a body that is not a JSON
     * object goes to onError with the exception's message. Callbacks run on the main thread.
     */
    @SuppressWarnings("unchecked")
    public void callResponse(Call<?> call, final ApiCallbacks apiCallbacks) {
        ((Call<Object>) call).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    JSONObject body;
                    try {
                        body = new JSONObject(bodyString(response.body()));
                    } catch (Exception e) {
                        apiCallbacks.onError(errorResponse(response.code(), e.toString()));
                        return;
                    }
                    apiCallbacks.onResponse(body);
                } else {
                    apiCallbacks.onError(errorResponse(response));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                apiCallbacks.onError(errorResponse(0, t.getMessage() != null ? t.getMessage() : t.toString()));
            }
        });
    }

    private OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder()
                .addInterceptor(hostInterceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    private static Retrofit buildRetrofit(OkHttpClient client) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executor mainThread = mainHandler::post;
        return new Retrofit.Builder()
                .baseUrl(API_URL)
                .client(client)
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static String bodyString(Object body) throws IOException {
        if (body == null) {
            return "";
        }
        if (body instanceof ResponseBody) {
            return ((ResponseBody) body).string();
        }
        if (body instanceof JsonElement || body instanceof JSONObject) {
            return body.toString();
        }
        return new Gson().toJson(body);
    }

    private static ErrorResponse errorResponse(Response<?> response) {
        ErrorResponse errorResponse = errorResponse(response.code(),
                response.message() == null || response.message().isEmpty()
                        ? "HTTP " + response.code() : response.message());
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject error = new JSONObject(errorBody.string());
                if (error.has("message") && !error.isNull("message")) {
                    errorResponse.setMessage(error.getString("message"));
                }
                errorResponse.setErrocode(error.optInt("errorcode", response.code()));
                errorResponse.setSuccess(error.optBoolean("success", false));
            }
        } catch (Exception e) {
            // Not a JSON body: the status line stays as the message.
        }
        return errorResponse;
    }

    private static ErrorResponse errorResponse(int code, String message) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setErrocode(code);
        errorResponse.setMessage(message);
        errorResponse.setSuccess(false);
        return errorResponse;
    }

    /**
     * Results of callResponse. Java, so that Kotlin overrides may declare the parameters either
     * nullable or non-null.
     */
    public interface ApiCallbacks {
        void onResponse(JSONObject response);

        void onError(ErrorResponse error);
    }

    /**
     * Kitaboo reader session.
     */
    public interface KitabooInterface {
        @GET("kitaboo/sessiontoken")
        Call<ResponseBody> getKitabooToken();
    }
}
