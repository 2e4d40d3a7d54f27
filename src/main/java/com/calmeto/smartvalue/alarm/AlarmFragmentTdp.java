package com.calmeto.smartvalue.alarm;

/**
 * The Alarms tab of a trial-code login (NewMainActivity): the account's alarm list of AlarmFragment
 * (search, status, level and date filters, paging, ignore, details), bound by its own _ViewBinding.
 */
public class AlarmFragmentTdp extends AlarmFragment {
}
