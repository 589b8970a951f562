/*
 * Marker type for values that identify tasks within a queue.
 */
package su.nornetia.ucim.helpers.asyncQueue

interface AsyncQueueTaskInfo
