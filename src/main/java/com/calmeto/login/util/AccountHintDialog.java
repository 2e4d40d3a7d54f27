/*
 * Shows a centered popup that reveals only fragments of the user's account name, phone number and
 * email, each split across its own row of text views. onCreate reads the AccountInfo given to the
 * constructor once. Each of the three sections is made visible only when its value is non-empty,
 * and the confirm button just dismisses the popup.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.datalibrary.AccountInfo;
import com.mivovex.utils.EmptyUtil;

/**
 * 账号加密显示
 */
public class AccountHintDialog extends CenterPopupView {

    /**
     * Source of the three values; it must be non-null by the time onCreate runs, because every
     * section reads from it directly.
     */
    private AccountInfo info;

    public AccountHintDialog(Context context, AccountInfo info) {
        super(context);
        this.info = info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_account_hint_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvText0 = findViewById(R.id.tv_text_0);
        LinearLayout llYourUsernameIs = findViewById(R.id.ll_your_username_is);
        TextView tvUsername0 = findViewById(R.id.tv_username_0);
        TextView tvUsername1 = findViewById(R.id.tv_username_1);
        TextView tvUsername2 = findViewById(R.id.tv_username_2);
        TextView tvUsername3 = findViewById(R.id.tv_username_3);

        TextView tvText1 = findViewById(R.id.tv_text_1);
        LinearLayout llYourPhoneIs = findViewById(R.id.ll_your_phone_is);
        TextView tvPhone0 = findViewById(R.id.tv_phone_0);
        TextView tvPhone1 = findViewById(R.id.tv_phone_1);
        TextView tvPhone2 = findViewById(R.id.tv_phone_2);
        TextView tvPhone3 = findViewById(R.id.tv_phone_3);
        TextView tvPhone4 = findViewById(R.id.tv_phone_4);
        TextView tvPhone5 = findViewById(R.id.tv_phone_5);

        TextView tvText2 = findViewById(R.id.tv_text_2);
        LinearLayout llYourEmailIs = findViewById(R.id.ll_your_email_is);
        TextView tvEmail0 = findViewById(R.id.tv_email_0);
        TextView tvEmail1 = findViewById(R.id.tv_email_1);
        TextView tvEmail2 = findViewById(R.id.tv_email_2);

        if (!EmptyUtil.isEmpty(info.getAccount())) {
            tvText0.setVisibility(View.VISIBLE);
            llYourUsernameIs.setVisibility(View.VISIBLE);

            // Keeps the first two and last two characters, e.g. "alice99" gives "a", "l", "9",
            // "9". The account needs at least two characters or substring throws; with exactly
            // two, the front and back pairs show the same letters.
            String account = info.getAccount();
            String one = account.substring(0, 1);
            String two = account.substring(1, 2);
            String three = account.substring(account.length() - 2, account.length() - 1);
            String four = account.substring(account.length() - 1);

            tvUsername0.setText(one);
            tvUsername1.setText(two);
            tvUsername2.setText(three);
            tvUsername3.setText(four);
        }

        if (!EmptyUtil.isEmpty(info.getPhone())) {
            tvText1.setVisibility(View.VISIBLE);
            llYourPhoneIs.setVisibility(View.VISIBLE);

            // Keeps the first three and last three characters, e.g. "13812345678" gives 1, 3, 8
            // and then 6, 7, 8. The phone value needs at least three characters or substring
            // throws.
            String phone = info.getPhone();
            String one = phone.substring(0, 1);
            String two = phone.substring(1, 2);
            String three = phone.substring(2, 3);
            String four = phone.substring(phone.length() - 3, phone.length() - 2);
            String five = phone.substring(phone.length() - 2, phone.length() - 1);
            String six = phone.substring(phone.length() - 1);

            tvPhone0.setText(one);
            tvPhone1.setText(two);
            tvPhone2.setText(three);
            tvPhone3.setText(four);
            tvPhone4.setText(five);
            tvPhone5.setText(six);
        }

        if (!EmptyUtil.isEmpty(info.getEmail())) {
            tvText2.setVisibility(View.VISIBLE);
            llYourEmailIs.setVisibility(View.VISIBLE);

            String email = info.getEmail();
            String[] split = email.split("@");
            String one = email.substring(0, 1);
            String emailUsername = split[0];
            String two = emailUsername.substring(emailUsername.length() - 1);
            String emailSuffix = split[1];
            String three = "@" + emailSuffix;

            tvEmail0.setText(one);
            tvEmail1.setText(two);
            tvEmail2.setText(three);
        }

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // Confirm only closes the popup, with the monitoring enter and end calls around the
        // dismiss.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, AccountHintDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
