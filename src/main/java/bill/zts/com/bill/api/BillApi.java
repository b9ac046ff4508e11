package bill.zts.com.bill.api;

import bill.zts.com.bill.ui.model.UpdateInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface BillApi {
    /**
     * The url is a full URL (VersionUtils.getUpdateUrl()), so it does not build on RetrofitClient's
     * base URL.
     */
    @GET
    Observable<UpdateInfo> getLatestVersion(@Url String url, @Query("api_token") String apiToken);
}
