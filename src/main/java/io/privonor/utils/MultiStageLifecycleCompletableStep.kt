package io.privonor.utils

import kotlin.reflect.KClass

class MultiStageLifecycleCompletableStep<T : Enum<T>>(clazz: KClass<T>) {

    /**
     * One step per enum constant, kept in declaration order by the LinkedHashMap, so any failure
     * reported overall comes from the earliest declared failing stage.
     */
    private val stages: MutableMap<T, LifecycleCompletableStep> =
        requireNotNull(clazz.java.enumConstants) { "Enum has no constants: ${clazz.simpleName}" }
            .associateWithTo(LinkedHashMap()) { LifecycleCompletableStep() }

    private val overallStep = LifecycleCompletableStep()

    /**
     * Complete a specific stage and notify listeners.
     * If all stages are now completed, the overall step is also completed.
     *
     * @param stage The stage to complete
     * @param result The completion result
     */
    fun complete(stage: T, result: TaskCompletionResult) {
        stages[stage]?.complete(result)

        // Once the overall step is completed, later stage completions leave it alone until it is
        // reset.
        if (isAllCompleted() && !overallStep.isCompleted()) {
            // Check if any stage completed with failure
            val failureResult = stages.values
                .firstNotNullOfOrNull { it.result as? TaskCompletionResult.Failure }

            // Complete overall step with failure if any stage failed, otherwise success
            val overallResult = failureResult ?: TaskCompletionResult.Success
            overallStep.complete(overallResult)
        }
    }

    fun isAllCompleted(): Boolean = stages.values.all(LifecycleCompletableStep::isCompleted)

    /**
     * Reset all stages and the overall step
     */
    fun reset(resetStages: Boolean = true, resetOverall: Boolean = true) {
        stages.values.forEach { it.reset(resetStages) }
        // Resetting stages but not the overall step leaves the overall result in place.
        overallStep.reset(resetOverall)
    }

    fun resetStage(stage: T, reset: Boolean = true) {
        stages[stage]?.reset(reset)
    }

    /**
     * A null stage means waiting on the overall step, which completes once every stage has
     * completed.
     */
    fun wait(stage: T? = null, listener: (TaskCompletionResult) -> Unit) {
        if (stage != null) {
            stages[stage]?.wait(listener)
        } else {
            overallStep.wait(listener)
        }
    }
}
