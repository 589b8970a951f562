/*
 * Result of calculateDiff, in which newUpdate[i] and oldUpdate[i] form one matched pair.
 */
package su.nornetia.ucim.helpers.collectionsCalculators.diff

class Diff<TN, TO>(
    val insert: List<TN>,
    val delete: List<TO>,
    val newUpdate: List<TN>,
    val oldUpdate: List<TO>
)
