/*
 * Wraps an integer count, fixed at construction and read through getCount.
 */
package com.evnevo.happygo.event;

public class UnreadMessageEvent {

	private int count;

	public UnreadMessageEvent(int x){
        count = x;
    }

    public int getCount(){
        return count;
    }
    
}
