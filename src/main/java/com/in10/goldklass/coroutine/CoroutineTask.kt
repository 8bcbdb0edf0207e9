package com.in10.goldklass.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Coroutine based replacement of AsyncTask.
 * @param Params: Represents Input information for executingInBackground
 * @param Progress: Represents Update regarding background task execution
 * @param Result: Represents Result of background task execution
 */

abstract class CoroutineTask<Params, Progress, Result> {
    private var result: Result? = null

    //Scope for Main Thread
    private val uiScope = CoroutineScope(Dispatchers.Main)

    //Scope for Background Thread
    private val backgroundScope = CoroutineScope(Dispatchers.Default)

    /**
     * onPreExecute() is invoked on the UI thread before the task is executed
     * This method is used to start the execution
     * @param params: Parameter for Input information
     */
    fun execute(vararg params: Params?) {
        // onPreExecute always finishes on Main before doInBackground is started. Each execute call
        // runs independently, but all calls share the same two scopes.
        uiScope.launch {
            // Calling onPreExecute to setup execution
            onPreExecute()

            //Performing backgroundTask
            val result = backgroundScope.async {
                // This runs on Dispatchers.Default, with the varargs forwarded unchanged.
                doInBackground(*params)
            }

            uiScope.launch {
                // await suspends on Main without blocking it. If doInBackground throws, await
                // rethrows here and onPostExecute is not called.
                onPostExecute(result.await())
            }
        }
    }

    //This method gets called on UI Thread when doInBackground publishes an update.
    protected open fun onProgressUpdate(progress: Progress?) {}

    /**
     * This method gets called on Main Thread just ONCE before the task is executed, and doesn't run in the background.
     * It should be used to do initializations and show users loading screens or anything.
     * Implementation should be done be the extending class.
     */
    protected abstract fun onPreExecute()

    /**
     * This method gets called on Main Thread just ONCE, after doInBackground has finished.
     * The method takes the result exposed by doInBackground and does anything with it (shows Toasts on screen for example, or updates the UI)
     * Implementation should be done be the extending class.
     * @param result Result from the calculation done inside doInBackground.
     */
    protected abstract fun onPostExecute(result: Result?)

    /**
     * This method gets called on Background Thread that was started by execute. It will exit when the task is done.
     * @param params Input to the task
     * @return Result from calculation done in the task.
     */
    protected abstract fun doInBackground(vararg params: Params?): Result?

    /**
     * This method allows user to publish any progress from the background thread back to the UI thread,
     * while the task is still running (provided that he overrides onProgressUpdate).
     * @param progress Any progress from background task which the user wants to publish.
     */
    protected fun publishProgress(progress: Progress?) {
        uiScope.launch {
            onProgressUpdate(progress)
        }
    }

    /**
     * This method handles task cancellation.
     * @param hasToCancel Flag to handle cancellation.
     */
    fun cancel(hasToCancel: Boolean) {
        // Passing false does nothing. Cancelling is final for this instance: later execute or
        // publishProgress calls launch into a cancelled scope.
        if (hasToCancel) {
            // Stopping coroutines execution
            uiScope.cancel("coroutine cancelled by user")
            backgroundScope.cancel("coroutine cancelled by user")

            // Executing code after cancellation
            CoroutineScope(Dispatchers.Main).launch {
                onPostExecute(null)
                onCancelled()
            }
        }
    }

    //Dummy implementation for onCancelled
    protected open fun onCancelled() {}
}
