/*
 * A plain holder whose public fields success, msg and data become the JSON keys; the two-argument
 * constructor leaves data null.
 */
package com.pelrevex.plugin_unionpay.model;

/**
 * 返回给 uni-app 的结果，由 fastjson 转为 JSON
 */
public class Result {

    public boolean success;
    public String msg;
    public Object data;

    public Result(boolean success, String msg) {
        this(success, msg, null);
    }

    public Result(boolean success, String msg, Object data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
    }
}
