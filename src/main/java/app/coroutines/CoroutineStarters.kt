/*
 * Runs suspend blocks directly on the calling thread, skipping dispatcher interception, and routes
 * their outcome. startUndispatched resumes a plain continuation with the value or error unless the
 * block suspends. The two runInScope variants use a ScopeCoroutine as the continuation and pass
 * the outcome to makeCompletingOnce, returning COROUTINE_SUSPENDED while the block or the scope's
 * children still run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.unboxState

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

fun <T, R> startUndispatched(
  block: suspend (T) -> R,
  param: T,
  completion: Continuation<R>,
) {
  probeCoroutineCreated(completion).run {
    val result =
      try {
        val context: CoroutineContext = context
        // Installs the completion context's thread-local elements for the block's first run; the
        // returned old value is what restoreThreadContext needs in the finally block.
        val oldValue = updateThreadContext(context, null)
        try {
          probeCoroutineResumed(this)
          block.startCoroutineUninterceptedOrReturn(param, this)
        } finally {
          restoreThreadContext(context, oldValue)
        }
      } catch (e: Throwable) {
        // A throw before the first suspension goes straight to completion, and the return skips
        // the success branch.
        resumeWithException(e)
        return
      }

    // A suspended block resumes the continuation itself later
    if (result !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      resumeWith(Result.success(result as R))
    }
  }
}

fun <T, R> runInScope(
  scope: ScopeCoroutine<T>,
  param: R,
  block: suspend (R) -> T,
): Any? {
  val result =
    try {
      block.startCoroutineUninterceptedOrReturn(param, scope)
    } catch (e: Throwable) {
      // The throw is wrapped rather than rethrown, so the scope still completes and settles its
      // children.
      CompletedExceptionally(e)
    }
  if (result === COROUTINE_SUSPENDED) {
    return COROUTINE_SUSPENDED
  }
  val state = scope.makeCompletingOnce(result)
  // The scope still waits for its children to complete
  if (state === COMPLETING_WAITING_CHILDREN) {
    return COROUTINE_SUSPENDED
  }
  if (state is CompletedExceptionally) {
    throw state.cause
  }
  return state.unboxState()
}

fun <T, R> runInScopeChecked(
    scope: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    var result: Any? =
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
    if (result === COROUTINE_SUSPENDED) {
        result = COROUTINE_SUSPENDED
    } else {
        val state = scope.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            result = COROUTINE_SUSPENDED
        } else if (state is CompletedExceptionally) {
            val exception = state.cause
            // Only a cancellation raised by this very scope is ignored
            if (exception !is JobCancellationException || exception.job !== scope) {
                throw exception
            }
            // When the scope failed only by cancelling itself, a throw from the block is still
            // rethrown; otherwise result keeps the block's value, so a block returning 5 yields 5
            // despite the cancelled state.
            if (result is CompletedExceptionally) {
                throw result.cause
            }
        } else {
            result = state.unboxState()
        }
    }
    return result
}
