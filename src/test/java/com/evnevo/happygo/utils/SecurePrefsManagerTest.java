package com.evnevo.happygo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The store behind MemberHelper, the search histories and the push list. */
@RunWith(HostTestRunner.class)
public class SecurePrefsManagerTest {

    @Test
    public void valuesSurviveANewInstanceWithTheirTypes() {
        Context context = RuntimeEnvironment.getApplication();
        SecurePrefsManager.init(context);
        HashMap<String, Boolean> firstLogin = new HashMap<>();
        firstLogin.put("0912345678", true);
        assertTrue(SecurePrefsManager.put("IS_FIRST_LOGIN", firstLogin));
        assertTrue(SecurePrefsManager.put("IS_LOGIN1", true));
        assertTrue(SecurePrefsManager.put("TOKEN1", "abc"));
        assertTrue(SecurePrefsManager.put("GUIDANCE_DIALOG_TS1", new ArrayList<>(Arrays.asList(5L, 0L, 7L))));

        // As after a restart: the store is set up again and reads what was saved.
        SecurePrefsManager.init(context);
        // MemberHelper.isFirstLogin tells a HashMap from a Boolean by the type that get(key) returns.
        assertTrue(SecurePrefsManager.get("IS_FIRST_LOGIN") instanceof HashMap);
        assertEquals(Boolean.TRUE, SecurePrefsManager.get("IS_LOGIN1"));
        assertEquals(Boolean.TRUE, SecurePrefsManager.get("IS_LOGIN1", false));
        assertEquals("abc", SecurePrefsManager.get("TOKEN1", ""));
        assertEquals("abc", SecurePrefsManager.get("TOKEN1", String.class));
        List<Long> ts = SecurePrefsManager.getList("GUIDANCE_DIALOG_TS1", Long.class);
        assertEquals(Arrays.asList(5L, 0L, 7L), ts);
        assertEquals(Long.valueOf(7L), ts.get(2));

        assertTrue(SecurePrefsManager.delete("TOKEN1"));
        SecurePrefsManager.init(context);
        assertEquals("", SecurePrefsManager.get("TOKEN1", ""));
        assertNull(SecurePrefsManager.get("TOKEN1"));
        assertFalse(SecurePrefsManager.get("IS_LOGIN2", false));
        // An absent list is empty, not null: PushManager streams it straight away.
        assertTrue(SecurePrefsManager.getList("PUSH_DATA_LIST", Long.class).isEmpty());
    }
}
