/*
 * Checks whether X.509 certificates have been revoked by asking their OCSP responders, and caches
 * the results through CacheUtil. verifyUrl fetches a server's chain over HTTPS and passes it to
 * verifyCert(chain). That method appends a matching root from the device trust store and checks
 * each certificate against the next one. Each single check tries the cache, reads the responder
 * URL from the certificate, builds and sends a request, then validates and interprets the reply in
 * analyseResponse. Timeouts, the lazily loaded root-store lookup and the optional pinning checker
 * are static state shared by all calls, and an init method must run first.
 */
package com.ixvano.android.ocsplib;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.dynatrace.android.callback.Callback;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.cert.CertException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import com.ixvano.android.ocsplib.exception.OcspParameterException;
import com.ixvano.android.ocsplib.exception.OcspRequestException;
import com.ixvano.android.ocsplib.exception.OcspResponseException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateRevokedException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class OcspUtil {
    private static final String MESSAGE_DIGEST_NAME = "SHA1";
    /**
     * JCA provider for every verifier builder: "BC" below API 28, and null from API 28 on, so
     * newVerifierProviderBuilder leaves the provider unset and the platform default is used.
     */
    private static final String PROVIDER_NAME = (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) ? "BC" : null;
    /**
     * Redirect budget for the raw-socket path of sendOCSPRequest: at most 20 requests are sent,
     * and if the twentieth is also redirected the method throws instead of following it.
     */
    private static final int REDIRECT_LIMIT = 20;
    /**
     * Result codes of the verify methods; GOOD and REVOKED are also the values written to and read
     * from the cache.
     */
    public static final int STATUS_GOOD = 0;
    public static final int STATUS_REVOKED = 1;
    public static final int STATUS_UNKNOWN = 2;
    /**
     * Produced only in verifyCert(chain), and passed on by verifyUrl, when OCSP found the chain
     * good but the pinning check rejected it.
     */
    public static final int STATUS_PIN_VERIFICATION_FAILED = 3;
    /**
     * Sent in the hand-built User-Agent header of the raw-socket request; taken from the
     * http.agent system property, with non-printable characters replaced so the value cannot split
     * the header line.
     */
    private static final String USER_AGENT = toHumanReadableAscii(System.getProperty("http.agent", "ocsp client"));
    /**
     * Connect timeout in milliseconds, read each time a connection or socket is opened, so a
     * change applies only to later requests; 0 means wait indefinitely for both Socket and
     * URLConnection.
     */
    private static int sConnectTimeout = 5000;
    /**
     * Read timeout in milliseconds, used as the socket SoTimeout and the URLConnection read
     * timeout; 0 likewise means no limit.
     */
    private static int sReadTimeout = 5000;
    /**
     * Chunk size for reading the response body in sendOCSPRequest_LMR1_or_Earlier; it sets how
     * many bytes one read can return, not a cap on the body size.
     */
    private static final int RESPONSE_BUFFER_SIZE = 4096;

    /**
     * KeyStore type for the system CA store on API 14 and later; it is loaded with a null stream
     * and password.
     */
    private static final String CA_PROVIDER_NAME_AFTER_ICS = "AndroidCAStore";
    /**
     * KeyStore type for the older file-based store, read from the javax.net.ssl.trustStore path or
     * the fixed default path below.
     */
    private static final String CA_PROVIDER_NAME_BEFORE_HONEYCOMB = "BKS";
    private static final String KEYSTORE_PATH_PROPERTY_NAME = "javax.net.ssl.trustStore";
    private static final String KEYSTORE_PATH_DEFAULT = "/system/etc/security/cacerts.bks";
    /**
     * Regex used with DN_REPLACE_TO both on subject DNs when the root map is built and on issuer
     * DNs at lookup, so both sides of the map key are rewritten the same way; a comma preceded by
     * a backslash is not matched.
     */
    private static final String DN_REPLACE_FROM = "[^\\\\], +";
    private static final String DN_REPLACE_TO = ",";
    // for getRootCertificate()
    private static HashMap<String, String> sCertNameMap = null;
    /**
     * CA store that the aliases in sCertNameMap refer to; assigned while the map is being built,
     * and getRootCertificate needs both fields non-null.
     */
    private static KeyStore sKeyStore = null;
    /**
     * Guards the one-time build of sCertNameMap and sKeyStore so concurrent callers wait for a
     * single load.
     */
    private final static Object sLockCert = new Object();

    // for checkPins()
    private static PinningCertificates sPinningCertificates = null;
    /**
     * Held while init(context, option) creates sPinningCertificates, so concurrent calls create
     * only one instance.
     */
    private final static Object sLockPinning = new Object();

    /**
     * Analyse the response (certificate status)
     *
     * @param ocspResp  OCSP Response
     * @param issuerKey Issuer key
     * @param targetSerialNumber Target certificate serial number
     * @param cacheKey Cache key
     * @return Certificate status (see Constant values in OcspUtil)
     * @throws OcspResponseException Parse OCSP response failed
     * @see OcspUtil#STATUS_GOOD Good
     * @see OcspUtil#STATUS_REVOKED Revoked
     * @see OcspUtil#STATUS_UNKNOWN Unknown
     */
    private static int analyseResponse(OCSPResp ocspResp, PublicKey issuerKey, String targetSerialNumber, String cacheKey) throws OcspResponseException {
        // A non-SUCCESSFUL responder status, such as an internal error or a try-later reply,
        // carries no certificate status, so it becomes an exception and nothing is cached.
        if (ocspResp.getStatus() != OCSPResp.SUCCESSFUL) {
            LogUtil.d("OCSP response exception found. Status : " + ocspResp.getStatus());
            throw new OcspResponseException("OCSP response exception found. Status : " + ocspResp.getStatus());
        }

        BasicOCSPResp basicResp;
        try {
            basicResp = (BasicOCSPResp)ocspResp.getResponseObject();

            // validate signature
            boolean valid = false;
            // A responder may sign with a delegated certificate included in the response. Such a
            // certificate is accepted only if it has the OCSPSigning extended key usage and is
            // itself signed by issuerKey, and the first one whose key verifies the response is
            // used.
            X509CertificateHolder[] certHolders = basicResp.getCerts();
            if (certHolders.length != 0) {
                // content signer cert provided
                for (X509CertificateHolder certHolder : certHolders) {
                    ExtendedKeyUsage eku = ExtendedKeyUsage.fromExtensions(certHolder.getExtensions());
                    // eku is null when the certificate has no extended key usage extension, which
                    // disqualifies it as a delegated signer.
                    if ((eku == null) || !eku.hasKeyPurposeId(KeyPurposeId.id_kp_OCSPSigning)
                            || !certHolder.isSignatureValid(newVerifierProviderBuilder().build(issuerKey))) {
                        continue;
                    }
                    ContentVerifierProvider contentVerifierProvider;
                    contentVerifierProvider = newVerifierProviderBuilder().build(certHolder);
                    if (basicResp.isSignatureValid(contentVerifierProvider)) {
                        valid = true;
                        break;
                    }
                }
                // When no included certificate qualified or verified, the issuer may still have
                // signed the response directly, so issuerKey is tried before giving up.
                if (!valid) {
                    valid = basicResp.isSignatureValid(newVerifierProviderBuilder().build(issuerKey));
                }
            } else {
                // no content signer cert
                ContentVerifierProvider contentVerifierProvider;
                // Without included certificates, only the issuer's own key can have produced a
                // valid signature.
                contentVerifierProvider = newVerifierProviderBuilder().build(issuerKey);
                if (basicResp.isSignatureValid(contentVerifierProvider)) {
                    valid = true;
                }
            }

            // A response that fails every candidate key aborts here, before its status is read, so
            // an unverified answer is never cached or returned.
            if (!valid) {
                LogUtil.d("OCSP response signature is incorrect.");
                throw new OcspResponseException("OCSP response signature is incorrect.");
            }
        } catch (CertificateException | OperatorCreationException | CertException e) {
            LogUtil.d("Failed to validate OCSP response signature. " + e.getMessage());
            throw new OcspResponseException("Failed to validate OCSP response signature.", e);
        } catch (OCSPException e) {
            LogUtil.d("OCSP response is not valid or signature validation failed. " + e.getMessage());
            throw new OcspResponseException("OCSP response is not valid or signature validation failed.", e);
        }

        // get OCSP response
        SingleResp singleResp = null;
        // A response can answer several certificate IDs. The entry is chosen by serial number in
        // lowercase hex, the same form verifyCert passes in; for example, serial 4096 becomes
        // "1000" on both sides.
        SingleResp[] responseArray = basicResp.getResponses();
        if ((responseArray == null) || (responseArray.length == 0)) {
            LogUtil.d("No OCSP response found.");
            throw new OcspResponseException("No OCSP response found.");
        } else if (responseArray.length == 1) {
            singleResp = responseArray[0];
            if (!targetSerialNumber.equals(singleResp.getCertID().getSerialNumber().toString(16))){
                LogUtil.d("No valid OCSP response found.");
                throw new OcspResponseException("No valid OCSP response found.");
            }
        } else {
            LogUtil.d("Number of OCSP responses : " + responseArray.length);
            // With several entries, the first one whose serial matches is used, and any later
            // duplicates are ignored.
            for (SingleResp tmpResp : responseArray) {
                if (targetSerialNumber.equals(tmpResp.getCertID().getSerialNumber().toString(16))) {
                    singleResp = tmpResp;
                    break;
                }
            }
            // Several entries with none matching means the responder answered only for other
            // certificates.
            if (singleResp == null) {
                LogUtil.d("No valid OCSP response found.");
                throw new OcspResponseException("No valid OCSP response found.");
            }
        }

        LogUtil.d("OCSP response target certificate serial number : " + singleResp.getCertID().getSerialNumber().toString(16));
        Date thisUpdate = singleResp.getThisUpdate();
        LogUtil.d("thisUpdate : " + thisUpdate.toString());
        // nextUpdate is optional. When it is absent the response is accepted however old
        // thisUpdate is; when it is already in the past (for example an hour ago), the response is
        // rejected even though its signature verified.
        Date nextUpdate = singleResp.getNextUpdate();
        if (nextUpdate != null) {
            LogUtil.d("nextUpdate : " + nextUpdate.toString());
            if (nextUpdate.before(new Date())) {
                LogUtil.d("OCSP response is out of date.");
                throw new OcspResponseException("OCSP response is out of date.");
            }
        } else {
            LogUtil.d("nextUpdate : not set");
        }

        // Only GOOD and REVOKED are cached, each stored with thisUpdate and nextUpdate under
        // cacheKey. The status object is compared by identity with the library's GOOD constant.
        if (singleResp.getCertStatus() == CertificateStatus.GOOD) {
            LogUtil.d("OCSP status : GOOD");
            CacheUtil.createCache(cacheKey, STATUS_GOOD, thisUpdate, nextUpdate);
            return STATUS_GOOD;
        } else if (singleResp.getCertStatus() instanceof RevokedStatus) {
            LogUtil.d("OCSP status : Revoked");
            CacheUtil.createCache(cacheKey, STATUS_REVOKED, thisUpdate, nextUpdate);
            return STATUS_REVOKED;
        }

        // Any other status, such as OCSP "unknown", ends here and is returned as STATUS_UNKNOWN
        // without being cached.
        LogUtil.d("OCSP status : " + singleResp.getCertStatus());
        return STATUS_UNKNOWN;
    }

    /**
     * BouncyCastle takes a null provider name as a name (and fails), so the default provider is
     * used by not setting one.
     */
    private static JcaContentVerifierProviderBuilder newVerifierProviderBuilder() {
        // Every verifier in analyseResponse is built through this method, so the provider choice
        // for all signature checks is made in one place.
        JcaContentVerifierProviderBuilder builder = new JcaContentVerifierProviderBuilder();
        return (PROVIDER_NAME != null) ? builder.setProvider(PROVIDER_NAME) : builder;
    }

    /**
     * Check whether pinning certificates in this library match the pins of certChain or not
     *
     * @param trustedChain an full-entity-certificate-included trusted chain
     * @param hostname Certificate hostname
     * @return true : match (valid certificate); false : unmatch (invalid cerificate)
     * @throws OcspParameterException Parameter error found
     */
    static boolean checkPins(List<X509Certificate> trustedChain, String hostname) throws OcspParameterException {
        // Returning true when the hostname or the pinning checker is missing makes pinning opt-in:
        // without init(context, option), every chain passes.
        LogUtil.d("checkPins start.");
        if ((hostname == null) ||
                (sPinningCertificates == null)) {
            LogUtil.d("Pinning certificates is disabled or no hostname found. Skip checkPins.");
            return true;
        }

        boolean ret = false;
        try {
            // RuntimeExceptions from the checker are turned into the checked
            // OcspParameterException, keeping only the message.
            ret = sPinningCertificates.checkPins(trustedChain, hostname);
        } catch (RuntimeException e) {
            throw new OcspParameterException(e.getMessage());
        }
        LogUtil.d("checkPins end. ret : " + ret);
        return ret;
    }

    private static void clearThreadStatsTag() {
        // Uses the same API-level test as setTheadStatsTagIfneed, so the tag is cleared only where
        // it could have been set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            TrafficStats.clearThreadStatsTag();
        }
    }

    /**
     * Delete cache file
     */
    public static void deleteCache() {
        LogUtil.d("deleteCache() start");
        // Without init, CacheUtil has no cache directory, so nothing is deleted and the call only
        // logs.
        if (!OcspUtil.isInitialized()) {
            LogUtil.d("OcspUtil has not been initialized. No cache file deleted.");
        } else {
            CacheUtil.deleteCache();
            LogUtil.d("deleteCache() end");
        }
    }

    /**
     * Builds a map from normalized subject DN to alias for every certificate in the device CA
     * store. On success the method returns from inside the loop and keeps the map. Any exception
     * leaves the loop and reaches the code after the catches, which nulls the map so the next call
     * retries the whole load.
     */
    private static void ensureCertNameMapGenerated() {
        String str = "";
        synchronized (sLockCert) {
            if (sCertNameMap == null) {
                sCertNameMap = new HashMap<String, String>();
                Enumeration<String> aliases = null;
                try {
                    // API 14 and later expose system and user CAs through the AndroidCAStore
                    // KeyStore; earlier versions read a BKS file from disk.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        sKeyStore = KeyStore.getInstance(CA_PROVIDER_NAME_AFTER_ICS);
                        sKeyStore.load(null, null);
                    } else {
                        sKeyStore = KeyStore.getInstance(CA_PROVIDER_NAME_BEFORE_HONEYCOMB);
                        String keyStorePath = System.getProperty(KEYSTORE_PATH_PROPERTY_NAME);
                        if (keyStorePath == null) {
                            keyStorePath = KEYSTORE_PATH_DEFAULT;
                            LogUtil.d("TrustStore path not found. set default.");
                        }
                        LogUtil.d("TrustStore path : " + keyStorePath);
                        // The file stream is closed in finally, whether the load succeeds or
                        // throws.
                        FileInputStream fis = new FileInputStream(keyStorePath);
                        try {
                            sKeyStore.load(fis, null);
                        } finally {
                            fis.close();
                        }
                    }
                    aliases = sKeyStore.aliases();

                    str = "Load root certificate list ...";
                    // Each pass logs the message built on the previous pass before advancing, so
                    // the header line and every DN are logged, the last DN just before the return.
                    while (true) {
                        LogUtil.d(str);
                        if (!aliases.hasMoreElements()) {
                            return;
                        }

                        String alias = aliases.nextElement();
                        X509Certificate certificate = (X509Certificate) sKeyStore.getCertificate(alias);
                        String dn = certificate.getSubjectX500Principal().getName();
                        // A later alias whose normalized DN equals an earlier one overwrites it,
                        // so only one store certificate per subject name can be found.
                        dn = dn.replaceAll(DN_REPLACE_FROM, DN_REPLACE_TO);
                        sCertNameMap.put(dn, alias);
                        str = "  " + dn;
                    }
                } catch (KeyStoreException e) {
                    str = "Failed to get root certificate. KeyStoreException : " + e.getMessage();
                } catch (CertificateException e) {
                    str = "Failed to get root certificate. CertificateException : " + e.getMessage();
                } catch (NoSuchAlgorithmException e) {
                    str = "Failed to get root certificate. NoSuchAlgorithmException : " + e.getMessage();
                } catch (IOException e) {
                    str = "Failed to get root certificate. IOException : " + e.getMessage();
                }
                // loading failed: drop the partial map
                LogUtil.d(str);
                sCertNameMap = null;
            }
        }
    }

    /**
     * Generate OCSPReq
     *
     * @param cert        target certificate
     * @param issuingCert issuer certificate
     * @return OCSPReq
     * @throws OcspRequestException Generate OCSP request failed
     */
    private static OCSPReq generateOCSPRequest(final X509Certificate cert, final X509Certificate issuingCert)
            throws OcspRequestException {
        // The CertificateID holds SHA-1 hashes of the issuer's name and public key plus the target
        // serial, which is how the responder identifies the certificate. Any failure, including
        // encoding errors, becomes OcspRequestException.
        try {
            OCSPReqBuilder builder = new OCSPReqBuilder();
            builder.addRequest(new CertificateID(new JcaDigestCalculatorProviderBuilder().build().get(CertificateID.HASH_SHA1),
                    new X509CertificateHolder(issuingCert.getEncoded()),
                    cert.getSerialNumber()));
            return builder.build();
        } catch (Exception e) {
            LogUtil.d("Failed to generate OCSP request. " + e.getMessage());
            throw new OcspRequestException("Failed to generate OCSP request. ", e);
        }
    }

    /**
     * Get OCSP responser URL from target certificate
     *
     * @param cert Target certificate
     * @return OCSP responder URL (or null)
     */
    private static String getOcspServerUrl(final X509Certificate cert) {
        // The extension value comes back DER-wrapped in an OCTET STRING, so it is parsed twice:
        // once to unwrap the octets and once to read the AuthorityInformationAccess sequence
        // inside.
        byte[] aiaValue = cert.getExtensionValue(Extension.authorityInfoAccess.getId());

        String errMsg = null;
        // A certificate without the extension yields null, which verifyCert treats as nothing to
        // check.
        if (aiaValue == null) {
            errMsg = "Certificate doesn't have authority information access points.";
            LogUtil.d(errMsg);
            return null;
        }

        AuthorityInformationAccess aia;
        try {
            errMsg = "Cannot read authority information access points.";
            aia = AuthorityInformationAccess.getInstance(ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(
                    ((DEROctetString) (new ASN1InputStream(aiaValue)).readObject()).getOctets())));
        }catch (IOException e) {
            LogUtil.d(errMsg);
            return null;
        }

        // the first OCSP URI entry is used
        AccessDescription[] accessArray = aia.getAccessDescriptions();
        // An entry is used only if it is a URI and has the id-ad-ocsp access method; a caIssuers
        // URI, for example, is skipped.
        for (AccessDescription description : accessArray) {
            final GeneralName location = description.getAccessLocation();
            if (location.getTagNo() != GeneralName.uniformResourceIdentifier) {
                continue;
            }

            if (!X509ObjectIdentifiers.ocspAccessMethod.getId().equals(description.getAccessMethod().getId())) {
                continue;
            }

            // The first qualifying URI is returned as written; it may be http or https, and
            // sendOCSPRequest picks the transport from that.
            return DERIA5String.getInstance(location.getName()).getString();
        }

        errMsg = "Cannot find OCSP responder URL from certificate.";
        LogUtil.d(errMsg);
        return null;
    }

    /**
     * Get certficate which will be used in certificate verification (Root certificate)
     *
     * @param certificate certificate
     * @return certificate or null
     */
    private static X509Certificate getRootCertificate(final X509Certificate certificate) {
        // The certificate's issuer DN is matched against subject DNs of store certificates, so a
        // hit is the store certificate named as this certificate's issuer.
        String dn = certificate.getIssuerX500Principal().getName();
        dn = dn.replaceAll(DN_REPLACE_FROM, DN_REPLACE_TO);
        ensureCertNameMapGenerated();
        // Both static fields are read after the lock is released; after a failed load the map is
        // null and the method returns null.
        if (sCertNameMap != null && sKeyStore != null) {
            try {
                String alias = sCertNameMap.get(dn);
                if (alias != null) {
                    return (X509Certificate) sKeyStore.getCertificate(alias);
                }
            } catch (KeyStoreException e) {
                LogUtil.d("Failed to get root certificate. KeyStoreException : " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Get Server certificate
     *
     * @param url Target URL
     * @return Server certificate array
     * @throws OcspRequestException Get server certificates failed
     */
    private static Certificate[] getServerCertificates(URL url) throws OcspRequestException {
        boolean threadStatsTagSet = false;
        HttpsURLConnection conn = null;
        try {
            threadStatsTagSet = setTheadStatsTagIfneed();

            URLConnection urlConn = url.openConnection();
            Callback.openConnection(urlConn);
            // The cast needs an https URL; verifyUrl returns early for any other protocol before
            // calling here.
            conn = (HttpsURLConnection) urlConn;
            // With redirects off, the chain returned is the one presented by the host in url, not
            // by a redirect target.
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(sConnectTimeout);

            LogUtil.d("Get server certificates connect timeout : " + conn.getConnectTimeout());
            conn.setReadTimeout(sReadTimeout);
            LogUtil.d("Get server certificates read timeout : " + conn.getReadTimeout());

            LogUtil.d("Connect to server to get certificates. (HttpsURLConnection)");

            // connect() performs the TLS handshake; a handshake rejected by the platform surfaces
            // as the IOException below, whose cause verifyUrl inspects.
            conn.connect();

            // API 14 and 15: request the response code before reading the certificates
            if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH) ||
                    (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
                Callback.getResponseCode(conn);
            }

            Certificate[] certArray = conn.getServerCertificates();
            return certArray;

        } catch (IOException e) {
            LogUtil.d("Failed to get server certificates. " + e.getMessage());
            throw new OcspRequestException("Failed to get server certificates.", e);
        } finally {
            // Disconnecting in finally releases the connection whether the handshake succeeded or
            // threw; on success the certificate array has already been taken.
            if (conn != null) {
                conn.disconnect();
            }
            if (threadStatsTagSet) {
                clearThreadStatsTag();
            }
        }
    }

    /**
     * Get full-entity-certificate-included trusted chain. (The root certificate from the device trust store is appended)
     *
     * @param certChain server certificate chain
     * @return full-entity-certificate-included trusted chain or null
     */
    static List<X509Certificate> getTrustedChain(Certificate[] certChain) {
        List<X509Certificate> trustedChain = new ArrayList<>();
        boolean hasRootCertificate = false;
        // Server certificates are added in order until one is found whose issuer is in the device
        // store; that store certificate is then added and the walk stops. For example, [leaf,
        // intermediate] with the intermediate issued by store root R gives [leaf, intermediate,
        // R]. If the server also sent R, its copy is left out because the walk stops after the
        // intermediate.
        for (Certificate cert : certChain) {
            trustedChain.add(((X509Certificate) cert));
            X509Certificate rootCertificate = getRootCertificate(((X509Certificate) cert));

            if (rootCertificate != null) {
                LogUtil.d("Root certificate found. DN : " + rootCertificate.getSubjectX500Principal().getName());
                trustedChain.add(rootCertificate);
                hasRootCertificate = true;
                break;
            }
        }
        // Root not found.
        if (!hasRootCertificate) {
            // A chain with no certificate issued by a store certificate yields null, which
            // verifyCert(chain) reports as STATUS_UNKNOWN.
            return null;
        }
        return trustedChain;
    }

    /**
     * Initilize OCSP Utility (use default cache directory)
     *
     * @param context Context
     */
    public static void init(final Context context) throws OcspParameterException {
        LogUtil.d("init() start");

        // Initialization is idempotent: a second call, even with a different context, keeps the
        // first cache directory.
        if (isInitialized()) {
            LogUtil.d("Already initialized.");
            LogUtil.d("init() end");
            return;
        }

        if (context == null) {
            LogUtil.d("Failed to initialize library.");
            throw new OcspParameterException("Failed to initialize library.");
        }

        // Once CacheUtil is initialized with the app cache directory, isInitialized returns true
        // and the verify methods stop throwing.
        CacheUtil.init(context.getCacheDir());

        LogUtil.d("init() end");
    }

    /**
     * Initilize OCSP Utility
     *
     * @param context Context
     * @param option option passed to PinningCertificates
     */
    public static void init(final Context context, final int option) throws OcspParameterException {
        LogUtil.d("init() with PinningCertificates start");

        // Cache setup runs first, so a null context throws before any pinning work.
        init(context);

        synchronized (sLockPinning) {
            // Only the first call creates the pinning checker; a later option value is ignored and
            // only logged.
            if (OcspUtil.sPinningCertificates == null) {
                sPinningCertificates = new PinningCertificates();
                try {
                    // Runtime failures inside PinningCertificates.init are reported as
                    // OcspParameterException.
                    sPinningCertificates.init(context, option);
                } catch (RuntimeException e) {
                    LogUtil.d("PinningCertificates initialization failed. " + e.getMessage());
                    throw new OcspParameterException("PinningCertificates initialization failed. " + e.getMessage());
                }
            } else {
                LogUtil.d("PinningCertificates instance already initialized.");
            }
        }

        LogUtil.d("init() with PinningCertificates end");
    }

    /**
     * Initilize status check
     */
    static boolean isInitialized() {
        // Initialization state lives entirely in CacheUtil; OcspUtil keeps no flag of its own.
        return CacheUtil.isInitialized();
    }

    static boolean isPinningCertificatesEnabled() {
        // True once init(context, option) has created the pinning checker.
        return (sPinningCertificates != null);
    }

    /**
     * Send OCSP Request (by raw socket when cleartext traffic is not permitted, otherwise by HttpURLConnection)
     *
     * @param ocspRequest OCSP Request
     * @param serverUrl   OCSP Responder URL
     * @return OCSPResp (response from OCSP responder)
     * @throws OcspRequestException Send OCSP request failed
     */
    private static OCSPResp sendOCSPRequest(final OCSPReq ocspRequest, String serverUrl) throws OcspRequestException {
        int redirectCount = 0;
        boolean threadStatsTagSet = false;
        Socket sock = null;
        // Each iteration sends to the current serverUrl. Only redirects on the raw-socket path
        // loop back; every other outcome returns or throws inside the body.
        while (redirectCount < REDIRECT_LIMIT) {
            try {
                boolean needChangeByProxy = true;
                URL url;
                url = new URL(serverUrl);
                // The raw socket is used only on API 23 and later, when the network security
                // policy forbids cleartext and the responder URL is not https. HttpURLConnection
                // handles every other case, despite the helper's name; for example, an http
                // responder on API 28 with cleartext off goes through the socket.
                if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) || (NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()) || ("https".equals(url.getProtocol()))) {
                    needChangeByProxy = false;
                }

                if (needChangeByProxy) {
                    LogUtil.d("OCSP request send by socket");

                    // http
                    int port = url.getPort();
                    String path = url.getPath();
                    // URL.getPort returns -1 when the URL has no explicit port, so the plain-HTTP
                    // default 80 is used.
                    if (port == -1) {
                        port = 80;
                    }
                    if (path == null || path.equals("")) {
                        path = "/";
                    }

                    // The tag is set per attempt, and the finally block clears it at the end of
                    // each iteration.
                    threadStatsTagSet = setTheadStatsTagIfneed();

                    String targetServer = url.getHost();

                    InetSocketAddress sockaddr = new InetSocketAddress(targetServer, port);

                    sock = new Socket();
                    // The connect timeout bounds the TCP connect, and SoTimeout bounds each
                    // blocking read of the reply.
                    sock.connect(sockaddr, sConnectTimeout);
                    sock.setSoTimeout(sReadTimeout);

                    OutputStream os = sock.getOutputStream();
                    BufferedOutputStream bos = new BufferedOutputStream(os);
                    DataOutputStream out = new DataOutputStream(bos);

                    InputStream is = sock.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    DataInputStream in = new DataInputStream(bis);

                    // header info
                    out.writeBytes("POST " + path + " HTTP/1.1\r\n");
                    out.writeBytes("Content-Type: application/ocsp-request\r\n");
                    out.writeBytes("Accept: application/ocsp-response\r\n");
                    // Content-Length must equal the body written after the blank line, so it is
                    // taken from the same DER encoding.
                    out.writeBytes("Content-Length: " + ocspRequest.getEncoded().length + "\r\n");
                    out.writeBytes("User-Agent: " + USER_AGENT + "\r\n");
                    out.writeBytes("Host: " + url.getHost() + "\r\n");

                    // The empty line ends the headers; the DER request body follows.
                    out.writeBytes("\r\n");

                    // OCSP request content
                    out.write(ocspRequest.getEncoded());
                    out.flush();

                    // The reply is read into the parser here, before the streams and socket are
                    // closed on the next lines.
                    HttpResponseParser response = new HttpResponseParser(in);
                    out.close();
                    in.close();
                    sock.close();

                    // 200 yields the parsed body; 300, 301, 302 and 303 take the parser's redirect
                    // URL and loop again; any other code, such as 404 or 500, throws.
                    switch (response.getResponseCode()) {
                        case HttpURLConnection.HTTP_OK: {
                            byte[] resp = response.getContentBytes();
                            OCSPResp ocspResp = new OCSPResp(resp);
                            return ocspResp;
                        }
                        case HttpURLConnection.HTTP_MULT_CHOICE:
                        case HttpURLConnection.HTTP_MOVED_PERM:
                        case HttpURLConnection.HTTP_MOVED_TEMP:
                        case HttpURLConnection.HTTP_SEE_OTHER: {
                            redirectCount++;
                            serverUrl = response.getRedirectURL();
                            // A redirect without a target URL is treated as a failed request
                            // rather than retried.
                            if (serverUrl == null) {
                                LogUtil.d("Failed to send OCSP request. response code : " + response.getResponseCode());
                                throw new OcspRequestException("Failed to send OCSP request. response code : " + response.getResponseCode());
                            }
                            // continue still runs the finally block, which closes the socket and
                            // clears the tag before the next attempt, where the new URL may switch
                            // transports.
                            continue;
                        }
                        default: {
                            LogUtil.d("Failed to send OCSP request. response code : " + response.getResponseCode());
                            throw new OcspRequestException("Failed to send OCSP request. response code : " + response.getResponseCode());
                        }
                    }

                } else {
                    LogUtil.d("OCSP request send by HttpURLConnection");
                    OCSPResp ocspResp = sendOCSPRequest_LMR1_or_Earlier(ocspRequest, serverUrl);
                    return ocspResp;
                }
            } catch (IOException e) {
                LogUtil.d("Failed to send OCSP request. " + e.getMessage());
                throw new OcspRequestException("Failed to send OCSP request.", e);
            } finally {
                if (sock != null) {
                    try {
                        sock.close();
                    } catch (IOException e) {
                        LogUtil.d("Failed to socket close. " + e.getMessage());
                    }
                }
                if (threadStatsTagSet) {
                    clearThreadStatsTag();
                }
            }
        }
        // Reached only after REDIRECT_LIMIT redirects on the socket path.
        LogUtil.d("Dreirect count limit over");
        throw new OcspRequestException("Failed to send OCSP request. Dreirect count limit over");
    }

    /**
     * Send OCSP Request (use HTTPURLCONNECTION)
     *
     * @param ocspRequest OCSP Request
     * @param serverUrl   OCSP responder URL
     * @return OCSPResp (response from OCSP responder)
     * @throws OcspRequestException Send OCSP request failed
     */
    private static OCSPResp sendOCSPRequest_LMR1_or_Earlier(final OCSPReq ocspRequest, String serverUrl) throws OcspRequestException {
        boolean threadStatsTagSet = false;
        HttpURLConnection conn = null;
        try {
            threadStatsTagSet = setTheadStatsTagIfneed();

            URL url = new URL(serverUrl);
            URLConnection urlConn = url.openConnection();
            Callback.openConnection(urlConn);
            conn = (HttpURLConnection) urlConn;
            // The headers mark the body as a DER OCSP request, and setDoOutput makes
            // HttpURLConnection send it as a POST.
            conn.setRequestProperty("Content-Type", "application/ocsp-request");
            conn.setRequestProperty("Accept", "application/ocsp-response");
            conn.setDoOutput(true);
            conn.setConnectTimeout(sConnectTimeout);

            LogUtil.d("OCSP request connect timeout : " + conn.getConnectTimeout());
            conn.setReadTimeout(sReadTimeout);
            LogUtil.d("OCSP request read timeout : " + conn.getReadTimeout());

            LogUtil.d("Send OCSP request.");
            // The body is written and the stream closed before the response code is requested, so
            // the whole request is out first.
            DataOutputStream dataOut =
                    new DataOutputStream(new BufferedOutputStream(Callback.getOutputStream(conn)));
            dataOut.write(ocspRequest.getEncoded());
            dataOut.flush();
            dataOut.close();

            LogUtil.d("OCSP response responseCode : " + Callback.getResponseCode(conn));
            LogUtil.d("OCSP response Content-Length : " + conn.getContentLength());
            LogUtil.d("OCSP response Content-Type : " + conn.getContentType());

            // Any code other than 200 throws; this method has no redirect loop of its own.
            if (Callback.getResponseCode(conn) != HttpURLConnection.HTTP_OK) {
                LogUtil.d("Failed to send OCSP request. response code : " + Callback.getResponseCode(conn));
                throw new OcspRequestException("Failed to send OCSP request. response code : " + Callback.getResponseCode(conn));
            }

            InputStream input = Callback.getInputStream(conn);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer;
            // Reads until read returns -1 and copies only readSize bytes each time; a 1500-byte
            // read, for example, copies just those 1500 bytes from the 4096-byte buffer.
            while (true) {
                buffer = new byte[RESPONSE_BUFFER_SIZE];
                int readSize = input.read(buffer);
                if (readSize < 0) {
                    break;
                }
                bos.write(buffer, 0, readSize);
            }
            input.close();

            // The whole body is parsed as DER; a body that is not an OCSP response fails here with
            // an IOException, which is wrapped below.
            OCSPResp ocspResp = new OCSPResp(bos.toByteArray());
            LogUtil.d("OCSP response status : " + ocspResp.getStatus());
            return ocspResp;

        } catch (IOException e) {
            LogUtil.d("Failed to send OCSP request. " + e.getMessage());
            throw new OcspRequestException("Failed to send OCSP request.", e);
        } finally {
            // disconnect and tag clearing run on success and on every failure.
            if (conn != null) {
                conn.disconnect();
            }
            if (threadStatsTagSet) {
                clearThreadStatsTag();
            }
        }
    }

    /**
     * Set timeout which is used for connection to OCSP
     * Default value is 5000 (milli second)
     *
     * @param timeout timeout (milli seconds)
     * @throws OcspParameterException Argument error found
     */
    public static void setConnectTimeout(final int timeout) throws OcspParameterException {
        LogUtil.d("setConnectTimeout() start");

        LogUtil.d("Timeout : " + timeout);
        // Negative values are rejected; zero is accepted and means no connect timeout.
        if (timeout < 0) {
            LogUtil.d("Connect timeout must be zero or higher.");
            throw new OcspParameterException("Connect timeout must be zero or higher.");
        }
        // Stored statically, so it applies to every later connection from any thread.
        sConnectTimeout = timeout;

        LogUtil.d("setConnectTimeout() end");
    }

    /**
     * Set timeout which is used for read to OCSP
     * Default value is 5000 (milli second)
     *
     * @param timeout timeout (milli seconds)
     * @throws OcspParameterException Argument error found
     */
    public static void setReadTimeout(final int timeout) throws OcspParameterException {
        LogUtil.d("setReadTimeout() start");

        LogUtil.d("Timeout : " + timeout);
        // Same rule as setConnectTimeout: negative values are rejected, and zero means reads never
        // time out.
        if (timeout < 0) {
            LogUtil.d("Read timeout must be zero or higher.");
            throw new OcspParameterException("Read timeout must be zero or higher.");
        }
        sReadTimeout = timeout;

        LogUtil.d("setReadTimeout() end");
    }

    /**
     * Tags the current thread's socket traffic with 0 on API 15 and later when no tag is set (-1)
     * and returns true, so the caller knows to clear it in finally. An existing tag is left alone
     * and false is returned, so the caller's tag survives.
     */
    private static boolean setTheadStatsTagIfneed(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            if (TrafficStats.getThreadStatsTag() == -1){
                TrafficStats.setThreadStatsTag(0);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns s unchanged when every code point is printable ASCII (0x20 to 0x7E). Otherwise it
     * copies the printable prefix and replaces each later code point outside that range with '?';
     * for example, "agent\r\nX" becomes "agent??X".
     */
    private static String toHumanReadableAscii(String s) {
        for (int i = 0, length = s.length(); i < length; ) {
            int c = s.codePointAt(i);
            if (c > 0x1f && c < 0x7f) {
                i += Character.charCount(c);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(s, 0, i);
                // j advances by the width of the code point just read, so a surrogate pair is
                // handled as one unit and becomes a single '?'.
                for (int j = i; j < length; j += Character.charCount(c)) {
                    c = s.codePointAt(j);
                    builder.appendCodePoint(c > 0x1f && c < 0x7f ? c : '?');
                }
                return builder.toString();
            }
        }
        return s;
    }

    /*
     * Check status of a certificate against its issuer (cache first when enabled)
     * @return: STATUS_GOOD, STATUS_REVOKED or STATUS_UNKNOWN
     * @throws: OcspParameterException, OcspRequestException, OcspResponseException
     */
    @Deprecated
    public static int verifyCert(final X509Certificate cert, final X509Certificate issuingCert, final boolean isUseCache) throws OcspParameterException, OcspRequestException, OcspResponseException {
        LogUtil.d("verifyCert() start");

        LogUtil.d("Issuer : " + issuingCert.getSubjectX500Principal().getName());
        LogUtil.d("Target : " + cert.getSubjectX500Principal().getName());

        LogUtil.d("Target serial : " + cert.getSerialNumber().toString(16));
        LogUtil.d("useCache : " + isUseCache);

        // param check
        // isInitialized
        if (!OcspUtil.isInitialized()) {
            LogUtil.d("OcspUtil has not been initialized.");
            throw new OcspParameterException("OcspUtil has not been initialized.");
        }

        // The cache key comes from the target certificate alone; when it is null, the cache lookup
        // is skipped.
        String targetCacheKey = CacheUtil.generateCacheKey(cert);

        // A cached GOOD or REVOKED answer is returned at once; any other cache result falls
        // through to a live query.
        if (isUseCache && (targetCacheKey != null)) {
            int ret = CacheUtil.verifyCertFromCache(targetCacheKey);

            // use cache file content.
            if (STATUS_GOOD == ret) {
                LogUtil.d("verifyCert() end");
                return STATUS_GOOD;
            }else if (STATUS_REVOKED == ret) {
                LogUtil.d("verifyCert() end");
                return STATUS_REVOKED;
            }

            // no usable cache entry
            LogUtil.d("No valid cache found.");
        }

        // get ocsp_URL
        String ocspServerUrl = getOcspServerUrl(cert);
        // A certificate with no OCSP responder is reported as GOOD, so a missing URL never fails
        // the chain check.
        if (ocspServerUrl == null) {
            LogUtil.d("No OCSP responder URL. Skip verify.");
            LogUtil.d("verifyCert() end");
            return STATUS_GOOD;
        }
        // From here each step throws on failure: building the request, sending it, and the
        // signature, serial and freshness checks in analyseResponse.
        LogUtil.d("OCSP responder URL : " + ocspServerUrl);

        // create requestdata
        OCSPReq ocspRequest = generateOCSPRequest(cert, issuingCert);

        // send request and get response
        OCSPResp ocspResponse = sendOCSPRequest(ocspRequest, ocspServerUrl);

        // analyse response
        int result = analyseResponse(ocspResponse, issuingCert.getPublicKey(), cert.getSerialNumber().toString(16), targetCacheKey);

        LogUtil.d("verifyCert() end");
        return result;
    }

    /**
     * Check status of certificate. (including format check of certificate, connect to OCSP, parse response, analyse status or context, and more)
     *
     * @param target Target certificate chain
     * @param hostname hostname of certificate (for CertificatePinning, only used below Android N)
     * @param useCache true: use cache
     * @return status of target certificate (see Constant values in OcspUtil)
     * @throws OcspParameterException Argument error found
     * @throws OcspRequestException   Send OCSP request failed
     * @throws OcspResponseException  Failed to get OCSP response
     * @see OcspUtil#STATUS_GOOD Good
     * @see OcspUtil#STATUS_REVOKED Revoked
     * @see OcspUtil#STATUS_UNKNOWN Unknown
     * @see OcspUtil#STATUS_PIN_VERIFICATION_FAILED Pin Verification failed
     */
    public static int verifyCert(final Certificate[] target, final String hostname, final boolean useCache) throws OcspParameterException, OcspRequestException, OcspResponseException {
        LogUtil.d("verifyCert(chain) start");
        LogUtil.d("useCache : " + useCache);

        // param check
        // isInitialized
        if (!OcspUtil.isInitialized()) {
            LogUtil.d("OcspUtil has not been initialized.");
            throw new OcspParameterException("OcspUtil has not been initialized.");
        }

        // Starts as GOOD so the loop runs its first check; a leaf whose issuer is a store root
        // gives a chain of two and a single check.
        int result = STATUS_GOOD;

        if (target == null || target.length == 0) {
            LogUtil.d("Certificate chain is null or length 0.");
            throw new OcspParameterException("Certificate chain is null or length 0.");
        }

        //check valid kind of chain, case of root is omitted or not.
        List<X509Certificate> trustedChain = getTrustedChain(target);
        // Without a store root the chain cannot be traced to a trusted issuer, and this is
        // returned as UNKNOWN rather than thrown.
        if (trustedChain == null) {
            LogUtil.d("Failed to generate certificate chain.");
            return STATUS_UNKNOWN;
        }

        // check status by itself(entiry) and parent
        for (int i = 0; i < (trustedChain.size() - 1); i++) {
            // Checking stops at the first result that is not GOOD, and that result is returned.
            // For [leaf, intermediate, root], the leaf is checked against the intermediate and the
            // intermediate against the root; the root itself is never queried.
            if (result != STATUS_GOOD) {
                break;
            }
            X509Certificate cert = trustedChain.get(i);
            // Each certificate's issuer is the next list entry, whose public key analyseResponse
            // uses for the signature checks.
            result = verifyCert(cert, trustedChain.get(i + 1), useCache);
        }

        // check pin with server cert (when result is GOOD), only below Android N
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N) &&
                (hostname != null) && (sPinningCertificates != null) && (result == STATUS_GOOD)) {
            // Pins are checked only below API 24 and only after every OCSP check passed; a
            // mismatch turns GOOD into STATUS_PIN_VERIFICATION_FAILED.
            if (!checkPins(trustedChain, hostname)) {
                LogUtil.d("Pin verification failed");
                result = STATUS_PIN_VERIFICATION_FAILED;
            }
        }

        LogUtil.d("verifyCert(chain) end");
        return result;
    }

    /**
     * Check status of certificate.
     *
     * @param targetUrl Target URL
     * @param useCache  true: use cache
     * @return status of certificate for target URL (see Constant values in OcspUtil)
     * @throws OcspParameterException Argument error found
     * @throws OcspRequestException   Send OCSP request failed
     * @throws OcspResponseException  Failed to get OCSP response
     * @see OcspUtil#STATUS_GOOD Good
     * @see OcspUtil#STATUS_REVOKED Revoked
     * @see OcspUtil#STATUS_UNKNOWN Unknown
     */
    public static int verifyUrl(final String targetUrl, final boolean useCache) throws OcspParameterException, OcspRequestException, OcspResponseException {
        LogUtil.d("verifyUrl() start");
        LogUtil.d("Target URL : " + targetUrl);
        LogUtil.d("useCache : " + useCache);

        // param check
        // isInitialized
        if (!OcspUtil.isInitialized()) {
            LogUtil.d("OcspUtil has not been initialized.");
            throw new OcspParameterException("OcspUtil has not been initialized.");
        }

        URL targetServerUrl;

        try {
            // A malformed URL is a caller error and is reported as OcspParameterException.
            targetServerUrl = new URL(targetUrl);
        } catch (MalformedURLException e) {
            LogUtil.d("URL is malformed. " + e.getMessage());
            throw new OcspParameterException("URL is malformed.", e);
        }

        // A target that is not https presents no server certificates, so it is reported GOOD
        // without any check.
        if (!targetServerUrl.getProtocol().equals("https")) {
            LogUtil.d("Target protocol is " + targetServerUrl.getProtocol() + ". Skip verify.");
            return STATUS_GOOD;
        }

        //get servercert
        Certificate[] certChain = null;
        try {
            certChain = getServerCertificates(targetServerUrl);
        } catch (OcspRequestException e) {
            // On API 24 and later, if the handshake failure's cause chain contains
            // CertificateRevokedException, the result is STATUS_REVOKED rather than an error;
            // every other fetch failure is rethrown.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) &&
                    (ExceptionUtil.containsCause(e, CertificateRevokedException.class))) {
                LogUtil.d("CertificateRevokedException. " + e.getMessage());
                return STATUS_REVOKED;
            } else {
                throw e;
            }
        }

        // An empty chain cannot be checked, so it is treated as a failed fetch.
        if (certChain == null || certChain.length == 0) {
            LogUtil.d("Failed to get server certificates. (chain is null or length 0)");
            throw new OcspRequestException("Failed to get server certificates. (chain is null or length 0)");
        }

        // verify cert
        int result = verifyCert(certChain, targetServerUrl.getHost(), useCache);

        LogUtil.d("verifyUrl() end");

        return result;
    }

}
