/*
 * Operations a message type provides for handling its instances as plain Objects: equality and
 * hashing, serialized size, initialization checks, freezing, parsing and writing.
 */
package app.signals;

import ads_mobile_sdk.ck;
import ads_mobile_sdk.cl0;
import ads_mobile_sdk.dg1;
import ads_mobile_sdk.tu;
import ads_mobile_sdk.yu;
import ads_mobile_sdk.zs0;

import java.io.IOException;

public interface AdapterDelegate {
    void copy(Object target, Object source);

    boolean fieldsEqual(Object first, Object second);

    zs0 getSchema();

    int getSerializedSize(Object message);

    int hashFields(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, tu input, cl0 registry) throws IOException;

    /**
     * Parses bytes of data between offset and limit and merges them into message; parse failures
     * surface as dg1.
     */
    void mergeFromBytes(Object message, byte[] data, int offset, int limit, ck registers) throws dg1;

    /**
     * Output problems are reported as IOException from the yu writer.
     */
    void writeTo(Object message, yu output) throws IOException;
}
