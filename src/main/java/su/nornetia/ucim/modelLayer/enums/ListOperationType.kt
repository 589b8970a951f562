/*
 * Operations that can be applied to a list, including clearing and scrolling.
 */
package su.nornetia.ucim.modelLayer.enums

enum class ListOperationType { INSERT, UPDATE, DELETE, CLEAR, SCROLL }
