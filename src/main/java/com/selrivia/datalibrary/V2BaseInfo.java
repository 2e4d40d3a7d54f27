package com.selrivia.datalibrary;

/**
 * Response envelope of the V2 endpoints {code, message, errorMessage, data} (BaseInfo's); code 0 = success.
 */
public class V2BaseInfo<T> extends BaseInfo<T> {
}
