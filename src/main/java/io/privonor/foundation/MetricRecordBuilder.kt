package io.privonor.foundation

/** The maker of metric records that the manager hands to its timers. */
internal class MetricRecordBuilder
