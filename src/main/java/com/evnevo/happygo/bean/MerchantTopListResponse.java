/*
 * Holds a top-list entry's name, groupId, image and branchId as read-only strings, so the ids
 * arrive as text, not numbers.
 */
package com.evnevo.happygo.bean;

public class MerchantTopListResponse {
    private String name;
    private String groupId;
    private String image;
    private String branchId;

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getImage() {
        return image;
    }

    public String getBranchId() {
        return branchId;
    }
}
