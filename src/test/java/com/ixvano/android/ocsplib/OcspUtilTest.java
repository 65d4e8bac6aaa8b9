/*
 * Tests OcspUtil.verifyCert against a MockWebServer that plays the OCSP responder. setUp generates
 * a CA key pair and issues a self-signed CA certificate with it. It also issues a leaf whose
 * authority information access extension names the server's /ocsp URL, then initialises OcspUtil
 * and deletes its cache so no earlier verdict is reused. Each test queues one answer from
 * answer(), which signs a basic OCSP response for the leaf with the CA key. It then checks the
 * verdict and what reached the server; tearDown stops the server.
 */
package com.ixvano.android.ocsplib;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cert.ocsp.BasicOCSPRespBuilder;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.OCSPRespBuilder;
import org.bouncycastle.cert.ocsp.Req;
import org.bouncycastle.cert.ocsp.RespID;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * OcspUtil.verifyCert against a loopback OCSP responder whose answers the test signs with BouncyCastle.
 */
@RunWith(HostTestRunner.class)
public class OcspUtilTest {
    /**
     * Holds the queued answers and records each request, so the tests can read the request body
     * and count requests.
     */
    private MockWebServer responder;
    private KeyPair caKeys;
    private X509Certificate ca;
    private X509Certificate leaf;

    @Before
    public void setUp() throws Exception {
        responder = new MockWebServer();
        // Started before the leaf is built, because responder.url needs the port that start picks.
        responder.start();
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        caKeys = gen.generateKeyPair();
        // The CA gets no OCSP URL (null), so only the leaf carries the extension.
        ca = certificate(new X500Name("CN=Test CA"), BigInteger.ONE, caKeys, null);
        // Serial 0x1234, i.e. 4660; the good-answer test checks that the request names exactly
        // this serial.
        leaf = certificate(new X500Name("CN=card.example"), BigInteger.valueOf(0x1234), gen.generateKeyPair(),
                responder.url("/ocsp").toString());
        OcspUtil.init(RuntimeEnvironment.getApplication());
        // Deleting the cache here matters for the revoked test, whose second call must be answered
        // from what its own first call cached.
        OcspUtil.deleteCache();
    }

    @After
    public void tearDown() throws Exception {
        responder.shutdown();
    }

    @Test
    public void goodAnswerForTheRequestedCertificateIsGood() throws Exception {
        responder.enqueue(answer(CertificateStatus.GOOD));

        assertEquals(OcspUtil.STATUS_GOOD, OcspUtil.verifyCert(leaf, ca, false));

        RecordedRequest recorded = responder.takeRequest();
        assertEquals("application/ocsp-request", recorded.getHeader("Content-Type"));
        // The body is parsed back as an OCSP request to prove it asks about one certificate, the
        // leaf.
        Req[] requests = new OCSPReq(recorded.getBody().readByteArray()).getRequestList();
        assertEquals(1, requests.length);
        assertEquals(leaf.getSerialNumber(), requests[0].getCertID().getSerialNumber());
    }

    @Test
    public void revokedAnswerIsRevokedAndCachedAsSuch() throws Exception {
        responder.enqueue(answer(new RevokedStatus(new Date(), CRLReason.keyCompromise)));

        // The single queued answer serves this first call only.
        assertEquals(OcspUtil.STATUS_REVOKED, OcspUtil.verifyCert(leaf, ca, true));
        // the second check is answered from the cache: the responder is not asked again
        assertEquals(OcspUtil.STATUS_REVOKED, OcspUtil.verifyCert(leaf, ca, true));
        // One request for two checks shows the second verdict came from the cache.
        assertEquals(1, responder.getRequestCount());
    }

    private MockResponse answer(CertificateStatus status) throws Exception {
        // The id is made from the CA certificate and the leaf's serial with SHA-1, the same inputs
        // that identify the leaf in a request.
        org.bouncycastle.cert.ocsp.CertificateID id = new org.bouncycastle.cert.ocsp.CertificateID(
                new JcaDigestCalculatorProviderBuilder().build().get(org.bouncycastle.cert.ocsp.CertificateID.HASH_SHA1),
                new X509CertificateHolder(ca.getEncoded()), leaf.getSerialNumber());
        // The responder is identified by name, the same name as the CA's subject.
        BasicOCSPRespBuilder builder = new BasicOCSPRespBuilder(new RespID(new X500Name("CN=Test CA")));
        // thisUpdate is now and nextUpdate is 3,600,000 ms, one hour, later.
        builder.addResponse(id, status, new Date(), new Date(System.currentTimeMillis() + 3600_000L));
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate());
        // The answer is signed with the CA's private key, the key that also signed the leaf; null
        // means no certificates are embedded.
        OCSPResp resp = new OCSPRespBuilder().build(OCSPRespBuilder.SUCCESSFUL, builder.build(signer, null, new Date()));
        return new MockResponse().setHeader("Content-Type", "application/ocsp-response")
                .setBody(new Buffer().write(resp.getEncoded()));
    }

    private X509Certificate certificate(X500Name subject, BigInteger serial, KeyPair keys, String ocspUrl) throws Exception {
        // Every certificate has issuer CN=Test CA and is signed with the CA key. Validity runs
        // from 60,000 ms before now to 86,400,000 ms (24 hours) after, so a certificate is valid
        // as soon as it is made.
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name("CN=Test CA"), serial,
                new Date(System.currentTimeMillis() - 60_000L), new Date(System.currentTimeMillis() + 86_400_000L),
                subject, keys.getPublic());
        if (ocspUrl != null) {
            // Non-critical authority information access with a single OCSP entry holding the URL.
            builder.addExtension(Extension.authorityInfoAccess, false, new AuthorityInformationAccess(
                    AccessDescription.id_ad_ocsp, new GeneralName(GeneralName.uniformResourceIdentifier, ocspUrl)));
        }
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
    }
}
