/*
 * Builds an income-category picker from thirteen labelled items, spread over ViewPager pages of
 * twelve. Each page is a four-column RecyclerView grid, and a page indicator is bound to the
 * pager. Header views, looked up in the host activity, show the chosen item's icon and name and
 * are then tinted asynchronously with the icon's dominant colour. The first item starts as chosen,
 * and any grid tap replaces it.
 */
package com.evdelin.earn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class EarnFragment extends Fragment {

    private ExtensiblePageIndicator pageIndicator;
    private int pageCount;
    private List<View> pages;
    private ViewPager viewPager;
    private String[] typeNames = new String[]{"一般", "工资", "红包", "兼职", "奖金",
            "零花钱", "保险", "投资", "外汇", "生活费",
            "意外收获", "分红", "生意", };

    private int pageSize = 12;
    private int startIndex = 0;

    /**
     * Filled by loadItems in the same order as typeNames, so index i holds typeNames[i].
     */
    private List<IOItem> items;

    private ImageView chosenImage;
    private TextView chosenTitle;
    private RelativeLayout chosenLayout;

    /**
     * Builds a new list on each call, pairing source names type_big_n1 to type_big_n13 with the
     * thirteen labels.
     */
    private void loadItems(){
        items = new ArrayList<IOItem>();
        for (int i = 1; i <= typeNames.length; i++) {
            items.add(new IOItem("type_big_n" + i, typeNames[i - 1]));
        }
    }

    /**
     * Looks the views up in the host activity's layout, not the fragment's, so it needs an
     * attached activity that holds those ids.
     */
    public void bindViews(){
        chosenImage = (ImageView)getActivity().findViewById(R.id.chosen_image);
        chosenTitle = (TextView)getActivity().findViewById(R.id.chosen_title);
        chosenLayout = (RelativeLayout)getActivity().findViewById(R.id.have_chosen);
    }

    public void showChosen(IOItem item){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), item.getSrcId());

        Palette.Builder builder = new Palette.Builder(bitmap);
        // With a single colour allowed, the first swatch read in onGenerated, when the palette
        // finds one, is that one dominant colour.
        builder.maximumColorCount(1);
        chosenImage.setImageResource(item.getSrcId());
        chosenTitle.setText(item.getName());
        // The image tag is a fixed 1, while the title tag carries the item's source name.
        chosenImage.setTag(1);
        chosenTitle.setTag(item.getSrcName());
        // Tint the chosen header with the icon's dominant colour
        builder.generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                List<Palette.Swatch> swatches = palette.getSwatches();
                Palette.Swatch dominant = swatches.isEmpty() ? null : swatches.get(0);
                if (dominant != null) {
                    chosenLayout.setBackgroundColor(dominant.getRgb());
                }
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the fragment's own view is inflated, because the header views belong to the
        // activity.
        bindViews();
        View rootView = inflater.inflate(R.layout.un_earn_fragment, container, false);
        viewPager = (ViewPager)rootView.findViewById(R.id.viewpager_2);
        pageIndicator = (ExtensiblePageIndicator)rootView.findViewById(R.id.ll_dot_2);

        loadItems();
        // Needs loadItems to have run first.
        showChosen(items.get(0));


        // Multiplying by 1.0 forces floating-point division: 13 items at 12 per page gives
        // ceil(1.083) = 2 pages, and the second page holds one item.
        pageCount = (int) Math.ceil(items.size() * 1.0 / pageSize);

        pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            //每个页面都是inflate出一个新实例
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.un_item_recycler_grid, viewPager, false);
            recyclerView.setLayoutManager(new MyGridLayoutManager(getContext(), 4));
            // Each adapter gets the full list plus its page index and the page size.
            ItemGridAdapter gridAdapter = new ItemGridAdapter(items, i, pageSize);
            recyclerView.setAdapter(gridAdapter);
            pages.add(recyclerView);

            gridAdapter.setOnItemClickListener(new ItemGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The adapter's position is used directly as an index into the full items
                    // list.
                    showChosen(items.get(position));
                }
            });
        }
        viewPager.setAdapter(new PageListAdapter(pages));
        pageIndicator.initViewPager(viewPager);

        return rootView;
    }
}
