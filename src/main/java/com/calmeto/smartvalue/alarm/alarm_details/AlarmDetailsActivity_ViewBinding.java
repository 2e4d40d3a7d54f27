/*
 * Binds the alarm details activity's views by id onto its fields and clears them again on unbind.
 * No click listeners are attached here; the activity sets them itself in setUpView, so unbind only
 * nulls fields. Binding must happen after the activity's layout is set, because every id below is
 * looked up in that layout.
 */
package com.calmeto.smartvalue.alarm.alarm_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class AlarmDetailsActivity_ViewBinding implements Unbinder {
    private AlarmDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or the
     * required lookups fail.
     */
    public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException, quoting the field description, when the id is
     * absent from source or the view has the wrong class, so the layout must contain every id
     * bound here.
     */
    public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target, View source) {
        this.target = target;

        // These assignments fill the annotated fields that setUpView and setAlarmDetailsInfoData
        // use, so binding has to finish before those methods run.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOccurrenceTime = Utils.findRequiredViewAsType(source, R.id.tv_occurrence_time_num, "field 'tvOccurrenceTime'", TextView.class);
        target.tvExtinctionTime = Utils.findRequiredViewAsType(source, R.id.tv_extinction_time_num, "field 'tvExtinctionTime'", TextView.class);
        target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state_num, "field 'tvAlarmState'", TextView.class);
        target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level_num, "field 'tvAlarmLevel'", TextView.class);
        target.tvAlarmCode = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code_num, "field 'tvAlarmCode'", TextView.class);
        target.tvAlarmDescription = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description_num, "field 'tvAlarmDescription'", TextView.class);
        target.tvAlarmRecommendation = Utils.findRequiredViewAsType(source, R.id.tv_alarm_recommendation, "field 'tvAlarmRecommendation'", TextView.class);
        target.tvEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type_num, "field 'tvEquipmentType'", TextView.class);
        target.ivEquipmentSNFile = Utils.findRequiredViewAsType(source, R.id.iv_equipment_sn_file, "field 'ivEquipmentSNFile'", ImageView.class);
        target.tvEquipmentSN = Utils.findRequiredViewAsType(source, R.id.tv_equipment_sn_num, "field 'tvEquipmentSN'", TextView.class);
        target.tvEquipmentAlias = Utils.findRequiredViewAsType(source, R.id.tv_equipment_alias_num, "field 'tvEquipmentAlias'", TextView.class);
        target.tvEquipmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_equipment_address_num, "field 'tvEquipmentAddress'", TextView.class);
        target.ivAffiliationPnFile = Utils.findRequiredViewAsType(source, R.id.iv_affiliation_pn_file, "field 'ivAffiliationPnFile'", ImageView.class);
        target.tvAffiliationPn = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_pn_num, "field 'tvAffiliationPn'", TextView.class);
        target.rlBelongingUser = Utils.findRequiredViewAsType(source, R.id.rl_belonging_user, "field 'rlBelongingUser'", LinearLayout.class);
        target.tvBelongingUser = Utils.findRequiredViewAsType(source, R.id.tv_belonging_user, "field 'tvBelongingUser'", TextView.class);
    }

    @Override
    public void unbind() {
        AlarmDetailsActivity target = this.target;
        // A second unbind throws, because the first call sets this.target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only field references are cleared; the listeners the activity set on these views stay
        // attached to the views themselves.
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.tvOccurrenceTime = null;
        target.tvExtinctionTime = null;
        target.tvAlarmState = null;
        target.tvAlarmLevel = null;
        target.tvAlarmCode = null;
        target.tvAlarmDescription = null;
        target.tvAlarmRecommendation = null;
        target.tvEquipmentType = null;
        target.ivEquipmentSNFile = null;
        target.tvEquipmentSN = null;
        target.tvEquipmentAlias = null;
        target.tvEquipmentAddress = null;
        target.ivAffiliationPnFile = null;
        target.tvAffiliationPn = null;
        target.rlBelongingUser = null;
        target.tvBelongingUser = null;
    }
}
