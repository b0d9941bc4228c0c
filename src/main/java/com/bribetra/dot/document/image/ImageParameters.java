/*
 * Holds three measured image values, brightness, sharpness and hotspots score, as final doubles
 * stored exactly as passed, and prints them with toString.
 */
package com.bribetra.dot.document.image;

public final class ImageParameters {

    public final double brightness;
    public final double sharpness;
    public final double hotspotsScore;

    /**
     * No range is checked, so any double, including NaN, is kept.
     */
    @SuppressWarnings("unused")
    public ImageParameters(final double brightness, final double sharpness, final double hotspotsScore, final ImageSettings imageSettings) {
        this.brightness = brightness;
        this.sharpness = sharpness;
        this.hotspotsScore = hotspotsScore;
    }

    @Override
    public String toString() {
        return "ImageParameters{" +
                "brightness=" + brightness +
                ", sharpness=" + sharpness +
                ", hotspotsScore=" + hotspotsScore +
                '}';
    }

}
