/*
 * Does all parsing in the constructor: the status line becomes responseCode, header lines go into
 * a map keyed by lower-case name, and the body is read whole. The body is read as chunked, by
 * Content-Length, or until the stream ends. Because everything is buffered before the constructor
 * returns, the getters never touch the stream. A missing or malformed status line throws
 * IOException.
 */
package com.ixvano.android.ocsplib;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads a whole HTTP/1.x response (status line, headers, body) from a socket stream, so the
 * socket can be closed right after.
 */
class HttpResponseParser {
    private final int responseCode;
    private final Map<String, String> headers = new HashMap<String, String>();
    private final byte[] contentBytes;

    HttpResponseParser(DataInputStream in) throws IOException {
        String statusLine = readLine(in);
        if (statusLine == null) {
            throw new IOException("No HTTP response.");
        }
        // Example: "HTTP/1.1 302 Found" splits into three parts and gives 302. A bare "HTTP/1.1"
        // fails the length check.
        String[] status = statusLine.split(" ");
        if (status.length < 2 || !status[0].startsWith("HTTP/")) {
            throw new IOException("Invalid HTTP status line : " + statusLine);
        }
        try {
            responseCode = Integer.parseInt(status[1]);
        } catch (NumberFormatException e) {
            throw new IOException("Invalid HTTP status line : " + statusLine);
        }
        String line;
        // Headers end at the first empty line or at the end of the stream. Lines without a colon,
        // or starting with one, are skipped, and a repeated name keeps its last value.
        while ((line = readLine(in)) != null && line.length() > 0) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        contentBytes = readContent(in);
    }

    int getResponseCode() {
        return responseCode;
    }

    byte[] getContentBytes() {
        return contentBytes;
    }

    /**
     * @return the Location header, or null
     */
    String getRedirectURL() {
        return headers.get("location");
    }

    private byte[] readContent(DataInputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Chunked encoding is checked first, so it wins over a Content-Length header sent
        // alongside it.
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) {
                    break;
                }
                int semicolon = sizeLine.indexOf(';');
                // The size is hex, and any extension after ';' is ignored, so "1a;x=y" reads 26
                // bytes. A size that is not hex throws NumberFormatException rather than
                // IOException.
                int size = Integer.parseInt((semicolon < 0 ? sizeLine : sizeLine.substring(0, semicolon)).trim(), 16);
                if (size == 0) {
                    // A zero-size chunk ends the body, and any trailer lines after it are left
                    // unread.
                    break;
                }
                byte[] chunk = new byte[size];
                in.readFully(chunk);
                bos.write(chunk);
                // Consumes the CRLF that follows each chunk's data.
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            // readFully throws EOFException if the stream ends before the stated length.
            byte[] body = new byte[Integer.parseInt(headers.get("content-length"))];
            in.readFully(body);
            bos.write(body);
        } else {
            // With neither header, the body is everything until the server closes the connection.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                bos.write(buffer, 0, n);
            }
        }
        return bos.toByteArray();
    }

    /**
     * @return one line without its CR LF, or null at the end of the stream
     */
    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        if (c < 0 && sb.length() == 0) {
            return null;
        }
        return sb.toString();
    }
}
