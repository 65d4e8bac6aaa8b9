package com.evnevo.happygo;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The backend stand-in for a test: an HTTPS MockWebServer on 127.0.0.1:443 with a certificate for
 * the app's hosts, reached through the run's hosts file (jdk.net.hosts.file) and trust store.
 */
public final class LocalBackend {
    static final String[] HOSTS = {"appapiv2.cardapp.example", "config.example", "config-host.example"};
    private static final String PASS = "changeit";
    private static File keyStore;

    static {
        try {
            // The run's hosts file (surefire's -Djdk.net.hosts.file) points the app's hosts here; it
            // takes effect only when set before the first name lookup of the JVM.
            if (System.getProperty("jdk.net.hosts.file") == null) {
                System.setProperty("jdk.net.hosts.file", new File("src/test/resources/hosts").getAbsolutePath());
            }
            File dir = Files.createTempDirectory("backend").toFile();
            StringBuilder san = new StringBuilder();
            for (String h : HOSTS) {
                san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(h);
            }
            keyStore = new File(dir, "backend.p12");
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=" + HOSTS[0], "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keyStore.getPath(), "-storepass", PASS, "-keypass", PASS).inheritIO().start();
            p.waitFor();
            System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASS);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private LocalBackend() {
    }

    /** Starts the stand-in; the caller enqueues its replies and shuts it down. */
    public static MockWebServer start() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        MockWebServer server = new MockWebServer();
        server.useHttps(ssl.getSocketFactory(), false);
        server.start(InetAddress.getByName("127.0.0.1"), 443);
        return server;
    }
}
