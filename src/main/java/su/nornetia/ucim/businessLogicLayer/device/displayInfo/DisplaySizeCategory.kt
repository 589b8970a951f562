/*
 * Screen size buckets from small to extra large, with UNDEFINED first.
 */
package su.nornetia.ucim.businessLogicLayer.device.displayInfo

enum class DisplaySizeCategory {
    UNDEFINED,
    SMALL,
    NORMAL,
    LARGE,
    XLARGE;
}
