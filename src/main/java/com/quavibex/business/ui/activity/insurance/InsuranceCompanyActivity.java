/*
 * Shows one tall image resource in a vertical RecyclerView by cutting it into strips no more than
 * TEMPMAXHEIGHT pixels high. onCreate binds the views and calls initView, which runs test: it sets
 * the layout manager and adapter, decodes the image, splits it and hands the pieces to the
 * adapter. The apply button opens ApplyMaterialsActivity, and the back button closes the screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.BigImageAdapter;

import java.util.ArrayList;

public class InsuranceCompanyActivity extends BaseActivity {
    public RecyclerView imgListView;
    public BigImageAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_company);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        test();

    }


    /**
     * The adapter has to be attached before the list is set on it, and all of this runs once, from
     * onCreate.
     */
    public final void test() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        imgListView.setLayoutManager(layoutManager);
        adapter = new BigImageAdapter(this);
        imgListView.setAdapter(adapter);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.insurance_company);
        ArrayList<Bitmap> tempList = resizeBitmapList(bitmap);
        adapter.setBitmapsList(tempList);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.apply_text:
                Intent intent = new Intent(this, ApplyMaterialsActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * The largest strip height, in pixels of the decoded bitmap.
     */
    private static final int TEMPMAXHEIGHT = 3000;

    /**
     * 将bitmap按照height进行拆分，然后存进list
     * 这里，用于展示图片
     * 阈值设置为3000
     *
     * @param bitmap 拆分图集
     */
    public final ArrayList<Bitmap> resizeBitmapList(Bitmap bitmap) {
        //创建承载拆分后的bitmap的list
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        int height = bitmap.getHeight();
        // An image no taller than the limit is returned unchanged as the only entry.
        if (height <= TEMPMAXHEIGHT) {
            bitmapList.add(bitmap);
            return bitmapList;
        }

        int width = bitmap.getWidth();
        //把大图分为几份
        int size = height % TEMPMAXHEIGHT == 0 ? height / TEMPMAXHEIGHT : height / TEMPMAXHEIGHT + 1;
        int tmpHeight;
        // For example, with a height of 7000: 7000 / 3000 is 2 with remainder 1000, so size is 3.
        // Strips start at y 0 and 3000 with height 3000, and the last starts at 6000 with height
        // 1000. With a height of 6000, size is 2 and the last strip is a full 3000.
        for (int i = 0; i < size; i++) {
            if (i != size - 1) {
                bitmapList.add(Bitmap.createBitmap(bitmap, 0, i * TEMPMAXHEIGHT, width, TEMPMAXHEIGHT));
            } else {
                // Only the last strip takes the remaining height, so the strips together cover the
                // source exactly with no overlap.
                tmpHeight = height - i * TEMPMAXHEIGHT;
                bitmapList.add(Bitmap.createBitmap(bitmap, 0, i * TEMPMAXHEIGHT, width, tmpHeight));
            }
        }
        return bitmapList;
    }

}
