/*
 * Declares an empty class with no fields, so it carries no data.
 */
package com.evnevo.happygo.bean;

public class Login12Response {
}
