package com.evnevo.happygo.bean;

public class ExchangeProductListResponse {
    private String image;
    private String name;
    private String point;
    private String endTime;
    private String prodType;
    private String restCount;
    private boolean commingSoonFlag;
    private boolean comingSoonFlag;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getProdType() {
        return prodType;
    }

    public String getRestCount() {
        return restCount;
    }

    public boolean getCommingSoonFlag() {
        return commingSoonFlag;
    }

    public boolean getComingSoonFlag() {
        return comingSoonFlag;
    }
}
