package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * Response envelope {code, message, errorMessage, data} of the project calls; screens cast data.
 */
public class NewBaseInfo<T> implements Serializable {
    public int code;
    public String message;
    public String errorMessage;
    public T data;
}
