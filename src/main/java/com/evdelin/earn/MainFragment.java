/*
 * Main screen: lists the stored IOItem records, shows monthly spending and earning, reveals the
 * total balance on request, and lets the user choose a header image. onCreateView binds the views,
 * opens the LitePal database, fills the static package name and resources, and restores the saved
 * image. Each onResume reloads every item asynchronously, hides the balance again and refreshes
 * the monthly totals. When the load finishes, setupList builds a new adapter and attaches the
 * swipe helper. SwipeCallback reaches back through the adapter field and calls onResume to refresh
 * after a delete. The image URI and a first-run flag live in SharedPreferences.
 */
package com.evdelin.earn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import java.text.DecimalFormat;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;
import org.litepal.tablemanager.Connector;

// 主页面
public class MainFragment extends Fragment {

    /**
     * Public and static so they can be read without a fragment reference; both stay null until
     * onCreateView first runs.
     */
    public static String packageName;
    public static Resources resources;
    /**
     * Always two decimal places: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    public DecimalFormat moneyFormat = new DecimalFormat("0.00");
    /**
     * Package-visible because SwipeCallback uses it, and replaced by every setupList call.
     */
    ItemAdapter adapter;
    private Button showBalanceButton;
    private CircleButton addButton;
    private RecyclerView recyclerView;
    private ImageView headerImage;
    /**
     * Null until the first asynchronous load completes.
     */
    private List<IOItem> items;
    /**
     * Created once per fragment and attached to the list in setupList.
     */
    private ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(this));
    private TextView monthlyCostView;
    private TextView monthlyEarnView;
    /**
     * Holds the Sum row with id 1 once the balance has been shown.
     */
    private Sum sum;
    private ImageButton firstBeginButton;

    // 检查是否是第一次运行
    private void checkFirstRun() {
        // A missing key reads as true, so the guide button appears on the first run only. The flag
        // is written false at once, so the button will not return even if it is never tapped. This
        // method only shows the button, and the click handler hides it.
        SharedPreferences preferences = getActivity().getSharedPreferences("first", Context.MODE_PRIVATE);
        boolean isFirst = preferences.getBoolean("IsFirst", true);
        if (isFirst) {
            firstBeginButton.setVisibility(View.VISIBLE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("IsFirst", false);
            editor.apply();
        }
    }

    // 打开选择相册
    public void openImagePicker() {
        // ACTION_OPEN_DOCUMENT returns a document URI whose read permission can be made persistent
        // in onActivityResult. Request code 1 is matched there.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    // 读取之前的出入面板
    public void loadItems(Context context) {
        //异步加载
        DataSupport.findAllAsync(IOItem.class).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> t) {
                // LitePal hands back an untyped list, which is cast here before the list is
                // rebuilt with the given context.
                items = (List<IOItem>) t;
                setupList(context);
            }
        });
    }

    // 保存图片uri
    public void saveImageUri(Uri uri) {
        SharedPreferences preferences = getActivity().getSharedPreferences("image", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Overwrites any earlier choice; only the latest URI is kept.
        editor.putString("uri", uri.toString());
        editor.apply();
    }

    // 读取之前图片uri并加载
    public void restoreHeaderImage() {
        SharedPreferences preferences = getActivity().getSharedPreferences("image", Context.MODE_PRIVATE);
        String uriString = preferences.getString("uri", "");
        // An empty string is the default for a missing key, meaning no image was ever picked, so
        // the layout's own image stays.
        if (!uriString.equals("")) {
            Uri uri = Uri.parse(uriString);
            headerImage.setImageURI(uri);
        }
    }

    // 加载账户面板
    public void setupList(Context context) {
        // An empty last shown date means no item's date bar is open. It is cleared before the adapter
        // is built.
        SessionState.setLastShownDate("");//加载列表清空IOItem面板的日期栏
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Reversed layout with stack-from-end draws the highest position at the top, so the list
        // reads from its last item downward.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter on each load means older references to adapter no longer reflect the list.
        adapter = new ItemAdapter(items);// 将账户数据添加到面板
        recyclerView.setAdapter(adapter);
        // Attaching to the same RecyclerView again is ignored by ItemTouchHelper, so repeated
        // loads do not stack handlers.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        if (1 == requestCode) {
            // The picker returns no data when the user backs out, and then the header is left
            // unchanged.
            if (resultData != null) {
                Uri uri = resultData.getData();
                headerImage.setImageURI(uri);
                saveImageUri(uri);
                // Only the read and write grant bits are kept from the result flags, as
                // takePersistableUriPermission accepts. Persisting the grant lets
                // restoreHeaderImage open the saved URI after a restart.
                int modeFlags =
                        resultData.getFlags()
                                & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getActivity().getContentResolver().takePersistableUriPermission(uri, modeFlags);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.un_activity_main, container, false);
        // Creates or opens the LitePal database before any query in onResume uses it.
        Connector.getDatabase();// 连接数据库
        packageName = getActivity().getApplicationContext().getPackageName();
        resources = getResources();

        showBalanceButton = (Button) view.findViewById(R.id.show_money_button);
        addButton = (CircleButton) view.findViewById(R.id.add_button);
        recyclerView = (RecyclerView) view.findViewById(R.id.in_and_out_items);
        headerImage = (ImageView) view.findViewById(R.id.header_img);
        monthlyCostView = (TextView) view.findViewById(R.id.monthly_cost_money);
        monthlyEarnView = (TextView) view.findViewById(R.id.monthly_earn_money);
        firstBeginButton = (ImageButton) view.findViewById(R.id.main_first_begin);

        // One listener class serves all three buttons and tells them apart by view id.
        showBalanceButton.setOnClickListener(new ButtonClickListener());
        addButton.setOnClickListener(new ButtonClickListener());
        firstBeginButton.setOnClickListener(new ButtonClickListener());

        checkFirstRun();// 检查是否第一次运行

        headerImage.setOnLongClickListener(new View.OnLongClickListener() {//长按打开相册
            @Override
            public boolean onLongClick(View v) {
                openImagePicker();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        restoreHeaderImage();

        return view;
    }

    @Override
    public void onResume() {
        // Running on every resume picks up items added in AddItemActivity. It also picks up
        // deletions, because SwipeCallback calls this method directly.
        super.onResume();
        loadItems(getActivity());
        // Resetting the text hides the balance again each time the screen returns.
        showBalanceButton.setText(getString(R.string.show_balance));

        Sum.setMoneyText(2, monthlyCostView);//支出
        Sum.setMoneyText(3, monthlyEarnView);//收入
    }

    // 监听器
    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // 添加按钮监听器
            switch (v.getId()) {
                case R.id.add_button:// 转跳
                    Intent i = new Intent(getActivity(), AddItemActivity.class);
                    startActivity(i);
                    break;
                case R.id.show_money_button://显示数目
                    // The button text doubles as state: the placeholder string means hidden, so a
                    // tap shows the total, and any other text means shown, so a tap restores the
                    // placeholder.
                    if (showBalanceButton.getText().toString().equals(getString(R.string.show_balance))) {
                        sum = DataSupport.find(Sum.class, 1);
                        // When no row with id 1 exists yet, a new Sum with total 0 is saved, so
                        // the button then shows "0.00".
                        if (sum == null) {
                            sum = new Sum();
                            sum.setTotal(0.00);
                            sum.save();
                        }

                        String balance = moneyFormat.format(sum.getTotal());
                        showBalanceButton.setText(balance);
                    } else {
                        showBalanceButton.setText(getString(R.string.show_balance));
                    }
                    break;
                case R.id.main_first_begin:
                    // As the last case it needs no break.
                    firstBeginButton.setVisibility(View.GONE);
            }
        }
    }
}
