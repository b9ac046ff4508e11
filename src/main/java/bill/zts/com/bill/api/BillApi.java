package bill.zts.com.bill.api;

import bill.zts.com.bill.ui.model.UpdateInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BillApi {
    /**
     * The path is a full URL, so it does not build on RetrofitClient's base URL.
     */
    @GET("http://api.fir.im/apps/latest/YOUR_APP_ID")
    Observable<UpdateInfo> getLatestVersion(@Query("api_token") String apiToken);
}
