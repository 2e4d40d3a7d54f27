/*
 * Binds each UserListInfo of a dealer list into a swipe row inflated through
 * ItemDealerSwipeBinding. It shows the name, the role, a state icon and an avatar loaded by Glide.
 * A tap and the two menu buttons are passed to DealerListener, which does the actual work. The
 * list is held by reference, so callers must notify the adapter after they change it.
 */
package com.calmeto.newvalue.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calmeto.localmode.utils.LM_Utils
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.databinding.ItemDealerSwipeBinding

/**
 * The dealer list: a row shows the dealer's avatar, name, role and state; a tap opens the
 * dealer's details, the swipe menu enables/disables or deletes the dealer.
 */
class SwipeDealerMenuAdapter(
    private val context: Context,
    private val data: List<UserListInfo>,
    private val listener: DealerListener
) : RecyclerView.Adapter<SwipeDealerMenuAdapter.Holder>() {

    /**
     * Implemented by the screen that owns the list; the adapter only reports which row and user
     * were acted on.
     */
    interface DealerListener {
        /** userStatus is the state asked for: 0 enabled, 1 disabled. */
        fun disableDeal(userId: Int, userStatus: Int)

        fun deleteDeal(position: Int, userId: Int)

        fun intoInfo(item: UserListInfo)
    }

    class Holder(val item: ItemDealerSwipeBinding) : RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDealerSwipeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = data.size

    /**
     * Listeners are set again on every bind, so each one captures the current item and its enabled
     * state.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        val row = holder.item
        row.tvUserName.text = item.name
        row.tvUserRole.text = item.roleName
        // A null status counts as enabled, the same as 0; any other value shows the row as
        // disabled.
        val enabled = item.status == null || item.status == 0
        row.ivUserStatus.setImageResource(if (enabled) R.drawable.ic_state_enabled else R.drawable.ic_state_disabled)
        row.btnDisable.setText(if (enabled) R.string.user_disable else R.string.user_enable)
        row.btnDelete.setText(R.string.user_delete)
        // The avatar URL goes through LM_Utils.getImage first; if loading fails, user_header is
        // shown.
        Glide.with(context).load(LM_Utils.getImage(item.headPortraitUrl)).error(R.drawable.user_header).into(row.ivUserHead)
        row.clContent.setOnClickListener { listener.intoInfo(item) }
        // Asks for the opposite state: an enabled row sends 1 and a disabled row sends 0. A row
        // with a null userId ignores the tap.
        row.btnDisable.setOnClickListener { item.userId?.let { listener.disableDeal(it, if (enabled) 1 else 0) } }
        // The position is read when the button is clicked, not when the row was bound, so it stays
        // correct after rows above it are removed. It can be RecyclerView.NO_POSITION while the
        // row is being removed.
        row.btnDelete.setOnClickListener { item.userId?.let { listener.deleteDeal(holder.bindingAdapterPosition, it) } }
    }
}
