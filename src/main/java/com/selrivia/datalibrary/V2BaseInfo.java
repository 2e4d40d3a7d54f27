package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * Response envelope of the V2 endpoints {code, message, errorMessage, data}; code 0 = success.
 */
public class V2BaseInfo<T> implements Serializable {
    public int code;
    public String message;
    public String errorMessage;
    public T data;
}
