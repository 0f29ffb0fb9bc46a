package com.zensatia.sdk.model;

/**
 * 子异常项 (ApiException.getSubErrors); no member is read.
 */
public class SubError {
}
