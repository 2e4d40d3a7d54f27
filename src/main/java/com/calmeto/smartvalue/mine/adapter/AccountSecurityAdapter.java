package com.calmeto.smartvalue.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrivia.datalibrary.AccountSecurityItemData;

import java.util.List;

/**
 * The rows of the account security list (item_account_security). The account page keeps a field
 * of this type but shows no such list.
 */
public class AccountSecurityAdapter extends BaseQuickAdapter<AccountSecurityItemData, BaseViewHolder> {

    public AccountSecurityAdapter(int layout, List<AccountSecurityItemData> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSecurityItemData item) {
    }
}
