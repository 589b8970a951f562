/*
 * An info with no fields; it has no equals override, so each instance equals only itself.
 */
package su.nornetia.ucim.helpers.asyncQueue

class AsyncQueueTaskEmptyInfo: AsyncQueueTaskInfo
