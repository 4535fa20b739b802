package com.google.android.gms.common;

/**
 * Stand-in for Play services' Feature: a named capability a Google service API call requires.
 */
public final class Feature {
    /**
     * Only a name here; Play services' Feature also has a version.
     */
    public final String name;

    public Feature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + "}";
    }
}
