/*
 * Checks the shared pages that several modules open: the policy PDF viewer and its mail dialog,
 * the operation guide web page, the report agreement page, the search page with its history, and
 * the certificate scanner. Each test reaches its page from an intent or a home module and drives
 * it through AppRun helpers. It then checks the toasts, the intents started next and the results
 * each page returns. Where a page talks to the DealerServer, the test also checks the records the
 * server kept.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.SourceData;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.ui.activity.AgreementH5Activity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.ScanActivity;
import com.quavibex.business.ui.activity.SearchActivity;
import com.quavibex.business.ui.activity.WebViewActivity;
import com.quavibex.business.ui.activity.blacklist.BlackListIntroductActivity;
import com.quavibex.business.ui.activity.factory.CertActivity;
import com.quavibex.business.ui.activity.factory.CertDetailActivity;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.ui.activity.loan.OptionActivity;
import com.quavibex.business.utils.SPHelper;

import dealerserver.DealerServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shared viewer pages: PDF, web, agreement, search, scan. */
@RunWith(RobolectricTestRunner.class)
public class PageJobsTest {

  /**
   * Server handle; its base URL serves the PDF, and its sentMails list shows what the mail step
   * sent.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void policyPdfIsDownloadedAndMailed() {
    home();
    // Storage permissions are granted before the page is shown, since it downloads the PDF and
    // writes it to a file.
    grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    String url = server.baseUrl() + "static/pdf/policy_sample.pdf";
    // The extras carry the download URL, the page title, the local file name and the name that
    // ends up in the mail subject.
    PdfRealActivity pdf = (PdfRealActivity) show(new Intent(app(), PdfRealActivity.class)
        .putExtra("path", url).putExtra("titleName", "电子保单详情")
        .putExtra("name", "e_insurance_order.pdf").putExtra("pdfName", "张三"));
    // The reader view is added once the download has come in. (The MuPDF stand-in's PdfRenderer
    // cannot open files under Robolectric, so the pages themselves are not checked here.)
    ViewGroup pages = pdf.pdfFragment.getView().findViewById(R.id.llPdf);
    until("the downloaded file's reader view", () -> pages.getChildCount() == 1);
    assertEquals("电子保单详情", texts(pdf.findViewById(R.id.title_txt)).get(0));

    tap(pdf, "下载");
    EditText mail = ShadowDialog.getLatestDialog().findViewById(R.id.editTvMessage);
    // An address with nothing after the @ is refused with the format toast; the valid address is
    // then typed into the same dialog field.
    mail.setText("zhang@");
    tapDialog("确定");
    assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
    mail.setText("zhang@example.com");
    tapDialog("确定");
    // The page saves the accepted address as the policy address; polling for it waits out the mail
    // request before the server's list is read.
    until("the mail", () -> "zhang@example.com".equals(SPHelper.getPolicyAddress()));
    JsonArray mails = server.list("sentMails");
    // The last element of sentMails is the newest mail; its subject is built from the pdfName
    // extra and its path is the download URL.
    JsonObject sent = mails.get(mails.size() - 1).getAsJsonObject();
    assertEquals("zhang@example.com", sent.get("mailTo").getAsString());
    assertEquals("保单 张三", sent.get("subject").getAsString());
    assertEquals(url, sent.get("path").getAsString());
  }

  @Test
  public void operationGuideOpensAsAWebPageWithoutShareAndReportsTheTime() {
    // openModule finds the home grid cell by its label; the screen it leads to is the guide list.
    OptionActivity guides = (OptionActivity) show(openModule(home(), "操作指南"));
    assertEquals("操作指南", texts(guides.findViewById(R.id.title_txt)).get(0));
    // Row 0 is built straight from the adapter with getView, so no layout pass is needed before
    // tapping it.
    tap(guides.adapter.getView(0, null, guides.optionList).findViewById(R.id.option_txt));
    WebViewActivity page = follow(WebViewActivity.class);
    assertEquals(Network.BASE_PDF_URL, shadowOf(page.imgWebview).getLastLoadedUrl());
    assertEquals("业务操作指南", texts(page.findViewById(R.id.title_txt)).get(0));
    // right_txt is hidden on this page, so it offers no share action.
    assertEquals(View.GONE, page.findViewById(R.id.right_txt).getVisibility());
    // Moving startTime 3000 ms back makes the page report 3 on the back tap, so the "time" extra
    // counts whole seconds.
    page.startTime -= 3000;
    tap(page.findViewById(R.id.back_page_img));
    assertTrue(page.isFinishing());
    assertEquals(3L, shadowOf(page).getResultIntent().getLongExtra("time", -1));
  }

  @Test
  public void reportTermsLinkOpensTheAgreementPage() {
    // module also passes the face check when the logged-in user needs one, then returns the
    // introduction screen.
    BlackListIntroductActivity intro = ModuleRun.module(home(), "违约举报", BlackListIntroductActivity.class);
    tap(intro.findViewById(R.id.report));
    // Choosing the person type in the type dialog opens the report form.
    tap(intro.typeDialog.person);
    BlacklistReportActivity report = follow(BlacklistReportActivity.class);
    Spanned terms = (Spanned) report.agreeText.getText();
    // The terms link has no view of its own to tap, so the first ClickableSpan in the agreement
    // text is invoked with the text view.
    terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(report.agreeText);
    AgreementH5Activity page = follow(AgreementH5Activity.class);
    assertEquals("条款和政策详情", texts(page.findViewById(R.id.title_txt)).get(0));
    // The agreement page loads the report form's file1Url.
    assertEquals(report.file1Url, shadowOf(page.webview).getLastLoadedUrl());
    tap(page.findViewById(R.id.back_page_img));
    assertTrue(page.isFinishing());
  }

  @Test
  public void searchReturnsTheWordAndKeepsItForNextTime() {
    // The TASK history type id selects which stored history the page reads and writes.
    Intent ask = new Intent(app(), SearchActivity.class).putExtra("type_id", HistoryType.TASK.getId());
    SearchActivity search = (SearchActivity) show(ask);
    // The spaces around the word are trimmed: the result and the history tag both read 王小明.
    type(search, R.id.search_edit_view, "  王小明 ");
    // A tap on cancle_btn with text entered finishes with RESULT_OK and the word under
    // "search_name".
    tap(search.findViewById(R.id.cancle_btn));
    assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    assertEquals("王小明", shadowOf(search).getResultIntent().getStringExtra("search_name"));
    // Showing the same intent again puts the stored word in the first history tag, which proves it
    // was kept.
    SearchActivity again = (SearchActivity) show(ask);
    TextView tag = (TextView) again.idFlowlayout.getChildAt(0);
    assertEquals("王小明", tag.getText().toString());
    tap(tag);
    assertTrue(again.isFinishing());
    assertEquals("王小明", shadowOf(again).getResultIntent().getStringExtra("search_name"));
  }

  @Test
  public void certificateScanReturnsTheReadCodeToTheCaller() {
    CertActivity certs = (CertActivity) show(openModule(home(), "三包凭证"));
    tap(certs.findViewById(R.id.add_cert));
    ScanActivity scan = follow(ScanActivity.class);
    assertTrue(texts(scan.getWindow().getDecorView()).contains("请扫描"));
    // No camera on this host: the scanner's decoder is handed the frame it would have read.
    BarcodeView camera = ((DecoratedBarcodeView) scan.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
    // A blank 64x64 NV21 frame takes 64*64*3/2 = 6144 bytes: 4096 for luma and 2048 for
    // interleaved chroma. Its pixels are never decoded, because the result is handed over
    // directly.
    SourceData frame = new SourceData(new byte[64 * 64 * 3 / 2], 64, 64, ImageFormat.NV21, 0);
    frame.setCropRect(new Rect(0, 0, 64, 64));
    // The view's callback field, read by reflection, is the listener the scan screen registered
    // for decoded codes.
    BarcodeCallback decoder = ReflectionHelpers.getField(camera, "callback");
    // The QR text ends in id=3, which the certificate page passes on as cert_id "3".
    decoder.barcodeResult(new BarcodeResult(new Result("http://aftersale.example/#/machine/cert?id=3", null, null,
        BarcodeFormat.QR_CODE), frame));
    back(certs, scan);
    // Once back on the certificate list, the next started intent must be the detail page.
    Intent detail = nextStarted();
    assertEquals(CertDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("3", detail.getStringExtra("cert_id"));
    // source_type must be 1; the -1 default would show that the extra is missing.
    assertEquals(1, detail.getIntExtra("source_type", -1));
  }
}
