package com.evnevo.happygo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evnevo.happygo.utils.base36.Base36Util;
import com.evnevo.happygo.utils.base64.EncryptDecryptUtil;
import com.evnevo.happygo.utils.base64.RxEncodeTool;
import com.evnevo.happygo.utils.base64.RxEncryptTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The date, id and cipher helpers that the maintenance notice, push list, links and card partners rest on. */
@RunWith(HostTestRunner.class)
public class FormatHelpersTest {

    @Test
    public void maintenanceWindowIncludesBothEndsAndDatesReformat() throws Exception {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date start = df.parse("2024-03-05 10:00");
        Date end = df.parse("2024-03-05 12:00");
        assertTrue(DateUtils.isEffectiveDate(start, start, end));
        assertTrue(DateUtils.isEffectiveDate(end, start, end));
        assertTrue(DateUtils.isEffectiveDate(df.parse("2024-03-05 11:00"), start, end));
        assertFalse(DateUtils.isEffectiveDate(df.parse("2024-03-05 12:01"), start, end));

        assertEquals("2024.03.05", DateUtils.formatDate("2024-03-05 10:00:00", "yyyy.MM.dd"));
        assertEquals("", DateUtils.formatDate("", "yyyy.MM.dd"));
        // PushManager keeps a push while fewer than 90 whole days have passed.
        long day = 24L * 60 * 60 * 1000;
        assertEquals(89, DateUtils.getDays(0, 90 * day - 1));
        assertEquals(14, DateUtils.getNowDateTimeLong().length());
    }

    @Test
    public void uidIsWrittenInBase36() {
        assertEquals("21i3v9", Base36Util.UidToBase36("123456789"));
        assertEquals("", Base36Util.UidToBase36(""));
    }

    @Test
    public void ciphersRoundTrip() {
        String key = "0123456789abcdef";
        byte[] sealed = RxEncryptTool.encryptAES("{\"rocid\":\"123\"}".getBytes(StandardCharsets.UTF_8), key);
        // The card pages get the payload as Base64 and hand it back the same way.
        byte[] opened = RxEncryptTool.decryptAES(RxEncodeTool.base64Decode(RxEncodeTool.base64Encode2String(sealed)), key);
        assertEquals("{\"rocid\":\"123\"}", new String(opened, StandardCharsets.UTF_8));

        // Values kept on the device (e-invoice barcode) go through 3DES as hex text.
        String stored = EncryptDecryptUtil.encrypt("/ABC+123");
        assertNotEquals("/ABC+123", stored);
        assertTrue(stored.matches("[0-9A-F]+"));
        assertEquals("/ABC+123", EncryptDecryptUtil.decrypt(stored));

        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
                RxEncryptTool.encryptSHA256ToString("abc"));
    }
}
