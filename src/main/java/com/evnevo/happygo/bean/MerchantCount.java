/*
 * Declares an empty type with no fields, methods or behavior of its own.
 */
package com.evnevo.happygo.bean;

public class MerchantCount {
}
