package com.selrivia.datalibrary;

/**
 * Weather result {err, dat, desc, errorMessage}; err 0 = success.
 */
public class V2WeatherInfo<T> {
    public int err;
    public T dat;
    public String desc;
    public String errorMessage;
}
