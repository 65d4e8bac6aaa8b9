/*
 * Holds a punch-card summary of three int counters plus a list of history items, exposed through
 * getters and setters. There are no checks between the values, so completionRate is not derived
 * from needTimes or residualTimes.
 */
package com.evnevo.happygo.bean;

import java.util.List;

public class PunchCardHistoryResponse
{
    private int completionRate;
    private int needTimes;
    private int residualTimes;

    public int getCompletionRate()
    {
        return completionRate;
    }

    public List<PunchCardHistoryItemResponse> getHistory()
    {
        return history;
    }

    public int getNeedTimes()
    {
        return needTimes;
    }

    public int getResidualTimes()
    {
        return residualTimes;
    }

    public void setCompletionRate(int completionRate)
    {
        this.completionRate = completionRate;
    }

    public void setHistory(List<PunchCardHistoryItemResponse> history)
    {
        this.history = history;
    }

    public void setNeedTimes(int needTimes)
    {
        this.needTimes = needTimes;
    }

    public void setResidualTimes(int residualTimes)
    {
        this.residualTimes = residualTimes;
    }

    /**
     * history is null until set, and getHistory returns the stored list itself rather than a copy.
     */
    private List<PunchCardHistoryItemResponse> history;

}
