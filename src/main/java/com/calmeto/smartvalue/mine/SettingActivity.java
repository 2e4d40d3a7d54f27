/*
 * Settings page of the Mine tab, built as a three-row list. The phone and e-mail come from the
 * start intent and are kept in fields. The rows read them for display, and onRow passes them to
 * the account security web page. The language row starts its screen by class name, and the version
 * row only shows the app version.
 */
package com.calmeto.smartvalue.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.calmeto.newvalue.mine.AccountSecurityWebActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ActivitySettingBinding;
import com.calmeto.smartvalue.databinding.ItemSettingBinding;
import com.mivovex.utils.EmptyUtil;

/**
 * Settings of the Mine tab: account and security (the web page, with the user's phone and
 * e-mail), the app language and the app version.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * The language screen is started by this class name at run time, so renaming that class breaks
     * the row without a compile error.
     */
    private static final String LANGUAGE_SCREEN = "com.calmeto.smartvalue.activity.MoreLanguageActivity";

    /**
     * Either contact field may be null; onRow passes "" instead.
     */
    private String userPhone;
    private String userEmail;

    public static void start(Context context, String userPhone, String userEmail) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("userPhone", userPhone);
        intent.putExtra("userEmail", userEmail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The phone and e-mail are read before the adapter is set, because binding the rows reads
        // them.
        userPhone = getIntent().getStringExtra("userPhone");
        userEmail = getIntent().getStringExtra("userEmail");
        binding.settingTitle.setTitle(getString(R.string.mine_setting_title));
        binding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSetting.setAdapter(new Rows());
    }

    /** Row 0 account and security, 1 language, 2 version (no action). */
    private void onRow(int position) {
        // The position comes from the adapter at click time and can be -1 when the row is gone;
        // that value and row 2 do nothing.
        if (position == 0) {
            // A null phone or e-mail is passed on as "".
            AccountSecurityWebActivity.InitFun.INSTANCE.newInstance(this,
                    userPhone == null ? "" : userPhone, userEmail == null ? "" : userEmail);
        } else if (position == 1) {
            // If the class is not found, the stack trace is printed and no screen opens.
            try {
                startActivity(new Intent(this, Class.forName(LANGUAGE_SCREEN)));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A fixed three-row adapter; position decides both the content and what onRow does.
     */
    private class Rows extends RecyclerView.Adapter<Rows.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemSettingBinding item;

            Holder(ItemSettingBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSettingBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ItemSettingBinding item = holder.item;
            switch (position) {
                case 0:
                    item.tvSettingName.setText(R.string.mine_account_security);
                    // Shows the phone, or the e-mail when the phone is null or empty.
                    item.tvSettingHint.setText(!EmptyUtil.isEmpty(userPhone) ? userPhone : userEmail);
                    item.imgSettingIcon.setImageResource(R.drawable.ic_setting);
                    break;
                case 1:
                    item.tvSettingName.setText(R.string.mine_language);
                    // The hint is reset because holders are reused; without this a recycled row
                    // could keep another row's text.
                    item.tvSettingHint.setText("");
                    item.imgSettingIcon.setImageResource(R.drawable.ic_setting);
                    break;
                default:
                    item.tvSettingName.setText(R.string.mine_version);
                    // The version row shows AppUtils' version name of the installed app.
                    item.tvSettingHint.setText(AppUtils.getAppVersionName());
                    item.imgSettingIcon.setImageResource(R.drawable.ic_setting);
                    break;
            }
            item.imgMore.setImageResource(R.drawable.ic_more);
            // Reads the position when clicked rather than the bound one, so the action follows the
            // row's current place.
            item.getRoot().setOnClickListener(v -> onRow(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // The count is fixed; onRow and onBindViewHolder both assume positions 0 to 2.
            return 3;
        }
    }
}
