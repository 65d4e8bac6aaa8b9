package com.ixvano.android.ocsplib;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.HostTestRunner;
import standin.ocsp.OcspResponder;

/**
 * The certificate checker's example (README), as a calling app uses OcspUtil: init, then verifyCert of the certificate
 * given as -Dcert=<PEM file: the certificate, then its issuer> against the OCSP responder that the certificate names,
 * then deleteCache; it prints the verdict. It starts the OCSP responder stand-in first, which writes a good and a
 * revoked certificate to target/standin-ocsp/ (good.pem, revoked.pem).
 * Not a test of its own: surefire runs it only when named (-Dtest=OcspExample).
 */
@RunWith(HostTestRunner.class)
public class OcspExample {
    private static final String[] VERDICTS = {"good", "revoked", "unknown", "pin verification failed"};

    @Test
    public void verify() throws Exception {
        OcspResponder.start();
        String file = System.getProperty("cert", "target/standin-ocsp/good.pem");
        Certificate[] pem;
        try (InputStream in = new FileInputStream(file)) {
            pem = CertificateFactory.getInstance("X.509").generateCertificates(in).toArray(new Certificate[0]);
        }
        X509Certificate cert = (X509Certificate) pem[0];
        OcspUtil.init(RuntimeEnvironment.getApplication());
        int status = OcspUtil.verifyCert(cert, (X509Certificate) pem[1], true);
        System.out.println("[ocsp] " + file + ": " + cert.getSubjectX500Principal().getName() + " (serial "
                + cert.getSerialNumber().toString(16) + ") is " + VERDICTS[status]);
        OcspUtil.deleteCache();
        System.out.println("[ocsp] cache deleted");
    }
}
