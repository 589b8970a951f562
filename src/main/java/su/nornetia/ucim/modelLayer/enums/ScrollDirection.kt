/*
 * Direction of a list scroll, up or down.
 */
package su.nornetia.ucim.modelLayer.enums

enum class ScrollDirection { UP, DOWN }
