/*
 * Shows bill records in a vertical RecyclerView and routes user actions to a BillMainPresenter and
 * back. onCreateView binds views, creates the presenter, builds the adapter over the bills list,
 * then loads data, so the presenter and adapter exist before loadData uses them. Tapping an entry
 * leads through showLoginDialog to onBillItemsLoaded, and the two share selectedPosition to find
 * the row to extend. A RESULT_OK return from the date picker reloads the list, and presenter
 * callbacks replace or append the adapter's bills. onDestroy releases the presenter's cache.
 */
package bill.zts.com.bill;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bill.zts.com.bill.db.BillDb;
import bill.zts.com.bill.mvp.BillMainPresenter;
import bill.zts.com.bill.mvp.view.BillItemsView;
import bill.zts.com.bill.mvp.view.BillListView;
import bill.zts.com.bill.mvp.view.BillMainView;
import bill.zts.com.bill.ui.activity.DatePickerActivity;
import bill.zts.com.bill.ui.activity.WebPageActivity;
import bill.zts.com.bill.ui.adapter.BillAdapter;
import bill.zts.com.bill.ui.adapter.ItemViewHolder;
import bill.zts.com.bill.ui.fragment.LoginDialog;
import bill.zts.com.bill.ui.model.BillRecord;
import bill.zts.com.bill.ui.model.DayBill;
import bill.zts.com.bill.ui.model.UpdateInfo;
import bill.zts.com.bill.utils.ViewUtils;
import bill.zts.com.bill.utils.view.SpaceItemDecoration;

import co.lujun.androidtagview.TagContainerLayout;

import java.util.ArrayList;
import java.util.List;

public class BillMainFragment extends Fragment implements
        NavigationView.OnNavigationItemSelectedListener,
        BillMainView,
        BillItemsView,
        BillListView {

    /**
     * Only used to stop the refresh spinner; initView switches off its pull gesture.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Protected and set in the overridable initPresenter; it must be non-null before loadData
     * runs.
     */
    protected BillMainPresenter presenter;

    RecyclerView recyclerView;

    Toolbar toolbar;
    FloatingActionButton fab;
    CollapsingToolbarLayout collapsingToolbar;

    private LoginDialog loginDialog;
    private BillAdapter billAdapter;
    /**
     * Adapter position passed to showLoginDialog; onBillItemsLoaded reads it to pick both the
     * record and the visible row to update.
     */
    private int selectedPosition;
    /**
     * Handed to the adapter at construction and starts empty until presenter callbacks fill the
     * adapter.
     */
    private List<BillRecord> bills = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching because the fragment manager attaches the returned root
        // itself.
        View view = inflater.inflate(R.layout.app_bar_main,container,false);
        bindViews(view);
        initPresenter();
        initData();
        // Must run before loadData, which calls billAdapter.setListener and needs the adapter
        // built here.
        initView();
        loadData();


        // Hook for subclasses, run last, after data loading has started.
        initExtra();
        return view;
    }

    protected void initExtra() {

    }

    protected void initPresenter() {
        presenter = new BillMainPresenter(getActivity(),this);
    }

    private void initData() {

    }

    private void initView() {
        Log.d("BillMainFragment", "initView: ");
        swipeRefreshLayout.setEnabled(false);
        initRecyclerView();
    }
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SpaceItemDecoration divider = new SpaceItemDecoration(getActivity().getBaseContext()
                ,0,20,getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(divider);
        // The adapter gets this fragment's bills list; loadData registers the fragment as its
        // listener afterwards.
        this.billAdapter = new BillAdapter(getActivity(),getActivity(),bills);
        recyclerView.setAdapter(this.billAdapter);

    }

    @Override
    public void onRefresh() {
        // Appends the presenter's next batch through onMoreBillsLoaded instead of replacing the
        // list.
        presenter.loadMoreBills();
    }

    @Override
    public void showLoginDialog(int position) {
        // Saved before the dialog opens because its result comes back later through
        // onBillItemsLoaded, which carries no position of its own.
        selectedPosition = position;
        loginDialog = new LoginDialog();
        // The fragment is the dialog's listener, so loaded day bills arrive in onBillItemsLoaded.
        loginDialog.setListener(this);
        loginDialog.show(getActivity().getFragmentManager(),"loginDialog");

    }

    @Override
    public void onUpdateAvailable(final UpdateInfo updateInfo) {
        // The message is the name and short version on one line, then the changelog; the update
        // button opens the update URL in WebPageActivity, and cancel only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bill_update_title)
                .setMessage(updateInfo.getName() + " " + updateInfo.getVersionShort() + "\n" + updateInfo.changelog)
                .setPositiveButton(R.string.bill_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), WebPageActivity.class)
                                .putExtra(WebPageActivity.EXTRA_PAGE, updateInfo.updateUrl));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onBillItemsLoaded(List<DayBill> list) {
        // The dialog closes even on a null list; only a non-null list changes the record and the
        // row.
        loginDialog.dismiss();
        if (list != null) {
            BillRecord bill = bills.get(selectedPosition);
            // Loaded day bills are appended to the record's existing entries, not put in their
            // place.
            bill.getEntries().addAll(list);

            // Looks up the bound holder at the saved position so tags can be added straight to its
            // tag containers and text view.
            ItemViewHolder holder = (ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            TagContainerLayout menuTags = (TagContainerLayout) holder.findView(R.id.list_item_tag_bill_menu);
            TagContainerLayout billTags = (TagContainerLayout) holder.findView(R.id.list_item_tag_bill);
            TextView textView = (TextView) holder.findView(R.id.item_bill_tv);
            // The text size is read from the adapter before tags are added and reapplied
            // afterwards; updateTags then gets the merged entries.
            float size = billAdapter.getTextSize(selectedPosition);

            //save to local
            BillDb.saveBills(bill.getCount(),list);
            for (DayBill dayBill:list
                 ) {
                // Each day becomes one bill tag of its date, a space and the full-width currency
                // sign U+FFE5, and each of its menu items a separate menu tag; two days with three
                // and two items add 2 bill tags and 5 menu tags.
                billTags.addTag(dayBill.getDate()+" \uffe5");
                List<String> menuItems = dayBill.getMenuItems();
                for (String menu:menuItems
                     ) {
                    menuTags.addTag(menu);
                }
            }
            ViewUtils.setTextSize(textView,size);
            billAdapter.updateTags(billTags,menuTags,textView,bill.getEntries(),selectedPosition);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves the chosen navigation item unhighlighted; no navigation is
        // handled.
        return false;
    }

    protected void bindViews(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.app_bar_SwipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);

        // The button opens DatePickerActivity to enter a new bill; onActivityResult lists it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("BillMainFragment", "onClick: ");
                Intent intent = new Intent(getActivity(),DatePickerActivity.class);
                // Request code 1; onActivityResult does not check it.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK reloads the whole list from the presenter; cancelled results change
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadBills();
        }
    }

    public void loadData() {
        // The update check starts first and reports later through onUpdateAvailable; the listener
        // is set before loadBills fills rows.
        presenter.subscribeUpdates();
        billAdapter.setListener(this);

        presenter.loadBills();
    }

    @Override
    public void onBillsLoaded(List bills) {
        // Replaces the adapter's contents and clears any refresh spinner.
        billAdapter.setBills(bills);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onMoreBillsLoaded(List bills) {
        // Appends to the adapter's current bills, unlike setBills in onBillsLoaded.
        billAdapter.addBills(bills);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bill cache the presenter reads from, once the fragment itself is destroyed.
        presenter.release();
    }
}
