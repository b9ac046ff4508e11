package bill.zts.com.bill.api;

import retrofit2.Retrofit;
import retrofit2.a.a.a_2;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitClient {

    private static BillApi apiService = null;

    /**
     * One shared instance. BillMainPresenter creates BillApi from it on each update check.
     */
    public static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://api.heweather.com/x3/")
            .a(a_2.a())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.a())
            .build();
}
