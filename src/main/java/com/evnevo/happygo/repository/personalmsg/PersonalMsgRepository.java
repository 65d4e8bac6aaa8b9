package com.evnevo.happygo.repository.personalmsg;

import com.evnevo.happygo.bean.PersonalMsgResponse;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Fetches the personal message list; a non-empty result is also cached together
 * with the given timestamp.
 */
public interface PersonalMsgRepository {

    /**
     * Completes empty when the response carries no data, and nothing is cached then.
     */
    Maybe<List<PersonalMsgResponse>> fetchPersonalMsgs(String currentTimestamp);
}
