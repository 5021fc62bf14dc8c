/*
 * A callback that receives one value of type T through result.
 */
package app.tasks

/** Receives the value that a task produced, e.g. the editions for the browser. */
interface ResultCallback<T> {
    fun result(value: T)
}
