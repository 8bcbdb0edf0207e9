/*
 * Runs a payment checkout for a subscription order inside a WebView and then records the result
 * with the app's own order API. onCreate reads the order details from the launching Intent and
 * calls get_RSA_key, which posts them as JSON on a background thread and keeps a usable reply in
 * vResponse before starting RenderView. RenderView encrypts amount and currency with that reply,
 * then posts a form-encoded body to the transaction URL. When a response-handler page on the
 * redirect or cancel host finishes loading, its body goes through a JavaScript bridge that maps
 * the gateway status to the success dialog, an order update, or a failure screen. The
 * responsePageLoaded flag links the page callback to that bridge call.
 */
package com.in10.goldklass.ui.subscription;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.in10.goldklass.data.model.subscription.MyPresenter;
import com.in10.goldklass.googleevents.EventAction;
import com.in10.goldklass.googleevents.EventCategory;
import com.in10.goldklass.recosense.ActionType;
import com.in10.goldklass.ui.main.MainActivity;
import com.in10.goldklass.ui.utils.Logging;
import com.in10.goldklass.ui.utils.SharedPref;
import com.in10.goldklass.ui.utils.StatMethods;
import com.in10.goldklass.ui.utils.StatVariables;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class CCWebViewActivity extends AppCompatActivity {
    WebView webview;
    Intent mainIntent;
    /**
     * vResponse holds the key text returned by get_RSA_key and is later used by RenderView as the
     * encryption key; encVal receives the encrypted amount and currency; si_freq is the billing
     * interval in months chosen in onPostExecute.
     */
    String vResponse, orderid, encVal, state, si_freq, loadURL, amount, startdate, user_id, final_plan_id;
    String trackinId = "";
    /**
     * Stays 0.0 when the launching Intent carries no "eq_usd_price" extra, and amountCharged then
     * becomes "0.0".
     */
    Double eq_usd_price = 0.0;
    String amountCharged = "0.0";
    GetOrderData orderData;
    String plan_name, coupon_code;
    boolean promotion_applied, isPromoApplied;
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Countdown seconds for the success dialog; the timer lowers it and nothing resets it, so a
     * second showSuccess call would start from the value left over.
     */
    int count = 3;
    private Bundle detailBundle;
    int samzoCoin = 0;
    String validity_days;
    String errorMsg = "";
    /**
     * Volatile because it is set in the WebViewClient callback on the UI thread but read and
     * cleared in processHTML, which the WebView invokes on its own background thread.
     */
    private volatile boolean responsePageLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        webview = findViewById(R.id.webview);


        mainIntent = this.getIntent();

        // All order values come from Intent extras. A missing extra yields null here, and later
        // URL encoding or comparisons on that value throw.
        orderid = mainIntent.getStringExtra(AvenuesParams.Companion.getORDER_ID());
        final_plan_id = mainIntent.getStringExtra("final_plan_id");
        plan_name = mainIntent.getStringExtra("plan_name");
        coupon_code = mainIntent.getStringExtra("coupon_code");
        eq_usd_price = mainIntent.getDoubleExtra("eq_usd_price", eq_usd_price);
        isPromoApplied = mainIntent.getBooleanExtra("isPromoApplied", false);
        promotion_applied = mainIntent.getBooleanExtra("promotion_applied", false);
        startdate = mainIntent.getStringExtra("startdate");
        validity_days = mainIntent.getStringExtra("validity_days");
        samzoCoin = mainIntent.getIntExtra("samzocoin", 0);

        // The full extras are kept so showSuccess can forward the "url" and "type" values to
        // MainActivity.
        if (getIntent().getExtras() != null) {
            detailBundle = getIntent().getExtras();
        }

        try {
            amountCharged = Double.toString(eq_usd_price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast only succeeds when the application object is MyApplication; otherwise the
        // exception is printed and orderData stays null.
        try {
            orderData = ((MyApplication) getApplicationContext()).getOrderData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logging.error("convertedvalue", mainIntent.getStringExtra(AvenuesParams.Companion.getACCESS_CODE()) + mainIntent.getStringExtra(AvenuesParams.Companion.getORDER_ID()));

        // Everything else on this screen waits on this call: only a good key reply starts
        // RenderView, which in turn loads the payment page.
        get_RSA_key(mainIntent.getStringExtra(AvenuesParams.Companion.getACCESS_CODE()), mainIntent.getStringExtra(AvenuesParams.Companion.getORDER_ID()), mainIntent.getStringExtra(AvenuesParams.Companion.getCURRENCY()), mainIntent.getStringExtra(AvenuesParams.Companion.getAMOUNT()), startdate, validity_days);


    }


    @Override
    protected void onPostResume() {
        // Resumes the WebView alongside the activity so its page keeps running after the activity
        // has been paused.
        webview.onResume();

        super.onPostResume();
    }

    /**
     * Shows a non-cancelable dialog with the message and a countdown, then opens MainActivity when
     * the countdown ends or the redirect text is tapped. With count at 3, the timer displays 3, 2
     * and 1 at one-second intervals, and on 1 it clicks, so the redirect happens about three
     * seconds after the dialog appears.
     */
    public void showSuccess(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CCWebViewActivity.this, R.style.myDialog);

        final View alertDialogView = getLayoutInflater().inflate(R.layout.payment_success, null);
        TextView tvSuccessText = alertDialogView.findViewById(R.id.tvSuccessText);
        TextView tvRedirection = alertDialogView.findViewById(R.id.tvRedirection);
        TextView tvTimer = alertDialogView.findViewById(R.id.tvTimer);

        tvSuccessText.setText(message);

        tvRedirection.setOnClickListener(v -> {
            // Drops any pending timer tick so a manual tap does not also trigger a second,
            // automatic redirect.
            handler.removeCallbacks(runnable);
            Intent intent = new Intent(CCWebViewActivity.this, MainActivity.class);
            // The link URL and the mapped type are forwarded only when both keys exist; a null
            // type skips the "which" extra.
            if (detailBundle != null && detailBundle.containsKey("url") && detailBundle.containsKey("type")) {
                intent.putExtra("url", detailBundle.getString("url"));
                if (detailBundle.getString("type") != null) {
                    intent.putExtra("which", StatMethods.INSTANCE.returnType(detailBundle.getString("type")));
                }
            }

            startActivity(intent);
        });

        tvRedirection.setText("You will be redirected in");
        runnable = () -> {
            tvTimer.setText("" + count);
            // Count at 1 or below ends the countdown: it performs the same click a user tap would,
            // and no further tick is posted.
            if (count == 1 || count < 1) {
                tvRedirection.performClick();
                handler.removeCallbacks(runnable);
            } else {
                count -= 1;
                handler.postDelayed(runnable, 1000);
            }
        };
        handler.postDelayed(runnable, 1000);

        alertDialogBuilder.setView(alertDialogView);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // The width is set after show(), once the dialog window is attached; the height wraps the
        // inflated content.
        alertDialog.getWindow().setLayout(StatMethods.INSTANCE.getWidth(CCWebViewActivity.this, 1.3), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Posts the order fields as JSON to the key URL from the Intent and routes the reply on the UI
     * thread. Any non-empty body without "!ERROR!" counts as the key and starts RenderView, while
     * an error reply or empty body opens show_alert. Note that the startUrl parameter carries the
     * start date and is sent as "start_date".
     */
    public void get_RSA_key(final String access_code, final String order_id, String currency, String amount, String startUrl, String validtity) {
        final OkHttpClient client = new OkHttpClient();

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject myData = new JSONObject();
        RequestBody body;
        try {
            myData.put(AvenuesParams.Companion.getACCESS_CODE(), access_code);
            myData.put(AvenuesParams.Companion.getORDER_ID(), order_id);
            myData.put("currency", currency);
            myData.put("amount", amount);
            myData.put("start_date", startUrl);
            myData.put("validity", validtity);

        } catch (Exception e) {
            e.printStackTrace();
        }
        body = RequestBody.create(mediaType, myData.toString());

        final Request request = new Request.Builder()
                .url(mainIntent.getStringExtra(AvenuesParams.Companion.getRSA_KEY_URL()))
                .post(body)
                .build();

        // The OkHttp execute() call below blocks, so the request runs on a separate thread and
        // every UI change is sent back through runOnUiThread.
        Thread mythread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any loading dialog left over from the previous screen is dismissed
                            // before the request starts.
                            LoadingDialog.cancelLoading();

                        }
                    });
                    Response response = client.newCall(request).execute();
                    if (response.body() != null) {
                        // The body can be read only once, so it is copied into a local string
                        // before the UI-thread callback uses it.
                        String myResponse = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (myResponse != null && !myResponse.equals("")) {

                                    vResponse = myResponse;
                                    // A reply containing this marker is shown as an error, and the
                                    // dialog's OK button closes the activity.
                                    if (vResponse.contains("!ERROR!")) {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                show_alert(vResponse);
                                            }
                                        });
                                    } else {
                                        // AsyncTask.execute must be called on the main thread,
                                        // which is why the task is started inside this UI-thread
                                        // callback.
                                        RenderView r = new RenderView();
                                        r.execute();
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            show_alert("No response");
                                        }
                                    });
                                }
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                show_alert("No response");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mythread.start();

    }

    public void show_alert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(CCWebViewActivity.this).create();
        alertDialog.setTitle("Error!!!");

        // The pattern matches a newline character, so line breaks are removed rather than
        // replaced; "Bad\nkey" becomes "Badkey".
        message = message.contains("\n") ? message.replaceAll("\\\n", "") : message;

        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closing the error dialog ends the checkout screen, returning to whichever screen
                // launched it.
                CCWebViewActivity.this.finish();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        CCWebViewActivity.this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.Companion.trackScreenView("CC Avenue Web Activity");
    }

    @Override
    protected void onDestroy() {
        // Dismissing the shared loading dialog here keeps it from outliving this activity.
        LoadingDialog.cancelLoading();
        super.onDestroy();
    }

    /**
     * This class is used to POST the data to CCAvenue server from Merchant
     * server
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the main thread before the background work, so this shows the loading dialog
         * without any further thread switch.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!CCWebViewActivity.this.isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                    }
                });
            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            // This repeats the reply check with the broader "ERROR" substring. If it fails, encVal
            // stays null, and encoding it during onPostExecute throws, so no payment page is
            // posted.
            if (!ServiceUtility.Companion.chkNull(vResponse).equals("") && ServiceUtility.Companion.chkNull(vResponse).toString().contains("ERROR") == false) {

                // The amount and currency params are joined, and their final character is dropped
                // before encryption with the key text in vResponse.
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.Companion.addToPostParams(AvenuesParams.Companion.getAMOUNT(), mainIntent.getStringExtra(AvenuesParams.Companion.getAMOUNT())));
                vEncVal.append(ServiceUtility.Companion.addToPostParams(AvenuesParams.Companion.getCURRENCY(), mainIntent.getStringExtra(AvenuesParams.Companion.getCURRENCY())));

                encVal = RSAUtility.INSTANCE.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse); //encrypt amount and currency
            } else {
                Logging.error("ENCERROR", "" + !ServiceUtility.Companion.chkNull(vResponse).equals("") + !ServiceUtility.Companion.chkNull(vResponse).toString().contains("ERROR"));
            }
            return null;
        }

        /**
         * Runs on the main thread after encryption: it configures the WebView, registers the
         * result bridge and page callbacks, builds the form body, and posts it to the transaction
         * URL.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (!CCWebViewActivity.this.isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.cancelLoading();
                    }
                });

            }
            // JavaScript must be on for the "javascript:" call in onPageFinished to reach the
            // HTMLOUT bridge.
            webview.getSettings().setJavaScriptEnabled(true);

            webview.getSettings().setSaveFormData(false);
            webview.clearFormData();
            // The bridge receives the inner HTML of the response page's body and expects it to be
            // a JSON object of gateway result fields.
            class MyJavaScriptInterface {
                @JavascriptInterface
                @SuppressWarnings("unused")
                public void processHTML(String html) {
                    // Calls that arrive when no response-handler page has been flagged are
                    // ignored, and the flag is cleared at once, so each flagged page load is
                    // processed at most once.
                    if (!responsePageLoaded) {
                        return;
                    }
                    responsePageLoaded = false;
                    // process the html as needed by the app
                    if (!CCWebViewActivity.this.isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webview.setVisibility(View.GONE);
                                LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                            }
                        });
                    }
                    try {
                        // Body text that is not valid JSON throws here, and the catch at the end
                        // sends the user to the failure screen.
                        JSONObject main = new JSONObject(html);
                        // An empty object is treated as a failed payment: a toast appears, the
                        // failure screen opens with an empty title, and a failure event is
                        // tracked.
                        if (main.length() == 0) {
                            LoadingDialog.cancelLoading();
                            errorMsg = "Something went wrong, Please try after sometime.";
                            StatMethods.INSTANCE.showToastShort(CCWebViewActivity.this, errorMsg);
                            Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                            intent.putExtra("check_response", "subscription_failed");
                            intent.putExtra("response_title", "");
                            startActivity(intent);

                            MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Error.toString(), amount + "CCAVAENUE-Failure");

                        } else {
                            LoadingDialog.cancelLoading();

                            Gson gson = new GsonBuilder().create();

                            GetSetCCAvenue getSetCCAvenue = gson.fromJson(main.toString(), GetSetCCAvenue.class);

                            trackinId = getSetCCAvenue.getTracking_id();

                            String bankRefNo = getSetCCAvenue.getBank_ref_no();

                            String cardName = getSetCCAvenue.getCard_name();

                            String siRefNo = getSetCCAvenue.getSi_ref_no();


                            String state;
                            // Maps the gateway status without regard to case: "Failure" means
                            // declined, "Success" or "Awaited" mean successful, "Aborted" means
                            // cancelled, and any other value is unknown. A null status throws,
                            // which the outer catch handles as a failure.
                            if (getSetCCAvenue.getOrder_status().equalsIgnoreCase("Failure"))
                                state = "TransactionDeclined!";
                            else if (getSetCCAvenue.getOrder_status().equalsIgnoreCase("Success") || getSetCCAvenue.getOrder_status().equalsIgnoreCase("Awaited"))
                                state = "TransactionSuccessful!";
                            else if (getSetCCAvenue.getOrder_status().equalsIgnoreCase("Aborted"))
                                state = "TransactionCancelled!";
                            else
                                state = "Status Not Known!";
                            if (state.equals("TransactionSuccessful!")) {

                                // Builds the order-completion payload from the gateway's tracking
                                // id, bank reference, card name and standing-instruction
                                // reference. The coupon is added only when isPromoApplied is true.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("user_id", StatVariables.Stats.Companion.getUserId());
                                    jsonObject.put("session_id", StatVariables.Stats.Companion.getSessionId());
                                    jsonObject.put("order_id", orderid);
                                    jsonObject.put("order_status", "complete");
                                    jsonObject.put("transaction_id", trackinId);
                                    jsonObject.put("payment_gateway", "CCAVENUE");
                                    jsonObject.put("bank_ref_no", bankRefNo);
                                    jsonObject.put("payment_mode", cardName);
                                    jsonObject.put("subscriptionId", siRefNo);
                                    if (isPromoApplied) {
                                        jsonObject.put("coupon_applied", coupon_code);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                ApiService apiService = ((MyApplication) getApplication()).getApiService();

                                JsonObject requestBody = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();

                                // Only a successful status reaches the order update API, and
                                // whatever that reply holds decides which screen the user sees
                                // next.
                                apiService.callResponse(apiService.getRetrofitInstance().getUpdateOrder(requestBody), new ApiService.ApiCallbacks() {
                                    @Override
                                    public void onResponse(JSONObject response) {

                                        try {

                                            StatMethods.INSTANCE.loadingView(CCWebViewActivity.this, false);

                                            // A null reply passes through silently: no dialog and
                                            // no failure screen are shown.
                                            if (response != null) {
                                                MyPresenter presenter = new MyPresenter(CCWebViewActivity.this);
                                                // The coin credit request and the action event are
                                                // sent before the success flag is checked, so they
                                                // also go out when the update reports failure.
                                                presenter.getSamzoCredit(samzoCoin);
                                                Gson gson = new GsonBuilder().create();

                                                GetSetOrderData getSetOrderData = gson.fromJson(response.toString(), GetSetOrderData.class);

                                                if (getSetOrderData.getSubscription_data() != null) {
                                                    RecosensePresenter recosensePresenter = new RecosensePresenter(CCWebViewActivity.this);

                                                    recosensePresenter.getUserActionRecosenseSub(ActionType.subscription, getSetOrderData.getSubscription_data().getPlan_amount(), getSetOrderData.getSubscription_data().getSubscription_end_date());
                                                }

                                                if (getSetOrderData.getSuccess()) {
                                                    // A returned end date is stored together with the
                                                    // expiry flag set to true; without an end date, the
                                                    // stored date is removed and the flag is set to
                                                    // false.
                                                    if (getSetOrderData.getSubscription_data() != null && getSetOrderData.getSubscription_data().getSubscription_end_date() != null) {
                                                        SharedPref.Companion.savePrefs(CCWebViewActivity.this, StatVariables.Stats.Companion.getSubscriptionExpireDate(), getSetOrderData.getSubscription_data().getSubscription_end_date());
                                                        SharedPref.Companion.saveBoolPref(CCWebViewActivity.this, StatVariables.Stats.Companion.getSubscriptionExpire(), true);
                                                    } else {
                                                        SharedPref.Companion.removePrefs(CCWebViewActivity.this, StatVariables.Stats.Companion.getSubscriptionExpireDate());
                                                        SharedPref.Companion.saveBoolPref(CCWebViewActivity.this, StatVariables.Stats.Companion.getSubscriptionExpire(), false);
                                                    }

                                                    MyApplication.Companion.trackEvent(EventCategory.SubscriptionSuccess.toString(), EventAction.Completed.toString(), amount + "CCAVAENUE-Success " + final_plan_id);

                                                    String success_message = "Your transaction of " + mainIntent.getStringExtra(AvenuesParams.Companion.getCURRENCY()) + " " + amount + " is successful\ntowards " + getString(R.string.app_name) + " Subscription for " + plan_name + ".";

                                                    // The dialog's countdown then leads to MainActivity.
                                                    showSuccess(success_message);

                                                } else {
                                                    // The server rejected the order update even though
                                                    // the gateway reported success, so the failure
                                                    // screen opens with an empty title.
                                                    MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Error.toString(), amount + "CCAVAENUE-Failure");
                                                    Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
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
                                    public void onError(ErrorResponse error) {
                                        // An API error only hides the loading view, shows the
                                        // message and logs a failure; the user stays on this
                                        // screen.
                                        StatMethods.INSTANCE.loadingView(CCWebViewActivity.this, false);
                                        StatMethods.INSTANCE.showToastShort(CCWebViewActivity.this, error.getMessage());

                                        MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Error.toString(), amount + "CCAVAENUE-Failure");

                                    }
                                });

                            } else if (state.equals("TransactionDeclined!")) {
                                // Declined, cancelled and unknown statuses each show their own
                                // toast and open the failure screen, passing the same text as its
                                // title. Each also logs a failure event with a status-specific
                                // label.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadingDialog.cancelLoading();
                                        errorMsg = "Your Payment Didn't Go through. Please Try Again.";
                                        StatMethods.INSTANCE.showToastShort(CCWebViewActivity.this, errorMsg);
                                        MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Cancel.toString(), amount + "CCAVAENUE-TransactionDeclined");
                                        Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                        intent.putExtra("check_response", "subscription_failed");
                                        intent.putExtra("response_title", "Your Payment Didn't Go through. Please Try Again.");
                                        startActivity(intent);

                                    }
                                });


                            } else if (state.equals("TransactionCancelled!")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadingDialog.cancelLoading();
                                        errorMsg = "You Have Cancelled the Transaction. Please Try Again.";
                                        StatMethods.INSTANCE.showToastShort(CCWebViewActivity.this, errorMsg);
                                        MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Cancel.toString(), amount + "CCAVAENUE-TransactionCancelled");
                                        Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                        intent.putExtra("check_response", "subscription_failed");
                                        intent.putExtra("response_title", "You Have Cancelled the Transaction. Please Try Again.");
                                        startActivity(intent);
                                    }
                                });


                            } else {
                                runOnUiThread(() -> {
                                    LoadingDialog.cancelLoading();
                                    errorMsg = "Error Occured!. Please try again.";
                                    StatMethods.INSTANCE.showToastShort(CCWebViewActivity.this, errorMsg);
                                    MyApplication.Companion.trackEvent(EventCategory.SubscriptionFailure.toString(), EventAction.Cancel.toString(), amount + "CCAVAENUE-Failure");
                                    Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                    intent.putExtra("check_response", "subscription_failed");
                                    intent.putExtra("response_title", "Error Occured!. Please Try Again.");
                                    startActivity(intent);
                                });
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse or processing error ends on the generic failure screen with an
                        // empty title.
                        runOnUiThread(() -> {
                            LoadingDialog.cancelLoading();
                            Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                            intent.putExtra("check_response", "subscription_failed");
                            intent.putExtra("response_title", "");
                            startActivity(intent);
                        });
                    }


                }
            }
            /* An instance of this class will be registered as a JavaScript interface */
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The WebView held in the field is the same one passed in as view, so either
                    // works for the super call.
                    super.onPageFinished(webview, url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();

                        }
                    });


                    // Only a page whose path contains the response handler and whose host matches
                    // the redirect or cancel URL counts as the result page. Pages served by the
                    // gateway never trigger the bridge.
                    if (url != null && url.contains("/ccavResponseHandler") && isMerchantPage(url)) {
                        // This is set before the script call below so that processHTML accepts
                        // exactly this page's body.
                        responsePageLoaded = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webview.setVisibility(View.GONE);

                            }
                        });

                        // Runs a script in the page that sends the body's inner HTML to the bridge
                        // registered as "HTMLOUT".
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");
                    }
                }


                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Only failures of the top-level page close the screen; failed images, scripts
                    // and other sub-resources are ignored.
                    if (request.isForMainFrame() && !CCWebViewActivity.this.isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                errorMsg = "Some Error occurred";
                                StatMethods.INSTANCE.showToastShort(CCWebViewActivity.this, errorMsg);
                                CCWebViewActivity.this.finish();
                            }
                        });
                    }


                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // A loading dialog opens for every page start, and onPageFinished dismisses it
                    // for the same page.
                    if (!CCWebViewActivity.this.isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                            }
                        });
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return false;
                }

            });
            try {


                // The standing-instruction start date is the subscription start plus
                // validity_days. It is parsed as yyyy-MM-dd and re-formatted as dd-MM-yyyy. A
                // missing or badly formatted start date throws, and the outer catch leaves the
                // page unposted.
                Calendar calendar = Calendar.getInstance();
                String startDateString = mainIntent.getStringExtra("startdate");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                calendar.setTime(formatter.parse(startDateString));

                try {
                    // A non-numeric validity returns right away, so no payment page is posted and
                    // the WebView stays empty.
                    calendar.add(Calendar.DATE, Integer.parseInt(validity_days));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                formatter = new SimpleDateFormat("dd-MM-yyyy");
                Date changedDate = calendar.getTime();
                String finalDate = formatter.format(changedDate);

                // Validity in days maps to the billing interval in months: "30" gives 1, "90"
                // gives 3, "180" gives 6, and any other value gives 12. For example, validity "90"
                // results in a charge every 3 months.
                if (validity_days.equals("30")) {
                    si_freq = "1";
                } else if (validity_days.equals("90")) {
                    si_freq = "3";
                } else if (validity_days.equals("180")) {
                    si_freq = "6";
                } else {
                    si_freq = "12";
                }


                Logging.error("finalDate", "onPostExecute: " + finalDate);

                String vPostParams;
                // INR orders also carry standing-instruction fields: a fixed type, setup amount
                // set to "Y", the computed start date, the same amount as the charge, the monthly
                // frequency and a bill cycle. Other currencies post only the basic order fields
                // and the encrypted value.
                if (mainIntent.getStringExtra(AvenuesParams.Companion.getCURRENCY()).equalsIgnoreCase("INR")) {


                    vPostParams = ""+AvenuesParams.Companion.getACCESS_CODE() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getACCESS_CODE()), "UTF-8") + "&" + AvenuesParams.Companion.getMERCHANT_ID() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getMERCHANT_ID()), "UTF-8") + "&" + AvenuesParams.Companion.getORDER_ID() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getORDER_ID()), "UTF-8") + "&" + AvenuesParams.Companion.getREDIRECT_URL() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getREDIRECT_URL()), "UTF-8") + "&" + AvenuesParams.Companion.getCANCEL_URL() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getCANCEL_URL()), "UTF-8") + "&" + AvenuesParams.Companion.getENC_VAL() + "=" + URLEncoder.encode(encVal, "UTF-8") + "&" + AvenuesParams.Companion.getSI_TYPE() + "=" + URLEncoder.encode("FIXED", "UTF-8") + "&" + AvenuesParams.Companion.getSI_IS_SETUP_AMT() + "=" + URLEncoder.encode("Y", "UTF-8") + "&" + AvenuesParams.Companion.getSI_START_DATE() + "=" + URLEncoder.encode(finalDate, "UTF-8") + "&" + AvenuesParams.Companion.getSI_AMOUNT() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getAMOUNT()), "UTF-8") + "&" + AvenuesParams.Companion.getSI_FREQUENCY() + "=" + URLEncoder.encode(si_freq, "UTF-8") + "&" + AvenuesParams.Companion.getSI_FREQUENCY_TYPE() + "=" + URLEncoder.encode("MONTH", "UTF-8") + "&" + AvenuesParams.Companion.getSI_BILL_CYCLE() + "=" + URLEncoder.encode("99", "UTF-8");
                } else {
                    vPostParams = ""+AvenuesParams.Companion.getACCESS_CODE() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getACCESS_CODE()), "UTF-8") + "&" + AvenuesParams.Companion.getMERCHANT_ID() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getMERCHANT_ID()), "UTF-8") + "&" + AvenuesParams.Companion.getORDER_ID() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getORDER_ID()), "UTF-8") + "&" + AvenuesParams.Companion.getREDIRECT_URL() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getREDIRECT_URL()), "UTF-8") + "&" + AvenuesParams.Companion.getCANCEL_URL() + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.Companion.getCANCEL_URL()), "UTF-8") + "&" + AvenuesParams.Companion.getENC_VAL() + "=" + URLEncoder.encode(encVal, "UTF-8");
                }

                Logging.error("postData", vPostParams);

                // Every value is URL-encoded first, so the body is plain ASCII and the default
                // charset used by getBytes does not change it.
                webview.postUrl(AvenuesParams.Companion.getTRANS_URL(), vPostParams.getBytes());


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Returns true when the page's host equals the host of the redirect URL or the cancel URL,
     * ignoring case. A URL without a host, or missing redirect and cancel extras, yields false.
     */
    private boolean isMerchantPage(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String redirectUrl = mainIntent.getStringExtra(AvenuesParams.Companion.getREDIRECT_URL());
        String cancelUrl = mainIntent.getStringExtra(AvenuesParams.Companion.getCANCEL_URL());
        return (redirectUrl != null && host.equalsIgnoreCase(Uri.parse(redirectUrl).getHost()))
                || (cancelUrl != null && host.equalsIgnoreCase(Uri.parse(cancelUrl).getHost()));
    }

    private void disableAutoFill() {
        this.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
