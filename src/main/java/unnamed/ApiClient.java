/*
 * Builds one shared Retrofit for the call server that parses JSON bodies with Gson and hands
 * callbacks to MainThreadExecutor, so CallApi replies can update views directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the call server. Callbacks are posted to the main thread, as Retrofit does on a
 * device.
 */
public class ApiClient {

    private static Retrofit retrofit;

    /**
     * Synchronized on the class, so two threads that race on the first call still build and share
     * only one instance.
     */
    public static synchronized Retrofit get() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://adservice.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new MainThreadExecutor())
                    .build();
        }
        return retrofit;
    }

    static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            // A Handler bound to the main looper runs each callback on the UI thread, whichever
            // thread Retrofit finished on.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
