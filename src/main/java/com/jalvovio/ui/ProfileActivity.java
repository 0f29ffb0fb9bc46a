/*
 * Shows the user's account page: the phone number from preferences, coin balance, unread count and
 * a daily sign-in button, plus listeners that open other screens. Each onResume asks UserApi for
 * coin info through updateHandler, and handleMessage routes the USER_GET_COINS reply to
 * onCoinInfoResult, which fills the labels and decides whether sign-in is allowed. A USER_QIANDAO
 * reply goes to onSignInResult, which requests coin info again and floats a +amount tip.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.UserApi;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.utils.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心界面
 */
public class ProfileActivity extends BaseActivity {
    UserApi userApi = new UserApi();
    private Animation floatAnimation;
    TextView coinChangeText;
    ImageView signInButton;
    /**
     * Static, so it is shared by every instance of this screen. It is true only between onResume
     * and onPause.
     */
    public static boolean resumed=false;

    /**
     * Passing where 1 makes onCreate play a slide-in-from-left transition; any other value opens
     * with the default animation.
     */
    public static void start(Context context, int where) {
        Intent intent = new Intent();
        intent.setClass(context, ProfileActivity.class);
        intent.putExtra("extra.where",where);
        context.startActivity(intent);
    }

    private void onSignInResult(Object result) {
        try {
            JSONObject jo = new JSONObject(result.toString());
            int status = JsonUtils.getInt(jo, "status", -1);
            if(status==0){
                JSONObject values = JsonUtils.getJSONObject(jo, "values", null);
                int amount = JsonUtils.getInt(values, "amount", -1);

                String user_id = FileUtil.getPreferences(this, "user_id");
                // The balance is fetched again rather than adjusted here, so the labels and the
                // button state come from the server's reply in onCoinInfoResult.
                userApi.getUserCoin(user_id,updateHandler);

                coinChangeText.setText("+"+amount);
                coinChangeText.setVisibility(View.VISIBLE);
                coinChangeText.startAnimation(floatAnimation);
                // Schedules HideProgressRunnable to run 1000 ms later on the current thread's
                // looper, after the tip has been made visible and its animation started.
                new Handler().postDelayed(new HideProgressRunnable(this),1000);

            }else{
                // Any non-zero status, including the -1 used when status is missing, shows a
                // failure toast; a parse error only prints the stack trace.
                showToast("签到失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCoinInfoResult(Object result) {
        try {
            JSONObject jo = new JSONObject(result.toString());
            int status = JsonUtils.getInt(jo, "status", -1);
            if(status==0){
                JSONObject values = JsonUtils.getJSONObject(jo, "values", null);

                int coinNumber = JsonUtils.getInt(values, "miao_coin", -1);
                JsonUtils.getInt(values, "miao_star", -1);
                // Only exactly 0 hides the unread badge below; any other value, including the -1
                // default, is shown as text.
                int unreadNumber = JsonUtils.getInt(values, "unread_number", -1);

                TextView coinText = (TextView) this.findViewById(R.id.txt_coin_num);
                coinText.setText("余粮:"+coinNumber);
                // The variable is reused for the unread badge, so from here on it no longer refers
                // to the balance label.
                coinText = (TextView) this .findViewById(R.id.txt_unread_num);
                coinText.setText(unreadNumber+"");
                if (unreadNumber ==0 ) {
                    coinText.setVisibility(View.GONE);
                }else{
                    coinText.setVisibility(View.VISIBLE);
                }

                int signIn = JsonUtils.getInt(values, "has_qiandao", -1);
                // has_qiandao 1 keeps the button disabled with the sign_in_enable drawable; 0, the
                // -1 default or any other value enables it.
                if(signIn == 1){
                    signInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.sign_in_enable));
                    signInButton.setEnabled(false);
                }else{
                    signInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.sign_in_button));
                    signInButton.setEnabled(true);
                }

                TextView accountText = (TextView) this.findViewById(R.id.txt_account_num);
                // Integer division by 10: for example, 35 coins shows 3. The -1 default shows 0,
                // because Java truncates toward zero.
                accountText.setText("(可批改"+(coinNumber/10)+"条)");
                accountText.setVisibility(View.VISIBLE);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);

        // API calls made with updateHandler reply here, keyed by message.what; other codes do
        // nothing beyond the base class handling.
        switch (message.what) {
            case Constants.USER_QIANDAO:
                onSignInResult(message.obj);
                break;
            case Constants.USER_GET_COINS:
                onCoinInfoResult(message.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc);

        if(getIntent().hasExtra("extra.where")&&getIntent().getIntExtra("extra.where",0)==1){
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        String phoneNumber=FileUtil.getPreferences(this,"phone_num");

        TextView accountText = (TextView) this.findViewById(R.id.txt_account);
        accountText.setText("账号:"+phoneNumber);
        
        
        
        this.findViewById(R.id.btn_reverser).setOnClickListener(new MyRevisersClickListener(this));

        signInButton = (ImageView) this.findViewById(R.id.btn_sign_in);
        coinChangeText = (TextView) this.findViewById(R.id.txt_coin_change);
        //浮动提示动画
        floatAnimation = AnimationUtils.loadAnimation(this, R.anim.signin_tips_anim);

        ((LinearLayout) this.findViewById(R.id.header_return)).setOnClickListener(new ProfileFinishClickListener(this));
        this.findViewById(R.id.miao_jin_his).setOnClickListener(new ProfileGoldHisClickListener(this));
        this.findViewById(R.id.miao_reviser).setOnClickListener(new RevisersClickListener(this));
        this.findViewById(R.id.miao_about_us).setOnClickListener(new AboutUsClickListener(this));
        this.findViewById(R.id.logout).setOnClickListener(new LogoutClickListener(this));

        // The button starts disabled until onCoinInfoResult reports has_qiandao, so it cannot be
        // tapped before the sign-in state is known.
        signInButton.setEnabled(false);
        signInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.sign_in_enable));
        signInButton.setOnClickListener(new SignInClickListener(this));

    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed=false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        String userId = FileUtil.getPreferences(this, "user_id");
        // Runs on every return to the screen, so the balance and sign-in state refresh after
        // visits to other pages.
        userApi.getUserCoin(userId,updateHandler);
        resumed=true;
    }
}
