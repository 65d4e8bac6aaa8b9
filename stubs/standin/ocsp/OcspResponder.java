/*
 * Stand-in for a certificate authority's OCSP responder (RFC 6960), the server that OcspUtil asks about a certificate:
 * not a real CA. It makes its CA key and certificate when it starts, keeps the certificates it issued and their
 * revocations in memory, and answers OCSP requests (HTTP POST) on the stand-ins' loopback address at a free port,
 * signed with the CA key: good for a certificate it issued, revoked once revoked, unknown for any other.
 * At its start it issues two certificates, "good" and "revoked" (revoked at once), each naming the responder as its
 * OCSP access point, and writes each with its issuer as PEM into target/standin-ocsp/ (good.pem, revoked.pem).
 */
package standin.ocsp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.BasicConstraints;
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
import org.bouncycastle.cert.ocsp.UnknownStatus;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

public final class OcspResponder {
    /** Where the certificates issued at the start are written */
    public static final File FILES = new File("target/standin-ocsp");
    private static final X500Name CA_NAME = new X500Name("CN=Stand-in OCSP CA");
    private static final long DAY = 86_400_000L;
    private static OcspResponder running;

    private final KeyPair caKeys;
    private final X509Certificate ca;
    private final String url;
    private final SecureRandom random = new SecureRandom();
    /** issued certificates by serial number */
    private final Map<BigInteger, X509Certificate> issued = new ConcurrentHashMap<>();
    /** revocation times by serial number */
    private final Map<BigInteger, Date> revoked = new ConcurrentHashMap<>();

    private OcspResponder(String address) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        caKeys = gen.generateKeyPair();
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 0), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://" + address + ":" + http.getAddress().getPort() + "/";
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(CA_NAME, BigInteger.ONE,
                new Date(System.currentTimeMillis() - DAY), new Date(System.currentTimeMillis() + 365 * DAY), CA_NAME,
                caKeys.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        ca = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
    }

    /** Starts the responder once per process (the run's stand-in address) and writes good.pem and revoked.pem. */
    public static synchronized OcspResponder start() throws Exception {
        if (running == null) {
            running = new OcspResponder(System.getProperty("standin.address", "127.0.0.1"));
            FILES.mkdirs();
            running.write(running.issue("good"), new File(FILES, "good.pem"));
            X509Certificate bad = running.issue("revoked");
            running.revoke(bad.getSerialNumber());
            running.write(bad, new File(FILES, "revoked.pem"));
            System.out.println("[standin ocsp] responder on " + running.url + ", certificates in " + FILES);
        }
        return running;
    }

    /** A certificate for the name, signed by the CA, whose OCSP access point is this responder. */
    public X509Certificate issue(String name) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(CA_NAME, new BigInteger(63, random),
                new Date(System.currentTimeMillis() - DAY), new Date(System.currentTimeMillis() + 30 * DAY),
                new X500Name("CN=" + name), gen.generateKeyPair().getPublic());
        builder.addExtension(Extension.authorityInfoAccess, false, new AuthorityInformationAccess(
                AccessDescription.id_ad_ocsp, new GeneralName(GeneralName.uniformResourceIdentifier, url)));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
        issued.put(cert.getSerialNumber(), cert);
        return cert;
    }

    public void revoke(BigInteger serial) {
        revoked.put(serial, new Date());
    }

    private void write(X509Certificate cert, File file) throws IOException {
        try (JcaPEMWriter pem = new JcaPEMWriter(new FileWriter(file))) {
            pem.writeObject(cert);
            pem.writeObject(ca);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body;
        try {
            body = answer(ex.getRequestBody().readAllBytes()).getEncoded();
        } catch (Exception e) {
            throw new IOException(e);
        }
        ex.getResponseHeaders().set("Content-Type", "application/ocsp-response");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Each certificate asked about: good if issued here, revoked if revoked, else unknown; signed by the CA. */
    private OCSPResp answer(byte[] der) throws Exception {
        OCSPReq request;
        try {
            request = new OCSPReq(der);
        } catch (IOException notOcsp) {
            return new OCSPRespBuilder().build(OCSPRespBuilder.MALFORMED_REQUEST, null);
        }
        DigestCalculatorProvider digests = new JcaDigestCalculatorProviderBuilder().build();
        X509CertificateHolder issuer = new X509CertificateHolder(ca.getEncoded());
        BasicOCSPRespBuilder builder = new BasicOCSPRespBuilder(new RespID(CA_NAME));
        Date now = new Date();
        for (Req req : request.getRequestList()) {
            BigInteger serial = req.getCertID().getSerialNumber();
            CertificateStatus status = new UnknownStatus();
            if (req.getCertID().matchesIssuer(issuer, digests) && issued.containsKey(serial)) {
                Date when = revoked.get(serial);
                status = when == null ? CertificateStatus.GOOD : new RevokedStatus(when, CRLReason.keyCompromise);
            }
            builder.addResponse(req.getCertID(), status, now, new Date(now.getTime() + 3_600_000L));
        }
        return new OCSPRespBuilder().build(OCSPRespBuilder.SUCCESSFUL,
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate()), null, now));
    }
}
