/*
 * Computes the great-circle distance in meters between two longitude and latitude points given in
 * degrees, using the haversine formula on a sphere with the equatorial radius.
 */
package com.evnevo.happygo.utils;

/**
 * 两点间距离
 */

public class DistanceHelper {
    /**
     * 地球半径
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * @param lon1 经度1
     * @param lat1 纬度1
     * @param lon2 经度2
     * @param lat2 纬度2
     */
    public static double getDistance(double lon1, double lat1, double lon2,
                                     double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        // This is the central angle in radians. For example, points one degree of latitude apart
        // give about 0.017453, which scales to about 111319.49 meters.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS * 10000;
        // Multiplying by 10000, rounding and dividing keeps four decimal places of meters.
        return Math.round(s) / 10000.0;
    }


    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
