/*
 * Holds a radius value with its unit text and passes both through a Parcel, unit first and radius
 * second.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RadiusResponse implements Parcelable {
    public static final Parcelable.Creator<RadiusResponse> CREATOR = new Parcelable.Creator<RadiusResponse>() {
        @Override
        public RadiusResponse createFromParcel(Parcel in) {
            return new RadiusResponse(in);
        }

        @Override
        public RadiusResponse[] newArray(int size) {
            return new RadiusResponse[size];
        }
    };
    private String unit;
    /**
     * A primitive double, so a missing radius reads as 0.0; the unit is stored separately and may
     * be null.
     */
    private double radius;

    public RadiusResponse() {
    }

    /**
     * The string must be read before the double to match writeToParcel; reading them in the other
     * order would misread the raw bytes.
     */
    protected RadiusResponse(Parcel in) {
        unit = in.readString();
        radius = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeDouble(radius);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
