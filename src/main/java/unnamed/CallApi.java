/*
 * Retrofit turns each method into a form-encoded POST that carries user_id, and the ApiClient Gson
 * converter parses the JSON reply into CallResponse.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The call server: whether a call waits for a user, and clearing that user's status.
 */
public interface CallApi {

    @FormUrlEncoded
    @POST("call/check_call.php")
    Call<CallResponse> checkCall(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("call/clear_call.php")
    Call<CallResponse> clearCall(@Field("user_id") String userId);
}
