/*
 * Empty abstract type with no fields or methods; it cannot be instantiated.
 */
package com.evnevo.happygo.bean;

public abstract class BaseResponse {
}
