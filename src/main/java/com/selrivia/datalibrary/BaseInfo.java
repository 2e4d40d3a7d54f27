package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * Response envelope {code, message, errorMessage, data}; code 0 = success.
 */
public class BaseInfo<T> implements Serializable {
    public int code;
    public String message;
    public String errorMessage;
    public T data;
}
