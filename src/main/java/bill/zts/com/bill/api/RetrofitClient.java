/*
 * Holds one shared Retrofit that parses JSON with Gson and returns RxJava Observables;
 * BillMainPresenter builds BillApi from it, whose full-URL call bypasses the base URL.
 */
package bill.zts.com.bill.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static BillApi apiService = null;

    public static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://api.heweather.com/x3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
}
