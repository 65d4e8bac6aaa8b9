/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evnevo.happygo.module.account.ticket;

public abstract class TicketBaseAbstract  {
}
