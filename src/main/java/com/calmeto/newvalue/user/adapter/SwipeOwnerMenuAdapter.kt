/*
 * Binds each UserListInfo of an owner list into a row inflated from the layout id the caller
 * passes in. It shows the name, role, state icon and Glide-loaded avatar. A tap on the content
 * sends the user's fields, spread out, to DeleterDealListener.intoInfo. The swipe menu's login
 * button asks to act as that user, and its state button asks for the opposite account state.
 * Holder looks up each view once per inflated row, so the given layout must contain every id it
 * reads.
 */
package com.calmeto.newvalue.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calmeto.localmode.utils.LM_Utils
import com.calmeto.manager.utils.indexlib.IndexBar.widget.IndexBar
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.smartvalue.R

/**
 * The owner list: a row shows the owner's avatar, name, role and state; a tap opens the owner's
 * details, the swipe menu logs in as the owner or enables/disables the account.
 */
class SwipeOwnerMenuAdapter(
    private val context: Context,
    private val layout: Int,
    private val data: List<UserListInfo>,
    layoutManager: LinearLayoutManager,
    indexBar: IndexBar,
    private val listener: DeleterDealListener
) : RecyclerView.Adapter<SwipeOwnerMenuAdapter.Holder>() {

    /**
     * Implemented by the owning screen. The adapter never changes the list itself, so any change
     * after a callback is up to the caller.
     */
    interface DeleterDealListener {
        /** userStatus is the state asked for: 0 enabled, 1 disabled. */
        fun disableDeal(userId: Int, userStatus: Int)

        /**
         * Receives the row's fields one by one rather than the UserListInfo; userId, userStatus
         * and the strings may be null.
         */
        fun intoInfo(
            userHead: String?, userName: String?, accountType: Int, userPhone: String?, userEmail: String?,
            userId: Int?, userStatus: Int?, companyName: String?
        )

        fun intoHome(id: Int?, name: String?)
    }

    /**
     * Views are found once when the row is inflated and reused on every later bind of that row.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val head: ImageView = view.findViewById(R.id.iv_user_head)
        val name: TextView = view.findViewById(R.id.tv_user_name)
        val role: TextView = view.findViewById(R.id.tv_user_role)
        val status: ImageView = view.findViewById(R.id.iv_user_status)
        val content: View = view.findViewById(R.id.cl_content)
        val login: View = view.findViewById(R.id.btn_login)
        val disable: TextView = view.findViewById(R.id.btn_disable)
    }

    /**
     * The caller's layout is inflated without attaching it to the parent, as RecyclerView
     * requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(layout, parent, false))

    override fun getItemCount(): Int = data.size

    /**
     * Listeners are replaced on each bind, so they always capture the item now shown in the row.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.name.text = item.name
        holder.role.text = item.roleName
        // Null and 0 both mean enabled; any other status shows the disabled icon and the enable
        // label.
        val enabled = item.status == null || item.status == 0
        holder.status.setImageResource(if (enabled) R.drawable.ic_state_enabled else R.drawable.ic_state_disabled)
        holder.disable.setText(if (enabled) R.string.user_disable else R.string.user_enable)
        Glide.with(context).load(LM_Utils.getImage(item.headPortraitUrl)).error(R.drawable.user_header).into(holder.head)
        // The whole content area opens the details and passes the raw status, which may be null.
        holder.content.setOnClickListener {
            listener.intoInfo(item.headPortraitUrl, item.name, item.accountType, item.userPhone, item.userEmail,
                item.userId, item.status, item.userCompanyName)
        }
        // Unlike the state button, the login button calls back even when userId or name is null.
        holder.login.setOnClickListener { listener.intoHome(item.userId, item.name) }
        // Sends 1 for an enabled row and 0 for a disabled one; a null userId makes the tap do
        // nothing.
        holder.disable.setOnClickListener { item.userId?.let { listener.disableDeal(it, if (enabled) 1 else 0) } }
    }
}
