/*
 * Screen density buckets, listed from lowest to highest density.
 */
package su.nornetia.ucim.businessLogicLayer.device.displayInfo

enum class DisplayDensityCategory {
    LDPI,
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI;
}
