/*
 * Runs a PayU checkout page inside a WebView and turns the gateway's final reply into an outcome
 * for the user. onCreate reads the order details from the launching intent and loads the redirect
 * URL. Each page start shows the shared LoadingDialog and each page finish hides it. When a
 * finished URL matches the gateway response path, injected script hides the page and passes its
 * body text to MyJavaScriptInterface.processHTML, which parses it as JSON and branches on the
 * status. Success posts the completed order through callUpdateOrderApi and shows a countdown
 * dialog that opens MainActivity; pending shows the same dialog with a retry message, and any
 * other outcome opens ResponseAction.
 */
package com.in10.goldklass.ui.subscription;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.in10.goldklass.MyApplication;
import com.in10.goldklass.R;
import com.in10.goldklass.data.apiservice.EpicOnApiService;
import com.in10.goldklass.data.model.orderdetail.Subscriptions;
import com.in10.goldklass.data.model.subscription.GetSetOrderData;
import com.in10.goldklass.data.model.subscription.GetSetPayUResponse;
import com.in10.goldklass.data.retrofit.RetroFitClient;
import com.in10.goldklass.googleevents.EventAction;
import com.in10.goldklass.googleevents.EventCategory;
import com.in10.goldklass.ui.main.MainActivity;
import com.in10.goldklass.ui.utils.Logging;
import com.in10.goldklass.ui.utils.StatMethods;
import com.in10.goldklass.ui.utils.StatVariables;

import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayUWebActivity extends AppCompatActivity {

    private WebView webView = null;
    /**
     * Order data copied from the launching intent in onCreate. final_plan_id, orderid and
     * coupon_code go into the update-order request body.
     */
    String userid, orderid, loadURL, final_plan_id, coupon_code;
    double amount;
    private String plan_name = "";
    private String currency = "";
    private String trackinId = "";
    private int samzoCoin = 0;
    private double eq_usd_price = 0.00;
    /**
     * Text form of eq_usd_price, set in onCreate. For example, an extra of 4.99 gives "4.99", and
     * a missing extra leaves "0.0".
     */
    private String amountCharged = "0.0";
    /**
     * The countdown step built by showSuccess. It is kept in a field so the step can re-post
     * itself and the redirect click can remove it from handler.
     */
    private Runnable runnable;
    private String status = "";
    private String bank_ref_no = "";
    private String payment_mode = "";
    private String errorMsg = "";
    private EpicOnApiService apiService;
    /**
     * Seconds shown on the success dialog's countdown; the countdown step in showSuccess
     * decrements it.
     */
    int count = 3;
    private ProgressBar progressBar;
    private TextView tvRedirect;
    private Subscriptions subscriptions;
    /**
     * All extras of the launching intent. showSuccess forwards its "url" and "type" entries to
     * MainActivity.
     */
    private Bundle detailBundle;
    boolean promotion_applied;
    boolean isPromoApplied;
    String state;
    /**
     * Created while the activity is constructed on the main thread, so countdown steps posted here
     * run on the UI thread.
     */
    private Handler handler = new Handler();
    private SubscriptionPresenter subPresenter;

    public PayUWebActivity() {
        // The service is obtained at construction, before onCreate, so callUpdateOrderApi can use
        // it from any later callback.
        apiService = RetroFitClient.Companion.postIntialiseRetroFitClient();
    }

    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);

        userid = getIntent().getStringExtra("userid");
        orderid = getIntent().getStringExtra("orderid");
        amount = getIntent().getDoubleExtra("amount", 0.00);
        loadURL = getIntent().getStringExtra("redirecturl");
        final_plan_id = getIntent().getStringExtra("final_plan_id");
        currency = getIntent().getStringExtra("currency");
        plan_name = getIntent().getStringExtra("plan_name");
        promotion_applied = getIntent().getBooleanExtra("promotion_applied", false);
        coupon_code = getIntent().getStringExtra("coupon_code");
        samzoCoin = getIntent().getIntExtra("samzocoin", 0);
        // Missing numeric extras fall back to zero, and eq_usd_price keeps its field default of
        // 0.00 when the extra is absent.
        eq_usd_price = getIntent().getDoubleExtra("eq_usd_price", eq_usd_price);
        isPromoApplied = getIntent().getBooleanExtra("isPromoApplied", false);
        // The whole extras bundle is kept so showSuccess can read its optional "url" and "type"
        // keys.
        if (getIntent().getExtras() != null) {
            detailBundle = getIntent().getExtras();
        }

        try {

            amountCharged = eq_usd_price + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The cast requires the application object to be MyApplication. A failure is only
            // logged and leaves subscriptions null.
            subscriptions = ((MyApplication) getApplicationContext()).getSubscriptions();
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled both for the gateway pages and for the script injected in
        // onPageFinished.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webView.requestFocusFromTouch();
        webView.setWebViewClient(new WebViewClient());
        // Shows the progress bar while a page loads and hides it once progress reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        //the JavaScript Interface
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
        // This client replaces the plain WebViewClient set above. It ties the shared LoadingDialog
        // to page loads and watches for the gateway's response URL.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                if (!PayUWebActivity.this.isFinishing()) {
                    // LoadingDialog acts on one shared dialog, so a finish hides whichever loader
                    // a page start or processHTML opened.
                    runOnUiThread(LoadingDialog::cancelLoading);
                }
                Logging.debug("iamcalled", url);
                // On the gateway's response page, hide the body and hand its content to the JavaScript interface
                if (url.contains("payumoney/androidresponse") || url.contains("/androidPayuresponse")) {
                    runOnUiThread(() -> webView.setVisibility(View.GONE));
                    // The script calls window.HTMLOUT, the name the interface was registered under
                    // in onCreate, so the two names must match. processHTML then receives the
                    // body's inner HTML as a string.
                    webView.loadUrl("javascript:document.getElementsByTagName('body')[0].style.display='none';window" +
                            ".HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!PayUWebActivity.this.isFinishing()) {
                    // A new loader appears only when none exists yet, so a redirect chain that
                    // starts several pages keeps a single dialog.
                    runOnUiThread(() -> LoadingDialog.showLoadingDialog(PayUWebActivity.this, "Loading..."));
                }

            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame failure ends the activity; failed images, scripts or other
                // subresources are ignored. The toast shows the error object's string form.
                if (request.isForMainFrame() && !PayUWebActivity.this.isFinishing()) {
                    runOnUiThread(() -> {

                        errorMsg = "Some Error occurred " + error;
                        Logging.error("payuerror", errorMsg);
                        StatMethods.INSTANCE.showToastShort(PayUWebActivity.this, errorMsg);
                        finish();
                    });
                }
            }


        });
        // The flow starts at the redirect URL from the intent; every later page comes from the
        // gateway's own navigation.
        webView.loadUrl(loadURL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first and leaves the activity only when there is no
        // page to return to. onBackPressed applies the same rule.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds a non-cancelable dialog from the payment_success layout; isSucess only toggles the
     * check image. A countdown then clicks the redirect text itself, which opens MainActivity.
     */
    public void showSuccess(String message, Boolean isSucess) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.myDialog);
        View v = getLayoutInflater().inflate(R.layout.payment_success, null);
        TextView messageTV = v.findViewById(R.id.tvSuccessText);
        TextView tvRedirect = v.findViewById(R.id.tvRedirection);
        ImageView success_iv = v.findViewById(R.id.iv_pay_success);
        TextView tvTimer = v.findViewById(R.id.tvTimer);
        if (isSucess) success_iv.setVisibility(View.VISIBLE);
        else success_iv.setVisibility(View.GONE);
        messageTV.setText(message);
        tvRedirect.setOnClickListener(v1 -> {
            // Removing the pending step stops the countdown, so a manual tap does not trigger a
            // second redirect.
            handler.removeCallbacks(runnable);
            Intent k = new Intent(this, MainActivity.class);
            // The target is forwarded only when both keys exist. "which" is added only when "type"
            // holds a non-null string, and its value comes from StatMethods.returnType.
            if (detailBundle != null && detailBundle.containsKey("url") && detailBundle.containsKey("type")) {
                k.putExtra("url", detailBundle.getString("url"));
                if (detailBundle.getString("type") != null)
                    k.putExtra("which", StatMethods.INSTANCE.returnType(detailBundle.getString("type")));
            }

            startActivity(k);
        });
        tvRedirect.setText("You will be redirected in");
        // Counts down once per second, then redirects
        runnable = () -> {
            tvTimer.setText(count + "");
            // With count at 3, the steps show 3, 2 and 1 one second apart and decrement after the
            // first two. At 1 the else branch clicks the redirect text, so MainActivity opens
            // about three seconds after the dialog appears. A count already at 1 or below
            // redirects on the first step.
            if (count != 1 && count >= 1) {
                count--;
                handler.postDelayed(runnable, 1000);
            } else {
                tvRedirect.performClick();
                handler.removeCallbacks(runnable);
            }
        };
        handler.postDelayed(runnable, 1000);
        alertDialog.setView(v);
        AlertDialog dialog = alertDialog.create();
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try{
            // show throws BadTokenException when the activity's window is gone. The exception is
            // only logged, and the countdown posted above still runs.
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
        // The layout is set after show, once the dialog window holds its content; the width comes
        // from StatMethods.getWidth with a factor of 1.3.
        dialog.getWindow().setLayout(StatMethods.INSTANCE.getWidth(this, 1.3), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onBackPressed() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else
                super.onBackPressed();
        } else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the shared dialog so its static reference does not outlive this activity.
        LoadingDialog.cancelLoading();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.Companion.trackScreenView("PayU web Activity");
    }

    /**
     * Marks the order complete on the server for the PayU gateway, with the current user and
     * session ids. The request is built as an org.json object and re-parsed into the Gson
     * JsonObject that the service takes. Android's JSONObject.put drops a key whose value is null,
     * so a null coupon_code leaves coupon_applied out of the body.
     */
    private void callUpdateOrderApi() {
        Log.d("PayULogSSS", "PayUWebActivity: callUpdateOrderApi() called ");

        try {
            JSONObject params = new JSONObject();
            try {
                params.put("plan", final_plan_id);
                params.put("user_id", StatVariables.Stats.Companion.getUserId());
                params.put("session_id", StatVariables.Stats.Companion.getSessionId());
                params.put("order_status", "complete");
                params.put("order_id", orderid);
                params.put("android_receipt", "");
                params.put("transaction_id", "");
                params.put("coupon_applied", coupon_code);
                params.put("payment_gateway", "PayU");
            } catch (Exception e) {
                e.printStackTrace();
            }
            JsonObject requestBody = JsonParser.parseString(params.toString()).getAsJsonObject();
            Log.d("PayULogSSS", "PayUWebActivity: jsonObject1: " + params);

            // enqueue runs the call asynchronously, and Retrofit delivers callbacks on the main
            // thread on Android, so the toasts are shown directly.
            apiService.updateOrder(requestBody).enqueue(new Callback<GetSetOrderData>() {
                @Override
                public void onResponse(Call<GetSetOrderData> call, Response<GetSetOrderData> response) {
                    // A reply that is unsuccessful, has no body or has no data shows nothing. Only
                    // a transport failure reaches onFailure's toast.
                    if (response != null && response.body() != null && response.body().getSuccess() && response.body().getData() != null) {
                        Toast.makeText(PayUWebActivity.this, getString(R.string.payment_successful), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetSetOrderData> call, Throwable t) {
                    Toast.makeText(PayUWebActivity.this, getString(R.string.payment_failure), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Exposed to page script as HTMLOUT. Only methods annotated with JavascriptInterface can be
     * called from the page.
     */
    class MyJavaScriptInterface {

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void processHTML(final String html) {
            runOnUiThread(() -> {
                        webView.setVisibility(View.GONE);
                        LoadingDialog.showLoadingDialog(PayUWebActivity.this, "Loading...");
                    }

            );

            //process the html as needed by the app
            JSONObject obj = null;
            try {
                obj = new JSONObject(html);
                // An empty object, {}, takes the unreadable-reply path and logs a failure event.
                if (obj.length() == 0) {
                    showUnreadableReply();
                    MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(),
                            EventAction.Error.toString(), amount + "PAYU-Failure");
                } else {
                    LoadingDialog.cancelLoading();

                    // Re-serialises the parsed object and maps it with Gson onto
                    // GetSetPayUResponse.
                    GetSetPayUResponse payUResponse = new GsonBuilder().create().fromJson(obj.toString(), GetSetPayUResponse.class);

                    trackinId = payUResponse.getTxnid();
                    bank_ref_no = payUResponse.getBank_ref_num();
                    payment_mode = payUResponse.getMode();

                    // Maps the gateway status text to an internal label. A null status makes the
                    // String switch throw NullPointerException, and the catch below turns that
                    // into the unreadable-reply path.
                    switch (payUResponse.getStatus()) {

                        case "success":
                            status = "PAYMENT_SUCCESS!";
                            break;

                        case "failure":
                            status = "PAYMENT_FAILED!";
                            break;

                        case "pending":
                            status = "PAYMENT_PENDING!";
                            break;

                        default:
                            status = "Status Not Known!";
                    }


                    // Success and pending both end in the countdown dialog. Success first posts
                    // the completed order and shows the amount; pending shows a retry message.
                    if (status.equals("PAYMENT_SUCCESS!") || status.equals("PAYMENT_PENDING!")) {

                        runOnUiThread(() -> {
                            if (status.equals("PAYMENT_PENDING!") || status.equals("PAYMENT_FAILED!")) {
                                MyApplication.Companion.trackEvent("Subscription Failure",
                                        "Error", "payu-Failure");
                            } else {
                                MyApplication.Companion.trackEvent(EventCategory.SubscriptionSuccess.toString(),
                                        EventAction.Completed.toString(), amount + "payu-Success " + final_plan_id);
                            }


                            if (status.equals("PAYMENT_SUCCESS!")) {
                                callUpdateOrderApi();
                                // With currency "INR", amount 499.0 and plan name "Annual", this
                                // reads "Your transaction of INR 499.0 is successful", followed by
                                // a line naming the app and the plan.
                                String baseTextMessage = "Your transaction of " +
                                        currency + " " + amount +
                                        " is successful\n" +
                                        "towards " + getString(R.string.app_name) +
                                        " Subscription for " + plan_name + ".";
                                showSuccess(baseTextMessage, true);
                            } else {
                                showSuccess("Something went wrong, Please try again later.", false);
                            }

                        });
                    } else if (status.equals("PAYMENT_FAILED!")) {
                        // A failed status leaves the WebView hidden and opens ResponseAction with
                        // the cancelled-transaction title. This activity itself is not finished.
                        LoadingDialog.cancelLoading();

                        runOnUiThread(() -> {
                            MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(),
                                    EventAction.Cancel.toString(),
                                    amount + "PAYU-Failure");
                            Intent i = new Intent(PayUWebActivity.this, ResponseAction.class);
                            i.putExtra("check_response", "subscription_failed");
                            i.putExtra("response_title", "You Have Cancelled The Transaction. Try Again");

                            startActivity(i);

                        });

                    } else {
                        // Reached for any status other than success, failure or pending. It shows
                        // a generic toast and opens ResponseAction with the same text as its
                        // title.
                        runOnUiThread(() -> {
                            LoadingDialog.cancelLoading();
                            String failure_title = "Something went wrong, Please try after sometime.";
                            if (status.equals("PAYMENT_FAILED!")) {
                                failure_title = "You Have Cancelled The Transaction. Please Try Again";
                            }
                            StatMethods.INSTANCE.showToastShort(PayUWebActivity.this, failure_title);
                            MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(),
                                    EventAction.Cancel.toString(), amount + "PAYU-Failure");
                            Intent i = new Intent(PayUWebActivity.this, ResponseAction.class);
                            i.putExtra("check_response", "subscription_failed");
                            i.putExtra("response_title", failure_title);

                            startActivity(i);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parse and mapping errors are sent to the UI thread before the failure screen is
                // shown.
                runOnUiThread(this::showUnreadableReply);
            }
        }

        /** An empty or unreadable gateway reply: hides the loader and opens the failure screen. */
        private void showUnreadableReply() {
            LoadingDialog.cancelLoading();
            errorMsg = "Something went wrong, Please try after sometime.";
            StatMethods.INSTANCE.showToastShort(PayUWebActivity.this, errorMsg);
            Intent i = new Intent(PayUWebActivity.this, ResponseAction.class);
            i.putExtra("check_response", "subscription_failed");
            // Unlike the other failure paths, this one passes an empty title to the failure
            // screen.
            i.putExtra("response_title", "");
            startActivity(i);
        }
    }
}
