package com.selrivia.datalibrary;

/**
 * A page of project alarms (old list): the same items as WarningInfo, so its ItemsBean is theirs.
 */
public class ProjectWrinigInfo extends WarningInfo {
}
