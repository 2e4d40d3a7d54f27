package com.selrivia.datalibrary;

/**
 * A row of the account security list.
 */
public class AccountSecurityItemData {
}
