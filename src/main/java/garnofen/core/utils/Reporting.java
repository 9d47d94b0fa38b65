package garnofen.core.utils;

import android.util.Log;

import garnofen.api.reporting.service.ReportsService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Reporting {
    public static final String LEVEL_ERROR = "error";
    public static final String LEVEL_INFO = "info";
    public static final String ENGINE_RENTAL = "Rental";
    public static final String ENGINE_RENTAL_SHORT = "RentalShort";
    public static final String ENGINE_EXTERNAL = "External";
    public static final String TYPE_ENGINE_FAIL = "engine_fail";
    public static final String TYPE_ENGINE_START = "engine_start";
    public static final String TYPE_DATA_FETCH = "data_fetch";
    public static final String TYPE_DATA_TAG = "data_tag";
    public static final String TYPE_DATA_BUILD = "data_build";
    public static final String TYPE_DATA_BATCH = "data_batch";
    public static final String TYPE_DATA_WRITE = "data_write";
    public static final String TYPE_DATA_READ = "data_read";
    private static final String VERSION_KEY = "ver";
    private static final String LEVEL_KEY = "lvl";
    private static final String ENGINE_NAME = "dv";
    private static final String DESC_KEY = "desc";
    private static final String ACTION_KEY = "action";
    private static final String APP_KEY = "app";
    private static final String SUB_ACTION_KEY = "subAction";
    private static final String CLIENT_ID_KEY = "clientId";
    private static final String ENGINE_LOAD_ID_KEY = "elID";
    private static final String TARGET_KEY = "target";
    private final String engineType;
    private final String clientId;
    private final String paymentTarget;
    private final ReportsService reportsService;
    private final garnofen.core.data.scope.Engine engine;

    public Reporting(String engineType, String clientId, String paymentTarget, ReportsService reportsService,
            garnofen.core.data.scope.Engine engine) {
        this.engineType = engineType;
        this.clientId = clientId;
        this.paymentTarget = paymentTarget;
        this.reportsService = reportsService;
        this.engine = engine;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Engine {
    }

    /**
     * Exceptions while building or enqueueing are logged and swallowed, so reporting never breaks
     * the caller.
     */
    public void sendReport(@Reporting.Type String level, String action, String desc, String subaction) {
        try {
            Map<String, String> reportsMap = new HashMap<>();
            reportsMap.put(APP_KEY, engineType);
            reportsMap.put(VERSION_KEY, "11.8.0");
            reportsMap.put(LEVEL_KEY, level);
            reportsMap.put(ENGINE_NAME, "Android " + "Engine");
            reportsMap.put(ACTION_KEY, action);
            reportsMap.put(SUB_ACTION_KEY, subaction);
            // The load id is sent only when present; all other keys are always put, even when
            // their values are null.
            if (engine.getEngineLoadID() != null) {
                reportsMap.put(ENGINE_LOAD_ID_KEY, engine.getEngineLoadID());
            }
            reportsMap.put(CLIENT_ID_KEY, clientId);
            reportsMap.put(TARGET_KEY, paymentTarget);
            reportsMap.put(DESC_KEY, desc);

            // enqueue is asynchronous; the outcome is only logged and never returned to the
            // caller.
            reportsService.sendReport(reportsMap).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.body() != null)
                        Log.v("Reporting success", response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // t.getMessage() may be null; the throwable is passed along for the stack
                    // trace.
                    Log.e("Reporting failed", t.getMessage(), t);
                }
            });

        } catch (Exception e) {
            Log.e("Reporting failed", e.getMessage(), e);
        }
    }
}
