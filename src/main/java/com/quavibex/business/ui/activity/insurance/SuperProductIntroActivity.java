/*
 * Shows an insurance product introduction as a tall image split into strips in a scrolling list,
 * with a title bar that fades in as the page scrolls. initData reads the intent extras, parses the
 * product JSON, prepares the list adapter and loads the image with Glide. When the image arrives
 * it is cut into pieces at most 3000 pixels tall and handed to the adapter. The next button
 * forwards the same extras to InsuranceActivity and closes this page, and both share controls load
 * the product's share photo before building a share link and dialog.
 */
package com.quavibex.business.ui.activity.insurance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.WXShare.ShareDialog;
import com.quavibex.business.WXShare.WXEntryBean;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CaclScrollView;

import java.util.ArrayList;

/**
 * 产品介绍页
 */
public class SuperProductIntroActivity extends BaseActivity {
    /**
     * Intent extra key that holds the URL of the tall introduction image.
     */
    public static final String EXTRA_URL_PATH = "url_path";
    @BindView(R.id.spinnerImageView)
    ImageView spinnerImageView;
    @BindView(R.id.imgListView)
    RecyclerView imgListView;
    @BindView(R.id.title_ry)
    RelativeLayout titleRy;
    @BindView(R.id.caclScrollView)
    CaclScrollView caclScrollView;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.titleName)
    TextView titleName;

    private ImageAdapter adapter;
    /**
     * Product parsed from the data extra; the share flow reads its photo, id, title and memo.
     */
    private InsuranceProductListBean.DataBean dataBean;
    /**
     * The raw JSON is kept next to the parsed form so it can be passed on unchanged to the next
     * screen.
     */
    private String data;
    private String machineDataStr;
    private String personInfo;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_product_intro);
        ButterKnife.bind(this);
        // initData creates the adapter before starting the image load whose callback uses it.
        initData();
        initView();
    }

    @Override
    protected void initView() {
        float statusHeight = getResources().getDimension(R.dimen.status_height);
        // Scroll distance over which the title bar goes from transparent to opaque: 200 dp in
        // pixels minus the status bar height.
        titleImageHeightPx = UiUtils.dp2px(this, TITLE_IMAGE_HEIGHT) - statusHeight;
        caclScrollView.setScrollListener((scrollY) -> {
            if (scrollY < 0) {
                scrollY = 0;
            }
            // Alpha grows linearly and caps at 1. With 500 px of fade distance, scrollY 250 gives
            // 0.5, which truncates to a background alpha of 127, and any scrollY from 500 up stays
            // opaque.
            double alpha = Math.min(scrollY / titleImageHeightPx, 1);
            titleRy.getBackground().setAlpha((int) (255 * alpha));
            titleName.setAlpha((float) alpha);

        });
        // The title bar starts fully transparent until the first scroll.
        titleRy.getBackground().setAlpha(0);
        titleName.setAlpha(0);
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        String urlPath = intent.getStringExtra(EXTRA_URL_PATH);
        type = intent.getIntExtra("type",0);
        data = intent.getStringExtra("data");
        machineDataStr=intent.getStringExtra("machine_data");
        personInfo=intent.getStringExtra("person_info");
        // Gson returns null for a null string, so dataBean is null when the data extra is absent.
        dataBean=new Gson().fromJson(data,InsuranceProductListBean.DataBean.class);
        // Sets up the list and adapter before the Glide load below, whose callback calls
        // setBitmapsList.
        test();
        Glide.with(this)
                .load(urlPath)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        adapter.setBitmapsList(resizeBitmapList(resource));
                    }
                });
    }

    /**
     * 按 3000 像素高度将图片切分成多张
     * @param source
     * @return
     */
    public static ArrayList resizeBitmapList(Bitmap source) {
        ArrayList<Bitmap> bitmapsList = new ArrayList<>();
        int h = source.getHeight();
        int HEIGHT = 3000;
        // An image up to 3000 px tall is returned as the single original bitmap, not a copy.
        if (h <= HEIGHT) {
            bitmapsList.add(source);
        } else {
            int w = source.getWidth();
            int count;
            // count is the ceiling of h / 3000: h = 7000 gives 3 strips, and h = 6000 gives
            // exactly 2.
            if (h % HEIGHT == 0) {
                count = h / HEIGHT;
            }
            else {
                count = h / HEIGHT + 1;
            }
            for (int i = 0; i < count; i++) {
                if(i!=count-1) {
                    Bitmap bitmap = Bitmap.createBitmap(source, 0, HEIGHT * i, w, HEIGHT);
                    bitmapsList.add(bitmap);
                }else {
                    // The last strip takes the remainder: for h = 7000 it starts at 6000 and is
                    // 1000 px tall, and for h = 6000 it is a full 3000.
                    Bitmap bitmap = Bitmap.createBitmap(source, 0, HEIGHT * i, w, h- HEIGHT * i);
                    bitmapsList.add(bitmap);
                }
            }
        }
        return bitmapsList;
    }

    private void test() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        imgListView.setLayoutManager(layoutManager);
        adapter = new ImageAdapter(this);
        imgListView.setAdapter(adapter);
    }

    @OnClick({R.id.back_page_img, R.id.next_btn,R.id.shareText,R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**
             * 返回
             */
            case R.id.back_page_img:
                finish();
                break;
            /**
             * 下一步
             */
            case R.id.next_btn:
                // Passes on the raw product JSON, type, machine data and person info as received,
                // then finishes so that back does not return here.
                Intent intent = new Intent(this, InsuranceActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("type", type);
                intent.putExtra("machine_data",machineDataStr);
                intent.putExtra("person_info",personInfo);
                startActivity(intent);
                finish();
                break;
            /**
             * 分享
             */
            case R.id.share_btn:
            case R.id.shareText:
            // Both share controls first load the share photo as a bitmap, and the dialog opens
            // only once Glide delivers it.
            Glide.with(this)
                    .load(dataBean.getSharePhoto())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            share(resource);
                        }
                    });
                break;
        }
    }

    private void share(Bitmap resource) {
        // The share link appends the dealer from getDealerBean for MACHINE_INSURANCE, the
        // logged-in user's id and telephone and the product id to the base share URL, each as a
        // query pair ending in an ampersand.
        LoginBean userInfo = SPHelper.getLoginBean();
        //分享xx经销商的...
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);

        //拼接地址使用
        String shareUrl = Network.BASE_SHARE_URL
                        + "dealerId=" + dealerBean.getDealerId() + "&"
                        + "dealerCode=" + dealerBean.getDealerCode() + "&"
                        + "dealerUserId=" + userInfo.getData().getId() + "&"
                        + "dealerUserTelephone=" + userInfo.getData().getTelephone() + "&"
                        + "productId=" + dataBean.getId() + "&";
        LOG.e("shareUrl--->" + shareUrl);
        String title = dataBean.getShareTitle();
        // Both %P and %p in the share title become the user's telephone; an empty or null title is
        // passed on untouched.
        if(!TextUtils.isEmpty(title)) {
            title = title.replaceAll("%P", userInfo.getData().getTelephone());
            title = title.replaceAll("%p", userInfo.getData().getTelephone());
        }
        // Share type 2 carries the loaded photo, the filled-in title, the built link and the
        // product memo; the popup is anchored to the root view.
        WXEntryBean wxEntryBean = new WXEntryBean(2, resource,title, shareUrl, dataBean.getShareMemo());
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareData(wxEntryBean).showPop(rootView);
    }

    /**
     * Set in initView and read by the scroll listener.
     */
    private double titleImageHeightPx;
    private static final int TITLE_IMAGE_HEIGHT = 200;

    /**
     * 窗口获得焦点时开启加载动效
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // A new rotation is built on every focus change, whether focus is gained or lost, and it
        // replaces any earlier animation on the spinner.
        RotateAnimation animation =new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);//设置动画持续时间
        // Turns forever at constant speed about the view's centre, one full turn every 3 seconds.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(false);
        animation.setStartOffset(0);//执行前的等待时间
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        spinnerImageView.setAnimation(animation);
        animation.startNow();
    }

    /**
     * Shows each bitmap strip in a SubsamplingScaleImageView row; setBitmapsList replaces the
     * whole list at once.
     */
    public static class ImageAdapter extends
            RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        Activity activity;
        ArrayList<Bitmap>bitmapsList;

        public ImageAdapter(Activity activity) {
            this.activity = activity;
        }

        public void setBitmapsList(ArrayList<Bitmap> bitmapsList) {
            this.bitmapsList = bitmapsList;
            notifyDataSetChanged();
        }

        @Override
        public ImageAdapter.ViewHolder onCreateViewHolder(
                ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.item_img_layout, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(ImageAdapter.ViewHolder holder, int position) {
            holder.imageView.setImage(ImageSource.bitmap(bitmapsList.get(position)));
        }

        @Override
        public int getItemCount() {
            // Zero rows until the image callback supplies the strips.
            return bitmapsList == null ? 0 : bitmapsList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private SubsamplingScaleImageView imageView;

            public ViewHolder(View v) {
                super(v);
                imageView = (SubsamplingScaleImageView) v.findViewById(R.id.imageView);
            }
        }
    }
}
