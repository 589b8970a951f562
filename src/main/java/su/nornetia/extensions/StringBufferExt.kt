/*
 * Strips leading newlines and spaces from the buffer in place.
 */
package su.nornetia.extensions

fun StringBuffer.trimFirst() {
    if (this.startsWith("\n") || this.startsWith(" ")) {
        this.delete(0, 1)
        this.trimFirst()
    }
}
