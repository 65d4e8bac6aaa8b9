/*
 * Declares an empty class; an instance carries no fields or data.
 */
package com.evnevo.happygo.bean;

public class ImIdResponse {
}
