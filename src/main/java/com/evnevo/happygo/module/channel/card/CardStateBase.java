/*
 * Empty abstract base class with no fields or methods.
 */
package com.evnevo.happygo.module.channel.card;

public abstract class CardStateBase {
}
