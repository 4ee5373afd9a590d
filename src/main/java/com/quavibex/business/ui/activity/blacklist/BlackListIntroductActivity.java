/*
 * Presents the blacklist introduction as one tall, non-zoomable image under a title bar that fades
 * in as the page scrolls. Its buttons go back, open the user's report list, open QueryActivity, or
 * open a report-type dialog whose choice starts an editable BlacklistReportActivity. The image is
 * loaded in initData before initView sets up the fade and the dialog.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.PersonTypeDialog;
import com.quavibex.business.views.TitleView;

/**
 * Description: 黑名单信息上报介绍页面
 */
public class BlackListIntroductActivity extends BaseActivity {

	@BindView(R.id.imageView)
	public SubsamplingScaleImageView imageView;
	@BindView(R.id.tittle_view)
	public TitleView                 titleView;
	@BindView(R.id.scrollView)
	public CaclScrollView            caclScrollView;

	public PersonTypeDialog typeDialog;
	/**
	 * Scroll distance, in pixels, over which the title bar goes from transparent to opaque.
	 */
	public double  titleImageHeightPx;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_black_list_introduct);
		ButterKnife.bind(this);
		initData();
		initView();
	}

	public void initView() {
		// 200 dp converted to pixels, minus the status_height dimension.
		titleImageHeightPx = UiUtils.dp2px(this, 200) - getResources().getDimension(R.dimen.status_height);
		caclScrollView.setScrollListener(scrollY -> {
			// Overscroll can report negative offsets, and these are treated as the top of the
			// page.
			if (scrollY < 0) {
				scrollY = 0;
			}
			double res;
			res = scrollY;
			// Alpha is the scrolled fraction, clamped to 1, times 255 and then truncated. With a
			// 500 px span, scrollY 250 gives 127 and scrollY 800 gives 255.
			int bgA = (int) (255 * (Math.min(res / titleImageHeightPx, 1)));
			titleView.setBgAlpha(bgA);
			titleView.setTitleColor(Color.argb(bgA, 255, 255, 255));
		});
		// Starts fully transparent so the bar matches scroll position 0 before any scroll event
		// arrives.
		titleView.setBgAlpha(0);
		titleView.setTitleColor(Color.argb(0, 255, 255, 255));

		typeDialog = new PersonTypeDialog(this, R.style.add_staff_dialog);
		typeDialog.setCanceledOnTouchOutside(true);
		// The chosen type is passed on, and the dialog is closed once the report screen is
		// started.
		typeDialog.setListener(type -> {
			Intent intent = new Intent(this, BlacklistReportActivity.class);
			intent.putExtra("type", type);
			intent.putExtra("editable", true);
			startActivity(intent);
			typeDialog.dismiss();
		});
	}

	public void initData() {
		imageView.setMinimumScaleType(2);
		imageView.setZoomEnabled(false);
		imageView.setImage(ImageSource.resource(R.mipmap.blacklist_intro));
	}

	@OnClick({R.id.back_page_img, R.id.my_report, R.id.query, R.id.report})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_page_img:
				finish();
				break;
			case R.id.my_report:
				startActivity(new Intent(this, BlackListActivity.class));
				break;
			case R.id.query:
				startActivity(new Intent(this, QueryActivity.class));
				break;
			case R.id.report:
				typeDialog.show();
				break;
			default:
				break;
		}
	}
}
