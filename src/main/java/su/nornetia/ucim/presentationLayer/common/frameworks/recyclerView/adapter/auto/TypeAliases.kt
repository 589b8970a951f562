/*
 * Gives OutputData<String> the shorter, time-specific name OutputTime.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto

typealias OutputTime = OutputData<String>
