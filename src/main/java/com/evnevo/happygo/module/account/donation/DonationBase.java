/*
 * Declares an empty abstract base type with no members of its own.
 */
package com.evnevo.happygo.module.account.donation;

public abstract class DonationBase  {
}
