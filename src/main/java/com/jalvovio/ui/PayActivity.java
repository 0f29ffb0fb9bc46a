/*
 * Runs a two-step charge screen that is started with an amount and first shows a confirmation
 * layout whose buttons use separate listener classes. The server's JSON reply arrives as a
 * GOLD_CHONGZHI message through BaseActivity's handleMessage. When its status is 0, the screen
 * switches to a second layout with the order number, coin count, RMB price and three payment
 * buttons. The order number and RMB string are also kept in fields.
 */
package com.jalvovio.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {
    /**
     * handleChargeResponse dismisses this dialog, so it must be set before a GOLD_CHONGZHI reply
     * arrives.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the value passed under "extra.amount", and stays 0 when that extra is absent.
     */
    int amount;
    int payType;
    GoldApi goldApi;

    /**
     * Both start empty and are filled only from a reply whose status is 0.
     */
    private String rmb;
    private String chargeNumber;

    public PayActivity() {
        this.amount = 0;
        this.payType = 0;
        this.goldApi = new GoldApi();
        this.rmb = "";
        this.chargeNumber = "";
    }

    private void initViews() {
        // This is the step-one layout, and each listener receives the activity so it can act on
        // it.
        this.setContentView(R.layout.activity_pay_step1_0);
        this.findViewById(R.id.btn_close).setOnClickListener(new PayCloseClickListener(this));
        this.findViewById(R.id.btn_return).setOnClickListener(new PayReturnClickListener(this));
        this.findViewById(R.id.btn_confirm).setOnClickListener(new PayConfirmClickListener(this));
    }

    /**
     * The key "extra.amount" must match the one onCreate reads back.
     */
    public static void start(final Context context, final int amount) {
        Intent mIntent = new Intent();
        mIntent.setClass(context, PayActivity.class);
        mIntent.putExtra("extra.amount", amount);

        context.startActivity(mIntent);
    }

    private void handleChargeResponse(final Object o) {
        this.progressDialog.dismiss();
        try {
            final JSONObject jsonObject = new JSONObject(o.toString());
            // The default of -1 makes a reply with no status count as a failure. Any non-zero
            // status leaves step one on screen without feedback.
            if (JsonUtils.getInt(jsonObject, "status", -1) == 0) {
                final JSONObject values = JsonUtils.getJSONObject(jsonObject, "values", null);
                this.chargeNumber = JsonUtils.getString(values, "chongzhi_number");
                final String miaoCoins = JsonUtils.getString(values, "miao_coin_number");
                this.rmb = JsonUtils.getString(values, "RMB");
                // For example, values {"chongzhi_number":"A1","miao_coin_number":"100","RMB":"10"}
                // shows "A1", "100 " and "￥ 10".
                this.showChargeInfo(this.chargeNumber, miaoCoins, this.rmb);
            }
        }
        catch (JSONException ex) {
            // Only JSON parse errors are caught, and they are printed without any visible
            // feedback.
            ex.printStackTrace();
        }
    }

    private void showChargeInfo(final String chargeNumber, final String miaoCoins, final String rmb) {
        // Replacing the content view discards the step-one views, so every button listener has to
        // be bound again for the new layout.
        this.setContentView(R.layout.activity_pay_step2_0);
        this.findViewById(R.id.btn_close).setOnClickListener(new PayBackClickListener(this));
        this.findViewById(R.id.btn_pay_ali).setOnClickListener(new PayTypeClickListener(this));
        this.findViewById(R.id.btn_pay_wechart).setOnClickListener(new PayTypeClickListener(this));
        this.findViewById(R.id.btn_pay_bank).setOnClickListener(new PayTypeClickListener(this));
        ((TextView) this.findViewById(R.id.txt_order_code)).setText(chargeNumber);
        ((TextView) this.findViewById(R.id.txt_amount)).setText(miaoCoins + " ");
        ((TextView) this.findViewById(R.id.txt_rmb)).setText("\uffe5 " + rmb);
    }

    @Override
    protected void handleMessage(final Message message) {
        // The base handling runs first, and only GOLD_CHONGZHI is handled here.
        super.handleMessage(message);
        switch (message.what) {
        case Constants.GOLD_CHONGZHI: {
            this.handleChargeResponse(message.obj);
            break;
        }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The hasExtra check keeps the constructor default of 0 when no amount was passed.
        if (this.getIntent().hasExtra("extra.amount")) {
            this.amount = this.getIntent().getIntExtra("extra.amount", 0);
        }
        this.initViews();
    }
}
