/*
 * Contract for fetching the health-point status, points and url reactively.
 */
package com.evnevo.happygo.repository.health;

import io.reactivex.Single;

public interface HealthPointRepository {

    Single<HealthPointInfo> fetchHealthPoint();
}
