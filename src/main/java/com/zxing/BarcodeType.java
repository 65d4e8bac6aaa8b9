package com.zxing;

/**
 * @ClassName BarcodeType
 * @Description 条码格式
 */
public enum  BarcodeType {
    /**
     * 条码格式：所有
     */
    ALL,
    /***
     * 条码格式：ONE_DIMENSION
     */
    ONE_DIMENSION,
    /***
     * 条码格式：TWO_DIMENSION
     */
    TWO_DIMENSION,
    /***
     * 条码格式：ONLY_QR_CODE
     */
    ONLY_QR_CODE,
    /***
     * 条码格式：ONLY_CODE_128
     */
    ONLY_CODE_128,
    /***
     * 条码格式：ONLY_EAN_13
     */
    ONLY_EAN_13,
    /***
     * 条码格式：HIGH_FREQUENCY
     */
    HIGH_FREQUENCY,

    /**
     * 条码格式自定义
     */
    CUSTOM;
}
