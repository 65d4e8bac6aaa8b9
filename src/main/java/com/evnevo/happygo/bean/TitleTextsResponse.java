/*
 * Holds eleven String title texts, each with its own getter. There are no setters, and the
 * implicit constructor leaves every field null.
 */
package com.evnevo.happygo.bean;

public class TitleTextsResponse {

    private String channelWidget;
    private String exchangeHot;
    private String exchangeLocal;
    private String homeMission;
    private String homeHot;
    private String homeTaboola;
    private String homePreferred;
    private String homeService;
    private String homeRec;
    private String exchangeRec;
    private String randRec;

    public String getChannelWidget() {
        return channelWidget;
    }

    public String getExchangeHot() {
        return exchangeHot;
    }

    public String getExchangeLocal() {
        return exchangeLocal;
    }

    // backed by the randRec field
    public String getExchangeLuck() {
        return randRec;
    }

    public String getExchangeRec() {
        return exchangeRec;
    }

    public String getHomeHot() {
        return homeHot;
    }

    public String getHomeMission() {
        return homeMission;
    }

    public String getHomePreferred() {
        return homePreferred;
    }

    public String getHomeRec() {
        return homeRec;
    }

    public String getHomeService() {
        return homeService;
    }

    public String getHomeTaboola() {
        return homeTaboola;
    }
}
