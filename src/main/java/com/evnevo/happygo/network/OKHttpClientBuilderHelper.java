package com.evnevo.happygo.network;

import android.net.http.SslCertificate;
import android.os.Build;

import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The OkHttp client settings shared by the API client and the pages' certificate checks.
 */
public class OKHttpClientBuilderHelper {

    public static OkHttpClient.Builder getBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    /** Whether the certificate a web view was presented is the one this response's handshake got. */
    public static boolean isSameCertificate(SslCertificate presented, Response response) {
        boolean matches = false;
        Handshake handshake = response.handshake();
        if (presented != null && handshake != null && !handshake.peerCertificates().isEmpty()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            X509Certificate x509 = presented.getX509Certificate();
            matches = x509 != null && x509.equals(handshake.peerCertificates().get(0));
        }
        return matches;
    }
}
