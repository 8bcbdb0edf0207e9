/*
 * Runs a WebView payment flow for the "supercoinpay" mode and turns its result into an order
 * update. onCreate reads order and plan details from the launching intent and loads the redirect
 * URL, with a loading dialog shown while each page loads. When a page whose URL contains
 * supercoinpay/androidresponse finishes, injected JavaScript hides the body and passes its inner
 * HTML to MyJavaScriptInterface.processHTML, which expects that HTML to be a JSON object. A status
 * of "true" posts a complete order update to the server. The server's reply then leads either to
 * storing the subscription end date and showing a success dialog that counts down before
 * redirecting to MainActivity, or to the ResponseAction failure screen.
 */
package com.in10.goldklass.ui.subscription;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.in10.goldklass.MyApplication;
import com.in10.goldklass.R;
import com.in10.goldklass.data.apiservice.ApiService;
import com.in10.goldklass.data.model.ErrorResponse;
import com.in10.goldklass.data.model.subscription.GetOrderData;
import com.in10.goldklass.data.model.subscription.GetSetOrderData;
import com.in10.goldklass.data.model.subscription.GetSetSuperCoin;
import com.in10.goldklass.data.model.subscription.MyPresenter;
import com.in10.goldklass.googleevents.EventAction;
import com.in10.goldklass.googleevents.EventCategory;
import com.in10.goldklass.recosense.ActionType;
import com.in10.goldklass.ui.main.MainActivity;
import com.in10.goldklass.ui.utils.Logging;
import com.in10.goldklass.ui.utils.SharedPref;
import com.in10.goldklass.ui.utils.StatMethods;
import com.in10.goldklass.ui.utils.StatVariables;

import org.json.JSONObject;

public class SuperCoinWebActivity extends Activity {

    /**
     * Created in onCreate and used by the page callbacks, the JavaScript bridge and the back
     * handling, so it must be set before loadURL is loaded.
     */
    private WebView webView = null;
    /**
     * orderid is sent as order_id in the update request, and coupon_code is sent only when
     * isPromoApplied is true; loadURL is the first page the WebView opens.
     */
    String loadURL, orderid, coupon_code;
    String final_plan_id;
    private GetOrderData orderData;
    /**
     * Intent amount, defaulting to 0; it is the fallback plan amount when the server reply has no
     * subscription data, and the prefix of every failure event label, e.g. 499.0 gives
     * "499.0supercoinpay-Failure".
     */
    double amount;
    /**
     * Holds every extra of the launching intent; showSuccess reads its "url" and "type" keys to
     * build the MainActivity redirect.
     */
    private Bundle detailBundle;
    private String plan_name = "", currency = "";
    /**
     * Coin count from the intent, handed to MyPresenter.getSamzoCredit after the server accepts
     * the order update.
     */
    private int samzoCoin = 0;
    private double eq_usd_price = 0;
    private String amountCharged = "0.0", status = "", bank_ref_no = "";
    String userid, state;
    /**
     * Text shown in the main-frame error toast; the status-not-true branch also passes it as
     * response_title, which is the empty initial value unless that error path has already set it.
     */
    private String errorMsg = "";
    boolean promotion_applied, isPromoApplied;

    private ProgressBar progressBar;

    private TextView tvRedirect;

    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        orderid = getIntent().getStringExtra("orderid");
        amount = getIntent().getDoubleExtra("amount", 0);
        loadURL = getIntent().getStringExtra("redirecturl");
        final_plan_id = getIntent().getStringExtra("final_plan_id");


        currency = getIntent().getStringExtra("currency");
        plan_name = getIntent().getStringExtra("plan_name");
        promotion_applied = getIntent().getBooleanExtra("promotion_applied", false);
        coupon_code = getIntent().getStringExtra("coupon_code");
        samzoCoin = getIntent().getIntExtra("samzocoin", 0);
        // Passing the field as its own default keeps 0 when the extra is absent.
        eq_usd_price = getIntent().getDoubleExtra("eq_usd_price", eq_usd_price);
        isPromoApplied = getIntent().getBooleanExtra("isPromoApplied", false);

        if (getIntent().getExtras() != null)
            detailBundle = getIntent().getExtras();
        try {
            // String concatenation renders the double in Java's default format, e.g. 4.99 becomes
            // "4.99" and 0 becomes "0.0".
            amountCharged = eq_usd_price + "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The cast requires the application context to be MyApplication; any failure is
            // printed and orderData stays null.
            orderData = ((MyApplication) getApplicationContext()).getOrderData();
        } catch (Exception e) {
            e.printStackTrace();
        }


        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on, or the injected javascript: URL that reads the response body
        // would not run.
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        webView.requestFocusFromTouch();


        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {

                // The bar is hidden only at exactly 100; any lower value, including a new page
                // starting at 0, shows it again.
                progressBar.setProgress(progress);
                if (progress == 100)
                    progressBar.setVisibility(View.GONE);
                else
                    progressBar.setVisibility(View.VISIBLE);
            }

        });
        // Registers the bridge under the name HTMLOUT, which the injected script calls as
        // window.HTMLOUT.processHTML; the two names must match.
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);

                // The isFinishing guard keeps dialog work from being posted for an activity that
                // is already closing.
                if (!isFinishing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();

                        }
                    });

                Logging.debug("iamcalled", url);

                // On the payment response page, hand the body content to the JS interface
                if (url.contains("supercoinpay/androidresponse")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            webView.setVisibility(View.GONE);
                        }
                    });
                    // Hiding the body first keeps the raw response text off the screen, and
                    // innerHTML is passed on unchanged, so the page body must be bare JSON or the
                    // JSONObject parse in processHTML throws.
                    webView.loadUrl("javascript:document.getElementsByTagName('body')[0].style.display='none';" +
                            "window.HTMLOUT.processHTML" +
                            "(document.getElementsByTagName('body')[0].innerHTML);");

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Fires for each navigation, including redirects, so the dialog shows again on
                // every page start and is cleared again in onPageFinished.
                if (!isFinishing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            LoadingDialog.showLoadingDialog(SuperCoinWebActivity.this, "Loading...");

                        }
                    });
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures close the screen; a failed image or script request is
                // ignored so the page can still load.
                if (!isFinishing() && request.isForMainFrame())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Captured into the field so a later failure screen can reuse the
                            // message; the toast then shows and the activity finishes.
                            errorMsg = "Some Error occurred " + error;
                            StatMethods.INSTANCE.showToastShort(SuperCoinWebActivity.this, errorMsg);
                            finish();

                        }
                    });
            }

        });
        webView.loadUrl(loadURL);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key while the WebView has history steps back a page instead of
        // leaving the payment flow.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge object exposed to page JavaScript; its method is called from a WebView thread, not
     * the UI thread, so view work inside it is posted with runOnUiThread.
     */
    class MyJavaScriptInterface {

        @JavascriptInterface
        public void processHTML(String html) {
            // Hides the WebView and shows a loading dialog while the response is parsed and the
            // order update runs.
            runOnUiThread(new Runnable() {
                public void run() {
                    webView.setVisibility(View.GONE);
                    LoadingDialog.showLoadingDialog(SuperCoinWebActivity.this, "Loading...");
                }
            });

            try {
                // Throws for text that is not a JSON object, such as HTML markup, which sends
                // control to the catch at the end that opens the failure screen.
                JSONObject object = new JSONObject(html);

                // An empty object such as {} counts as a failed payment: a toast, the failure
                // screen and a SubscriptionFailure/Error event.
                if (object.length() == 0) {

                    LoadingDialog.cancelLoading();

                    // failure
                    errorMsg = "Something went wrong, Please try after sometime.";
                    StatMethods.INSTANCE.showToastShort(SuperCoinWebActivity.this, errorMsg);

                    Intent intent = new Intent(SuperCoinWebActivity.this, ResponseAction.class);
                    intent.putExtra("check_response", "subscription_failed");
                    intent.putExtra("response_title", "");
                    startActivity(intent);

                    MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Error.toString(), amount + "" + "supercoinpay" + "-" + "Failure");
                } else {
                    // non-empty response, check the payment status
                    LoadingDialog.cancelLoading();


                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    // Converts the parsed JSON into GetSetSuperCoin so its status and transaction
                    // id can be read.
                    GetSetSuperCoin superCoin = gson.fromJson(object.toString(), GetSetSuperCoin.class);

                    // Status is compared as the string "true"; any other value goes to the cancel
                    // branch below, and a missing status throws into the outer catch, which opens
                    // the failure screen.
                    if (superCoin.getStatus().equals("true")) {

                        JSONObject updateOrderBody = new JSONObject();
                        try {

                            // order_status and payment_mode are fixed for this payment method
                            updateOrderBody.put("user_id", StatVariables.Stats.Companion.getUserId());
                            updateOrderBody.put("session_id", StatVariables.Stats.Companion.getSessionId());
                            updateOrderBody.put("order_id", orderid);
                            updateOrderBody.put("order_status", "complete");
                            updateOrderBody.put("transaction_id", superCoin.getTwid_transaction_id());
                            updateOrderBody.put("payment_mode", "supercoinpay");

                            // The coupon is sent only when the isPromoApplied extra was true, not
                            // when promotion_applied was.
                            if (isPromoApplied) {
                                updateOrderBody.put("coupon_applied", coupon_code);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Shows a blocking loader for the network call; each callback below hides
                        // it first.
                        StatMethods.INSTANCE.loadingView(SuperCoinWebActivity.this, true);
                        ApiService apiService = ((MyApplication) getApplication()).getApiService();
                        // Retrofit needs a Gson JsonObject, so the org.json body is reparsed
                        // through its string form.
                        JsonObject requestBody = JsonParser.parseString(updateOrderBody.toString()).getAsJsonObject();
                        apiService.callResponse(apiService.getRetrofitInstance().getUpdateOrder(requestBody), new ApiService.ApiCallbacks() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {

                                try {
                                    StatMethods.INSTANCE.loadingView(SuperCoinWebActivity.this, false);
                                    // A null reply only hides the loader; no screen or event
                                    // follows.
                                    if (jsonObject != null) {
                                        MyPresenter myPresenter = new MyPresenter(SuperCoinWebActivity.this);
                                        myPresenter.getSamzoCredit(samzoCoin);
                                        GsonBuilder builder = new GsonBuilder();
                                        Gson gson = builder.create();

                                        GetSetOrderData getOrderData = gson.fromJson(jsonObject.toString(), GetSetOrderData.class);

                                        RecosensePresenter recosensePresenter = new RecosensePresenter(SuperCoinWebActivity.this);
                                        // Reported to RecosensePresenter whenever subscription
                                        // data is present, before the success flag is checked.
                                        if (getOrderData.getSubscription_data() != null)
                                            recosensePresenter.getUserActionRecosenseSub(ActionType.subscription, getOrderData.getSubscription_data().getPlan_amount(), getOrderData.getSubscription_data().getSubscription_end_date());

                                        if (getOrderData.getSuccess()) {

                                            // On success the end date is stored and the expire
                                            // flag set to true; without an end date the stored
                                            // date is removed and the flag set to false.
                                            if (getOrderData.getSubscription_data() != null && getOrderData.getSubscription_data().getSubscription_end_date() != null) {
                                                SharedPref.Companion.savePrefs(SuperCoinWebActivity.this, StatVariables.Stats.Companion.getSubscriptionExpireDate(), getOrderData.getSubscription_data().getSubscription_end_date());
                                                SharedPref.Companion.saveBoolPref(SuperCoinWebActivity.this, StatVariables.Stats.Companion.getSubscriptionExpire(), true);

                                            } else {
                                                SharedPref.Companion.removePrefs(SuperCoinWebActivity.this, StatVariables.Stats.Companion.getSubscriptionExpireDate());
                                                SharedPref.Companion.saveBoolPref(SuperCoinWebActivity.this, StatVariables.Stats.Companion.getSubscriptionExpire(), false);
                                            }


                                            // Server plan amount and name win; intent values are
                                            // the fallbacks, so the message may show amount
                                            // formatted as a double, e.g. "499.0".
                                            String planAmount = getOrderData.getSubscription_data() != null ? getOrderData.getSubscription_data().getPlan_amount() : String.valueOf(amount);
                                            String planName = getOrderData.getSubscription_data() != null ? getOrderData.getSubscription_data().getPlan_name() : plan_name;
                                            MyApplication.Companion.trackEvent(EventCategory.SubscriptionSuccess.toString(), EventAction.Completed.toString(), planAmount + "" + "supercoinpay" + "-" + "Success" + " " + final_plan_id);

                                            // e.g. currency "INR", planAmount "499", planName
                                            // "Gold" gives "Your transaction of INR 499 is
                                            // successful" with a new line, then "towards" the app
                                            // name "Subscription for Gold.".
                                            String msgToShow = "Your transaction of " + currency + " "
                                                    + planAmount + " is successful\ntowards "
                                                    + getString(R.string.app_name) + " Subscription for "
                                                    + planName + ".";

                                            showSuccess(msgToShow);
                                        } else {
                                            // A reply whose success flag is false is a server-side
                                            // rejection: a failure event and the failure screen.
                                            MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Error.toString(), amount + "" + "supercoinpay" + "-" + "Failure");

                                            Intent intent = new Intent(SuperCoinWebActivity.this, ResponseAction.class);
                                            intent.putExtra("check_response", "subscription_failed");
                                            intent.putExtra("response_title", "");
                                            startActivity(intent);
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ErrorResponse responseError) {
                                // A failed update call hides the loader, shows the server message
                                // as a toast and logs a failure, but the user stays on this
                                // screen.
                                StatMethods.INSTANCE.loadingView(SuperCoinWebActivity.this, false);
                                StatMethods.INSTANCE.showToastShort(SuperCoinWebActivity.this, responseError.getMessage());
                                MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Error.toString(), amount + "" + "supercoinpay" + "-" + "Failure");
                            }
                        });

                    } else {

                        // Payment not confirmed: tracked under the Cancel action rather than
                        // Error.
                        MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Cancel.toString(), amount + "" + "supercoinpay" + "-" + "Failure");

                        Intent intent = new Intent(SuperCoinWebActivity.this, ResponseAction.class);
                        intent.putExtra("check_response", "subscription_failed");
                        intent.putExtra("response_title", errorMsg);
                        startActivity(intent);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                // Parse or mapping failures cancel the loader and open the failure screen on the
                // UI thread, without a tracking event.
                runOnUiThread(() -> {
                    LoadingDialog.cancelLoading();
                    Intent intent = new Intent(SuperCoinWebActivity.this, ResponseAction.class);
                    intent.putExtra("check_response", "subscription_failed");
                    intent.putExtra("response_title", "");
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Countdown state lives in fields, so count keeps the value it reached after an earlier
     * showSuccess call.
     */
    int count = 3;
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * Shows a non-cancelable success dialog that redirects to MainActivity either when
     * tvRedirection is tapped or when the countdown reaches 1.
     */
    public void showSuccess(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.myDialog);

        View dialogView = getLayoutInflater().inflate(R.layout.payment_success, null);
        TextView tvSuccessText = dialogView.findViewById(R.id.tvSuccessText);
        TextView tvRedirection = dialogView.findViewById(R.id.tvRedirection);
        TextView tvTimer = dialogView.findViewById(R.id.tvTimer);
        tvSuccessText.setText(message);
        tvRedirection.setOnClickListener(view -> {
            // Stops any pending countdown tick so a manual tap does not also trigger a second
            // click later.
            handler.removeCallbacks(runnable);
            Intent intent = new Intent(this, MainActivity.class);
            // The target extras are copied only when the launching intent had both "url" and
            // "type"; "type" goes through StatMethods.returnType and is stored as "which".
            if (detailBundle != null && detailBundle.containsKey("url") && detailBundle.containsKey("type")) {
                intent.putExtra("url", detailBundle.getString("url"));
                if (detailBundle != null && detailBundle.getString("type") != null)
                    intent.putExtra("which", StatMethods.INSTANCE.returnType(detailBundle.getString("type")));
            }
            startActivity(intent);
        });
        String text = "You will be redirected in";
        tvRedirection.setText(text);
        // Count down once per second, then redirect
        runnable = () -> {
            tvTimer.setText(count + "");
            if (count == 1 || count < 1) {
                tvRedirection.performClick();
                handler.removeCallbacks(runnable);
            } else {
                count--;
                // Each tick reschedules itself, so one handler chain runs until count reaches 1.
                handler.postDelayed(runnable, 1000);
            }
        };
        handler.postDelayed(runnable, 1000);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        // Back and outside taps cannot dismiss the dialog; the timer or the redirect tap is the
        // only way out.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // The width comes from StatMethods.getWidth with factor 1.3 and is set after show().
        alertDialog.getWindow().setLayout(StatMethods.INSTANCE.getWidth(this, 1.3), WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onBackPressed() {
        // Steps back through WebView history while it has any; otherwise the activity closes
        // normally.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears any loading dialog still showing from this activity before it is destroyed.
        runOnUiThread(() -> LoadingDialog.cancelLoading());

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from other screens.
        MyApplication.Companion.trackScreenView("SuperCoin web Activity");

    }


}
