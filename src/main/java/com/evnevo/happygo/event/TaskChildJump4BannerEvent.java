package com.evnevo.happygo.event;

/**
 * Asks the task page to open the banner target target2 with the ad's args.
 */
public class TaskChildJump4BannerEvent {
    private final String argsData;
    private final String target2;

    public TaskChildJump4BannerEvent(String argsData, String target2) {
        this.argsData = argsData;
        this.target2 = target2;
    }

    public String getArgsData() {
        return argsData;
    }

    public String getTarget2() {
        return target2;
    }
}
