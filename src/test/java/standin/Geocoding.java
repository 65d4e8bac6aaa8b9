package standin;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's geocoder (on a device Google Play services serves it; Robolectric's answers nothing), a
 * plain stand-in: this host has no map data, so the address of a position is the nearest of a few district centres
 * of 台北市 and 新北市 below, with its post code, city (admin area) and district (locality), and no street.
 */
@Implements(Geocoder.class)
public class Geocoding {

    /** Post code, city, district, latitude, longitude of each district's centre. */
    private static final Object[][] AREAS = {
            {"100", "台北市", "中正區", 25.0324, 121.5199},
            {"110", "台北市", "信義區", 25.0330, 121.5654},
            {"220", "新北市", "板橋區", 25.0143, 121.4672},
            {"231", "新北市", "新店區", 24.9676, 121.5418},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = AREAS[0];
        for (Object[] area : AREAS) {
            if (distance(area, latitude, longitude) < distance(nearest, latitude, longitude)) nearest = area;
        }
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setPostalCode((String) nearest[0]);
        address.setAdminArea((String) nearest[1]);
        address.setLocality((String) nearest[2]);
        return Collections.singletonList(address);
    }

    private static double distance(Object[] area, double latitude, double longitude) {
        return Math.hypot((double) area[3] - latitude, (double) area[4] - longitude);
    }
}
