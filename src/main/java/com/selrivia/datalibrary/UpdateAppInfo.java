package com.selrivia.datalibrary;

/**
 * The latest app version (old screen).
 */
public class UpdateAppInfo {
}
