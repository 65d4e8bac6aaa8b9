/*
 * Read-only product list entry with id, image, name, end time, points, remaining count, type, link
 * and a coming-soon flag; ExchangeProductListResponse extends it.
 */
package com.evnevo.happygo.bean;

public class ExchangeTopListResponse {
    private String epId;
    private String image;
    private String name;
    private String endTime;
    private String point;
    private String restCount;
    /**
     * Boxed Boolean that starts as false, so it reads false rather than null unless null is
     * assigned.
     */
    private Boolean comingSoonFlag = false;
    private String prodType;
    private String link;
    private String logicCut;

    public String getEpId() {
        return epId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPoint() {
        return point;
    }

    public String getRestCount() {
        return restCount;
    }

    public Boolean getComingSoonFlag() {
        return comingSoonFlag;
    }

    public String getProdType() {
        return prodType;
    }

    public String getLink() {
        return link;
    }

    public String getLogicCut() {
        return logicCut;
    }
}
