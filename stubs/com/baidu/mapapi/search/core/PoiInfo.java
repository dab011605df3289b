// Plain stand-in for the Baidu Map SDK's search module (not served): a point of interest as a
// plain data holder, with the public fields and getters the app uses.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public String province;
    public String direction;
    public String area;
    public LatLng location;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDirection() {
        return direction;
    }

    public String getArea() {
        return area;
    }

    public LatLng getLocation() {
        return location;
    }
}
