/*
 * Fetches the personal message list through the web service. When the response carries data, it
 * stores the list and the caller's timestamp in a cache, then emits the list. The public
 * constructor uses the shared service instance and a cache backed by secure preferences and member
 * settings. The package-private constructor can swap in another service and cache.
 */
package com.evnevo.happygo.repository.personalmsg;

import com.evnevo.happygo.bean.PersonalMsgResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;

import io.reactivex.Maybe;

import java.util.List;

public class PersonalMsgRepositoryImpl implements PersonalMsgRepository {

    interface PersonalMsgCache {
        void saveList(List<PersonalMsgResponse> list);
        void saveTimestamp(String timestamp);
    }

    static final PersonalMsgCache SECURE_PREFS_CACHE = new PersonalMsgCache() {
        @Override
        public void saveList(List<PersonalMsgResponse> list) {
            SecurePrefsManager.put("API_PERSONAL_MSG_RESPONSE", list);
        }

        @Override
        public void saveTimestamp(String timestamp) {
            MemberHelper.setPersonalControlTimestamp(timestamp);
        }
    };

    private final WebServiceModel service;
    private final PersonalMsgCache cache;

    public PersonalMsgRepositoryImpl() {
        this(WebServiceModel.getInstance(), SECURE_PREFS_CACHE);
    }

    PersonalMsgRepositoryImpl(WebServiceModel service, PersonalMsgCache cache) {
        this.service = service;
        this.cache = cache;
    }

    @Override
    public Maybe<List<PersonalMsgResponse>> fetchPersonalMsgs(String timestamp) {
        return RepositorySingles
                .from(service::getPersonalMsg)
                .flatMapMaybe(resultResponse -> {
                    // Null data completes the Maybe empty and leaves both cached values untouched.
                    // An empty but non-null list is still cached and emitted.
                    if (resultResponse.getData() == null) {
                        return Maybe.empty();
                    }
                    cache.saveList(resultResponse.getData());
                    cache.saveTimestamp(String.valueOf(timestamp));
                    return Maybe.just(resultResponse.getData());
                });
    }
}
