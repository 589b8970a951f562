package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto

/**
 * A value handed out of a list adapter.
 */
class OutputData<T>(val value: T)
