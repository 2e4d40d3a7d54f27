package com.selrivia.datalibrary;

/**
 * Whether the user has any project.
 */
public class LoginIsHasInfo {
    public boolean isHasItem;
}
