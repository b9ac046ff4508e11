package bill.zts.com.bill.api;

import bill.zts.com.bill.ui.model.UpdateInfo;

import retrofit2.b.f;
import retrofit2.b.s;

import rx.d_2;

public interface BillApi {
    /**
     * The path is a full URL, so it does not build on RetrofitClient's base URL.
     */
    @f(a = "http://api.fir.im/apps/latest/YOUR_APP_ID")
    d_2<UpdateInfo> getLatestVersion(@s(a = "api_token") String apiToken);
}
