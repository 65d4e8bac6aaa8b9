/*
 * Carries one CountType value, fixed at construction; the class is Serializable, and its nested
 * enum has three constants.
 */
package com.evnevo.happygo.event;

import java.io.Serializable;

public class FriendChooseEvent implements Serializable {
    private CountType countType;

    public FriendChooseEvent(CountType countType){
        this.countType = countType;
    }

    public CountType getCountType(){
        return countType;
    }
    public enum CountType{
        AllFriend, MayBeKnow, Block
    }
}
