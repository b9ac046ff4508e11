/*
 * Actions of the main bill screen: refresh, and opening the login dialog for a list position.
 */
package bill.zts.com.bill.mvp.view;

public interface BillMainView {
    void onRefresh();
    void showLoginDialog(int position);
}
