/*
 * Serializable record of one collecting entry, holding IDs, a member ID and name, a total count,
 * two reference strings, an image and a creation time, all preset to zero or empty.
 */
package com.evnevo.happygo.bean;

import java.io.Serializable;

public class CollectingPointAction implements Serializable {

    public CollectingPointAction() {

    }

    public long id = 0;
    public long collectingId = 0;
    public long createId = 0;
    public String memberId = "";
    public String memberName = "";
    public int totalCollecting = 0;
    public String redeemRrn = "";
    public String rewardRrn = "";
    public String imageMainUrl = "";
    public String createTime = "";
}
